/*
 * Gives empty bodies for every MessageHandler callback, so a subclass overrides only the events it
 * needs and silently ignores the rest.
 */
package com.example.locolivesdk.trivia.contracts

import com.example.locolivesdk.trivia.model.chat.Message

abstract class AlitaIOCallback : MessageHandler {
    override fun onUserCount(count: Int) {}
    override fun onNewEmoji(emojiCode: Int) {}
    override fun onNewMessage(message: Message) {}

    override fun onLoadedPreviousMessages(messages: MutableList<Message>) {}

    override fun onData(topic: String?, data: String?) {}

    override fun onConnected() {}
    override fun disconnected() {}

}
