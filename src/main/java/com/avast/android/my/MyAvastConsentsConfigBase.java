/*
 * Immutable product configuration of eight values: guid, an int ipmProductId, brand, productMode,
 * partnerId, deviceName, a MyAvastConsents and a ProductLicense. The constructor rejects null for
 * all seven reference values. The inherited getters map onto the fields under other names:
 * getProductMode returns guid, getVersion ipmProductId, getPartnerId brand, getDeviceName
 * productMode, getProductId partnerId and getProductName deviceName. equals, the copying builder
 * constructor and the JSON adapter all use this same mapping. ConfigBuilderBase creates fresh
 * configs, or through toBuilder, copies of existing ones.
 */
package com.avast.android.my;

abstract class MyAvastConsentsConfigBase extends ProductConfig {

    private final String guid;
    private final int ipmProductId;
    private final String brand;
    private final String productMode;
    private final String partnerId;
    private final String deviceName;
    private final MyAvastConsents consents;
    /**
     * Declared as the ProductLicense supertype so any license variant fits; equality and hashing
     * then depend on that variant's own equals and hashCode.
     */
    private final ProductLicense productLicense;

    /**
     * Arguments are checked and assigned in parameter order, so the first null argument decides
     * which NullPointerException message is thrown.
     */
    MyAvastConsentsConfigBase(String guid, int ipmProductId, String brand, String productMode, String partnerId,
            String deviceName, MyAvastConsents consents, ProductLicense productLicense) {
        if (guid == null) {
            throw new NullPointerException("Null guid");
        }
        this.guid = guid;
        this.ipmProductId = ipmProductId;
        if (brand == null) {
            throw new NullPointerException("Null brand");
        }
        this.brand = brand;
        if (productMode == null) {
            throw new NullPointerException("Null productMode");
        }
        this.productMode = productMode;
        if (partnerId == null) {
            throw new NullPointerException("Null partnerId");
        }
        this.partnerId = partnerId;
        if (deviceName == null) {
            throw new NullPointerException("Null deviceName");
        }
        this.deviceName = deviceName;
        if (consents == null) {
            throw new NullPointerException("Null consents");
        }
        this.consents = consents;
        if (productLicense == null) {
            throw new NullPointerException("Null productLicense");
        }
        this.productLicense = productLicense;
    }

    /**
     * Key guid in the JSON adapter is written from this getter.
     */
    @Override
    public String getProductMode() {
        return guid;
    }

    @Override
    public int getVersion() {
        return ipmProductId;
    }

    @Override
    public String getPartnerId() {
        return brand;
    }

    /**
     * Returns the productMode field, while the deviceName field comes from getProductName.
     */
    @Override
    public String getDeviceName() {
        return productMode;
    }

    @Override
    public String getProductId() {
        return partnerId;
    }

    @Override
    public String getProductName() {
        return deviceName;
    }

    @Override
    public MyAvastConsents getMyConsents() {
        return consents;
    }

    @Override
    public ProductLicense getProductLicense() {
        return productLicense;
    }

    @Override
    public String toString() {
        // Labels use field names, not getter names, so for instance the value shown as guid is the
        // one getProductMode returns.
        return "MyAvastConsentsConfig{guid=" + guid + ", ipmProductId=" + ipmProductId + ", brand=" + brand
                + ", productMode=" + productMode + ", partnerId=" + partnerId + ", deviceName=" + deviceName
                + ", consents=" + consents + ", productLicense=" + productLicense + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProductConfig) {
            ProductConfig that = (ProductConfig) o;
            // Each field is compared with the getter of the other object that returns the same
            // slot in this class. Two instances of this class are therefore equal exactly when all
            // eight fields are equal; consents and licenses use their own equals.
            return guid.equals(that.getProductMode())
                    && ipmProductId == that.getVersion()
                    && brand.equals(that.getPartnerId())
                    && productMode.equals(that.getDeviceName())
                    && partnerId.equals(that.getProductId())
                    && deviceName.equals(that.getProductName())
                    && consents.equals(that.getMyConsents())
                    && productLicense.equals(that.getProductLicense());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Applies the multiply-by-1000003-then-xor chain to all eight fields in constructor order,
        // starting from guid's hash xor 1000003 (0xf4243). The int ipmProductId is xored in
        // directly as its own hash.
        return (((((((guid.hashCode() ^ 0xf4243) * 1000003 ^ ipmProductId) * 1000003 ^ brand.hashCode())
                * 1000003 ^ productMode.hashCode()) * 1000003 ^ partnerId.hashCode()) * 1000003
                ^ deviceName.hashCode()) * 1000003 ^ consents.hashCode()) * 1000003 ^ productLicense.hashCode();
    }

    /**
     * The copy is a separate mutable object, so setting properties on it leaves this config
     * unchanged.
     */
    @Override
    public ProductConfig.Builder toBuilder() {
        // Starts a builder holding all eight current values, so changing one property and calling
        // build gives a complete new config.
        return new ConfigBuilderBase(this);
    }

    /**
     * Mutable builder for ProductConfig; every field starts null, and null is read as "not set" by
     * build and by the protected getters.
     */
    static final class ConfigBuilderBase extends ProductConfig.Builder {

