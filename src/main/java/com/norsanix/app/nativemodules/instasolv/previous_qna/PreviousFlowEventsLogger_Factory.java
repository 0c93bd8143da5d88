/*
 * Supplies PreviousFlowEventsLogger to Dagger from one AnalyticsEventRepository provider. create
 * wraps the provider, and get reads it and passes the repository to newInstance, which calls the
 * logger's constructor.
 */
package com.norsanix.app.nativemodules.instasolv.previous_qna;

import com.norsanix.app.nativemodules.common.base.analytics.AnalyticsEventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names ActivityRetainedScoped, yet get builds a new logger on every call.
 * Sharing one logger within that scope therefore relies on the component caching the result.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class PreviousFlowEventsLogger_Factory implements Factory<PreviousFlowEventsLogger> {
  private final Provider<AnalyticsEventRepository> eventRepositoryProvider;

  public PreviousFlowEventsLogger_Factory(
      Provider<AnalyticsEventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public PreviousFlowEventsLogger get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static PreviousFlowEventsLogger_Factory create(
      Provider<AnalyticsEventRepository> eventRepositoryProvider) {
    return new PreviousFlowEventsLogger_Factory(eventRepositoryProvider);
  }

  public static PreviousFlowEventsLogger newInstance(AnalyticsEventRepository eventRepository) {
    return new PreviousFlowEventsLogger(eventRepository);
  }
}
