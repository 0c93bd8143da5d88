/*
 * Success case of ApiResult wrapping its data; out T lets it widen to supertypes.
 */
package com.example.locolivesdk.trivia.model.core

data class Success<out T>(val data: T) : ApiResult<T>()
