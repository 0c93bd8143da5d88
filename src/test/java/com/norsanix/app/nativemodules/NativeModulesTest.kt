/*
 * Drives native modules by name through MainApplication's React host, started with MainActivity.
 * Each test covers one area: config hand-over, window flags, picture-in-picture, deferred deep
 * links, sounds, downloads run by BackgroundService, camera image scaling, screen-awake flags, and
 * a tab order that needs a stored user. One backend runs for the whole class, because the app
 * fetches its config at start. startApp keeps the activity's controller in screen for lifecycle
 * and window checks. call sends one request, idles the looper and returns the one message sent
 * back, while awaitUntil and awaitNotification wait for work done off the main thread.
 */
package com.norsanix.app.nativemodules

import android.app.Notification
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableMap
import com.google.firebase.FirebaseApp
import com.norsanix.app.BackgroundService
import com.norsanix.app.MainActivity
import com.norsanix.app.MainApplication
import com.norsanix.app.R
import com.norsanix.app.nativemodules.nativeapi.SharedPrefUtils
import com.norsanix.stubs.backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource
import java.io.File

/** The modules as JavaScript reaches them: by name, through MainApplication's React host. */
@RunWith(RobolectricTestRunner::class)
class NativeModulesTest {
    companion object {
        /**
         * Shared by every test in the class; it is set before any test runs and stopped after the
         * last one.
         */
        private lateinit var backend: BackendServer

        // Up before each test's app starts, as MainApplication downloads the app config at start.
        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendServer.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by startApp; reading it first throws, because it is lateinit.
     */
    private lateinit var screen: ActivityController<MainActivity>

    /** Starts MainActivity, whose React host builds every package's modules. */
    private fun startApp(): ReactContext {
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        return (app as ReactApplication).reactNativeHost.reactInstanceManager.currentReactContext!!
    }

    /** One JavaScript call; what it sent back to JavaScript once the main thread ran, if anything. */
    private fun ReactContext.call(module: String, method: String, vararg args: Any?): ReactContext.JsMessage? {
        // Log entries from earlier calls are skipped by counting them first.
        val seen = jsLog.size
        callFromJs(module, method, *args)
        shadowOf(Looper.getMainLooper()).idle()
        // singleOrNull gives null when the call sent nothing back, or sent more than one message,
        // so callers that use !! fail in both cases.
        return jsLog.drop(seen).singleOrNull()
    }

    @Test
    fun utilityHandsOverConfigAndControlsTheWindow() {
        val js = startApp()
        // What FirebaseInitProvider does as the platform starts the app (Robolectric installs no providers).
        FirebaseApp.initializeApp(app)
        // The config download finishes off the main thread, and getAppConfig only has data after
        // it.
        awaitUntil("the app config download") { MainApplication.appConfig != null }
        assertEquals(true, (js.call("Utility", "getAppConfig")!!.value as ReadableMap).toHashMap()["isInstasolvEnabled"])
        assertEquals(true, js.call("Utility", "checkFirebaseRemoteFetchCompleted")!!.value)
        val values = (js.call("Utility", "getRemoteConfigValues")!!.value as ReadableMap).toHashMap()
        // The remote values report their source, and appConfig is expected to come from defaults.
        assertEquals("default", (values["appConfig"] as Map<*, *>)["source"])

        val window = screen.get().window
        js.call("Utility", "enableSecureFlag")
        // Only the FLAG_SECURE bit is masked out, so other window flags don't affect the check.
        assertEquals(FLAG_SECURE, window.attributes.flags and FLAG_SECURE)
        js.call("Utility", "disableSecureFlag")
        assertEquals(0, window.attributes.flags and FLAG_SECURE)
        js.call("Utility", "hideNavigationBar")
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        js.call("Utility", "showNavigationBar")
        // showNavigationBar is expected to leave systemUiVisibility fully zero, not just clear the
        // hide bit.
        assertEquals(0, window.decorView.systemUiVisibility)
        js.call("Utility", "resetWindowBackGroundColor")
        assertEquals(Color.WHITE, (window.decorView.background as ColorDrawable).color)

        // A session web view lets the app go picture-in-picture when the user leaves it.
        assertEquals(true, js.call("Utility", "setCanEnterPIPMode", true, "wv-1", "sess-1", "MASTERCLASS")!!.value)
        // userLeaving drives the user-leave callback, which is where the activity enters
        // picture-in-picture once setCanEnterPIPMode has allowed it.
        screen.userLeaving()
        assertTrue(screen.get().isInPictureInPictureMode)

        // Firebase keeps a deferred deep link for the first read only.
        app.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit()
            .putString("deeplink", "https://www.edu-app.example/app/my_schedule").commit()
        assertEquals("https://www.edu-app.example/app/my_schedule", js.call("Utility", "getGoogleAdsDeeplinkData")!!.value)
        // The first read took the link, so this read gets "none".
        assertEquals("none", js.call("Utility", "getGoogleAdsDeeplinkData")!!.value)

        // A sound from res/raw by its name; the host has no decoder, so its length is given as a device's would read it.
        var played: ShadowMediaPlayer? = null
        // The listener captures the shadow of whichever MediaPlayer the module creates, so its
        // source and state can be checked.
        ShadowMediaPlayer.setCreateListener { _, shadow -> played = shadow }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.coin}"), MediaInfo(500, 0))
        js.call("Utility", "playSound", "coin")
        // The name "coin" must resolve to the R.raw.coin resource id.
        assertEquals(R.raw.coin, played!!.sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, played!!.state)
    }

