/*
 * Lists connection quality levels from POOR to EXCELLENT, plus UNKOWN.
 */
package com.example.locolivesdk.trivia

enum class ConnectionQuality {
    POOR,
    MODERATE,
    GOOD,
    EXCELLENT,
    UNKOWN
}
