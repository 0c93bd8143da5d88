package com.norsanix.app.nativemodules.common.videoPlayer

object YTUtil {
  private const val YOUTUBE_URL_REGEX = "(?<=youtu.be/|watch\\\\?v=|/videos/|embed\\\\/)[^#\\\\&\\\\?]*"

  /**
   * youtu.be links give the text after the last '/' before any query or fragment, others the value
   * of their v parameter (or, without one, the text after the last '=').
   */
  fun getVideoId(url: String): String {
    val correctYTUrl = url.replace("&feature=youtu.be", "")
    return if(correctYTUrl.contains("youtu.be")) {
      correctYTUrl.substringBefore("?").substringBefore("#").substringAfterLast("/")
    } else {
      Regex("[?&]v=([^&#]+)").find(correctYTUrl)?.groupValues?.get(1)
        ?: correctYTUrl.substringAfterLast("=")
    }
  }
}
