/*
 * Builds CameraCropViewModel instances for Dagger from five providers: shared preferences,
 * compression utilities, environment utilities, the ask-flow event logger and the ask-flow
 * repository. get() pulls one value from each provider on every call and passes them to
 * newInstance, so each view model receives whatever instances the providers return at that moment.
 * create() wraps five providers in a new factory, and newInstance() builds a view model from
 * objects that are already resolved.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop;

import com.norsanix.app.nativemodules.common.data.repository.AskFlowRepository;
import com.norsanix.app.nativemodules.common.util.CompressionUtils;
import com.norsanix.app.nativemodules.common.util.EnvironmentUtil;
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraCropViewModel_Factory implements Factory<CameraCropViewModel> {
  private final Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider;

  private final Provider<CompressionUtils> compressionUtilsProvider;

  private final Provider<EnvironmentUtil> environmentUtilProvider;

  /**
   * This provider supplies AskFlowEventLogger, whose own factory carries activity-retained scope
   * metadata.
   */
  private final Provider<AskFlowEventLogger> eventLoggerProvider;

  private final Provider<AskFlowRepository> askFlowRepositoryProvider;

  public CameraCropViewModel_Factory(Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider,
      Provider<CompressionUtils> compressionUtilsProvider,
      Provider<EnvironmentUtil> environmentUtilProvider,
      Provider<AskFlowEventLogger> eventLoggerProvider,
      Provider<AskFlowRepository> askFlowRepositoryProvider) {
    this.sharedPreferenceUtilProvider = sharedPreferenceUtilProvider;
    this.compressionUtilsProvider = compressionUtilsProvider;
    this.environmentUtilProvider = environmentUtilProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.askFlowRepositoryProvider = askFlowRepositoryProvider;
  }

  @Override
  public CameraCropViewModel get() {
    // The providers are resolved left to right in constructor order. If any of them throws, no
    // view model is built and the exception propagates out of get().
    return newInstance(sharedPreferenceUtilProvider.get(), compressionUtilsProvider.get(), environmentUtilProvider.get(), eventLoggerProvider.get(), askFlowRepositoryProvider.get());
  }

  public static CameraCropViewModel_Factory create(
      Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider,
      Provider<CompressionUtils> compressionUtilsProvider,
      Provider<EnvironmentUtil> environmentUtilProvider,
      Provider<AskFlowEventLogger> eventLoggerProvider,
      Provider<AskFlowRepository> askFlowRepositoryProvider) {
    return new CameraCropViewModel_Factory(sharedPreferenceUtilProvider, compressionUtilsProvider, environmentUtilProvider, eventLoggerProvider, askFlowRepositoryProvider);
  }

  /**
   * The argument order must match the CameraCropViewModel constructor. All five parameters have
   * distinct types, so swapping two of them fails to compile instead of assigning the wrong field.
   */
  public static CameraCropViewModel newInstance(SharedPreferenceUtil sharedPreferenceUtil,
      CompressionUtils compressionUtils, EnvironmentUtil environmentUtil,
      AskFlowEventLogger eventLogger, AskFlowRepository askFlowRepository) {
    return new CameraCropViewModel(sharedPreferenceUtil, compressionUtils, environmentUtil, eventLogger, askFlowRepository);
  }
}
