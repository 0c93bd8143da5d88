// Stand-in for Luban (top.zibin.luban, not served): compresses an image to a JPEG in the target folder,
// halving its size until the longer side is under 1280 px; images up to ignoreBy KB are returned as is.
package top.zibin.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class Luban private constructor(private val context: Context) {
    private var source: File? = null
    private var ignoreByKb = 100
    private var targetDir: String? = null
    private var listener: OnCompressListener? = null

    fun load(file: File) = apply { source = file }
    fun ignoreBy(sizeKb: Int) = apply { ignoreByKb = sizeKb }
    fun setTargetDir(dir: String) = apply { targetDir = dir }
    fun setCompressListener(listener: OnCompressListener) = apply { this.listener = listener }

    @Throws(IOException::class)
    fun get(path: String): File {
        listener?.onStart()
        try {
            val file = File(path)
            val result = if (file.length() <= ignoreByKb * 1024L) file else compress(file)
            listener?.onSuccess(result)
            return result
        } catch (e: IOException) {
            listener?.onError(e)
            throw e
        }
    }

    private fun compress(file: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample >= 1280) sample *= 2
        // The bitmap is written as decoded, with no turn for its EXIF orientation tag, unlike
        // Luban, which rotates a JPEG source upright by that tag before compressing it.
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IOException("Not an image: ${file.path}")
        val dir = File(targetDir ?: context.cacheDir.path).apply { mkdirs() }
        val out = File(dir, "${System.currentTimeMillis()}.jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }
        bitmap.recycle()
        return out
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = Luban(context)
    }
}
