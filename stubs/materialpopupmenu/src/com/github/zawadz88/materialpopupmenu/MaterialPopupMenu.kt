// Stand-in for MaterialPopupMenu (com.github.zawadz88.materialpopupmenu, not served): the popupMenu
// { section { item { ... } } } builder, shown through the platform PopupMenu.
package com.github.zawadz88.materialpopupmenu

import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.ContextCompat

fun popupMenu(init: MaterialPopupMenuBuilder.() -> Unit): MaterialPopupMenu =
    MaterialPopupMenuBuilder().apply(init).build()

class MaterialPopupMenuBuilder {
    private val sections = ArrayList<List<ItemHolder>>()

    fun section(init: SectionHolder.() -> Unit) {
        sections.add(SectionHolder().apply(init).items)
    }

    fun build() = MaterialPopupMenu(sections)

    class SectionHolder {
        internal val items = ArrayList<ItemHolder>()

        fun item(init: ItemHolder.() -> Unit) {
            items.add(ItemHolder().apply(init))
        }
    }

    /** A colour or resource of 0 keeps the platform default. */
    class ItemHolder {
        var labelRes = 0
        var labelColor = 0
        var icon = 0
        var iconColor = 0
        var callback: () -> Unit = {}
    }
}

class MaterialPopupMenu internal constructor(private val sections: List<List<MaterialPopupMenuBuilder.ItemHolder>>) {

    fun show(context: Context, anchor: View) {
        val popup = PopupMenu(context, anchor)
        // Each section becomes a menu group, and the platform menu draws no divider between groups
        // here, unlike MaterialPopupMenu, which separates sections in its own list.
        sections.forEachIndexed { group, items ->
            items.forEach { item ->
                val label = SpannableString(context.getString(item.labelRes))
                if (item.labelColor != 0) {
                    label.setSpan(ForegroundColorSpan(item.labelColor), 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                val menuItem = popup.menu.add(group, View.generateViewId(), 0, label)
                if (item.icon != 0) {
                    val drawable = ContextCompat.getDrawable(context, item.icon)?.mutate()
                    if (item.iconColor != 0) drawable?.setTint(item.iconColor)
                    menuItem.icon = drawable
                }
                menuItem.setOnMenuItemClickListener {
                    item.callback()
                    true
                }
            }
        }
        // Below API 29 the platform PopupMenu hides item icons, unlike MaterialPopupMenu, which
        // draws each item's icon in its own popup on every version.
        if (Build.VERSION.SDK_INT >= 29) popup.setForceShowIcon(true)
        popup.show()
    }
}
