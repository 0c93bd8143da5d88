package com.norsanix.app.nativemodules.common.di.module;

import com.norsanix.app.nativemodules.common.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.CacheControl;
import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata("com.norsanix.app.nativemodules.common.di.InstaSolvNetworkInterceptor")
@DaggerGenerated
public final class InstasolvOkHttpModule_NetworkInterceptorFactory implements Factory<Interceptor> {
  private final InstasolvOkHttpModule module;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<CacheControl> cacheControlProvider;

  public InstasolvOkHttpModule_NetworkInterceptorFactory(InstasolvOkHttpModule module,
      Provider<NetworkUtil> networkUtilProvider, Provider<CacheControl> cacheControlProvider) {
    this.module = module;
    this.networkUtilProvider = networkUtilProvider;
    this.cacheControlProvider = cacheControlProvider;
  }

  @Override
  public Interceptor get() {
    // Java evaluates arguments left to right, so the NetworkUtil provider is queried before the
    // CacheControl provider; if the first throws, the second is never asked.
    return networkInterceptor(module, networkUtilProvider.get(), cacheControlProvider.get());
  }

  public static InstasolvOkHttpModule_NetworkInterceptorFactory create(
      InstasolvOkHttpModule module, Provider<NetworkUtil> networkUtilProvider,
      Provider<CacheControl> cacheControlProvider) {
    return new InstasolvOkHttpModule_NetworkInterceptorFactory(module, networkUtilProvider, cacheControlProvider);
  }

  /**
   * A null from the module raises NullPointerException rather than reaching the client.
   */
  public static Interceptor networkInterceptor(InstasolvOkHttpModule instance,
      NetworkUtil networkUtil, CacheControl cacheControl) {
    return Preconditions.checkNotNullFromProvides(instance.networkInterceptor(networkUtil, cacheControl));
  }
}
