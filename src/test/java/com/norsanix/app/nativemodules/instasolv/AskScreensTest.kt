/*
 * Drives the ask screens, each built from its own newIntent, against a BackendServer from
 * startBackend with its default page size of 2. Pictures come from page(), which draws optional
 * black text on a white bitmap and saves it to the cache, so that the text check has either
 * printed text or a blank page. The activity shadows record started activities and results, and
 * awaitUntil and LiveData.await run the main looper until a background load has landed, before the
 * next click. Every test instance stores a user id and an exam id in shared preferences before any
 * screen is built.
 */
package com.norsanix.app.nativemodules.instasolv

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.norsanix.app.nativemodules.awaitUntil
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import com.norsanix.app.nativemodules.common.util.StorageUtils
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.CameraAndCropActivity
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.CameraCropViewModel
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.crop_view.CropView
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.dialog.TextDetectionFailedDialog
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.dialog.TrySampleQuestionBottomSheetDialog
import com.norsanix.app.nativemodules.instasolv.chapter_selection.ChapterSelectionActivity
import com.norsanix.app.nativemodules.instasolv.classify.ClassifyActivity
import com.norsanix.app.nativemodules.instasolv.instantMatch.InstantMatchActivity
import com.norsanix.stubs.backend.BackendServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The ask screens (camera and crop, classify, chapter selection), each started by its caller's intent. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AskScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test starts its own server, which stop()
     * closes afterwards.
     */
    private val server: BackendServer = startBackend()

    init {
        SharedPreferenceUtil(app).apply { putUserId("u-asha"); putExamId("ex-jee") }
    }

    @After
    fun stop() = server.stop()

    /**
     * A 480 by 240 bitmap with the text at x 20 and baseline y 120, size 36; a null text leaves a
     * blank page, which the test expects to fail the text check.
     */
    private fun page(name: String, text: String?): File {
        val bitmap = Bitmap.createBitmap(480, 240, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            if (text != null) drawText(text, 20f, 120f, Paint().apply { color = Color.BLACK; textSize = 36f })
        }
        return File(app.cacheDir, name).also { StorageUtils().saveBitmapToFile(bitmap, it.absolutePath) }
    }

    /**
     * A RecyclerView that is not attached gets no layout pass, so it is measured and laid out at
     * 1080 by 1920 first; without that, findViewHolderForAdapterPosition returns null and the !!
     * throws.
     */
    private fun click(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Gallery pick, then Next: the crop is saved and text-checked, then classified, returned, or refused. */
    @Test
    fun pickedImageIsCroppedCheckedAndHandedOn() {
        // Three cases: type 1 with text goes on to classify, type 4 with text returns its crop as
        // the result, and type 1 on a blank page is refused.
        for ((type, text) in listOf(1 to "Find x if 2x + 3 = 11", 4 to "v = u + at", 1 to null)) {
            val controller = Robolectric.buildActivity(CameraAndCropActivity::class.java,
                CameraAndCropActivity.newIntent(app, "AskingQuestion", type)).setup()
            val activity = controller.get()
            val screen = shadowOf(activity)
            assertFalse(activity.binding.progressBar.isShown)
            activity.binding.galleryButton.performClick()
            // The gallery button starts a GET_CONTENT picker for a result, which receiveResult
            // answers with a file URI.
            val picker = screen.nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            screen.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(page("picked.jpg", text))))
            // The cast to CropView? lets the check pass over the moment before the crop view has
            // been added.
            awaitUntil("the crop view's image") { (activity.binding.cropViewContainer.getChildAt(0) as CropView?)?.result != null }
            assertTrue(activity.binding.nextButton.isShown)
            activity.binding.nextButton.performClick()
            // Both outcomes are awaited: finishing on success, or the text-detection dialog when
            // the page is refused.
            awaitUntil("the text check") { activity.isFinishing || activity.supportFragmentManager.fragments.any { it is TextDetectionFailedDialog } }
            when {
                // When refused, the progress holder is hidden and the screen stays open.
                text == null -> assertEquals(View.GONE, activity.binding.progressHolder.visibility)
                type == 1 -> {
                    val next = screen.nextStartedActivity
                    assertEquals(ClassifyActivity::class.java.name, next.component!!.className)
                    // The crop is saved to a non-empty file, whose path goes to classify as
                    // filePath.
                    assertTrue(File(next.getStringExtra("filePath")!!).length() > 0)
                }
                else -> {
                    // For type 4 the crop is returned instead: the path, the Gallery source, and
                    // the retaken flag set.
                    assertEquals(Activity.RESULT_OK, screen.resultCode)
                    assertTrue(File(screen.resultIntent.getStringExtra("EXTRA_RESULT_CROPPED_PATH")!!).length() > 0)
                    assertEquals("Gallery", screen.resultIntent.getStringExtra("EXTRA_IMAGE_SOURCE"))
                    assertTrue(screen.resultIntent.getBooleanExtra("EXTRA_IS_ANSWER_RETAKEN", false))
                }
            }
            // The lifecycle is torn down so that the next case starts a fresh screen.
            controller.pause().stop().destroy()
        }
    }

    /** A user who is not an asker tries the sample question: it loads into the crop and Next opens its matches. */
    @Test
    fun sampleQuestionOpensInstantMatch() {
        val activity = Robolectric.buildActivity(CameraAndCropActivity::class.java,
            CameraAndCropActivity.newIntent(app, "AskingQuestion", 1)).setup().get()
        // Granting the camera permission starts CameraX, which finds no camera on this host: the screen stays open.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The permission result is delivered by hand, after the grant, because the shadow shows no
        // system dialog.
        activity.onRequestPermissionsResult(CameraAndCropActivity.REQUEST_CODE_CAMERA_PERMISSIONS,
            arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        awaitUntil("CameraX's start") { ProcessCameraProvider.getInstance(app).isDone }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        // The sample question has to be loaded into the view model before its call to action is
        // clicked.
        ViewModelProvider(activity)[CameraCropViewModel::class.java].sampleQuestionForUserLiveData.await { it is ClientResult.Success }
        activity.binding.sampleQuestionLayoutHolder.trySampleQuestionCTATV.performClick()
        awaitUntil("the crop view's image") { (activity.binding.cropViewContainer.getChildAt(0) as CropView?)?.result != null }
        assertEquals(View.GONE, activity.binding.progressHolder.visibility)
        activity.binding.nextButton.performClick()
        // With the sample, Next opens InstantMatch straight away, with questionId q-sample and the
        // sample flag.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(InstantMatchActivity::class.java.name, next.component!!.className)
        assertEquals("q-sample", next.getStringExtra("questionId"))
        assertTrue(next.getBooleanExtra(InstantMatchActivity.EXTRA_IS_SAMPLE_QUESTION, false))
    }

    /** Back from the camera offers the sample question's sheet, which a rotation re-creates with the screen. */
    @Test
    fun sampleQuestionSheetOutlivesARotation() {
        val controller = Robolectric.buildActivity(CameraAndCropActivity::class.java,
            CameraAndCropActivity.newIntent(app, "AskingQuestion", 1)).setup()
        // The sample is awaited first, because the back button offers the sheet for it.
        ViewModelProvider(controller.get())[CameraCropViewModel::class.java].sampleQuestionForUserLiveData.await { it is ClientResult.Success }
        controller.get().binding.backButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is TrySampleQuestionBottomSheetDialog })
        // recreate() destroys and rebuilds the activity; the sheet is expected back in the new
        // fragment manager.
        controller.recreate()
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is TrySampleQuestionBottomSheetDialog })
    }

    /** After trying the sample and going back to the camera, her own picked page is what Next hands on. */
    @Test
    fun ownPageAfterTheSampleIsHandedOn() {
        val activity = Robolectric.buildActivity(CameraAndCropActivity::class.java,
            CameraAndCropActivity.newIntent(app, "AskingQuestion", 1)).setup().get()
        val screen = shadowOf(activity)
        ViewModelProvider(activity)[CameraCropViewModel::class.java].sampleQuestionForUserLiveData.await { it is ClientResult.Success }
        activity.binding.sampleQuestionLayoutHolder.trySampleQuestionCTATV.performClick()
        awaitUntil("the sample's crop") { (activity.binding.cropViewContainer.getChildAt(0) as CropView?)?.result != null }
        // The sample's CropView is kept so that the later wait can tell a new crop view apart by
        // identity.
        val sample = activity.binding.cropViewContainer.getChildAt(0)
        // Crop back returns to the camera, where the gallery can be used again.
        activity.binding.cropBackButton.performClick()
        activity.binding.galleryButton.performClick()
        val picker = screen.nextStartedActivityForResult
        screen.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(page("own.jpg", "Find x if 2x + 3 = 11"))))
        // This waits for a different CropView that has its own result, so a stale sample crop
        // cannot satisfy it.
        awaitUntil("her page's crop") { (activity.binding.cropViewContainer.getChildAt(0) as CropView?)?.let { it !== sample && it.result != null } == true }
        activity.binding.nextButton.performClick()
        // On a page with text the screen finishes, and classify is started with that page.
        awaitUntil("the text check") { activity.isFinishing }
        assertEquals(ClassifyActivity::class.java.name, screen.nextStartedActivity.component!!.className)
    }

    /** The crop is classified; its suggested chapters show and one can be picked; "not in the list" opens chapter selection, whose result asks the doubt. */
    @Test
    fun classifiedQuestionGoesThroughChapterSelectionToInstantMatch() {
        val activity = Robolectric.buildActivity(ClassifyActivity::class.java,
            ClassifyActivity.newIntent(app, page("crop.jpg", "A ball is thrown up at 20 m/s").absolutePath)).setup().get()
        val screen = shadowOf(activity)
        awaitUntil("the suggested chapters") { (activity.binding.suggestedRecyclerView.adapter?.itemCount ?: 0) > 0 }
        // Picking a suggested chapter shows the ask button holder.
        click(activity.binding.suggestedRecyclerView, 0)
        assertEquals(View.VISIBLE, activity.binding.askButtonHolder.visibility)
        activity.binding.chapterNotInListTv.performClick()
        val chapters = screen.nextStartedActivityForResult
        assertEquals(ChapterSelectionActivity::class.java.name, chapters.intent.component!!.className)
        // The result uses the same keys that chapter selection is shown to return in the next
        // test.
        val result = Intent().putExtra("EXTRA_RESULT_TOPIC_ID", "ch-kin").putExtra("EXTRA_RESULT_SUBJECT_ID", "sub-phy")
            .putExtra("EXTRA_RESULT_TOPIC_NAME", "Kinematics").putExtra("subjectName", "Physics")
        // After the chapter result, classify starts InstantMatch with a non-empty question id, the
        // picked topic and the subject name, and then finishes.
        screen.receiveResult(chapters.intent, Activity.RESULT_OK, result)
        val ask = screen.nextStartedActivity
        assertEquals(InstantMatchActivity::class.java.name, ask.component!!.className)
        assertTrue(ask.getStringExtra("questionId")!!.isNotEmpty())
        assertEquals("ch-kin", ask.getStringExtra("topicId"))
        assertEquals("Physics", ask.getStringExtra("subjectName"))
        assertTrue(activity.isFinishing)
    }

    /** A search lists the subject's chapters; the one picked goes back as the result classify reads. */
    @Test
    fun chapterSearchReturnsThePickedChapter() {
        val activity = Robolectric.buildActivity(ChapterSelectionActivity::class.java,
            ChapterSelectionActivity.newIntent(app, "sub-phy", "Physics", "q-1")).setup().get()
        val list = activity.binding.chaptersRecyclerView
        // Two chapters are listed for sub-phy, and searching "Kine" narrows them to one.
        awaitUntil("two chapters") { list.adapter!!.itemCount == 2 }
        activity.binding.chapterSearchEditText.setText("Kine")
        awaitUntil("one chapter") { list.adapter!!.itemCount == 1 }
        click(list, 0)
        // Ask doubt returns the question id given in newIntent along with the picked chapter and
        // subject, then finishes.
        activity.binding.btnAskDoubt.performClick()
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("q-1", result.getStringExtra("EXTRA_RESULT_QUESTION_ID"))
        assertEquals("ch-kin", result.getStringExtra("EXTRA_RESULT_TOPIC_ID"))
        assertEquals("sub-phy", result.getStringExtra("EXTRA_RESULT_SUBJECT_ID"))
        assertEquals("Kinematics", result.getStringExtra("EXTRA_RESULT_TOPIC_NAME"))
        assertEquals("Physics", result.getStringExtra("subjectName"))
        assertTrue(activity.isFinishing)
    }
}
