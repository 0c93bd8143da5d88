package com.norsanix.app.nativemodules.common.di.module;

import com.google.gson.Gson;
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The first entry qualifies the returned Retrofit, and the next two belong to the OkHttpClient and
 * Gson parameters. SharedPreferenceUtil is unqualified.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.norsanix.app.nativemodules.common.di.InstaSolvRetrofit",
    "com.norsanix.app.nativemodules.common.di.InstaSolvOkHttpClient",
    "com.norsanix.app.nativemodules.common.di.InstaSolvGson"
})
@DaggerGenerated
public final class InstasolvServiceModule_RetrofitFactory implements Factory<Retrofit> {
  private final InstasolvServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  // The same SharedPreferenceUtil type the header interceptor factory depends on. This factory
  // fetches its own instance from its provider on each get().
  private final Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider;

  public InstasolvServiceModule_RetrofitFactory(InstasolvServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferenceUtilProvider = sharedPreferenceUtilProvider;
  }

  @Override
  public Retrofit get() {
    return retrofit(module, okHttpClientProvider.get(), gsonProvider.get(), sharedPreferenceUtilProvider.get());
  }

  public static InstasolvServiceModule_RetrofitFactory create(InstasolvServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider) {
    return new InstasolvServiceModule_RetrofitFactory(module, okHttpClientProvider, gsonProvider, sharedPreferenceUtilProvider);
  }

  // Parameter order must match the module method's signature. A null Retrofit throws
  // NullPointerException.
  public static Retrofit retrofit(InstasolvServiceModule instance, OkHttpClient okHttpClient,
      Gson gson, SharedPreferenceUtil sharedPreferenceUtil) {
    return Preconditions.checkNotNullFromProvides(instance.retrofit(okHttpClient, gson, sharedPreferenceUtil));
  }
}
