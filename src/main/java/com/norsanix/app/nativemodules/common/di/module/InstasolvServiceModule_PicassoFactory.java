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
 * Unlike the file factory, no ApplicationContext qualifier appears here, so the Context input is
 * requested without a qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.norsanix.app.nativemodules.common.di.InstaSolvPicasso")
@DaggerGenerated
public final class InstasolvServiceModule_PicassoFactory implements Factory<Picasso> {
  private final InstasolvServiceModule module;

  private final Provider<Context> contextProvider;

  public InstasolvServiceModule_PicassoFactory(InstasolvServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Picasso get() {
    return picasso(module, contextProvider.get());
  }

  public static InstasolvServiceModule_PicassoFactory create(InstasolvServiceModule module,
      Provider<Context> contextProvider) {
    return new InstasolvServiceModule_PicassoFactory(module, contextProvider);
  }

  /**
   * Direct entry that skips the provider; a null from the module becomes a NullPointerException.
   */
  public static Picasso picasso(InstasolvServiceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.picasso(context));
  }
}
