/*
 * Dispatches clicks on the subject-listing screen by a fixed id. Id 0 calls the activity's finish
 * handler, and any other id calls its selection-confirm handler, passing the clicked view.
 */
package com.norsanix.app.nativemodules.instasolv.subject_listing;

import android.view.View;

public final class SubjectListingClickListener implements View.OnClickListener {
  public final int id;

  public final SubjectListingActivity activity;

  public SubjectListingClickListener(SubjectListingActivity activity, int id) {
    this.id = id;this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (id) {
      case 0: {
        SubjectListingActivity.finishOnClick(activity,view);
        break;
      }
      default: {
        SubjectListingActivity.confirmSelectionOnClick(activity,view);
        break;
      }
    }
  }
}
