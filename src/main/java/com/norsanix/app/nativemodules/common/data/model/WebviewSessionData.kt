/*
 * Holds a webview session's id, URL and type; equality compares all three values.
 */
package com.norsanix.app.nativemodules.common.data.model

import com.norsanix.app.nativemodules.common.util.Constants

data class WebviewSessionData(val sessionId:String,
                              val sessionUrl:String,
                              val sessionType:Constants.WebviewSessionType)
