/*
 * Dispatches clicks on the previous-questions screen by an id fixed at construction. Id 0 goes to
 * the fragment's ask-doubt handler and any other id goes to its retry handler; both receive the
 * fragment and the clicked view.
 */
package com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_questions;

import android.view.View;

public final class PreviousQuestionsClickListener implements View.OnClickListener {
  public final int id;

  public final PreviousQuestionsFragment fragment;

  public PreviousQuestionsClickListener(PreviousQuestionsFragment fragment, int id) {
    this.id = id;this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (id) {
      case 0: {
        PreviousQuestionsFragment.onAskDoubtClicked(fragment,view);
        break;
      }
      default: {
        PreviousQuestionsFragment.onRetryClicked(fragment,view);
        break;
      }
    }
  }
}
