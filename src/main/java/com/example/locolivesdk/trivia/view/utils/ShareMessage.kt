/*
 * Builds the trivia-win share text by filling the amount and download-link placeholders in a fixed
 * copy. The link carries the user's uid as psid and inside a SingularPassThrough JSON along with
 * the referral deep link.
 */
package com.example.locolivesdk.trivia.view.utils

import com.example.locolivesdk.trivia.user
import com.google.gson.Gson
import java.net.URLEncoder

private const val shareLink = "share.example/quiz"
private const val DOWNLOAD_URL = "<download_url>"
private const val TRIVIA_WIN_AMOUNT = "<trivia_win_amount>"
private const val triviaWinnerCopy = "Yaiyee! I won Rs <trivia_win_amount> playing V Quiz! To Learn, Play and Win everyday, Download Brightpath Learning App Now! Link - <download_url>"

fun triviaWinnerMessage(amountWon: String): String {
    // With no signed-in user the uid is empty, so both the referrer id and psid are blank.
    val uid = user()?.uid?:""
    val gson = Gson()
    val singularPassThrough = SingularPassThrough().apply {
        referrerId = uid
        deepLink = URLEncoder.encode(UriGenerator.referralDeepLink(), "UTF-8")
    }
    val json = gson.toJson(singularPassThrough)
    // The deep link was already URL-encoded, so inside the link it ends up encoded twice.
    val encodedPassThrough = URLEncoder.encode(json, "UTF-8")
    return triviaWinnerCopy.replace(TRIVIA_WIN_AMOUNT, amountWon)
        .replace(DOWNLOAD_URL, "$shareLink?_p=$encodedPassThrough&_dl=&psid=${uid}")

}
