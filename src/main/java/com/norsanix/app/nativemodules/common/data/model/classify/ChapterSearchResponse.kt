/*
 * Gson fills a chapter found by search from the JSON keys _id and name.
 */
package com.norsanix.app.nativemodules.common.data.model.classify

import com.google.gson.annotations.SerializedName

data class ChapterSearchResponse(
    @SerializedName("_id")
    val id: String,
    @SerializedName("name")
    val name: String
)
