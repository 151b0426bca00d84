/*
 * Subclasses turn each published value into a Bundle in buildBundle and can reject values in
 * shouldPublish. Each accepted result replaces latestBundle, and every delivery and
 * getLatestBundle hand out a separate copy of it. All reads and writes of the shared fields hold
 * the instance lock, including the task posted to the main thread.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * RxJava-like publish-subscribe only for one subscriber and publisher with a bundle.
 * Publisher publishes a bundle. The single subscriber gets results either directly
 * or posted to the main thread.
 */
public abstract class AsyncBundleSource<T> {

    protected boolean postOnMainThread = false;
    protected Bundle latestBundle = new Bundle();
    private BundleCallback callback;
    private Handler mainHandler;

    public void publish(T settings) {
        if (settings == null) return;

        if (!shouldPublish(settings)) return;

        // If buildBundle returns null, the previous bundle stays in place. The new bundle is
        // stored even when no callback is set, so getLatestBundle still sees it.
        synchronized (this) {
            Bundle b = buildBundle(settings);
            if (b == null) return;
            latestBundle = b;
            if (callback == null) return;
            if (postOnMainThread) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The posted task reads latestBundle when it runs, so several quick
                        // publishes may each deliver the newest bundle.
                        synchronized (AsyncBundleSource.this) {
                            if (callback != null) callback.onResult(new Bundle(latestBundle));
                        }
                    }
                });
            } else {
                callback.onResult(new Bundle(latestBundle));
            }
        }
    }

    public synchronized void setCallback(BundleCallback callback) {
        this.callback = callback;
    }

    public synchronized Bundle getLatestBundle() {
        return new Bundle(latestBundle);
    }

    protected boolean shouldPublish(T settings) {return true;}

    protected abstract Bundle buildBundle(T settings);

}
