/*
 * Wraps a token that Gson reads from the JSON "data" field.
 */
package com.example.locolivesdk.trivia.model

import com.google.gson.annotations.SerializedName

class JWTToken {
    @SerializedName("data")
    var token: String? = null
        private set
}
