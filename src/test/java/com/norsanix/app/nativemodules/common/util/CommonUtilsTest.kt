package com.norsanix.app.nativemodules.common.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommonUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun relativeTimeUsesLargestUnitOfElapsedIsoDate() {
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(System.currentTimeMillis() - 3 * 3_600_000L - 60_000L))
        assertEquals("3h ago", DateTimeUtils.convertMilliSecondsToDHMS(DateTimeUtils.getTimeElapsedInMilliSeconds(iso)))
        assertEquals("2d ago", DateTimeUtils.convertMilliSecondsToDHMS(2 * 86_400_000L + 5))
        assertEquals("5m ago", DateTimeUtils.convertMilliSecondsToDHMS(5 * 60_000L))
        assertEquals("Just now", DateTimeUtils.convertMilliSecondsToDHMS(DateTimeUtils.getTimeElapsedInMilliSeconds("yesterday")))
    }

    @Test
    fun validStringNeedsMoreThanBlanks() {
        assertTrue(StringUtils.checkValidString("x^2"))
        assertFalse(StringUtils.checkValidString("  "))
        assertFalse(StringUtils.checkValidString(null))
    }

    @Test
    fun questionIdComesFromQueryOrQuestionPath() {
        assertEquals("q1", DeepLinkParserUtil.getQuestionId("https://app.example/open?questionId=q1"))
        assertEquals("q2", DeepLinkParserUtil.getQuestionId("https://app.example/question/q2"))
        assertEquals("", DeepLinkParserUtil.getQuestionId("https://app.example/home"))
    }

    @Test
    fun filesAreClearedSavedAndFoundByUri() {
        val folder = File(EnvironmentUtil(context).getCaptureDirectory()).apply { mkdirs() }
        File(folder, "old.jpg").writeText("x")
        FileUtils.deleteAllFilesFiles(folder.path)
        assertTrue(folder.exists() && folder.list()!!.isEmpty())

        val path = EnvironmentUtil(context).croppedQuestionImageFilePath
        val saved = StorageUtils().saveBitmapToFile(Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888), path)
        assertEquals(8, BitmapFactory.decodeFile(saved!!.path).width)
        assertEquals(path, FileUtils.getPath(context, Uri.fromFile(saved)))
    }

    @Test
    fun largeQuestionImageIsCompressedSmallerAndReadable() {
        val random = Random(1)
        val pixels = IntArray(1600 * 1200) { Color.rgb(random.nextInt(256), it % 256, it / 1600 % 256) }
        val bitmap = Bitmap.createBitmap(pixels, 1600, 1200, Bitmap.Config.ARGB_8888)
        val original = File(context.cacheDir, "question.jpg")
        original.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }

        val environment = EnvironmentUtil(context)
        val compressed = CompressionUtils(context, environment).compressFile(original.path)

        assertNotNull(compressed)
        assertTrue(compressed!!.path.startsWith(environment.getCompressedImagesDirectory()))
        assertTrue(compressed.length() < original.length())
        assertEquals(800, BitmapFactory.decodeFile(compressed.path).width)
    }
}
