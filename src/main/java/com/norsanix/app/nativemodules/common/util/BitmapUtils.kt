/*
 * Loads images as memory-bounded bitmaps and rotates them.
 */
package com.norsanix.app.nativemodules.common.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

class BitmapUtils {

    /** Decodes the image at path, halved until its longer side is at most 2048 px; null if unreadable. */
    fun decodeBitmapFromPath(path: String): Bitmap? {
        // The first pass reads only the image size and allocates no pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        // Example: for a 5000×3000 image, 5000 and 2500 exceed 2048 but 1250 does not, so sample
        // becomes 4.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    fun rotateBitmap(angle: Float, bitmap: Bitmap): Bitmap {
        val matrix = Matrix().apply { postRotate(angle) }
        // Returns a new bitmap. Filtering smooths the rotated pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    companion object {
        private const val MAX_SIDE = 2048
    }
}
