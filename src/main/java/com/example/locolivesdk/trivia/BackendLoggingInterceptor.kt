package com.example.locolivesdk.trivia

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each failed API call (an error status or an I/O failure) to the backend log.
 */
class BackendLoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            AlitaLogger.remoteLog("ApiFailure", "${request.method} ${request.url}", e)
            throw e
        }
        if (!response.isSuccessful) {
            AlitaLogger.remoteLog("ApiFailure", "${request.method} ${request.url} -> ${response.code}")
        }
        return response
    }
}
