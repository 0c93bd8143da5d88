/*
 * Base fragment that is its own coroutine scope on the main thread, letting subclasses run delayed
 * or repeating blocks under string tags. Each block runs as a child of one parent job and is
 * stored in a tag map, so scheduling a tag again replaces its earlier job. onStop cancels all of
 * them, and onResume compares the login state seen at attach with the current one to choose a
 * subclass hook.
 */
package com.example.locolivesdk.trivia

import android.content.Context
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

open abstract class BaseFragment : Fragment(), CoroutineScope {

    /**
     * Every coroutine started by launch runs on the main dispatcher as a child of mJob, so
     * scheduled blocks run on the UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main

    protected var baseActivity: BaseActivity? = null

    private val mJob: CompletableJob by lazy { Job() }

    protected val cancellableJobs = hashMapOf<String, Job>()

    private var isLoggedIn = isUserLoggedIn()

    private var uiMode = currentUIMode()

    fun afterMilliSeconds(tag: String, milliSeconds: Long, block: () -> Unit) {
        // If there is already a job with the same tag, cancel that job
        cancellableJobs[tag]?.cancel()
        cancellableJobs[tag] = launch {
            delay(milliSeconds)
            block()
        }
    }

    fun afterSeconds(tag: String, seconds: Int, block: () -> Unit) {
        // If there is already a job with the same tag, cancel that job
        cancellableJobs[tag]?.cancel()
        cancellableJobs[tag] = launch {
            // Seconds are multiplied by a Long, so 3 becomes 3000 ms with no Int overflow for
            // large values.
            delay(seconds * 1000L)
            block()
        }
    }

    fun cancelJob(tag: String) {
        cancellableJobs[tag]?.cancel()
        cancellableJobs.remove(tag)
    }

    fun forEveryMilliSeconds(tag: String, milliSeconds: Long, block: () -> Unit) {
        // If there is already a job with the same tag, cancel that job
        cancellableJobs[tag]?.cancel()
        cancellableJobs[tag] = launch {
            // The first run comes one interval after scheduling, not at once, and the loop ends
            // only when the job is cancelled by tag or in onStop.
            while (true) {
                delay(milliSeconds)
                block()
            }
        }
    }

    fun forEverySeconds(tag: String, seconds: Int, block: () -> Unit) {
        // If there is already a job with the same tag, cancel that job
        cancellableJobs[tag]?.cancel()
        cancellableJobs[tag] = launch {
            while (true) {
                delay(seconds * 1000L)
                block()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not a BaseActivity.
        baseActivity = context as BaseActivity
        isLoggedIn = isUserLoggedIn()
    }

    override fun onResume() {
        super.onResume()
        if (uiMode != currentUIMode()) {
            uiMode = currentUIMode()
        }
        // Only a changed login state calls onLoginStateModified; otherwise the subclass gets
        // onResumedNormally with the unchanged value.
        if (isLoggedIn != isUserLoggedIn()) {
            isLoggedIn = isUserLoggedIn()
            onLoginStateModified(isLoggedIn)
        } else {
            onResumedNormally(isLoggedIn)
        }
    }

    override fun onStop() {
        super.onStop()
        // cancelChildren leaves mJob itself active, so jobs scheduled after the fragment restarts
        // can still launch.
        mJob.cancelChildren()
        cancellableJobs.forEach {
            it.value.cancel()
        }
        cancellableJobs.clear()
    }

    open fun onResumedNormally(isLoggedIn: Boolean) {
    }

    abstract fun onLoginStateModified(isLoggedIn: Boolean)

    @Throws(Exception::class)
    fun openFragment(fragment: Fragment?) {
        baseActivity?.openFragment(fragment)
    }

}
