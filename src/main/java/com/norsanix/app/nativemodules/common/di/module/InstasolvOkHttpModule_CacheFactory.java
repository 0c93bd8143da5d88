package com.norsanix.app.nativemodules.common.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstasolvOkHttpModule_CacheFactory implements Factory<Cache> {
  private final InstasolvOkHttpModule module;

  /**
   * Queried once per get(); this factory keeps no reference to the File it receives.
   */
  private final Provider<File> cacheFileProvider;

  public InstasolvOkHttpModule_CacheFactory(InstasolvOkHttpModule module,
      Provider<File> cacheFileProvider) {
    this.module = module;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public Cache get() {
    return cache(module, cacheFileProvider.get());
  }

  public static InstasolvOkHttpModule_CacheFactory create(InstasolvOkHttpModule module,
      Provider<File> cacheFileProvider) {
    return new InstasolvOkHttpModule_CacheFactory(module, cacheFileProvider);
  }

  public static Cache cache(InstasolvOkHttpModule instance, File cacheFile) {
    return Preconditions.checkNotNullFromProvides(instance.cache(cacheFile));
  }
}
