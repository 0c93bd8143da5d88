package com.norsanix.app.nativemodules.common.di.module

import android.content.Context
import com.norsanix.app.nativemodules.common.di.CacheInterceptor
import com.norsanix.app.nativemodules.common.di.HeaderInterceptor
import com.norsanix.app.nativemodules.common.di.InstaSolvLoggingInterceptor
import com.norsanix.app.nativemodules.common.di.InstaSolvNetworkInterceptor
import com.norsanix.app.nativemodules.common.di.InstaSolvOkHttpClient
import com.norsanix.app.nativemodules.common.di.StaleIfErrorInterceptor
import com.norsanix.app.nativemodules.common.util.NetworkUtil
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The instasolv OkHttp client: the user's tokens as headers, a disk cache that answers when the
 * device is offline or the server cannot be reached, and basic request logging.
 */
@Module
@InstallIn(SingletonComponent::class)
class InstasolvOkHttpModule {

    /** How stale a cached answer may be when it stands in for the network. */
    @Provides
    fun cacheControl(): CacheControl = CacheControl.Builder().maxStale(7, TimeUnit.DAYS).build()

    @Provides
    fun file(@ApplicationContext context: Context): File = File(context.cacheDir, "instasolv_http_cache")

    @Provides
    fun cache(cacheFile: File): Cache = Cache(cacheFile, 10L * 1024 * 1024)

    /** Network interceptor: every response is stored under the app's cache policy. */
    @Provides
    @CacheInterceptor
    fun cacheInterceptor(cacheControl: CacheControl): Interceptor = InstasolvInterceptor(cacheControl, 0)

    /** A request that fails to reach the server is tried once more from the cache. */
    @Provides
    @StaleIfErrorInterceptor
    fun staleIfErrorInterceptor(cacheControl: CacheControl): Interceptor = InstasolvInterceptor(cacheControl, 1)

    /** Offline, requests accept a stale cached answer. */
    @Provides
    @InstaSolvNetworkInterceptor
    fun networkInterceptor(networkUtil: NetworkUtil, cacheControl: CacheControl): Interceptor = Interceptor { chain ->
        val request = chain.request()
        chain.proceed(
            if (networkUtil.isNetworkAvailable()) request
            else request.newBuilder().cacheControl(cacheControl).build()
        )
    }

    /** Sends the stored X-Ved-Token and x-auth-token, when set, with every request. */
    @Provides
    @HeaderInterceptor
    fun customInterceptor(sharedPreferenceUtil: SharedPreferenceUtil): Interceptor =
        InstasolvInterceptor(sharedPreferenceUtil, 2)

    @Provides
    @InstaSolvLoggingInterceptor
    fun loggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    @Provides
    @InstaSolvOkHttpClient
    fun okHttpClient(
        @HeaderInterceptor customInterceptor: Interceptor,
        @InstaSolvNetworkInterceptor networkInterceptor: Interceptor,
        @StaleIfErrorInterceptor staleIfErrorInterceptor: Interceptor,
        @CacheInterceptor cacheInterceptor: Interceptor,
        @InstaSolvLoggingInterceptor loggingInterceptor: HttpLoggingInterceptor,
        cache: Cache
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(customInterceptor)
        .addInterceptor(networkInterceptor)
        .addInterceptor(staleIfErrorInterceptor)
        .addNetworkInterceptor(cacheInterceptor)
        .addInterceptor(loggingInterceptor)
        .cache(cache)
        .build()

    /** The interceptions that InstasolvInterceptor runs, by its kind. */
    companion object {
        @JvmStatic
        fun applyCacheControl(cacheControl: CacheControl, chain: Interceptor.Chain): Response =
            chain.proceed(chain.request()).newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", cacheControl.toString())
                .build()

        @JvmStatic
        fun applyForcedCacheControl(cacheControl: CacheControl, chain: Interceptor.Chain): Response =
            try {
                chain.proceed(chain.request())
            } catch (e: IOException) {
                chain.proceed(chain.request().newBuilder().cacheControl(cacheControl).build())
            }

        @JvmStatic
        fun interceptWithPreferences(sharedPreferenceUtil: SharedPreferenceUtil, chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            for (key in listOf("X-Ved-Token", "x-auth-token")) {
                val value = sharedPreferenceUtil.getString(key)
                if (value.isNotEmpty()) builder.header(key, value)
            }
            return chain.proceed(builder.build())
        }
    }
}
