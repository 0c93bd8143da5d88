package com.norsanix.app.nativemodules.common.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * InstaSolvGson is the qualifier the Retrofit factory lists for its Gson parameter, which ties
 * this instance to that binding.
 */
@ScopeMetadata
@QualifierMetadata("com.norsanix.app.nativemodules.common.di.InstaSolvGson")
@DaggerGenerated
public final class InstasolvServiceModule_GsonFactory implements Factory<Gson> {
  private final InstasolvServiceModule module;

  public InstasolvServiceModule_GsonFactory(InstasolvServiceModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static InstasolvServiceModule_GsonFactory create(InstasolvServiceModule module) {
    return new InstasolvServiceModule_GsonFactory(module);
  }

  public static Gson gson(InstasolvServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.gson());
  }
}
