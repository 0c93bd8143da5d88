/*
 * Gson maps the JSON field done onto isParentMarked.
 */
package com.norsanix.app.nativemodules.common.data.model.answerFlow

import com.google.gson.annotations.SerializedName

data class MarkedParentResponse(
    @SerializedName("done")
    val isParentMarked: Boolean
)
