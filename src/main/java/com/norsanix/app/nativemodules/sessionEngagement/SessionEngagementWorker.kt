package com.norsanix.app.nativemodules.sessionEngagement

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsanix.app.MainActivity
import com.norsanix.app.R
import com.norsanix.app.nativemodules.Utility.DateUtil
import com.norsanix.app.nativemodules.Utility.SharedPreferenceUtil
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.util.safeApiCall
import com.norsanix.app.nativemodules.network.ApiClient
import com.norsanix.app.nativemodules.network.ApiInterfaceKotlin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

class SessionEngagementWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    private val LOG_TAG: String = "WorkManager"
    private val fName = inputData.getString("firstName")
    private val xVedToken = inputData.getString("xVedToken")
    /**
     * A missing value gives 0. A non-numeric string makes toLong throw while the worker is being
     * constructed.
     */
    private val serverTime = inputData.getString("serverTime")?.toLong() ?: 0L
    private val userId = inputData.getString("userId")
    private val sessionRemindersRefreshDurationInHrs = inputData.getInt(
        "sessionRemindersRefreshDurationInHrs", 0
    )
    private val isComingFromServerTimeRefresh = inputData.getBoolean(
        "isComingFromServerTimeRefresh", false
    )

    internal val apiInterface: ApiInterfaceKotlin = ApiClient.getClient(
        "https://scheduling.edu-app.example/scheduling/"
    ).create(ApiInterfaceKotlin::class.java)

    override fun doWork(): Result {
        // A refresh run uses the server time passed in the input data. A periodic run fetches the
        // time from the server first.
        if (isComingFromServerTimeRefresh) {
            handleWorkWhenServerTimeRefresh()
        } else {
            handleWorkForPeriodicSync()
        }
        return Result.success()
    }

    /**
     * Handles the periodic background sync of schedule data:
     * fetches the current server time and then runs the sync check with it.
     */

    private fun handleWorkForPeriodicSync() {
        runBlocking {
            when (val result = getCurrentServerTime()) {
                is ClientResult.Success -> {
                    try {
                        val resultObject = JSONObject(result.data.string())
                        // The cast fails when the JSON value is not a Long, and that failure falls
                        // into the catch below.
                        val currentTime = resultObject.get("serverTime") as Long
                        checkLastSyncBeforeNextSync(currentTime)
                    } catch (e: Exception) {
                        // A malformed server time response is ignored
                    }
                }
                is ClientResult.Error -> {}
                is ClientResult.InProgress -> {}
            }
        }
    }



    /**
     * Handles work when the worker was started with a refreshed server time.
     * It runs the checkLastSyncBeforeNextSync process with the server time from the input data.
     */
    private fun handleWorkWhenServerTimeRefresh() {
        checkLastSyncBeforeNextSync(serverTime)
    }

    private suspend fun getCurrentServerTime(): ClientResult<ResponseBody> {
        return withContext(Dispatchers.IO) {
            safeApiCall {
                apiInterface.getServerTime("http://www.edu-app.example/ping/getTimeDifference/${System.currentTimeMillis()}")
            }
        }
    }




/**
 * Checks if the last synchronization was done within the configured duration in hours.
 * If not, it fetches user session data from the API for both the one-to-one (OTO) and the other session types.
 * It then processes the responses and checks for the existence of future sessions using the
 * [checkIfFutureSessionExist] function.
 * Whenever a response contains sessions, it updates the last sync time in shared preferences.
 * @param currentTime Current server time in milliseconds.
 */

private fun checkLastSyncBeforeNextSync(currentTime: Long) {
    val lastSync = SharedPreferenceUtil.getLongValue(applicationContext, "lastSessionSyncTime")
    // A stored 0 means it has never synced, so it always fetches. Otherwise it waits the
    // configured hours. For example, 6 hours gives 6 * 3,600,000 = 21,600,000 ms. With a duration
    // of 0, any later time triggers a fetch.
    if (lastSync == 0L || currentTime - lastSync > sessionRemindersRefreshDurationInHrs * 60 * 60 * 1000) {
        runBlocking {
            // xVedToken and userId must be present in the input data. The !! throws inside the
            // coroutine when either is missing.
            val resultOneToOne = getUserSessionForDurationOTO(
                xVedToken!!, currentTime.toString(), getEndTime(currentTime), userId!!
            )
            val resultOneToMany = getUserSessionForDuration(
                xVedToken!!, currentTime.toString(), getEndTime(currentTime), userId!!
            )
            when (resultOneToOne) {
                is ClientResult.Success -> {
                    val responseJsonObject = JSONObject(resultOneToOne.data.string())
                    val sessionResultArray: JSONArray = responseJsonObject.getJSONArray("list")

                    val nearestDate =  getNearestDateFromResponse(sessionResultArray)
                    val farthestDate = getFarthestDateFromResponse(sessionResultArray)

                    checkIfFutureSessionExist(nearestDate, farthestDate, currentTime)

                    // The sync time is only stamped when sessions came back, so an empty result
                    // lets the next run fetch again.
                    if (sessionResultArray.length() > 0) {
                        SharedPreferenceUtil.setLongValue(applicationContext, "lastSessionSyncTime", currentTime)
                    }
                }
                is ClientResult.Error -> {}
                is ClientResult.InProgress -> {}
            }
            // This second check runs after the one-to-one check and reads
            // "lastUserSessionSyncNearestDate", which the first check may have just written, so
            // the two checks must stay in this order.
            when (resultOneToMany) {
                is ClientResult.Success -> {
                    val responseJsonObject = JSONObject(resultOneToMany.data.string())
                    val sessionResultArray: JSONArray = responseJsonObject.getJSONArray("sessionsInfoRes")

                    // Either response stamping the sync time is enough to hold off the next fetch.
                    if (sessionResultArray.length() > 0) {
                        SharedPreferenceUtil.setLongValue(applicationContext, "lastSessionSyncTime", currentTime)
                    }
                    val nearestDate =  getNearestDateFromResponse(sessionResultArray)
                    val farthestDate = getFarthestDateFromResponse(sessionResultArray)

                    checkIfFutureSessionExist(nearestDate, farthestDate, currentTime)
                }
                is ClientResult.Error -> {}
                is ClientResult.InProgress -> {}
            }
        }
    }
}





