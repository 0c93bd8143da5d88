/*
 * Builds the Instasolv network stack in the app-wide component. A default Gson feeds Retrofit's
 * converter, and Retrofit wraps the qualified OkHttpClient and the release base URL. The API
 * service is then generated from that Retrofit. Picasso is built separately from the application
 * context. No provider is scoped, so Dagger calls each one again for every injection.
 */
package com.norsanix.app.nativemodules.common.di.module

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.picasso.Picasso
import com.norsanix.app.nativemodules.common.data.remote.InstasolvApiService
import com.norsanix.app.nativemodules.common.di.InstaSolvGson
import com.norsanix.app.nativemodules.common.di.InstaSolvOkHttpClient
import com.norsanix.app.nativemodules.common.di.InstaSolvPicasso
import com.norsanix.app.nativemodules.common.di.InstaSolvRetrofit
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The InstasolvServiceModule provides the Instasolv network dependencies:
 * Gson, Retrofit, the API service and Picasso.
 */
@Module
@InstallIn(SingletonComponent::class)
class InstasolvServiceModule {

    /**
     * Retrofit generates the InstasolvApiService implementation from the interface's annotated
     * methods.
     */
    @Provides
    fun instaSolvService(
        @InstaSolvRetrofit retrofitInstasolv: Retrofit
    ): InstasolvApiService =
        retrofitInstasolv.create(InstasolvApiService::class.java)


    @Provides
    @InstaSolvGson
    fun gson(): Gson =
        GsonBuilder()
            .create()


    @Provides
    @InstaSolvRetrofit
    fun retrofit(
        @InstaSolvOkHttpClient okHttpClient: OkHttpClient,
        @InstaSolvGson gson: Gson,
        sharedPreferenceUtil: SharedPreferenceUtil
    ): Retrofit {
        // Logs the same URL that is passed to baseUrl below.
        Log.d("INSTASOLV_URL>>",BASE_URL_RELEASE)
        // Responses are decoded by the Gson converter, and requests travel through the qualified
        // OkHttpClient.
        return  Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .baseUrl(BASE_URL_RELEASE)
            .build()
    }

    @Provides
    @InstaSolvPicasso
    fun picasso(
        @ApplicationContext context: Context,
    ) : Picasso {
        return Picasso.Builder(context)
            .build()
    }

    companion object {
        private const val BASE_URL_TESTING = "https://mobiletesting.instasolv.com"
        private const val BASE_URL_RELEASE = "https://api.instasolv.com"
        private const val BASE_URL = BASE_URL_TESTING
    }
}
