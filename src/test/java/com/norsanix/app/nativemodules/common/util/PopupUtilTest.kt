/*
 * Checks which items PopupUtil's menus offer and which listener callback a tap reaches. showAndTap
 * shows a MaterialPopupMenu on a throwaway View, taps the item at an index through Robolectric's
 * latest PopupMenu shadow, and returns every item title. The listener records each call in clicks
 * as "action position", so that each test can compare all the taps at once.
 */
package com.norsanix.app.nativemodules.common.util

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class PopupUtilTest {
    private val context = RuntimeEnvironment.getApplication()
    private val clicks = ArrayList<String>()
    private val listener = object : PopupUtil.OnItemClickListener {
        override fun onEditClick(source: String, position: Int) { clicks.add("edit $position") }
        override fun onDeleteClick(source: String, position: Int) { clicks.add("delete $position") }
        override fun onReportClick(source: String, position: Int) { clicks.add("report $position") }
        override fun onShareClick(source: String, position: Int) { clicks.add("share $position") }
    }

    /**
     * The titles are read after the tap, from the same menu, so a single call both taps an item
     * and reports what the menu offered.
     */
    private fun showAndTap(popup: com.github.zawadz88.materialpopupmenu.MaterialPopupMenu, index: Int): List<String> {
        popup.show(context, View(context))
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        menu.performIdentifierAction(menu.getItem(index).itemId, 0)
        return (0 until menu.size()).map { menu.getItem(it).title.toString() }
    }

    @Test
    fun ownQuestionOffersDeleteAndOthersOfferReport() {
        // Built with own id "me": a source equal to it gets Delete and any other gets Report, and
        // the position given to getPopupMenu comes back in the callback.
        val util = PopupUtil("me").apply { setOnItemClickListener(listener) }
        assertEquals(listOf("Share", "Delete"), showAndTap(util.getPopupMenu("me", 2), 1))
        assertEquals(listOf("Share", "Report"), showAndTap(util.getPopupMenu("other", 4), 1))
        assertEquals(listOf("delete 2", "report 4"), clicks)
    }

    @Test
    fun reportWithoutOwnIdIsDropped() {
        // With an empty own id, tapping Report at index 1 reaches no callback, while tapping Share
        // at index 0 still does.
        val util = PopupUtil("").apply { setOnItemClickListener(listener) }
        showAndTap(util.getPopupMenu("other", 1), 1)
        showAndTap(util.getPopupMenu("other", 1), 0)
        assertEquals(listOf("share 1"), clicks)
    }
}
