package com.norsanix.app.nativemodules.common.di

import javax.inject.Qualifier

/**
 * Qualifier for the CoroutineDispatcher that every RepositoryModule provider receives.
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class IoDispatcher
