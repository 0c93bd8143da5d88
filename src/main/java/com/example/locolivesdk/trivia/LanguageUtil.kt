/*
 * Holds integer language codes, native display names and logo links, and maps a code to its locale
 * and name through Config.supportedLanguages. filterLanguages keeps only entries whose value is
 * found there and whose locale is not blank. When no entry is kept, it returns
 * Language.getDefaultData() instead.
 */
package com.example.locolivesdk.trivia

import com.example.locolivesdk.trivia.model.core.Language

class LanguageUtil {

    companion object {

        const val LANGUAGE_HINDI = 0
        /**
         * language() in Helpers falls back to this code when nothing is stored.
         */
        const val LANGUAGE_ENGLISH = 1
        const val LANGUAGE_MARATHI = 2
        const val LANGUAGE_BENGALI = 3
        const val LANGUAGE_TELUGU = 4
        const val LANGUAGE_TAMIL = 5

        const val HINDI = "हिंदी"
        const val MARATHI = "मराठी"
        const val ENGLISH = "English"
        const val BENGALI = "বাংলা"
        const val TELUGU = "తెలుగు"
        const val TAMIL = "தமிழ்"

        const val HINDI_LOGO = "http://static.cdn.example/thumbnail/league_logo/cc1bc94f02c947aa984833b39eaba6c6.png"
        const val MARATHI_LOGO = "http://static.cdn.example/thumbnail/league_logo/5062cadadeeb41b88ba6444692466751.png"
        const val ENGLISH_LOGO = "http://static.cdn.example/thumbnail/league_logo/19b1a824fe7b44d394659e67e404caff.png"
        const val BENGALI_LOGO = "http://static.cdn.example/thumbnail/league_logo/7bf4f665446246c8aedea82f3e71129f.png"
        const val TELUGU_LOGO = "http://static.cdn.example/thumbnail/league_logo/ad39ec4a63d5441db1834b547cc67d55.png"
        const val TAMIL_LOGO = "http://static.cdn.example/thumbnail/league_logo/61d394458eb04bacb1b907e04ae39ac0.png"

        fun filterLanguages(languages: List<Language>): ArrayList<Language>? {
            val filteredLanguages = arrayListOf<Language>()
            languages.forEach {
                val supportedLanguage = Config.supportedLanguages[it.value]
                // The locale is trimmed first, so a null locale or one such as " " that trims to
                // empty drops the entry.
                if (supportedLanguage != null && it.locale?.trim().orEmpty().isNotEmpty()) {
                    filteredLanguages.add(it)
                }
            }

            // An empty input list also leads to the default data, so an empty filtered list is
            // never returned.
            if (filteredLanguages.size > 0) {
                return filteredLanguages
            }

            return Language.getDefaultData()
        }

        fun getLocaleCodeFromIntCode(languageCode: Int): String? {
            return Config.supportedLanguages[languageCode].locale
        }

        fun getLanguageStringFromIntCode(code: Int): String {
            return Config.supportedLanguages[code].name
        }

    }

}
