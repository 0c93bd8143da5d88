/*
 * Builds the referral deep link by placing the fixed client URL into a Uri builder's encoded path.
 */
package com.example.locolivesdk.trivia.view.utils

import android.net.Uri

object UriGenerator {
    const val URI = "https://app-client.example/client"

    fun referralDeepLink():String{
        val uri: Uri = Uri.Builder()
            .encodedPath(URI)
            .build()
        return uri.toString()
    }
}
