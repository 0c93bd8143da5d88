/*
 * Supplies InstantMatchEventLogger objects for Dagger. get() reads an analytics repository and a
 * preference helper from their providers and builds the logger through newInstance. create only
 * packages the two providers, and newInstance can build a logger from dependencies that are
 * already resolved.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch;

import com.norsanix.app.nativemodules.common.base.analytics.AnalyticsEventRepository;
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstantMatchEventLogger_Factory implements Factory<InstantMatchEventLogger> {
  private final Provider<AnalyticsEventRepository> analyticsEventRepositoryProvider;

  private final Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider;

  public InstantMatchEventLogger_Factory(
      Provider<AnalyticsEventRepository> analyticsEventRepositoryProvider,
      Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider) {
    this.analyticsEventRepositoryProvider = analyticsEventRepositoryProvider;
    this.sharedPreferenceUtilProvider = sharedPreferenceUtilProvider;
  }

  @Override
  public InstantMatchEventLogger get() {
    // newInstance always calls the constructor, so each get() yields a new logger unless a scoped
    // provider wraps this factory.
    return newInstance(analyticsEventRepositoryProvider.get(), sharedPreferenceUtilProvider.get());
  }

  public static InstantMatchEventLogger_Factory create(
      Provider<AnalyticsEventRepository> analyticsEventRepositoryProvider,
      Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider) {
    return new InstantMatchEventLogger_Factory(analyticsEventRepositoryProvider, sharedPreferenceUtilProvider);
  }

  /**
   * Argument order follows the logger constructor: analytics repository first, preference helper
   * second.
   */
  public static InstantMatchEventLogger newInstance(
      AnalyticsEventRepository analyticsEventRepository,
      SharedPreferenceUtil sharedPreferenceUtil) {
    return new InstantMatchEventLogger(analyticsEventRepository, sharedPreferenceUtil);
  }
}
