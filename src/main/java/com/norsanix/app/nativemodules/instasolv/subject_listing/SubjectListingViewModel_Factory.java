/*
 * Dagger factory that builds SubjectListingViewModel from a HomeEventsLogger supplied through a
 * Provider. The provider is resolved on every get() call, so each call yields a new view model
 * with whatever logger the provider returns.
 */
package com.norsanix.app.nativemodules.instasolv.subject_listing;

import com.norsanix.app.nativemodules.instasolv.home.HomeEventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubjectListingViewModel_Factory implements Factory<SubjectListingViewModel> {
  private final Provider<HomeEventsLogger> homeEventsLoggerProvider;

  public SubjectListingViewModel_Factory(Provider<HomeEventsLogger> homeEventsLoggerProvider) {
    this.homeEventsLoggerProvider = homeEventsLoggerProvider;
  }

  @Override
  public SubjectListingViewModel get() {
    return newInstance(homeEventsLoggerProvider.get());
  }

  public static SubjectListingViewModel_Factory create(
      Provider<HomeEventsLogger> homeEventsLoggerProvider) {
    return new SubjectListingViewModel_Factory(homeEventsLoggerProvider);
  }

  /**
   * Direct constructor path, used by get() after the logger is resolved.
   */
  public static SubjectListingViewModel newInstance(HomeEventsLogger homeEventsLogger) {
    return new SubjectListingViewModel(homeEventsLogger);
  }
}
