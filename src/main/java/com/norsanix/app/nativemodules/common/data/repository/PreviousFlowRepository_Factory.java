/*
 * A Dagger factory that builds PreviousFlowRepository from an InstasolvApiService and a
 * CoroutineDispatcher, each drawn from its own Provider.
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
public final class PreviousFlowRepository_Factory implements Factory<PreviousFlowRepository> {
  private final Provider<InstasolvApiService> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores the providers without resolving them; values are pulled only when get runs.
   */
  public PreviousFlowRepository_Factory(
      Provider<InstasolvApiService> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PreviousFlowRepository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static PreviousFlowRepository_Factory create(
      Provider<InstasolvApiService> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PreviousFlowRepository_Factory(apiProvider, dispatcherProvider);
  }

  /**
   * Builds the repository from values already resolved, skipping the providers; the argument order
   * follows the repository constructor.
   */
  public static PreviousFlowRepository newInstance(InstasolvApiService api,
      CoroutineDispatcher dispatcher) {
    return new PreviousFlowRepository(api, dispatcher);
  }
}
