package com.example.locolivesdk.trivia

import android.app.Application
import com.example.locolivesdk.BuildConfig
import com.example.locolivesdk.trivia.di.NetworkModule
import com.example.locolivesdk.trivia.network.LocoApi

/**
 * The trivia API's client credentials and base URLs, from the SDK's BuildConfig. The URLs are
 * settings: a start or test may point them at a server on this machine before the first call.
 */
object ApiManager {
    val CLIENT_ID: String = BuildConfig.CLIENT_ID
    val CLIENT_SECRET: String = BuildConfig.CLIENT_SECRET
    var LOCO_API_URL: String = BuildConfig.LOCO_API_URL
    var COIN_API_URL: String = BuildConfig.COIN_API_URL

    /**
     * The token refresh goes through a client without the auth interceptors, so a 401 there does
     * not refresh again.
     */
    fun loginApi(): LocoApi = NetworkModule.providesLocoApi(
        NetworkModule.providesNoAuthOkHttpClient(
            NetworkModule.providesLoggingInterceptor(),
            NetworkModule.providesCommonInterceptor(
                LocoInitProvider.instance().context!!.applicationContext as Application
            ),
            NetworkModule.providesBackendLoggingInterceptor()
        )
    )
}
