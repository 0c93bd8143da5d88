/*
 * Supplies ViewModel creation extras. It returns the caller's producer result when a producer is
 * given, and the activity's default extras when it is null.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
