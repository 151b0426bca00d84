/*
 * Process-wide entry point: getInstance creates a single Adc lazily with double-checked locking,
 * and init must succeed before the other calls take effect. init builds the Dagger component once
 * and injects the sender, store and account receiver. It then registers a retry hook, a job
 * creator and the receiver, and syncs the sender with the account. handlePushCommand, flushQueue
 * and storeMessage check under the same lock that the component and their dependency exist;
 * otherwise they log and return.
 */
package com.avast.android.adc;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.adc.api.AccountReceiver;
import com.avast.android.adc.api.AdcSender;
import com.avast.android.adc.dagger.AdcInjector;
import com.avast.android.adc.dagger.AdcModule;
import com.avast.android.adc.dagger.DaggerAdcComponent;
import com.avast.android.adc.sched.AdcJobCreator;
import com.evernote.android.job.JobManager;

import javax.inject.Inject;

import okio.ByteString;

import ua.ixrorex.ams.pro.messages.AdcLog;
import ua.ixrorex.ams.pro.messages.AdcStore;
import ua.ixrorex.ams.pro.messages.RetryManager;
import ua.ixrorex.ams.pro.messages.Retryable;

public class Adc {
    /**
     * volatile, so the unlocked first null check in getInstance sees a fully built instance.
     */
    private static volatile Adc instance = null;

    @Inject
    AdcSender mSender;
    @Inject
    AdcStore mStorage;
    @Inject
    AccountReceiver mAccountBroadcastReceiver;
    private volatile AdcInjector component;

    private Adc() {
    }

    public static Adc getInstance() {
        if (instance == null) {
            synchronized (Adc.class) {
                if (instance == null) {
                    instance = new Adc();
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("ConstantConditions")
    public boolean init(AdcConfig adcConfig) {
        synchronized (this) {
            // A repeated init returns true without running setup again.
            if (component != null) {
                return true;
            }

            // Refuses when the config is not initialized or accounts are not allowed; component
            // stays null, so a later init can try again.
            if (!adcConfig.getConfig().isInitialized() || !adcConfig.getConfig().isAccountAllowed()) {
                return false;
            }

            final AdcModule adcModule = new AdcModule(adcConfig);
            component = DaggerAdcComponent.builder()
                    .setModule(adcModule)
                    .build();
            component.inject(this);
        }
        // Only the call that built the component gets here, so the setup below runs once even
        // though it runs outside the lock.
        final Context context = adcConfig.getContext();

        RetryManager.getInstance().init(context);
        // Registered under a string key; the retry reports the boolean result of sendIfIdle.
        RetryManager.getInstance().register("AdcApi#sendMessage", new Retryable() {
            @SuppressWarnings("BooleanMethodIsAlwaysInverted")
            @Override
            public boolean retry() { return mSender.sendIfIdle(); }
        });

        JobManager.create(context).addJobCreator(new AdcJobCreator());
        mAccountBroadcastReceiver.registerReceiver();

        mSender.syncWithAccount();

        return true;
    }

    public boolean handlePushCommand(final String type, final Bundle extras) {
        if (TextUtils.isEmpty(type)) {
            AdcLog.log.info("Missing push command, message ignored");
            return false;
        }
        synchronized (this) {
            // The lock only gives a consistent read of the state; the send itself runs outside it.
            if (component == null || mSender == null) {
                AdcLog.log.info("Not initialized, ignored");
                return false;
            }
        }
        switch (type) {
            case "CONTACT_SERVER":
                // CONTACT_SERVER is the only handled type, and its "SERVER" extra is passed to the
                // sender.
                mSender.sendOnPush(extras.getString("SERVER"));
                break;
            default:
                // Unknown types return false, the same as a missing type.
                AdcLog.log.info("Ignoring unknown push command: " + type);
                return false;
        }
        return true;
    }

    public void flushQueue() {
        synchronized (this) {
            if (component == null || mSender == null) {
                AdcLog.log.info("Not initialized, ignored");
                return;
            }
        }
        mSender.sendRegular();
    }

    public void storeMessage(int eventId, ByteString eventData) {
        synchronized (this) {
            if (component == null || mStorage == null) {
                AdcLog.log.info("Not initialized, ignored");
                return;
            }
        }
        mStorage.setCustomValue(eventId, eventData);
    }

    /**
     * Null until an init call succeeds.
     */
    public AdcInjector getComponent() {
        return component;
    }
}
