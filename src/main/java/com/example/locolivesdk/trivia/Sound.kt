/*
 * Pairs each sound constant with a private integer code, which ID() returns.
 */
package com.example.locolivesdk.trivia

enum class Sound(private val value: Int) {

    BUTTON_CLICK(1),
    UPDATE_COINS(2);

    fun ID(): Int {
        return value
    }

}
