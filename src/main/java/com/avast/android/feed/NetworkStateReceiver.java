/*
 * Broadcast receiver that injects the shared EventBus on each broadcast. It posts a
 * NetworkConnectedEvent whenever the device reports a network connection, and posts nothing if
 * injection leaves the bus null.
 */
package com.avast.android.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.feed.events.NetworkConnectedEvent;
import com.avast.android.feed.internal.dagger.ComponentHolder;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.NetworkUtils2;

public class NetworkStateReceiver extends BroadcastReceiver {

    @Inject
    EventBus mBus;

    @Override
    public void onReceive(Context context, Intent intent) {

        ComponentHolder.getInstance().inject(this);

        if (mBus == null) {
            return;
        }

        //Notify the app that the network is connected.
        if (NetworkUtils2.isNetworkConnected(context)) {
            mBus.post(new NetworkConnectedEvent());
        }
    }
}
