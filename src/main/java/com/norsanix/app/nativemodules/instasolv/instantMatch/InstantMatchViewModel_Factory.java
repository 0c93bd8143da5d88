/*
 * Builds InstantMatchViewModel instances for Dagger. get() takes an ask-flow repository and an
 * event logger from their providers and passes them through newInstance. create only packages the
 * providers. newInstance is static so a view model can be built from dependencies already in hand.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch;

import com.norsanix.app.nativemodules.common.data.repository.AskFlowRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstantMatchViewModel_Factory implements Factory<InstantMatchViewModel> {
  private final Provider<AskFlowRepository> askFlowRepositoryProvider;

  private final Provider<InstantMatchEventLogger> instantMatchEventLoggerProvider;

  public InstantMatchViewModel_Factory(
      Provider<AskFlowRepository> askFlowRepositoryProvider,
      Provider<InstantMatchEventLogger> instantMatchEventLoggerProvider) {
    this.askFlowRepositoryProvider = askFlowRepositoryProvider;
    this.instantMatchEventLoggerProvider = instantMatchEventLoggerProvider;
  }

  @Override
  public InstantMatchViewModel get() {
    // Both providers are read on every call, so each view model may get its own logger unless the
    // logger's provider is scoped.
    return newInstance(askFlowRepositoryProvider.get(), instantMatchEventLoggerProvider.get());
  }

  public static InstantMatchViewModel_Factory create(
      Provider<AskFlowRepository> askFlowRepositoryProvider,
      Provider<InstantMatchEventLogger> instantMatchEventLoggerProvider) {
    return new InstantMatchViewModel_Factory(askFlowRepositoryProvider, instantMatchEventLoggerProvider);
  }

  /**
   * Argument order must match the view model constructor: repository first, logger second.
   */
  public static InstantMatchViewModel newInstance(AskFlowRepository askFlowRepository,
      InstantMatchEventLogger instantMatchEventLogger) {
    return new InstantMatchViewModel(askFlowRepository, instantMatchEventLogger);
  }
}
