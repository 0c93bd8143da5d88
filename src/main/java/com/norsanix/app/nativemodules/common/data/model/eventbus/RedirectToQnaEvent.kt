/*
 * Declares an empty class; an instance carries meaning only through its type.
 */
package com.norsanix.app.nativemodules.common.data.model.eventbus

class RedirectToQnaEvent
