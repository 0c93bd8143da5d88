/*
 * Returns view-model creation extras from the given producer when there is one, and otherwise the
 * activity's default extras. The choice is made again on each call.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    () -> CreationExtras by ({ extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras })
