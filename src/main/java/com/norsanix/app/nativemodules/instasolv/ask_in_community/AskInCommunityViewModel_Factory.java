/*
 * Builds AskInCommunityViewModel instances for Dagger from a repository provider and an
 * events-logger provider. get() asks both providers for a value on every call and passes them to
 * newInstance, so this factory keeps no view model of its own. create() wraps the two providers in
 * a new factory, and newInstance() builds a view model directly from objects that are already
 * resolved.
 */
package com.norsanix.app.nativemodules.instasolv.ask_in_community;

import com.norsanix.app.nativemodules.common.data.repository.AskInCommunityRespository;
import com.norsanix.app.nativemodules.instasolv.home.HomeEventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AskInCommunityViewModel_Factory implements Factory<AskInCommunityViewModel> {
  private final Provider<AskInCommunityRespository> askInCommunityRespositoryProvider;

  private final Provider<HomeEventsLogger> homeEventsLoggerProvider;

  public AskInCommunityViewModel_Factory(
      Provider<AskInCommunityRespository> askInCommunityRespositoryProvider,
      Provider<HomeEventsLogger> homeEventsLoggerProvider) {
    this.askInCommunityRespositoryProvider = askInCommunityRespositoryProvider;
    this.homeEventsLoggerProvider = homeEventsLoggerProvider;
  }

  @Override
  public AskInCommunityViewModel get() {
    // The providers are read in constructor-argument order, repository first and then logger, and
    // every call returns a new view model.
    return newInstance(askInCommunityRespositoryProvider.get(), homeEventsLoggerProvider.get());
  }

  public static AskInCommunityViewModel_Factory create(
      Provider<AskInCommunityRespository> askInCommunityRespositoryProvider,
      Provider<HomeEventsLogger> homeEventsLoggerProvider) {
    return new AskInCommunityViewModel_Factory(askInCommunityRespositoryProvider, homeEventsLoggerProvider);
  }

  public static AskInCommunityViewModel newInstance(
      AskInCommunityRespository askInCommunityRespository, HomeEventsLogger homeEventsLogger) {
    return new AskInCommunityViewModel(askInCommunityRespository, homeEventsLogger);
  }
}
