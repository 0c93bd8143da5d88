/*
 * Enumerates chat message kinds with integer codes, so raw Int codes can be matched against them.
 */
package com.example.locolivesdk.trivia.model.chat

enum class MessageType(val value: Int) {
    CHAT(1),
    EMOJI(2),
    PING(3);

    fun equals(type: Int): Boolean {
        return value == type
    }

    fun value(): Int {
        return value
    }

}
