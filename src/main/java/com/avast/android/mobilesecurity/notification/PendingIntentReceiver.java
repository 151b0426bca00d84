/*
 * Broadcast receiver that unpacks a PendingIntent stored in the received intent's extras and sends
 * it. setOriginalIntent prepares the outgoing intent by setting its action and, when one is given,
 * storing the wrapped PendingIntent under a fixed extra key. onReceive reads that key back and
 * sends the PendingIntent.
 */
package com.avast.android.mobilesecurity.notification;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ua.ixrorex.ams.pro.messages.FeatureNames;

public class PendingIntentReceiver extends BroadcastReceiver {

    private static final String KEY_ORIGINAL_INTENT = "key_original_intent";

    /**
     * Changes and returns the same Intent object; when wrapped is null no extra is added, so a
     * later onReceive sends nothing.
     */
    public static Intent setOriginalIntent(Intent setter, String action, PendingIntent wrapped) {
        setter.setAction(action);
        if (wrapped != null) {
            setter.putExtra(KEY_ORIGINAL_INTENT, wrapped);
        }

        return setter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        sendOriginalIntent(intent);
    }

    private void sendOriginalIntent(Intent packedIntent) {
        // Without the extra the broadcast is ignored, which covers intents built with a null
        // wrapped PendingIntent.
        if (packedIntent.hasExtra(KEY_ORIGINAL_INTENT)) {
            PendingIntent originalIntent = packedIntent.getParcelableExtra(KEY_ORIGINAL_INTENT);
            try {
                originalIntent.send();
            } catch (PendingIntent.CanceledException e) {
                FeatureNames.common.debug("Can't send extracted PendingIntent " + originalIntent.toString());
            }
        }
    }
}
