/*
 * Holds four detail objects for one analytics record (a FeedInfo, a CacheInfo, an AdInfo and an
 * AnalyticsIdInfo), exposed through abstract getters and through alias getters that return the
 * same values. Values are not set on an instance: each with... method and copy() go through
 * toBuilder(), change at most one part, and build a new record. builder() always starts from
 * AnalyticsImpl's builder.
 */
package ua.ixrorex.ams.pro.messages;

/**
 * Information to be passed to FeedEventTracker.
 */
public abstract class Analytics2 {

    public abstract FeedInfo getSessionDetails();
    public abstract CacheInfo getFeedDetails();
    public abstract AdInfo getNativeAdDetails();
    public abstract AnalyticsIdInfo getCardDetails();

    /**
     * The with... methods and copy() call this and then build, so they keep the other three parts
     * only if the returned builder starts out holding this record's values, as AnalyticsImpl's
     * does.
     */
    public abstract AnalyticsBuilder toBuilder();

    /**
     * The details under the names the feed's Firebase logger reads them by.
     */
    public FeedInfo getFeedInfo() {
        return getSessionDetails();
    }

    public CacheInfo getCacheInfo() {
        return getFeedDetails();
    }

    public AdInfo getAdInfo() {
        return getNativeAdDetails();
    }

    public AnalyticsIdInfo getAnalyticsIdInfo() {
        return getCardDetails();
    }

    /**
     * Returns a new record with only the session details replaced. The receiver's own value stays
     * as it was.
     */
    public Analytics2 withSessionDetails(FeedInfo sessionDetails) {
        return toBuilder().setSessionDetails(sessionDetails).build();
    }

    public Analytics2 withFeedDetails(CacheInfo feedDetails) {
        return toBuilder().setFeedDetails(feedDetails).build();
    }

    public Analytics2 withNativeAdDetails(AdInfo nativeAdDetails) {
        return toBuilder().setNativeAdDetails(nativeAdDetails).build();
    }

    public Analytics2 withCardDetails(AnalyticsIdInfo cardDetails) {
        return toBuilder().setCardDetails(cardDetails).build();
    }

    /**
     * A fresh builder has all four parts null, so any part never set stays null in the built
     * record.
     */
    public static AnalyticsBuilder builder() {
        return new AnalyticsImpl.AnalyticsImplBuilder();
    }

    /**
     * Copies part by part. The detail objects are shared between the two records, not duplicated.
     */
    public Analytics2 copy() {
        return toBuilder().build();
    }

    /**
     * Builder helper.
     */
    public static abstract class AnalyticsBuilder {

        public abstract AnalyticsBuilder setSessionDetails(FeedInfo sessionDetails);
        public abstract AnalyticsBuilder setFeedDetails(CacheInfo feedDetails);
        public abstract AnalyticsBuilder setNativeAdDetails(AdInfo nativeAdDetails);
        public abstract AnalyticsBuilder setCardDetails(AnalyticsIdInfo cardDetails);

        /**
         * These alias methods only forward to the matching setter and return the same builder, so
         * a chain can mix the two naming styles.
         */
        public AnalyticsBuilder withSessionDetails(FeedInfo sessionDetails) {
            return setSessionDetails(sessionDetails);
        }

        public AnalyticsBuilder nativeAdDetails(AdInfo nativeAdDetails) {
            return setNativeAdDetails(nativeAdDetails);
        }

        public AnalyticsBuilder cardDetails(AnalyticsIdInfo cardDetails) {
            return setCardDetails(cardDetails);
        }

        public AnalyticsBuilder withFeedDetails(CacheInfo feedDetails) {
            return setFeedDetails(feedDetails);
        }

        public abstract Analytics2 build();
    }
}
