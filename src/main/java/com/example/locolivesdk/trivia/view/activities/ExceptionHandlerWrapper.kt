/*
 * Wraps an existing uncaught-exception handler. It logs each non-null throwable's message,
 * swallows one specific animation error, and passes every other exception to the wrapped handler.
 */
package com.example.locolivesdk.trivia.view.activities

import com.example.locolivesdk.trivia.AlitaLogger

class ExceptionHandlerWrapper(private val originalHandler : Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread?, e: Throwable?) {
        if (e != null) {
            AlitaLogger.d("MAIN_EXCEPTION", e.message)
        }
        if (e?.message != null && e.message!!.contains("Animate failed to remove from current frame list")) {
            return
        }
        // With no wrapped handler, the exception ends here.
        originalHandler?.uncaughtException(t!!, e!!)
    }
}