    @Test
    fun downloadRunsInTheServiceThenTheFilesAnswerQueries() {
        val js = startApp()
        val url = "https://www.learning.example/videos/kinematics-1.mp4"
        // downloadAndSave only asks for BackgroundService to be started; startDownloadService then
        // runs it.
        js.callFromJs("DownloadModule", "downloadAndSave", url, "kinematics-1.mp4")
        startDownloadService()
        // The fake video is 2.00 MB in total, which is why each progress line ends that way.
        awaitNotification("Download progress") { it.endsWith("MB / 2.00 MB)") }
        // The promise from downloadAndSave settles only once the file is written.
        awaitUntil("the download") { js.jsLog.isNotEmpty() }
        assertEquals("resolve true", js.jsLog.single().let { "${it.kind} ${it.value}" })
        awaitNotification("Download complete") { it == "Download complete" }

        val file = File(app.filesDir, "kinematics-1.mp4")
        assertEquals("file://$file", js.call("DownloadModule", "getFilePath", "kinematics-1.mp4")!!.value)
        // 2.00 MB is 2 × 1024 × 1024 = 2097152 bytes, so the Base64 content must decode to exactly
        // the downloaded size.
        assertEquals(2097152, Base64.decode(js.call("DownloadModule", "getDataFromFile", "kinematics-1.mp4")!!.value as String, 0).size)
        assertEquals(url, js.call("DownloadModule", "getUrl", "kinematics-1.mp4")!!.value)
        assertEquals(false, js.call("DownloadModule", "isStorageEmpty")!!.value)
        // removeUrl forgets the stored URL but keeps the file, so getUrl now rejects.
        assertEquals(true, js.call("DownloadModule", "removeUrl", "kinematics-1.mp4")!!.value)
        assertEquals("reject", js.call("DownloadModule", "getUrl", "kinematics-1.mp4")!!.kind)
        // Deleting settles once with the delete's outcome, with or without the URL file.
        assertEquals("resolve true", js.call("DownloadModule", "deleteFile", "kinematics-1.mp4")!!.let { "${it.kind} ${it.value}" })
        // The store reads empty only after deleteFile has removed the video itself.
        assertEquals(true, js.call("DownloadModule", "isStorageEmpty")!!.value)

        // Paused from its notification, then cancelled from JavaScript: the service's download stops.
        val seen = js.jsLog.size
        // The log size taken before this call lets the wait below notice the call's own answer.
        js.callFromJs("DownloadModule", "downloadAndSave", "https://www.learning.example/videos/laws-of-motion-1.mp4", "laws-of-motion-1.mp4")
        startDownloadService()
        val progress = awaitNotification("Download progress") { it.contains("%") }
        // Sending the Pause action's PendingIntent is what tapping it in the notification does.
        progress.actions.single { it.title == "Pause" }.actionIntent.send()
        // A progress update that the download thread was already making can land after the paused text; its action is Resume too.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Any notification showing a Resume action counts as paused, which also covers the late
        // progress update.
        awaitUntil("Download paused") { notifications.allNotifications.any { n -> n.actions.orEmpty().any { it.title == "Resume" } } }
        js.callFromJs("DownloadModule", "cancelDownload", "laws-of-motion-1.mp4")
        awaitUntil("the cancel") { js.jsLog.size > seen }
        // Cancelling rejects the pending downloadAndSave with DOWNLOAD_FAILED and a "Download
        // cancelled" message.
        assertEquals("reject DOWNLOAD_FAILED: Download cancelled", js.jsLog.last().let { "${it.kind} ${it.value}" })
        // The partial file stays on disk after a cancel; only clearAllFiles below removes it.
        assertTrue(File(app.filesDir, "laws-of-motion-1.mp4").exists())
        assertEquals(true, js.call("DownloadModule", "clearAllFiles")!!.value)
        assertEquals(false, File(app.filesDir, "laws-of-motion-1.mp4").exists())

        // A video the server does not have fails for good while the network is up.
        val failed = js.jsLog.size
        js.callFromJs("DownloadModule", "downloadAndSave", "https://www.learning.example/videos/no-such.mp4", "no-such.mp4")
        startDownloadService()
        awaitUntil("the failure") { js.jsLog.size > failed }
        // For a missing video, the reject message is the requested URL.
        assertEquals("reject DOWNLOAD_FAILED: https://www.learning.example/videos/no-such.mp4", js.jsLog.last().let { "${it.kind} ${it.value}" })
    }

