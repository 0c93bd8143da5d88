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
@QualifierMetadata("com.norsanix.app.nativemodules.common.di.StaleIfErrorInterceptor")
@DaggerGenerated
public final class InstasolvOkHttpModule_StaleIfErrorInterceptorFactory implements Factory<Interceptor> {
  private final InstasolvOkHttpModule module;

  private final Provider<CacheControl> cacheControlProvider;

  public InstasolvOkHttpModule_StaleIfErrorInterceptorFactory(InstasolvOkHttpModule module,
      Provider<CacheControl> cacheControlProvider) {
    this.module = module;
    this.cacheControlProvider = cacheControlProvider;
  }

  @Override
  public Interceptor get() {
    return staleIfErrorInterceptor(module, cacheControlProvider.get());
  }

  public static InstasolvOkHttpModule_StaleIfErrorInterceptorFactory create(
      InstasolvOkHttpModule module, Provider<CacheControl> cacheControlProvider) {
    return new InstasolvOkHttpModule_StaleIfErrorInterceptorFactory(module, cacheControlProvider);
  }

  /**
   * The caller must resolve the CacheControl first. A null return from the module throws
   * NullPointerException.
   */
  public static Interceptor staleIfErrorInterceptor(InstasolvOkHttpModule instance,
      CacheControl cacheControl) {
    return Preconditions.checkNotNullFromProvides(instance.staleIfErrorInterceptor(cacheControl));
  }
}
