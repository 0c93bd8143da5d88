/*
 * A Dagger factory that builds AskFlowRepository from an InstasolvApiService and a
 * CoroutineDispatcher, each supplied by its own Provider.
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
public final class AskFlowRepository_Factory implements Factory<AskFlowRepository> {
  private final Provider<InstasolvApiService> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public AskFlowRepository_Factory(
      Provider<InstasolvApiService> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AskFlowRepository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static AskFlowRepository_Factory create(
      Provider<InstasolvApiService> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AskFlowRepository_Factory(apiProvider, dispatcherProvider);
  }

  /**
   * Constructs the repository from values already in hand, skipping the providers; the parameter
   * order follows the repository constructor.
   */
  public static AskFlowRepository newInstance(InstasolvApiService api,
      CoroutineDispatcher dispatcher) {
    return new AskFlowRepository(api, dispatcher);
  }
}
