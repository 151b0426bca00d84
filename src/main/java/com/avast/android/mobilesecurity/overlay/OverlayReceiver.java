/*
 * Listens for the system broadcast sent when system dialogs close, such as on pressing home or
 * opening recent apps, and passes its reason extra to a StopReasonListener. Reasons in the fixed
 * list below go to onKnownStopReason, and any other non-null reason goes to onUnknownStopReason. A
 * flag guards registration, so register and unregister can each be called repeatedly.
 */
package com.avast.android.mobilesecurity.overlay;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.KillSwitchReceiver;

public class OverlayReceiver extends KillSwitchReceiver {

    public interface StopReasonListener {
        void onKnownStopReason(String reason);
        void onUnknownStopReason(String reason);
    }

    private boolean registered = false;
    /**
     * onReceive calls this without a null check, so the constructor must receive a non-null
     * listener.
     */
    private StopReasonListener listener;

    public OverlayReceiver(StopReasonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // The kill switch is checked only after super.onReceive has run. The broadcast is ignored
        // unless isKillSwitchOff() returns true.
        if (!isKillSwitchOff()) {
            FeatureNames.common.info("OverlayReceiver is disabled by killswitch.");
            return;
        }
        String action = intent.getAction();
        if(action != null && action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            String reason = intent.getStringExtra("reason");
            // Broadcasts without a reason extra are ignored entirely.
            if (reason != null) {
                switch (reason) {
                    case "homekey":
                    case "recentapps":
                    case "globalactions":
                    case "quick_cover_window":
                    case "lock":
                    case "search":
                    case "dualwindow":
                    case "assist":
                    case "call":
                    case "screenshot":
                        FeatureNames.appLock.info("Stop process cancel reason: %s.", reason);
                        listener.onKnownStopReason(reason);
                        break;
                    default:
                        listener.onUnknownStopReason(reason);
                        FeatureNames.appLock.debug("Possible unknown stop process cancel reason: %s.", reason);
                        break;
                }
            }
        }
    }

    /**
     * The synchronized modifier and the flag together keep the receiver from being registered
     * twice.
     */
    public synchronized void register(Context context) {
        if (!registered) {
            context.registerReceiver(this, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            registered = true;
        }
    }

    public synchronized void unregister(Context context) {
        if (registered) {
            try {
                // Context.unregisterReceiver throws IllegalArgumentException when the receiver is
                // not registered. That case is logged, and the flag is cleared either way.
                context.unregisterReceiver(this);
            } catch (IllegalArgumentException exception) {
                FeatureNames.appLock.error("Overlay receiver is already unregistered.");
            }
            registered = false;
        }
    }
}
