/*
 * Value object pairing an optional network info with a speed check flag. Its equals and hashCode
 * are null-safe, so distinctUntilChanged can compare results.
 */
package com.avast.android.mobilesecurity.wifispeedcheck.rx;

import com.avast.android.mobilesecurity.networksecurity.rx.NetworkInfo2;

public class WifiSpeedCheckResult {

    private final NetworkInfo2 networkInfo;

    private final boolean speedCheckPassed;

    /**
     * Used for results that have no network; it holds null info and false.
     */
    WifiSpeedCheckResult() {
        this(null, false);
    }

    public WifiSpeedCheckResult(NetworkInfo2 networkInfo, boolean speedCheckPassed) {
        this.networkInfo = networkInfo;
        this.speedCheckPassed = speedCheckPassed;
    }

    public boolean isSpeedCheckPassed() {
        return speedCheckPassed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WifiSpeedCheckResult that = (WifiSpeedCheckResult) o;

        if (speedCheckPassed != that.speedCheckPassed) return false;
        // Two results with null info are equal when their flags match.
        return networkInfo != null ? networkInfo.equals(that.networkInfo) : that.networkInfo == null;

    }

    @Override
    public int hashCode() {
        int result = networkInfo != null ? networkInfo.hashCode() : 0;
        // For example, null info with a true flag hashes to 31 * 0 + 1 = 1.
        result = 31 * result + (speedCheckPassed ? 1 : 0);
        return result;
    }
}
