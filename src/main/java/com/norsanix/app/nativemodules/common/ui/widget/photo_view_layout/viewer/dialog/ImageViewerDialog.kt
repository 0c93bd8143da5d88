/*
 * show() fills the inflated layout (background colour, pager adapter, start page) and then places
 * it in a full-screen dialog. The adapter builds one PhotoView per page when the pager asks for
 * it. The start page first copies the transition view's bitmap, then the caller's loader runs on
 * it. With swipe-to-dismiss on, a single touch listener passes each event to a fling detector and
 * then to PhotoView's own attacher, so zoom and pan keep working.
 */
package com.norsanix.app.nativemodules.common.ui.widget.photo_view_layout.viewer.dialog

import android.app.Dialog
import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.norsanix.app.databinding.ViewImageViewerBinding
import com.norsanix.app.nativemodules.common.ui.widget.photo_view_layout.common.extensions.copyBitmapFrom
import com.norsanix.app.nativemodules.common.ui.widget.photo_view_layout.common.extensions.resetScale
import kotlin.math.abs

/**
 * The full-screen dialog of the image viewer: one zoomable page per image, paged sideways; a
 * vertical fling on an unzoomed image closes it when swipe-to-dismiss is allowed.
 */
class ImageViewerDialog<T>(
    context: Context,
    private val images: List<T>,
    private val imageLoader: (ImageView, T) -> Unit,
    private val startPosition: Int,
    private val backgroundColorRes: Int,
    private val hiddenStatusBar: Boolean,
    private val zoomingAllowed: Boolean,
    private val swipeToDismissAllowed: Boolean,
    private val transitionImageView: ImageView?
) {
    /**
     * Created once with the viewer, so every show() reuses this dialog and this inflated layout.
     */
    private val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    private val binding = ViewImageViewerBinding.inflate(LayoutInflater.from(context))

    fun show() {
        binding.backgroundView.setBackgroundColor(ContextCompat.getColor(dialog.context, backgroundColorRes))
        // The transition container stays hidden. The start page copies the transition view's
        // bitmap instead, in instantiateItem.
        binding.transitionImageContainer.visibility = View.GONE
        binding.imagesPager.adapter = ImagesAdapter()
        // Set after the adapter, because ViewPager ignores a current item while it has no adapter
        // or no pages.
        binding.imagesPager.currentItem = startPosition
        dialog.setContentView(binding.root)
        // The theme is full screen, so the status bar shows only when this flag is cleared.
        if (!hiddenStatusBar) dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.show()
    }

    private inner class ImagesAdapter : PagerAdapter() {
        override fun getCount() = images.size

        /**
         * Each page's key object is its PhotoView itself, the value instantiateItem returns.
         */
        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = PhotoView(container.context)
            // Pinning the maximum scale to the minimum leaves no room to zoom.
            if (!zoomingAllowed) photoView.maximumScale = photoView.minimumScale
            if (position == startPosition) photoView.copyBitmapFrom(transitionImageView)
            imageLoader(photoView, images[position])
            if (swipeToDismissAllowed) {
                val flings = GestureDetector(container.context, object : GestureDetector.SimpleOnGestureListener() {
                    override fun onFling(e1: MotionEvent?, e2: MotionEvent, vx: Float, vy: Float): Boolean {
                        // Only a steep fling on an unzoomed image dismisses. With vx=300, a vy of
                        // 900 passes because it is at least 600, while a vy of 500 is below 600
                        // and the fling is ignored.
                        if (photoView.scale > photoView.minimumScale || abs(vy) < 2 * abs(vx)) return false
                        photoView.resetScale(false)
                        dialog.dismiss()
                        return true
                    }
                })
                // This listener replaces PhotoView's own, so each event is also handed to the
                // attacher, whose result the listener returns.
                photoView.setOnTouchListener { view, event -> flings.onTouchEvent(event); photoView.attacher.onTouch(view, event) }
            }
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return photoView
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
