/*
 * Shows another ImageView's bitmap in this one.
 */
package com.norsanix.app.nativemodules.common.ui.widget.photo_view_layout.common.extensions

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

fun ImageView.copyBitmapFrom(source: ImageView?) {
    val sourceDrawable = source?.drawable
    // If the source is null or its drawable is not a BitmapDrawable, the target stays as it was.
    // Otherwise the same Bitmap object is shared.
    if (sourceDrawable is BitmapDrawable) {
        setImageBitmap(sourceDrawable.bitmap)
    }
}
