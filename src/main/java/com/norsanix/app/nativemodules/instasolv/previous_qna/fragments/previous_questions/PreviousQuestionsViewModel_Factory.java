/*
 * Dagger factory that builds PreviousQuestionsViewModel from a PreviousFlowRepository supplied
 * through a Provider. The provider is resolved only inside get(), and each call constructs a fresh
 * view model. Whether those view models share one repository depends on how the provider is
 * scoped.
 */
package com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_questions;

import com.norsanix.app.nativemodules.common.data.repository.PreviousFlowRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreviousQuestionsViewModel_Factory implements Factory<PreviousQuestionsViewModel> {
  private final Provider<PreviousFlowRepository> previousFlowRepositoryProvider;

  public PreviousQuestionsViewModel_Factory(
      Provider<PreviousFlowRepository> previousFlowRepositoryProvider) {
    this.previousFlowRepositoryProvider = previousFlowRepositoryProvider;
  }

  @Override
  public PreviousQuestionsViewModel get() {
    return newInstance(previousFlowRepositoryProvider.get());
  }

  public static PreviousQuestionsViewModel_Factory create(
      Provider<PreviousFlowRepository> previousFlowRepositoryProvider) {
    return new PreviousQuestionsViewModel_Factory(previousFlowRepositoryProvider);
  }

  /**
   * This is the plain constructor path that get() calls with the resolved repository.
   */
  public static PreviousQuestionsViewModel newInstance(
      PreviousFlowRepository previousFlowRepository) {
    return new PreviousQuestionsViewModel(previousFlowRepository);
  }
}
