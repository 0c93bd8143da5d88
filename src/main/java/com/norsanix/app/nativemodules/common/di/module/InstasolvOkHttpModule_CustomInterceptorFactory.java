package com.norsanix.app.nativemodules.common.di.module;

import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * HeaderInterceptor is the qualifier the OkHttpClient factory uses for its customInterceptor
 * parameter, so the two must stay in step if either is renamed.
 */
@ScopeMetadata
@QualifierMetadata("com.norsanix.app.nativemodules.common.di.HeaderInterceptor")
@DaggerGenerated
public final class InstasolvOkHttpModule_CustomInterceptorFactory implements Factory<Interceptor> {
  private final InstasolvOkHttpModule module;

  /**
   * Resolved on each get() call, before the module method runs.
   */
  private final Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider;

  public InstasolvOkHttpModule_CustomInterceptorFactory(InstasolvOkHttpModule module,
      Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider) {
    this.module = module;
    this.sharedPreferenceUtilProvider = sharedPreferenceUtilProvider;
  }

  @Override
  public Interceptor get() {
    return customInterceptor(module, sharedPreferenceUtilProvider.get());
  }

  public static InstasolvOkHttpModule_CustomInterceptorFactory create(
      InstasolvOkHttpModule module,
      Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider) {
    return new InstasolvOkHttpModule_CustomInterceptorFactory(module, sharedPreferenceUtilProvider);
  }

  public static Interceptor customInterceptor(InstasolvOkHttpModule instance,
      SharedPreferenceUtil sharedPreferenceUtil) {
    return Preconditions.checkNotNullFromProvides(instance.customInterceptor(sharedPreferenceUtil));
  }
}