    /** The platform starts the service that downloadAndSave asked for. */
    private fun startDownloadService() {
        // nextStartedService removes the queued intent, so each downloadAndSave needs exactly one
        // call here.
        val intent = shadowOf(app).nextStartedService
        // create() and then startCommand deliver the intent as the platform would, with startId 1.
        Robolectric.buildService(BackgroundService::class.java, intent).create().startCommand(0, 1)
    }

    private fun awaitNotification(what: String, text: (String) -> Boolean): Notification {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        var found: Notification? = null
        awaitUntil(what) {
            // A notification without text is matched as "", and the first notification whose text
            // passes wins.
            found = notifications.allNotifications.firstOrNull { text(it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: "") }
            found != null
        }
        // awaitUntil only returns once found is set, so the !! cannot fail here.
        return found!!
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun nativeCameraWritesAHalfSizeCopy() {
        val js = startApp()
        val photo = File(app.cacheDir, "shot.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val copy = js.call("NativeCameraModule", "updateDecodeBounds", photo.toURI().toString())!!.value as String
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(copy, bounds)
        // A 40 × 20 photo must come back as a 20 × 10 copy, half of each side.
        assertEquals(20 to 10, bounds.outWidth to bounds.outHeight)
        // A file that does not exist rejects instead of producing a copy.
        assertEquals("reject", js.call("NativeCameraModule", "updateDecodeBounds", File(app.cacheDir, "none.png").toURI().toString())!!.kind)
    }

    @Test
    fun screenAwakeKeepsTheScreenOnUntilCleared() {
        val js = startApp()
        js.call("RNScreenAwake", "awakeScreen")
        // The module sets FLAG_KEEP_SCREEN_ON on the activity's own window.
        assertEquals(FLAG_KEEP_SCREEN_ON, screen.get().window.attributes.flags and FLAG_KEEP_SCREEN_ON)
        js.call("RNScreenAwake", "clearAwakeScreen")
        assertEquals(0, screen.get().window.attributes.flags and FLAG_KEEP_SCREEN_ON)
    }

    @Test
    fun activeTabsOrderComesFromTheServerWithTheUserThatNativeAPIStored() {
        var js = startApp()
        js.callFromJs("ActiveTabsOrderAPI", "getActiveTabsRes")
        awaitUntil("the answer without a user") { js.jsLog.isNotEmpty() }
        // With no stored token, the module answers "vedTokenEmpty" instead of asking the server.
        assertEquals("vedTokenEmpty", js.jsLog.single().value)

        // setUserData stores the token and id that the module reads when it is built.
        js.call("NativeAPI", "setUserData", "ved-asha", "v-1001")
        // The module asks the server as the host builds it, so on the app's next start.
        screen.destroy()
        (app as ReactApplication).reactNativeHost.clear()
        // The fresh start rebuilds the modules, so ActiveTabsOrderAPI now asks the server with the
        // stored user.
        js = startApp()
        js.callFromJs("ActiveTabsOrderAPI", "getActiveTabsRes")
        awaitUntil("the tab order") { js.jsLog.isNotEmpty() }
        // The server's tab order is passed on as JSON text that names a DOUBTS tab.
        assertTrue(js.jsLog.single().toString(), (js.jsLog.single().value as String).contains("\"DOUBTS\""))

        // Signing out clears the stored user.
        js.call("NativeAPI", "clearUserData")
        // clearUserData leaves the stored token empty.
        assertEquals("", SharedPrefUtils(app).getString(SharedPrefUtils.XVEDTOKEN))
    }
}
