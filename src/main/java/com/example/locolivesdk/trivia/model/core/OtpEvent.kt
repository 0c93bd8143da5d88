/*
 * Data class carrying one OTP string, compared and copied by value.
 */
package com.example.locolivesdk.trivia.model.core

data class OtpEvent(val otp: String)
