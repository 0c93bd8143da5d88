/*
 * Holds one selectable language as mutable properties copied from the constructor arguments, with
 * the default list supplied by Config.
 */
package com.example.locolivesdk.trivia.model.core

import com.example.locolivesdk.trivia.Config

import java.util.ArrayList

class Language(name: String, value: Int, locale: String?, label: String, logo: String) {
    var name: String
    var value: Int
    var locale: String?
    var label: String
    var logo: String

    init {
        this.name = name
        this.value = value
        this.locale = locale
        this.label = label
        this.logo = logo
    }

    companion object {
        /**
         * Returns Config.defaultLanguages as it stands, which may be null.
         */
        fun getDefaultData(): ArrayList<Language>? {
            return Config.defaultLanguages
        }
    }
}
