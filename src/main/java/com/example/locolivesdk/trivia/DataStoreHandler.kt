/*
 * Acts as a reflection proxy handler that turns each interface method into a preference entry
 * object. On every call it reads the key from the method's @Preference annotation. It picks the
 * entry class by exact match on the declared return type, so repeated calls give a new entry bound
 * to the same key. Object entries also need the generic type argument, which tells Gson what class
 * to deserialize into.
 */
package com.example.locolivesdk.trivia

import android.content.SharedPreferences
import com.google.gson.Gson
import com.lacronicus.easydatastorelib.BooleanEntry
import com.lacronicus.easydatastorelib.FloatEntry
import com.lacronicus.easydatastorelib.IntEntry
import com.lacronicus.easydatastorelib.LongEntry
import com.lacronicus.easydatastorelib.ObjectEntry
import com.lacronicus.easydatastorelib.Preference
import com.lacronicus.easydatastorelib.StringEntry
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

class DataStoreHandler(private val gson: Gson, private val preferences: SharedPreferences) : InvocationHandler {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any>?): Any? {
        // A method without @Preference gets a null key.
        val key = method?.getAnnotation(Preference::class.java)?.value

        if (method?.returnType == StringEntry::class.java) {
            return StringEntry(preferences, key)
        }
        else if (method?.returnType == FloatEntry::class.java) {
            return FloatEntry(preferences, key)
        }
        else if (method?.returnType == LongEntry::class.java) {
            return LongEntry(preferences, key)
        }
        else if (method?.returnType == IntEntry::class.java) {
            return IntEntry(preferences, key)
        }
        else if (method?.returnType == BooleanEntry::class.java) {
            return BooleanEntry(preferences, key)
        }
        else if (method?.returnType == ObjectEntry::class.java) {
            // For ObjectEntry<ConnectionStatus> annotated "connection_status",
            // actualTypeArguments[0] is ConnectionStatus.class, so the entry stores that class as
            // JSON under that key; a raw ObjectEntry return type throws instead.
            if (method.genericReturnType is ParameterizedType) {
                val type = (method.genericReturnType as ParameterizedType).actualTypeArguments[0]
                return ObjectEntry(type as Class<Any>, gson, preferences, key)
            } else {
                throw RuntimeException("ObjectEntries must have a parameter")
            }
        }
        else if (method?.returnType == CustomObjectEntry::class.java) {
            if (method.genericReturnType is ParameterizedType) {
                val type = (method.genericReturnType as ParameterizedType).actualTypeArguments[0]
                return CustomObjectEntry(type as Class<Any>, gson, preferences, key)
            } else {
                throw RuntimeException("CustomObjectEntries must have a parameter")
            }
        }
        // Any other return type, including calls such as toString on the proxy, yields null.
        return null
    }
}
