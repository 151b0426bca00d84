/*
 * Abstract contract for a purchase detail built from an analytics object and a campaign key. Its
 * static builder() factory always returns the package's concrete PurchaseDetailBuilder.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.CampaignKey;
import com.avast.android.campaigns.tracking.Analytics;

public abstract class PurchaseDetailBase {
    public PurchaseDetailBase() {
    }

    public abstract Analytics analytics();

    public abstract CampaignKey campaign();

    public static PurchaseDetailBaseBuilder builder() {
        return new PurchaseDetail.PurchaseDetailBuilder();
    }

    public abstract static class PurchaseDetailBaseBuilder {
        public PurchaseDetailBaseBuilder() {
        }

        public abstract PurchaseDetailBaseBuilder setCampaign(CampaignKey campaign);

        public abstract PurchaseDetailBaseBuilder setAnalytics(Analytics analytics);

        protected abstract PurchaseDetailBase buildValue();

        public PurchaseDetailBase build() {
            // buildValue checks presence first; Validator.validate then runs on each property, so
            // anything it throws comes out of build and no value is returned.
            PurchaseDetailBase result = this.buildValue();

            Validator.validate(result.analytics());
            Validator.validate(result.campaign());
            return result;
        }
    }
}
