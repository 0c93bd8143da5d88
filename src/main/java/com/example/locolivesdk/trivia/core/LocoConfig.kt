/*
 * Holds the settings a host app passes when launching the SDK: a context, the user token, optional
 * profile fields and listeners. Instances come only from Builder, because the constructor is
 * private. Builder collects values through chained calls that each return the same builder. build
 * then checks that context and token are set and copies every collected value into a fresh
 * LocoConfig.
 */
package com.example.locolivesdk.trivia.core

import android.content.Context
import com.example.locolivesdk.trivia.EventLogger
import com.example.locolivesdk.trivia.view.activities.LocoCallbackListener
import com.example.locolivesdk.trivia.view.activities.RegistrationListener

class LocoConfig private constructor() {

    /**
     * lateinit is safe to read on any built config, because build always assigns it before
     * returning.
     */
    lateinit var clientContext: Context
    var locoCallbackListener: LocoCallbackListener? = null
    var registrationListener: RegistrationListener? = null
    var eventLogger: EventLogger? = null
    /**
     * build always overwrites this with the checked non-null token; internal visibility hides it
     * from code outside the module.
     */
    internal var clientUserToken: String = "" //same as user_hash
    var clientFullName: String? = null //fullName
    var clientUserName: String? = null //username
    var clientAvatarUrl: String? = null //avatar_url

    /**
     * context is nullable so a null can be passed in here and rejected only when build runs.
     */
    class Builder(val context: Context?) {

        private var userToken: String? = null
        private var fullName: String? = null
        private var userName: String? = null
        private var avatarUrl: String? = null
        private var callbackListener: LocoCallbackListener? = null
        private var registrationListener: RegistrationListener? = null
        private var eventLogger: EventLogger? = null

        /**
         * Accepts null, but a token still null when build runs makes build throw.
         */
        fun withUserToken(token: String?): Builder {
            this.userToken = token
            return this
        }

        fun withFullName(fullName: String): Builder {
            this.fullName = fullName
            return this
        }

        fun withUserName(userName: String): Builder {
            this.userName = userName
            return this
        }

        fun withUserAvatar(avatarUrl: String): Builder {
            this.avatarUrl = avatarUrl
            return this
        }

        private fun registerCallbacks(callbackListener: LocoCallbackListener?): Builder {
            this.callbackListener = callbackListener
            return this
        }

        fun registerInitializeListener(registrationListener: RegistrationListener): Builder {
            this.registrationListener = registrationListener
            return this
        }

        fun eventLogger(eventLogger: EventLogger): Builder {
            this.eventLogger = eventLogger
            return this
        }

        // context and user token are mandatory
        fun build(): LocoConfig {
            // Both checks throw IllegalArgumentException before any config is created, so a failed
            // build returns nothing partial.
            if (context == null) throw IllegalArgumentException("Context should not be null")
            if (userToken == null) throw IllegalArgumentException("Token should not be null")

            val config = LocoConfig()
            // The !! cannot fail because the null case threw above; a smart cast is not possible
            // on a mutable property.
            config.clientUserToken = userToken!!
            config.clientContext = context
            // Optional fields and listeners are copied as they stand, so any that were never set
            // stay null.
            config.clientFullName = fullName
            config.clientUserName = userName
            config.clientAvatarUrl = avatarUrl
            config.locoCallbackListener = callbackListener
            config.registrationListener = registrationListener
            config.eventLogger = eventLogger
            return config
        }
    }
}
