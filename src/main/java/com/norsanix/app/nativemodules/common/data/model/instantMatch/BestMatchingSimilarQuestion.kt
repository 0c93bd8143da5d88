/*
 * A matched question reduced to one nullable crop_url.
 */
package com.norsanix.app.nativemodules.common.data.model.instantMatch

data class BestMatchingSimilarQuestion(
    val crop_url: String?
)
