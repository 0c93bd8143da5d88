/*
 * Holds an analytics event repository injected by Hilt, with one instance per activity-retained
 * scope; the class defines no methods of its own.
 */
package com.norsanix.app.nativemodules.instasolv.previous_qna

import com.norsanix.app.nativemodules.common.base.analytics.AnalyticsEventRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class PreviousFlowEventsLogger @Inject constructor(
    private val eventRepository: AnalyticsEventRepository
) {
    companion object {
    }
}
