/*
 * Persists a retry attempt counter for each tag in the retry-state preferences, under keys of the
 * form attempts- plus the tag, shared by RetryScheduler and RetryJob.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.SharedPreferences;

public final class RetryStateStore {

    private static RetryStateStore instance;

    private final SharedPreferences prefs;

    private RetryStateStore(Context context) {
        prefs = context.getSharedPreferences("retry-state", Context.MODE_PRIVATE);
    }

    /**
     * The first context given is kept; later calls reuse the same store whatever their argument.
     */
    public static RetryStateStore getInstance(Context context) {
        if (instance == null) {
            synchronized (RetryStateStore.class) {
                if (instance == null) {
                    instance = new RetryStateStore(context);
                }
            }
        }
        return instance;
    }

    public int getAttempts(String tag) {
        return readAttempts("attempts-" + tag);
    }

    public void setAttempts(String tag, int value) {
        writeAttempts("attempts-" + tag, value);
    }

    private void writeAttempts(String key, int value) {
        // apply writes asynchronously, but an immediate getAttempts in the same process already
        // sees the new value.
        prefs.edit().putInt(key, value).apply();
    }

    private int readAttempts(String key) {
        return prefs.getInt(key, 0);
    }
}
