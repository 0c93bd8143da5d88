/*
 * Dagger factory that builds PreviousAnswersViewModel from a PreviousFlowRepository supplied
 * through a Provider. The provider is stored, not resolved, until get() runs, and each get() call
 * constructs a new view model. Whether those view models share one repository depends on how the
 * provider is scoped.
 */
package com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_answers;

import com.norsanix.app.nativemodules.common.data.repository.PreviousFlowRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreviousAnswersViewModel_Factory implements Factory<PreviousAnswersViewModel> {
  private final Provider<PreviousFlowRepository> previousFlowRepositoryProvider;

  public PreviousAnswersViewModel_Factory(
      Provider<PreviousFlowRepository> previousFlowRepositoryProvider) {
    this.previousFlowRepositoryProvider = previousFlowRepositoryProvider;
  }

  @Override
  public PreviousAnswersViewModel get() {
    return newInstance(previousFlowRepositoryProvider.get());
  }

  public static PreviousAnswersViewModel_Factory create(
      Provider<PreviousFlowRepository> previousFlowRepositoryProvider) {
    return new PreviousAnswersViewModel_Factory(previousFlowRepositoryProvider);
  }

  /**
   * This is the plain constructor path that get() uses once the repository has been resolved.
   */
  public static PreviousAnswersViewModel newInstance(
      PreviousFlowRepository previousFlowRepository) {
    return new PreviousAnswersViewModel(previousFlowRepository);
  }
}
