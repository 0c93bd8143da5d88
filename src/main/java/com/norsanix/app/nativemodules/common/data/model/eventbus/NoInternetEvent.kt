/*
 * Declares a bodiless class whose instances carry no data beyond their type.
 */
package com.norsanix.app.nativemodules.common.data.model.eventbus

class NoInternetEvent
