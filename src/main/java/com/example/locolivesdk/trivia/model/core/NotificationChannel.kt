/*
 * Gson-mapped notification channel model holding the id, name and description read from JSON.
 */
package com.example.locolivesdk.trivia.model.core

import com.google.gson.annotations.SerializedName

class NotificationChannel(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("desc")
        val desc: String
)
