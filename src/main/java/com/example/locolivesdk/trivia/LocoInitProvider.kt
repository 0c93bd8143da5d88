/*
 * Runs as a content provider, so the platform creates it at app start, and it publishes itself
 * through a static reference that other code reads through instance(). It serves no data. Instead
 * it lazily builds a device id and three typed preference stores, each a dynamic proxy over its
 * own private SharedPreferences file.
 */
package com.example.locolivesdk.trivia

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.google.gson.GsonBuilder
import java.lang.reflect.Proxy

class LocoInitProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // This must run before any call to instance(), because reading the lateinit field earlier
        // throws UninitializedPropertyAccessException.
        INSTANCE = this
        return false
    }

    /**
     * Every data operation does nothing: query, getType and insert return null, and delete and
     * update report zero rows.
     */
    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, contentValues: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(
        uri: Uri, contentValues: ContentValues?, selection: String?,
        selectionArgs: Array<out String>?
    ) = 0

    companion object {
        lateinit var INSTANCE: LocoInitProvider
        fun instance() = INSTANCE
    }

    /**
     * This is computed once, on first read, and context!! throws if the provider has no context
     * attached yet.
     */
    val deviceId: String by lazy {
        Device.init(context!!)
    }

    val packageName by lazy {
        context!!.applicationContext.packageName
    }

    val prefs by lazy {
        // Each call on the returned interface goes to the DataStoreHandler's invoke method, which
        // holds a Gson instance and this preferences file.
        Proxy.newProxyInstance(
            UserPreferenceContract::class.java.classLoader,
            arrayOf<Class<*>>(UserPreferenceContract::class.java),
            DataStoreHandler(
                GsonBuilder().create(),
                context!!
                    .getSharedPreferences("IvoryUserPref", Context.MODE_PRIVATE)
            )
        ) as UserPreferenceContract
    }

    val devicePrefs by lazy {
        Proxy.newProxyInstance(
            DevicePreferenceContract::class.java.classLoader,
            arrayOf<Class<*>>(DevicePreferenceContract::class.java),
            DataStoreHandler(
                GsonBuilder().create(),
                context!!
                    .getSharedPreferences("IvoryDevicePref", Context.MODE_PRIVATE)
            )
        ) as DevicePreferenceContract
    }

    val locoPrefs by lazy {
        Proxy.newProxyInstance(
            LocoV2PreferenceContract::class.java.classLoader,
            arrayOf<Class<*>>(LocoV2PreferenceContract::class.java),
            DataStoreHandler(
                GsonBuilder().create(),
                context!!
                    .getSharedPreferences("Kbctrivia.LocoApplication", Context.MODE_PRIVATE)
            )
        ) as LocoV2PreferenceContract
    }
}
