/*
 * Lazily supplies ViewModel creation extras from a fragment, using the given producer when present
 * and otherwise the host activity's defaults.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * This fallback calls requireActivity, which throws if the fragment is not attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
