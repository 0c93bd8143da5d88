/*
 * A Dagger factory that builds AnalyticsEventsRepoImpl from a FirebaseAnalytics and a
 * SharedPreferenceUtil, each taken from its own Provider.
 */
package com.norsanix.app.nativemodules.common.base.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsEventsRepoImpl_Factory implements Factory<AnalyticsEventsRepoImpl> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider;

  /**
   * Stores the providers only; nothing is fetched from them until get is called.
   */
  public AnalyticsEventsRepoImpl_Factory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferenceUtilProvider = sharedPreferenceUtilProvider;
  }

  @Override
  public AnalyticsEventsRepoImpl get() {
    return newInstance(firebaseAnalyticsProvider.get(), sharedPreferenceUtilProvider.get());
  }

  /**
   * Does the same as the constructor, offered as a static method.
   */
  public static AnalyticsEventsRepoImpl_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider) {
    return new AnalyticsEventsRepoImpl_Factory(
        firebaseAnalyticsProvider, sharedPreferenceUtilProvider);
  }

  /**
   * Builds the repository straight from already-resolved values, bypassing the providers; the
   * argument order matches the AnalyticsEventsRepoImpl constructor.
   */
  public static AnalyticsEventsRepoImpl newInstance(
      FirebaseAnalytics firebaseAnalytics, SharedPreferenceUtil sharedPreferenceUtil) {
    return new AnalyticsEventsRepoImpl(firebaseAnalytics, sharedPreferenceUtil);
  }
}
