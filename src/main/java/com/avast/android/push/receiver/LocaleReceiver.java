/*
 * Listens for the system locale-change broadcast and asks the push manager for a forced
 * re-registration, dropping the event if push is not yet usable.
 */
package com.avast.android.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.push.PushManager;

import ua.ixrorex.ams.pro.messages.PushLog;

/**
 * A broadcast receiver that triggers device re-registration if the locale changes.
 */
public final class LocaleReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        // Any other action delivered to this receiver is ignored.
        if (Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
            PushLog.LOG.verbose("Locale changed, refreshing registration.");
            try {
                PushManager.getInstance().refreshRegistrationWithForce(true);
            } catch (IllegalStateException e) {
                // An IllegalStateException from the push manager is only logged, and the refresh
                // is not retried until the next locale change.
                PushLog.LOG.verbose(e, "App init not finished, locale change ignored.");
            }
        }
    }
}
