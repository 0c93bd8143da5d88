/*
 * Callback pair that reports whether a login attempt succeeded or failed.
 */
package com.example.locolivesdk.trivia

interface LoginResultCallback {
    fun onLoginSuccess()
    fun onLoginError()

}
