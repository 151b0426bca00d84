/*
 * Owns the single download worker and forwards listener and update requests to it. The first
 * getInstance call creates the worker and starts its thread; later calls return that instance and
 * ignore their arguments.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

public class ConfigUpdateManager {
    private static ConfigUpdateManager instance;
    private final ConfigDownloadThread worker;

    private ConfigUpdateManager(Context applicationContext, AnalyticsHelper configSource) {
        worker = new ConfigDownloadThread(applicationContext,configSource);
        worker.start();
    }

    public static synchronized ConfigUpdateManager getInstance(Context applicationContext, AnalyticsHelper configSource) {
        if (instance == null) {
            instance = new ConfigUpdateManager(applicationContext,configSource);
        }
        return instance;
    }

    /**
     * Sets the worker's one weakly held listener, replacing any earlier one, so the caller has to
     * keep its own reference for callbacks to arrive.
     */
    public void addListener(ConfigUpdateListener configUpdateListener) {
        worker.setListener(configUpdateListener);
    }

    /**
     * Returns immediately; the download runs later on the worker thread.
     */
    public void requestUpdate(boolean forceUpgrade) {
        worker.requestUpdate(forceUpgrade);
    }

    public interface ConfigUpdateListener
    {
        public void onConfigUpdated(Context context, String s);

        public void onConfigUpdateFailed(Context context, Exception e, String message);
    }
}
