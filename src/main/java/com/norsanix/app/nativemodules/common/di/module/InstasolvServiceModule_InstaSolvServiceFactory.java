package com.norsanix.app.nativemodules.common.di.module;

import com.norsanix.app.nativemodules.common.data.remote.InstasolvApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * InstaSolvRetrofit, the only qualifier here, sits on the Retrofit input and matches the qualifier
 * on the Retrofit factory's result. The service itself is unqualified.
 */
@ScopeMetadata
@QualifierMetadata("com.norsanix.app.nativemodules.common.di.InstaSolvRetrofit")
@DaggerGenerated
public final class InstasolvServiceModule_InstaSolvServiceFactory implements Factory<InstasolvApiService> {
  private final InstasolvServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InstasolvServiceModule_InstaSolvServiceFactory(InstasolvServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InstasolvApiService get() {
    return instaSolvService(module, retrofitProvider.get());
  }

  public static InstasolvServiceModule_InstaSolvServiceFactory create(
      InstasolvServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new InstasolvServiceModule_InstaSolvServiceFactory(module, retrofitProvider);
  }

  /**
   * A null service from the module throws NullPointerException.
   */
  public static InstasolvApiService instaSolvService(InstasolvServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.instaSolvService(retrofit));
  }
}
