/*
 * Routes AndroidX activity-result callbacks and nopaginate load-more events to static handlers on
 * InstasolvHomeActivity, passing the stored activity explicitly. One instance can be registered as
 * either kind of listener. The int fixed at construction only matters for results, where it picks
 * which result handler runs.
 */
package com.norsanix.app.nativemodules.instasolv.home;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ru.alexbykov.nopaginate.callback.OnLoadMoreListener;

/** Forwards activity results and load-more requests to the activity; {@code kind} selects the result handler. */
public final class InstasolvHomeCallback implements ActivityResultCallback, OnLoadMoreListener {
    public final int kind;

    public final InstasolvHomeActivity activity;

    public InstasolvHomeCallback(InstasolvHomeActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object it) {
        // Kind 0 goes to the primary handler, and any other value, such as 1 or -3, goes to the
        // secondary one. The cast assumes the delivered object is an ActivityResult.
        switch (kind) {
            case 0:
                InstasolvHomeActivity.onPrimaryActivityResult(activity, (ActivityResult) it);
                return;
            default:
                InstasolvHomeActivity.onSecondaryActivityResult(activity, (ActivityResult) it);
                return;
        }
    }

    @Override
    public final void onLoadMore() {
        InstasolvHomeActivity.onLoadMoreRequested(activity);
    }
}
