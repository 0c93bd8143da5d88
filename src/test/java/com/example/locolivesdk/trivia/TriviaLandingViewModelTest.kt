package com.example.locolivesdk.trivia

import android.os.Looper
import androidx.lifecycle.LiveData
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.viewmodel.TriviaLandingViewModel
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The trivia API on this machine: issues a token per user, and serves coins and the live contest to it. */
class TriviaApi : Dispatcher() {
    val tokens = HashMap<String, String>()
    val blocked = HashSet<String>()
    val coins = HashMap<String, Long>()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        val access = Regex("/loco/vendors/acmelearn/v1/user/([^/]+)/access/").matchEntire(path)
        return when {
            access != null -> {
                val uid = access.groupValues[1]
                if (uid in blocked) json(403, """{"message":"user $uid is blocked"}""")
                else json(200, """{"data":"${tokens.getOrPut(uid) { "jwt-$uid" }}"}""")
            }
            path == "/coin/v1/external/profile/" -> {
                val uid = tokens.entries.find { it.value == request.getHeader("x-auth-token") }?.key
                if (uid == null) json(401, """{"message":"bad token"}""")
                else json(200, """{"current_coin_balance":${coins[uid] ?: 0}}""")
            }
            path == "/loco/vendors/acmelearn/v1/contest/" ->
                json(200, """{"uid":"c-1","title":"Evening quiz","start_time":1000,"ws_url":"http://localhost/ws"}""")
            else -> json(404, """{"message":"no route"}""")
        }
    }

    private fun json(code: Int, body: String) = MockResponse().setResponseCode(code).setBody(body)
}

@RunWith(RobolectricTestRunner::class)
class TriviaLandingViewModelTest {
    private val api = TriviaApi()
    private val server = MockWebServer().apply { dispatcher = api }

    @Before
    fun startServer() {
        Robolectric.setupContentProvider(LocoInitProvider::class.java)
        server.start()
        ApiManager.LOCO_API_URL = server.url("/loco/").toString()
        ApiManager.COIN_API_URL = server.url("/coin/").toString()
    }

    @After
    fun stopServer() = server.shutdown()

    private fun <T> LiveData<T>.await(): T? {
        var value: T? = null
        observeForever { value = it }
        val end = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value
    }

    @Test
    fun registersFetchesCoinsThenTheLiveContest() {
        api.coins["u-7"] = 12
        val viewModel = TriviaLandingViewModel(RuntimeEnvironment.getApplication())
        viewModel.getContest("u-7", "asha", null)

        assertEquals("jwt-u-7", viewModel.authTokenLiveData.await())
        assertEquals(true, viewModel.coinsLiveData.await())
        assertEquals(12L, userPreferences.currentCoins().get(0L))
        val access = server.takeRequest()
        assertEquals("username=asha&avatar=undefined", access.body.readUtf8())
        assertEquals(ApiManager.CLIENT_ID, access.getHeader("CLIENT-ID"))
        assertEquals("5", access.getHeader("X-PLATFORM"))
        assertEquals("jwt-u-7", server.takeRequest().getHeader("x-auth-token"))

        viewModel.getLiveContests()
        val contest: Contest? = viewModel.startContestLiveData.await()
        assertEquals("c-1", contest?.uid)
        assertEquals(PageState.FIRST_PAGE_LOADED, viewModel.pageStateLiveData.value)
    }

    @Test
    fun aRefusedRegistrationIsReportedWithTheServersMessage() {
        api.blocked += "u-9"
        val viewModel = TriviaLandingViewModel(RuntimeEnvironment.getApplication())
        viewModel.getContest("u-9", "ravi", "http://cdn.example/a.png")

        assertEquals("user u-9 is blocked", viewModel.errorSDKRegisterData.await())
        assertEquals(PageState.FIRST_PAGE_ERROR, viewModel.pageStateLiveData.value)
        assertEquals(null, viewModel.authTokenLiveData.value)
    }
}
