/*
 * Lazily builds and caches one OkHttpClient and one Gson converter factory, so callers that set up
 * Retrofit reuse the same settings. The client uses a 15-second connect timeout, a 20-second read
 * timeout and request logging. Each getter creates its object on first access and returns the
 * cached instance afterwards.
 */
package com.norsanix.app.nativemodules.network

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.converter.gson.GsonConverterFactory

object ApiWorker {
    private var mClient: OkHttpClient? = null
    private var mGsonConverter: GsonConverterFactory? = null
    @JvmStatic
    val client: OkHttpClient
        get() {
            if (mClient == null) {
                val logger = HttpLoggingInterceptor()
                // BASIC logs only request and response lines with status and timing, not headers
                // or bodies.
                logger.level = HttpLoggingInterceptor.Level.BASIC
                mClient = OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(logger)
                    .build()
            }
            return mClient!!
        }


    @JvmStatic
    val gsonConverter: GsonConverterFactory
        get() {
            if (mGsonConverter == null) {
                mGsonConverter = GsonConverterFactory.create(
                        GsonBuilder()
                                .setLenient()
                                .disableHtmlEscaping()
                                .create())
            }
            return mGsonConverter!!
        }
}
