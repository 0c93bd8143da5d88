/*
 * Returns the activity's default view-model factory, read from the activity on each invocation.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory by ({ activity.defaultViewModelProviderFactory })
