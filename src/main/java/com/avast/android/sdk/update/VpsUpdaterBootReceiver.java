/*
 * Reschedules the periodic update from the engine config on whatever broadcast it receives, since
 * the action is not checked. It does nothing beyond logging until EngineFacade reports it is
 * initialized, so getConfig is never reached before initialization.
 */
package com.avast.android.sdk.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.sdk.engine.EngineFacade;
import com.avast.android.sdk.engine.obfuscated.Loggers;
import com.avast.android.sdk.update.internal.UpdateScheduler;

public class VpsUpdaterBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!EngineFacade.isInitialized()) {
            Loggers.sdkLog.debug("SDK is not initialized. No VPS update.");
            return;
        }

        UpdateScheduler.scheduleNextUpdate(context, EngineFacade.getConfig());
    }
}
