/*
 * Callback contract that reports a successful registration with the user uid, or a failure.
 */
package com.example.locolivesdk.trivia.view.activities

interface RegistrationListener {
    fun onSuccessfullyRegistered(user_uid : String)
    fun registrationFailed()
}
