/*
 * Maps the reply to a revival request, which reports only whether it succeeded.
 */
package com.example.locolivesdk.trivia.model.trivia

import com.google.gson.annotations.SerializedName

class RevivalResponse(
        @SerializedName("success")
        val isSuccess: Boolean = false
)
