/*
 * Dagger factory for AskFlowRepository: it keeps the RepositoryModule instance plus providers for
 * the API service and the IoDispatcher-qualified dispatcher. On each get it resolves both and
 * delegates to the module's askFlowRepository method. create wires the factory from providers,
 * while the static askFlowRepository method serves callers that already hold the resolved
 * arguments.
 */
package com.norsanix.app.nativemodules.common.di.module;

import com.norsanix.app.nativemodules.common.data.remote.InstasolvApiService;
import com.norsanix.app.nativemodules.common.data.repository.AskFlowRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for [RepositoryModule.askFlowRepository].
 */
@DaggerGenerated
@QualifierMetadata("com.norsanix.app.nativemodules.common.di.IoDispatcher")
@ScopeMetadata
public final class RepositoryModule_AskFlowRepositoryFactory implements Factory<AskFlowRepository> {
  private final RepositoryModule module;

  private final Provider<InstasolvApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RepositoryModule_AskFlowRepositoryFactory(RepositoryModule module,
      Provider<InstasolvApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AskFlowRepository get() {
    return askFlowRepository(module, apiServiceProvider.get(), dispatcherProvider.get());
  }

  public static AskFlowRepository askFlowRepository(RepositoryModule instance,
      InstasolvApiService apiService, CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches an injection site; otherwise the value is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.askFlowRepository(apiService, dispatcher));
  }

  public static RepositoryModule_AskFlowRepositoryFactory create(RepositoryModule module,
      Provider<InstasolvApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RepositoryModule_AskFlowRepositoryFactory(module, apiServiceProvider, dispatcherProvider);
  }
}