        private String guid;
        private Integer ipmProductId;
        private String brand;
        private String productMode;
        private String partnerId;
        private String deviceName;
        private MyAvastConsents consents;
        private ProductLicense productLicense;

        /**
         * Empty builder: all eight properties must be set before build succeeds.
         */
        ConfigBuilderBase() {
        }

        /**
         * Copies through the getters. Each getter returns exactly the field it is assigned to here
         * (getProductMode gives guid, getDeviceName gives productMode, and so on), so build on an
         * untouched copy gives an equal config. The int from getVersion is boxed into
         * ipmProductId.
         */
        private ConfigBuilderBase(ProductConfig source) {
            guid = source.getProductMode();
            ipmProductId = source.getVersion();
            brand = source.getPartnerId();
            productMode = source.getDeviceName();
            partnerId = source.getProductId();
            deviceName = source.getProductName();
            consents = source.getMyConsents();
            productLicense = source.getProductLicense();
        }

        /**
         * Setters reject null at once, so a null never reaches build. ipmProductId is an
         * Integer here so build can tell "never set" from 0.
         */
        @Override
        public ProductConfig.Builder setDefaultProductMode(String guid) {
            // setDefaultProductMode fills guid, the value getProductMode later returns.
            if (guid == null) {
                throw new NullPointerException("Null guid");
            }
            this.guid = guid;
            return this;
        }

        @Override
        public ProductConfig.Builder setVersion(int ipmProductId) {
            // Any int is accepted, 0 and negatives included; ipmProductId stays null only if this
            // setter is never called.
            this.ipmProductId = ipmProductId;
            return this;
        }

        @Override
        public ProductConfig.Builder setDefaultPartnerId(String brand) {
            // setDefaultPartnerId fills brand, the value getPartnerId later returns.
            if (brand == null) {
                throw new NullPointerException("Null brand");
            }
            this.brand = brand;
            return this;
        }

        @Override
        public ProductConfig.Builder setProductMode(String productMode) {
            if (productMode == null) {
                throw new NullPointerException("Null productMode");
            }
            this.productMode = productMode;
            return this;
        }

        @Override
        protected String getDefaultProductMode() {
            // Reads the productMode set by setProductMode, or copied from source.getDeviceName,
            // and throws IllegalStateException instead of returning null.
            if (productMode == null) {
                throw new IllegalStateException("Property \"productMode\" has not been set");
            }
            return productMode;
        }

        @Override
        public ProductConfig.Builder setPartnerId(String partnerId) {
            if (partnerId == null) {
                throw new NullPointerException("Null partnerId");
            }
            this.partnerId = partnerId;
            return this;
        }

        @Override
        protected String getDefaultPartnerId() {
            // Returns the partnerId set by setPartnerId, not brand, which setDefaultPartnerId
            // fills; throws IllegalStateException when unset.
            if (partnerId == null) {
                throw new IllegalStateException("Property \"partnerId\" has not been set");
            }
            return partnerId;
        }

        @Override
        public ProductConfig.Builder setDeviceName(String deviceName) {
            if (deviceName == null) {
                throw new NullPointerException("Null deviceName");
            }
            this.deviceName = deviceName;
            return this;
        }

        @Override
        public String getDefaultDeviceName() {
            // Public, unlike the other two getters; it throws IllegalStateException until
            // setDeviceName or the copying constructor has supplied a value.
            if (deviceName == null) {
                throw new IllegalStateException("Property \"deviceName\" has not been set");
            }
            return deviceName;
        }

        @Override
        public ProductConfig.Builder setMyConsents(MyAvastConsents consents) {
            // Consents are stored by reference; the config built later holds this same object.
            if (consents == null) {
                throw new NullPointerException("Null consents");
            }
            this.consents = consents;
            return this;
        }

        @Override
        public ProductConfig.Builder setProductLicense(ProductLicense productLicense) {
            // Any ProductLicense subtype is accepted; only null is refused.
            if (productLicense == null) {
                throw new NullPointerException("Null productLicense");
            }
            this.productLicense = productLicense;
            return this;
        }

        @Override
        public ProductConfig build() {
            // collects the names of all properties that were never set
            String missing = "";
            // Each unset property appends its name with a leading space, so all gaps are reported
            // in one exception rather than one at a time.
            if (guid == null) {
                missing = missing + " guid";
            }
            if (ipmProductId == null) {
                missing = missing + " ipmProductId";
            }
            if (brand == null) {
                missing = missing + " brand";
            }
            if (productMode == null) {
                missing = missing + " productMode";
            }
            if (partnerId == null) {
                missing = missing + " partnerId";
            }
            if (deviceName == null) {
                missing = missing + " deviceName";
            }
            if (consents == null) {
                missing = missing + " consents";
            }
            if (productLicense == null) {
                missing = missing + " productLicense";
            }
            // Example: on a new builder where only setVersion(0) was called, the message is
            // "Missing required properties: guid brand productMode partnerId deviceName consents
            // productLicense". ipmProductId is absent from that list because 0 counts as set.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // ipmProductId unboxes to int here, after the checks above have ruled out null.
            return new MyAvastConsentsConfigValue(guid, ipmProductId, brand, productMode, partnerId, deviceName,
                    consents, productLicense);
        }

    }

}
