/*
 * The Builder gathers the viewer's options, each setter returning the same builder so calls can be
 * chained, and Builder.show() passes them all to a new ImageViewerDialog, wraps it in a viewer and
 * shows it at once. The viewer keeps only that dialog, and its own show() shows the same dialog
 * again.
 */
package com.norsanix.app.nativemodules.common.ui.widget.photo_view_layout

import android.content.Context
import android.widget.ImageView
import androidx.annotation.ColorRes
import com.norsanix.app.nativemodules.common.ui.widget.photo_view_layout.viewer.dialog.ImageViewerDialog

/**
 * Opens images full screen. Each image is drawn by the caller's loader into the page's view.
 */
class StfalconImageViewer<T> private constructor(private val dialog: ImageViewerDialog<T>) {

    fun show() = dialog.show()

    class Builder<T>(
        private val context: Context,
        private val images: List<T>,
        private val imageLoader: (ImageView, T) -> Unit
    ) {
        // Defaults: the first image, a black background, a hidden status bar, zoom and
        // swipe-to-dismiss on, and no transition view. The start position is passed on as given.
        private var startPosition = 0
        private var backgroundColorRes = android.R.color.black
        private var hiddenStatusBar = true
        private var zoomingAllowed = true
        private var swipeToDismissAllowed = true
        private var transitionView: ImageView? = null

        fun withStartPosition(position: Int) = apply { startPosition = position }
        fun withBackgroundColorResource(@ColorRes color: Int) = apply { backgroundColorRes = color }
        fun withHiddenStatusBar(hidden: Boolean) = apply { hiddenStatusBar = hidden }
        fun allowZooming(allow: Boolean) = apply { zoomingAllowed = allow }
        fun allowSwipeToDismiss(allow: Boolean) = apply { swipeToDismissAllowed = allow }
        fun withTransitionFrom(imageView: ImageView?) = apply { transitionView = imageView }

        // Builds and shows in one step, and returns the viewer so the caller can show the same
        // dialog again later.
        fun show(): StfalconImageViewer<T> = StfalconImageViewer(
            ImageViewerDialog(
                context, images, imageLoader, startPosition, backgroundColorRes,
                hiddenStatusBar, zoomingAllowed, swipeToDismissAllowed, transitionView
            )
        ).also { it.show() }
    }
}
