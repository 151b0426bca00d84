/*
 * Immutable value that pairs an analytics object with a campaign key. It is created only through
 * its nested builder, which rejects nulls and reports missing properties before the private
 * constructor runs. Equality and hashing use both properties, so it matches any PurchaseDetailBase
 * with equal values.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.CampaignKey;
import com.avast.android.campaigns.tracking.Analytics;

final class PurchaseDetail extends PurchaseDetailBase {
    private final Analytics analytics;
    private final CampaignKey campaign;

    private PurchaseDetail(Analytics analytics, CampaignKey campaign) {
        this.analytics = analytics;
        this.campaign = campaign;
    }

    @Override
    public Analytics analytics() {
        return this.analytics;
    }

    @Override
    public CampaignKey campaign() {
        return this.campaign;
    }

    @Override
    public String toString() {
        return "PurchaseDetail{analytics=" + this.analytics + ", campaign=" + this.campaign + "}";
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(o instanceof PurchaseDetailBase) {
            // Any PurchaseDetailBase subtype is accepted, not only this class. this.analytics and
            // this.campaign are never null here, because buildValue refuses to construct an
            // instance without both.
            PurchaseDetailBase that = (PurchaseDetailBase)o;
            return this.analytics.equals(that.analytics()) && this.campaign.equals(that.campaign());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes as ((1 * 1000003) ^ analytics.hashCode()) * 1000003 ^
        // campaign.hashCode(); int overflow wraps around silently.
        int h = 1;
        h *= 1000003;
        h ^= this.analytics.hashCode();
        h *= 1000003;
        h ^= this.campaign.hashCode();
        return h;
    }

    static final class PurchaseDetailBuilder extends PurchaseDetailBaseBuilder {
        private Analytics analytics;
        private CampaignKey campaign;

        PurchaseDetailBuilder() {
        }

        @Override
        public PurchaseDetailBaseBuilder setAnalytics(Analytics analytics) {
            // Null is rejected at the setter, so the failure points at the caller rather than at
            // build time.
            if(analytics == null) {
                throw new NullPointerException("Null analytics");
            } else {
                this.analytics = analytics;
                return this;
            }
        }

        @Override
        public PurchaseDetailBaseBuilder setCampaign(CampaignKey campaign) {
            if(campaign == null) {
                throw new NullPointerException("Null campaign");
            } else {
                this.campaign = campaign;
                return this;
            }
        }

        @Override
        protected PurchaseDetailBase buildValue() {
            // Every unset property is gathered before throwing, so with neither one set the
            // message reads "Missing required properties: analytics campaign".
            String missing = "";
            if(this.analytics == null) {
                missing = missing + " analytics";
            }

            if(this.campaign == null) {
                missing = missing + " campaign";
            }

            if(!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                return new PurchaseDetail(this.analytics, this.campaign);
            }
        }
    }
}
