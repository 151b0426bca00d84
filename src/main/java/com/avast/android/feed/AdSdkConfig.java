/*
 * Holds a fixed pair of ad SDK identifiers as an AdConfig, rejecting null for either one at
 * construction. It gives toString, equals and hashCode based on both values.
 */
package com.avast.android.feed;

/**
 * Values of this class do not change.
 */
final class AdSdkConfig extends AdConfig {

    private final String adMobAppId;
    private final String moPubAdUnitId;

    AdSdkConfig(String adMobAppId, String moPubAdUnitId) {
        // Both ids are checked before they are stored, so equals and hashCode can dereference them
        // without null checks. A null throws NullPointerException naming the argument.
        if (adMobAppId == null) {
            throw new NullPointerException("Null adMobAppId");
        }
        this.adMobAppId = adMobAppId;
        if (moPubAdUnitId == null) {
            throw new NullPointerException("Null moPubAdUnitId");
        }
        this.moPubAdUnitId = moPubAdUnitId;
    }

    @Override
    public String getAdMobAppId() {
        return adMobAppId;
    }

    @Override
    public String getMoPubAdUnitId() {
        return moPubAdUnitId;
    }

    @Override
    public String toString() {
        return "AdSdkConfig{adMobAppId=" + adMobAppId + ", moPubAdUnitId=" + moPubAdUnitId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AdConfig compares equal, not only this class, when both of its getters return equal
        // strings.
        if (o instanceof AdConfig) {
            AdConfig that = (AdConfig) o;
            return adMobAppId.equals(that.getAdMobAppId()) && moPubAdUnitId.equals(that.getMoPubAdUnitId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the two string hashes with fixed constants, so equal pairs hash equally and
        // swapping the ids changes the result.
        return (adMobAppId.hashCode() ^ 0xf4243) * 1000003 ^ moPubAdUnitId.hashCode();
    }
}
