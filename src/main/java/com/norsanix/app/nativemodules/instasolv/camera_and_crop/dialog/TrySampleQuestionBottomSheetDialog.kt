/*
 * A rounded bottom sheet that previews a sample question image loaded from a URL and offers two
 * actions. Both actions go to one listener of (View, Any?): the try-now button passes itself and a
 * new non-null object, and the cross button passes itself and null. Each then closes the sheet.
 * The URL comes in through the constructor, is copied into the arguments, and is restored from
 * them in readArguments.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf

import com.bumptech.glide.Glide
import com.norsanix.app.R
import com.norsanix.app.databinding.LayoutSampleQuestionBottomsheetBinding
import com.norsanix.app.nativemodules.common.base.RoundedBottomSheetBindingDialog

class TrySampleQuestionBottomSheetDialog(cropUrl: String = "") : RoundedBottomSheetBindingDialog<LayoutSampleQuestionBottomsheetBinding>() {

    companion object {
         const val TAG = "SampleQuestionBottomSheetDialogFragment"
         private const val EXTRA_CROP_URL = "EXTRA_CROP_URL"
    }

    /**
     * The URL from the constructor is also kept in the arguments, which the framework hands to the
     * sheet it re-creates (through the no-argument constructor) after a rotation or restore.
     */
    private var questionUrl: String = cropUrl
    var listener: ((View, Any?) -> Unit)? = null
    /**
     * Created on first use, in setupUi, when the fragment is attached; requireContext throws if it
     * is not.
     */
    private val glide by lazy { Glide.with(requireContext()) }

    init {
        // An empty URL leaves the arguments unset, so readArguments keeps questionUrl as the empty
        // default.
        if (cropUrl.isNotEmpty()) arguments = bundleOf(EXTRA_CROP_URL to cropUrl)
    }

    override fun readArguments(bundle: Bundle?) {
        bundle?.getString(EXTRA_CROP_URL)?.let { questionUrl = it }
    }

    override fun onStart() {
        super.onStart()
        enableView(binding.sampleQuestionBottomSheetHolderCL)
    }

    override fun setListener() {
        binding.tryNowCTATV.setOnClickListener {
            // The non-null payload lets the listener tell this action apart from the cross button,
            // which passes null.
            listener?.invoke(
                binding.tryNowCTATV,
                Any()
            )
            // Allows dismissal even after the host has saved its state, where a plain dismiss
            // would throw.
            dismissAllowingStateLoss()
        }

        binding.crossButtonIV.setOnClickListener {
            listener?.invoke(
                binding.crossButtonIV,
                null
            )
            dismissAllowingStateLoss()
        }
    }

    override fun setupUi() {
        // Shows the placeholder while loading, decodes at 1080x600 and shows the error drawable if
        // the load fails.
        glide.load(questionUrl)
            .placeholder(R.drawable.ic_generic_placeholder)
            .override(1080, 600)
            .error(R.drawable.ic_error_generic)
            .into(binding.previewSampleQuestionIV)
    }

    override fun observeData() {
        /*
           not required
        */
    }

    override fun createBinding(inflater: LayoutInflater): LayoutSampleQuestionBottomsheetBinding {
        return LayoutSampleQuestionBottomsheetBinding.inflate(inflater)
    }

    fun setActionClickListener(listener: (View, Any?) -> Unit) {
        this.listener = listener
    }
}
