package com.norsanix.app.nativemodules.common.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata("com.norsanix.app.nativemodules.common.di.InstaSolvLoggingInterceptor")
@DaggerGenerated
public final class InstasolvOkHttpModule_LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final InstasolvOkHttpModule module;

  public InstasolvOkHttpModule_LoggingInterceptorFactory(InstasolvOkHttpModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return loggingInterceptor(module);
  }

  public static InstasolvOkHttpModule_LoggingInterceptorFactory create(
      InstasolvOkHttpModule module) {
    return new InstasolvOkHttpModule_LoggingInterceptorFactory(module);
  }

  /**
   * A null return is turned into a NullPointerException here.
   */
  public static HttpLoggingInterceptor loggingInterceptor(InstasolvOkHttpModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.loggingInterceptor());
  }
}
