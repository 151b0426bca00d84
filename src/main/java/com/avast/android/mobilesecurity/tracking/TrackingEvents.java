/*
 * Lists the analytics identifiers. ScreenId maps screens to string ids, and EventType2 fixes the
 * category, action and optional label of each tracked event. Callers turn an EventType2 constant
 * into an AnalyticsEvent2 through getEvent() or getEventWithLabel(). Both build a private
 * EnumEvent that copies the constant's fields into the AnalyticsEvent2 constructor. Neither
 * EventType2 constructor assigns a value, so every event built here carries a null value.
 */
package com.avast.android.mobilesecurity.tracking;

import com.avast.android.sdk.antitheft.internal.AntiTheftLog;

import ua.ixrorex.ams.pro.messages.AnalyticsEvent2;

public class TrackingEvents {

    /**
     * Screen ids are plain strings, and getId returns them unchanged. The numeric prefixes 1_, 2_
     * and 3_ follow the UX groups noted in the comments. WEB_ACTIVATION's id contains a slash.
     */
    public enum ScreenId {
        // First UX group
        ACTIVATION("anti_theft_activation"),
        SMS_CONTROL("1_SMS_control"),
        PIN_START("1_PIN_setup"),
        PIN_FINISH("1_PIN_setup_finished"),
        THEFTIE_CHECK("1_Theftie_check"),
        // Second UX group
        WEB_CONTROL ("2_Web_control"),
        FRIEND_NUMBER("2_Friend_number"),
        // Third UX group
        PERMISSIONS ("3_Permissions"),
        PERMISSIONS_OVERLAY ("3_Permissions_system_overlay"),
        PERMISSIONS_DEVICE_ADMIN ("3_Permissions_device_administrator"),
        PERMISSIONS_USAGE ("3_Permissions_usage_stats"),
        PERMISSIONS_RUNTIME ("3_Permissions_basic_permissions"),
        PERMISSIONS_WRITE ("3_Permissions_write_system_settings"),
        // Others
        DASHBOARD("homescreen"),
        SETTINGS("settings"),
        SMS_REMOTE_CTRL("sms_remote_control"),
        LOCK_SCREEN("lock_screen"),
        WEB_ACTIVATION("activation/1_remote_control");

        protected String mId;

        private ScreenId(String id) {
            mId = id;
        }

        public String getId() {
            return mId;
        }
    }

    /**
     * The two-argument constructor leaves the label null, and SMS_REMOTE_CONTROL is the only
     * constant that uses it. Every other constant has a fixed label from the three-argument
     * constructor.
     */
    public enum EventType2 {
        ONBOARDING_MY_AVAST_CONNECTED("onboarding", "avast_account", "Connected"),
        ONBOARDING_MY_AVAST_SKIPPED("onboarding", "avast_account", "Skipped"),

        DASHBOARD_AAT_ENABLED("homescreen", "switch_protection", "on"),
        DASHBOARD_AAT_DISABLED("homescreen", "switch_protection", "off"),

        SETTINGS_STEALTH_MODE_ENABLED("settings", "stealth_mode", "enabled"),
        SETTINGS_STEALTH_MODE_DISABLED("settings", "stealth_mode", "disabled"),

        SETTINGS_PIN_SECURITY_ENABLED("settings", "PIN_security", "enabled"),
        SETTINGS_PIN_SECURITY_DISABLED("settings", "PIN_security", "disabled"),

        SETTINGS_SIM_SECURITY_ENABLED("settings", "SIM_security", "enabled"),
        SETTINGS_SIM_SECURITY_DISABLED("settings", "SIM_security", "disabled"),

        SETTINGS_LAST_LOCATION_ENABLED("settings", "last_known_location", "enabled"),
        SETTINGS_LAST_LOCATION_DISABLED("settings", "last_known_location", "disabled"),

        SETTINGS_LOCK_DEVICE_ENABLED("settings", "lock_device", "enabled"),
        SETTINGS_LOCK_DEVICE_DISABLED("settings", "lock_device", "disabled"),

        SETTINGS_SIREN_ENABLED("settings", "sound_siren", "enabled"),
        SETTINGS_SIREN_DISABLED("settings", "sound_siren", "disabled"),

        SETTINGS_RESTRICT_SETTINGS_ENABLED("settings", "restrict_device_settings", "enabled"),
        SETTINGS_RESTRICT_SETTINGS_DISABLED("settings", "restrict_device_settings", "disabled"),

        SETTINGS_THEFTIE_ENABLED("settings", "theftie", "enabled"),
        SETTINGS_THEFTIE_DISABLED("settings", "theftie", "disabled"),

        /**
         * This event has no fixed label, so build it with getEventWithLabel. For example,
         * getEventWithLabel(x) gives category sms_remote_control, action command_sent and label x.
         */
        SMS_REMOTE_CONTROL("sms_remote_control", "command_sent"),

        ACTIVATION_PIN_COMPLETE("anti_theft", "activation", "pin_complete"),
        ACTIVATION_PERMISSIONS_COMPLETE("anti_theft", "activation", "permissions_complete"),
        ACTIVATION_ACCOUNT_COMPLETE("anti_theft", "activation", "account_complete"),
        ACTIVATION_PATTERN_COMPLETE("anti_theft", "activation", "pattern_complete"),
        ACTIVATION_COMPLETE("anti_theft", "activation", "activation_complete");

        protected String mCategory;
        protected String mAction;
        protected String mLabel;
        /**
         * Both constructors set this to null, so getValue() returns null for every constant.
         */
        protected Long mValue;

        private EventType2(String category, String action) {
            mCategory = category;
            mAction = action;
            mLabel = null;
            mValue = null;
        }

        private EventType2(String category, String action, String label) {
            mCategory = category;
            mAction = action;
            mLabel = label;
            mValue = null;
        }

        /**
         * A null label only causes a debug log message, and the event is still created with a null
         * label.
         */
        public AnalyticsEvent2 getEvent() {
            // Warn about an event built from an action without a label
            if (null == mLabel) {
                AntiTheftLog.LOG.debug("Use getEventWithLabel() when using Action without label!");
            }
            return new EnumEvent(this);
        }
        /**
         * The given label replaces the constant's own label. For example,
         * SETTINGS_SIREN_ENABLED.getEventWithLabel("x") yields settings, sound_siren, x instead of
         * enabled. A null label is passed through without any warning.
         */
        public AnalyticsEvent2 getEventWithLabel(String label) {
            return new EnumEvent(this, label);
        }

        public String getCategory() {
            return mCategory;
        }
        public String getAction() {
            return  mAction;
        }
        public String getLabel() {
            return mLabel;
        }
        public Long getValue() {
            return mValue;
        }
    }

    /**
     * Adapts an enum constant to the AnalyticsEvent2 constructor's order of category, action,
     * label and value. Because it is private, events are built only through EventType2's two
     * methods.
     */
    private static class EnumEvent extends AnalyticsEvent2 {
        EnumEvent(EventType2 trackingEvent) {
            super(trackingEvent.getCategory(), trackingEvent.getAction(), trackingEvent.getLabel(), trackingEvent.getValue());
        }
        EnumEvent(EventType2 trackingEvent, String label) {
            super(trackingEvent.getCategory(), trackingEvent.getAction(), label, trackingEvent.getValue());
        }
    }

}
