/*
 * Connection lifecycle states, with reconnection kept apart from the first connection.
 */
package com.example.locolivesdk.trivia

enum class NetworkState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    RECONNECTED,
}