/**
 * Retrieves user schedule for a specified time range using the provided API endpoint.
 * It runs on the IO dispatcher and wraps the API call in safeApiCall.
 * The request parameters include the start and end times of the desired time range,
 * as well as the user ID.
 *
 * @param token The token sent with the request.
 * @param startTime The start time of the desired time range.
 * @param endTime The end time of the desired time range.
 * @param userId The ID of the user for whom the schedule is retrieved.
 * @return A ClientResult containing the result of the API call.
 */
private suspend fun getUserSessionForDuration(
    token: String, startTime: String, endTime: String, userId: String
): ClientResult<ResponseBody> {
    return withContext(Dispatchers.IO) {
        safeApiCall {
            val request = HashMap<String, Any>()
            // Only the first page of up to 100 sessions is requested. Later sessions in the
            // 48-hour window are not seen.
            request["size"] = "100"
            request["start"] = "0"
            request["startTime"] = startTime
            request["endTime"] = endTime
            request["userId"] = userId
            apiInterface.getUserSessionForDuration(
                token,
                request
            )
        }
    }
}

// Utility function to get the end time for a given timestamp
private fun getEndTime(time: Long): String {
    // Set end time as 48 hours later
    return (time + 48 * 60 * 60 * 1000 ).toString()
}



/**
 * Retrieves the one-to-one user schedule for a specified time range using the provided API endpoint.
 * It runs on the IO dispatcher and wraps the API call in safeApiCall.
 * The request parameters include the start and end times of the desired time range,
 * as well as the user ID.
 *
 * @param token The token sent with the request.
 * @param startTime The start time of the desired time range.
 * @param endTime The end time of the desired time range.
 * @param userId The ID of the user for whom the schedule is retrieved.
 * @return A ClientResult containing the result of the API call.
 */
private suspend fun getUserSessionForDurationOTO(
    token:String, startTime: String, endTime: String, userId: String
): ClientResult<ResponseBody> {
    return withContext(Dispatchers.IO) {
        safeApiCall {
            val request = HashMap<String, Any>()
            request["size"] = "100"
            request["start"] = "0"
            request["startTime"] = startTime
            request["endTime"] = endTime
            request["userId"] = userId

            apiInterface.getUserSessionForDurationOTO(token, request)
        }
    }
}



/**
 * An empty array returns 0, which the check reads as "no sessions". Index 0 seeds the minimum so
 * the initial 0 is never kept. For example, startTimes [300, 100, 200] give 100.
 */
private fun getNearestDateFromResponse(sessionResultArray: JSONArray): Long {
    var nearestDate: Long = 0;
    for (index in 0 until sessionResultArray.length()) {
        val item: JSONObject = sessionResultArray.getJSONObject(index)
        if (index == 0 || nearestDate > item.getLong("startTime")) {
            nearestDate = item.getLong("startTime")
        }
    }
    return nearestDate
}

/**
 * This mirrors the nearest-date scan. For example, [300, 100, 200] gives 300, and an empty array
 * gives 0.
 */
private fun getFarthestDateFromResponse(sessionResultArray: JSONArray): Long {
    var farthestDate: Long = 0;

    for (index in 0 until sessionResultArray.length()) {
        val item: JSONObject = sessionResultArray.getJSONObject(index)
        if (index == 0 || farthestDate < item.getLong("startTime")) {
            farthestDate = item.getLong("startTime")
        }
    }
    return farthestDate
}

/**
 * Checks if a future session exists based on the provided nearest and farthest session dates,
 * along with the current time. It considers various cases to determine whether a session exists
 * and sends a push notification accordingly.
 *
 * @param nearestDate The nearest session date.
 * @param farthestDate The farthest session date.
 * @param serverCurrentTime The current server time.
 */
