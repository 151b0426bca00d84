package com.avast.android.feed.actions.customtab;

import android.content.ComponentName;

import java.lang.ref.WeakReference;

import ua.ixrorex.ams.pro.messages.CustomTabsConnection;
import ua.ixrorex.ams.pro.messages.CustomTabsConnector;

/**
 * Forwards Custom Tabs connection events to a callback held only weakly, so the connection does
 * not keep that callback alive.
 */
public class ServiceConnection extends CustomTabsConnection {

    private WeakReference<ServiceConnectionCallback> mConnectionCallbackRef;

    public ServiceConnection(ServiceConnectionCallback connectionCallback) {
        mConnectionCallbackRef = new WeakReference<>(connectionCallback);
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsConnector client) {
        ServiceConnectionCallback connectionCallback = mConnectionCallbackRef.get();
        // If the callback has been collected, the event is dropped silently.
        if (connectionCallback != null) {
            connectionCallback.onServiceConnected(client);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ServiceConnectionCallback connectionCallback = mConnectionCallbackRef.get();
        if (connectionCallback != null) {
            connectionCallback.onServiceDisconnected();
        }
    }
}
