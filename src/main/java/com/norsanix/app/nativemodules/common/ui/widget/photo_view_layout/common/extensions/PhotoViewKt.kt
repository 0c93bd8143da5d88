package com.norsanix.app.nativemodules.common.ui.widget.photo_view_layout.common.extensions

import com.github.chrisbanes.photoview.PhotoView

/**
 * Zooms a PhotoView back to its minimum scale, with or without animation.
 */
fun PhotoView.resetScale(animate: Boolean) {
    setScale(this.minimumScale, animate)
}
