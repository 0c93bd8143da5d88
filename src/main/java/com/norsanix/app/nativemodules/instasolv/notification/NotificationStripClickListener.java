package com.norsanix.app.nativemodules.instasolv.notification;

import android.view.View;

// Routes a click to one of the strip's handlers, chosen by handlerId.
public final class NotificationStripClickListener implements View.OnClickListener {
    public final int handlerId;
    public final CustomisedNotificationBottomStrip strip;

    public NotificationStripClickListener(CustomisedNotificationBottomStrip customisedNotificationBottomStrip, int handlerId) {
        this.handlerId = handlerId;
        this.strip = customisedNotificationBottomStrip;
    }

    @Override
    public final void onClick(View view) {
        int id = this.handlerId;
        CustomisedNotificationBottomStrip customisedNotificationBottomStrip = this.strip;
        // Only id 0 runs the strip click. Every other id runs the dismiss listener, so an
        // unexpected id reports the strip as dismissed.
        switch (id) {
            case 0:
                customisedNotificationBottomStrip.getOnStripClickedListener().invoke(view, customisedNotificationBottomStrip.getNotificationState(), customisedNotificationBottomStrip.getQuestionId());
                return;
            default:
                customisedNotificationBottomStrip.getOnStripDismissedListener().invoke(customisedNotificationBottomStrip.getNotificationState());
                return;
        }
    }
}
