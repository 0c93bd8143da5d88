/*
 * Once the flash bar's animator ends, sets the activity's status bar to the black color resource
 * and calls gone() on the bar's root view; nothing is done on start or repeat.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.norsanix.app.R
import com.norsanix.app.databinding.LayoutFlashbarBinding
import com.norsanix.app.nativemodules.common.util.gone

class PointsFlashBarAnimatorListener(
    private val binding: LayoutFlashbarBinding,
    private val activity: AnswerFlowActivity
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        activity.setStatusBarColor(R.color.black)
        binding.root.gone()
    }
}
