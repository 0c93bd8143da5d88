/*
 * Declares Retrofit suspend endpoints that return raw response bodies. The first fetches whatever
 * absolute URL is passed per call. The other two fetch user sessions, sending the token as the
 * X-Ved-Token header and each map entry as a query parameter.
 */
package com.norsanix.app.nativemodules.network

import kotlin.jvm.JvmSuppressWildcards

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiInterfaceKotlin {
    @GET
    suspend fun getServerTime(@Url url: String): Response<ResponseBody>

    /**
     * Keeps the Map value type from compiling to a wildcard, which Retrofit rejects in parameter
     * types.
     */
    @GET("session/getUserSessionsForDuration")
    @JvmSuppressWildcards
    suspend fun getUserSessionForDuration(@Header("X-Ved-Token") token:String,@QueryMap queryMap: Map<String,Any>): Response<ResponseBody>

    @GET("onetofew/session/getUserSessionsForDuration")
    @JvmSuppressWildcards
    suspend fun getUserSessionForDurationOTO(@Header("X-Ved-Token") token:String,@QueryMap queryMap: Map<String,Any>): Response<ResponseBody>
}
