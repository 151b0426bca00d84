/*
 * Keeps one app-wide on/off flag for ViewServer. As activity lifecycle callbacks, it passes each
 * created, resumed and destroyed activity to ViewServer, but only while the flag is set; the other
 * callbacks do nothing. Changing the flag dispatches a ViewServerToggle that runs on the main
 * thread.
 */
package com.avast.android.mobilesecurity.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.ViewServer;

@Singleton
public class ViewServerController implements Application.ActivityLifecycleCallbacks {

    private final Context mContext;

    private boolean mViewServerEnabled;

    @Inject
    public ViewServerController(@com.avast.android.dagger.Application Context context) {
        mContext = context;
    }

    public void setViewServerEnabled(boolean enabled) {
        // Do not perform on same value
        if (!(mViewServerEnabled ^ enabled)) {
            return;
        }

        mViewServerEnabled = enabled;

        new ViewServerToggle(mContext, mViewServerEnabled).dispatch();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (mViewServerEnabled) {
            ViewServer.a((Context) activity).a(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (mViewServerEnabled) {
            ViewServer.a((Context) activity).c(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (mViewServerEnabled) {
            ViewServer.a((Context) activity).b(activity);
        }
    }

    private static class ViewServerToggle implements Runnable {

        private final Context mContext;
        /**
         * The target state is captured when the toggle is built, so a posted toggle applies its
         * own call's value even if the flag changes before it runs.
         */
        private final boolean mEnable;
        private final Handler mHandler;

        public ViewServerToggle(Context context, boolean enable) {
            mContext = context;
            // The handler is bound to the main looper, so a toggle built on any thread posts its
            // work to the main thread.
            mHandler = new Handler(Looper.getMainLooper());
            mEnable = enable;
        }

        @Override
        public void run() {
            ViewServer viewServer = ViewServer.a(mContext);

            if (mEnable) {
                boolean result = false;
                try {
                    // a() is called only when c() returns false. The start message is logged when
                    // either returns true; an IOException is logged and leaves result false.
                    result = viewServer.c() || viewServer.a();
                } catch (IOException e) {
                    FeatureNames.util.debug("Can't start ViewServer.", e);
                }

                if (result) {
                    FeatureNames.util.debug("ViewServer was started.");
                }
            } else {
                // b() is called only when c() returns true.
                boolean result = !viewServer.c() || viewServer.b();
                if (result) {
                    FeatureNames.util.debug("ViewServer was stopped.");
                }
            }

        }

        void dispatch() {
            // Runs at once when already on the main thread, and otherwise queues itself there.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                mHandler.post(this);
            } else {
                run();
            }
        }
    }
}
