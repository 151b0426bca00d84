/*
 * Holds the values the notification center is set up with: application context, analytics tracker,
 * event logger, settings manager, a debug flag, and optional icon and colour resource IDs. Values
 * are collected by the nested Builder, and build() checks the required ones before copying them
 * into a new instance whose fields are final.
 */
package com.avast.android.notification;

import android.content.Context;

import com.avast.android.burger.EventLogger;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;

public class NotificationCenterConfig {

    private final Context context;
    private final AnalyticsTracker2 tracker;
    private final boolean debugEnabled;
    private final EventLogger burger;
    private final Ffl2Manager settings;
    private final Integer appIconRes;
    private final Integer notificationColor;

    private NotificationCenterConfig(Builder builder) {
        // Keeps the application context derived from the given one; build() has already ensured
        // the given context is non-null.
        context = builder.context.getApplicationContext();
        tracker = builder.tracker;
        // A null or never-set flag counts as false.
        debugEnabled = Boolean.TRUE.equals(builder.debugEnabled);
        burger = builder.burger;
        settings = builder.settings;
        appIconRes = builder.appIconRes;
        notificationColor = builder.notificationColor;
    }

    /**
     * @return application context
     */
    public Context getContext() {
        return context;
    }

    /**
     * @return tracker for sending notification event
     */
    public AnalyticsTracker2 getTracker() {
        return tracker;
    }

    public EventLogger getBurger() {
        return burger;
    }

    public Ffl2Manager getSettings() {
        return settings;
    }

    /**
     * @return true if the user opted out (set through setDebugEnabled)
     */
    public boolean isOptOut() {
        // Returns the flag set through setDebugEnabled, false when it was null or never set.
        return debugEnabled;
    }

    /**
     * Null when setAppIconRes was never called; the same holds for the colour below with
     * setNotificationColor.
     */
    public Integer getSmallIconResId() {
        return appIconRes;
    }

    public Integer getColorResId() {
        return notificationColor;
    }

    /**
     * Builder class used for {@link NotificationCenterConfig}
     */
    public static class Builder {

        private Context context;
        private AnalyticsTracker2 tracker;
        private EventLogger burger;
        private Ffl2Manager settings;
        private Boolean debugEnabled;
        private Integer appIconRes;
        private Integer notificationColor;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTracker(AnalyticsTracker2 tracker) {
            this.tracker = tracker;
            return this;
        }

        public Builder setBurger(EventLogger burger) {
            this.burger = burger;
            return this;
        }

        /**
         * Settings are optional: build() does not check them, so getSettings may return null.
         */
        public Builder setSettings(Ffl2Manager settings) {
            this.settings = settings;
            return this;
        }

        public Builder setDebugEnabled(Boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        public Builder setAppIconRes(Integer appIconRes) {
            this.appIconRes = appIconRes;
            return this;
        }

        public Builder setNotificationColor(Integer notificationColor) {
            this.notificationColor = notificationColor;
            return this;
        }

        /**
         * Checks run in the order context, tracker, burger, so only the first missing value is
         * reported in the exception.
         */
        public NotificationCenterConfig build() throws IllegalStateException {
            if (context == null) {
                throw new IllegalStateException("Context wasn't set.");
            }
            if (tracker == null) {
                throw new IllegalStateException("Tracker wasn't set.");
            }
            if (burger == null) {
                throw new IllegalStateException("Burger wasn't set.");
            }
            return new NotificationCenterConfig(this);
        }
    }
}
