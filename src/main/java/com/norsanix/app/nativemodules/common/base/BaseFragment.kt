package com.norsanix.app.nativemodules.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the native fragments: inflates the layout as a data binding, then reads the arguments
 * and sets up the UI, listeners and observers once the view exists.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    @LayoutRes
    abstract fun getLayoutResource(): Int

    abstract fun readArguments(bundle: Bundle?)

    abstract fun setupUi()

    abstract fun setListener()

    abstract fun observeData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false)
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
