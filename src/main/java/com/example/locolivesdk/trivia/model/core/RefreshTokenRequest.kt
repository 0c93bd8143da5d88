/*
 * Gson request body pairing the old auth token, which may be null, with the refresh token.
 */
package com.example.locolivesdk.trivia.model.core

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
        @SerializedName("old_token")
        val authToken : String?,
        @SerializedName("refresh_token")
        val authRefreshToken : String
)
