package com.example.locolivesdk.trivia

import com.example.locolivesdk.trivia.model.core.AccessTokenV2
import com.lacronicus.easydatastorelib.ObjectEntry
import com.lacronicus.easydatastorelib.Preference

/**
 * Here we will declare the app preferences, just a contract with no implementations
 */
interface LocoV2PreferenceContract {

    /**
     * Stored as an object; when it is non-null it takes priority over every other Authorization
     * value in OAuthInterceptor.
     */
    @Preference("AccessToken")
    fun accessToken(): ObjectEntry<AccessTokenV2>

}
