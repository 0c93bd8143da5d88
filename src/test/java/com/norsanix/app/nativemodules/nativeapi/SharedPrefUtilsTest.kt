package com.norsanix.app.nativemodules.nativeapi

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPrefUtilsTest {
    @Test
    fun tokenIsKeptAcrossInstancesUntilCleared() {
        val context = RuntimeEnvironment.getApplication()
        SharedPrefUtils(context).saveString(SharedPrefUtils.XVEDTOKEN, "tok")
        assertEquals("tok", SharedPrefUtils(context).getString(SharedPrefUtils.XVEDTOKEN))
        SharedPrefUtils(context).clearAllData()
        assertEquals("", SharedPrefUtils(context).getString(SharedPrefUtils.XVEDTOKEN))
    }
}
