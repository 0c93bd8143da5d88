package com.norsanix.app.nativemodules.common.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.CacheControl;
import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata("com.norsanix.app.nativemodules.common.di.CacheInterceptor")
@DaggerGenerated
public final class InstasolvOkHttpModule_CacheInterceptorFactory implements Factory<Interceptor> {
  private final InstasolvOkHttpModule module;

  private final Provider<CacheControl> cacheControlProvider;

  public InstasolvOkHttpModule_CacheInterceptorFactory(InstasolvOkHttpModule module,
      Provider<CacheControl> cacheControlProvider) {
    this.module = module;
    this.cacheControlProvider = cacheControlProvider;
  }

  @Override
  public Interceptor get() {
    return cacheInterceptor(module, cacheControlProvider.get());
  }

  public static InstasolvOkHttpModule_CacheInterceptorFactory create(
      InstasolvOkHttpModule module, Provider<CacheControl> cacheControlProvider) {
    return new InstasolvOkHttpModule_CacheInterceptorFactory(module, cacheControlProvider);
  }

  /**
   * Static entry point that can be called directly with an already resolved CacheControl. A null
   * return from the module throws NullPointerException.
   */
  public static Interceptor cacheInterceptor(InstasolvOkHttpModule instance,
      CacheControl cacheControl) {
    return Preconditions.checkNotNullFromProvides(instance.cacheInterceptor(cacheControl));
  }
}
