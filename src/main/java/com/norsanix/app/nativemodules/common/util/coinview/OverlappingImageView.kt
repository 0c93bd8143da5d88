/*
 * setThumbnailUrl clears the row and rebuilds it with one square ImageView per url, each loaded by
 * Glide with a circle crop.
 */
package com.norsanix.app.nativemodules.common.util.coinview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

/**
 * A row of round avatars, each overlapping the one before it by a third of its size.
 */
class OverlappingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setThumbnailUrl(glide: RequestManager, urls: ArrayList<String>?) {
        removeAllViews()
        // The side length is the measured height, else a positive layout height, else 72 px.
        // wrap_content and match_parent are negative, so they fall through.
        val size = if (height > 0) height else layoutParams?.height?.takeIf { it > 0 } ?: DEFAULT_SIZE_PX
        urls?.forEachIndexed { index, url ->
            val avatar = ImageView(context)
            // A negative start margin of a third: with 72 px avatars, each starts 24 px inside the
            // one before it.
            addView(avatar, LayoutParams(size, size).apply { if (index > 0) marginStart = -size / 3 })
            glide.load(url).apply(RequestOptions.circleCropTransform()).into(avatar)
        }
    }

    companion object {
        private const val DEFAULT_SIZE_PX = 72
    }
}
