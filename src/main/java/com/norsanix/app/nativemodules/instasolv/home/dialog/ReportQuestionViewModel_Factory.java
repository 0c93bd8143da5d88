/*
 * Builds ReportQuestionViewModel instances for Dagger. get() pulls a value from each of two
 * providers and passes them to the constructor through newInstance. create only packages the
 * providers. newInstance is static so a view model can be built from dependencies already at hand,
 * without providers.
 */
package com.norsanix.app.nativemodules.instasolv.home.dialog;

import com.norsanix.app.nativemodules.common.data.repository.AnswerFlowRepository;
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportQuestionViewModel_Factory implements Factory<ReportQuestionViewModel> {
  private final Provider<AnswerFlowRepository> answerFlowRepositoryProvider;

  private final Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider;

  public ReportQuestionViewModel_Factory(
      Provider<AnswerFlowRepository> answerFlowRepositoryProvider,
      Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider) {
    this.answerFlowRepositoryProvider = answerFlowRepositoryProvider;
    this.sharedPreferenceUtilProvider = sharedPreferenceUtilProvider;
  }

  @Override
  public ReportQuestionViewModel get() {
    // Both providers are asked on every call, and newInstance always constructs anew. Whether the
    // repository and preference helper are shared between view models therefore depends on how the
    // providers are scoped, not on this factory.
    return newInstance(answerFlowRepositoryProvider.get(), sharedPreferenceUtilProvider.get());
  }

  public static ReportQuestionViewModel_Factory create(
      Provider<AnswerFlowRepository> answerFlowRepositoryProvider,
      Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider) {
    return new ReportQuestionViewModel_Factory(answerFlowRepositoryProvider, sharedPreferenceUtilProvider);
  }

  /**
   * Argument order must match the view model constructor: repository first, preference helper
   * second.
   */
  public static ReportQuestionViewModel newInstance(AnswerFlowRepository answerFlowRepository,
      SharedPreferenceUtil sharedPreferenceUtil) {
    return new ReportQuestionViewModel(answerFlowRepository, sharedPreferenceUtil);
  }
}
