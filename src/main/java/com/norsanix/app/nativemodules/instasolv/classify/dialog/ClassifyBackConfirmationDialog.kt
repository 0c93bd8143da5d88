/*
 * Confirmation dialog with two buttons. Go back reports true and stay reports false to the single
 * listener, and then the dialog closes. setListener is the only hook that does work. The setup,
 * argument and observe hooks do nothing.
 */
package com.norsanix.app.nativemodules.instasolv.classify.dialog

import android.os.Bundle
import android.view.LayoutInflater
import com.norsanix.app.databinding.DialogClassifyBackConfirmationBinding
import com.norsanix.app.nativemodules.common.base.BaseBindingDialogFragment

class ClassifyBackConfirmationDialog :
    BaseBindingDialogFragment<DialogClassifyBackConfirmationBinding>() {
    /**
     * Only one listener is held, and setting a new one replaces the old one. If none is set, a tap
     * just closes the dialog.
     */
    private var listener: ((isBackClicked: Boolean) -> Unit)? = null

    fun setActionClickListener(listener: (isBackClicked: Boolean) -> Unit) {
        this.listener = listener
    }

    override fun setupUi() = Unit

    override fun readArguments(arguments: Bundle?) = Unit

    override fun setListener() {
        binding.goBackButton.setOnClickListener {
            // The listener is called before dismiss, so it still runs while the dialog is
            // attached.
            listener?.invoke(true)
            dismiss()
        }
        binding.stayButton.setOnClickListener {
            listener?.invoke(false)
            dismiss()
        }
    }

    override fun observeData() = Unit

    override fun createBinding(inflater: LayoutInflater): DialogClassifyBackConfirmationBinding =
        DialogClassifyBackConfirmationBinding.inflate(inflater)

    companion object {
        const val TAG = "ClassifyBackConfirmationDialog"
    }
}
