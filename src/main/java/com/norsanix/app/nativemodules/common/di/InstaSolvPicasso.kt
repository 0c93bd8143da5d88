package com.norsanix.app.nativemodules.common.di

import javax.inject.Qualifier

/**
 * Qualifier picking the Picasso that InstasolvServiceModule builds from application context.
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class InstaSolvPicasso
