/*
 * An immutable holder of one analytics id string, made only through the nested builder. It
 * compares equal by value to any AnalyticsIdInfo.
 */
package ua.ixrorex.ams.pro.messages;

final class CardDetailsImpl extends AnalyticsIdInfo {
    private final String analyticsId;

    /**
     * Private, so instances come only from CardDetailsImplBuilder.build().
     */
    private CardDetailsImpl(String analyticsId) {
        this.analyticsId = analyticsId;
    }

    @Override
    public String getAnalyticsId() {
        return this.analyticsId;
    }

    @Override
    public String toString() {
        return "CardDetails{analyticsId=" + this.analyticsId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof AnalyticsIdInfo)) {
            return false;
        } else {
            AnalyticsIdInfo that = (AnalyticsIdInfo)o;
            // A null id matches only a null id; otherwise String equality on the other object's
            // getter value decides.
            return this.analyticsId == null?that.getAnalyticsId() == null:this.analyticsId.equals(that.getAnalyticsId());
        }
    }

    @Override
    public int hashCode() {
        // Computes 1 × 1000003 and then XORs in the id's hash; a null id contributes 0, giving
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= this.analyticsId == null?0:this.analyticsId.hashCode();
        return h;
    }

    static final class CardDetailsImplBuilder extends CardDetailsBuilder {
        private String analyticsId;

        CardDetailsImplBuilder() {
        }

        @Override
        public CardDetailsBuilder setAnalyticsId(String analyticsId) {
            this.analyticsId = analyticsId;
            return this;
        }

        @Override
        public AnalyticsIdInfo build() {
            return new CardDetailsImpl(this.analyticsId);
        }
    }
}
