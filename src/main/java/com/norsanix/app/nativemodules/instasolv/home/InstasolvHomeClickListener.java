/*
 * Lets one View.OnClickListener class stand in for six click handlers of InstasolvHomeActivity.
 * The key fixed at construction picks which static handler receives the activity and the clicked
 * view. The key is final, so a view's click behavior is decided when its listener is created.
 */
package com.norsanix.app.nativemodules.instasolv.home;

import android.view.View;

/** Forwards view clicks to the activity; {@code key} selects the click handler. */
public final class InstasolvHomeClickListener implements View.OnClickListener {
    public final int key;

    public final InstasolvHomeActivity activity;

    public InstasolvHomeClickListener(InstasolvHomeActivity activity, int key) {
        super();
        this.key = key;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Keys 0 through 4 each map to their own handler, and every other key, including negative
        // ones, reaches handleOptionClick.
        switch (key) {
            case 0:
                InstasolvHomeActivity.handleClick(activity, it);
                return;
            case 1:
                InstasolvHomeActivity.handleViewClick(activity, it);
                return;
            case 2:
                InstasolvHomeActivity.handleButtonClick(activity, it);
                return;
            case 3:
                InstasolvHomeActivity.handleActionClick(activity, it);
                return;
            case 4:
                InstasolvHomeActivity.handleIconClick(activity, it);
                return;
            default:
                InstasolvHomeActivity.handleOptionClick(activity, it);
                return;
        }
    }
}
