/*
 * Declares device preferences, each method annotated with its SharedPreferences key.
 * DataStoreHandler maps such a method to the entry type it returns; for example,
 * connectionStatus() becomes an ObjectEntry storing ConnectionStatus as JSON under
 * "connection_status".
 */
package com.example.locolivesdk.trivia

import com.lacronicus.easydatastorelib.BooleanEntry
import com.lacronicus.easydatastorelib.IntEntry
import com.lacronicus.easydatastorelib.ObjectEntry
import com.lacronicus.easydatastorelib.Preference
import com.lacronicus.easydatastorelib.StringEntry

interface DevicePreferenceContract {
    @Preference("device_token")
    fun deviceToken(): StringEntry

    @Preference("device_refresh_token")
    fun deviceRefreshToken(): StringEntry

    @Preference("connection_status")
    fun connectionStatus(): ObjectEntry<ConnectionStatus>

    @Preference("ui_mode")
    fun uiMode(): IntEntry

    @Preference("chat_color")
    fun colors(): StringEntry

    @Preference("first_launch")
    fun firstLaunch(): BooleanEntry
}
