/*
 * Abstract view of a purchase-screen analytics event: getters for the campaign, screen, origin,
 * customer, offer and licensing data, plus a builder. The type string is "purchase_" followed by
 * the event type. builder() always hands out the PurchaseScreenEvent builder, so events built here
 * are PurchaseScreenEvent instances.
 */
package ua.ixrorex.ams.pro.messages;

import android.annotation.SuppressLint;

import com.avast.android.campaigns.tracking.Analytics;

import java.util.List;

public abstract class PurchaseEvent extends TrackedEvent {

    @SuppressLint("WrongConstant")
    @Override
    public String getTypeString() {
        return "purchase_" + getType();
    }

    public abstract Analytics getAnalytics();

    public abstract String getType();

    public abstract String getCampaignId();

    public abstract String getCampaignCategory();

    public abstract String getScreenId();

    public abstract int getScreenType();

    public abstract String getSku();

    public abstract String getOriginId();

    public abstract int getOriginType();

    public abstract String getProductOption();

    public abstract String getCustomerInfo();

    public abstract String getError();

    public abstract List<String> getVisibleOffersSkuList();

    public abstract Float getPrice();

    public abstract String getCurrency();

    public abstract String getImpTest();

    public abstract String getOrderId();

    public abstract String getNewLicensingSchemaId();

    public abstract String getCurrentLicensingSchemaId();

    /**
     * Each call returns a new builder, so no builder state is shared between events.
     */
    public static PurchaseEventBuilder builder() {
        return new PurchaseScreenEvent.PurchaseScreenEventBuilder();
    }

    public abstract static class PurchaseEventBuilder {
        /**
         * Every setter returns a builder, so calls can be chained before build().
         */
        public abstract PurchaseEventBuilder setAnalytics(Analytics analytics);

        public abstract PurchaseEventBuilder setType(String eventType);

        public abstract PurchaseEventBuilder setCampaignId(String campaignId);

        public abstract PurchaseEventBuilder setCampaignCategory(String campaignCategory);

        public abstract PurchaseEventBuilder setScreenId(String screenId);

        public abstract PurchaseEventBuilder setScreenType(int screenType);

        public abstract PurchaseEventBuilder setSku(String sku);

        public abstract PurchaseEventBuilder setOriginId(String originId);

        public abstract PurchaseEventBuilder setOriginType(int originType);

        public abstract PurchaseEventBuilder setError(String error);

        public abstract PurchaseEventBuilder setVisibleOffersSkuList(List<String> visibleOffersSkuList);

        public abstract PurchaseEventBuilder setCurrentLicensingSchemaId(String currentLicensingSchemaId);

        /**
         * Package-private; the concrete builder checks its required fields here and creates the
         * event.
         */
        abstract PurchaseEvent buildInternal();

        /**
         * buildInternal runs first, so with the builder from builder() any unset required field
         * throws IllegalStateException before the type is passed to Checks.requireSet with its
         * message.
         */
        public PurchaseEvent build() {
            PurchaseEvent purchaseEvent = buildInternal();

            Checks.requireSet(purchaseEvent.getType(), "Purchase screen event type must be set");

            return purchaseEvent;
        }
    }
}
