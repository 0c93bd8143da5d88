/*
 * Pairs each social platform constant with a fixed integer code: GOOGLE 10 and FB 20.
 */
package com.example.locolivesdk.trivia

enum class SocialPlatform(val type: Int) {
    GOOGLE(10),
    FB(20)
}
