/*
 * Runtime exception holding an error message and code; handleApi fills only the message.
 */
package com.example.locolivesdk.trivia

import com.google.gson.annotations.SerializedName

class IvoryApiError(
    @SerializedName("message") val errorMessage: String = "Problem occurred while performing action",
    @SerializedName("error_code") val errorCode: String = "IV1"
) :
    RuntimeException(errorMessage)
