package com.example.locolivesdk.trivia.view.activities

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.LocoInitProvider
import com.example.locolivesdk.trivia.authToken
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.view.custom.AnswerView
import com.norsanix.stubs.backend.BackendServer
import com.squareup.picasso.PicassoProvider
import java.io.File
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Plays a contest from the landing screen's intent: the REST stand-in (stubs/backend) returns the
 * contest, whose ws_url leads to the game server stand-in (stubs/trivia-game-server) running the
 * short script trivia-contest.json: one question, then the status, the winners.
 */
@RunWith(RobolectricTestRunner::class)
class LiveGameActivityTest {
    private lateinit var backend: BackendServer
    private lateinit var server: Process
    private val serverLines = CopyOnWriteArrayList<String>()
    private lateinit var controller: ActivityController<LiveGameActivity>

    @Before
    fun startTheGame() {
        val app = RuntimeEnvironment.getApplication()
        // As the platform does at start, the manifest's providers of the SDK and of Picasso (which gives Picasso.get() its context).
        for (info in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers) {
            if (info.name == LocoInitProvider::class.java.name || info.name == PicassoProvider::class.java.name)
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider::class.java)).create(info)
        }
        backend = BackendServer.start()
        val landing = Robolectric.buildActivity(
            TriviaLandingActivity::class.java,
            Intent(app, TriviaLandingActivity::class.java).putExtra("user_hash", "u-7").putExtra("username", "asha")
                .putExtra("avatar_url", "https://api.trivia.example/uploads/avatar-u-7.png")
        ).setup().get()
        var game: Intent? = null
        await("the landing screen") { game = shadowOf(landing).nextStartedActivity; game != null }
        startGameServer(URI(game!!.getParcelableExtra<Contest>("contest")!!.socketUrl!!).port)
        controller = Robolectric.buildActivity(LiveGameActivity::class.java, game).setup()
    }

    /** Starts the game server on the contest's port; waits while another run still holds it. */
    private fun startGameServer(port: Int) {
        val dir = listOf(File("../stubs/trivia-game-server"), File("stubs/trivia-game-server")).first { it.isDirectory }
        if (!File(dir, "node_modules").isDirectory) {
            assertEquals(0, ProcessBuilder("npm", "ci", "--no-audit", "--no-fund").directory(dir).inheritIO().start().waitFor())
        }
        val script = File(javaClass.getResource("/trivia-contest.json")!!.toURI()).path
        repeat(60) {
            serverLines.clear()
            server = ProcessBuilder("node", "server.js", script).directory(dir).redirectErrorStream(true)
                .apply { environment()["PORT"] = "$port" }.start()
            val lines = server.inputStream.bufferedReader()
            val first = lines.readLine() ?: ""
            thread(isDaemon = true) { lines.forEachLine { serverLines.add(it) } }
            if (first == "listening $port") return
            server.waitFor()
            Thread.sleep(1000)
        }
        throw AssertionError("the game server could not listen on $port: $serverLines")
    }

    @After
    fun stop() {
        // Ending the contest, as the game does, disconnects the socket; otherwise its watchdog goes on reconnecting in later tests.
        if (this::controller.isInitialized) controller.get().endContest()
        backend.stop()
        if (this::server.isInitialized) server.destroy()
    }

    /** Lets real time pass for the socket while the main looper's clock keeps pace. */
    private fun await(what: String, condition: () -> Boolean) {
        repeat(600) {
            if (condition()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        }
        throw AssertionError("timed out waiting for $what; the server printed $serverLines")
    }

    private fun view(id: Int): View = controller.get().findViewById(id)

    // QuestionView gives the question's text view the text's hash code as its id.
    private fun question(): TextView? = view(R.id.mQuestionLayoutContainer).findViewById("Two plus two?".hashCode())

    @Test
    fun playsAContestFromQuestionToWinners() {
        await("the question") { question()?.text == "Q1. Two plus two?" }
        val answers = view(R.id.mQuestionLayoutContainer).findViewById<ViewGroup>(R.id.mContainer)
        assertEquals(2, answers.childCount)
        assertEquals("A. ", answers.getChildAt(0).findViewById<TextView>(R.id.mAnswerLabel).text)
        // the contest has started at both stand-ins, so the live player count shows
        await("the live count") { view(R.id.mLiveCountLayout).visibility == View.VISIBLE }
        assertEquals("1", (view(R.id.mLiveCountTextView) as TextView).text)
        (answers.getChildAt(1) as AnswerView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        await("the answer at the server") { serverLines.any { it.startsWith("answer ") && it.contains("\"option_uid\":\"tq1b\"") } }
        // The socket's handshake carried the token the landing screen got.
        assertTrue(serverLines.any { it.startsWith("connect ") && it.contains("Bearer ${authToken()}") })

        await("the status") { view(R.id.mQuestionLayoutContainer).findViewById<View>(R.id.mCorrectLayout).visibility == View.VISIBLE }
        // The player, who has an avatar, won: the winner card opens until the winners come.
        await("the winner card") { view(R.id.mWinnerCardLayout).visibility == View.VISIBLE }
        assertEquals("asha", (view(R.id.winUserName) as TextView).text.toString())
        await("the winners") { view(R.id.mWinnerListLayout).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view(R.id.mWinnerRecyclerView).visibility)
        assertEquals(1, (view(R.id.mWinnerRecyclerView) as androidx.recyclerview.widget.RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun showsTheDisconnectedBannerWhenTheServerGoes() {
        // The question came after the socket's connect, so the screen knows it is connected when the server goes.
        await("the question") { question() != null }
        server.destroy()
        val disconnected = controller.get().getString(R.string.socket_disconnected)
        await("the banner") { (view(R.id.socketStatus) as TextView).text == disconnected }
    }
}
