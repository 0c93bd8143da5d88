/*
 * Lets callers attach a TransitionListener by passing only the callbacks they need as lambdas.
 */
package com.norsanix.app.nativemodules.common.ui.widget.photo_view_layout.common.extensions

import androidx.transition.Transition

@Suppress("unused")
fun Transition.addListener(
    onEnd: ((transition: Transition) -> Unit)? = null,
    onResume: ((transition: Transition) -> Unit)? = null,
    onPause: ((transition: Transition) -> Unit)? = null,
    onCancel: ((transition: Transition) -> Unit)? = null,
    onStart: ((transition: Transition) -> Unit)? = null
) = addListener(object : Transition.TransitionListener {
    // Callbacks that were not given stay null, and their events are ignored.
    override fun onTransitionEnd(transition: Transition) { onEnd?.invoke(transition) }
    override fun onTransitionResume(transition: Transition) { onResume?.invoke(transition) }
    override fun onTransitionPause(transition: Transition) { onPause?.invoke(transition) }
    override fun onTransitionCancel(transition: Transition) { onCancel?.invoke(transition) }
    override fun onTransitionStart(transition: Transition) { onStart?.invoke(transition) }
})
