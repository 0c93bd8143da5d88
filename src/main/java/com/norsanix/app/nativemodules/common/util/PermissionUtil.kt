package com.norsanix.app.nativemodules.common.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionUtil(private val context: Context) {

    /**
     * Check all required permissions are granted
     *
     * @return boolean value whether permissions granted or not
     */
    fun allPermissionsGranted(permissions: Array<String>): Boolean {
        // Returns true for an empty array, because all() is true when there are no elements.
        return permissions.all {
            ContextCompat.checkSelfPermission(
                    context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

}
