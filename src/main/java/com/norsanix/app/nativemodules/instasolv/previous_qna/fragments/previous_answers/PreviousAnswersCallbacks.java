/*
 * Adapts one PreviousAnswersFragment to two callback interfaces: a pagination load-more listener
 * and an activity-result callback. Each event is forwarded to a static method on the fragment,
 * with the held fragment passed as the first argument.
 */
package com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_answers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ru.alexbykov.nopaginate.callback.OnLoadMoreListener;

public final class PreviousAnswersCallbacks implements OnLoadMoreListener, ActivityResultCallback {
  public final PreviousAnswersFragment fragment;

  public PreviousAnswersCallbacks(PreviousAnswersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(Object result) {
    // The cast expects the result type to be ActivityResult; any other type throws
    // ClassCastException here.
    PreviousAnswersFragment.onAnswerFlowResult(fragment,(ActivityResult)result);
  }

  @Override
  public final void onLoadMore() {
    PreviousAnswersFragment.loadMoreAnswers(fragment);
  }
}
