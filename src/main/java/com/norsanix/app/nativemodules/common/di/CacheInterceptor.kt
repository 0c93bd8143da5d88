/*
 * Qualifier annotation that lets Hilt tell apart several bindings of one type.
 */
package com.norsanix.app.nativemodules.common.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class CacheInterceptor
