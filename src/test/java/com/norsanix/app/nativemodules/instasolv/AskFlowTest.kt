package com.norsanix.app.nativemodules.instasolv

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.remote.InstasolvApiService
import com.norsanix.app.nativemodules.common.data.repository.AskFlowRepository
import com.norsanix.app.nativemodules.common.util.CompressionUtils
import com.norsanix.app.nativemodules.common.util.EnvironmentUtil
import com.norsanix.app.nativemodules.common.util.MultipartUtils
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import com.norsanix.app.nativemodules.common.util.StorageUtils
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.AskFlowEventLogger
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.CameraCropViewModel
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.crop_view.CropView
import com.norsanix.app.nativemodules.instasolv.chapter_selection.ChapterSelectionViewModel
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
import retrofit2.Retrofit

/** The ask and instant match flows' view models (their screens wait for Hilt) against the backend stand-in. */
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

    /** Next: the crop is saved, compressed and checked for writing; a blank crop fails the check. */
    @Test
    fun croppedQuestionIsSavedAndTextChecked() {
        val env = EnvironmentUtil(context)
        val offline = AskFlowRepository(Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(InstasolvApiService::class.java))
        for ((text, expected) in listOf("Find x if 2x + 3 = 11" to true, null to false)) {
            val viewModel = CameraCropViewModel(prefs, CompressionUtils(context, env), env, logger, offline)
            val cropView = CropView(context)
            cropView.setBitmap(page(text), 0, true, true)
            cropView.setInitialAspectRatio(true)
            val crop = cropView.result!!
            assertEquals(480, crop.width)
            viewModel.saveCroppedImageToFile(crop)
            val path = viewModel.croppedQuestionFileLiveData.await { true }
            viewModel.textDetectionWithGoogleVision(context, path)
            val checked = viewModel.googleVisionLiveData.await { it is ClientResult.Success && it.data.filePath == path }
            assertEquals(expected, (checked as ClientResult.Success).data.isSuccessful)
        }
    }

    /** Classify the crop, then search the predicted subject's chapters (chapter selection). */
    @Test
    fun classifiedQuestionSuggestsChaptersAndChapterSearchFindsThem() {
        val file = java.io.File(context.cacheDir, "question.jpg")
        StorageUtils().saveBitmapToFile(page("A ball is thrown up at 20 m/s"), file.absolutePath)
        val classify = ClassifyViewModel(repository(), prefs, MultipartUtils(), logger)
        classify.classifyQuestion(file.absolutePath)
        val classified = classify.classifyQuestionLiveData.await { it !is ClientResult.InProgress }
        val response = (classified as ClientResult.Success).data
        assertTrue(response.questionId.isNotEmpty())
        assertFalse(response.suggestedChapters.isEmpty())

        val chapters = ChapterSelectionViewModel(repository(), prefs)
        val subject = response.suggestedChapters[0].subject
        val wanted = response.suggestedChapters[0].name
        chapters.getChapters(chapters.examId, subject.id, wanted.take(4))
        val found = chapters.chaptersLiveData.await { it !is ClientResult.InProgress }
        assertTrue((found as ClientResult.Success).data.any { it.name == wanted })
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
}
