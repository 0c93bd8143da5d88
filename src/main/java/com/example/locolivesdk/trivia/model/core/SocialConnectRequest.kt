/*
 * Gson request body for connecting a social account. It sends the token with the platform type and
 * the client id and secret taken from ApiManager.
 */
package com.example.locolivesdk.trivia.model.core

import com.example.locolivesdk.trivia.ApiManager
import com.example.locolivesdk.trivia.SocialPlatform
import com.google.gson.annotations.SerializedName

data class SocialConnectRequest(
        @SerializedName("token")
        val token: String,
        private val socialPlatform: SocialPlatform
) {
        /**
         * These values are read once, when each instance is constructed.
         */
        @SerializedName("social_platform")
        val platform = socialPlatform.type
        @SerializedName("client_id")
        val clientId = ApiManager.CLIENT_ID
        @SerializedName("client_secret")
        val clientSecret = ApiManager.CLIENT_SECRET
}
