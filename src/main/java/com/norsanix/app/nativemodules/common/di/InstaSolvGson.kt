/*
 * Qualifier selecting the Gson built in InstasolvServiceModule over other Gson bindings.
 */
package com.norsanix.app.nativemodules.common.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class InstaSolvGson
