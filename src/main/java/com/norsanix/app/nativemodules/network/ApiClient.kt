package com.norsanix.app.nativemodules.network

import retrofit2.Retrofit

/**
 * Retrofit for the app's own services: one per base URL, all sharing ApiWorker's client and Gson
 * converter.
 */
object ApiClient {
    @JvmStatic
    fun getClient(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(ApiWorker.client)
        .addConverterFactory(ApiWorker.gsonConverter)
        .build()
}
