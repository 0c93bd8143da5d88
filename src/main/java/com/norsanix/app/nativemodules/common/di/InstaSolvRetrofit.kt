package com.norsanix.app.nativemodules.common.di

import javax.inject.Qualifier

/**
 * Qualifier tying the Retrofit built in InstasolvServiceModule to its API service provider.
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class InstaSolvRetrofit
