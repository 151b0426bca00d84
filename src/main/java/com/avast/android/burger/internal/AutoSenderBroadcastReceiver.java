/*
 * Reacts to connectivity-change broadcasts by scheduling a one-off "BurgerJob" send, throttled so
 * a job is scheduled only when the stored timestamp is more than ten seconds old. The preferences
 * object comes lazily from the dependency component and is cached in a static field, so every
 * receiver instance shares it. The interval check and the reset run under a static lock, so two
 * broadcasts cannot both pass the test.
 */
package com.avast.android.burger.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.burger.internal.dagger.BurgerComponent;
import com.avast.android.burger.internal.dagger.ComponentHolder;

import java.util.concurrent.TimeUnit;

import ua.ixrorex.ams.pro.messages.BurgerPreferences;
import ua.ixrorex.ams.pro.messages.Logs;
import ua.ixrorex.ams.pro.messages.NetworkUtils2;

public final class AutoSenderBroadcastReceiver extends BroadcastReceiver {

    private static final long MIN_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(10);
    private static volatile BurgerPreferences senderState;
    private static final Object sLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast that carries the noConnectivity extra is dropped whatever the extra's value,
        // along with any other action and any null argument.
        if (context == null || intent == null || !"android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction()) ||
            intent.hasExtra("noConnectivity")) {
            return;
        }
        BurgerComponent component = ComponentHolder.get();
        if (component == null) {
            Logs.burgerLog.debug(AutoSenderBroadcastReceiver.class.getName() + " DI F");
            return;
        }

        if (senderState == null) {
            senderState = component.storage();
        }

        final long now = System.currentTimeMillis();
        // The stored value is reset inside the same lock that read it, so the next broadcast
        // compares against the reset value. Worked example: with getBurgerJob at 1000 and now at
        // 12000, 12000 - 10000 = 2000 > 1000 and a job is scheduled; with now at 10500, 500 is not
        // greater than 1000 and nothing happens.
        synchronized (sLock) {
            if (NetworkUtils2.isNetworkConnected(context) &&
                now - MIN_INTERVAL_MILLIS > senderState.getBurgerJob()) {
                component.scheduler().scheduleOneOff("BurgerJob");
                senderState.resetBurgerJob();
            }
        }
    }
}
