/*
 * Checks how AnswerFlowRepository.canUserAnswerQuestionUpdated turns each HTTP outcome into a
 * ClientResult. The API is built with Retrofit on a MockWebServer's root URL but with the app's
 * own OkHttp client from instasolvClient, so the auth header, cache and offline interceptors are
 * all part of what is exercised. Each test builds its repository from the same preferences that
 * the client reads its token from, and tearDown shuts the server down afterwards.
 */
package com.norsanix.app.nativemodules.common.data.repository

import android.net.ConnectivityManager
import com.norsanix.app.nativemodules.common.data.model.answerFlow.CanAnswer
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.remote.InstasolvApiService
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import com.norsanix.app.nativemodules.instasolv.instasolvClient
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class AnswerFlowRepositoryTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = SharedPreferenceUtil(context)

    /**
     * A new repository per call, but every one shares the server, the preferences and the client's
     * cache directory under the application context.
     */
    private fun repository(): AnswerFlowRepository {
        val api = Retrofit.Builder().baseUrl(server.url("/")).client(instasolvClient(context, prefs))
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(InstasolvApiService::class.java)
        return AnswerFlowRepository(api)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun successfulResponseBecomesSuccessWithParsedBodyAndStoredToken() = runBlocking {
        // The token is stored before the call, because the client reads it from preferences for
        // the x-auth-token header.
        prefs.putStringSync("x-auth-token", "auth-1")
        server.enqueue(MockResponse().setBody("""{"canAnswer":true}"""))

        val result = repository().canUserAnswerQuestionUpdated(questionId = "q1", userId = "u1")

        assertEquals(ClientResult.Success(CanAnswer(true)), result)
        val request = server.takeRequest()
        // The two arguments go out as query parameters, questionId first and then userId.
        assertEquals("/v2/answerCommunity/canAnswer?questionId=q1&userId=u1", request.path)
        assertEquals("auth-1", request.getHeader("x-auth-token"))
    }

    @Test
    fun errorResponseBecomesErrorWithServerMessage() = runBlocking {
        // A 400 reply with a JSON message is expected to become an Error whose message is the
        // server's text.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"message":"Question not found"}"""))

        val result = repository().canUserAnswerQuestionUpdated(questionId = "q1", userId = "u1")

        assertEquals("Question not found", (result as ClientResult.Error).error.message)
    }

    @Test
    fun offlineRequestIsAnsweredFromTheCache() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"canAnswer":true}"""))
        val repository = repository()
        repository.canUserAnswerQuestionUpdated(questionId = "q1", userId = "u1")
        // Once there is no active network, the second call has to be answered from the HTTP cache
        // that the first call filled.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        val result = repository.canUserAnswerQuestionUpdated(questionId = "q1", userId = "u1")

        assertEquals(ClientResult.Success(CanAnswer(true)), result)
        // A request count of one shows that the offline call never reached the server.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun failedConnectionBecomesError() = runBlocking {
        val repository = repository()
        // The server is shut down after the repository is built, so the connection fails, and the
        // test expects an Error result rather than a thrown exception.
        server.shutdown()

        val result = repository.canUserAnswerQuestionUpdated(questionId = "q1", userId = "u1")

        assertTrue(result is ClientResult.Error)
    }
}
