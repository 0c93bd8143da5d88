/*
 * Declares the entry point that Hilt installs in the fragment component, so that component can
 * inject the members of a ReportQuestionDialogV2.
 */
package com.norsanix.app.nativemodules.instasolv.home.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportQuestionDialogV2.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ReportQuestionDialogV2_GeneratedInjector {
  void injectReportQuestionDialogV2(ReportQuestionDialogV2 reportQuestionDialogV2);
}
