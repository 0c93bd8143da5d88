package com.norsanix.app.nativemodules.common.di

import javax.inject.Qualifier

/**
 * All qualifiers are used by Hilt to match a provider in case of multiple providers.
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class InstaSolvOkHttpClient
