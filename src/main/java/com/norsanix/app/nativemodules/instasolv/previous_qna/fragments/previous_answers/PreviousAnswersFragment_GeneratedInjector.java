/*
 * Hilt entry point installed in FragmentComponent, through which the component injects the
 * dependencies of a PreviousAnswersFragment instance.
 */
package com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_answers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreviousAnswersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreviousAnswersFragment_GeneratedInjector {
  void injectPreviousAnswersFragment(PreviousAnswersFragment previousAnswersFragment);
}
