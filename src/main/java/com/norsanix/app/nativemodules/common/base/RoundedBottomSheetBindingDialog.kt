package com.norsanix.app.nativemodules.common.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the bottom sheets: same lifecycle as BaseBindingDialogFragment; the sheet opens fully
 * expanded on a transparent container, so the layout's own rounded background shows.
 */
abstract class RoundedBottomSheetBindingDialog<B : ViewDataBinding> : BottomSheetDialogFragment() {

    lateinit var binding: B

    abstract fun createBinding(inflater: LayoutInflater): B

    abstract fun readArguments(bundle: Bundle?)

    abstract fun setupUi()

    abstract fun setListener()

    abstract fun observeData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        readArguments(arguments)
        setupUi()
        setListener()
        observeData()
    }

    /** Expands the sheet that holds view, once it is laid out. */
    fun setupBottomSheet(view: View) {
        view.post {
            val sheet = view.parent as? View ?: return@post
            sheet.setBackgroundColor(Color.TRANSPARENT)
            BottomSheetBehavior.from(sheet).apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /** Enables view and expands its sheet. */
    fun enableView(view: View) {
        view.isEnabled = true
        setupBottomSheet(view)
    }
}
