package com.example.locolivesdk.trivia.model.core

/**
 * Sealed class used to represent a result from an API call.
 *
 * [T] generic type parameter specifies the type of response or content returned by the API call.
 * [ApiError] represents an error that occurred during the API call and
 * contains exception details.
 */
sealed class ApiResult<out T>
