/*
 * Keeps the signed-in user's tokens, user data and language choice in preference stores taken from
 * LocoInitProvider, formats and parses dates, and turns Retrofit calls into ApiResult values. The
 * top-level properties are filled the first time any helper here is used, so
 * LocoInitProvider.instance() must already be set up by then. handleApi and handleOtherApi follow
 * one path: a successful response with a body becomes Success, otherwise a server message is
 * looked for, otherwise a generic IOException is returned.
 */
package com.example.locolivesdk.trivia

import com.example.locolivesdk.trivia.model.User
import com.example.locolivesdk.trivia.model.chat.Profile
import com.example.locolivesdk.trivia.model.core.ApiError
import com.example.locolivesdk.trivia.model.core.ApiResult
import com.example.locolivesdk.trivia.model.core.Success
import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

import retrofit2.Response

/**
 * Each of these is read once, on first use of this file, and is never refreshed afterward.
 */
val deviceId: String = LocoInitProvider.instance().deviceId

val packageName: String = LocoInitProvider.instance().packageName

val userPreferences: UserPreferenceContract = LocoInitProvider.instance().prefs

val devicePreferences: DevicePreferenceContract = LocoInitProvider.instance().devicePrefs

val locoV2Prefs: LocoV2PreferenceContract = LocoInitProvider.instance().locoPrefs

fun authRefreshToken(): String {
    // A missing token becomes an empty string rather than null, unlike authToken.
    return userPreferences.authRefreshToken().get() ?: ""
}

fun authToken(): String? {
    return userPreferences.authToken().get()
}

fun authTokenEdit(token: String) {
    userPreferences.authToken().put(token)
}

fun birthDate(time: Long?): String? {
    return formatDate(time, "dd/MM/yyyy")
}

fun currentDateString(): String {
    val currentDate = Date()
    // The English locale keeps month names and the AM/PM marker the same on every device.
    return SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(currentDate).toString()
}

fun currentUIMode(): Int {
    return devicePreferences.uiMode().get(2)
}

fun deviceRefreshToken(): String {
    return devicePreferences.deviceRefreshToken().get() ?: ""
}

fun deviceToken(): String? {
    return devicePreferences.deviceToken().get()
}

/**
 * Null time returns null. Otherwise the millis are formatted in the default time zone, since none
 * is set, with English month names.
 */
fun formatDate(time: Long?, pattern: String): String? {
    return time?.let { real -> SimpleDateFormat(pattern, Locale.ENGLISH).format(real) }
}

suspend fun <T> handleApi(
    call: suspend () -> Response<T>,
    errorMessage: String = ""
): ApiResult<T?> {
    // Any exception from the call or the parsing below lands in the outer catch and becomes the
    // same generic IOException, so callers only see errorMessage.
    return try {
        val response = call()
        if (response.isSuccessful) {
            // A successful response with a null body is not treated as success: Retrofit leaves
            // errorBody null for it, so it ends in the generic IOException.
            response.body()?.let {
                return Success(it)
            }
        }
        try {
            // string() consumes the error body. A JSON body with a message key returns that text
            // inside IvoryApiError, which keeps its default code.
            response.errorBody()?.string()?.let {
                val jObjError = JSONObject(it)
                if (jObjError.has("message"))
                    return ApiError(IvoryApiError(jObjError.getString("message")))
            }
        } catch (e: JsonSyntaxException) {
            //no-op
        }
        AlitaLogger.d("ApiError", "$errorMessage -> failed with code ${response.code()}")
        ApiError(IOException(errorMessage))
    } catch (e: Exception) {
        AlitaLogger.d("ApiError", e.message)
        ApiError(IOException(errorMessage))
    }
}

/**
 * Same steps as handleApi. Only the declared type differs: ApiResult<T> instead of ApiResult<T?>.
 */
suspend fun <T> handleOtherApi(
    call: suspend () -> Response<T>,
    errorMessage: String = ""
): ApiResult<T> {
    return try {
        val response = call()
        if (response.isSuccessful) {
            response.body()?.let {
                return Success(it)
            }
        }
        try {
            response.errorBody()?.string()?.let {
                val jObjError = JSONObject(it)
                if (jObjError.has("message"))
                    return ApiError(IvoryApiError(jObjError.getString("message")))
            }
        } catch (e: JsonSyntaxException) {
            //no-op
        }
        AlitaLogger.d("ApiError", "$errorMessage -> failed with code ${response.code()}")
        ApiError(IOException(errorMessage))
    } catch (e: Exception) {
        AlitaLogger.d("ApiError", e.message)
        ApiError(IOException(errorMessage))
    }
}

fun isRelease(): Boolean {
    return ("com.example.locolivesdk" == "com.showtimeapp")
}

fun isUserLoggedIn(): Boolean {
    // Only checks that a token is stored, so an empty token still counts as logged in.
    return authToken() != null
}

fun language(): Int {
    return userPreferences.language().get(LanguageUtil.LANGUAGE_ENGLISH)
}

fun languageCode(): String? {
    return LanguageUtil.getLocaleCodeFromIntCode(language())
}

fun languageName(): String {
    return LanguageUtil.getLanguageStringFromIntCode(language())
}

/**
 * The receiver string is the tag. A null message logs nothing.
 */
infix fun String.localLog(message: String?) {
    message?.let {
        AlitaLogger.localLog(this, it, null)
    }
}

infix fun String.log(message: String?) {
    message?.let {
        AlitaLogger.d(this, it)
    }
}

@Throws(ParseException::class)
fun parseDate(date: String?, pattern: String): Long? {
    return date?.let {
        SimpleDateFormat(pattern, Locale.ENGLISH).parse(it)?.time
    }
}

infix fun String.remoteLog(message: String?) {
    message?.let {
        AlitaLogger.remoteLog(this, it)
    }
}

fun updateUser(user: User?) {
    // A null user is ignored, so the stored user stays as it was.
    user ?: return
    userPreferences.user().put(user)
}

fun updateUserProfile(userProfile: Profile) {
    userPreferences.userProfile().put(userProfile)
}

fun user(): User? {
    return userPreferences.user().get()
}

fun userProfile(): Profile {
    return userPreferences.userProfile().get()
}
