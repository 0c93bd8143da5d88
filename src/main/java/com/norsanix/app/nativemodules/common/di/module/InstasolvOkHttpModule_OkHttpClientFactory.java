package com.norsanix.app.nativemodules.common.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Entry order matters. InstaSolvOkHttpClient applies to the return value. HeaderInterceptor,
 * InstaSolvNetworkInterceptor, StaleIfErrorInterceptor, CacheInterceptor and
 * InstaSolvLoggingInterceptor then map onto the parameters from customInterceptor through
 * loggingInterceptor. Cache has no qualifier.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.norsanix.app.nativemodules.common.di.InstaSolvOkHttpClient",
    "com.norsanix.app.nativemodules.common.di.HeaderInterceptor",
    "com.norsanix.app.nativemodules.common.di.InstaSolvNetworkInterceptor",
    "com.norsanix.app.nativemodules.common.di.StaleIfErrorInterceptor",
    "com.norsanix.app.nativemodules.common.di.CacheInterceptor",
    "com.norsanix.app.nativemodules.common.di.InstaSolvLoggingInterceptor"
})
@DaggerGenerated
public final class InstasolvOkHttpModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final InstasolvOkHttpModule module;

  // Four fields share the Provider<Interceptor> type, so swapping two of them in the constructor
  // would still compile but wire the wrong interceptor into the client.
  private final Provider<Interceptor> customInterceptorProvider;

  private final Provider<Interceptor> networkInterceptorProvider;

  private final Provider<Interceptor> staleIfErrorInterceptorProvider;

  private final Provider<Interceptor> cacheInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public InstasolvOkHttpModule_OkHttpClientFactory(InstasolvOkHttpModule module,
      Provider<Interceptor> customInterceptorProvider,
      Provider<Interceptor> networkInterceptorProvider,
      Provider<Interceptor> staleIfErrorInterceptorProvider,
      Provider<Interceptor> cacheInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.customInterceptorProvider = customInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.staleIfErrorInterceptorProvider = staleIfErrorInterceptorProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call queries all six providers left to right, and this factory caches none of the
    // results, so every get() asks each provider again.
    return okHttpClient(module, customInterceptorProvider.get(), networkInterceptorProvider.get(), staleIfErrorInterceptorProvider.get(), cacheInterceptorProvider.get(), loggingInterceptorProvider.get(), cacheProvider.get());
  }

  public static InstasolvOkHttpModule_OkHttpClientFactory create(InstasolvOkHttpModule module,
      Provider<Interceptor> customInterceptorProvider,
      Provider<Interceptor> networkInterceptorProvider,
      Provider<Interceptor> staleIfErrorInterceptorProvider,
      Provider<Interceptor> cacheInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Cache> cacheProvider) {
    return new InstasolvOkHttpModule_OkHttpClientFactory(module, customInterceptorProvider, networkInterceptorProvider, staleIfErrorInterceptorProvider, cacheInterceptorProvider, loggingInterceptorProvider, cacheProvider);
  }

  // Takes already resolved instances so a client can be built without providers. The result goes
  // through the same null check.
  public static OkHttpClient okHttpClient(InstasolvOkHttpModule instance,
      Interceptor customInterceptor, Interceptor networkInterceptor,
      Interceptor staleIfErrorInterceptor, Interceptor cacheInterceptor,
      HttpLoggingInterceptor loggingInterceptor, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient(customInterceptor, networkInterceptor, staleIfErrorInterceptor, cacheInterceptor, loggingInterceptor, cache));
  }
}
