package com.norsanix.app.nativemodules.common.ui.widget

import com.github.chrisbanes.photoview.PhotoView
import com.norsanix.app.nativemodules.common.ui.widget.photo_view_layout.common.extensions.resetScale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhotoViewResetTest {
    @Test
    fun zoomIsCappedAndResetReturnsToMinimum() {
        val photoView = PhotoView(RuntimeEnvironment.getApplication())
        photoView.setScale(10f, false)
        photoView.translationX = 40f
        assertEquals(photoView.maximumScale, photoView.scaleX, 0f)
        photoView.resetScale(false)
        assertEquals(photoView.minimumScale, photoView.scaleX, 0f)
        assertEquals(0f, photoView.translationX, 0f)
    }
}
