package com.norsanix.app.nativemodules.common.data.model.apiModels

/**
 * State of one API call as the view models post it: in progress, the parsed body, or the error.
 */
sealed class ClientResult<out T> {
    data class Success<out T>(val data: T) : ClientResult<T>()
    data class Error(val error: ApiError) : ClientResult<Nothing>()
    object InProgress : ClientResult<Nothing>()
}
