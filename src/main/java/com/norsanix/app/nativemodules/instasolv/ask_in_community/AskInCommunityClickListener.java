package com.norsanix.app.nativemodules.instasolv.ask_in_community;

import android.view.View;

// Click listeners class
/**
 * Click Listener for AskInCommunityActivity UI elements
 * Handles retry, close, and explore more button interactions
 */
public final class AskInCommunityClickListener implements android.view.View.OnClickListener {
  public final int $id$;public final AskInCommunityActivity activity;public AskInCommunityClickListener(AskInCommunityActivity askInCommunityActivity, int $id$
) {
    this.$id$ = $id$;
    this.activity = askInCommunityActivity;
  }

  @Override
  public final void onClick(View view) {switch ($id$) {
    case 0:  AskInCommunityActivity.retryClick(activity, view);
    break;
    case 1:  AskInCommunityActivity.closeClick(activity, view);
    break;
    default: AskInCommunityActivity.exploreMoreClick(activity, view);
  }}
}
