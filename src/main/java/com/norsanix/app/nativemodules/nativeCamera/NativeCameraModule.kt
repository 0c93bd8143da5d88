/*
 * Exposes a React Native bridge method that decodes an image from a file URI at half its width and
 * height, writes it as a PNG to a new file in the app cache directory, and resolves the JS promise
 * with that file's absolute path. Decode failures and thrown exceptions reject the promise with
 * code E_DECODE.
 */
package com.norsanix.app.nativemodules.nativeCamera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import java.util.UUID

class NativeCameraModule constructor(val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext){
    override fun getName(): String {
        return "NativeCameraModule"
    }

    @ReactMethod
    fun updateDecodeBounds(imagePath: String, promise: Promise){
        try {
            // imagePath must be an absolute file: URI. Other schemes or malformed strings throw
            // here, and the promise is rejected.
            val filePath = File(URI(imagePath))
            val options = BitmapFactory.Options()
            // This first pass reads only the image dimensions into options and allocates no
            // pixels.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath.absolutePath, options)
            // A sample size of 2 keeps every other pixel in each direction, so a 4000x3000 image
            // decodes to 2000x1500, a quarter of the memory.
            options.inSampleSize = 2
            options.inJustDecodeBounds  = false
            val sampledBitmap = BitmapFactory.decodeFile(filePath.absolutePath, options)
            if (sampledBitmap == null) {
                promise.reject("E_DECODE", "Could not decode image: $imagePath")
                return
            }
            val result = convertBitmapToFile(sampledBitmap)
            promise.resolve(result.absolutePath)
        } catch (e: Exception) {
            promise.reject("E_DECODE", e)
        }
    }

    companion object{
        var PROMISE: Promise? = null
    }

    private fun convertBitmapToFile(bitmap: Bitmap): File{
        // A random UUID name gives each call its own file, so repeated conversions never overwrite
        // one another.
        val file = File(reactApplicationContext.cacheDir, "${UUID.randomUUID()}.png")
        file.createNewFile()
        val bitmapData = ByteArrayOutputStream().use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.toByteArray()
        }
        FileOutputStream(file).use { fileOutStream ->
            fileOutStream.write(bitmapData)
            fileOutStream.flush()
            fileOutStream.close()
        }
        return file
    }
}
