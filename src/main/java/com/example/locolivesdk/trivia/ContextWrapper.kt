/*
 * Produces a context wrapper whose resources resolve with a given locale.
 */
package com.example.locolivesdk.trivia

import android.content.Context
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class ContextWrapper(base: Context) : android.content.ContextWrapper(base) {

    companion object {
        fun wrap(context: Context, newLocale: Locale): ContextWrapper {
            var context = context
            val res = context.getResources()
            val configuration = res.getConfiguration()

            // On API 24+ the locale also becomes the only entry of the configuration's locale list
            // and of the process-wide default list, so list-based lookups agree; setLocales does
            // not exist below that level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(newLocale)

                val localeList = LocaleList(newLocale)
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)

                context = context.createConfigurationContext(configuration)

            } else {
                configuration.setLocale(newLocale)

                context = context.createConfigurationContext(configuration)
            }

            // The wrapper wraps the reconfigured context, not the one passed in.
            return ContextWrapper(context)
        }
    }
}
