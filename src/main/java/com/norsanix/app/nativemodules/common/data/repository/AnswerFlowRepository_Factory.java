/*
 * A Dagger factory that builds AnswerFlowRepository from an InstasolvApiService and a
 * CoroutineDispatcher, each taken from its own Provider.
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
public final class AnswerFlowRepository_Factory implements Factory<AnswerFlowRepository> {
  private final Provider<InstasolvApiService> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Keeps the providers only; no value is pulled from them until get runs.
   */
  public AnswerFlowRepository_Factory(
      Provider<InstasolvApiService> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AnswerFlowRepository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static AnswerFlowRepository_Factory create(
      Provider<InstasolvApiService> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AnswerFlowRepository_Factory(apiProvider, dispatcherProvider);
  }

  /**
   * Builds the repository directly from resolved values, bypassing the providers; the argument
   * order must match the repository constructor.
   */
  public static AnswerFlowRepository newInstance(InstasolvApiService api,
      CoroutineDispatcher dispatcher) {
    return new AnswerFlowRepository(api, dispatcher);
  }
}
