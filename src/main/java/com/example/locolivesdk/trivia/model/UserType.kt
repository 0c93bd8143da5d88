/*
 * Maps each user role to the integer code used in JSON.
 */
package com.example.locolivesdk.trivia.model

enum class UserType(val type: Int) {
    STREAMER(1), VIEWER(2);
}
