package com.norsanix.app.nativemodules.instasolv

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.remote.InstasolvApiService
import com.norsanix.app.nativemodules.common.data.repository.AnswerFlowRepository
import com.norsanix.app.nativemodules.common.data.repository.AskFlowRepository
import com.norsanix.app.nativemodules.common.util.Constants
import com.norsanix.app.nativemodules.common.util.MultipartUtils
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import com.norsanix.app.nativemodules.common.util.StorageUtils
import com.norsanix.app.nativemodules.instasolv.answerFlow.AnswerFlowViewModel
import com.norsanix.app.nativemodules.instasolv.answerFlow.PersonlisedAnswerMultiTypeAdapter
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.AskFlowEventLogger
import com.norsanix.app.nativemodules.instasolv.classify.ClassifyViewModel
import com.norsanix.app.nativemodules.instasolv.instantMatch.InstantMatchEventLogger
import com.norsanix.app.nativemodules.instasolv.instantMatch.InstantMatchViewModel
import com.norsanix.stubs.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The instant match and answer flows' view models against the backend stand-in (the ask screens: AskScreensTest). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AskFlowTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = SharedPreferenceUtil(context).apply { putUserId("u-asha"); putExamId("ex-jee") }
    private val analytics = RecordedEvents()
    private val logger = AskFlowEventLogger(analytics)
    private var server: BackendServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    private fun repository() = AskFlowRepository(api())

    /** The app's own Retrofit service; the backend stand-in starts on the first call. */
    private fun api(): InstasolvApiService {
        if (server == null) server = BackendServer.start()
        return instasolvApi(context, prefs)
    }

    private fun page(text: String?): Bitmap {
        val bitmap = Bitmap.createBitmap(480, 240, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        if (text != null) canvas.drawText(text, 20f, 120f, Paint().apply { color = Color.BLACK; textSize = 36f })
        return bitmap
    }

    private fun classifiedQuestionId(): String {
        val file = java.io.File(context.cacheDir, "asked.jpg")
        StorageUtils().saveBitmapToFile(page("Velocity after 2 s"), file.absolutePath)
        val classify = ClassifyViewModel(repository(), prefs, MultipartUtils(), logger)
        classify.classifyQuestion(file.absolutePath)
        return ((classify.classifyQuestionLiveData.await { it !is ClientResult.InProgress }) as ClientResult.Success).data.questionId
    }

    private fun instantMatch() = InstantMatchViewModel(repository(), InstantMatchEventLogger(analytics, prefs))

    /** The asked question is submitted and its matches listed. */
    @Test
    fun askedQuestionIsMatched() {
        val viewModel = instantMatch()
        viewModel.askQuestion(classifiedQuestionId(), "ch-kin", "sub-phy")
        val result = viewModel.newAddQuestionLiveData.await { it !is ClientResult.InProgress }
        assertFalse((result as ClientResult.Success).data.matches.isNullOrEmpty())
    }

    /** No solved question in the subject: no matches, which sends the asker to the community. */
    @Test
    fun questionWithoutMatchesHasEmptyList() {
        val viewModel = instantMatch()
        viewModel.askQuestion(classifiedQuestionId(), null, "sub-none")
        val result = viewModel.newAddQuestionLiveData.await { it !is ClientResult.InProgress }
        val data = (result as ClientResult.Success).data
        assertTrue(data.matches.isNullOrEmpty() && data.cbMatches.isNullOrEmpty() && data.cb2Matches.isNullOrEmpty())
    }

    /** A reader votes on an answer, adds one, and then sees both: the other's and their own. */
    @Test
    fun answerFlowVoteAndAddAnswer() {
        prefs.putUserId("u-meena")
        val viewModel = AnswerFlowViewModel(AnswerFlowRepository(api()), MultipartUtils(), prefs)
        viewModel.getAllSolutionsForQuestionId("q-comm-1", "u-meena")
        val first = viewModel.getSolutionsForQuestionLiveData().await { it !is ClientResult.InProgress }
        val other = (first as ClientResult.Success).data.solutionList.single()
        assertEquals(PersonlisedAnswerMultiTypeAdapter.TYPE_READER, other.solutionType)

        viewModel.getDataForSolutionAction(other.id, "u-meena", Constants.ActionType.ACTION_TYPE_DOWNVOTE)
        val voted = viewModel.getActionOnSolutionLiveData().await { it !is ClientResult.InProgress }
        assertEquals(other.downvoteCount + 1, (voted as ClientResult.Success).data.downvoteCount)

        val photo = java.io.File(context.cacheDir, "answer.jpg")
        StorageUtils().saveBitmapToFile(page("v = u + at = 20 m/s"), photo.absolutePath)
        viewModel.addSolution("u-meena", "q-comm-1", android.net.Uri.fromFile(photo))
        assertTrue(viewModel.getAddSolutionLiveData().await { it !is ClientResult.InProgress } is ClientResult.Success)
        viewModel.getAllSolutionsForQuestionId("q-comm-1", "u-meena")
        val after = viewModel.getSolutionsForQuestionLiveData().await { it is ClientResult.Success && it.data.solutionList.size == 2 }
        val types = (after as ClientResult.Success).data.solutionList.map { it.solutionType }.toSet()
        assertEquals(setOf(PersonlisedAnswerMultiTypeAdapter.TYPE_READER, PersonlisedAnswerMultiTypeAdapter.TYPE_ANSWERER), types)
    }
}
