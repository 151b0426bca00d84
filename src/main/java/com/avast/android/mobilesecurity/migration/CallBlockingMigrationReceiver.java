package com.avast.android.mobilesecurity.migration;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.KillSwitchReceiver;

@Singleton
public class CallBlockingMigrationReceiver extends KillSwitchReceiver {

    private boolean registered;

    @Inject
    public CallBlockingMigrationReceiver() {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // super.onReceive runs first. While the kill switch is on, the broadcast is ignored.
        if (!isKillSwitchOff()) {
            FeatureNames.common.debug("CallBlockingMigrationReceiver is disabled by killswitch.");
            return;
        }
        // Early return if there's no intent.
        if (intent == null) {
            return;
        }

        // If it's not matching the given states, start the service with such information,
        // so it may check the number in a background thread.
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        // Any other state, including RINGING or a missing one, starts a check.
        if (TelephonyManager.EXTRA_STATE_IDLE.equals(state) || TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            // Do nothing when hanging off the call or when we are already talking.
        } else {
            // Get phone number from intent, if available.
            String phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            // The number may be null when the broadcast lacks it. The service then treats the call
            // as hidden.
            CallBlockingMigrationService.start(context, phoneNumber);
        }
    }

    /**
     * Performs the registration of the receiver.
     *
     * @param context
     *            context whose application context registers the receiver
     */
    public void register(Context context) {
        if (!registered) {
            // The flag is set before registering, so a second register() while registered does
            // nothing.
            registered = true;
            IntentFilter phoneFilter = new IntentFilter();
            phoneFilter.setPriority(Integer.MAX_VALUE - 3);
            phoneFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            context.getApplicationContext().registerReceiver(this, phoneFilter);
        }
    }

    /**
     * Unregisters the receiver and updates the state for next calls.
     *
     * @param context
     *            context whose application context unregisters the receiver
     */
    public void unregister(Context context) {

        // Unregistering a receiver that is not registered throws IllegalArgumentException; the
        // flag keeps this from happening.
        if (registered) {
            context.getApplicationContext().unregisterReceiver(this);
            registered = false;
        }

    }

}
