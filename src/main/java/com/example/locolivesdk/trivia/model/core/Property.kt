/*
 * Builds a JSONObject of event properties through chained calls, each returning the same Property.
 * get hands back that backing object itself, so later additions still show up in it.
 */
package com.example.locolivesdk.trivia.model.core

import com.example.locolivesdk.trivia.toRupeeForEvents
import org.json.JSONException
import org.json.JSONObject

class Property() {
    private val props: JSONObject = JSONObject()

    @Throws(JSONException::class)
    constructor(key: String, value: Any) : this() {
        props.put(key, value)
    }

    @Throws(JSONException::class)
    fun add(key: String, value: Any): Property {
        props.put(
            key,
            value
        )
        return this
    }

    /**
     * A null amount adds nothing. Otherwise the paisa value is stored after toRupeeForEvents
     * converts it.
     */
    @Throws(JSONException::class)
    fun addMoneyRelatedProp(key: String, amountInPaisa: Long?): Property {
        if (amountInPaisa == null) return this
        val valueInRupees = amountInPaisa.toRupeeForEvents()
        props.put(key, valueInRupees)
        return this
    }

    /**
     * Skipping null leaves any earlier value under the same key untouched.
     */
    @Throws(JSONException::class)
    fun addNullable(key: String, value: Any?): Property {
        if(value!=null){
            props.put(key, value)
        }
        return this
    }

    fun get(): JSONObject {
        return props
    }
}
