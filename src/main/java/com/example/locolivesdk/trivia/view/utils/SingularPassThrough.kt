/*
 * Gson payload with the short keys rid and dl, used in referral links.
 */
package com.example.locolivesdk.trivia.view.utils

import com.google.gson.annotations.SerializedName

class SingularPassThrough {
    @SerializedName("rid")
    var referrerId: String = ""

    @SerializedName("dl")
    var deepLink: String? = null
}
