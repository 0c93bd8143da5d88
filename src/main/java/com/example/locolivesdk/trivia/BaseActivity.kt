/*
 * An abstract activity base that gives subclasses a shared shell, coroutine timers, full-screen
 * overlays and status bar handling. onCreate inflates the subclass layout into a stub inside a
 * common root CoordinatorLayout. Modal, progress and alert overlays inflate into their own stubs
 * on that root, and a fresh stub is added back after each one. Timed work runs in a main-thread
 * coroutine scope bound to mJob, with tagged jobs kept in cancellableJobs: these are cleared in
 * onStop, and everything is cancelled in onDestroy. onResume compares the stored UI mode and login
 * state with current values, then recreates the activity or notifies the subclass.
 */
package com.example.locolivesdk.trivia

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.contracts.AlerConfirmationListener

import java.util.Locale

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity(), LoginViewListener,
    CoroutineScope {
    /**
     * Every launch from this activity runs on the main thread as a child of mJob, so cancelling
     * mJob in onDestroy also cancels tagged jobs.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main

    /**
     * Bands compare with >=, so a bitrate exactly equal to Config.BITRATE_SD yields 1, and
     * anything below it yields 2.
     */
    open fun getVideoIndexFromBitrate(bitrate: Int): Int {
        if (bitrate >= Config.BITRATE_HD)
            return 0
        else if (bitrate >= Config.BITRATE_SD)
            return 1
        else
            return 2

    }


    /**
     * Uses the same bands as getVideoIndexFromBitrate and returns a hint string resource; only the
     * SD band depends on isForAmplitude.
     */
    open fun getVideoHintFromBitrate(
        bitrate: Int,
        isForAmplitude: Boolean
    ): String? {
        return when {
            bitrate >= Config.BITRATE_HD -> {
                getString(R.string.hd_video_hint)
            }
            bitrate >= Config.BITRATE_SD -> {
                if (isForAmplitude)
                    // This return leaves the function directly with the literal "SD" instead of
                    // the localized resource.
                    return "SD"
                else
                    getString(R.string.sd_video_hint)
            }
            else -> {
                getString(R.string.ld_video_hint)
            }
        }
    }

    /**
     * -1 means the original system UI flags have not been captured yet.
     */
    private var initialUIOptions = -1

    /**
     * Writes back the flags saved by the first hideSystemUI call, so it is meant to follow
     * hideSystemUI.
     */
    fun showSystemUI(view: View?) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.decorView.systemUiVisibility = initialUIOptions
        view?.requestLayout()
    }


    fun hideSystemUI(view: View?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Flags are captured only once, so repeated hide calls do not overwrite the saved value
        // with flags that are already immersive.
        if (initialUIOptions == -1)
            initialUIOptions = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
        view?.requestLayout()
    }

    /**
     * Gives the thread its own handler, which only logs; because a per-thread handler is set, the
     * default uncaught-exception handler is no longer used for that thread. A null thread does
     * nothing, and any failure while installing or logging is swallowed.
     */
    open fun fixThread(thread: Thread?) {
        if (thread != null)
            try {
                AlitaLogger.d("ThreadFixer", thread.name)
                thread.uncaughtExceptionHandler =
                    object : Thread.UncaughtExceptionHandler {
                        override fun uncaughtException(
                            thread: Thread?,
                            throwable: Throwable
                        ) {
                            try {
                                AlitaLogger.localLog(
                                    "THREAD_ERROR",
                                    "${Thread.currentThread().stackTrace[2]}" +
                                            " " + throwable.localizedMessage,
                                    throwable
                                )
                            } catch (e: Throwable) {

                            }


                        }


                    }
            } catch (e: Throwable) {

            }

    }

    /**
     * Null by default, which makes localLog, remoteLog and log do nothing until a subclass returns
     * a tag.
     */
    open fun tag(): String? {
        return null
    }

    open fun localLog(message: String) {
        tag()?.apply {
            AlitaLogger.localLog(this, message)
        }
    }

    open fun remoteLog(message: String) {
        tag()?.apply {
            AlitaLogger.remoteLog(this, message)
        }
    }

    open fun log(message: String) {
        localLog(message)
        remoteLog(message)
    }

    companion object {
        /**
         * Runs once when the class loads, before any subclass instance is created.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * Held in the companion, so one value is shared by every activity of this type.
         */
        var isProfileModified = false
    }

    open fun beforeUITest() {}

    private var bottomSheetDismissCallback: BottomSheetDismissCallback? = null

    private var loginResultCallback: LoginResultCallback? = null

    interface BottomSheetDismissCallback {
        fun onDismiss(tag: Int)
    }

    /**
     * Refreshed in onCreate; onResume compares it with the current state to catch login changes
     * made while this activity was not in front.
     */
    private var isLoggedIn: Boolean = isUserLoggedIn()

    open fun theme(): Int? = null

    abstract fun layoutId(): Int

    open fun fragmentContainerId(): Int? = null

    abstract fun onLoginStateModified(isLoggedIn: Boolean)

    protected lateinit var appParentView: CoordinatorLayout

    /**
     * Lazy, so the job is created on first use by coroutineContext or onDestroy.
     */
    private val mJob: CompletableJob by lazy { Job() }

    /**
     * One job per tag; scheduling under an existing tag cancels the earlier job first.
     */
    protected val cancellableJobs = HashMap<String, Job>()

    /**
     * Example: schedule "x" for 500 ms with block a, then 200 ms later schedule "x" for 500 ms
     * with block b; a never runs, and b runs about 700 ms after the first call.
     */
    open fun afterMilliSeconds(tag: String, milliSeconds: Long, block: () -> Unit) {
        cancellableJobs[tag]?.cancel()
        cancellableJobs[tag] = launch {
            delay(milliSeconds)
            block()
        }
    }

    open fun afterSeconds(tag: String, seconds: Int, block: () -> Unit) {
        cancellableJobs[tag]?.cancel()
        cancellableJobs[tag] = launch {
            // The 1000L literal makes the multiplication Long, so large second counts do not
            // overflow Int.
            delay(seconds * 1000L)
            block()
        }
    }

    /**
     * Loops until cancelled by cancelJob, by a newer job with the same tag, by onStop or by
     * onDestroy; the first block runs after one full interval, not immediately.
     */
    fun forEverySeconds(tag: String, seconds: Int, block: () -> Unit) {
        cancellableJobs[tag]?.cancel()
        cancellableJobs[tag] = launch {
            while (true) {
                delay(seconds * 1000L)
                block()
            }
        }
    }

    fun forEveryMilliSeconds(tag: String, milliSeconds: Long, block: () -> Unit) {
        cancellableJobs[tag]?.cancel()
        cancellableJobs[tag] = launch {
            while (true) {
                delay(milliSeconds)
                block()
            }
        }
    }

    fun cancelJob(tag: String) {
        // Removing the entry as well as cancelling it keeps finished tags from piling up in the
        // map.
        cancellableJobs[tag]?.cancel()
        cancellableJobs.remove(tag)
    }

    /**
     * Swallows the back press whenever a visible fragment tagged exactly "Login" exists.
     */
    open fun handleLoginBack(): Boolean {
        val isLoginFragment = supportFragmentManager
            .findFragmentByTag("Login")
        return isLoginFragment != null && isLoginFragment.isVisible
    }


    /**
     * With one back-stack entry the activity finishes with its transition instead of popping to an
     * empty container; 0 (or more than 100) entries go to the default handling; 2 to 100 entries
     * pop one entry, so 3 becomes 2.
     */
    override fun onBackPressed() {
        if (handleLoginBack()) {
            Log.e("onBackPressed", "  inside handleLoginBack block")
            return
        }

        val numBackEntries = supportFragmentManager.backStackEntryCount
        when (numBackEntries) {
            1 -> {
                Log.e("onBackPressed 1", "finishAfterTransition")
                finishAfterTransition()
            }
            !in 1..100 -> {
                Log.e("onBackPressed else", "else case of backpress")
                super.onBackPressed()
            }
            else -> {
                Log.e("onBackPressed 1..100", "supportFragmentManager.popBackStack")
                supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Captured at construction so onResume can notice a mode change, such as a night-mode switch,
     * that happened while the activity was paused.
     */
    private var uiMode = currentUIMode()

    override fun onResume() {
        super.onResume()
        if (uiMode != currentUIMode()) {
            uiMode = currentUIMode()
            recreate()
        }

        // The login check still runs after recreate has been requested in the same call.
        if (isLoggedIn != isUserLoggedIn()) {
            isLoggedIn = isUserLoggedIn()
            onLoginStateModified(isLoggedIn)
        }

    }

    fun logout() {}


    /**
     * The callback is notified first, then the subclass is told the user is logged in.
     */
    override fun onLoginSuccess() {
        loginResultCallback?.onLoginSuccess()
        onLoginStateModified(true)
    }

    /**
     * Notifies the callback, then shows a fixed toast text.
     */
    override fun onLoginError(message: String) {
        loginResultCallback?.onLoginError()
        showToast("Problem Logging in at the moment, please try again later")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the parent job stops every coroutine launched in this scope, tagged or not.
        mJob.cancel()
    }

    override fun onStart() {
        super.onStart()

    }


    /**
     * Tagged timers do not survive a stop, so periodic work must be scheduled again when the
     * activity returns; untagged launches keep running until onDestroy.
     */
    override fun onStop() {
        super.onStop()
        AlitaLogger.localLog("activity onStop", "called")
        cancellableJobs.forEach {
            it.value.cancel()
        }
        cancellableJobs.clear()
    }

    override fun attachBaseContext(newBase: Context?) {
        // A null base is passed through as null; otherwise the language falls back to "en" and the
        // country is always "IN".
        super.attachBaseContext(newBase?.let {
            val lang = languageCode() ?: "en"
            val locale = Locale(lang, "IN")
            ContextWrapper.wrap(newBase, locale)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate so that it applies to the inflated views.
        theme()?.apply {
            setTheme(this)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base2)
        // A failure to inflate the subclass layout is printed and ignored, so appParentView is
        // still assigned afterward.
        try {
            findViewById<ViewStub>(R.id.mainStub).layoutResource = layoutId()
            findViewById<ViewStub>(R.id.mainStub).inflate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        appParentView = findViewById<View>(R.id.rootLayout) as CoordinatorLayout
        isLoggedIn = isUserLoggedIn()
    }

    /**
     * Maps each of the three alert outcomes one-to-one onto the listener; the alert is
     * cancellable, so touching its overlay reports onCancelled.
     */
    private fun backButtonFunctionality(onConfirmationListener: AlerConfirmationListener) {
        showAlert(
            "Quit Game",
            "Are you sure you want to quit?",
            "Yes",
            "no",
            true,
            object :
                AlertDialogClickListener {
                override fun onCancelled() {
                    onConfirmationListener.onCancelled()

                }

                override fun onNegativeButtonClick() {
                    onConfirmationListener.onNegativeButtonClick()

                }

                override fun onPositiveButtonClick() {
                    onConfirmationListener.onPositiveButtonClick()

                }
            })
    }

    fun handleBackPressConfirmation(listener: AlerConfirmationListener) {
    }

    /*====================================W I D G E T S=================================*/

    fun showToast(message: String, toastDuration: Int = Toast.LENGTH_LONG, resId: Int = R.layout.layout_custom_toast) {
        // Inflating against the content view without attaching it resolves layout params; the
        // layout must contain a toastMessage TextView.
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(resId, findViewById(android.R.id.content), false)
        val tv = view.findViewById<TextView>(R.id.toastMessage)
        tv.text = message
        val toast = Toast(this)
        toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 0)
        toast.duration = toastDuration
        toast.view = view
        toast.show()
    }

    fun showModal(layoutRes: Int, cancellable: Boolean? = false): View {
        // A ViewStub inflates only once and leaves its parent, so the next call depends on the
        // stub re-added below providing modalStub again.
        findViewById<ViewStub>(R.id.modalStub).layoutResource = layoutRes
        val inflatedView = findViewById<ViewStub>(R.id.modalStub).inflate()
        // The overlay consumes every touch, which blocks the content beneath it; when cancellable
        // is true, any touch removes it.
        inflatedView.setOnTouchListener { v, _ ->
            if (cancellable == true)
                removeView(v)

            true
        }
        // Put a fresh modal stub back in place of the inflated one
        addViewStub(R.layout.modal_viewstub)
        return inflatedView
    }

    /**
     * Only one progress overlay is tracked at a time.
     */
    private var progressView: View? = null

    @SuppressLint("ClickableViewAccessibility")
    fun showProgress(message: String, cancellable: Boolean? = false) {
        // Removes any earlier overlay first, so repeated calls replace the overlay instead of
        // stacking them.
        hideProgress()
        findViewById<ViewStub>(R.id.progressStub).apply {
            layoutResource = R.layout.layout_progress
            progressView = inflate()
        }
        progressView?.findViewById<TextView>(R.id.progressText)?.text = message
        progressView?.setOnTouchListener { _, _ ->
            if (cancellable == true)
                // The view is removed, but progressView keeps the reference until hideProgress or
                // the next showProgress clears it.
                removeView(progressView!!)
            true
        }
        // Put a fresh progress stub back in place of the inflated one
        addViewStub(R.layout.progress_viewstub)
    }

    fun hideProgress() {
        progressView?.let {
            removeView(it)
            progressView = null
        }
    }

    /**
     * Each fragment is hidden in its own transaction, and its onStop is called directly.
     */
    private fun hideAllFragments() {
        val fragmentList = supportFragmentManager.fragments
        for (fragment in fragmentList) {
            val fragTransaction = supportFragmentManager.beginTransaction()
            fragment.onStop()
            fragTransaction.hide(fragment).commit()
        }
    }

    /**
     * Does nothing for a null fragment or a finishing activity, and throws when the subclass has
     * no container id. An added fragment is shown again and its onResume is called by hand; a new
     * one is added and pushed onto the back stack under its class simple name, which onBackPressed
     * later pops.
     */
    @Throws(Exception::class)
    fun openFragment(frag: Fragment?) {
        if (frag != null && !isFinishing) {

            if (fragmentContainerId() == null) {
                throw Exception("Override fragmentContainerId() to open a fragment")
            } else {
                // If this fragment was already added, reuse it
                if (frag.isAdded) {
                    hideAllFragments()
                    supportFragmentManager.beginTransaction().show(frag).commit()
                    frag.onResume()
                } else {
                    hideAllFragments()
                    supportFragmentManager.beginTransaction()
                        .add(
                            fragmentContainerId()!!,
                            frag,
                            frag.javaClass.simpleName
                        )
                        .addToBackStack(frag.javaClass.simpleName).commit()
                }
            }
        }
    }

    /**
     * Only direct children of rootLayout are affected.
     */
    private fun removeView(view: View) {
        findViewById<CoordinatorLayout>(R.id.rootLayout).removeView(view)
    }


    private fun addViewStub(layout: Int) {
        val rootLayout = findViewById<CoordinatorLayout>(R.id.rootLayout)
        // Inflated against rootLayout for layout params and then appended as the last child, so
        // the new stub sits on top in drawing order.
        val customView = LayoutInflater.from(this).inflate(layout, rootLayout, false)
        rootLayout.addView(customView)
    }

    /**
     * Sets status bar color after a short delay. If API level < 21, nothing happens.
     *
     * @param lightStatusBar false to clear the light status bar flag (API >= 23),
     * true to leave the system UI flags as they are.
     */
    protected fun setStatusBarColor(resId: Int, lightStatusBar: Boolean = false) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The change is posted to the calling thread's looper and applied 50 ms later.
            Handler().postDelayed({
                window.statusBarColor = ContextCompat.getColor(this, resId)

                if (!lightStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Clear the SYSTEM_UI_FLAG_LIGHT_STATUS_BAR flag.
                    // Note that we also preserve the rest of the flags the way they are
                    var flags = this.window.decorView.systemUiVisibility
                    // ANDing with the inverted bit clears only the light-status-bar flag and
                    // leaves every other flag as it was.
                    flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()

                    this.window.decorView.systemUiVisibility = flags
                }
            }, 50)
        }
    }

    open fun setTransparentStatusBar() {
        // A fully transparent color is not Color.WHITE, so light status bar icons are not
        // requested.
        setTransparentStatusBar(Color.parseColor("#00000000"))
    }

    open fun setTransparentStatusBar(color: Int) {
        // Only an exact Color.WHITE turns on the light status bar.
        setTransparentStatusBar(color, color == Color.WHITE)
    }

    /**
     * Guards the window flag adjustment so it runs once per activity instance.
     */
    private var isTransparentFlagSet = false

    open fun setTransparentStatusBar(color: Int, lightStatusBar: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.apply {
                if (!isTransparentFlagSet) {
                    isTransparentFlagSet = true
                    addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    attributes.flags =
                        attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
                }
                statusBarColor = color
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (lightStatusBar && window != null && window.decorView != null) {
                val decorView = window.decorView
                // Assigning this single flag replaces every other visibility flag, for example the
                // immersive flags set by hideSystemUI.
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }


    /**
     * Scans all live threads and returns the first one with a matching name; any error returns
     * null.
     */
    open fun getThreadByName(threadName: String): Thread? {
        try {
            for (t in Thread.getAllStackTraces().keys) {
                if (t.name == threadName) {
                    return t
                }
            }
        } catch (e: Throwable) {

        }
        return null
    }

    /**
     * Built on showModal; a null nText hides the negative button, and both buttons remove the
     * alert before calling the listener.
     */
    fun showAlert(
        title: String, desc: String,
        pText: String, nText: String?,
        cancellable: Boolean = false, alertDialogClickListener: AlertDialogClickListener
    ) {
        val view = showModal(R.layout.layout_alert_dailog)
        view.findViewById<TextView>(R.id.positiveBtn).text = pText

        if (nText == null) {
            view.findViewById<TextView>(R.id.negativeBtn).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.negativeBtn).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.negativeBtn).text = nText
            view.findViewById<TextView>(R.id.negativeBtn).setTextColor(
                resources.getColor(
                    R.color.triviaColorPrimaryDark
                )
            )
        }

        view.findViewById<TextView>(R.id.alert_title).text = title
        view.findViewById<TextView>(R.id.alert_desc).text = desc


        view.findViewById<TextView>(R.id.positiveBtn).setTextColor(
            resources.getColor(
                R.color.triviaColorPrimaryDark
            )
        )
        view.findViewById<TextView>(R.id.positiveBtn).setOnClickListener {
            removeView(view)
            alertDialogClickListener.onPositiveButtonClick()
        }

        view.findViewById<TextView>(R.id.negativeBtn).setOnClickListener {
            removeView(view)
            alertDialogClickListener.onNegativeButtonClick()

        }
        // This replaces the touch listener set by showModal; touches are always consumed, and when
        // cancellable is true a touch on the overlay removes it and reports onCancelled.
        view.setOnTouchListener { _, _ ->
            if (cancellable) {
                removeView(view)
                alertDialogClickListener.onCancelled()
            }
            true
        }

    }


}
