/*
 * Exercises the instant-match screen against a local backend under Robolectric. Each test first
 * classifies an image through the API to obtain a question id, then opens InstantMatchActivity for
 * that question and waits until the view model's add-question result succeeds. One test lists the
 * matches, opens an answer, marks it correct and confirms through the API that the server recorded
 * it, starts the photo and video viewers, and backs out to the superhero sheet. The other shows
 * that a subject with no matches sends the user to ask in the community.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.norsanix.app.R
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import com.norsanix.app.nativemodules.common.videoPlayer.VideoPlayerActivity
import com.norsanix.app.nativemodules.instasolv.answerFlow.FullScreenPhotoViewActivity
import com.norsanix.app.nativemodules.instasolv.ask_in_community.AskInCommunityActivity
import com.norsanix.app.nativemodules.instasolv.await
import com.norsanix.app.nativemodules.instasolv.instasolvApi
import com.norsanix.app.nativemodules.instasolv.startBackend
import com.norsanix.stubs.backend.BackendServer
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Instant match as ClassifyActivity starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class InstantMatchActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The user id is stored before instasolvApi is built from these prefs.
     */
    private val prefs = SharedPreferenceUtil(context).apply { putUserId("u-asha") }
    /**
     * Started when the instance is made; JUnit makes one instance per test, so each test gets its
     * own server, which stop() ends.
     */
    private val server: BackendServer = startBackend()
    private val api = instasolvApi(context, prefs)

    @After
    fun stop() = server.stop()

    /**
     * Uploads an eight-byte image part under the images field, and the server's reply supplies the
     * question id.
     */
    private fun classified(): String = runBlocking {
        val part = MultipartBody.Part.createFormData("images", "q.png", ByteArray(8).toRequestBody())
        api.classifyQuestion("u-asha", part).body()!!.questionId
    }

    /**
     * Set by start() so later history queries refer to the same question.
     */
    private var questionId = ""

    /**
     * Returns only after newAddQuestionLiveData reports Success, so the match list is ready when a
     * test starts using it.
     */
    private fun start(subjectId: String, topicId: String?) = Robolectric.buildActivity(
        InstantMatchActivity::class.java,
        InstantMatchActivity.newIntent(context, classified().also { questionId = it }, topicId, subjectId, null, subjectName = "Physics", topicName = "Kinematics")
    ).setup().get().also { activity ->
        ViewModelProvider(activity)[InstantMatchViewModel::class.java].newAddQuestionLiveData.await { it is ClientResult.Success }
    }

    /** Matches listed; the first opens its answer; helpful goes to the server; back offers the superhero sheet. */
    @Test
    fun matchesListedOpenedAndRated() {
        val activity = start("sub-phy", "ch-kin")
        val viewModel = ViewModelProvider(activity)[InstantMatchViewModel::class.java]
        val list = activity.findViewById<RecyclerView>(R.id.rvSimilarNew)
        // The Physics and Kinematics question gets two matches.
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.seeAnswer_TV).performClick()
        // Idling the main looper commits the fragment transaction that shows the answer.
        shadowOf(Looper.getMainLooper()).idle()

        val answer = activity.supportFragmentManager.findFragmentByTag("fullQuesFragment") as InstantMatchIndividualAnsFragment
        answer.binding.feedbackLayout.rbCorrect.performClick()
        // Feedback is awaited before the history is read, so the server has stored it; only
        // q-bank-1 then shows feedback given.
        viewModel.matchUpdatedWithFeedbackLD.await { it is ClientResult.Success }
        val history = runBlocking { api.getRemainingMatchHistoryForQuestion(questionId, false) }.body()!!
        assertEquals(listOf("q-bank-1"), history.cbMatches!!.filter { it.similarQuestion.isFeedbackGiven }.map { it.similarQuestion.id })

        answer.binding.cellVideoPhotoSolution.photoSolutionHolder.ivCropSolution.performClick()
        // Each click queues one intent, so the queue is read in click order.
        val photo = shadowOf(activity).nextStartedActivity
        assertEquals(FullScreenPhotoViewActivity::class.java.name, photo.component!!.className)
        assertEquals("q-bank-1", photo.getStringExtra(FullScreenPhotoViewActivity.EXTRA_MATCHED_QUESTION_ID))
        answer.binding.cellVideoPhotoSolution.videoPlayIv.performClick()
        assertEquals(VideoPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Two back presses, each followed by idling, are needed before the superhero sheet is
        // found by its tag.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(SuperHeroBottomSheetDialogFragment.TAG) as SuperHeroBottomSheetDialogFragment
        sheet.binding.btnHelpMore.performClick()
        assertTrue(activity.isFinishing)
    }

    /** No match in the subject: the asker is sent to the community and the screen closes. */
    @Test
    fun noMatchOpensAskInCommunity() {
        // sub-none has no matches, so the activity starts AskInCommunity and finishes itself
        // without a user action.
        val activity = start("sub-none", null)
        assertEquals(AskInCommunityActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
