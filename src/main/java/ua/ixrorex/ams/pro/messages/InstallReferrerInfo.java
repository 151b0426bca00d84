/*
 * Reads three values by fixed keys from a Bundle supplied at construction; a missing string key
 * yields null and a missing long key yields 0.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Bundle;

public class InstallReferrerInfo {
    private final Bundle bundle;

    public InstallReferrerInfo(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getInstallReferrer() {
        return bundle.getString("install_referrer");
    }

    public long getReferrerClickTimestampSeconds() {
        return bundle.getLong("referrer_click_timestamp_seconds");
    }

    public long getInstallBeginTimestampSeconds() {
        return bundle.getLong("install_begin_timestamp_seconds");
    }

}
