/*
 * Decides which anti-theft features a user may use. A static table maps each toggle, setting and
 * command key to a tier of FREE, PREMIUM or DISABLED, and the methods report whether anti-theft is
 * available at all and which tier the user currently holds. The static initializer builds the
 * table once: first by direct tier assignments, then by copying tiers from toggles and settings
 * onto the commands that drive them, which keeps each command in step with its feature.
 * getCurrentAccessLevel reads the license checker and isAvailable reads settings and the kill
 * switch, both through Lazy.get on every call.
 */
package com.avast.android.mobilesecurity.antitheft;

import dagger.Lazy;

import java.util.HashMap;

import ua.ixrorex.ams.pro.messages.AccessLevel;
import ua.ixrorex.ams.pro.messages.AntiTheftFeatures.CommandType;
import ua.ixrorex.ams.pro.messages.AntiTheftFeatures.FeatureKey;
import ua.ixrorex.ams.pro.messages.AntiTheftFeatures.FeatureSetting;
import ua.ixrorex.ams.pro.messages.AntiTheftFeatures.FeatureToggle;
import ua.ixrorex.ams.pro.messages.FeatureAccessPolicy;
import ua.ixrorex.ams.pro.messages.Settings2;

public class AntiTheftPolicy implements FeatureAccessPolicy {

    /**
     * getFeatureAccessLevels returns this same map to every caller, so any change made through it
     * is seen by all instances. Keys are FeatureToggle, FeatureSetting and CommandType values, all
     * used as FeatureKey.
     */
    private static final HashMap<FeatureKey, AccessLevel> FEATURE_TIERS = new HashMap<>();

