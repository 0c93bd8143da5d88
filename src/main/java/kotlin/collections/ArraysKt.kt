/*
 * Holds thin wrappers, compiled into the kotlin.collections ArraysKt facade, that each forward to
 * one standard-library array call: copyInto, fill, drop, joinTo or joinToString, and sortWith or
 * sortedWith. Several fix arguments the library leaves open, such as a zero destination offset, a
 * drop count of two, or angle-bracket delimiters. The Suppress annotation lets the file reach
 * members internal to the libraries it imports, such as Symbol.
 */
@file:JvmName("ArraysKt")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.collections

import java.io.IOException

import kotlin.SinceKotlin

import kotlinx.coroutines.internal.Symbol

/**
 * Copies source[startIndex until endIndex] into destination starting at destinationOffset. It
 * throws IndexOutOfBoundsException if either range leaves its array, and IllegalArgumentException
 * if startIndex exceeds endIndex.
 */
@SinceKotlin("1.3")
fun a(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * The offset is fixed at 0, so startIndex 2 and endIndex 5 write source[2..4] into
 * destination[0..2].
 */
@SinceKotlin("1.3")
fun b(source: FloatArray, destination: FloatArray, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, 0, startIndex, endIndex)
}

@SinceKotlin("1.3")
fun c(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

@SinceKotlin("1.3")
fun d(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

@SinceKotlin("1.3")
fun e(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * With the offset omitted it defaults to 0, matching b's behaviour for bytes.
 */
fun f(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

/**
 * Copies the first endIndex elements to the start of destination; for example, endIndex 3 copies
 * source[0..2].
 */
fun g(source: IntArray, destination: IntArray, endIndex: Int) {
    source.copyInto(destination, endIndex = endIndex)
}

// A set bit in defaultsMask makes the matching parameter take its default value.
fun h(source: FloatArray, destination: FloatArray, endIndex: Int, defaultsMask: Int): FloatArray =
    source.copyInto(destination, 0, 0, if (defaultsMask and 8 != 0) source.size else endIndex)

// A set bit in defaultsMask makes the matching parameter take its default value.
fun i(source: Array<out Any?>, destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int, defaultsMask: Int): Array<Any?> =
    source.copyInto(
        destination,
        if (defaultsMask and 2 != 0) 0 else destinationOffset,
        if (defaultsMask and 4 != 0) 0 else startIndex,
        if (defaultsMask and 8 != 0) source.size else endIndex
    )

/**
 * Skips the first two elements; an array of fewer than two gives an empty list.
 */
fun <T> j(array: Array<out T>): List<T> = array.drop(2)

/**
 * Zeroes every element in place.
 */
fun k(array: FloatArray) {
    array.fill(0.0f)
}

fun l(array: IntArray, value: Int) {
    array.fill(value)
}

/**
 * Every slot ends up referring to the same Symbol instance.
 */
fun m(array: Array<Any?>, symbol: Symbol) {
    array.fill(symbol)
}

/**
 * Appends elements as <a, b, c> with the default ", " separator; when transform is null, each
 * element's text is appended.
 */
fun <T> n(array: Array<out T>, buffer: StringBuilder, transform: ((T) -> CharSequence)?) {
    array.joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
}

/**
 * Joins with no separator; with a null transform each byte appears as its signed decimal, so [1,
 * -2] gives "1-2".
 */
@Throws(IOException::class)
fun o(bytes: ByteArray, transform: ((Byte) -> CharSequence)?): String = bytes.joinToString("", transform = transform)

/**
 * For example, [1, 2, 3] gives "1, 2, 3".
 */
fun p(array: IntArray): String = array.joinToString(", ")

fun q(array: Array<*>): String = array.joinToString()

/**
 * Sorts only indices 0 until toIndex in place; elements at toIndex and beyond keep their
 * positions.
 */
fun <T> r(array: Array<T>, comparator: Comparator<in T>, toIndex: Int) {
    array.sortWith(comparator, 0, toIndex)
}

/**
 * Returns a new list with equal elements in their original relative order, leaving the array
 * untouched.
 */
fun <T> s(array: Array<out T>, comparator: Comparator<in T>): List<T> = array.sortedWith(comparator)
