/*
 * Generic response envelope whose error message and data cannot be set from outside the class.
 */
package com.example.locolivesdk.trivia.model.core

class BaseResponse<T> {
    val isSuccess: Boolean = true
    var errorMessage: String? = null
        private set
    var data: T? = null
        private set
}
