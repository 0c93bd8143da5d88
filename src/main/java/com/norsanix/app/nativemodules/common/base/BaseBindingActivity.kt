package com.norsanix.app.nativemodules.common.base

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norsanix.app.nativemodules.common.util.ToastUtils

/**
 * Base of every native screen: inflates the layout as a data binding, then reads the intent and
 * sets up the UI, listeners and observers in that order.
 */
abstract class BaseBindingActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: B

    @LayoutRes
    abstract fun getLayoutResource(): Int

    abstract fun readArguments(extras: Intent)

    abstract fun setupUi()

    abstract fun setListener()

    abstract fun observeData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResource())
        binding.lifecycleOwner = this
        readArguments(intent)
        setupUi()
        setListener()
        observeData()
    }

    fun setStatusBarColor(@ColorRes color: Int) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, color)
    }

    /** light: dark icons for a light status bar; otherwise white icons. */
    fun setStatusBarIcons(light: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
    }

    fun setLightStatusBarColor() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.WHITE
        setStatusBarIcons(true)
    }

    /** The status and navigation bar insets become the view's top and bottom padding. */
    fun setWindowInsets(view: View) {
        view.setOnApplyWindowInsetsListener { v, insets ->
            @Suppress("DEPRECATION")
            v.setPadding(0, insets.systemWindowInsetTop, 0, insets.systemWindowInsetBottom)
            insets
        }
    }

    fun showErrorToast(message: String?) {
        ToastUtils.showErrorToast(this, message.orEmpty())
    }
}
