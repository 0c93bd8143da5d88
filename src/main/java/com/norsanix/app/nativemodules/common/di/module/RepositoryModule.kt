/*
 * Supplies the five Instasolv repositories, each built from the same InstasolvApiService and the
 * @IoDispatcher CoroutineDispatcher. The service comes from InstasolvServiceModule, which creates
 * it through the qualified Retrofit. The providers are unscoped, so each injection point gets a
 * fresh repository.
 */
package com.norsanix.app.nativemodules.common.di.module

import com.norsanix.app.nativemodules.common.data.remote.InstasolvApiService
import com.norsanix.app.nativemodules.common.data.repository.AnswerFlowRepository
import com.norsanix.app.nativemodules.common.data.repository.AskFlowRepository
import com.norsanix.app.nativemodules.common.data.repository.AskInCommunityRespository
import com.norsanix.app.nativemodules.common.data.repository.InstasolvHomeRepository
import com.norsanix.app.nativemodules.common.data.repository.PreviousFlowRepository
import com.norsanix.app.nativemodules.common.di.IoDispatcher

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The RepositoryModule provides the Instasolv repositories.
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    @Provides
    fun instasolvHomeRepository(
        instasolvApiService: InstasolvApiService,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): InstasolvHomeRepository {
        // Every provider here passes the service first and the dispatcher second to the
        // constructor.
        return InstasolvHomeRepository(instasolvApiService, ioDispatcher)
    }

    @Provides
    fun previousFlowRepository(
        instasolvApiService: InstasolvApiService,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): PreviousFlowRepository {
        return PreviousFlowRepository(instasolvApiService, ioDispatcher)
    }

    /**
     * Because this is unscoped, two classes that inject AskFlowRepository hold separate instances
     * with no shared state.
     */
    @Provides
    fun askFlowRepository(
        instasolvApiService: InstasolvApiService,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): AskFlowRepository {
        return AskFlowRepository(instasolvApiService, ioDispatcher)
    }

    @Provides
    fun askInCommunityRespository(
        instasolvApiService: InstasolvApiService,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ) : AskInCommunityRespository {
        return AskInCommunityRespository(instasolvApiService, ioDispatcher)
    }

    @Provides
    fun answerFlowRepository(
        instasolvApiService: InstasolvApiService,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ) : AnswerFlowRepository {
        return AnswerFlowRepository(instasolvApiService, ioDispatcher)
    }

}
