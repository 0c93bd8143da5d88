/*
 * Routes clicks on the previous-answers screen by an id fixed at construction. Id 0 asks the
 * fragment's view model for the user's previous answers again, and every other id starts the home
 * activity from the fragment's context.
 */
package com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_answers;

import android.view.View;

import com.norsanix.app.nativemodules.instasolv.home.InstasolvHomeActivity;

public final class PreviousAnswersClickListener implements View.OnClickListener {
  public final int id;

  public final PreviousAnswersFragment fragment;

  public PreviousAnswersClickListener(PreviousAnswersFragment fragment, int id) {
    this.id = id;this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (id) {
      case 0: {
        // The user id is read from the fragment at click time, not captured when the listener was
        // built.
        fragment.getViewModel().getPreviousAnswers(fragment.getUserId());
        break;
      }
      default: {
        fragment.startActivity(InstasolvHomeActivity.Companion.newIntent(fragment.requireContext(), null, null, ""));
        break;
      }
    }
  }
}
