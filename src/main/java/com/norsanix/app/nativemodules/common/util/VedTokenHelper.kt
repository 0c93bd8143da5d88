/*
 * Holds one process-wide, mutable token string that stays null until assigned.
 */
package com.norsanix.app.nativemodules.common.util

object VedTokenHelper {
    var token: String? = null
}
