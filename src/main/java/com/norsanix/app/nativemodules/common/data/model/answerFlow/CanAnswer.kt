/*
 * Gson maps the JSON field canAnswer onto this flag.
 */
package com.norsanix.app.nativemodules.common.data.model.answerFlow

import com.google.gson.annotations.SerializedName

data class CanAnswer(
    @SerializedName("canAnswer")
    val canAnswer: Boolean
)
