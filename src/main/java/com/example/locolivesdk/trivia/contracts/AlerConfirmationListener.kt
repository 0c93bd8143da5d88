/*
 * Callback contract for a two-button alert: positive, negative or cancelled.
 */
package com.example.locolivesdk.trivia.contracts

interface AlerConfirmationListener {

    fun onPositiveButtonClick()
    fun onNegativeButtonClick()
    fun onCancelled()

}