    static {
        // Toggles: seven FREE, then eight PREMIUM, then eight DISABLED.
        FEATURE_TIERS.put(FeatureToggle.LOCATION, AccessLevel.FREE);
        FEATURE_TIERS.put(FeatureToggle.LOCKSCREEN, AccessLevel.FREE);
        FEATURE_TIERS.put(FeatureToggle.MYAVAST, AccessLevel.FREE);
        FEATURE_TIERS.put(FeatureToggle.SIREN, AccessLevel.FREE);
        FEATURE_TIERS.put(FeatureToggle.SMS_COMMANDS, AccessLevel.FREE);
        FEATURE_TIERS.put(FeatureToggle.THEFTIE, AccessLevel.FREE);
        FEATURE_TIERS.put(FeatureToggle.WIPE, AccessLevel.FREE);
        FEATURE_TIERS.put(FeatureToggle.BATTERY_REPORTING, AccessLevel.PREMIUM);
        FEATURE_TIERS.put(FeatureToggle.CALL, AccessLevel.PREMIUM);
        FEATURE_TIERS.put(FeatureToggle.CC, AccessLevel.PREMIUM);
        FEATURE_TIERS.put(FeatureToggle.MESSAGE, AccessLevel.PREMIUM);
        FEATURE_TIERS.put(FeatureToggle.PERSONAL_DATA, AccessLevel.PREMIUM);
        FEATURE_TIERS.put(FeatureToggle.PIN_SECURITY, AccessLevel.PREMIUM);
        FEATURE_TIERS.put(FeatureToggle.RECORD_AUDIO, AccessLevel.PREMIUM);
        FEATURE_TIERS.put(FeatureToggle.SIM_SECURITY, AccessLevel.PREMIUM);
        FEATURE_TIERS.put(FeatureToggle.ACCESS_BLOCKING, AccessLevel.DISABLED);
        FEATURE_TIERS.put(FeatureToggle.BLUETOOTH_WATCH, AccessLevel.DISABLED);
        FEATURE_TIERS.put(FeatureToggle.DATA_SWITCH, AccessLevel.DISABLED);
        FEATURE_TIERS.put(FeatureToggle.GEOFENCING, AccessLevel.DISABLED);
        FEATURE_TIERS.put(FeatureToggle.GPS_SWITCH, AccessLevel.DISABLED);
        FEATURE_TIERS.put(FeatureToggle.REBOOT, AccessLevel.DISABLED);
        FEATURE_TIERS.put(FeatureToggle.STEALTH_MODE, AccessLevel.DISABLED);
        FEATURE_TIERS.put(FeatureToggle.USB_BLOCKING, AccessLevel.DISABLED);
        // Settings: six FREE, then eleven PREMIUM, then sixteen DISABLED.
        FEATURE_TIERS.put(FeatureSetting.LOCKSCREEN_TEXT, AccessLevel.FREE);
        FEATURE_TIERS.put(FeatureSetting.LOST_LOCATION, AccessLevel.FREE);
        FEATURE_TIERS.put(FeatureSetting.LOST_LOCK, AccessLevel.FREE);
        FEATURE_TIERS.put(FeatureSetting.LOST_SIREN, AccessLevel.FREE);
        FEATURE_TIERS.put(FeatureSetting.SMS_BINARY_RECEIVE, AccessLevel.FREE);
        FEATURE_TIERS.put(FeatureSetting.SMS_REPORT_STATUS, AccessLevel.FREE);
        FEATURE_TIERS.put(FeatureSetting.BATTERY_LOCATION, AccessLevel.PREMIUM);
        FEATURE_TIERS.put(FeatureSetting.BATTERY_REPORTING, AccessLevel.PREMIUM);
        FEATURE_TIERS.put(FeatureSetting.CC_WHEN_LOST, AccessLevel.PREMIUM);
        FEATURE_TIERS.put(FeatureSetting.LOST_PERSONAL, AccessLevel.PREMIUM);
        FEATURE_TIERS.put(FeatureSetting.LOST_RECORD, AccessLevel.PREMIUM);
        FEATURE_TIERS.put(FeatureSetting.LOST_THEFTIE, AccessLevel.PREMIUM);
        FEATURE_TIERS.put(FeatureSetting.PIN_SECURITY_LOST, AccessLevel.PREMIUM);
        FEATURE_TIERS.put(FeatureSetting.PIN_SECURITY_THEFTIE, AccessLevel.PREMIUM);
        FEATURE_TIERS.put(FeatureSetting.SIM_SECURITY_LOST, AccessLevel.PREMIUM);
        FEATURE_TIERS.put(FeatureSetting.SIM_SECURITY_MYAVAST, AccessLevel.PREMIUM);
        FEATURE_TIERS.put(FeatureSetting.THEFTIE_EMAIL, AccessLevel.PREMIUM);
        FEATURE_TIERS.put(FeatureSetting.ACCESS_BLOCKING, AccessLevel.DISABLED);
        FEATURE_TIERS.put(FeatureSetting.BATTERY_LOCK, AccessLevel.DISABLED);
        FEATURE_TIERS.put(FeatureSetting.BATTERY_PERSONAL, AccessLevel.DISABLED);
        FEATURE_TIERS.put(FeatureSetting.BLUETOOTH_LOST, AccessLevel.DISABLED);
        FEATURE_TIERS.put(FeatureSetting.DIAL_LAUNCH, AccessLevel.DISABLED);
        FEATURE_TIERS.put(FeatureSetting.FORCE_DATA_WHEN_LOST, AccessLevel.DISABLED);
        FEATURE_TIERS.put(FeatureSetting.FRIENDS, AccessLevel.DISABLED);
        FEATURE_TIERS.put(FeatureSetting.GEOFENCING, AccessLevel.DISABLED);
        FEATURE_TIERS.put(FeatureSetting.GEOFENCING_RADIUS, AccessLevel.DISABLED);
        FEATURE_TIERS.put(FeatureSetting.GEOFENCING_SMS, AccessLevel.DISABLED);
        FEATURE_TIERS.put(FeatureSetting.GPS_AUTOENABLE, AccessLevel.DISABLED);
        FEATURE_TIERS.put(FeatureSetting.LOCATION_MYAVAST, AccessLevel.DISABLED);
        FEATURE_TIERS.put(FeatureSetting.PIN_SECURITY_SMS, AccessLevel.DISABLED);
        FEATURE_TIERS.put(FeatureSetting.SIM_SECURITY_SMS, AccessLevel.DISABLED);
        FEATURE_TIERS.put(FeatureSetting.SMS_MYAVAST, AccessLevel.DISABLED);
        FEATURE_TIERS.put(FeatureSetting.USB_DEBUGGING, AccessLevel.DISABLED);
        // Commands with a tier of their own rather than one copied from a feature: four FREE,
        // three PREMIUM, two DISABLED.
        FEATURE_TIERS.put(CommandType.LOST, AccessLevel.FREE);
        FEATURE_TIERS.put(CommandType.SET_PIN, AccessLevel.FREE);
        FEATURE_TIERS.put(CommandType.SET_PROTECTION, AccessLevel.FREE);
        FEATURE_TIERS.put(CommandType.SET_SIREN, AccessLevel.FREE);
        FEATURE_TIERS.put(CommandType.GET_PERSONAL_DATA, AccessLevel.PREMIUM);
        FEATURE_TIERS.put(CommandType.MESSAGE, AccessLevel.PREMIUM);
        FEATURE_TIERS.put(CommandType.THEFTIE, AccessLevel.PREMIUM);
        FEATURE_TIERS.put(CommandType.SET_PIN_SECURITY, AccessLevel.DISABLED);
        FEATURE_TIERS.put(CommandType.SMS, AccessLevel.DISABLED);

        // toggles
        FEATURE_TIERS.put(CommandType.CC, FEATURE_TIERS.get(FeatureToggle.CC));
        FEATURE_TIERS.put(CommandType.CALL, FEATURE_TIERS.get(FeatureToggle.CALL));
        FEATURE_TIERS.put(CommandType.LAUNCH, FEATURE_TIERS.get(FeatureToggle.STEALTH_MODE));
        FEATURE_TIERS.put(CommandType.LOCATE, FEATURE_TIERS.get(FeatureToggle.LOCATION));
        FEATURE_TIERS.put(CommandType.LOCK, FEATURE_TIERS.get(FeatureToggle.LOCKSCREEN));
        FEATURE_TIERS.put(CommandType.REBOOT, FEATURE_TIERS.get(FeatureToggle.REBOOT));
        FEATURE_TIERS.put(CommandType.RECORD_AUDIO, FEATURE_TIERS.get(FeatureToggle.RECORD_AUDIO));
        FEATURE_TIERS.put(CommandType.SIREN, FEATURE_TIERS.get(FeatureToggle.SIREN));
        FEATURE_TIERS.put(CommandType.WIPE, FEATURE_TIERS.get(FeatureToggle.WIPE));

        // settings
        FEATURE_TIERS.put(CommandType.SET_ACCESS_BLOCKING, FEATURE_TIERS.get(FeatureSetting.ACCESS_BLOCKING));
        FEATURE_TIERS.put(CommandType.SET_BATTERY_LOCATION, FEATURE_TIERS.get(FeatureSetting.BATTERY_LOCATION));
        FEATURE_TIERS.put(CommandType.SET_BATTERY_PERSONAL, FEATURE_TIERS.get(FeatureSetting.BATTERY_PERSONAL));
        FEATURE_TIERS.put(CommandType.SET_BATTERY_REPORTING, FEATURE_TIERS.get(FeatureSetting.BATTERY_REPORTING));
        FEATURE_TIERS.put(CommandType.SET_BLUETOOTH_LOST, FEATURE_TIERS.get(FeatureSetting.BLUETOOTH_LOST));
        FEATURE_TIERS.put(CommandType.SET_FORCE_DATA_WHEN_LOST, FEATURE_TIERS.get(FeatureSetting.FORCE_DATA_WHEN_LOST));
        FEATURE_TIERS.put(CommandType.SET_FRIENDS, FEATURE_TIERS.get(FeatureSetting.FRIENDS));
        FEATURE_TIERS.put(CommandType.SET_GPS_AUTOENABLE, FEATURE_TIERS.get(FeatureSetting.GPS_AUTOENABLE));
        FEATURE_TIERS.put(CommandType.SET_LOCATION_MYAVAST, FEATURE_TIERS.get(FeatureSetting.LOCATION_MYAVAST));
        FEATURE_TIERS.put(CommandType.SET_LOCKSCREEN_TEXT, FEATURE_TIERS.get(FeatureSetting.LOCKSCREEN_TEXT));
        FEATURE_TIERS.put(CommandType.SET_LOST_CC, FEATURE_TIERS.get(FeatureSetting.CC_WHEN_LOST));
        FEATURE_TIERS.put(CommandType.SET_LOST_LOCATION, FEATURE_TIERS.get(FeatureSetting.LOST_LOCATION));
        FEATURE_TIERS.put(CommandType.SET_LOST_LOCK, FEATURE_TIERS.get(FeatureSetting.LOST_LOCK));
        FEATURE_TIERS.put(CommandType.SET_LOST_PERSONAL, FEATURE_TIERS.get(FeatureSetting.LOST_PERSONAL));
        FEATURE_TIERS.put(CommandType.SET_LOST_RECORD, FEATURE_TIERS.get(FeatureSetting.LOST_RECORD));
        FEATURE_TIERS.put(CommandType.SET_LOST_THEFTIE, FEATURE_TIERS.get(FeatureSetting.LOST_THEFTIE));
        FEATURE_TIERS.put(CommandType.SET_SIM_SECURITY_LOST, FEATURE_TIERS.get(FeatureSetting.SIM_SECURITY_LOST));
        FEATURE_TIERS.put(CommandType.SET_SIM_SECURITY_MYAVAST, FEATURE_TIERS.get(FeatureSetting.SIM_SECURITY_MYAVAST));
        FEATURE_TIERS.put(CommandType.SET_SMS_MYAVAST, FEATURE_TIERS.get(FeatureSetting.SMS_MYAVAST));
        FEATURE_TIERS.put(CommandType.SET_THEFTIE_EMAIL, FEATURE_TIERS.get(FeatureSetting.THEFTIE_EMAIL));
        FEATURE_TIERS.put(CommandType.SET_USB_DEBUGGING, FEATURE_TIERS.get(FeatureSetting.USB_DEBUGGING));
    }

