/*
 * Supplies AskInCommunityRespository objects to Dagger by resolving an InstasolvApiService and the
 * coroutine dispatcher bound under the IoDispatcher qualifier, then forwarding them to
 * RepositoryModule.askInCommunityRespository. get and the static askInCommunityRespository method
 * share one path: get only resolves the providers and calls the static method, which invokes the
 * module and null-checks the result. No scope is recorded in the metadata and no instance is
 * stored, so each get makes a fresh call to the module.
 */
package com.norsanix.app.nativemodules.common.di.module;

import com.norsanix.app.nativemodules.common.data.remote.InstasolvApiService;
import com.norsanix.app.nativemodules.common.data.repository.AskInCommunityRespository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for [RepositoryModule.askInCommunityRespository].
 */
@DaggerGenerated
@QualifierMetadata("com.norsanix.app.nativemodules.common.di.IoDispatcher")
@ScopeMetadata
public final class RepositoryModule_AskInCommunityRespositoryFactory implements Factory<AskInCommunityRespository> {
  private final RepositoryModule module;

  private final Provider<InstasolvApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RepositoryModule_AskInCommunityRespositoryFactory(RepositoryModule module,
      Provider<InstasolvApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AskInCommunityRespository get() {
    return askInCommunityRespository(module, apiServiceProvider.get(), dispatcherProvider.get());
  }

  public static AskInCommunityRespository askInCommunityRespository(RepositoryModule instance,
      InstasolvApiService apiService, CoroutineDispatcher dispatcher) {
    // A null result from the module raises a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.askInCommunityRespository(apiService, dispatcher));
  }

  public static RepositoryModule_AskInCommunityRespositoryFactory create(RepositoryModule module,
      Provider<InstasolvApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RepositoryModule_AskInCommunityRespositoryFactory(module, apiServiceProvider, dispatcherProvider);
  }
}
