/*
 * getDrawable gives Html an empty placeholder at once and starts loading the image in the
 * background. On the main thread, the loaded bitmap then goes into that placeholder, and the
 * TextView's text is set again so its image spans are laid out with the new bounds.
 */
package com.norsanix.app.nativemodules.common.util

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the images of an HTML text with Glide in scope: each <img> first draws nothing, then,
 * once loaded, is scaled to the text view's width and the text is set again so it shows.
 */
class HtmlImageGetter(
    private val scope: CoroutineScope,
    private val resources: Resources,
    private val glide: RequestManager,
    private val container: TextView
) : Html.ImageGetter {

    override fun getDrawable(source: String): Drawable {
        val holder = DrawableHolder(resources)
        scope.launch(Dispatchers.IO) {
            val bitmap = try {
                // Blocks the IO thread until Glide delivers. Any failure leaves the placeholder
                // empty, with zero size.
                glide.asBitmap().load(source).submit().get()
            } catch (e: Exception) {
                return@launch
            }
            val drawable = BitmapDrawable(resources, bitmap)
            val width = container.width - container.paddingLeft - container.paddingRight
            // Only shrinks: a 1200 px bitmap in a 600 px content width gets scale 0.5. Before
            // layout the width is not positive, and the full size is kept.
            val scale = if (width > 0 && bitmap.width > width) width.toFloat() / bitmap.width else 1f
            drawable.setBounds(0, 0, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt())
            withContext(Dispatchers.Main) {
                holder.drawable = drawable
                holder.bounds = drawable.bounds
                container.text = container.text
            }
        }
        return holder
    }

    /**
     * Holds the real drawable once it is loaded. Until then, draw paints nothing.
     */
    private class DrawableHolder(resources: Resources) : BitmapDrawable(resources, null as android.graphics.Bitmap?) {
        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }
}
