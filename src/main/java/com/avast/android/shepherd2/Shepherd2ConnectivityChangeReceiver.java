/*
 * A connectivity-driven fallback for the config download. setFallbackEnabled stores a preference
 * flag and enables or disables this manifest receiver. onReceive does nothing while the flag is
 * off. When a connectivity broadcast reports a connection, it arms a failsafe alarm three minutes
 * ahead that sends this receiver's own action. On either action it starts a non-critical download,
 * but only if the last attempt is more than an hour old.
 */
package com.avast.android.shepherd2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import ua.ixrorex.ams.pro.messages.ShepherdPreferences;

public class Shepherd2ConnectivityChangeReceiver extends BroadcastReceiver {

    /**
     * The action sent by the alarm set in scheduleFailsafe, which lets a connection event get a
     * second download check later.
     */
    private static final String SHEPHERD2_CONNECTIVITY_FAILSAFE = "intent.action.SHEPHERD2_CONNECTIVITY_FAILSAFE";

    static void setFallbackEnabled(Context context, boolean enabled) {
        context = context.getApplicationContext();
        // The preference flag is written before the component state, and onReceive checks the same
        // flag.
        ShepherdPreferences.getInstance(context).setConnectivityReceiverEnabled(enabled);

        PackageManager pm = context.getPackageManager();
        ComponentName receiver = new ComponentName(context, Shepherd2ConnectivityChangeReceiver.class);
        // DONT_KILL_APP applies the enabled-state change without stopping the app's process.
        pm.setComponentEnabledSetting(
                receiver,
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        Shepherd2Log.log.debug("Fallback receiver enabled: " + enabled);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ShepherdPreferences prefs = ShepherdPreferences.getInstance(context);
        if (!prefs.isConnectivityReceiverEnabled()) {
            // ignore broadcasts until the receiver has been explicitly enabled
            return;
        }

        String action = intent.getAction();
        if (action == null) {
            return;
        }

        boolean failsafeRequested = action.equals(SHEPHERD2_CONNECTIVITY_FAILSAFE);
        // A CONNECTIVITY_ACTION broadcast counts as connected unless EXTRA_NO_CONNECTIVITY is
        // true, so a missing extra counts as connected.
        boolean networkConnected = action.equals(ConnectivityManager.CONNECTIVITY_ACTION) && !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);

        if (!networkConnected && !failsafeRequested) {
            return;
        }

        if (networkConnected) {
            // Only real connections arm the failsafe. The failsafe broadcast never re-arms itself,
            // so each connection event yields at most one later check.
            scheduleFailsafe(context);
        }

        // Example: a last attempt at 1,000,000 ms allows a download only once the clock passes
        // 4,600,000 ms. Within the hour, both connections and failsafes are ignored.
        if (System.currentTimeMillis() > prefs.getLastUpdateAttemptTime() + 3600000L) {
            Shepherd2DownloadService.startDownload(context, false);
        }
    }

    private static void scheduleFailsafe(Context context) {
        // Request code 0 and the same action give the same PendingIntent on every call. Cancel
        // then set leaves at most one pending failsafe, and each new connection pushes it to now
        // plus 180000 ms.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, new Intent(SHEPHERD2_CONNECTIVITY_FAILSAFE), PendingIntent.FLAG_UPDATE_CURRENT);
        long triggerTime = System.currentTimeMillis() + 180000L;

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pi);
        alarmManager.set(AlarmManager.RTC, triggerTime, pi);

        Shepherd2Log.log.debug("Shepherd2ConnectivityChangeReceiver failsafe scheduled");
    }
}
