/*
 * Qualifier that separates one interceptor binding from others of its type.
 */
package com.norsanix.app.nativemodules.common.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class InstaSolvLoggingInterceptor
