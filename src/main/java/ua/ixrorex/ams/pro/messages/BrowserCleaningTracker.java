/*
 * Keeps in-memory state for browser cleaning: a stored state and timestamp, four config values,
 * and two wall-clock marks that limit showing and re-checking to 15-minute intervals. setState
 * records when it last ran, and canShow stays false until more than 15 minutes have passed since
 * then; on Android 8.0 and later canShow also needs usage access. markChecked and isCheckDue form
 * the same 15-minute gate for checks. exceedsLimit asks the history cleaner for two browser
 * history counts and compares their sum with 100.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.os.Build;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleaner;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BrowserCleaningTracker {

    private final Context context;

    private final BrowserHistoryCleaner browserCleanerConfig;

    private int state;

    private long timestamp;

    /**
     * Wall-clock time of the last setState call; it stays 0 until the first call, so the time test
     * in canShow passes before any update.
     */
    private long lastUpdateMillis;

    /**
     * Wall-clock time of the last markChecked call; at 0, isCheckDue returns true until
     * markChecked runs.
     */
    private long lastCheckMillis;

    private float threshold;

    private float weight;

    private String label;

    private boolean enabled;

    @Inject
    public BrowserCleaningTracker(@Application Context context, BrowserHistoryCleaner browserCleanerConfig) {
        this.context = context;
        this.browserCleanerConfig = browserCleanerConfig;
    }

    public void setState(int state, long timestamp) {
        lastUpdateMillis = System.currentTimeMillis();

        this.state = state;
        this.timestamp = timestamp;
    }

    public int getState() {
        return state;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void markChecked() {
        lastCheckMillis = System.currentTimeMillis();
    }

    public boolean canShow() {
        // The usage-access test comes first, so on Android 8.0 and later a missing permission
        // returns false whatever the elapsed time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                !UsageAccess2.hasUsageAccess(context)) {
            return false;
        }
        // 15 minutes is 900000 ms; a setState at 10:00 keeps this false until just after 10:15.
        return System.currentTimeMillis() - lastUpdateMillis > 1000 * 60 * 15;
    }

    public boolean isCheckDue() {
        return System.currentTimeMillis() - lastCheckMillis > 1000 * 60 * 15;
    }

    public boolean exceedsLimit() {
        final int browserHistoryCount = browserCleanerConfig.countHistory(BrowserHistoryCleaner.Browser.DEFAULT);
        final int chromeHistoryCount = browserCleanerConfig.countHistory(BrowserHistoryCleaner.Browser.CHROME);
        // The comparison is strict: 60 + 40 gives false and 60 + 41 gives true.
        return (browserHistoryCount + chromeHistoryCount > 100);
    }

    public void setConfig(boolean enabled, float weight, float threshold, String label) {
        this.weight = weight;
        this.threshold = threshold;
        this.label = label;
        this.enabled = enabled;
    }

    public float getThreshold() {
        return threshold;
    }

    public float getWeight() {
        return weight;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