private fun checkIfFutureSessionExist(nearestDate: Long, farthestDate: Long, serverCurrentTime: Long) {
    val lastUserSessionSyncTime = SharedPreferenceUtil.getLongValue(
        applicationContext,
        "lastUserSessionSyncNearestDate"
    )
    // There are three branches. In the first, both session dates and a stored date are known. In
    // the second, the response had no sessions but a date is stored. In the third, sessions exist
    // but no date has been stored yet. A 0 date means "none".
    if (nearestDate > 0L && farthestDate > 0L && lastUserSessionSyncTime > 0L) {
        if (lastUserSessionSyncTime > serverCurrentTime && nearestDate > serverCurrentTime && farthestDate > serverCurrentTime) {
            // Last synced, nearestDate and farthestDate are all after the current time

            // Case 1
            if (nearestDate > lastUserSessionSyncTime) {
                // Send lastUserSessionSyncTime as a notification
                sendPushNotificationAfterSavingLastSavedSession(lastUserSessionSyncTime)
            }
            // Case 2
            else if (nearestDate + 1 <= lastUserSessionSyncTime && lastUserSessionSyncTime < farthestDate) {
                // Send nearestDate as a push notification
                sendPushNotificationAfterSavingLastSavedSession(nearestDate)
            } else if (farthestDate < lastUserSessionSyncTime) {
                // Send nearestDate as a push notification
                sendPushNotificationAfterSavingLastSavedSession(nearestDate)
            }
        } else if (lastUserSessionSyncTime < serverCurrentTime && nearestDate > serverCurrentTime && farthestDate > serverCurrentTime) {
            // Send as push notification nearestDate
            sendPushNotificationAfterSavingLastSavedSession(nearestDate)

        } else if (lastUserSessionSyncTime < serverCurrentTime && nearestDate < serverCurrentTime && farthestDate > serverCurrentTime) {
            // The stored date and the nearest session are already past, but the farthest session
            // is still ahead, so the farthest session is announced.
            sendPushNotificationAfterSavingLastSavedSession(farthestDate)

        } else if ((nearestDate + 1 <= lastUserSessionSyncTime && lastUserSessionSyncTime < serverCurrentTime) && serverCurrentTime < farthestDate) {
            // Send as push notification farthestDate
            sendPushNotificationAfterSavingLastSavedSession(farthestDate)

        } else if (nearestDate < serverCurrentTime && lastUserSessionSyncTime > serverCurrentTime && lastUserSessionSyncTime < farthestDate) {
            // Send as push notification lastUserSessionSyncTime
            sendPushNotificationAfterSavingLastSavedSession(lastUserSessionSyncTime)

        }
    } else if (nearestDate == 0L && farthestDate == 0L && lastUserSessionSyncTime > 0L) {
        // No new sessions arrived, so the stored date is announced again as long as it is still in
        // the future. It is not rewritten.
        if (lastUserSessionSyncTime > serverCurrentTime) {
            sendNotification(DateUtil.getDateFromMilliseconds(lastUserSessionSyncTime))
        }
    } else if (nearestDate > 0L && farthestDate > 0L && lastUserSessionSyncTime == 0L) {
        // Nothing is stored yet. The nearest session is used when it is still ahead; otherwise the
        // farthest one is used if it is still ahead.
        if (serverCurrentTime < nearestDate && serverCurrentTime < farthestDate) {
            sendPushNotificationAfterSavingLastSavedSession(nearestDate)
        } else if (nearestDate + 1 <= serverCurrentTime && serverCurrentTime < farthestDate) {
            sendPushNotificationAfterSavingLastSavedSession(farthestDate)
        }
    }
}

/**
 * Sends a push notification after saving the last saved session information.
 * It sets the last user session synchronization nearest date in shared preferences,
 * then sends a notification with the corresponding date in a human-readable format.
 *
 * @param date The timestamp representing the nearest date of the last saved session.
 */
private fun sendPushNotificationAfterSavingLastSavedSession(date: Long) {
    // The date is saved before notifying, so it becomes the reference for the next run's
    // comparison.
    SharedPreferenceUtil.setLongValue(applicationContext, "lastUserSessionSyncNearestDate", date)
    sendNotification(DateUtil.getDateFromMilliseconds(date))
}



/**
 * Sends a notification to the user with information about an upcoming session.
 *
 * This function creates an intent to open the main activity with a specific deep link,
 * and then builds and sends a notification with details about the upcoming session.
 *
 * @param dateTime The date and time of the upcoming session as a formatted string.
 */

private fun sendNotification(dateTime: String) {
    val intent = Intent(applicationContext, MainActivity::class.java)
    intent.setFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    )
    intent.putExtra("nativeDeeplink", "https://www.edu-app.example/app/my_schedule")
    val pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    val notificationBuilder =
        NotificationCompat.Builder(applicationContext, "REMIND_CHANNEL")
            .setSmallIcon(R.drawable.small_icon)
            .setContentTitle("$fName, session approaching!")
            .setContentText("We hope you’re ready for your class that is going to start at $dateTime. Tap to know more about your upcoming session.")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

    with(NotificationManagerCompat.from(applicationContext)) {
        // A fixed id means each new reminder replaces the previous one instead of stacking.
        notify(1234, notificationBuilder.build())
    }
}




}
