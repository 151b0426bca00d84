package com.avast.android.feed.actions.customtab;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;

import android.support.customtabs.CustomTabsServiceConnection;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsSession;

/**
 * Binds one activity to a Custom Tabs service and hands out a session created on demand. All state
 * is cleared on unbind, and client and session are cleared on disconnect.
 */
public class CustomTabActivityHelper implements ServiceConnectionCallback {

    private CustomTabsClient mClient;
    private CustomTabsSession mSession;
    private CustomTabsServiceConnection mConnection;
    private ConnectionCallback mConnectionCallback;

    public interface ConnectionCallback {

        /**
         * Callback when the service is connected.
         */
        void onCustomTabsConnected();

        /**
         * Callback when the service is disconnected.
         */
        void onCustomTabsDisconnected();
    }

    public interface CustomTabFallback {

        /**
         * Callback when Custom Tabs are not available.
         *
         * @param context The context.
         * @param uri     The uri to be opened.
         */
        void openUri(Context context, Uri uri);
    }

    public static void openCustomTab(Context context,
                                     CustomTabsIntent customTabsIntent,
                                     Uri uri,
                                     CustomTabFallback fallback) {
        // Null means no installed browser supports Custom Tabs.
        String packageName = CustomTabsHelper.getPackageNameToUse(context);

        // A Custom Tab is launched only from an Activity. Any other context, or no supporting
        // browser, goes to the fallback, which must then be non-null.
        if (packageName == null || !(context instanceof Activity)) {
            fallback.openUri(context, uri);
        } else {
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(context, uri);
        }
    }

    /**
     * Unbinds the Activity from the Custom Tabs Service.
     *
     * @param activity the activity that is connected to the service.
     */
    public void unbindCustomTabsService(Activity activity) {
        // Nothing to unbind if bind was never started or found no package.
        if (mConnection == null) {
            return;
        }
        activity.unbindService(mConnection);
        mClient = null;
        mSession = null;
        mConnection = null;
    }

    /**
     * Creates or retrieves an existing CustomTabsSession.
     *
     * @return a CustomTabsSession.
     */
    public CustomTabsSession getSession() {
        // The session is created on first request and dropped whenever the client is gone, so it
        // never outlives its connection.
        if (mClient == null) {
            mSession = null;
        } else if (mSession == null) {
            mSession = mClient.newSession(null);
        }
        return mSession;
    }

    /**
     * Register a Callback to be called when connected or disconnected from the Custom Tabs Service.
     *
     * @param connectionCallback the callback to register.
     */
    public void setConnectionCallback(ConnectionCallback connectionCallback) {
        this.mConnectionCallback = connectionCallback;
    }

    /**
     * Binds the Activity to the Custom Tabs Service.
     *
     * @param activity the activity to be bound to the service.
     */
    public void bindCustomTabsService(Activity activity) {
        // A helper that is already connected is not bound again.
        if (mClient != null) {
            return;
        }

        String packageName = CustomTabsHelper.getPackageNameToUse(activity);
        // With no supporting browser nothing is bound, and the connection callback is never
        // called.
        if (packageName == null) {
            return;
        } else {
            mConnection = new ServiceConnection(this);
            CustomTabsClient.bindCustomTabsService(activity, packageName, mConnection);
        }
    }

    public boolean mayLaunchUrl(Uri uri, Bundle extras, List<Bundle> otherLikelyBundles) {
        // Returns false right away while not connected instead of waiting.
        if (mClient == null) {
            return false;
        }

        CustomTabsSession session = getSession();

        if (session == null) {
            return false;
        }

        return session.mayLaunchUrl(uri, extras, otherLikelyBundles);
    }

    @Override
    public void onServiceConnected(CustomTabsClient client) {
        mClient = client;
        if (mClient != null) {
            // Warm-up is requested as soon as the client arrives, before listeners are told.
            mClient.warmup(0L);
        }
        if (mConnectionCallback != null) {
            mConnectionCallback.onCustomTabsConnected();
        }
    }

    @Override
    public void onServiceDisconnected() {
        // The session belongs to the dropped client, so it is cleared too. mConnection is kept so
        // unbindCustomTabsService can still unbind.
        mClient = null;
        mSession = null;
        if (mConnectionCallback != null) {
            mConnectionCallback.onCustomTabsDisconnected();
        }
    }
}
