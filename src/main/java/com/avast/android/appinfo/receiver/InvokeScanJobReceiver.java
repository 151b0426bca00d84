/*
 * Broadcast receiver that, once AppInfo has been created, injects its fields and hands a request
 * to scan soon to the scheduler on the injected executor, so the broadcast thread only queues the
 * work.
 */
package com.avast.android.appinfo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.appinfo.AppInfo;
import com.avast.android.appinfo.internal.dagger.AppInfoHolder;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AppInfoScheduler;

public class InvokeScanJobReceiver extends BroadcastReceiver {

    @Inject
    AppInfoScheduler mScheduler;

    @Inject
    Executor mExecutor;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a created holder there is no component to inject from, so the broadcast is
        // dropped without a log.
        if (context == null || intent == null || !AppInfoHolder.isCreated()) {
            return;
        }
        AppInfoHolder.getInstance().getComponent().inject(this);
        AppInfo.Logger.info("setting up immediate job");
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mScheduler.scheduleScanSoon();
            }
        });
    }
}
