package com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_questions;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ru.alexbykov.nopaginate.callback.OnLoadMoreListener;

public final class PreviousQuestionsCallbacks implements OnLoadMoreListener, ActivityResultCallback {
  public final int id;

  public final PreviousQuestionsFragment fragment;

  public PreviousQuestionsCallbacks(PreviousQuestionsFragment fragment, int id) {
    this.id = id;this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(Object result) {
    // Id 1 goes to the answer flow. Any other id, including 0, is handled as a match-history
    // result.
    switch (id) {
      case 1: {
        fragment.onAnswerFlowResult((ActivityResult)result);
        break;
      }
      default: {
        fragment.onMatchHistoryResult((ActivityResult)result);
        break;
      }
    }
  }

  /**
   * This ignores the id, so either instance asks for the next page when more are requested,
   * once the first page has loaded.
   */
  @Override
  public final void onLoadMore() {
    if (!fragment.isFirstLoad()) fragment.getViewModel().getPreviousQuestions(fragment.getUserId());
  }
}
