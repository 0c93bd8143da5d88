/*
 * Exercises the match-history screen against a local backend under Robolectric. The test
 * classifies an image and asks it under Physics and Kinematics through the API, then opens
 * MatchHistoryActivity for that question with adapter position 3. It checks that the list survives
 * recreation, that a wrong rating with a reason chip reaches the server, and that closing the
 * screen returns the position and the remaining match count.
 */
package com.norsanix.app.nativemodules.instasolv.match_history

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.norsanix.app.R
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.instantMatch.AskedQuestionBody
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import com.norsanix.app.nativemodules.instasolv.await
import com.norsanix.app.nativemodules.instasolv.instasolvApi
import com.norsanix.app.nativemodules.instasolv.startBackend
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Match history as the "my questions" list opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MatchHistoryActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Both matches listed (once, also after recreation); a reason chip sends -1; back returns position and count. */
    @Test
    fun matchesListedRatedAndCountReturned() {
        // The server is started inside the test and stopped in finally, so a failed assertion
        // still shuts it down.
        val server = startBackend()
        try {
            val api = instasolvApi(context, SharedPreferenceUtil(context).apply { putUserId("u-asha") })
            // Asking the classified question under ch-kin and sub-phy gives it the history that
            // the screen lists.
            val questionId = runBlocking {
                val part = MultipartBody.Part.createFormData("images", "q.png", ByteArray(8).toRequestBody())
                api.classifyQuestion("u-asha", part).body()!!.questionId
                    .also { api.askQuestion(AskedQuestionBody(it, "ch-kin", "sub-phy", null)) }
            }
            // 3 is only carried through and handed back as ADAPTER_POSITION on close.
            val controller = Robolectric.buildActivity(MatchHistoryActivity::class.java, MatchHistoryActivity.newIntent(context, questionId, 3)).setup()
            val viewModel = ViewModelProvider(controller.get())[MatchHistoryViewModel::class.java]
            viewModel.matchHistoryLiveData.await { it is ClientResult.Success }
            (viewModel.matchHistoryLiveData as MutableLiveData).value = ClientResult.InProgress
            controller.recreate()
            viewModel.matchHistoryLiveData.await { it is ClientResult.Success }
            // Gives the recreated list time to bind its rows before they are counted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val activity = controller.get()
            val list = activity.findViewById<RecyclerView>(R.id.rvQuestionAndAnswer)
            assertEquals(2, list.adapter!!.itemCount)

            val row = list.findViewHolderForAdapterPosition(0)!!.itemView
            // The reason chips appear some time after the wrong rating, so the looper is advanced
            // by 600 ms before a chip is clicked.
            row.findViewById<View>(R.id.rbWrong).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            row.findViewById<ChipGroup>(R.id.unhelpfulOptionChipGroup).getChildAt(0).performClick()
            // The pair's first value is the rated row's position, here 0.
            viewModel.negativeFeedbackProvidedLiveData.await { it.first == 0 }
            // With true the server lists only q-comm-1, and the MATCHES_COUNT of 1 below agrees
            // that one of the two matches remains.
            val best = runBlocking { api.getRemainingMatchHistoryForQuestion(questionId, true) }.body()!!
            assertEquals(listOf("q-comm-1"), (best.cbMatches!! + best.matches!!).map { it.similarQuestion.id })

            // Closing sets RESULT_OK, passes back the position given in the intent, and reports
            // the count of matches left.
            activity.findViewById<View>(R.id.ivClose).performClick()
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals(3, shadowOf(activity).resultIntent.getIntExtra("ADAPTER_POSITION", -1))
            assertEquals(1, shadowOf(activity).resultIntent.getIntExtra("MATCHES_COUNT", -1))
        } finally {
            server.stop()
        }
    }
}
