package com.norsanix.app.nativemodules.common.base

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView

/**
 * The edge glow shared by the lists.
 */
class BaseEdgeEffectFactory : RecyclerView.EdgeEffectFactory() {
    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect = EdgeEffect(view.context)
}
