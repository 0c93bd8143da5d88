/*
 * Builds AnswerFlowRepository instances for Dagger by resolving an InstasolvApiService and a
 * coroutine dispatcher bound under the IoDispatcher qualifier, then passing both to
 * RepositoryModule.answerFlowRepository on the module instance held here. The static create method
 * wires the factory from providers, get resolves the dependencies on each call, and the static
 * answerFlowRepository method lets a caller that already holds resolved values skip the providers.
 * Nothing is cached in this class, so every get call reaches the module again.
 */
package com.norsanix.app.nativemodules.common.di.module;

import com.norsanix.app.nativemodules.common.data.remote.InstasolvApiService;
import com.norsanix.app.nativemodules.common.data.repository.AnswerFlowRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for [RepositoryModule.answerFlowRepository].
 */
@DaggerGenerated
@QualifierMetadata("com.norsanix.app.nativemodules.common.di.IoDispatcher")
@ScopeMetadata
public final class RepositoryModule_AnswerFlowRepositoryFactory implements Factory<AnswerFlowRepository> {
  private final RepositoryModule module;

  private final Provider<InstasolvApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RepositoryModule_AnswerFlowRepositoryFactory(RepositoryModule module,
      Provider<InstasolvApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AnswerFlowRepository get() {
    // Both providers are queried on every call in argument order, API service first and then
    // dispatcher.
    return answerFlowRepository(module, apiServiceProvider.get(), dispatcherProvider.get());
  }

  public static AnswerFlowRepository answerFlowRepository(RepositoryModule instance,
      InstasolvApiService apiService, CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.answerFlowRepository(apiService, dispatcher));
  }

  public static RepositoryModule_AnswerFlowRepositoryFactory create(RepositoryModule module,
      Provider<InstasolvApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RepositoryModule_AnswerFlowRepositoryFactory(module, apiServiceProvider, dispatcherProvider);
  }
}
