/*
 * Gson target for a token reply: access and refresh tokens, a sign-up flag and a numeric token
 * type.
 */
package com.example.locolivesdk.trivia.model

import com.google.gson.annotations.SerializedName

class TokenResponse(
    @SerializedName("access_token") val token: String?,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("sign_up") val isSignUp: Boolean = false,
    @SerializedName("token_type") val tokenType: Int = TokenType.DEVICE.type,
)
