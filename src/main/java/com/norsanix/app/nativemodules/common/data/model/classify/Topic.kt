/*
 * One chapter as Gson parses it: its _id, its name and the Subject it belongs to.
 */
package com.norsanix.app.nativemodules.common.data.model.classify

import com.google.gson.annotations.SerializedName
import com.norsanix.app.nativemodules.common.data.model.common.Subject

data class Topic(
    @SerializedName("_id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("subject")
    val subject: Subject
)
