/*
 * Supplies a NetworkUtil to Dagger from a provided application Context. Both get() and the static
 * provideNetworkUtil go through UtilModule.provideNetworkUtil, so the module method is the one
 * place that decides how it is built.
 */
package com.norsanix.app.nativemodules.common.di.module;

import android.content.Context;

import com.norsanix.app.nativemodules.common.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for [UtilModule.provideNetworkUtil].
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class UtilModule_ProvideNetworkUtilFactory implements Factory<NetworkUtil> {
  /**
   * Read lazily: nothing is taken from it until get() runs.
   */
  private final Provider<Context> contextProvider;

  public UtilModule_ProvideNetworkUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkUtil get() {
    // Reads the context and builds a new NetworkUtil on every call.
    return provideNetworkUtil(contextProvider.get());
  }

  /**
   * Same as calling the constructor; no context is read yet.
   */
  public static UtilModule_ProvideNetworkUtilFactory create(Provider<Context> contextProvider) {
    return new UtilModule_ProvideNetworkUtilFactory(contextProvider);
  }

  public static NetworkUtil provideNetworkUtil(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideNetworkUtil(context));
  }
}
