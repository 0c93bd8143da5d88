/*
 * A Dagger factory that builds InstasolvHomeRepository from an InstasolvApiService and a
 * CoroutineDispatcher, each read from its own Provider.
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
public final class InstasolvHomeRepository_Factory implements Factory<InstasolvHomeRepository> {
  private final Provider<InstasolvApiService> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Holds the providers only; neither is asked for a value until get is called.
   */
  public InstasolvHomeRepository_Factory(
      Provider<InstasolvApiService> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InstasolvHomeRepository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static InstasolvHomeRepository_Factory create(
      Provider<InstasolvApiService> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InstasolvHomeRepository_Factory(apiProvider, dispatcherProvider);
  }

  /**
   * Creates the repository from resolved values, bypassing the providers; the parameter order must
   * match the repository constructor.
   */
  public static InstasolvHomeRepository newInstance(InstasolvApiService api,
      CoroutineDispatcher dispatcher) {
    return new InstasolvHomeRepository(api, dispatcher);
  }
}
