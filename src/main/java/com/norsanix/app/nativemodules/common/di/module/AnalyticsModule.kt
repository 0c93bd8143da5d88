/*
 * Binds the AnalyticsEventRepository interface to AnalyticsEventsRepoImpl in the app-wide
 * component, so any request for the interface receives the implementation.
 */
package com.norsanix.app.nativemodules.common.di.module

import com.norsanix.app.nativemodules.common.base.analytics.AnalyticsEventRepository
import com.norsanix.app.nativemodules.common.base.analytics.AnalyticsEventsRepoImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsModule {
    @Binds
    abstract fun provideAnalyticsEventRepository(
        repoImpl: AnalyticsEventsRepoImpl
    ): AnalyticsEventRepository
}
