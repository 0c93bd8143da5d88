/*
 * A Dagger factory that builds AskInCommunityRespository from an InstasolvApiService and a
 * CoroutineDispatcher, each obtained from its own Provider.
 */
package com.norsanix.app.nativemodules.common.data.repository;

import com.norsanix.app.nativemodules.common.data.remote.InstasolvApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AskInCommunityRespository_Factory implements Factory<AskInCommunityRespository> {
  private final Provider<InstasolvApiService> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores the two providers without calling them, so no dependency is created before get runs.
   */
  public AskInCommunityRespository_Factory(
      Provider<InstasolvApiService> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AskInCommunityRespository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static AskInCommunityRespository_Factory create(
      Provider<InstasolvApiService> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AskInCommunityRespository_Factory(apiProvider, dispatcherProvider);
  }

  /**
   * Builds the repository from already-resolved values without touching the providers; the
   * argument order mirrors the repository constructor.
   */
  public static AskInCommunityRespository newInstance(InstasolvApiService api,
      CoroutineDispatcher dispatcher) {
    return new AskInCommunityRespository(api, dispatcher);
  }
}
