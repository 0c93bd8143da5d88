package com.norsanix.app.nativemodules.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Base of the dialogs: the subclass makes its binding, then the arguments are read and the UI,
 * listeners and observers set up once the view exists.
 */
abstract class BaseBindingDialogFragment<B : ViewDataBinding> : DialogFragment() {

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
}
