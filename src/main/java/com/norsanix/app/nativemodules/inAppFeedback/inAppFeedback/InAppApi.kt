/*
 * Declares a Retrofit suspend call that posts a string-map feedback body with a token header and
 * four query parameters.
 */
package com.norsanix.app.nativemodules.inAppFeedback.inAppFeedback

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface InAppApi {
  /**
   * Returns Response, so HTTP error statuses don't throw; callers check isSuccessful.
   */
  @POST("feedback")
  suspend fun sendFeedback(
  @Header("X-Ved-Token") token: String,
  @Query("requestSource") requestSource: String,
	@Query("appDeviceId") appDeviceId: String,
	@Query("appVersionCode") appVersionCode: String,
  @Query("callingUserId") callingUserId: String,
  @Body body: HashMap<String, String>
  ): Response<Feedback>
}
