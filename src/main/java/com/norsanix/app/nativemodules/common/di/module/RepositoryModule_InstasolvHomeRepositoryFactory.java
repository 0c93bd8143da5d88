/*
 * Produces InstasolvHomeRepository values for Dagger from the RepositoryModule instance, an
 * InstasolvApiService provider and a provider for the IoDispatcher-qualified coroutine dispatcher.
 * create builds the factory from these providers. Each later get resolves the service and
 * dispatcher and routes them through the static instasolvHomeRepository method, which calls the
 * module and rejects a null result. The static method can also be called directly when both
 * arguments are already resolved, bypassing the providers.
 */
package com.norsanix.app.nativemodules.common.di.module;

import com.norsanix.app.nativemodules.common.data.remote.InstasolvApiService;
import com.norsanix.app.nativemodules.common.data.repository.InstasolvHomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for [RepositoryModule.instasolvHomeRepository].
 */
@DaggerGenerated
@QualifierMetadata("com.norsanix.app.nativemodules.common.di.IoDispatcher")
@ScopeMetadata
public final class RepositoryModule_InstasolvHomeRepositoryFactory implements Factory<InstasolvHomeRepository> {
  private final RepositoryModule module;

  private final Provider<InstasolvApiService> instasolvApiServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RepositoryModule_InstasolvHomeRepositoryFactory(RepositoryModule module,
      Provider<InstasolvApiService> instasolvApiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.instasolvApiServiceProvider = instasolvApiServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InstasolvHomeRepository get() {
    // No repository is kept between calls, so two get calls make two separate trips to the module
    // method.
    return instasolvHomeRepository(module, instasolvApiServiceProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_InstasolvHomeRepositoryFactory create(RepositoryModule module,
      Provider<InstasolvApiService> instasolvApiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RepositoryModule_InstasolvHomeRepositoryFactory(module, instasolvApiServiceProvider, dispatcherProvider);
  }

  public static InstasolvHomeRepository instasolvHomeRepository(RepositoryModule instance,
      InstasolvApiService instasolvApiService, CoroutineDispatcher dispatcher) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.instasolvHomeRepository(instasolvApiService, dispatcher));
  }
}
