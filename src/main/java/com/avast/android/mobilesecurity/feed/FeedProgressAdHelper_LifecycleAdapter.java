/*
 * Passes an owner's lifecycle events on to FeedProgressAdHelper. It acts only on ON_DESTROY, where
 * it calls helper.onDestroy(); the onAny pass and every other event do nothing.
 */
package com.avast.android.mobilesecurity.feed;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class FeedProgressAdHelper_LifecycleAdapter implements GeneratedAdapter {

    final FeedProgressAdHelper helper;

    FeedProgressAdHelper_LifecycleAdapter(FeedProgressAdHelper helper) {
        this.helper = helper;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Without a logger the call always runs; with one, it runs only if the logger approves
            // "onDestroy" for call type 1.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                helper.onDestroy();
            }
            return;
        }
    }
}
