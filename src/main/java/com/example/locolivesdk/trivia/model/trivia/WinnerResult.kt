package com.example.locolivesdk.trivia.model.trivia

import com.google.gson.annotations.SerializedName

/**
 * Class to map winners list to
 */

data class WinnerResult(
    @SerializedName("winners")
    val winners: List<Winner>,

    @SerializedName("total_winners")
    val count: Int
)
