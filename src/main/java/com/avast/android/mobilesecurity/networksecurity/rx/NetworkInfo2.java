/*
 * Immutable pair of a Wi-Fi SSID and a gateway MAC that identifies one network's stored scan data;
 * equals and hashCode compare both fields, so stream operators such as distinctUntilChanged treat
 * the same pair as a repeat.
 */
package com.avast.android.mobilesecurity.networksecurity.rx;

public class NetworkInfo2 {
    private final String ssid;
    private final String gatewayMac;

    /**
     * The "no network" value: both fields are null, so isValid() returns false.
     */
    public NetworkInfo2() {
        this(null, null);
    }

    public NetworkInfo2(String ssid, String gatewayMac) {
        this.ssid = ssid;
        this.gatewayMac = gatewayMac;
    }

    /**
     * Both parts must be present; the scanner loads stored results only for a valid pair and
     * otherwise emits an empty ScanResult2.
     */
    public boolean isValid() {
        return ssid != null && gatewayMac != null;
    }

    public String getSsid() {
        return ssid;
    }

    public String getGatewayMac() {
        return gatewayMac;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final NetworkInfo2 other = (NetworkInfo2) o;

        if (gatewayMac != null ? !gatewayMac.equals(other.gatewayMac) : other.gatewayMac != null)
            return false;

        return ssid != null ? ssid.equals(other.ssid) : other.ssid == null;
    }

    @Override
    public int hashCode() {
        int result = ssid != null ? ssid.hashCode() : 0;
        result = 31 * result + (gatewayMac != null ? gatewayMac.hashCode() : 0);
        return result;
    }
}
