/*
 * Holds app-wide constants and builds the language tables and remote config defaults once, when
 * the companion object is first touched. The init block fills supportedLanguages, keyed by
 * LanguageUtil ids, and defaultLanguages in the same Hindi-to-English order, using equal but
 * separate Language objects. It then serializes CHANNELS into the defaults map. Companion
 * initializers run in textual order, so CHANNELS must stay above init; declared below it, the list
 * would still be null when toJson reads it.
 */
package com.example.locolivesdk.trivia

import android.util.SparseArray
import com.example.locolivesdk.trivia.model.core.Language
import com.example.locolivesdk.trivia.model.core.NotificationChannel
import com.google.gson.Gson

class Config {

    companion object {

        /**
         * Bitrate tiers ascend LD < SD < HD.
         */
        const val BITRATE_LD = 800000
        const val BITRATE_SD = 1200000
        const val BITRATE_HD = 2000000
        const val WINNER_LIST_FIREWORK_SPEED = 0.4f

        const val APP_PLATFORM_ID: String = "5"
        private const val APP_PLATFORM = 5
        const val USE_PRODUCTION_SERVER: Boolean = true

        val TEST_ACTIVITY: Class<*>? = null

        /**
         * Both collections start empty and hold entries only because the init block below fills
         * them on first companion access.
         */
        val remoteConfigDefaults: HashMap<String, Any> = HashMap()
        val defaultLanguages: ArrayList<Language> = ArrayList()

        const val SAMPLE_IMAGE_CONNECTION_URL = "http://cdn.example/load/Nload.jpg"

        /**
         * Keyed by the int language id, so supportedLanguages.get(LanguageUtil.LANGUAGE_TAMIL)
         * returns the Tamil entry, and an id not put below returns null.
         */
        val supportedLanguages: SparseArray<Language> = SparseArray()

        val CHANNELS = listOf(
            NotificationChannel("loco", "Trivia", "App Notifications") // Single Notification Channel
        )

        init {
            supportedLanguages.put(LanguageUtil.LANGUAGE_HINDI, Language("Hindi", LanguageUtil.LANGUAGE_HINDI, "hi", "हिंदी", "http://cdn.example/thumbnail/league_logo/cc1bc94f02c947aa984833b39eaba6c6.png"))
            supportedLanguages.put(LanguageUtil.LANGUAGE_BENGALI, Language("Bengali", LanguageUtil.LANGUAGE_BENGALI, "bn", "বাংলা", "http://cdn.example/thumbnail/league_logo/7bf4f665446246c8aedea82f3e71129f.png"))
            supportedLanguages.put(LanguageUtil.LANGUAGE_MARATHI, Language("Marathi", LanguageUtil.LANGUAGE_MARATHI, "mr", "मराठी", "http://cdn.example/thumbnail/league_logo/5062cadadeeb41b88ba6444692466751.png"))
            supportedLanguages.put(LanguageUtil.LANGUAGE_TELUGU, Language("Telugu", LanguageUtil.LANGUAGE_TELUGU, "te", "తెలుగు", "http://cdn.example/thumbnail/league_logo/ad39ec4a63d5441db1834b547cc67d55.png"))
            supportedLanguages.put(LanguageUtil.LANGUAGE_TAMIL, Language("Tamil", LanguageUtil.LANGUAGE_TAMIL, "ta", "தமிழ்", "http://cdn.example/thumbnail/league_logo/61d394458eb04bacb1b907e04ae39ac0.png"))
            supportedLanguages.put(LanguageUtil.LANGUAGE_ENGLISH, Language("English", LanguageUtil.LANGUAGE_ENGLISH, "en", "English", "http://cdn.example/thumbnail/league_logo/19b1a824fe7b44d394659e67e404caff.png"))

            // Same six languages as supportedLanguages, but as an ordered list; neither table
            // feeds the other, so a new language has to be added in both places.
            defaultLanguages.add(Language("Hindi", LanguageUtil.LANGUAGE_HINDI, "hi", "हिंदी", "http://cdn.example/thumbnail/league_logo/cc1bc94f02c947aa984833b39eaba6c6.png"))
            defaultLanguages.add(Language("Bengali", LanguageUtil.LANGUAGE_BENGALI, "bn", "বাংলা", "http://cdn.example/thumbnail/league_logo/7bf4f665446246c8aedea82f3e71129f.png"))
            defaultLanguages.add(Language("Marathi", LanguageUtil.LANGUAGE_MARATHI, "mr", "मराठी", "http://cdn.example/thumbnail/league_logo/5062cadadeeb41b88ba6444692466751.png"))
            defaultLanguages.add(Language("Telugu", LanguageUtil.LANGUAGE_TELUGU, "te", "తెలుగు", "http://cdn.example/thumbnail/league_logo/ad39ec4a63d5441db1834b547cc67d55.png"))
            defaultLanguages.add(Language("Tamil", LanguageUtil.LANGUAGE_TAMIL, "ta", "தமிழ்", "http://cdn.example/thumbnail/league_logo/61d394458eb04bacb1b907e04ae39ac0.png"))
            defaultLanguages.add(Language("English", LanguageUtil.LANGUAGE_ENGLISH, "en", "English", "http://cdn.example/thumbnail/league_logo/19b1a824fe7b44d394659e67e404caff.png"))

            //add default values for remote config
            val gson = Gson()
            // CHANNELS becomes one JSON array string, so the whole channel list fits in a single
            // remote config value.
            val jsonString = gson.toJson(CHANNELS)

            //set default values for remote config
            remoteConfigDefaults["ivory_notif_channels"] = jsonString
            // The map is typed Any, so string and boolean defaults share it.
            remoteConfigDefaults["ivory_facebook_enabled"] = true
            remoteConfigDefaults["ivory_google_enabled"] = true
        }
    }
}
