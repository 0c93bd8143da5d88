/*
 * Holds the feedback screen's state: the trimmed text, the source the screen was opened from and
 * the device RAM. It exposes LiveData for the send button's enabled state and for the send result.
 * logFeedbackScreenOpenEvent and getDeviceRAM should run before sendFeedback, because sendFeedback
 * reads the values they store. Any value not yet set is sent as an empty string. sendFeedback
 * first posts InProgress, then posts the repository's ClientResult.
 */
package com.norsanix.app.nativemodules.inAppFeedback.inAppFeedback

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsanix.app.BuildConfig
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.util.DeviceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class InAppFeedbackViewModel : ViewModel() {

    private var feedbackText: String = ""
    private var openSource: String=""
    private var deviceRam: String=""
    /**
     * Starts false, so sending stays disabled until setFeedbackText receives non-blank text.
     */
    private val _isSendBtnEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    private val repository = InAppFeedbackRepository
    private val InAppFeedback_SendFeedback: String = "InAppFeedback_SendFeedback"
    private val InAppFeedback_ScreenLaunched: String = "InAppFeedback_ScreenLaunched"

    private val _feedbackSentLiveData: MutableLiveData<ClientResult<Feedback>> = MutableLiveData()
    val feedbackSentLiveData: LiveData<ClientResult<Feedback>>
        get() = _feedbackSentLiveData

    val isSendBtnEnabled: LiveData<Boolean>
        get() = _isSendBtnEnabled


    fun getDeviceRAM(activity: InAppFeedbackActivity){
        // Runs in its own IO scope rather than viewModelScope, and deviceRam stays empty until
        // this coroutine finishes.
        CoroutineScope(Dispatchers.IO).launch {
            deviceRam = DeviceUtils.getDeviceRam(activity).toString()
        }
    }


    fun logFeedbackScreenOpenEvent(openSource: String) {
        // Stored so that sendFeedback can send it as feedbackSource.
        this.openSource = openSource
        val properties = JSONObject()
        properties.put("Source", openSource)
    }

    fun sendFeedback(
        userId: String,
        xVedToken: String,
        deviceId: String,
        crashCause: String,
        crashInfo: String
    ) {
        // Posted before the launch, so observers see InProgress ahead of the result.
        _feedbackSentLiveData.postValue(ClientResult.InProgress)
        viewModelScope.launch {
            // The platform is fixed to "ANDROID". The device name joins manufacturer and model
            // with a space, so manufacturer "Acme" and model "X1" give "Acme X1".
            val feedbackSentResponse = repository.sendUserFeedback(
                xVedToken,
                "ANDROID",
                deviceId,
                BuildConfig.VERSION_NAME,
                userId,
                feedbackText,
                openSource,
                crashCause,
                crashInfo,
                "${Build.MANUFACTURER} ${Build.MODEL}",
                deviceRam
            )
            _feedbackSentLiveData.postValue(feedbackSentResponse)
        }
        // Runs right after the coroutine is launched, without waiting for the response.
        logFeedbackSentEvent()
    }

    private fun logFeedbackSentEvent() {
        val properties = JSONObject()
        properties.put("feedbacktext", feedbackText)
    }

    fun setFeedbackText(s: String) {
        // The text is trimmed, so input of only spaces counts as empty.
        feedbackText = s.trim()
        // Posts only when the state changes. Typing "a" while disabled posts true, further typing
        // posts nothing, and clearing the text posts false.
        if (feedbackText.isEmpty() && _isSendBtnEnabled.value == true) {
            _isSendBtnEnabled.postValue(false)
        } else if (feedbackText.length > 0 && _isSendBtnEnabled.value == false) {
            _isSendBtnEnabled.postValue(true)
        }
    }
}
