/*
 * Returns the activity's default ViewModel factory, read at each call rather than when the
 * provider is built.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
