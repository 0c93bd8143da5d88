/*
 * Builds classify view models from four providers: the ask-flow repository, the shared preference
 * helper, the multipart helper and the ask-flow event logger. get resolves every provider on each
 * call and hands the results to newInstance, which passes them to the constructor in that fixed
 * order. create is the static way to build the factory. newInstance lets callers build a view
 * model from ready-made values without providers.
 */
package com.norsanix.app.nativemodules.instasolv.classify;

import com.norsanix.app.nativemodules.common.data.repository.AskFlowRepository;
import com.norsanix.app.nativemodules.common.util.MultipartUtils;
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil;
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.AskFlowEventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassifyViewModel_Factory implements Factory<ClassifyViewModel> {
  private final Provider<AskFlowRepository> askFlowRepositoryProvider;

  private final Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider;

  private final Provider<MultipartUtils> multipartUtilsProvider;

  private final Provider<AskFlowEventLogger> eventLoggerProvider;

  public ClassifyViewModel_Factory(Provider<AskFlowRepository> askFlowRepositoryProvider,
      Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<AskFlowEventLogger> eventLoggerProvider) {
    this.askFlowRepositoryProvider = askFlowRepositoryProvider;
    this.sharedPreferenceUtilProvider = sharedPreferenceUtilProvider;
    this.multipartUtilsProvider = multipartUtilsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ClassifyViewModel get() {
    // Each get call asks every provider again and builds a new view model; whether its
    // dependencies are shared instances depends on the providers.
    return newInstance(askFlowRepositoryProvider.get(), sharedPreferenceUtilProvider.get(), multipartUtilsProvider.get(), eventLoggerProvider.get());
  }

  public static ClassifyViewModel_Factory create(
      Provider<AskFlowRepository> askFlowRepositoryProvider,
      Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider,
      Provider<MultipartUtils> multipartUtilsProvider,
      Provider<AskFlowEventLogger> eventLoggerProvider) {
    return new ClassifyViewModel_Factory(askFlowRepositoryProvider, sharedPreferenceUtilProvider, multipartUtilsProvider, eventLoggerProvider);
  }

  public static ClassifyViewModel newInstance(AskFlowRepository askFlowRepository,
      SharedPreferenceUtil sharedPreferenceUtil, MultipartUtils multipartUtils,
      AskFlowEventLogger eventLogger) {
    // All four parameter types are distinct, so a reordered constructor would fail to compile here
    // instead of silently swapping values.
    return new ClassifyViewModel(askFlowRepository, sharedPreferenceUtil, multipartUtils, eventLogger);
  }
}
