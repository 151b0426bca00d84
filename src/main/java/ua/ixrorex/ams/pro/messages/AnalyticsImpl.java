/*
 * Stores the four analytics parts in final fields that are set once by a private constructor. The
 * only way to reach that constructor is the nested builder's build(). The builder is either empty
 * (from Analytics2.builder()) or seeded from an existing record (from toBuilder()). Equality is by
 * value against any Analytics2 read through its getters, and hashCode mixes the same four parts in
 * a fixed order.
 */
package ua.ixrorex.ams.pro.messages;

/**
 * Immutable implementation of Analytics2 together with its builder.
 */
final class AnalyticsImpl extends Analytics2 {
    /**
     * Each part may be null; equals, hashCode and toString all handle null without throwing.
     */
    private final FeedInfo sessionDetails;
    private final CacheInfo feedDetails;
    private final AdInfo nativeAdDetails;
    private final AnalyticsIdInfo cardDetails;

    /**
     * Private, so every instance comes from AnalyticsImplBuilder.build().
     */
    private AnalyticsImpl(FeedInfo sessionDetails, CacheInfo feedDetails, AdInfo nativeAdDetails, AnalyticsIdInfo cardDetails) {
        this.sessionDetails = sessionDetails;
        this.feedDetails = feedDetails;
        this.nativeAdDetails = nativeAdDetails;
        this.cardDetails = cardDetails;
    }

    @Override
    public FeedInfo getSessionDetails() {
        return this.sessionDetails;
    }
    
    @Override
    public CacheInfo getFeedDetails() {
        return this.feedDetails;
    }
    
    @Override
    public AdInfo getNativeAdDetails() {
        return this.nativeAdDetails;
    }
    
    @Override
    public AnalyticsIdInfo getCardDetails() {
        return this.cardDetails;
    }

    @Override
    public String toString() {
        return "Analytics{sessionDetails=" + this.sessionDetails + ", feedDetails=" + this.feedDetails + ", nativeAdDetails=" + this.nativeAdDetails + ", cardDetails=" + this.cardDetails + "}";
    }

    /**
     * Accepts any Analytics2, not just AnalyticsImpl, and reads the other side through its
     * getters. So an object of another implementation with equal parts compares equal from this
     * side.
     */
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof Analytics2)) {
            return false;
        } else {
            Analytics2 that = (Analytics2)o;
            // Each part is compared null-safely: a null part matches only a null part, and
            // otherwise that part's own equals decides.
            return (this.sessionDetails == null?that.getSessionDetails() == null:this.sessionDetails.equals(that.getSessionDetails())) && (this.feedDetails == null?that.getFeedDetails() == null:this.feedDetails.equals(that.getFeedDetails())) && (this.nativeAdDetails == null?that.getNativeAdDetails() == null:this.nativeAdDetails.equals(that.getNativeAdDetails())) && (this.cardDetails == null?that.getCardDetails() == null:this.cardDetails.equals(that.getCardDetails()));
        }
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each part in declaration order, multiplies by 1000003 and then XORs
        // in the part's hash, using 0 for null. Multiplication binds tighter than ^, and int
        // overflow simply wraps. Because the order is fixed, swapping two parts' values usually
        // changes the result.
        int h = 1;
        h = h * 1000003 ^ (this.sessionDetails == null?0:this.sessionDetails.hashCode());
        h = h * 1000003 ^ (this.feedDetails == null?0:this.feedDetails.hashCode());
        h = h * 1000003 ^ (this.nativeAdDetails == null?0:this.nativeAdDetails.hashCode());
        h = h * 1000003 ^ (this.cardDetails == null?0:this.cardDetails.hashCode());
        return h;
    }

    @Override
    public AnalyticsBuilder toBuilder() {
        return new AnalyticsImpl.AnalyticsImplBuilder(this);
    }

    /**
     * A mutable builder whose setters return the same builder for chaining. Each build() call
     * makes a new record from the values held at that moment, so one builder can produce several
     * records.
     */
    static final class AnalyticsImplBuilder extends AnalyticsBuilder {
        private FeedInfo sessionDetails;
        private CacheInfo feedDetails;
        private AdInfo nativeAdDetails;
        private AnalyticsIdInfo cardDetails;

        /**
         * Used by Analytics2.builder(); every part starts null.
         */
        AnalyticsImplBuilder() {
        }

        /**
         * Reads the source only through its getters, so any Analytics2 can seed it; toBuilder()
         * passes the current record.
         */
        private AnalyticsImplBuilder(Analytics2 source) {
            this.sessionDetails = source.getSessionDetails();
            this.feedDetails = source.getFeedDetails();
            this.nativeAdDetails = source.getNativeAdDetails();
            this.cardDetails = source.getCardDetails();
        }

        @Override
        public AnalyticsBuilder setSessionDetails(FeedInfo sessionDetails) {
            this.sessionDetails = sessionDetails;
            return this;
        }

        @Override
        public AnalyticsBuilder setFeedDetails(CacheInfo feedDetails) {
            this.feedDetails = feedDetails;
            return this;
        }

        @Override
        public AnalyticsBuilder setNativeAdDetails(AdInfo nativeAdDetails) {
            this.nativeAdDetails = nativeAdDetails;
            return this;
        }

        @Override
        public AnalyticsBuilder setCardDetails(AnalyticsIdInfo cardDetails) {
            this.cardDetails = cardDetails;
            return this;
        }

        @Override
        public Analytics2 build() {
            return new AnalyticsImpl(this.sessionDetails, this.feedDetails, this.nativeAdDetails, this.cardDetails);
        }
    }
}
