/*
 * Starts the trivia flow. launchLoco first copies the config's listeners and logger into
 * process-wide fields. It then starts TriviaLandingActivity, passing the user token and profile
 * fields as intent extras.
 */
package com.example.locolivesdk.trivia.core

import android.content.Intent
import com.example.locolivesdk.trivia.EventLogger
import com.example.locolivesdk.trivia.view.activities.LocoCallbackListener
import com.example.locolivesdk.trivia.view.activities.RegistrationListener
import com.example.locolivesdk.trivia.view.activities.TriviaLandingActivity

object LocoSdk {

    var locoCallbackListener: LocoCallbackListener? = null
    var registrationListener: RegistrationListener? = null
    var eventLogger: EventLogger? = null

    @JvmStatic
    fun launchLoco(locoConfig: LocoConfig) {
        // These are set before the activity starts, so screens can read them from this object;
        // each later launch replaces them.
        locoCallbackListener = locoConfig.locoCallbackListener
        registrationListener = locoConfig.registrationListener
        eventLogger = locoConfig.eventLogger

        with(locoConfig) {
            clientContext.startActivity(Intent(locoConfig.clientContext, TriviaLandingActivity::class.java).apply {
                putExtra("user_hash",clientUserToken)
                putExtra("userFullName",clientFullName)
                putExtra("username",clientUserName)
                putExtra("avatar_url",clientAvatarUrl)
            })
        }


    }

}
