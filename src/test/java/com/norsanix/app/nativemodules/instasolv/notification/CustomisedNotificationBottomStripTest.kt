package com.norsanix.app.nativemodules.instasolv.notification

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.norsanix.app.R
import com.norsanix.app.nativemodules.instasolv.notification.CustomisedNotificationBottomStrip.State
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home screen's notification strip: its state from the notification, tap and dismiss. */
@RunWith(RobolectricTestRunner::class)
class CustomisedNotificationBottomStripTest {
    @Test
    fun stateFollowsTypeAndCountThenTapAndDismissReportIt() {
        val strip = CustomisedNotificationBottomStrip(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val taps = mutableListOf<Pair<State, String?>>()
        val dismissed = mutableListOf<State>()
        strip.setOnStripClickedListener { _, state, id -> taps.add(state to id) }
        strip.setOnStripDismissedListener { dismissed.add(it) }
        val container = strip.findViewById<View>(R.id.clStripMainContainer)

        strip.setState(2, listOf("q-1"))
        container.performClick()
        strip.setState(3, listOf("q-2", "q-3"))
        container.performClick()
        strip.findViewById<View>(R.id.ivCross).performClick()

        assertEquals(listOf(State.UPVOTE to "q-1", State.GROUPED_HELPFUL to "q-2"), taps)
        assertEquals(listOf(State.GROUPED_HELPFUL), dismissed)
    }
}
