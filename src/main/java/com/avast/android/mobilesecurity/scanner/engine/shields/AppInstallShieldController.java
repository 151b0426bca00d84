package com.avast.android.mobilesecurity.scanner.engine.shields;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.avast.android.mobilesecurity.activitylog.ActivityLogHelper;
import com.avast.android.mobilesecurity.stats.AntivirusInfoUpdateEvent;

import ua.ixrorex.ams.pro.messages.AppInstallShieldStateChangedEvent;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * Controller for App Install Shield. The shield itself is represented by {@link PackageInstallShieldReceiver}.
 */
@Singleton
public class AppInstallShieldController {

    private final EventBus bus;

    private final Settings2 settings;

    private final ActivityLogHelper activityLogHelper;

    /**
     * register and unregister ignore repeated calls, so applyState may run any number of times.
     */
    private PackageInstallShieldReceiver installShieldReceiver;

    @Inject
    public AppInstallShieldController(Settings2 settings, EventBus bus, ActivityLogHelper activityLogHelper,
                                      PackageInstallShieldReceiver installShieldReceiver) {
        this.settings = settings;
        this.bus = bus;
        this.activityLogHelper = activityLogHelper;
        this.installShieldReceiver = installShieldReceiver;
    }

    public boolean isEnabled() {
        return settings.getFeatureStates().isAppInstallShieldEnabled();
    }

    /**
     * Sets the new settings value and (de)activates the shield.
     *
     * @param enabled A new value to set.
     */
    public void setEnabled(boolean enabled) {
        FeatureNames.shield.debug("App Install shield was %s.", enabled ? "enabled" : "disabled");

        // Must run before the setting is written. postStateChangedEvent compares against the
        // stored value and would see no change afterwards.
        postStateChangedEvent(enabled);

        settings.getFeatureStates().setAppInstallShieldEnabled(enabled);
        // Posted on every call, even when the value is unchanged.
        bus.post(new AntivirusInfoUpdateEvent(true));

        // The kill switch is not consulted here; only refreshState receives its state.
        applyState(enabled, false);

        // Logged on every call, even when the value is unchanged. FileShieldController, by
        // contrast, logs only real changes.
        activityLogHelper.addEntry(5, enabled ? 1 : 2);
    }

    /**
     * (De)activates all necessary helpers based on shield's current settings and its passed parameters.
     *
     * @param active If true, activate the shield, if false deactivate.
     * @param killSwitchActive If killswitch is active, it overrides active parameter and deactivates shield.
     */
    public void refreshState(boolean active, boolean killSwitchActive) {
        // Does nothing while the user has the shield disabled. Activity or kill-switch changes
        // therefore never register the receiver against that choice.
        if (isEnabled()) {
            applyState(active, killSwitchActive);
        }
    }

    /**
     * (De)activates all necessary helpers based on shield's current settings and its passed parameters.
     *
     * @param active If true, activate the shield, if false deactivate.
     * @param killSwitchActive If killswitch is active, it overrides active parameter and deactivates shield.
     */
    private void applyState(boolean active, boolean killSwitchActive) {
        // The kill switch wins: active true with killSwitchActive true still unregisters.
        if (active && !killSwitchActive) {
            FeatureNames.shield.debug("App Install shield was activated.");
            installShieldReceiver.register();
        } else {
            FeatureNames.shield.debug("App Install shield was deactivated.");
            installShieldReceiver.unregister();
        }
    }

    /**
     * Posts a state changed event if the new state differs from the current one.
     *
     * @param enabled The new state.
     */
    private void postStateChangedEvent(boolean enabled) {
        if (isEnabled() == enabled) {
            return;
        }

        FeatureNames.shield.debug("Posting App Install Shield state changed event. New state is %s.",
                enabled ? "enabled" : "disabled");

        bus.post(new AppInstallShieldStateChangedEvent(enabled));
    }
}
