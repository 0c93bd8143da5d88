/*
 * Returns the host activity's default ViewModel factory on each call, so it must run only while
 * the fragment is attached.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
