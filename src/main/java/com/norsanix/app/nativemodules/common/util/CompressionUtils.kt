/*
 * Shrinks an image file on disk with the Luban library and writes the result into the
 * compressed-images directory that EnvironmentUtil supplies. It returns the new File, or null when
 * the source file is missing or compression throws.
 */
package com.norsanix.app.nativemodules.common.util

import android.content.Context
import androidx.annotation.WorkerThread
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class CompressionUtils(
        private val context: Context,
        private val environmentUtil: EnvironmentUtil
) {
    /**
     * Luban's get(path) call blocks until compression finishes, so this method must run off the
     * main thread.
     */
    @WorkerThread
    fun compressFile(realFilePath: String): File? {
        var compressedImage: File? = null
        try {
            val originalImage = File(realFilePath)
            // A path with no file behind it skips compression, and the method falls through to
            // return null.
            if (originalImage.exists()) {
                try {
                    // The chain runs synchronously: get(realFilePath) returns the compressed File
                    // directly. ignoreBy(100) sets the size threshold below which Luban leaves the
                    // file as it is.
                    compressedImage = Luban.with(context)
                            .load(originalImage)
                            .ignoreBy(100)
                            .setTargetDir(environmentUtil.getCompressedImagesDirectory())
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {
                                }

                                override fun onSuccess(compressedFile: File?) {
                                }

                                override fun onError(e: Throwable?) {
                                    //  do nothing on error
                                }
                            }).setTargetDir(environmentUtil.getCompressedImagesDirectory())
                            .get(realFilePath)
                    return compressedImage
                } catch (e: Exception) {
                    // do nothing just return null
                } catch (oom: OutOfMemoryError) {
                    // On OutOfMemoryError a garbage collection is requested and compressedImage
                    // stays null, so the caller gets null instead of a crash.
                    System.gc()
                }
            }
        } catch (e: Exception) {
            return null
        } catch (oom: OutOfMemoryError) {
            System.gc()
        }
        return compressedImage
    }

}
