/*
 * Exposes a React Native bridge module named InAppFeedback. Its one JavaScript-callable method
 * opens InAppFeedbackActivity with the user id, token, open source and optional crash details.
 */
package com.norsanix.app.nativemodules.inAppFeedback

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.norsanix.app.nativemodules.inAppFeedback.inAppFeedback.InAppFeedbackActivity
import org.json.JSONObject

class InAppFeedbackReactModule(val reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {
  /**
   * JavaScript finds this module under this name.
   */
  override fun getName(): String {
    return "InAppFeedback"
  }

  private fun sendFeedbackClickedEvent(openSource:String){
    var attribute = JSONObject()
    attribute.put("Source",openSource)
  }
  
  @ReactMethod
  fun startInAppFeedback(
    userId: String,
    xVedToken: String,
    openSource: String,
    crashCause: String = "",
    crashInfo: String = ""
  ) {
    sendFeedbackClickedEvent(openSource)
    // The activity is started from the React application context, with all five values carried by
    // its newIntent.
    reactContext.startActivity(
      InAppFeedbackActivity.newIntent(
        reactContext,
        userId,
        xVedToken,
        openSource,
        crashCause,
        crashInfo
      )
    )
  }

}
