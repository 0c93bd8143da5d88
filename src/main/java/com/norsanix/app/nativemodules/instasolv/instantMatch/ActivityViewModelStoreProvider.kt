/*
 * Returns the host activity's ViewModelStore, so a fragment's ViewModels live as long as its
 * activity; it throws when unattached.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
