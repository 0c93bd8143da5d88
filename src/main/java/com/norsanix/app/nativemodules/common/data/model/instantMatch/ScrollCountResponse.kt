/*
 * Carries a single integer count parsed from a response body.
 */
package com.norsanix.app.nativemodules.common.data.model.instantMatch

data class ScrollCountResponse(
    val count: Int
)
