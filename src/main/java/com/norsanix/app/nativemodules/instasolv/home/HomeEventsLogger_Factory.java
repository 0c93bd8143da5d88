/*
 * Builds HomeEventsLogger instances for Dagger. get() takes an AnalyticsEventRepository from the
 * stored provider and passes it to newInstance, which calls the logger's constructor. The scope
 * metadata names Hilt's activity-retained scope, so any caching of the logger is left to the
 * component and not done by this factory.
 */
package com.norsanix.app.nativemodules.instasolv.home;

import com.norsanix.app.nativemodules.common.base.analytics.AnalyticsEventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class HomeEventsLogger_Factory implements Factory<HomeEventsLogger> {
  /**
   * Each call to get() asks this provider again, because the factory keeps no logger instance of
   * its own.
   */
  private final Provider<AnalyticsEventRepository> eventRepositoryProvider;

  public HomeEventsLogger_Factory(Provider<AnalyticsEventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public HomeEventsLogger get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static HomeEventsLogger_Factory create(
      Provider<AnalyticsEventRepository> eventRepositoryProvider) {
    return new HomeEventsLogger_Factory(eventRepositoryProvider);
  }

  public static HomeEventsLogger newInstance(AnalyticsEventRepository eventRepository) {
    return new HomeEventsLogger(eventRepository);
  }
}
