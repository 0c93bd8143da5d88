/*
 * Holds a special card's header colour, body text, logo URL, call-to-action text and title as
 * mapped from JSON by Gson; colorValue reparses the colour string on every read and gives white
 * when parsing throws.
 */
package com.example.locolivesdk.trivia.model.trivia

import android.graphics.Color

import com.google.gson.annotations.SerializedName

class SpecialCard {
    val colorValue: Int
        get() {
            var intColor: Int = Color.WHITE
            try {
                intColor = Color.parseColor(color)
            } catch (ex: Exception) {
                // missing or malformed colour falls back to white
            }
            return intColor
        }
    @SerializedName("status_header_color")
    val color: String? = null

    @SerializedName("status_body_text")
    val desc: String? = null

    @SerializedName("logo_url")
    val imageUrl: String? = null

    @SerializedName("cta_text")
    val ctaText: String? = null

    @SerializedName("status_header_text")
    val title: String? = null

}
