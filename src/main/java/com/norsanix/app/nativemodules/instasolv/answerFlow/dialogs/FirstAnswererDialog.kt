/*
 * Shows a celebratory dialog in which six views zoom in together, a star spins without end and a
 * crackers animation plays one second later. onCreate inflates the layout and starts all
 * animations once. onStart and onStop then restart or cancel the star rotation each time the
 * dialog is shown or hidden. The thanks button dismisses it.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow.dialogs

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.norsanix.app.R
import com.norsanix.app.databinding.DialogFirstAnswererLayoutBinding
import com.norsanix.app.nativemodules.common.util.getLayoutInflater

class FirstAnswererDialog(context: Context) : Dialog(context, R.style.AnswererDialogTheme) {
    companion object {
        /**
         * Fraction from 0 to 1 of dimming applied behind the dialog's window in onStart.
         */
        const val DIALOG_DIM_AMOUNT = 0.55f
    }

    private lateinit var binding: DialogFirstAnswererLayoutBinding
    private var starAnimator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogFirstAnswererLayoutBinding.inflate(context.getLayoutInflater())
        setContentView(binding.root)
        setup()
    }

    override fun onStart() {
        super.onStart()
        // On first show, onCreate has already started the rotation, so isStarted is true and this
        // is skipped. After onStop cancels it, isStarted is false, so a later show restarts it,
        // because onCreate does not run again for the same dialog.
        if (starAnimator?.isStarted == false) starAnimator?.start()
        window?.apply {
            setDimAmount(DIALOG_DIM_AMOUNT)
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Clears the window's default background so only the inflated layout is drawn.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun onStop() {
        super.onStop()
        // Halts the endless rotation while hidden, so it does not keep running off screen.
        starAnimator?.cancel()
    }

    fun start() {
        show()
    }

    fun stop() {
        dismiss()
    }

    private fun setup() {
        setupListener()
        animateElements()
    }

    private fun setupListener() {
        binding.yayThanksBtn.setOnClickListener { stop() }
    }

    private fun animateElements() {
        // One Animation object is shared by all six views, so they zoom in together over the same
        // second.
        val animation =
            AnimationUtils.loadAnimation(context, R.anim.zoom_in).apply {
                duration = 1000
            }
        binding.starOne.startAnimation(animation)
        binding.yayThanksBtn.startAnimation(animation)
        binding.headerIv.startAnimation(animation)
        binding.partMsgTv.startAnimation(animation)
        binding.youHaveEarnedTv.startAnimation(animation)
        binding.gemsImage.startAnimation(animation)
        // Kept in a field so onStart and onStop can restart and cancel it. It makes one full turn
        // per 5000 ms and repeats forever, beginning 500 ms into the zoom.
        starAnimator = ObjectAnimator.ofFloat(binding.starOne, View.ROTATION, 0f, 360f).apply {
            duration = 5000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            startDelay = 500
            start()
        }
        // The 1000 ms delay matches the zoom duration, so the crackers play once the elements have
        // grown in.
        binding.crackersAnimationView.postDelayed({ binding.crackersAnimationView.playAnimation() } ,1000)
    }
}
