/*
 * Provides FirebaseAnalytics to Dagger by resolving the ApplicationContext-qualified Context and
 * calling UtilModule.provideFirebaseAnalytics on the module's shared INSTANCE. get is a thin
 * wrapper over the static provideFirebaseAnalytics method, which can be called directly with an
 * already resolved context. No scope is listed in the metadata and nothing is stored, so this
 * factory calls the module once per get.
 */
package com.norsanix.app.nativemodules.common.di.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for [UtilModule.provideFirebaseAnalytics].
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class UtilModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public UtilModule_ProvideFirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static UtilModule_ProvideFirebaseAnalyticsFactory create(Provider<Context> contextProvider) {
    return new UtilModule_ProvideFirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideFirebaseAnalytics(context));
  }
}
