/*
 * Runs the answer flow, full-screen photo, ask-in-community and my-doubts screens, each from its
 * caller's intent, against a BackendServer restarted for every test with page size 1, so that two
 * items span two pages. answerFlow builds AnswerFlowActivity and waits until both its can-answer
 * and its solutions live data hold Success. askersFlow signs in as the asker u-asha, and
 * answerWithPhoto plays the camera screen's result. Several tests first change the server's data
 * directly through AnswerFlowRepository over instasolvApi, with the same preferences, so that the
 * screen meets them as the actions of other users.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.github.chrisbanes.photoview.PhotoView
import com.norsanix.app.R
import com.norsanix.app.nativemodules.awaitUntil
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.userModels.User
import com.norsanix.app.nativemodules.common.data.repository.AnswerFlowRepository
import com.norsanix.app.nativemodules.common.util.Constants
import com.norsanix.app.nativemodules.common.util.MultipartUtils
import com.norsanix.app.nativemodules.common.util.PopupUtil
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import com.norsanix.app.nativemodules.common.util.StorageUtils
import com.norsanix.app.nativemodules.instasolv.ask_in_community.AskInCommunityActivity
import com.norsanix.app.nativemodules.instasolv.ask_in_community.AskInCommunityViewModel
import com.norsanix.app.nativemodules.instasolv.FRAME_TIME
import com.norsanix.app.nativemodules.instasolv.await
import com.norsanix.app.nativemodules.instasolv.home.GenericQuestionAdapter
import com.norsanix.app.nativemodules.instasolv.instasolvApi
import com.norsanix.app.nativemodules.instasolv.previous_qna.PreviousQnaActivity
import com.norsanix.app.nativemodules.instasolv.row
import com.norsanix.app.nativemodules.instasolv.startBackend
import com.norsanix.stubs.backend.BackendServer
import java.io.File
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The answer flow, full-screen photo, ask-in-community and my-doubts screens, each from its caller's intent, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AnswerScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SharedPreferenceUtil(app)
    private lateinit var server: BackendServer

    @Before
    fun start() { server = startBackend(pageSize = 1) }

    @After
    fun stop() = server.stop()

    /**
     * A 64 by 64 white bitmap saved in the cache directory, used as an answer's image.
     */
    private fun photo(name: String) = File(app.cacheDir, name).also {
        StorageUtils().saveBitmapToFile(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }, it.path)
    }

    private fun answerFlow(intent: Intent) = Robolectric.buildActivity(AnswerFlowActivity::class.java, intent).setup().get().also {
        // Both loads are awaited, so that every test starts with the question's permissions and
        // answers in place.
        it.viewModel.getCanUserAnswerQuestion().await { r -> r is ClientResult.Success }
        it.viewModel.getSolutionsForQuestionLiveData().await { r -> r is ClientResult.Success }
    }

    /** Asha, the seed's asker, opens her question q-comm-1. */
    private fun askersFlow(): AnswerFlowActivity {
        prefs.putUserId("u-asha")
        // Both the id and a User record are stored, so the screen sees the asker as signed in.
        prefs.putUser(User(id = "u-asha", access = "User", name = "Asha", numQuestionsToAskBeforeLogin = 0))
        return answerFlow(AnswerFlowActivity.newIntent(app, 0, "q-comm-1"))
    }

    /** Answer now opens the camera screen for an answer; its cropped photo comes back and is posted. */
    private fun answerWithPhoto(flow: AnswerFlowActivity) {
        flow.binding.answerNowButton.performClick()
        val camera = shadowOf(flow).nextStartedActivityForResult
        // The camera screen is expected to be started with EXTRA_TYPE 2.
        assertEquals(2, camera.intent.getIntExtra("EXTRA_TYPE", 0))
        // The result carries the cropped file's path and the "Camera" source; the test then waits
        // for the posted answer's Success.
        shadowOf(flow).receiveResult(camera.intent, Activity.RESULT_OK, Intent()
            .putExtra(Constants.EXTRA_RESULT_CROPPED_PATH, photo("answer.png").path).putExtra(Constants.EXTRA_IMAGE_SOURCE, "Camera"))
        flow.viewModel.getAddSolutionLiveData().await { it is ClientResult.Success }
    }

    private fun rows(flow: AnswerFlowActivity): List<RecyclerView.ViewHolder> {
        val list = flow.binding.multipleAnswerView.rvAnswer
        // row() scrolls each position into view and waits, so that off-screen answers also have
        // holders; the holders come back in adapter order.
        return (0 until list.adapter!!.itemCount).map { list.row(it) }
    }

    @Test
    fun answerFlowFromHomeVotesAndPostsAnAnswer() {
        prefs.putUserId("u-meena")
        // the seed's upvote of hers is taken back first, so that she can vote
        runBlocking { AnswerFlowRepository(instasolvApi(app, prefs)).getDataForSolutionAction("s-comm-1", "u-meena", 1) }
        val flow = answerFlow(AnswerFlowActivity.newIntent(app, 3, "q-comm-1", feedType = 1))
        // The app's Hilt component injected the screen's fields and made its view model.
        assertEquals("u-meena", flow.sharedPreferences.userId)
        assertNotNull(flow.picasso)
        // A second activity built from the same intent gets the same Picasso object, so it is
        // provided as one shared instance.
        assertTrue(flow.picasso === Robolectric.buildActivity(AnswerFlowActivity::class.java, flow.intent).create().get().picasso)
        // The screen's view model is the one that ViewModelProvider returns for it, not a separate
        // copy.
        assertTrue(flow.viewModel === ViewModelProvider(flow)[AnswerFlowViewModel::class.java])
        awaitUntil("one answer", FRAME_TIME) { rows(flow).size == 1 }
        (rows(flow).single() as ReaderTypeViewHolder).itemView.findViewById<TextView>(R.id.tvDownvote).performClick()
        flow.viewModel.getActionOnSolutionLiveData().await { it is ClientResult.Success }
        // meanwhile the asker upvotes it
        runBlocking { AnswerFlowRepository(instasolvApi(app, prefs)).getDataForSolutionAction("s-comm-1", "u-asha", 1) }

        answerWithPhoto(flow)
        // After the post, the answers reload; the wait ends once the list holds both answers.
        val shown = flow.viewModel.getSolutionsForQuestionLiveData().await { it is ClientResult.Success && it.data.solutionList.size == 2 }
        val voted = (shown as ClientResult.Success).data.solutionList.first { it.id == "s-comm-1" }
        // The server keeps the downvote from this user: a count of 1, and isDownvoted is true.
        assertEquals(1, voted.downvoteCount)
        assertEquals(true, voted.isDownvoted)
        awaitUntil("two answers", FRAME_TIME) { rows(flow).size == 2 }
        // One row of each kind: the other answer as a reader row and the user's own answer as an
        // answerer row.
        assertEquals(setOf(ReaderTypeViewHolder::class, AnswererTypeViewHolder::class), rows(flow).map { it::class }.toSet())
        // the reloaded row shows the answer's own counts, and the reply (within the 200 ms) left no progress modal up
        val reader = rows(flow).first { it is ReaderTypeViewHolder }.itemView
        // Upvote 1 from the asker and downvote 1 from this user.
        assertEquals(listOf("1", "1"), listOf(R.id.tvUpvote, R.id.tvDownvote).map { reader.findViewById<TextView>(it).text.toString() })
        // its age from the server's date, in its largest unit
        val days = Duration.between(Instant.parse("2026-12-01T10:00:00Z"), Instant.now()).toDays()
        // The expected text is the whole days between the seeded creation time and now, followed
        // by "d ago"; for example, 40 days gives "40d ago".
        assertEquals("${days}d ago", reader.findViewById<TextView>(R.id.tvTimeAgo).text.toString())
        // The clock is moved past 200 ms before the progress modal is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(flow.progressModal.isShowing)
        // the downvoted row, recycled for an answer she has not voted on, can be voted again
        val readerRow = rows(flow).first { it is ReaderTypeViewHolder } as ReaderTypeViewHolder
        // While the answer is downvoted, its upvote is disabled.
        assertFalse(reader.findViewById<TextView>(R.id.tvUpvote).isEnabled)
        // Rebinding with both votes cleared enables both buttons and leaves downvote unselected;
        // the click lambda does nothing.
        readerRow.setItem(voted.copy(isUpvoted = null, isDownvoted = null), flow.picasso, { _, _, _, _, _ -> }, null)
        assertEquals(listOf(true, true, false), listOf(reader.findViewById<TextView>(R.id.tvUpvote).isEnabled,
            reader.findViewById<TextView>(R.id.tvDownvote).isEnabled, reader.findViewById<TextView>(R.id.tvDownvote).isSelected))

        // Back returns RESULT_OK with the adapter position 3 given in newIntent and the did-answer
        // flag.
        flow.onBackPressed()
        val result = shadowOf(flow).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(flow).resultCode)
        assertEquals(3, result.getIntExtra(Constants.ResultData.ADAPTER_POSITION, -1))
        assertTrue(result.getBooleanExtra(Constants.ResultData.DID_USER_ANSWER, false))
    }

    @Test
    fun askerReportsAnAnswerWithAPickedReason() {
        val flow = askersFlow()
        awaitUntil("one answer", FRAME_TIME) { rows(flow).size == 1 }
        // the Report item of the answer's menu
        (rows(flow).single() as AskerTypeViewHolder).onReportClick(PopupUtil.FROM_POPUP, 0)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.are_you_sure_you_want_to_report_ans), dialog.findViewById<TextView>(R.id.tvReportTitle).text)
        val reasons = dialog.findViewById<RecyclerView>(R.id.rvReportReasons)
        // The dialog lists four reasons once its adapter has loaded.
        awaitUntil("the reasons", FRAME_TIME) { reasons.adapter?.itemCount == 4 }
        dialog.findViewById<View>(R.id.btnReport).performClick() // no reason picked: nothing is sent
        // With reason 1 picked, the second Report click sends.
        reasons.row(1).itemView.performClick()
        dialog.findViewById<View>(R.id.btnReport).performClick()
        val sent = (flow.reportViewModel.reasonPostLiveData.await { it is ClientResult.Success } as ClientResult.Success).data
        assertEquals("q-comm-1", sent.question)
        // A count of 1 and reportedAlready false mark this as the answer's first report.
        assertEquals(1, sent.reportsCount)
        assertFalse(sent.reportedAlready)
        awaitUntil("the dialog dismissed", FRAME_TIME) { !dialog.isShowing }
    }

    @Test
    fun askerMarksOneAnswerHelpfulAndTheOtherUnhelpful() {
        val api = AnswerFlowRepository(instasolvApi(app, prefs))
        // A second answer by u-ravi is added first, so that the asker sees two answers.
        runBlocking { api.addSolutionNew(MultipartUtils().prepareFilePart("image", Uri.fromFile(photo("other.png")))!!, "q-comm-1", "u-ravi") }
        val flow = askersFlow()
        awaitUntil("two answers", FRAME_TIME) { rows(flow).size == 2 }
        // each mark grows its row ("You marked this answer as ..."); every row stays laid out in the
        // scrolling content, as the screen then scrolls to the marked row's child of the list
        val list = flow.binding.multipleAnswerView.rvAnswer
        for ((position, button) in listOf(0 to R.id.clHelpful, 1 to R.id.clUnhelpful)) {
            // The id is read before the click, so that the await matches the reply for this row
            // rather than the previous one.
            val id = flow.viewModel.solutionList[position].id
            list.row(position).itemView.findViewById<View>(button).performClick()
            flow.viewModel.getActionOnSolutionLiveData().await { it is ClientResult.Success && it.data.id == id }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Both rows are still laid out after the screen scrolls to the marked row.
            assertEquals(2, list.childCount)
        }
        // Read back as the asker: the first answer is helpful only and the second not helpful
        // only, with the other flag null.
        val marks = (runBlocking { api.getAllSolutionsForQuestionId("q-comm-1", "u-asha") } as ClientResult.Success).data.solutionList
        assertEquals(listOf(true to null, null to true), marks.map { it.isHelpful to it.isNotHelpful })
    }

    @Test
    fun fullScreenPhotoZoomsAndSendsHelpfulMatchFeedback() {
        prefs.putUserId("u-meena")
        val intent = FullScreenPhotoViewActivity.newIntent(app, "https://api.instasolv.com/uploads/s-bank-1.png", 4,
            askedQuestionId = "q-sample", matchedQuestionId = "q-bank-1", searchBucketType = "CB")
        val screen = Robolectric.buildActivity(FullScreenPhotoViewActivity::class.java, intent).setup().get()
        val photo = screen.findViewById<PhotoView>(R.id.questionIv)
        val t = SystemClock.uptimeMillis()
        // Two taps 100 ms apart, each lasting 50 ms; the test expects the photo to reach its
        // maximum scale once a second of animation has run.
        for (at in longArrayOf(t, t + 100)) {
            photo.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
            photo.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 20f, 20f, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(photo.maximumScale, photo.scaleX, 0f)

        // Helpful feedback is expected to mark the parent question and to return feedback type 1
        // on back.
        screen.binding.helpfulUnhelpfulLayout.feedbackHelpfulRb.performClick()
        val marked = ViewModelProvider(screen)[FullScreenPhotoViewModel::class.java].answerFoundParentMarkedLiveData
            .await { it is ClientResult.Success }
        assertTrue((marked as ClientResult.Success).data.isParentMarked)
        screen.onBackPressed()
        assertEquals(1, shadowOf(screen).resultIntent.getIntExtra(FullScreenPhotoViewActivity.EXTRA_FEEDBACK_TYPE, 0))
    }

    @Test
    fun askInCommunityOpensTheQuestionCountsDownAndListsOpenQuestions() {
        prefs.putUserId("u-meena")
        val screen = Robolectric.buildActivity(AskInCommunityActivity::class.java,
            AskInCommunityActivity.newIntent(app, "u-meena", "q-sample")).setup().get()
        // The open questions are awaited before the countdown field is read, which the test
        // expects to show 29.
        ViewModelProvider(screen)[AskInCommunityViewModel::class.java].similarQuestionsLiveData.await { it is ClientResult.Success }
        awaitUntil("the open questions", FRAME_TIME) { screen.binding.rvQuestions.adapter?.itemCount == 2 }
        assertEquals("29", screen.binding.tvMinutes.text.toString())
    }

    @Test
    fun myAnswersPageAndAnOpenedQuestionUpdatesItsRowAndTab() {
        val api = AnswerFlowRepository(instasolvApi(app, prefs))
        // Ravi has answered two questions (two pages of one); the asker has marked his first answer helpful
        runBlocking {
            api.addSolutionNew(MultipartUtils().prepareFilePart("image", Uri.fromFile(photo("other.png")))!!, "q-comm-3", "u-ravi")
            // The asker marks s-comm-1 helpful before u-ravi's list opens.
            api.getDataForSolutionAction("s-comm-1", "u-asha", Constants.ActionType.ACTION_TYPE_HELPFUL)
        }
        prefs.putUserId("u-ravi")
        val qna = Robolectric.buildActivity(PreviousQnaActivity::class.java,
            PreviousQnaActivity.newIntent(app, "u-ravi", Constants.PreviousQnaType.ANSWERS)).setup().get()
        val tabs = qna.binding.tabLayout
        // The answers tab first shows its count in brackets, here 1.
        awaitUntil("the answers tab count", FRAME_TIME) { tabs.getTabAt(1)!!.text == app.getString(R.string.answers_given) + " (1)" }
        assertEquals(app.getString(R.string.asked_doubts), tabs.getTabAt(0)!!.text)
        val list = qna.findViewById<RecyclerView>(R.id.rvPreviousAnswers)
        // The first adapter of the ConcatAdapter holds the questions, apart from the loading row.
        val questions = (list.adapter as ConcatAdapter).adapters[0] as GenericQuestionAdapter
        // both pages' questions (the first page alone also makes two rows, with the loading row)
        awaitUntil("both pages", FRAME_TIME) { questions.currentList.size == 2 }

        // Row 1 is the question from the second page.
        list.row(1).itemView.findViewById<TextView>(R.id.btnSeeAnswer).performClick()
        val opened = shadowOf(qna).nextStartedActivityForResult
        val flow = answerFlow(opened.intent)
        answerWithPhoto(flow)
        flow.onBackPressed()
        // The flow's result is passed back to the list screen, as a returning activity's result
        // would be.
        shadowOf(qna).receiveResult(opened.intent, shadowOf(flow).resultCode, shadowOf(flow).resultIntent)
        // The opened row's answer count becomes 2, and the tab text loses its bracketed count.
        assertEquals(2, questions.currentList[1].solutionCount)
        assertEquals(app.getString(R.string.answers_given), tabs.getTabAt(1)!!.text)
    }

    @Test
    fun myQuestionWithoutAnswersOrMatchesOpensTheAnswerFlow() {
        // Her three questions on one page, so that the sample question does not wait on a load-more.
        server.stop()
        // Page size 3 puts all three of this user's questions on one page.
        server = startBackend(pageSize = 3)
        prefs.putUserId("u-meena")
        val qna = Robolectric.buildActivity(PreviousQnaActivity::class.java,
            PreviousQnaActivity.newIntent(app, "u-meena", Constants.PreviousQnaType.QUESTIONS)).setup().get()
        val list = qna.findViewById<RecyclerView>(R.id.rvPreviousQuestions)
        val questions = (list.adapter as ConcatAdapter).adapters[0] as GenericQuestionAdapter
        awaitUntil("the sample question", FRAME_TIME) { questions.currentList.any { it.id == "q-sample" } }
        // Tapping the sample's question image opens the answer flow for it.
        list.row(questions.currentList.indexOfFirst { it.id == "q-sample" }).itemView.findViewById<View>(R.id.ivQuestion).performClick()
        val opened = shadowOf(qna).nextStartedActivityForResult.intent
        assertEquals(AnswerFlowActivity::class.java.name, opened.component!!.className)
    }
}
