/*
 * Lets callers register a ViewPager page listener with only the lambdas they need.
 */
package com.norsanix.app.nativemodules.common.ui.widget.photo_view_layout.common.extensions

import androidx.viewpager.widget.ViewPager

fun ViewPager.addOnPageChangeListener(
    onScrolled: ((position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit)? = null,
    onSelected: ((position: Int) -> Unit)? = null,
    onScrollStateChanged: ((state: Int) -> Unit)? = null
): ViewPager.OnPageChangeListener {
    // Each callback is invoked only if it was supplied, and the others ignore their events.
    val listener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onScrolled?.invoke(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onSelected?.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            onScrollStateChanged?.invoke(state)
        }
    }
    // A member function wins over an extension, so this registers the listener with the ViewPager
    // instead of calling itself.
    addOnPageChangeListener(listener)
    // The anonymous object is returned so the caller can pass it to removeOnPageChangeListener
    // later, because nothing else holds a reference to it.
    return listener
}
