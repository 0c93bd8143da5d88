/*
 * Binds a question and its list position to a popup-menu listener, so a menu choice reaches
 * InstasolvHomeActivity together with the item it was opened for.
 */
package com.norsanix.app.nativemodules.instasolv.home;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.norsanix.app.nativemodules.common.data.model.common.Question;

/** Forwards popup menu clicks for a question to the activity. */
public final class QuestionMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final InstasolvHomeActivity activity;

    public final Question question;

    public final int position;

    public QuestionMenuClickListener(InstasolvHomeActivity activity, int position, Question question) {
        super();
        this.activity = activity;
        this.question = question;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        // The activity handler's boolean is returned unchanged, and PopupMenu reads it as whether
        // the click was consumed.
        return InstasolvHomeActivity.onQuestionMenuItemClick(activity, question, position, it);
    }
}
