package com.norsanix.app.nativemodules.common.util

import com.norsanix.app.nativemodules.common.data.model.apiModels.ApiError
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import kotlinx.coroutines.CancellationException
import org.json.JSONObject
import retrofit2.Response

/**
 * Runs the call and wraps its outcome: a successful response with a body becomes Success; an error
 * response becomes Error with the server's "message" (or the HTTP status), and a thrown exception
 * becomes Error with the exception's message.
 */
suspend fun <T> safeApiCall(call: suspend () -> Response<T>): ClientResult<T> = try {
    val response = call()
    val body = response.body()
    if (response.isSuccessful && body != null) {
        ClientResult.Success(body)
    } else {
        val serverMessage = runCatching {
            JSONObject(response.errorBody()?.string().orEmpty()).optString("message")
        }.getOrNull()
        ClientResult.Error(ApiError(serverMessage?.ifEmpty { null } ?: "${response.code()} ${response.message()}".trim()))
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    ClientResult.Error(ApiError(e.message ?: e.toString()))
}
