/*
 * Listens on the EventBus for power, battery, screen-off, phone-call and boost events and turns
 * them into charging-screen launches or ChargingListener callbacks. The constructor registers the
 * instance with the bus, so its @Subscribe methods receive posts from then on. Two flags form the
 * shared state: the handlers update powerConnected and phoneCallInProgress, while isPowerConnected
 * and showChargingScreen read them. ChargingSettings decides, on each event, whether the screen
 * opens or the listener is only notified.
 */
package com.avast.android.charging;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ua.ixrorex.ams.pro.messages.BatteryChangedEvent2;
import ua.ixrorex.ams.pro.messages.BatteryStatusUtils;
import ua.ixrorex.ams.pro.messages.BoostShouldStartEvent;
import ua.ixrorex.ams.pro.messages.ChargingLoggers;
import ua.ixrorex.ams.pro.messages.PercentageChangedEvent;
import ua.ixrorex.ams.pro.messages.PowerConnectedEvent2;
import ua.ixrorex.ams.pro.messages.PowerDisconnectedEvent2;
import ua.ixrorex.ams.pro.messages.ScreenOffEvent2;
import ua.ixrorex.ams.pro.messages.TextValue;

/**
 * Manager for keeping all power-related logic and events in one place.
 *
 */
@Singleton
public class ChargingManager {

    private EventBus bus;
    private ChargingSettings settings;
    private Charging.ChargingListener chargingComponent;
    private boolean powerConnected;

    private boolean phoneCallInProgress = false;

    private final Context context;

    @Inject
    public ChargingManager(Context context,
                           EventBus bus,
                           ChargingSettings settings,
                           LibraryConfig config) {

        // Field injection through the library component runs before this constructor assigns its
        // own fields.
        Charging.getInstance().getComponent().inject(this);
        this.context = context;
        this.bus = bus;
        this.settings = settings;
        this.chargingComponent = config.getChargingComponent();

        // The bus calls the @Subscribe methods below only after this registration.
        bus.register(this);
    }

    /**
     * With the feature active, the screen opens unless the settings are silent. With it inactive,
     * the listener hears onResumed if the feature is unavailable but was enabled by this app;
     * otherwise it hears onShown if the opt-in should show. If neither applies, nothing happens.
     */
    private void checkChargingState() {
        if (settings.isFeatureActive()) {
            if (!settings.isSilent()) {
                showChargingScreen();
            }
        } else {
            if (!settings.isAvailable() && settings.isEnabledByThisApp()) {
                notifyResumed();
            } else if (settings.shouldShowOptIn()) {
                notifyShown();
            }
        }
    }

    /**
     * Stores the argument in powerConnected; the only caller here passes true. When the feature is
     * active it then opens the screen without checking the silent setting.
     */
    void setScreenOff(boolean screenOff) {
        powerConnected = screenOff;

        if (!settings.isFeatureActive()) {
            return;
        }

        showChargingScreen();
    }

    private void showChargingScreen() {
        // While a call is in progress the launch is only logged and dropped. Nothing retries it
        // later.
        if (phoneCallInProgress) {
            ChargingLoggers.chargingScreenLog.debug("Phone call in progress, cannot show charging screen.");
        } else {
            ChargingLoggers.chargingScreenLog.debug("Starting charging screen.");
            Intent chargingActivity = new Intent(context, ChargingActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called on a non-Activity
            // context. CLEAR_TOP reuses an existing ChargingActivity in the task instead of
            // stacking a new copy.
            chargingActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            chargingActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            context.startActivity(chargingActivity);
        }
    }

    private void notifyShown() {
        chargingComponent.onShown();
    }

    private void notifyPaused() {
        chargingComponent.onPaused();
    }

    private void notifyResumed() {
        chargingComponent.onResumed();
    }

    private void notifyStarted() {
        chargingComponent.onStarted();
    }

    private void notifyStopped() {
        chargingComponent.onStopped();
    }

    public boolean isPowerConnected() {
        return powerConnected;
    }

    @Subscribe
    public void onPowerConnectedEvent(PowerConnectedEvent2 event) {
        // onStarted is sent before the flag is set and before checkChargingState, so the listener
        // hears it ahead of any screen launch.
        if (settings.isFeatureActive()) {
            notifyStarted();
        }

        powerConnected = true;
        checkChargingState();
    }

    @Subscribe
    public void onPowerDisconnectedEvent(PowerDisconnectedEvent2 event) {
        if (settings.isFeatureActive()) {
            notifyStopped();
        }

        // The listener hears onPaused only when the opt-in would show and the feature was not
        // enabled by this app.
        if (settings.shouldShowOptIn() && !settings.isEnabledByThisApp()) {
            notifyPaused();
        }

        powerConnected = false;
    }

    @Subscribe
    public void onBatteryChangedEvent(BatteryChangedEvent2 event) {
        // Re-posts the battery info as a PercentageChangedEvent for subscribers of that event
        // type.
        bus.post(new PercentageChangedEvent(event.getBatteryInfo()));
    }

    @Subscribe
    public void onScreenOffEvent(ScreenOffEvent2 event) {
        // A screen-off event matters only while the device is plugged in; otherwise it is ignored.
        if (BatteryStatusUtils.isDevicePluggedIn(context)) {
            setScreenOff(true);
        }
    }

    @Subscribe
    public void onPhoneCallStateChangedEvent(TextValue event) {
        // Only the off-hook state counts as a call in progress; any other state text, such as
        // ringing or idle, clears the flag.
        phoneCallInProgress = event.getText().equals(TelephonyManager.EXTRA_STATE_OFFHOOK);
    }

    @Subscribe
    public void onBoostShouldStartEvent(BoostShouldStartEvent event) {
        chargingComponent.onBoostRequested();
    }
}
