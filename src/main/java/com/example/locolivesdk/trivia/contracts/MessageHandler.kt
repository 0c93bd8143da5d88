/*
 * Callbacks for a message connection: user count, emoji codes, single and earlier messages, topic
 * data, and connect or disconnect events.
 */
package com.example.locolivesdk.trivia.contracts

import com.example.locolivesdk.trivia.model.chat.Message

interface MessageHandler {
    fun onUserCount(count: Int)

    fun onNewEmoji(emojiCode: Int)

    fun onNewMessage(message: Message)

    fun onLoadedPreviousMessages(messages: MutableList<Message>)

    fun onData(topic: String?, data: String?)

    fun onConnected()
    fun disconnected()
}
