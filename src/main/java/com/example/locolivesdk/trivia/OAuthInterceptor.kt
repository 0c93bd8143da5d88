/*
 * Adds an Authorization header to outgoing OkHttp requests and, on a 401 reply, refreshes the
 * token and retries once. A stored user token takes its own path. Otherwise the header is picked
 * from several stored tokens, and a 401 refreshes the device token. Refreshes share one fair lock,
 * and new tokens are saved to preferences before the retry.
 */
package com.example.locolivesdk.trivia

import com.example.locolivesdk.trivia.model.core.ApiError
import com.example.locolivesdk.trivia.model.core.RefreshTokenRequest
import com.example.locolivesdk.trivia.model.core.Success
import java.net.HttpURLConnection
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class OAuthInterceptor : Interceptor {
    /**
     * A fair lock, so threads that hit a 401 at the same time refresh one after another in arrival
     * order.
     */
    private val reentrantLock = ReentrantLock(true)
    /**
     * runBlocking blocks the calling OkHttp thread for the whole intercept, including any token
     * refresh.
     */
    override fun intercept(chain: Interceptor.Chain) = runBlocking {

        // User-token path: it returns from inside this block, so the device branch below runs only
        // when no user token is stored.
        if (authToken() != null) {
            val authToken = authToken()!!
            val builder = chain.request()
                .newBuilder()
                .addHeader("Authorization", authToken)
            var response = chain.proceed(builder.build())

            if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // Refresh the user token and retry the request once with the new one
                reentrantLock.lock()
                try {

                    // The refresh request pairs the token that just failed with the stored refresh
                    // token.
                    val refreshTokenResult = handleApi(
                        { ApiManager.loginApi().refreshToken(RefreshTokenRequest(authToken, authRefreshToken())) },
                        errorMessage = "Error refreshing JWT Token"
                    )
                    when (refreshTokenResult) {
                        is Success -> {
                            // Only a returned token closes the first response and retries. If that
                            // token is null, the original 401 response is returned.
                            refreshTokenResult.data?.token?.let { token ->
                                userPreferences.authToken().put(token)
                                response.close()
                                val newRequest = chain.request()
                                    .newBuilder()
                                    .addHeader("Authorization", token)
                                response = chain.proceed(newRequest.build())
                            }
                            refreshTokenResult.data?.refreshToken?.let { refreshToken ->
                                userPreferences.authRefreshToken().put(refreshToken)
                            }
                        }

                        is ApiError -> {
                            // On refresh failure the error is only logged, and the original 401
                            // response goes back to the caller.
                            AlitaLogger.d("ApiError", refreshTokenResult.exception.message)
                        }
                    }

                } finally {
                    reentrantLock.unlock()
                }
            }
            return@runBlocking response

        }

        // Read once here. The later refresh pairs this value with the device refresh token even
        // when the header sent was a V2 or user token.
        val deviceToken = deviceToken()
        val deviceHeader = chain.request()
            .newBuilder()
        // Header priority is the V2 access token as a Bearer value, then the user token, then the
        // device token. With none of them, the request goes out without Authorization.
        if (locoV2Prefs.accessToken().get() != null) {
            deviceHeader.addHeader("Authorization", "Bearer " + locoV2Prefs.accessToken().get()!!.access_token)
        } else if (authToken() != null) {
            deviceHeader.addHeader("Authorization", authToken().toString())
        } else if (deviceToken() != null) {
            deviceHeader.addHeader("Authorization", deviceToken().toString())
        }
        var response = chain.proceed(deviceHeader.build())

        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // Refresh the device token and retry the request once with the new one
            reentrantLock.lock()
            try {
                val refreshTokenResult = handleApi(
                    { ApiManager.loginApi().refreshToken(RefreshTokenRequest(deviceToken, deviceRefreshToken())) },
                    errorMessage = "Error refreshing JWT Token"
                )
                when (refreshTokenResult) {
                    is Success -> {
                        refreshTokenResult.data?.token?.let { token ->
                            devicePreferences.deviceToken().put(token)
                            // The 401 response is closed before proceeding again, since OkHttp
                            // needs each response body released.
                            response.close()
                            val newRequest = chain.request()
                                .newBuilder()
                                .addHeader("Authorization", token)
                            response = chain.proceed(newRequest.build())
                        }
                        refreshTokenResult.data?.refreshToken?.let { refreshToken ->
                            devicePreferences.deviceRefreshToken().put(refreshToken)
                        }
                    }

                    is ApiError -> {
                        AlitaLogger.d("ApiError", refreshTokenResult.exception.message)
                    }
                }

            } finally {
                reentrantLock.unlock()
            }
        }
        response
    }
}
