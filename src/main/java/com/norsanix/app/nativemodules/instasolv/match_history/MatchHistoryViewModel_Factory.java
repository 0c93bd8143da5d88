/*
 * Builds MatchHistoryViewModel for Dagger from three providers: AskFlowRepository,
 * SharedPreferenceUtil and InstantMatchEventLogger. create wraps the providers in a factory. Each
 * get resolves all three providers in that order and passes the results to newInstance, which
 * calls the view model constructor. newInstance can also be called directly with ready objects.
 */
package com.norsanix.app.nativemodules.instasolv.match_history;

import com.norsanix.app.nativemodules.common.data.repository.AskFlowRepository;
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil;
import com.norsanix.app.nativemodules.instasolv.instantMatch.InstantMatchEventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier and scope metadata are empty: the view model has no qualifier or scope, and every
 * get returns a new instance.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MatchHistoryViewModel_Factory implements Factory<MatchHistoryViewModel> {
  private final Provider<AskFlowRepository> askFlowRepositoryProvider;

  private final Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider;

  private final Provider<InstantMatchEventLogger> instantMatchEventLoggerProvider;

  public MatchHistoryViewModel_Factory(Provider<AskFlowRepository> askFlowRepositoryProvider,
      Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider,
      Provider<InstantMatchEventLogger> instantMatchEventLoggerProvider) {
    this.askFlowRepositoryProvider = askFlowRepositoryProvider;
    this.sharedPreferenceUtilProvider = sharedPreferenceUtilProvider;
    this.instantMatchEventLoggerProvider = instantMatchEventLoggerProvider;
  }

  @Override
  public MatchHistoryViewModel get() {
    // The providers are read on every get, not at construction, so whether the repository,
    // preferences or logger are shared depends on each provider's own scope.
    return newInstance(askFlowRepositoryProvider.get(), sharedPreferenceUtilProvider.get(), instantMatchEventLoggerProvider.get());
  }

  public static MatchHistoryViewModel_Factory create(
      Provider<AskFlowRepository> askFlowRepositoryProvider,
      Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider,
      Provider<InstantMatchEventLogger> instantMatchEventLoggerProvider) {
    return new MatchHistoryViewModel_Factory(askFlowRepositoryProvider, sharedPreferenceUtilProvider, instantMatchEventLoggerProvider);
  }

  public static MatchHistoryViewModel newInstance(AskFlowRepository askFlowRepository,
      SharedPreferenceUtil sharedPreferenceUtil, InstantMatchEventLogger instantMatchEventLogger) {
    return new MatchHistoryViewModel(askFlowRepository, sharedPreferenceUtil, instantMatchEventLogger);
  }
}
