/*
 * Listener for the login outcome, where the error case carries a message.
 */
package com.example.locolivesdk.trivia

interface LoginViewListener {
    fun onLoginSuccess()
    fun onLoginError(msg: String)
}
