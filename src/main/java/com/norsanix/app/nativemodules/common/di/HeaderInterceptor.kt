/*
 * Hilt qualifier that marks one binding among several sharing the same type.
 */
package com.norsanix.app.nativemodules.common.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class HeaderInterceptor
