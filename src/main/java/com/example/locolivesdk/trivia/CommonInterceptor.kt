/*
 * OkHttp interceptor that adds app version, platform, device, language, package name and client
 * credential headers to every request before passing it on.
 */
package com.example.locolivesdk.trivia

import android.app.Application
import okhttp3.Interceptor
import okhttp3.Response

class CommonInterceptor(private val context: Application) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("X-APP-VERSION", "100015")
            .addHeader("X-PLATFORM", Config.APP_PLATFORM_ID)
            .addHeader("Device-Id", deviceId)
            .addHeader("X-APP-LANGUAGE", "${language()}")
            .addHeader("lpn", context.packageName)
            .addHeader("CLIENT-ID", ApiManager.CLIENT_ID)
            .addHeader("CLIENT-SECRET", ApiManager.CLIENT_SECRET).build()

        // The rebuilt request, not the original one, continues down the chain.
        return chain.proceed(request)
    }

}
