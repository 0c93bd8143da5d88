/*
 * Failure case of ApiResult holding the exception; typed Nothing, so it fits any ApiResult<T>.
 */
package com.example.locolivesdk.trivia.model.core

data class ApiError(val exception: Exception) : ApiResult<Nothing>()
