/*
 * Posts a ScreenUnlockedEvent on the EventBus each time the user-present broadcast arrives, unless
 * the killswitch disables the receiver. register() subscribes it through the application context
 * kept from construction. Unlike ScreenOnOffReceiver, it keeps no registration flag and has no
 * unregister method.
 */
package com.avast.android.mobilesecurity.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.MobileSecurityApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.KillSwitchReceiver;
import ua.ixrorex.ams.pro.messages.ScreenUnlockedEvent;

@Singleton
public class ScreenUnlockedReceiver extends KillSwitchReceiver {

    private final Context context;

    private final EventBus eventBus;

    @Inject
    public ScreenUnlockedReceiver(@Application Context appContext, EventBus eventBus) {
        context = appContext;
        this.eventBus = eventBus;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        if (!isKillSwitchOff()) {
            FeatureNames.common.debug("ScreenUnlockedReceiver is disabled by killswitch.");
            return;
        }

        if(Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            // Injection runs only for the user-present action, just before the post.
            MobileSecurityApplication.fromContext(context).getAppComponent().inject(this);
            eventBus.post(new ScreenUnlockedEvent());
        }
    }

    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Registers through the stored application context, not through the context passed to
        // onReceive.
        context.registerReceiver(this, filter);
    }
}
