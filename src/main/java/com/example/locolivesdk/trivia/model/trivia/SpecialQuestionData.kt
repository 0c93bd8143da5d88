/*
 * Carries the band colour, header text and brand image URL that Gson maps for a special question.
 */
package com.example.locolivesdk.trivia.model.trivia

import com.google.gson.annotations.SerializedName

data class SpecialQuestionData(
    @SerializedName("band_color")
    var stripColor: String? = null,
    @SerializedName("header_text")
    val statusText: String? = null,
    @SerializedName("brand_image_url")
    var brandImageUrl: String? = null
)
