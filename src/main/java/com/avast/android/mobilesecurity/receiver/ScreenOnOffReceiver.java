/*
 * Forwards screen-off and screen-on broadcasts to the EventBus as ScreenOffEvent and
 * ScreenOnEvent. register() and unregister() attach and detach it through the application context
 * and track this in the registered flag, so repeated calls do nothing. onReceive drops every
 * broadcast while the killswitch disables the receiver.
 */
package com.avast.android.mobilesecurity.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.avast.android.dagger.Application;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.KillSwitchReceiver;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.ScreenOffEvent;
import ua.ixrorex.ams.pro.messages.ScreenOnEvent;

public class ScreenOnOffReceiver extends KillSwitchReceiver {

    private final Context context;
    private final EventBus eventBus;
    /**
     * Guards both directions: it stops a second registration, and Android throws
     * IllegalArgumentException when unregistering a receiver that is not registered.
     */
    private boolean registered = false;

    @Inject
    public ScreenOnOffReceiver(@Application Context appContext, EventBus eventBus) {
        context = appContext;
        this.eventBus = eventBus;
    }

    public void register() {
        if (!registered) {
            final IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            // Screen on and off broadcasts reach only receivers registered at runtime, which is
            // why registerReceiver is used here.
            context.registerReceiver(this, filter);
            registered = true;
        }
    }

    public void unregister() {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        if (!isKillSwitchOff()) {
            FeatureNames.common.debug("ScreenOnOffReceiver is disabled by killswitch.");
            return;
        }

        // Any other action falls through without posting.
        final String action = intent.getAction();
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            eventBus.post(new ScreenOffEvent());
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            eventBus.post(new ScreenOnEvent());
        }
    }
}
