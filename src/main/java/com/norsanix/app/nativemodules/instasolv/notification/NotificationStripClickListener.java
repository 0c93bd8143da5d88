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
        // Only id 0 runs the action. Every other id runs onCloseClick, so an unexpected id closes
        // the strip.
        switch (id) {
            case 0:
                CustomisedNotificationBottomStrip.onActionClick(customisedNotificationBottomStrip, view);
                return;
            default:
                CustomisedNotificationBottomStrip.onCloseClick(customisedNotificationBottomStrip, view);
                return;
        }
    }
}
