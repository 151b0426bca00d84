/*
 * Immutable pair of a network security state and a speed check result. The getters forward to the
 * two parts, and equals and hashCode compare both, so distinctUntilChanged in the module can drop
 * repeated pairs.
 */
package com.avast.android.mobilesecurity.wifi.rx;

import com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityState;
import com.avast.android.mobilesecurity.networksecurity.rx.NetworkInfo2;
import com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckResult;

public class WifiCheckResult {

    private final NetworkSecurityState networkSecurityState;

    private final WifiSpeedCheckResult speedCheckResult;

    /**
     * Both arguments must be non-null, because the getters, equals and hashCode dereference them
     * without checks.
     */
    public WifiCheckResult(NetworkSecurityState networkSecurityState, WifiSpeedCheckResult speedCheckResult) {
        this.networkSecurityState = networkSecurityState;
        this.speedCheckResult = speedCheckResult;
    }

    public NetworkInfo2 getNetworkInfo() {
        return networkSecurityState.getNetworkInfo();
    }

    public boolean isNetworkInfoValid() {
        // A null network info counts as not valid instead of throwing.
        NetworkInfo2 networkInfo = getNetworkInfo();
        return networkInfo != null && networkInfo.isValid();
    }

    public boolean isFirewallEnabled() {
        return networkSecurityState.isFirewallEnabled();
    }

    public boolean isVulnerable() {
        return networkSecurityState.isVulnerable();
    }

    public boolean isSpeedCheckPassed() {
        return speedCheckResult.isSpeedCheckPassed();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WifiCheckResult other = (WifiCheckResult) o;

        return networkSecurityState.equals(other.networkSecurityState)
            && speedCheckResult.equals(other.speedCheckResult);
    }

    @Override
    public int hashCode() {
        // For example, a state hash of 2 and a speed hash of 5 give 31 * 2 + 5 = 67.
        return 31 * networkSecurityState.hashCode() + speedCheckResult.hashCode();
    }
}
