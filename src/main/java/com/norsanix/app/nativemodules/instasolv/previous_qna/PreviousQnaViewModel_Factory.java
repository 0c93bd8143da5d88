/*
 * Builds PreviousQnaViewModel for Dagger from a PreviousFlowRepository provider and a
 * HomeEventsLogger provider. create stores both providers. Each get resolves them in that order
 * and hands the results to newInstance, which calls the view model constructor. Callers that
 * already hold both objects can call newInstance directly.
 */
package com.norsanix.app.nativemodules.instasolv.previous_qna;

import com.norsanix.app.nativemodules.common.data.repository.PreviousFlowRepository;
import com.norsanix.app.nativemodules.instasolv.home.HomeEventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No qualifier or scope is recorded, and the factory builds a fresh view model on every get.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class PreviousQnaViewModel_Factory implements Factory<PreviousQnaViewModel> {
  private final Provider<PreviousFlowRepository> previousFlowRepositoryProvider;

  private final Provider<HomeEventsLogger> homeEventsLoggerProvider;

  public PreviousQnaViewModel_Factory(
      Provider<PreviousFlowRepository> previousFlowRepositoryProvider,
      Provider<HomeEventsLogger> homeEventsLoggerProvider) {
    this.previousFlowRepositoryProvider = previousFlowRepositoryProvider;
    this.homeEventsLoggerProvider = homeEventsLoggerProvider;
  }

  @Override
  public PreviousQnaViewModel get() {
    // Both providers are read on each call, so whether the repository and logger are shared
    // depends on their own bindings' scopes.
    return newInstance(previousFlowRepositoryProvider.get(), homeEventsLoggerProvider.get());
  }

  public static PreviousQnaViewModel_Factory create(
      Provider<PreviousFlowRepository> previousFlowRepositoryProvider,
      Provider<HomeEventsLogger> homeEventsLoggerProvider) {
    return new PreviousQnaViewModel_Factory(previousFlowRepositoryProvider, homeEventsLoggerProvider);
  }

  public static PreviousQnaViewModel newInstance(PreviousFlowRepository previousFlowRepository,
      HomeEventsLogger homeEventsLogger) {
    return new PreviousQnaViewModel(previousFlowRepository, homeEventsLogger);
  }
}
