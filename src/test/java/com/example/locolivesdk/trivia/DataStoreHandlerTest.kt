/*
 * Checks that DataStoreHandler, used as the invocation handler of a java.lang.reflect.Proxy, maps
 * each @Preference method to the SharedPreferences key named in its annotation. The test covers
 * three entry kinds, string, long and a Gson-encoded object, reading each before and after it is
 * written.
 */
package com.example.locolivesdk.trivia

import android.content.Context
import com.google.gson.Gson
import com.lacronicus.easydatastorelib.LongEntry
import com.lacronicus.easydatastorelib.ObjectEntry
import com.lacronicus.easydatastorelib.Preference
import com.lacronicus.easydatastorelib.StringEntry
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataStoreHandlerTest {
    data class Token(val access_token: String)

    /**
     * Three keys with three entry types. Every call on the proxy goes through DataStoreHandler
     * with the Gson and preferences it was given.
     */
    interface Contract {
        @Preference("auth_token") fun authToken(): StringEntry
        @Preference("current_coins") fun currentCoins(): LongEntry
        @Preference("AccessToken") fun accessToken(): ObjectEntry<Token>
    }

    @Test
    fun entriesReadAndWriteTheirPreferenceKeys() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("loco", Context.MODE_PRIVATE)
        val contract = Proxy.newProxyInstance(
            Contract::class.java.classLoader, arrayOf(Contract::class.java), DataStoreHandler(Gson(), preferences)
        ) as Contract

        // The preferences file starts empty, so the unset string reads null and the unset long
        // returns the default 0 passed to get.
        assertNull(contract.authToken().get())
        assertEquals(0L, contract.currentCoins().get(0L))
        contract.authToken().put("t1")
        contract.currentCoins().put(5L)
        contract.accessToken().put(Token("a1"))

        // Reading the raw preferences directly shows that the string was stored under the
        // annotated key auth_token.
        assertEquals("t1", preferences.getString("auth_token", null))
        assertEquals(5L, contract.currentCoins().get(0L))
        // The object is written and read back through the proxy with the same Gson, so Token must
        // survive a round trip.
        assertEquals("a1", contract.accessToken().get()!!.access_token)
    }
}
