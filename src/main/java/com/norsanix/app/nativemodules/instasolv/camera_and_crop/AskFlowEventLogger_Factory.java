/*
 * Builds AskFlowEventLogger objects from an AnalyticsEventRepository provider. get() fetches the
 * repository and constructs a new logger on every call. The activity-retained scope named in the
 * annotation is metadata for Dagger, and this class does no caching of its own. create() wraps a
 * provider, and newInstance() builds a logger from a repository that is already resolved.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop;

import com.norsanix.app.nativemodules.common.base.analytics.AnalyticsEventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class AskFlowEventLogger_Factory implements Factory<AskFlowEventLogger> {
  private final Provider<AnalyticsEventRepository> eventRepositoryProvider;

  public AskFlowEventLogger_Factory(Provider<AnalyticsEventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public AskFlowEventLogger get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static AskFlowEventLogger_Factory create(
      Provider<AnalyticsEventRepository> eventRepositoryProvider) {
    return new AskFlowEventLogger_Factory(eventRepositoryProvider);
  }

  public static AskFlowEventLogger newInstance(AnalyticsEventRepository eventRepository) {
    return new AskFlowEventLogger(eventRepository);
  }
}
