package com.norsanix.app.nativemodules.common.util

/**
 * Avatars for the "students are looking" social proof. There is no profile art, so every
 * avatar is the placeholder drawable.
 */
object FakeProfilesProvider {

    private const val PLACEHOLDER_AVATAR = "android.resource://com.norsanix.app/drawable/fake_profile_avatar"

    fun getProfiles(count: Int): ArrayList<String>? = ArrayList(List(count) { PLACEHOLDER_AVATAR })
}
