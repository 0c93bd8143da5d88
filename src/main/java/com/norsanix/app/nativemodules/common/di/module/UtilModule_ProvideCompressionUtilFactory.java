/*
 * Dagger factory for CompressionUtils. It resolves the application Context, bound under the
 * ApplicationContext qualifier, and an EnvironmentUtil, then hands both to
 * UtilModule.provideCompressionUtil. Unlike the repository factories, it stores no module
 * instance: the static provideCompressionUtil method reaches the module through its shared
 * INSTANCE field, so create needs only the two providers.
 */
package com.norsanix.app.nativemodules.common.di.module;

import android.content.Context;

import com.norsanix.app.nativemodules.common.util.CompressionUtils;
import com.norsanix.app.nativemodules.common.util.EnvironmentUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for [UtilModule.provideCompressionUtil].
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class UtilModule_ProvideCompressionUtilFactory implements Factory<CompressionUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentUtil> environmentUtilProvider;

  public UtilModule_ProvideCompressionUtilFactory(Provider<Context> contextProvider,
      Provider<EnvironmentUtil> environmentUtilProvider) {
    this.contextProvider = contextProvider;
    this.environmentUtilProvider = environmentUtilProvider;
  }

  @Override
  public CompressionUtils get() {
    // Context is resolved before EnvironmentUtil, matching the parameter order of the module
    // method; neither is cached here.
    return provideCompressionUtil(contextProvider.get(), environmentUtilProvider.get());
  }

  public static UtilModule_ProvideCompressionUtilFactory create(Provider<Context> contextProvider,
      Provider<EnvironmentUtil> environmentUtilProvider) {
    return new UtilModule_ProvideCompressionUtilFactory(contextProvider, environmentUtilProvider);
  }

  public static CompressionUtils provideCompressionUtil(Context context,
      EnvironmentUtil environmentUtil) {
    // Rejects a null CompressionUtils with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideCompressionUtil(context, environmentUtil));
  }
}
