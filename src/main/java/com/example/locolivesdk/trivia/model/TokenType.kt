package com.example.locolivesdk.trivia.model

enum class TokenType(val type: Int) {
    DEVICE(1)
}
