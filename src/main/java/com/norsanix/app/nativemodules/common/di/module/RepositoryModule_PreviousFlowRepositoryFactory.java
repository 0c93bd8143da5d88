/*
 * Dagger factory that creates PreviousFlowRepository objects. It holds the RepositoryModule
 * instance, a provider of InstasolvApiService and a provider of the dispatcher bound under the
 * IoDispatcher qualifier. get resolves both providers and passes the values to the static
 * previousFlowRepository method, which delegates to the module and checks that the result is
 * non-null. create only constructs the factory; no dependency is resolved until get is first
 * called.
 */
package com.norsanix.app.nativemodules.common.di.module;

import com.norsanix.app.nativemodules.common.data.remote.InstasolvApiService;
import com.norsanix.app.nativemodules.common.data.repository.PreviousFlowRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for [RepositoryModule.previousFlowRepository].
 */
@DaggerGenerated
@QualifierMetadata("com.norsanix.app.nativemodules.common.di.IoDispatcher")
@ScopeMetadata
public final class RepositoryModule_PreviousFlowRepositoryFactory implements Factory<PreviousFlowRepository> {
  private final RepositoryModule module;

  private final Provider<InstasolvApiService> instasolvApiServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RepositoryModule_PreviousFlowRepositoryFactory(RepositoryModule module,
      Provider<InstasolvApiService> instasolvApiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.instasolvApiServiceProvider = instasolvApiServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PreviousFlowRepository get() {
    // The service and dispatcher are fetched afresh on each call, so whether they are shared
    // instances depends on what the providers return.
    return previousFlowRepository(module, instasolvApiServiceProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_PreviousFlowRepositoryFactory create(RepositoryModule module,
      Provider<InstasolvApiService> instasolvApiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RepositoryModule_PreviousFlowRepositoryFactory(module, instasolvApiServiceProvider, dispatcherProvider);
  }

  public static PreviousFlowRepository previousFlowRepository(RepositoryModule instance,
      InstasolvApiService instasolvApiService, CoroutineDispatcher dispatcher) {
    // A null from the module method ends in a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.previousFlowRepository(instasolvApiService, dispatcher));
  }
}
