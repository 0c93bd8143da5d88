/*
 * Implements an OkHttp interceptor that adds an Authorization header and, on an HTTP 401,
 * refreshes the token and replays the request once. A stored user token takes priority and is
 * refreshed with the user refresh token; otherwise a Bearer access token or the raw device token
 * is sent and the device token pair is refreshed. runBlocking lets the suspend handleApi run
 * inside OkHttp's synchronous intercept. Refreshed tokens are written back to preferences.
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

class XAuthInterceptor : Interceptor {
    /**
     * Fair lock so waiting threads refresh in arrival order; each thread that gets a 401 still
     * runs its own refresh once it holds the lock.
     */
    private val reentrantLock = ReentrantLock(true)
   override fun intercept(chain: Interceptor.Chain): Response = runBlocking {
      // Request customization: add request headers
       if(authToken() != null) {
           // The `!!` relies on authToken() still being non-null just after the check above.
           val token = authToken()!!
           var request =
               chain.request().newBuilder()
               .addHeader("Authorization", token)
               .build()
           var response = chain.proceed(request)
           // On 401 refresh the user token and retry the request once
           if(response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
               reentrantLock.lock()
               try {
                   when (val result = handleApi({
                       ApiManager.loginApi().refreshToken(
                           RefreshTokenRequest(
                               token,
                               authRefreshToken()
                           )
                       )
                   }, "Error refreshing JWT Token")) {
                       is Success -> {

                           // The request is replayed only when the refresh returns a token;
                           // otherwise the original 401 response is returned.
                           result.data?.token?.let {
                               userPreferences.authToken().put(it)
                               // Built from the original request, so the new header does not sit
                               // beside the rejected one.
                               request = chain.request().newBuilder()
                              .addHeader("Authorization", it).build()
                               // OkHttp requires the previous response to be closed before proceed
                               // is called again on the chain.
                               response.close()
                               response = chain.proceed(request)
                           }
                           result.data?.refreshToken?.let {
                               userPreferences.authRefreshToken().put(it)
                           }
                       }

                       is ApiError -> {
                           // A failed refresh is only logged, and the caller receives the 401.
                           AlitaLogger.d("ApiError", result.exception.message)
                       }
                   }
               } finally {
                   reentrantLock.unlock()
               }
           }
           return@runBlocking response
       } else {

        // Captured before the request is sent and used as the expired token in the refresh body,
        // even when a Bearer access token was sent instead.
        var token = deviceToken()
        val requestBuilder = chain.request().newBuilder()
        if (locoV2Prefs.accessToken().get() != null) {
           // If neither token is present, the request goes out with no Authorization header.
           requestBuilder.addHeader("Authorization", "Bearer " + locoV2Prefs.accessToken().get()!!.access_token)
        } else if (authToken() == null && deviceToken() != null) {
           // Device token is sent only when no user token is present
           requestBuilder.addHeader(
              "Authorization",
              deviceToken().toString()
           )
        }

          var request = requestBuilder.build()
          var response = chain.proceed(request)

            // On 401 refresh the device token and retry the request once
            if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    reentrantLock.lock()
                    try {
                        when (val result = handleApi({
                            ApiManager.loginApi().refreshToken(
                                RefreshTokenRequest(
                                    token,
                                    deviceRefreshToken()
                                )
                            )
                        }, "Error refreshing JWT Token")) {
                            is Success -> {
                                result.data?.token?.let {
                                    devicePreferences.deviceToken().put(it)
                                    // The retry always sends the new device token, even if the
                                    // first attempt used the Bearer access token.
                                    request = chain.request().newBuilder()
                                        .addHeader("Authorization", it)
                                        .build()
                                    response.close()
                                    response = chain.proceed(request)

                                }
                                result.data?.refreshToken?.let {
                                    devicePreferences.deviceRefreshToken().put(it)
                                }
                            }

                            is ApiError -> {
                                AlitaLogger.d("ApiError", result.exception.message)
                            }
                        }
                    } finally {
                        reentrantLock.unlock()
                    }
            }

          return@runBlocking response


       }
   }
}
