/*
 * Permanent-notification tile with a fixed title, icon and tag "perma_notification", built at
 * level 0; every other value comes from the BaseCtaItem defaults.
 */
package ua.ixrorex.ams.pro.messages;

import ua.ixrorex.ams.pro.R;

class PermaNotificationCta extends BaseCtaItem {
    PermaNotificationCta(int type) {
        super(type, 0);
    }

    @Override
    public int getTitle() {
        return R.string.cta_perma_notification;
    }

    @Override
    public int getIcon() {
        return R.drawable.ui_ic_notifications;
    }

    @Override
    public String getTag() {
        return "perma_notification";
    }
}
