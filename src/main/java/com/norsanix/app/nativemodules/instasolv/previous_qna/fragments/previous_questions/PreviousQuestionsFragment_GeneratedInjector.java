/*
 * Hilt entry point installed in FragmentComponent, through which the component injects the
 * dependencies of a PreviousQuestionsFragment instance.
 */
package com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_questions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreviousQuestionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreviousQuestionsFragment_GeneratedInjector {
  void injectPreviousQuestionsFragment(PreviousQuestionsFragment previousQuestionsFragment);
}
