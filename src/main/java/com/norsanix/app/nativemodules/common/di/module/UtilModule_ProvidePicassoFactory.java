/*
 * Dagger factory for Picasso that resolves the ApplicationContext-qualified Context and delegates
 * to UtilModule.providePicasso on the module's shared INSTANCE, rejecting a null result.
 */
package com.norsanix.app.nativemodules.common.di.module;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for [UtilModule.providePicasso].
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class UtilModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final Provider<Context> contextProvider;

  public UtilModule_ProvidePicassoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The metadata marks this binding as Singleton, yet this class keeps no Picasso instance: each
   * get calls the module again, so one shared Picasso only results if whatever holds this factory
   * caches its output.
   */
  @Override
  public Picasso get() {
    return providePicasso(contextProvider.get());
  }

  public static UtilModule_ProvidePicassoFactory create(Provider<Context> contextProvider) {
    return new UtilModule_ProvidePicassoFactory(contextProvider);
  }

  public static Picasso providePicasso(Context context) {
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.providePicasso(context));
  }
}
