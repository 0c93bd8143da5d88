/*
 * Holds a log response whose message and success_code JSON fields are mapped by Gson.
 */
package com.example.locolivesdk.trivia.model.network

import com.google.gson.annotations.SerializedName

class LogResponse(@SerializedName("message")
     val message: String,@SerializedName("success_code")
     val successCode: String)
