/*
 * A dialog, which the user cannot cancel, shown when text detection fails. It reports the user's
 * choice through a Boolean callback: true when either retake control is tapped, and false when the
 * dialog is dismissed any other way. The flow type goes into the arguments in newInstance, is read
 * back in readArguments, and decides in setupUi which of the two message containers is shown. The
 * isRetakeClicked flag links the click handlers to onDismiss, so a retake tap sends only true and
 * never a later false.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.os.bundleOf

import com.norsanix.app.databinding.DialogTextDetectionFailedBinding
import com.norsanix.app.nativemodules.common.base.BaseBindingDialogFragment
import com.norsanix.app.nativemodules.common.util.gone
import com.norsanix.app.nativemodules.common.util.visible
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.CameraAndCropActivity

class TextDetectionFailedDialog : BaseBindingDialogFragment<DialogTextDetectionFailedBinding>() {

    companion object {
        private const val EXTRA_FLOW_TYPE = "EXTRA_FLOW_TYPE"

        fun newInstance(flowType: Int): TextDetectionFailedDialog {
            val dialog = TextDetectionFailedDialog()
            val args = bundleOf(EXTRA_FLOW_TYPE to flowType)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Stays 0 when the arguments lack the key; 0 matches no branch in setViewsAccToFlowType, so
     * both containers keep the visibility set in the layout.
     */
    private var flowType = 0
    var listener: ((Boolean) -> Unit)? = null
    /**
     * Must be set before dismissing; dismiss runs onDismiss, which sends false whenever this flag
     * is still unset.
     */
    var isRetakeClicked = false

    override fun readArguments(bundle: Bundle?) {
        bundle?.let {
            flowType = it.getInt(EXTRA_FLOW_TYPE, 0)
        }
    }

    override fun setListener() {
        //  set listener for 'RETAKE PHOTO' button
        binding.retakePhotoButton.setOnClickListener {
            // Both retake controls act the same way: send true, mark the flag, then dismiss.
            listener?.invoke(true)
            isRetakeClicked = true
            dialog?.dismiss()
        }

        //  set listener for 'RETAKE ANSWER' textView
        binding.tvRetakeAnswer.setOnClickListener {
            listener?.invoke(true)
            isRetakeClicked = true
            dialog?.dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // invoke with param 'false' as dialog is dismissed and user didn't press 'RETAKE' button
        if (!isRetakeClicked)
            // Runs for any dismissal while the flag is false.
            listener?.invoke(false)
        super.onDismiss(dialog)
    }

    override fun setupUi() {
        // Back presses and outside taps do not close the dialog, so it normally closes only
        // through a retake control.
        setCancelable(false)
        setViewsAccToFlowType()
    }

    override fun observeData() {
    }

    override fun createBinding(inflater: LayoutInflater): DialogTextDetectionFailedBinding {
        return DialogTextDetectionFailedBinding.inflate(inflater)
    }

    fun setOnDialogActionClickListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    // Flow type 1 shows the question message; 2 and 4 show the answer message
    private fun setViewsAccToFlowType() {
        // A flow type outside these constants changes neither container.
        when (flowType) {
            CameraAndCropActivity.FLOW_TYPE_QUESTION -> {
                binding.clNoTextFoundForAnswerContainer.gone()
                binding.clNoTextFoundForQuestionContainer.visible()
            }
            CameraAndCropActivity.FLOW_TYPE_ANSWER, CameraAndCropActivity.FLOW_TYPE_ANSWER_RETAKE -> {
                binding.clNoTextFoundForAnswerContainer.visible()
                binding.clNoTextFoundForQuestionContainer.gone()
            }
        }
    }
}
