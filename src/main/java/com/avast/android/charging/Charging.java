/*
 * Process-wide entry point for the charging feature: a lazily created singleton. Once initialize()
 * runs, it builds the dependency component, injects its own fields and starts the power,
 * phone-call, battery and screen receivers. Most public methods delegate to the injected
 * ChargingSettings or ChargingManager, so they need initialize() to have run first; the injected
 * fields stay null until then. sendActivityStart and sendActivitiesStart hand launch requests to a
 * started ChargingFragment over the event bus.
 */
package com.avast.android.charging;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.avast.android.charging.activitystart.ApplicationStartActivitiesEvent;
import com.avast.android.charging.activitystart.ApplicationStartActivityEvent;
import com.avast.android.charging.internal.dagger.AppModule;
import com.avast.android.charging.internal.dagger.ChargingComponent;
import com.avast.android.charging.internal.dagger.DaggerChargingComponent;
import com.avast.android.charging.receiver.BatteryMonitorReceiver;
import com.avast.android.charging.receiver.PhoneCallReceiver;
import com.avast.android.charging.receiver.PowerReceiver;
import com.avast.android.charging.receiver.ScreenReceiver;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.BatteryStatusUtils;
import ua.ixrorex.ams.pro.messages.BatteryTimeEstimator;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;

/**
 * Main class which needs to be used for connection between host app and the library.
 */
public class Charging {

    /**
     * Volatile, so the double-checked locking in getInstance() sees a fully built instance.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile Charging instance;

    /**
     * Set only in initComponent, after injection, so a component build that fails leaves it false.
     */
    private boolean initialized;

    private ChargingComponent component;

    @Inject PowerReceiver mPowerReceiver;
    @Inject ScreenReceiver mScreenReceiver;
    @Inject PhoneCallReceiver mPhoneCallReceiver;
    @Inject Ffl2Manager mFfl2;
    @Inject ChargingManager mChargingManager;
    @Inject EventBus mBus;
    @Inject BatteryTimeEstimator mEstimator;
    @Inject Context mContext;

    @Inject ChargingSettings mFeatureSettingsHelper;

    private String packageName;

    /**
     * Returns the singleton instance.
     */
    public static Charging getInstance() {
        // Unsynchronized fast path. The second check inside the lock stops two threads that both
        // saw null from creating two instances.
        if (instance == null) {
            synchronized (Charging.class) {
                if (instance == null) {
                    instance = new Charging();
                }
            }
        }

        return instance;
    }

    private Charging() {
    }

    /**
     * Initializes the library and starts monitoring power, phone call, battery and screen changes.
     *
     * @throws IllegalStateException if the library was already initialized
     */
    public void initialize(LibraryConfig config) throws IllegalStateException {
        if (initialized) {
            throw new IllegalStateException("Library is already initialized!");
        }

        // Must run first, because it injects mContext and the receivers that the later steps use.
        initComponent(config);
        packageName = mContext.getPackageName();
        mFeatureSettingsHelper.registerObserver();

        startMonitoring();
    }

    private void startMonitoring() {
        mPowerReceiver.register();
        mPhoneCallReceiver.register();
        BatteryMonitorReceiver.register(mContext);
        registerScreenReceiver();
    }

    private void registerScreenReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Screen on/off broadcasts are delivered only to receivers registered in code, so this
        // receiver is registered on the injected context instead of being declared statically.
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        mContext.registerReceiver(mScreenReceiver, intentFilter);
    }

    private void initComponent(LibraryConfig config) {
        component = DaggerChargingComponent.builder()
                .setModule(new AppModule(config))
                .build();
        // Injection fills every @Inject field above; they are null before this call.
        component.inject(this);
        initialized = true;
    }

    /**
     * Null until initialize() runs; the charging activity and fragment check for this and finish
     * when it is null.
     */
    public ChargingComponent getComponent() {
        return component;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setFeatureEnabled(boolean enabled) {
        mFeatureSettingsHelper.setEnabled(enabled);
    }

    public boolean isFeatureEnabled() {
        return mFeatureSettingsHelper.isEnabledByThisApp();
    }

    public void setSilent(boolean silent) {
        mFeatureSettingsHelper.setSilent(silent);
    }

    public boolean isSilent() {
        return mFeatureSettingsHelper.isSilent();
    }

    public boolean shouldShowOptIn() {
        return mFeatureSettingsHelper.shouldShowOptIn();
    }

    public boolean isEnabledByOtherApp() {
        return mFeatureSettingsHelper.isEnabledByOtherApp();
    }

    public boolean isFeatureActive() {
        return mFeatureSettingsHelper.isFeatureActive();
    }

    public boolean isAvailable() {
        return mFeatureSettingsHelper.isAvailable();
    }

    public void enableChargingScreen() {
        mChargingManager.setScreenOff(true);
    }

    public boolean sendActivityStart(Intent intent, Bundle options) {
        // Only a started charging fragment can take the request. It receives the event, stores the
        // intent and closes the screen. False means nothing was posted.
        if (ChargingFragment.isActive()) {
            mBus.post(new ApplicationStartActivityEvent(intent, options));
            return true;
        }

        return false;
    }

    public boolean sendActivitiesStart(Intent[] intents, Bundle options) {
        if (ChargingFragment.isActive()) {
            // Same rule as sendActivityStart, applied to a batch of intents.
            mBus.post(new ApplicationStartActivitiesEvent(intents, options));
            return true;
        }

        return false;
    }

    public boolean isCharging(Context context) {
        // Reads the plug state from the given context alone, so it works without initialize().
        return BatteryStatusUtils.isDevicePluggedIn(context);
    }

    /**
     * Lifecycle and user-action callbacks for the charging screen.
     */
    public interface ChargingListener {

        void onShown();

        void onActivityReady(Activity activity);

        void onFeedShown(String feedId);

        void onPaused();

        void onResumed();

        void onStarted();

        void onStopped();

        void onBoostRequested();

        void onSettingsClicked();

        void onScreenStarted();

        void onScreenStopped();

        void onScreenViewDestroyed();

        void onScreenDestroyed();
    }
}
