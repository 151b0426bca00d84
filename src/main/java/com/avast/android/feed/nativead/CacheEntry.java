/*
 * Wraps a loaded ad together with its cache key and network wrapper, stamping the load time when
 * the entry is first built. An entry's identity is its cache key alone. Expiry is judged from the
 * stored ad details against a timeout the caller supplies, and compare orders entries with nulls
 * last.
 */
package com.avast.android.feed.nativead;

import ua.ixrorex.ams.pro.messages.Analytics2;
import ua.ixrorex.ams.pro.messages.AnalyticsIdInfo;
import ua.ixrorex.ams.pro.messages.AdInfo;
import ua.ixrorex.ams.pro.messages.FeedInfo;

public class CacheEntry {

    private final String cacheKey;

    private AdWrapper network;

    private Analytics2 ad;

    public CacheEntry(Analytics2 ad, String cacheKey, AdWrapper network) {
        AdInfo metaInfo = ad.getNativeAdDetails();
        // Stamps only when ad details exist and carry no load time yet (0). The network name then
        // comes from the wrapper, so network must be non-null in that case. An ad that already has
        // a load time is kept as is.
        if ((metaInfo != null ? metaInfo.getLoadedTimestamp() : 0L) == 0L && metaInfo != null) {
            this.ad = ad.withNativeAdDetails(metaInfo.toBuilder()
                    .setLoadedTimestamp(System.currentTimeMillis())
                    .setNetwork(network.getNetwork())
                    .build());
        } else {
            this.ad = ad;
        }
        this.network = network;
        this.cacheKey = cacheKey;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public AdWrapper getNetwork() {
        return network;
    }

    public Analytics2 getAd() {
        return ad;
    }

    /**
     * Replaces the ad without restamping, so a load time zeroed through this call stays zero.
     */
    public void setAd(Analytics2 ad) {
        this.ad = ad;
    }

    @Override
    public String toString() {
        AnalyticsIdInfo cardInfo = ad.getCardDetails();
        FeedInfo sessionInfo = ad.getSessionDetails();
        return "feedId: " + (sessionInfo != null ? sessionInfo.getFeedId() : "") + " cache id: " + cacheKey + " card id: " + (cardInfo != null ? cardInfo.getAnalyticsId() : "");
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CacheEntry that = (CacheEntry) o;

        // Only the cache key counts: two entries with the same key but different ads or networks
        // are equal, which matches hashCode.
        if (!cacheKey.equals(that.cacheKey)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return cacheKey.hashCode();
    }

    public boolean isExpired(long now, long timeoutMillis) {
        AdInfo metaInfo = ad.getNativeAdDetails();
        // Example: now 10000, loaded at 4000 and timeout 5000 give an age of 6000 > 5000, so the
        // entry is expired. Missing details also count as expired.
        return metaInfo == null || metaInfo.isExpired() || now - metaInfo.getLoadedTimestamp() > timeoutMillis;
    }

    public static int compare(CacheEntry lhs, CacheEntry rhs) {
        // A null sorts after any non-null entry, and two nulls compare equal.
        if (lhs == null) {
            return rhs == null ? 0 : 1;
        }
        if (rhs == null) {
            return -1;
        }
        return AdInfo.compare(lhs.ad.getNativeAdDetails(), rhs.ad.getNativeAdDetails());
    }
}
