/*
 * Listens for phone-state broadcasts while call blocking is active. It hands each state other than
 * idle and off-hook to CallBlockingService, together with the incoming number and subscription id.
 * register and unregister are guarded by mRegistered, so repeated calls to either one have no
 * further effect.
 */
package com.avast.android.mobilesecurity.callblock;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.avast.android.dagger.Application;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.KillSwitchReceiver;

@Singleton
public class CallBlockingReceiver extends KillSwitchReceiver {

    private final Context mContext;

    private boolean mRegistered;

    @Inject
    public CallBlockingReceiver(@Application Context context) {
        mContext = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // The broadcast is dropped unless isKillSwitchOff() reports true.
        if (!isKillSwitchOff()) {
            FeatureNames.common.debug("CallBlockingReceiver is disabled by killswitch.");
            return;
        }

        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);

        // Only idle and off-hook are filtered out; any other state, including ringing or a missing
        // state extra, reaches the service.
        if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            FeatureNames.callBlock.debug("Phone went to IDLE state.");
            return;
        }

        if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            FeatureNames.callBlock.debug("Phone went to OFF HOOK state.");
            return;
        }

        String incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        // Defaults to -1 when the broadcast carries no subscription extra.
        long subId = intent.getLongExtra("subscription", -1);

        FeatureNames.callBlock.debug("Phone went to RINGING or INCOMING NUMBER (" +
                incomingNumber + ",  " + subId + ") state.");

        CallBlockingService.handleIncomingCall(context, incomingNumber, subId);
    }

    public void register() {
        if (!mRegistered) {
            mRegistered = true;

            // register for phone state changes
            IntentFilter phoneFilter = new IntentFilter();
            // The priority is two below Integer.MAX_VALUE, which puts this receiver ahead of
            // lower-priority receivers for ordered broadcasts.
            phoneFilter.setPriority(2147483645);
            phoneFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            mContext.registerReceiver(this, phoneFilter);
        }
    }

    public void unregister() {
        // The guard avoids calling unregisterReceiver on a receiver that is not registered, which
        // would throw IllegalArgumentException.
        if (mRegistered) {
            mContext.unregisterReceiver(this);
            mRegistered = false;
        }
    }
}
