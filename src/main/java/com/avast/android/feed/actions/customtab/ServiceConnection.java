/*
 * Custom Tabs service connection that forwards connect and disconnect notices to a
 * ServiceConnectionCallback. The callback is held only through a weak reference, so the connection
 * does not keep that object alive. Once the callback has been collected, the notices are silently
 * dropped.
 */
package com.avast.android.feed.actions.customtab;

import android.content.ComponentName;

import java.lang.ref.WeakReference;

import android.support.customtabs.CustomTabsServiceConnection;
import android.support.customtabs.CustomTabsClient;

public class ServiceConnection extends CustomTabsServiceConnection {

    private WeakReference<ServiceConnectionCallback> mConnectionCallbackRef;

    public ServiceConnection(ServiceConnectionCallback connectionCallback) {
        mConnectionCallbackRef = new WeakReference<>(connectionCallback);
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        // Null once the callback object has been garbage collected.
        ServiceConnectionCallback connectionCallback = mConnectionCallbackRef.get();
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
