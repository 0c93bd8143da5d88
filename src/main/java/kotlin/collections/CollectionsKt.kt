/*
 * Holds one-line forwards to standard-library collection calls, compiled into the
 * kotlin.collections CollectionsKt facade. They cover sorting, slicing, copying, binary search,
 * set operations, joining, min and max, bulk add, remove and retain, reversal and shuffling. Some
 * calls act on the Compose SnapshotStateList and persistent-set builder. Mutating variants change
 * the collection passed in rather than returning a copy.
 */
@file:JvmName("CollectionsKt")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import androidx.compose.runtime.snapshots.SnapshotStateList

import java.util.EnumSet
import java.util.LinkedHashSet
import java.util.TreeSet

import kotlin.PublishedApi
import kotlin.SinceKotlin
import kotlin.sequences.Sequence

fun <T> A(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)

/**
 * take throws IllegalArgumentException for a negative count, and a count past the end returns the
 * whole list.
 */
fun <T> B(list: List<T>, count: Int): List<T> = list.take(count)

/**
 * Appends every element of source onto destination, keeping the entries already there.
 */
fun <T> C(source: ArrayList<T>, destination: ArrayList<T>) {
    source.toCollection(destination)
}

fun D(list: List<Int>): IntArray = list.toIntArray()

/**
 * Copies into a new insertion-ordered set, so later changes to the result do not touch the
 * caller's set.
 */
fun <T> E(set: Set<T>): Set<T> = set.toMutableSet()

/**
 * Uses windows of two with step one, so {1, 3, 5} calls transform with [1, 3] and then [3, 5].
 */
fun <T, R> F(set: TreeSet<T>, transform: (List<T>) -> R) {
    set.windowed(2, transform = transform)
}

/**
 * Pairing stops at the shorter list, so [a, b, c] with [1, 2] gives [(a, 1), (b, 2)].
 */
fun <T, R> G(list: List<T>, other: ArrayList<R>): List<Pair<T, R>> = list.zip(other)

fun <T> a(collection: MutableCollection<in T>, elements: Iterable<T>) {
    collection.addAll(elements)
}

fun <T> b(collection: MutableCollection<in T>, elements: Sequence<T>) {
    collection.addAll(elements)
}

fun <T> c(collection: MutableCollection<in T>, elements: Array<out T>) {
    collection.addAll(elements)
}

/**
 * Searches only indices 0 until toIndex, which must be sorted consistently with comparison; a miss
 * returns -(insertion point) - 1.
 */
fun <T> d(list: List<T>, toIndex: Int, comparison: (T) -> Int): Int = list.binarySearch(0, toIndex, comparison)

/**
 * Null counts as smaller than every value, so nulls must come first in the ascending list.
 */
fun <T : Comparable<T>> e(list: List<T?>, element: T?): Int = list.binarySearch(element)

/**
 * For example, in [10, 20, 30] with comparison it - 25 there is no match, and the result is -3,
 * meaning insertion point 2.
 */
fun <T> f(list: List<T>, comparison: (T) -> Int): Int = list.binarySearch(comparison = comparison)

/**
 * Gives a Collection's size, or 10 as a capacity guess for other iterables; PublishedApi lets
 * public inline code call this internal function.
 */
@PublishedApi
internal fun <T> g(iterable: Iterable<T>): Int = iterable.collectionSizeOrDefault(10)

fun <T> h(list: List<T>, count: Int): List<T> = list.drop(count)

/**
 * An empty list gives an empty list instead of throwing.
 */
fun <T> i(list: List<T>): List<T> = list.dropLast(1)

/**
 * Returns the earliest inserted element still present, or null when the set is empty.
 */
fun <T> j(set: LinkedHashSet<T>): T? = set.firstOrNull()

/**
 * The result keeps the order of list and holds each shared element once.
 */
fun <T> k(list: List<T>, other: List<T>): Set<T> = list.intersect(other)

/**
 * Returns buffer itself after appending.
 */
fun <T> l(list: List<T>, buffer: StringBuilder, separator: String): Appendable = list.joinTo(buffer, separator)

// A set bit in defaultsMask makes the matching parameter take its default value.
fun <T> m(iterable: Iterable<T>, separator: String?, prefix: String?, postfix: String?, transform: ((T) -> CharSequence)?, defaultsMask: Int): String =
    iterable.joinToString(
        separator = if (defaultsMask and 1 != 0) ", " else separator.toString(),
        prefix = if (defaultsMask and 2 != 0) "" else prefix.toString(),
        postfix = if (defaultsMask and 4 != 0) "" else postfix.toString(),
        limit = -1,
        truncated = "...",
        transform = if (defaultsMask and 32 != 0) null else transform
    )

/**
 * Returns null for an empty list.
 */
@SinceKotlin("1.4")
fun <T : Comparable<T>> n(list: List<T>): T? = list.maxOrNull()

@SinceKotlin("1.4")
fun <T : Comparable<T>> o(list: ArrayList<T>): T? = list.minOrNull()

fun <T> p(list: SnapshotStateList<T>, predicate: (T) -> Boolean) {
    list.removeAll(predicate)
}

fun <T> q(collection: MutableCollection<in T>, elements: Iterable<T>) {
    collection.removeAll(elements)
}

fun <T> r(collection: MutableCollection<T>, predicate: (T) -> Boolean) {
    collection.removeAll(predicate)
}

fun <T> s(collection: MutableCollection<in T>, elements: Sequence<T>) {
    collection.removeAll(elements)
}

fun <T> t(collection: MutableCollection<in T>, elements: Array<out T>) {
    collection.removeAll(elements)
}

fun <T> u(builder: PersistentSet.Builder<T>, elements: Iterable<T>) {
    builder.retainAll(elements)
}

/**
 * Drops in place every enum constant that fails the predicate.
 */
fun <E : Enum<E>> v(set: EnumSet<E>, predicate: (E) -> Boolean) {
    set.retainAll(predicate)
}

/**
 * Returns a new list and leaves the input unchanged.
 */
fun <T> w(list: List<T>): List<T> = list.reversed()

/**
 * Uses the default random source, so the order can differ between calls.
 */
@SinceKotlin("1.2")
fun <T> x(list: List<T>): List<T> = list.shuffled()

/**
 * Returns null when the set is empty or holds more than one element.
 */
fun <T> y(set: Set<T>): T? = set.singleOrNull()

/**
 * Sorts in natural ascending order, keeping equal elements in their original order.
 */
fun <T : Comparable<T>> z(list: List<T>): List<T> = list.sorted()
