/*
 * Process-wide registry that maps retry tags to Retryable callbacks and forwards retry requests to
 * a RetryScheduler. init creates the scheduler and registers RetryJobCreator with JobManager. init
 * must run before scheduleRetry, which otherwise hits a null scheduler.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.evernote.android.job.JobManager;

import java.util.HashMap;

import retrofit.RetrofitError;

public final class RetryManager {

    private static volatile RetryManager instance;

    private RetryScheduler scheduler;

    private final HashMap<String, Retryable> callbacks;

    private RetryManager() {
        this.callbacks = new HashMap<>();
    }

    /**
     * Double-checked locking; the volatile field makes the published instance visible to other
     * threads.
     */
    public static RetryManager getInstance() {
        if (RetryManager.instance == null) {
            synchronized (RetryManager.class) {
                if (RetryManager.instance == null) {
                    RetryManager.instance = new RetryManager();
                }
            }
        }

        return RetryManager.instance;
    }

    public void init(Context appContext) {
        // Later calls are ignored, so the first context passed in wins.
        if (scheduler == null) {
            scheduler = new RetryScheduler(appContext);
            JobManager.create(appContext).addJobCreator(new RetryJobCreator());
        }
    }

    public void register(String tag, Retryable callback) {
        // A second registration under the same tag replaces the first.
        callbacks.put(tag, callback);
    }

    public void scheduleRetry(RetrofitError error, String tag, int minBackoffSeconds, int maxAttempts) {
        if (callbacks.containsKey(tag)) {
            scheduler.scheduleRetry(error, tag, minBackoffSeconds, maxAttempts);
        } else {
            throw new IllegalArgumentException("There is no callback for this tag");
        }
    }

    public Retryable getCallback(String tag) {
        return callbacks.get(tag);
    }
}
