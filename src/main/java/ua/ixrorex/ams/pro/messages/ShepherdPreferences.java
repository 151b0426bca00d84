/*
 * Wraps one private SharedPreferences file holding the downloader's schedule, switches and
 * last-config metadata, shared through a lazily created instance. Every setter uses apply(), which
 * updates memory at once and writes to disk in the background. ConfigDownloadThread reads the
 * schedule and tags and writes the times and response headers here.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashSet;

public class ShepherdPreferences {
    private static ShepherdPreferences instance;
    private SharedPreferences prefs;

    private ShepherdPreferences(Context context) {
        this.prefs = context.getSharedPreferences("shepherd2", Context.MODE_PRIVATE);
    }

    /**
     * The context given to the first call opens the file; contexts passed later are ignored.
     */
    public static synchronized ShepherdPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new ShepherdPreferences(context);
        }

        return instance;
    }

    public boolean isConnectivityReceiverEnabled() {
        return this.prefs.getBoolean("shepherdConnectivityChangeReceiverEnabled", false);
    }

    public void setConnectivityReceiverEnabled(boolean enabled) {
        this.prefs.edit().putBoolean("shepherdConnectivityChangeReceiverEnabled", enabled).apply();
    }

    public long getNextUpdateTime() {
        // -1 marks an unset schedule; being below any current time, it makes the next check due.
        return this.prefs.getLong("shepherdNextUpdateTime", -1L);
    }

    void setNextUpdateTime(long nextUpdateTime) {
        this.prefs.edit().putLong("shepherdNextUpdateTime", nextUpdateTime).apply();
    }

    public long getLastUpdateAttemptTime() {
        return this.prefs.getLong("shepherdLastUpdateAttemptTime", -1L);
    }

    void setLastUpdateAttemptTime(long timestamp) {
        this.prefs.edit().putLong("shepherdLastUpdateAttemptTime", timestamp).apply();
    }

    public boolean isNetworkConnectionsEnabled() {
        // Network access defaults to allowed.
        return this.prefs.getBoolean("shepherdNetworkConnectionsEnabled", true);
    }

    public void setNetworkConnectionsEnabled(boolean enabled) {
        this.prefs.edit().putBoolean("shepherdNetworkConnectionsEnabled", enabled).apply();
    }

    public String getConfigName() {
        return this.prefs.getString("Config-Name", "");
    }

    public void setConfigName(String name) {
        this.prefs.edit().putString("Config-Name", name).apply();
    }

    public int getConfigVersion() {
        // 0 means no config version stored; a failed unforced download backs off for 8 hours only
        // when this is non-zero.
        return this.prefs.getInt("Config-Version", 0);
    }

    public void setConfigVersion(int version) {
        this.prefs.edit().putInt("Config-Version", version).apply();
    }

    public long getConfigId() {
        return this.prefs.getLong("Config-Id", 0L);
    }

    public void setConfigId(long configId) {
        this.prefs.edit().putLong("Config-Id", configId).apply();
    }

    /**
     * Tags are stored as one comma-separated string. An empty string still splits into one empty
     * element, hence the check; example: "a,b,a" gives {a, b}.
     */
    public HashSet<String> getTags() {
        String tagList = this.prefs.getString("shepherdTags", "");
        String[] tags = tagList.split(",");
        HashSet<String> tagsSet = new HashSet();
        if (!TextUtils.isEmpty(tagList)) {
            for(int i = 0; i < tags.length; ++i) {
                tagsSet.add(tags[i]);
            }
        }

        return tagsSet;
    }

    /**
     * Prepends stored variants: stored "x" and initial "y" give "x,y"; a null initial returns the
     * stored value, possibly empty; an empty stored value leaves the initial one unchanged.
     */
    public String mergeTestVariants(String initialTestVariants) {
        String testVariants = this.prefs.getString("testVariants", "");
        if (initialTestVariants == null) {
            initialTestVariants = testVariants;
        } else if (!"".equals(testVariants)) {
            initialTestVariants = testVariants + "," + initialTestVariants;
        }

        return initialTestVariants;
    }

    /**
     * A null argument removes the key, so later reads return the empty default.
     */
    public void setTestVariants(String testVariants) {
        this.prefs.edit().putString("testVariants", testVariants).apply();
    }

    public String getSegments() {
        return this.prefs.getString("Segments", "");
    }

    public void setSegments(String segments) {
        this.prefs.edit().putString("Segments", segments).apply();
    }

    public boolean isFirstReferrer() {
           return this.prefs.getBoolean("shepherdFirstReferrer", false);
    }

    public void setFirstReferrer(boolean isFirstReferrer) {
        this.prefs.edit().putBoolean("shepherdFirstReferrer", isFirstReferrer).apply();
    }
}
