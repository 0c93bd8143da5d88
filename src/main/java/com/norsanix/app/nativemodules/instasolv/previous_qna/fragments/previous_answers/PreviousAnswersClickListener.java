package com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_answers;

import android.view.View;

public final class PreviousAnswersClickListener implements View.OnClickListener {
  public final int id;

  public final PreviousAnswersFragment fragment;

  public PreviousAnswersClickListener(PreviousAnswersFragment fragment, int id) {
    this.id = id;this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Only id 0 means retry. Every other id, not just 1, opens the Instasolv home screen.
    switch (id) {
      case 0: {
        PreviousAnswersFragment.onRetryClicked(fragment,view);
        break;
      }
      default: {
        PreviousAnswersFragment.openInstasolvHome(fragment,view);
        break;
      }
    }
  }
}
