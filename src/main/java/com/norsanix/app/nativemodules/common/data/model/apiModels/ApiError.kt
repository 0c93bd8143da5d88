package com.norsanix.app.nativemodules.common.data.model.apiModels

/**
 * The failure of an API call; its message is what the screens show.
 */
class ApiError(message: String?) : Exception(message)
