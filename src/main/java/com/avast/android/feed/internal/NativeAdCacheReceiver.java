/*
 * Broadcast receiver that forwards each received intent to the injected native ad cache's
 * onCommand. It injects itself on every receive; when the dependency component is missing, it logs
 * an error and drops the intent.
 */
package com.avast.android.feed.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.internal.dagger.FeedComponent;
import com.avast.android.feed.nativead.NativeAdCache;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.FeedLog;

public class NativeAdCacheReceiver extends BroadcastReceiver {

    @Inject
    NativeAdCache mDumpCachePlugin;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is logged and ignored before any injection.
        if (intent == null) {
            FeedLog.feedLogger.warn("Invalid intent");
            return;
        }

        FeedComponent component = ComponentHolder.getInstance();
        if (component != null) {
            component.inject(NativeAdCacheReceiver.this);
            mDumpCachePlugin.onCommand(intent);
        } else {
            FeedLog.feedLogger.error(NativeAdCacheReceiver.class.getName() + " failed DI");
        }
    }
}