    private final Settings2 settings;
    private final Lazy<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> subscriptionManager;
    /**
     * Both checkers are wrapped in Lazy and read through get inside the methods, so building the
     * policy does not build them.
     */
    private final Lazy<com.avast.android.mobilesecurity.killswitch.KillSwitchChecker> killSwitch;

    public AntiTheftPolicy(Settings2 settings, Lazy<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> subscriptionManager, Lazy<com.avast.android.mobilesecurity.killswitch.KillSwitchChecker> killSwitch) {
        this.settings = settings;
        this.subscriptionManager = subscriptionManager;
        this.killSwitch = killSwitch;
    }

    /**
     * True only once the initial anti-theft setup is complete and the kill switch is off. Because
     * && short-circuits, the kill-switch checker is not fetched while setup is incomplete.
     */
    @Override
    public boolean isAvailable() {
        return settings.getAntiTheft().isInitialSetupComplete() && !killSwitch.get().isEnabled();
    }

    /**
     * Has only two outcomes, PREMIUM when the license checker reports premium and FREE otherwise;
     * DISABLED is never returned as a current level.
     */
    @Override
    public AccessLevel getCurrentAccessLevel() {
        if (subscriptionManager.get().isPremium()) {
            return AccessLevel.PREMIUM;
        }
        return AccessLevel.FREE;
    }

    /**
     * Returns the shared static map itself, not a copy.
     */
    @Override
    public HashMap<FeatureKey, AccessLevel> getFeatureAccessLevels() {
        return FEATURE_TIERS;
    }

    /**
     * Returns false for every instance.
     */
    @Override
    public boolean isTestMode() {
        return false;
    }
}
