/*
 * Plain holder for an access token, its lifetime, refresh token and signup flag.
 */
package com.example.locolivesdk.trivia.model.core

class AccessTokenV2(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String,
    val is_signup: Boolean
)
