/*
 * Login reply: a User plus the auth token Gson reads from key x_auth_token.
 */
package com.norsanix.app.nativemodules.common.data.model.home

import com.google.gson.annotations.SerializedName
import com.norsanix.app.nativemodules.common.data.model.userModels.User

data class LoginResponse(
    val user: User,

    @SerializedName("x_auth_token")
    val authToken: String
)
