package com.norsanix.app.nativemodules.common.util

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class StorageUtils {

    /**
     * Writes bitmap to filePath, as JPEG for a .jpg/.jpeg name and PNG otherwise, creating its
     * folder; null when it cannot be written.
     */
    fun saveBitmapToFile(bitmap: Bitmap, filePath: String): File? {
        val file = File(filePath)
        val jpeg = file.extension.equals("jpg", true) || file.extension.equals("jpeg", true)
        return try {
            file.parentFile?.mkdirs()
            FileOutputStream(file).use {
                bitmap.compress(if (jpeg) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG, 100, it)
            }
            file
        } catch (e: IOException) {
            null
        }
    }
}
