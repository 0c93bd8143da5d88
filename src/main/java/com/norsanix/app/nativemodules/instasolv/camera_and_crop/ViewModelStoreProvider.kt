/*
 * Returns the activity's view-model store, read from the activity on each invocation.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore by ({ activity.viewModelStore })
