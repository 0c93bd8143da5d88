/*
 * Dagger factory for EnvironmentUtil: each get resolves the ApplicationContext-qualified Context
 * from its provider and passes it to UtilModule.provideEnvironmentUtil through the module's shared
 * INSTANCE, then returns the non-null result. The factory holds only the context provider and
 * caches nothing, so each get reaches the module again.
 */
package com.norsanix.app.nativemodules.common.di.module;

import android.content.Context;

import com.norsanix.app.nativemodules.common.util.EnvironmentUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for [UtilModule.provideEnvironmentUtil].
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class UtilModule_ProvideEnvironmentUtilFactory implements Factory<EnvironmentUtil> {
  private final Provider<Context> contextProvider;

  public UtilModule_ProvideEnvironmentUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvironmentUtil get() {
    return provideEnvironmentUtil(contextProvider.get());
  }

  public static UtilModule_ProvideEnvironmentUtilFactory create(Provider<Context> contextProvider) {
    return new UtilModule_ProvideEnvironmentUtilFactory(contextProvider);
  }

  public static EnvironmentUtil provideEnvironmentUtil(Context context) {
    // checkNotNullFromProvides turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideEnvironmentUtil(context));
  }
}
