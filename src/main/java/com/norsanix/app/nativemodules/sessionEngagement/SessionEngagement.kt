/*
 * Exposes to React Native JavaScript one call that schedules SessionEngagementWorker through
 * WorkManager, passing the user and session values as input data. When
 * isComingFromServerTimeRefresh is true, it enqueues a one-time run under one unique name;
 * otherwise it enqueues a periodic run under another. Both kinds of request wait for a connected
 * network. Both use KEEP, so while work of the same name is unfinished, a new call neither
 * replaces its input data nor reschedules it.
 */
package com.norsanix.app.nativemodules.sessionEngagement

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import java.util.concurrent.TimeUnit

class SessionEngagement(val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext){

    private val LOG_TAG = "WorkManager"

    /**
     * Builds a one-time request carrying every value except the repeat interval, set to start two
     * seconds after enqueueing.
     */
    private fun startOneTimeWorkRequest(
            userId: String,
            xVedToken: String,
            serverTime: String,
            firstName: String,
            isComingFromServerTimeRefresh: Boolean,
            sessionRemindersRefreshDurationInHrs: Int)
    {
        val myData: Data = Data.Builder()
                .putString("userId", userId)
                .putString("xVedToken", xVedToken)
                .putString("serverTime", serverTime)
                .putString("firstName", firstName)
                .putBoolean("isComingFromServerTimeRefresh", isComingFromServerTimeRefresh)
                .putInt("sessionRemindersRefreshDurationInHrs", sessionRemindersRefreshDurationInHrs)
                .build()

        // Until the device has a connected network, the request stays enqueued and does not run.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

        val myWorkRequestBuilder = OneTimeWorkRequest.Builder(SessionEngagementWorker::class.java)
        myWorkRequestBuilder
                .setConstraints(constraints)
                .setInputData(myData)
                .setInitialDelay(2L, TimeUnit.SECONDS)

        val myWorkRequest = myWorkRequestBuilder
                .build()

        val workManagerInstance = WorkManager.getInstance(reactContext)
        // With KEEP, if work with this name is still enqueued or running, this request is dropped,
        // so a burst of refresh calls yields one run with the first call's data.
        workManagerInstance.enqueueUniqueWork("SessionEngagementSyncAfterServerTimeChange", ExistingWorkPolicy.KEEP, myWorkRequest)
    }

    private fun startPeriodicWorkRequest(
        userId: String,
        xVedToken: String,
        serverTime: String,
        firstName: String,
        isComingFromServerTimeRefresh: Boolean,
        repeatIntervalInHrs: Int,
        sessionRemindersRefreshDurationInHrs: Int)
    {
        val myData: Data = Data.Builder()
            .putString("userId", userId)
            .putString("xVedToken", xVedToken)
            .putString("serverTime", serverTime)
            .putString("firstName", firstName)
            .putBoolean("isComingFromServerTimeRefresh", isComingFromServerTimeRefresh)
            .putInt("sessionRemindersRefreshDurationInHrs", sessionRemindersRefreshDurationInHrs)
            .build()

        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

        // The interval is given in hours; WorkManager raises anything shorter than its 15-minute
        // minimum, including 0, up to that minimum.
        val myWorkRequestBuilder = PeriodicWorkRequest.Builder(
            SessionEngagementWorker::class.java,
            repeatIntervalInHrs.toLong(),
            TimeUnit.HOURS
        )
        myWorkRequestBuilder
            .setConstraints(constraints)
            .setInputData(myData)

        val myWorkRequest = myWorkRequestBuilder
            .build()

        val workManagerInstance = WorkManager.getInstance(reactContext)
        // A periodic job stays enqueued between runs, so later calls with a different user or
        // interval leave the first schedule in place until that work is cancelled.
        workManagerInstance.enqueueUniquePeriodicWork("SessionEngagementSync", ExistingPeriodicWorkPolicy.KEEP, myWorkRequest)
    }

    @ReactMethod
    fun initiateSessionEngagementFlow(
        userId: String,
        xVedToken: String,
        serverTime: String,
        firstName: String,
        isComingFromServerTimeRefresh: Boolean,
        repeatIntervalInHrs: Int,
        sessionRemindersRefreshDurationInHrs: Int
    ) {
        // For example, true gives one run about 2 s later and ignores repeatIntervalInHrs, while
        // false with 6 gives a run every 6 hours.
        if(isComingFromServerTimeRefresh) {
            startOneTimeWorkRequest(userId, xVedToken, serverTime, firstName, isComingFromServerTimeRefresh, sessionRemindersRefreshDurationInHrs)
        }else {
            startPeriodicWorkRequest(userId, xVedToken, serverTime, firstName, isComingFromServerTimeRefresh, repeatIntervalInHrs, sessionRemindersRefreshDurationInHrs)
        }
    }

    /**
     * JavaScript reaches this module under this name through NativeModules.
     */
    override fun getName(): String {
        return "SessionEngagement"
    }
}
