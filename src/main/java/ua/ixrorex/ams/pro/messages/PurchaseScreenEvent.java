/*
 * Immutable implementation of PurchaseEvent, created only through its nested builder. The builder
 * collects values through setters and rejects null for the four required string fields as soon as
 * they are set. Its buildInternal reports every unset required property at once before calling the
 * private constructor. equals compares against any PurchaseEvent through its getters, and hashCode
 * mixes the same nineteen fields. A field added to one of them must be added to the other, or
 * equal events can hash differently.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.tracking.Analytics;

import java.util.List;

final class PurchaseScreenEvent extends PurchaseEvent {

    //
    // Base schema
    //
    // ======================
    private final Analytics analytics;
    /**
     * Required: the builder rejects null, and equals and hashCode dereference this field without a
     * null check.
     */
    private final String type;

    //
    // Campaign schema
    //
    // ===============
    private final String campaignId;
    /**
     * Both campaign fields are required like type; equals calls equals on them directly.
     */
    private final String campaignCategory;

    //
    // PurchaseScreen schema
    //
    // =====================
    private final String screenId;
    /**
     * Required primitive; the builder holds it as an Integer so that an unset value can be told
     * apart from 0.
     */
    private final int screenType;
    // Offer sku
    private final String sku;

    //
    // Origin schema
    //
    // ==========
    private final String originId;
    /**
     * Also required, and held in the builder as a nullable Integer for the same reason as
     * screenType.
     */
    private final int originType;

    //
    // Customer schema
    //
    // ===============
    private final String productOption;
    /**
     * productOption and customerInfo have no builder setter, so events built here always carry
     * null in both.
     */
    private final String customerInfo;

    /**
     * Optional; null is allowed and compared null-safely in equals.
     */
    private final String error;

    /**
     * Stored as passed to the builder, without a copy, so later changes to that list are visible
     * here and change the results of equals and hashCode.
     */
    private final List<String> visibleOffersSkuList;
    /**
     * price, currency, impTest, orderId and newLicensingSchemaId also lack builder setters and
     * stay null in events built here; price is a boxed Float, so null fits.
     */
    private final Float price;
    private final String currency;
    private final String impTest;
    private final String orderId;
    private final String newLicensingSchemaId;
    /**
     * Set through setCurrentLicensingSchemaId; optional.
     */
    private final String currentLicensingSchemaId;

    /**
     * Private, so the builder's buildInternal is the only way to create an instance; it assigns
     * the arguments without validating them.
     */
    private PurchaseScreenEvent(Analytics analytics, String type, String campaignId, String campaignCategory, String screenId,
                               int screenType, String sku, String originId, int originType, String productOption,
                               String customerInfo,String error,
                               List<String> visibleOffersSkuList, Float price, String currency,
                               String impTest, String orderId, String newLicensingSchemaId,
                               String currentLicensingSchemaId) {
        this.analytics = analytics;
        this.type = type;
        this.campaignId = campaignId;
        this.campaignCategory = campaignCategory;
        this.screenId = screenId;
        this.screenType = screenType;
        this.sku = sku;
        this.originId = originId;
        this.originType = originType;
        this.productOption = productOption;
        this.customerInfo = customerInfo;
        this.error = error;
        this.visibleOffersSkuList = visibleOffersSkuList;
        this.price = price;
        this.currency = currency;
        this.impTest = impTest;
        this.orderId = orderId;
        this.newLicensingSchemaId = newLicensingSchemaId;
        this.currentLicensingSchemaId = currentLicensingSchemaId;
    }

    @Override
    public Analytics getAnalytics() {
        return analytics;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getCampaignId() {
        return campaignId;
    }

    @Override
    public String getCampaignCategory() {
        return campaignCategory;
    }

    @Override
    public String getScreenId() {
        return screenId;
    }

    @Override
    public int getScreenType() {
        return screenType;
    }

    @Override
    public String getSku() {
        return sku;
    }

    @Override
    public String getOriginId() {
        return originId;
    }

    @Override
    public int getOriginType() {
        return originType;
    }

    @Override
    public String getProductOption() {
        return productOption;
    }

    @Override
    public String getCustomerInfo() {
        return customerInfo;
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public List<String> getVisibleOffersSkuList() {
        return visibleOffersSkuList;
    }

    @Override
    public Float getPrice() {
        return price;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public String getImpTest() {
        return impTest;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getNewLicensingSchemaId() {
        return newLicensingSchemaId;
    }

    @Override
    public String getCurrentLicensingSchemaId() {
        return currentLicensingSchemaId;
    }

    @Override
    public String toString() {
        // Labels analytics and type with the same names the builder uses in its error messages;
        // analytics is printed through its own toString.
        return "PurchaseScreenEvent{"
                + "analyticsSessionId=" + analytics + ", "
                + "purchaseScreenEventType=" + type + ", "
                + "campaignId=" + campaignId + ", "
                + "campaignCategory=" + campaignCategory + ", "
                + "screenId=" + screenId + ", "
                + "screenType=" + screenType + ", "
                + "sku=" + sku + ", "
                + "originId=" + originId + ", "
                + "originType=" + originType + ", "
                + "productOption=" + productOption + ", "
                + "customerInfo=" + customerInfo + ", "
                + "error=" + error + ", "
                + "visibleOffersSkuList=" + visibleOffersSkuList + ", "
                + "price=" + price + ", "
                + "currency=" + currency + ", "
                + "impTest=" + impTest + ", "
                + "orderId=" + orderId + ", "
                + "newLicensingSchemaId=" + newLicensingSchemaId + ", "
                + "currentLicensingSchemaId=" + currentLicensingSchemaId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-cut before the fields are compared one by one.
        if (o == this) {
            return true;
        }
        // Accepts any PurchaseEvent, not only this class, and reads the other side through its
        // getters.
        if (o instanceof PurchaseEvent) {
            PurchaseEvent that = (PurchaseEvent) o;
            // The four required fields are compared by calling equals on this side, which the
            // builder keeps non-null; every other object field uses a null-safe test in which two
            // nulls match, and the two int fields use ==.
            return (this.analytics.equals(that.getAnalytics()))
                    && (this.type.equals(that.getType()))
                    && (this.campaignId.equals(that.getCampaignId()))
                    && (this.campaignCategory.equals(that.getCampaignCategory()))
                    && ((this.screenId == null) ? (that.getScreenId() == null) : this.screenId.equals(that.getScreenId()))
                    && (this.screenType == that.getScreenType())
                    && ((this.sku == null) ? (that.getSku() == null) : this.sku.equals(that.getSku()))
                    && ((this.originId == null) ? (that.getOriginId() == null) : this.originId.equals(that.getOriginId()))
                    && (this.originType == that.getOriginType())
                    && ((this.productOption == null) ? (that.getProductOption() == null) : this.productOption.equals(that.getProductOption()))
                    && ((this.customerInfo == null) ? (that.getCustomerInfo() == null) : this.customerInfo.equals(that.getCustomerInfo()))
                    && ((this.error == null) ? (that.getError() == null) : this.error.equals(that.getError()))
                    && ((this.visibleOffersSkuList == null) ? (that.getVisibleOffersSkuList() == null) : this.visibleOffersSkuList.equals(that.getVisibleOffersSkuList()))
                    && ((this.price == null) ? (that.getPrice() == null) : this.price.equals(that.getPrice()))
                    && ((this.currency == null) ? (that.getCurrency() == null) : this.currency.equals(that.getCurrency()))
                    && ((this.impTest == null) ? (that.getImpTest() == null) : this.impTest.equals(that.getImpTest()))
                    && ((this.orderId == null) ? (that.getOrderId() == null) : this.orderId.equals(that.getOrderId()))
                    && ((this.newLicensingSchemaId == null) ? (that.getNewLicensingSchemaId() == null) : this.newLicensingSchemaId.equals(that.getNewLicensingSchemaId()))
                    && ((this.currentLicensingSchemaId == null) ? (that.getCurrentLicensingSchemaId() == null) : this.currentLicensingSchemaId.equals(that.getCurrentLicensingSchemaId()));
        }
        // Any object that is not a PurchaseEvent, including null, is unequal.
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and XOR-ing in its hash; null fields
        // contribute 0, and int overflow simply wraps.
        int h = 1;
        // Starting from 1, this first step gives 1000003 before the analytics hash is XOR-ed in.
        h *= 1000003;
        h ^= this.analytics.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.campaignId.hashCode();
        h *= 1000003;
        h ^= this.campaignCategory.hashCode();
        h *= 1000003;
        h ^= (screenId == null) ? 0 : this.screenId.hashCode();
        h *= 1000003;
        // The int fields are XOR-ed in as their own values, so a screenType of 2 mixes in 2.
        h ^= this.screenType;
        h *= 1000003;
        h ^= (sku == null) ? 0 : this.sku.hashCode();
        h *= 1000003;
        h ^= (originId == null) ? 0 : this.originId.hashCode();
        h *= 1000003;
        h ^= this.originType;
        h *= 1000003;
        h ^= (productOption == null) ? 0 : this.productOption.hashCode();
        h *= 1000003;
        h ^= (customerInfo == null) ? 0 : this.customerInfo.hashCode();
        h *= 1000003;
        h ^= (error == null) ? 0 : this.error.hashCode();
        h *= 1000003;
        h ^= (visibleOffersSkuList == null) ? 0 : this.visibleOffersSkuList.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : this.price.hashCode();
        h *= 1000003;
        h ^= (currency == null) ? 0 : this.currency.hashCode();
        h *= 1000003;
        h ^= (impTest == null) ? 0 : this.impTest.hashCode();
        h *= 1000003;
        h ^= (orderId == null) ? 0 : this.orderId.hashCode();
        h *= 1000003;
        h ^= (newLicensingSchemaId == null) ? 0 : this.newLicensingSchemaId.hashCode();
        h *= 1000003;
        // Covers the same fields as equals, so events that are equal through this class hash
        // alike.
        h ^= (this.currentLicensingSchemaId == null) ? 0 : this.currentLicensingSchemaId.hashCode();
        return h;
    }

    /**
     * Mutable collector; nothing is validated until buildInternal, except that the four required
     * string setters refuse null.
     */
    static final class PurchaseScreenEventBuilder extends PurchaseEventBuilder {
        private Analytics analytics;
        private String type;
        private String campaignId;
        private String campaignCategory;
        private String screenId;
        /**
         * Boxed so that null marks screenType as never set, which buildInternal then reports.
         */
        private Integer screenType;
        private String sku;
        private String originId;
        private Integer originType;
        /**
         * No setter assigns productOption, customerInfo, price, currency, impTest, orderId or
         * newLicensingSchemaId, so they reach the event as null.
         */
        private String productOption;
        private String customerInfo;
        private String error;
        private List<String> visibleOffersSkuList;
        private Float price;
        private String currency;
        private String impTest;
        private String orderId;
        private String newLicensingSchemaId;
        private String currentLicensingSchemaId;

        @Override
        public PurchaseEventBuilder setAnalytics(Analytics analytics) {
            // Fails immediately, using the name that toString uses, rather than waiting for build.
            if (analytics == null) {
                throw new NullPointerException("Null analyticsSessionId");
            }
            this.analytics = analytics;
            return this;
        }

        @Override
        public PurchaseEventBuilder setType(String type) {
            // Null is rejected here; build also checks the type once more through
            // Checks.requireSet.
            if (type == null) {
                throw new NullPointerException("Null purchaseScreenEventType");
            }
            this.type = type;
            return this;
        }

        @Override
        public PurchaseEventBuilder setCampaignId(String campaignId) {
            // campaignId and campaignCategory both fail fast on null, because equals and hashCode
            // rely on them being set.
            if (campaignId == null) {
                throw new NullPointerException("Null campaignId");
            }
            this.campaignId = campaignId;
            return this;
        }

        @Override
        public PurchaseEventBuilder setCampaignCategory(String campaignCategory) {
            if (campaignCategory == null) {
                throw new NullPointerException("Null campaignCategory");
            }
            this.campaignCategory = campaignCategory;
            return this;
        }

        @Override
        public PurchaseEventBuilder setScreenId(String screenId) {
            // Optional; null stays null in the event.
            this.screenId = screenId;
            return this;
        }

        @Override
        public PurchaseEventBuilder setScreenType(int screenType) {
            // Autoboxed into the Integer field, which marks screenType as set even when the value
            // is 0.
            this.screenType = screenType;
            return this;
        }

        @Override
        public PurchaseEventBuilder setSku(String sku) {
            this.sku = sku;
            return this;
        }

        @Override
        public PurchaseEventBuilder setOriginId(String originId) {
            this.originId = originId;
            return this;
        }

        @Override
        public PurchaseEventBuilder setOriginType(int originType) {
            // Autoboxing marks originType as set, so buildInternal no longer lists it as missing.
            this.originType = originType;
            return this;
        }

        @Override
        public PurchaseEventBuilder setError(String error) {
            // Optional fields such as error and sku accept null and overwrite any earlier value.
            this.error = error;
            return this;
        }

        @Override
        public PurchaseEventBuilder setVisibleOffersSkuList(List<String> visibleOffersSkuList) {
            // The list reference is kept as is and passed to the event without copying.
            this.visibleOffersSkuList = visibleOffersSkuList;
            return this;
        }

        @Override
        public PurchaseEventBuilder setCurrentLicensingSchemaId(String currentLicensingSchemaId) {
            // The only licensing field with a setter; newLicensingSchemaId has none.
            this.currentLicensingSchemaId = currentLicensingSchemaId;
            return this;
        }

        @Override
        PurchaseEvent buildInternal() {
            // Collects the names of all unset required properties so that one exception reports
            // them together.
            String missing = "";
            if (this.analytics == null) {
                missing += " analyticsSessionId";
            }
            if (this.type == null) {
                missing += " purchaseScreenEventType";
            }
            if (this.campaignId == null) {
                missing += " campaignId";
            }
            if (this.campaignCategory == null) {
                missing += " campaignCategory";
            }
            if (this.screenType == null) {
                missing += " screenType";
            }
            if (this.originType == null) {
                missing += " originType";
            }
            // Example: with only analytics and type set, the message is "Missing required
            // properties: campaignId campaignCategory screenType originType".
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The Integer fields are unboxed for the int parameters, which cannot fail here
            // because both were checked for null above.
            return new PurchaseScreenEvent(
                    this.analytics,
                    this.type,
                    this.campaignId,
                    this.campaignCategory,
                    this.screenId,
                    this.screenType,
                    this.sku,
                    this.originId,
                    this.originType,
                    this.productOption,
                    this.customerInfo,
                    this.error,
                    this.visibleOffersSkuList,
                    this.price,
                    this.currency,
                    this.impTest,
                    this.orderId,
                    this.newLicensingSchemaId,
                    this.currentLicensingSchemaId);
        }
    }
}
