/*
 * Callback contract for an alert dialog's positive, negative and cancel outcomes.
 */
package com.example.locolivesdk.trivia

interface AlertDialogClickListener {
    fun onPositiveButtonClick()
    fun onNegativeButtonClick()
    fun onCancelled()
}
