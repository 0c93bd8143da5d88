/*
 * Builds a clickable button from an inflated image-and-text layout, filling the image and label
 * from the ImageAndTextCustomButton XML attributes during construction. Clicks reach a
 * caller-supplied listener, and the setters change the image or label later.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop.custom_view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.norsanix.app.R
import com.norsanix.app.databinding.CustomImageTextViewBinding
import com.norsanix.app.nativemodules.common.util.toPx

class ImageAndTextButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Inflated on first use, which is the addView call in init; its root becomes this layout's
     * child.
     */
    private val binding by lazy {
        CustomImageTextViewBinding.inflate(LayoutInflater.from(context))
    }

    private var listener: OnClickListener? = null

    private val ringSize = 42.toPx()
    private var image: Drawable? = null
    private var text: String? = null
    private var defaultImage: Drawable? = null


    init {
        val typedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ImageAndTextCustomButton,
                defStyleAttr,
                0
            )
        // Index 0 holds the drawable and index 1 the string. recycle runs in finally, so the
        // TypedArray is released even if a read throws.
        try {
            image = typedArray.getDrawable(0)
            text = typedArray.getString(1)
        } finally {
            typedArray.recycle()
        }
        addView(binding.root)
        // Registers this view as its own click handler so that onClick can forward to listener.
        super.setOnClickListener(this)
        assignValues(image, text)
    }

    /**
     * A null image falls back to defaultImage. A null text leaves the label as the inflated layout
     * set it.
     */
    private fun assignValues(image: Drawable?, text: String?) {
        binding.ivOutlineImage.setImageDrawable(image ?: defaultImage)
        text?.let {
            binding.tvCustomText.text = it
        }
    }

    override fun onClick(view: View?) {
        listener?.onClick(view)
    }

    fun setCustomImageResource(resId: Int) {
        binding.ivOutlineImage.setImageResource(resId)
        invalidate()
        requestLayout()
    }

    fun setCustomText(textValue: String) {
        binding.tvCustomText.text = textValue
        invalidate()
        requestLayout()
    }

    fun setCustomTextResource(resId: Int) {
        binding.tvCustomText.text =
            context.getString(resId)
        invalidate()
        requestLayout()
    }


    /**
     * The given listener replaces the self-registration made in init, so the View calls it
     * directly. It is also stored, so onClick would reach the same listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        this.listener = listener
    }
}
