/*
 * Checks that AlitaLogger.remoteLog sends its event to the BackendServer stub exactly once. The
 * test installs the SDK's init provider, starts the server, fires the log and then polls
 * Robolectric's captured log. It passes when the line "AlitaLoggerTest Success" appears once under
 * the tag logToBackend.
 */
package com.example.locolivesdk.trivia

import android.os.Looper
import com.norsanix.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The remote log reaches the log host by the SDK's own URL (the backend stand-in answers it). */
@RunWith(RobolectricTestRunner::class)
class AlitaLoggerTest {
    @Test
    fun remoteLogPostsTheEventToTheLogHost() {
        // Robolectric does not create manifest providers on its own, so LocoInitProvider is set up
        // by hand before remoteLog runs.
        Robolectric.setupContentProvider(LocoInitProvider::class.java)
        val server = BackendServer.start()
        try {
            AlitaLogger.remoteLog("AlitaLoggerTest", "posted")
            val end = System.currentTimeMillis() + 10_000
            val sent = { ShadowLog.getLogsForTag("logToBackend").count { it.msg == "AlitaLoggerTest Success" } }
            // Polls for up to 10 seconds. Each pass idles the main looper so that callbacks posted
            // to it run, then sleeps 10 ms.
            while (sent() == 0 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // The match count must be exactly 1, so a missing post and a doubled post both fail.
            assertEquals(1, sent())
        } finally {
            // Stopping the server in finally releases it even when remoteLog throws or the
            // assertion fails.
            server.stop()
        }
    }
}
