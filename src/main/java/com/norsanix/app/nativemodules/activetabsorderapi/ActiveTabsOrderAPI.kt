/*
 * Fetches the active-tabs order from the remote API once, when the module is built, and hands the
 * result to JavaScript through a promise. The request runs on an IO coroutine. Its Retrofit
 * callback stores either the response text in activeTabsRes or the failure message in
 * activeTabsError. getActiveTabsRes reads that shared state: it rejects on a stored error,
 * resolves with a stored response, or parks the promise in promiseToResolve so the callback can
 * settle it later. JavaScript may call before or after the request finishes, and both orders are
 * handled.
 */
package com.norsanix.app.nativemodules.activetabsorderapi

import android.annotation.SuppressLint
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.gson.Gson
import com.norsanix.app.BuildConfig
import com.norsanix.app.nativemodules.common.data.remote.NorsanixAPI
import com.norsanix.app.nativemodules.nativeapi.SharedPrefUtils
import com.norsanix.app.nativemodules.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActiveTabsOrderAPI(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    val reactContext: ReactApplicationContext
    private var TAG: String = "ActiveTabsOrderAPI"

    private var appVersion: String = BuildConfig.VERSION_NAME
    private var requestSource: String = "ANDROID"
    private var deviceID: String? = null
    private var sharedPrefUtils: SharedPrefUtils
    var appApi: NorsanixAPI = ApiClient.getClient("https://api.example/app/").create(NorsanixAPI::class.java)
    /**
     * Holds a single pending promise; a second getActiveTabsRes call made before the request
     * finishes replaces the first.
     */
    var promiseToResolve: Promise? = null

    init {
        this.reactContext = reactContext
        sharedPrefUtils = SharedPrefUtils(reactContext)
        // Starts the request at construction, so the result may already be cached by the time
        // JavaScript asks for it.
        callActiveTABSOrderApi()
    }


    private fun callActiveTABSOrderApi() {
        CoroutineScope(Dispatchers.IO).launch {
            val vedToken = getXVedToken()
            var callActiveTabsOrderAPI = appApi.getActiveTabsOrder(vedToken, requestSource, getDeviceIDStr(), appVersion, retrieveUserId())
            // With no token, the call built above is never enqueued. The sentinel string counts as
            // a response, so getActiveTabsRes resolves with it instead of waiting.
            if(vedToken.isEmpty()) {
                activeTabsRes = "vedTokenEmpty"
                promiseToResolve?.resolve(activeTabsRes)
                return@launch
            }
            val eventJsonRequest = JSONObject()
            eventJsonRequest.put("event_fired_time", System.currentTimeMillis())
            callActiveTabsOrderAPI.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // A non-null body is re-serialised to JSON text; otherwise the error body's
                    // text is used. If there is no error body either, toString() on null gives the
                    // string "null".
                    activeTabsRes =
                        if(response.body() != null) Gson().toJson(response.body())
                        else response.errorBody()?.string().toString()
                    promiseToResolve?.resolve(activeTabsRes)
                    var eventRequest = JSONObject()
                    eventRequest.put("event_fired_time", System.currentTimeMillis())
                    eventRequest.put("isPromiseEmpty", promiseToResolve == null)
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    activeTabsError = t.message
                    // The failure message is rejected with code 1001 here, and again on every
                    // later getActiveTabsRes call.
                    promiseToResolve?.reject("1001", activeTabsError)
                    var eventRequest = JSONObject()
                    eventRequest.put("event_fired_time", System.currentTimeMillis())
                    eventRequest.put("error", activeTabsError + " " + t.localizedMessage)
                }

            })
        }
    }

    private fun getXVedToken(): String {
        return sharedPrefUtils.getString(SharedPrefUtils.XVEDTOKEN)?: ""
    }

    private fun retrieveUserId(): String {
        return sharedPrefUtils.getString(SharedPrefUtils.USER_ID)?: ""
    }

    var activeTabsRes : String? = null
    var activeTabsError : String? = null

    @ReactMethod
    @Throws(JSONException::class)
    fun getActiveTabsRes(promise: Promise) {
        var eventRequest = JSONObject()
        eventRequest.put("event_fired_time", System.currentTimeMillis())
        eventRequest.put("error", !activeTabsError.isNullOrEmpty())
        eventRequest.put("response", !activeTabsRes.isNullOrEmpty())
        // A stored error takes precedence over any stored response.
        if(!activeTabsError.isNullOrEmpty()) {
            promise.reject("1001", activeTabsError)
            return
        }
        // No response yet: keep the promise and settle it once the request finishes
        if(activeTabsRes == null) {
            promiseToResolve = promise
            return
        }
        // Each call resolves with the cached value; no new request is made.
        promise.resolve(activeTabsRes)
    }

    /**
     * This is the name under which JavaScript reaches this module.
     */
    override fun getName(): String {
        return TAG
    }

    // No device ID is sent with the request
    @SuppressLint("HardwareIds")
    private fun getDeviceIDStr(): String? {
        return null
    }
}
