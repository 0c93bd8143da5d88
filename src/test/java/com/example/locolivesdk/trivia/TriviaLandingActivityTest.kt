/*
 * Drives TriviaLandingActivity against a MockWebServer whose TriviaApi dispatcher answers the
 * trivia and coin routes. In the success test, a user_hash gets a token, that token reads the coin
 * balance, the contest is fetched and LiveGameActivity is started with it. Each test points
 * ApiManager's URLs at the server and records the registration listener's calls. The three tests
 * cover success, an expired token that is refreshed, and a refused user.
 */
package com.example.locolivesdk.trivia

import android.content.Intent
import android.os.Looper
import android.view.View
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.core.LocoSdk
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.view.activities.LiveGameActivity
import com.example.locolivesdk.trivia.view.activities.RegistrationListener
import com.example.locolivesdk.trivia.view.activities.TriviaLandingActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowToast

/** The trivia API on this machine: issues a token per user, refreshes an expired one, and serves coins and the live contest to it. */
class TriviaApi : Dispatcher() {
    /**
     * Current token per uid. Coin and refresh requests find their user through this map, so after
     * a refresh the old token no longer matches.
     */
    val tokens = HashMap<String, String>()
    /**
     * Uids whose access request is answered with 403.
     */
    val blocked = HashSet<String>()
    val coins = HashMap<String, Long>()
    /**
     * Authorization values that the contest route rejects with 401. A refreshed jwt2 token is not
     * in this set, so the retry passes.
     */
    val expired = HashSet<String>()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        // matchEntire needs the whole path to fit, with one segment for the uid; for example,
        // /loco/vendors/acmelearn/v1/user/u-7/access/ gives u-7.
        val access = Regex("/loco/vendors/acmelearn/v1/user/([^/]+)/access/").matchEntire(path)
        return when {
            access != null -> {
                val uid = access.groupValues[1]
                // getOrPut issues jwt-<uid> on the first request and returns the same token
                // afterwards, for example jwt-u-7.
                if (uid in blocked) json(403, """{"message":"user $uid is blocked"}""")
                else json(200, """{"data":"${tokens.getOrPut(uid) { "jwt-$uid" }}"}""")
            }
            path == "/coin/v1/external/profile/" -> {
                // Finds the uid from the x-auth-token header. An unknown or missing token gives
                // 401, and a known user with no coins set reads 0.
                val uid = tokens.entries.find { it.value == request.getHeader("x-auth-token") }?.key
                if (uid == null) json(401, """{"message":"bad token"}""")
                else json(200, """{"current_coin_balance":${coins[uid] ?: 0}}""")
            }
            path == "/loco/user/refresh_token/" -> {
                // The uid is the one whose current token equals old_token in the JSON body. If
                // none matches, the reply is 401.
                val uid = tokens.entries.find { it.value == JSONObject(request.body.readUtf8()).optString("old_token") }?.key
                if (uid == null) json(401, """{"message":"bad token"}""")
                else {
                    // Overwriting the entry makes jwt2-<uid> the only token later coin and refresh
                    // lookups accept.
                    tokens[uid] = "jwt2-$uid"
                    json(200, """{"access_token":"jwt2-$uid","refresh_token":"r-$uid"}""")
                }
            }
            // This branch must come before the plain contest branch, because when takes the first
            // true condition.
            path == "/loco/vendors/acmelearn/v1/contest/" && request.getHeader("Authorization") in expired ->
                json(401, """{"message":"token expired"}""")
            path == "/loco/vendors/acmelearn/v1/contest/" ->
                json(200, """{"uid":"c-1","title":"Evening quiz","start_time":1000,"ws_url":"http://localhost/ws"}""")
            else -> json(404, """{"message":"no route"}""")
        }
    }

    private fun json(code: Int, body: String) = MockResponse().setResponseCode(code).setBody(body)
}

@RunWith(RobolectricTestRunner::class)
class TriviaLandingActivityTest {
    private val api = TriviaApi()
    /**
     * The dispatcher is set before start, so every request the activity makes is answered by api.
     */
    private val server = MockWebServer().apply { dispatcher = api }
    private val registered = ArrayList<String>()

    @Before
    fun startServer() {
        // Robolectric does not create manifest providers on its own, so the SDK's init provider is
        // set up before any activity starts.
        Robolectric.setupContentProvider(LocoInitProvider::class.java)
        server.start()
        // These URLs are set after start because url() needs the bound port. The /loco/ and /coin/
        // prefixes match the paths the dispatcher checks.
        ApiManager.LOCO_API_URL = server.url("/loco/").toString()
        ApiManager.COIN_API_URL = server.url("/coin/").toString()
        // Records each callback, with "failed" for a refusal, so tests can assert both the order
        // and the count.
        LocoSdk.registrationListener = object : RegistrationListener {
            override fun onSuccessfullyRegistered(user_uid: String) { registered += user_uid }
            override fun registrationFailed() { registered += "failed" }
        }
    }

    @After
    fun stopServer() = server.shutdown()

    /**
     * setup() takes the activity through create, start and resume with the user's extras, then
     * returns the instance.
     */
    private fun launch(userHash: String) = Robolectric.buildActivity(
        TriviaLandingActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), TriviaLandingActivity::class.java)
            .putExtra("user_hash", userHash).putExtra("username", "asha").putExtra("userFullName", "Asha R")
    ).setup().get()

    /**
     * Polls for up to 10 seconds, idling the main looper and sleeping 10 ms between checks so
     * server replies can arrive.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun registersTheUserAndOpensTheLiveContest() {
        // Coins are keyed by uid. The dispatcher reaches this entry through the token it issues as
        // jwt-u-7.
        api.coins["u-7"] = 30
        val activity = launch("u-7")
        val shadow = shadowOf(activity)
        var next: Intent? = null
        // nextStartedActivity removes the intent as it returns it, so the intent is kept in next
        // for the assertions.
        idleUntil { next = shadow.nextStartedActivity; next != null }

        assertEquals(LiveGameActivity::class.java.name, next!!.component!!.className)
        assertEquals("c-1", next!!.getParcelableExtra<Contest>("contest")!!.uid)
        assertTrue(activity.isFinishing)
        // There must be exactly one success callback, carrying the issued token.
        assertEquals(listOf("jwt-u-7"), registered)
        assertEquals("jwt-u-7", authToken())
        assertEquals("Asha R", user()!!.fullName)
        assertEquals(30L, userPreferences.currentCoins().get(0L))
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheContestStillOpens() {
        // The first contest request carrying jwt-u-5 gets 401. The contest can only open after a
        // refresh swaps the token for jwt2-u-5 and the request is retried.
        api.expired += "jwt-u-5"
        val activity = launch("u-5")
        var next: Intent? = null
        idleUntil { next = shadowOf(activity).nextStartedActivity; next != null }

        assertEquals("c-1", next!!.getParcelableExtra<Contest>("contest")!!.uid)
        // The stored token is the refreshed one, so the refresh result was saved and not only used
        // once.
        assertEquals("jwt2-u-5", authToken())
    }

    @Test
    fun aRefusedRegistrationTellsTheListenerAndShowsTheError() {
        api.blocked += "u-9"
        val activity = launch("u-9")
        // No activity starts on refusal, so the test waits for the error toast instead.
        idleUntil { ShadowToast.getLatestToast() != null }

        assertEquals(listOf("failed"), registered)
        // After a refusal the progress layout is hidden and no next screen has been started.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress_layout).visibility)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
