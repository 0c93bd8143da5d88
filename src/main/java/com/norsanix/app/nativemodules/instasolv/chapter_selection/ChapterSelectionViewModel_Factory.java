/*
 * Builds chapter selection view models from two providers: one for the ask-flow repository and one
 * for the shared preference helper. get takes a fresh value from each provider and passes both to
 * newInstance, which calls the constructor. create wraps the providers in a new factory.
 * newInstance can also be called directly with ready-made arguments, with no providers involved.
 */
package com.norsanix.app.nativemodules.instasolv.chapter_selection;

import com.norsanix.app.nativemodules.common.data.repository.AskFlowRepository;
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil;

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
public final class ChapterSelectionViewModel_Factory implements Factory<ChapterSelectionViewModel> {
  private final Provider<AskFlowRepository> askFlowRepositoryProvider;

  private final Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider;

  public ChapterSelectionViewModel_Factory(Provider<AskFlowRepository> askFlowRepositoryProvider,
      Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider) {
    this.askFlowRepositoryProvider = askFlowRepositoryProvider;
    this.sharedPreferenceUtilProvider = sharedPreferenceUtilProvider;
  }

  @Override
  public ChapterSelectionViewModel get() {
    // Argument order follows the constructor: the repository first, then the preference helper.
    return newInstance(askFlowRepositoryProvider.get(), sharedPreferenceUtilProvider.get());
  }

  public static ChapterSelectionViewModel_Factory create(
      Provider<AskFlowRepository> askFlowRepositoryProvider,
      Provider<SharedPreferenceUtil> sharedPreferenceUtilProvider) {
    return new ChapterSelectionViewModel_Factory(askFlowRepositoryProvider, sharedPreferenceUtilProvider);
  }

  public static ChapterSelectionViewModel newInstance(AskFlowRepository askFlowRepository,
      SharedPreferenceUtil sharedPreferenceUtil) {
    return new ChapterSelectionViewModel(askFlowRepository, sharedPreferenceUtil);
  }
}
