/*
 * Immutable BurgerConfig holding 31 settings, created only through the nested Builder. The builder
 * keeps values in boxed or reference fields so that null means unset. buildConfig refuses to build
 * while any required value is unset, then passes everything to the private constructor, and
 * toBuilder reverses the trip by copying every getter into a new builder. Field, getter and setter
 * names do not line up: for example, the field buildVariant is returned by getMaxBatchSize and
 * written by setProductCode, so follow the assignments rather than the names when changing a
 * setting. equals and hashCode cover all fields, and equals accepts any BurgerConfig.
 */
package com.avast.android.burger;

import java.util.List;

import ua.ixrorex.ams.pro.messages.AnalyticsHelper;

final class BurgerConfigValue extends BurgerConfig {
    /**
     * Optional: returned by getAuid and written by setAuid, and null is kept as is.
     */
    private final String auid;
    /**
     * Required and non-null: setProfileId rejects null, and getProfileId returns it.
     */
    private final String profileId;
    /**
     * Required and non-null; written by setGuid and returned by getGuid.
     */
    private final String guid;
    /**
     * Written by Builder.setEventTypePrefix, yet returned by getProductCode.
     */
    private final int productCode;
    /**
     * Non-null; written by Builder.setSecretKey and returned by getProductVersion.
     */
    private final String productVersion;
    /**
     * Written by Builder.setProductCode and returned by getMaxBatchSize.
     */
    private final int buildVariant;
    /**
     * Written by Builder.setDataRetentionDays and returned by getMaxRetries.
     */
    private final int variant;
    /**
     * Optional; written by Builder.setProductVersion and returned by getAnalyticsUrl.
     */
    private final String vpnName;
    /**
     * Written by Builder.setMaxEventsPerRequest and returned by getEventTypePrefix.
     */
    private final int productEventTypePrefix;
    /**
     * Optional; written by setPartnerId but returned by getApiKey, not by getPartnerId.
     */
    private final String partnerId;
    /**
     * Non-null; written by Builder.setAnalyticsUrl and returned by getBuildVersion.
     */
    private final String burgerBackendUrl;
    /**
     * Written by Builder.setBatchSize and returned by getConnectTimeout.
     */
    private final int envelopeCapacity;
    /**
     * Written by Builder.setMaxBatchSize and returned by getReadTimeout.
     */
    private final int queueCapacity;
    /**
     * Written by Builder.setMinSendIntervalMillis and returned by getSettingsTimeout.
     */
    private final long sendingInterval;
    /**
     * Non-null list, kept by reference; written by setEventWhitelist and returned by
     * getEventWhitelist.
     */
    private final List<String> topicFilterRules;
    /**
     * Non-null list of ABNTest entries, kept by reference and returned by getAbnTests.
     */
    private final List<ABNTest> abnTests;
    /**
     * Written by Builder.setMaxSendIntervalMillis and returned by getMinSendIntervalMillis.
     */
    private final long heartBeatInterval;
    /**
     * Written by Builder.setMaxStorageBytes and returned by getMaxSendIntervalMillis.
     */
    private final long configVersion;
    /**
     * Written by setLoggingEnabled and returned by isLoggingEnabled.
     */
    private final boolean configVersionReporting;
    /**
     * Written by Builder.setMaxRetries and returned by getDataRetentionDays.
     */
    private final int logLevel;
    /**
     * Written by Builder.setSettingsTimeout and returned by getMaxStorageBytes.
     */
    private final long openUIInterval;
    /**
     * Optional; written by Builder.setBuildVersion and returned by getPartnerId.
     */
    private final String walletKey;
    /**
     * Optional; written by setProductName and returned by getProductName.
     */
    private final String containerId;
    /**
     * Optional; written by Builder.setApiKey and returned by getCarrierName.
     */
    private final String machineId;
    /**
     * Written by setEncrypted and returned by isEncrypted.
     */
    private final boolean clientTelemetry;
    /**
     * Optional and returned by getIdentityProvider. In the builder, only the copying constructor
     * assigns it, so a builder started empty builds with null here.
     */
    private final UserContextProvider userContextProvider;
    /**
     * Optional; written by Builder.setCarrierName and returned by getAccountId.
     */
    private final String ip;
    /**
     * Written by setCompressionEnabled and returned by isCompressionEnabled.
     */
    private final boolean silentMode;
    /**
     * Required and non-null; written by setUserInfo and returned by getUserInfo.
     */
    private final AnalyticsHelper okHttpClient;
    /**
     * Optional; written by Builder.setAccountId and returned by getSecretKey.
     */
    private final String license;
    /**
     * Written by setAnonymous and returned by isAnonymous; Builder.isLegacyCompatMode also reads
     * it before any build.
     */
    private final boolean allowShortIntervals;

    /**
     * Stores every argument as given, with no null checks and no list copies. Required values are
     * checked only in Builder.buildConfig, which unboxes the builder's wrapper fields into the
     * int, long and boolean parameters here.
     */
    private BurgerConfigValue(
            String auid,
            String profileId,
            String guid,
            int productCode,
            String productVersion,
            int buildVariant,
            int variant,
            String vpnName,
            int productEventTypePrefix,
            String partnerId,
            String burgerBackendUrl,
            int envelopeCapacity,
            int queueCapacity,
            long sendingInterval,
            List<String> topicFilterRules,
            List<ABNTest> abnTests,
            long heartBeatInterval,
            long configVersion,
            boolean configVersionReporting,
            int logLevel,
            long openUIInterval,
            String walletKey,
            String containerId,
            String machineId,
            boolean clientTelemetry,
            UserContextProvider userContextProvider,
            String ip,
            boolean silentMode,
            AnalyticsHelper okHttpClient,
            String license,
            boolean allowShortIntervals) {
        this.auid = auid;
        this.profileId = profileId;
        this.guid = guid;
        this.productCode = productCode;
        this.productVersion = productVersion;
        this.buildVariant = buildVariant;
        this.variant = variant;
        this.vpnName = vpnName;
        this.productEventTypePrefix = productEventTypePrefix;
        this.partnerId = partnerId;
        this.burgerBackendUrl = burgerBackendUrl;
        this.envelopeCapacity = envelopeCapacity;
        this.queueCapacity = queueCapacity;
        this.sendingInterval = sendingInterval;
        this.topicFilterRules = topicFilterRules;
        this.abnTests = abnTests;
        this.heartBeatInterval = heartBeatInterval;
        this.configVersion = configVersion;
        this.configVersionReporting = configVersionReporting;
        this.logLevel = logLevel;
        this.openUIInterval = openUIInterval;
        this.walletKey = walletKey;
        this.containerId = containerId;
        this.machineId = machineId;
        this.clientTelemetry = clientTelemetry;
        this.userContextProvider = userContextProvider;
        this.ip = ip;
        this.silentMode = silentMode;
        this.okHttpClient = okHttpClient;
        this.license = license;
        this.allowShortIntervals = allowShortIntervals;
    }

    @Override
    public String getAuid() {
        return auid;
    }

    @Override
    public String getProfileId() {
        return profileId;
    }

    @Override
    public String getGuid() {
        return guid;
    }

    @Override
    public int getProductCode() {
        return productCode;
    }

    @Override
    public String getProductVersion() {
        return productVersion;
    }

    @Override
    public int getMaxBatchSize() {
        return buildVariant;
    }

    @Override
    public int getMaxRetries() {
        return variant;
    }

    @Override
    public String getAnalyticsUrl() {
        return vpnName;
    }

    @Override
    public int getEventTypePrefix() {
        return productEventTypePrefix;
    }

    @Override
    public String getApiKey() {
        return partnerId;
    }

    @Override
    public String getBuildVersion() {
        return burgerBackendUrl;
    }

    @Override
    public int getConnectTimeout() {
        return envelopeCapacity;
    }

    @Override
    public int getReadTimeout() {
        return queueCapacity;
    }

    @Override
    public long getSettingsTimeout() {
        return sendingInterval;
    }

    @Override
    public List<String> getEventWhitelist() {
        return topicFilterRules;
    }

    @Override
    public List<ABNTest> getAbnTests() {
        return abnTests;
    }

    @Override
    public long getMinSendIntervalMillis() {
        return heartBeatInterval;
    }

    @Override
    public long getMaxSendIntervalMillis() {
        return configVersion;
    }

    @Override
    public boolean isLoggingEnabled() {
        return configVersionReporting;
    }

    @Override
    public int getDataRetentionDays() {
        return logLevel;
    }

    @Override
    public long getMaxStorageBytes() {
        return openUIInterval;
    }

    @Override
    public String getPartnerId() {
        return walletKey;
    }

    @Override
    public String getProductName() {
        return containerId;
    }

    @Override
    public String getCarrierName() {
        return machineId;
    }

    @Override
    public boolean isEncrypted() {
        return clientTelemetry;
    }

    @Override
    public UserContextProvider getIdentityProvider() {
        return userContextProvider;
    }

    @Override
    public String getAccountId() {
        return ip;
    }

    @Override
    public boolean isCompressionEnabled() {
        return silentMode;
    }

    @Override
    public AnalyticsHelper getUserInfo() {
        return okHttpClient;
    }

    @Override
    public String getSecretKey() {
        return license;
    }

    @Override
    public boolean isAnonymous() {
        return allowShortIntervals;
    }

    @Override
    public String toString() {
        // Labels use field names, not getter names, so the value labelled buildVariant is what
        // getMaxBatchSize returns. Null fields print as the text null, and lists print through
        // their own toString.
        return "BurgerConfig{"
                + "auid=" + auid + ", "
                + "profileId=" + profileId + ", "
                + "guid=" + guid + ", "
                + "productCode=" + productCode + ", "
                + "productVersion=" + productVersion + ", "
                + "buildVariant=" + buildVariant + ", "
                + "variant=" + variant + ", "
                + "vpnName=" + vpnName + ", "
                + "productEventTypePrefix=" + productEventTypePrefix + ", "
                + "partnerId=" + partnerId + ", "
                + "burgerBackendUrl=" + burgerBackendUrl + ", "
                + "envelopeCapacity=" + envelopeCapacity + ", "
                + "queueCapacity=" + queueCapacity + ", "
                + "sendingInterval=" + sendingInterval + ", "
                + "topicFilterRules=" + topicFilterRules + ", "
                + "ABNTests=" + abnTests + ", "
                + "heartBeatInterval=" + heartBeatInterval + ", "
                + "configVersion=" + configVersion + ", "
                + "configVersionReporting=" + configVersionReporting + ", "
                + "logLevel=" + logLevel + ", "
                + "openUIInterval=" + openUIInterval + ", "
                + "walletKey=" + walletKey + ", "
                + "containerId=" + containerId + ", "
                + "machineId=" + machineId + ", "
                + "clientTelemetry=" + clientTelemetry + ", "
                + "userContextProvider=" + userContextProvider + ", "
                + "ip=" + ip + ", "
                + "silentMode=" + silentMode + ", "
                + "okHttpClient=" + okHttpClient + ", "
                + "license=" + license + ", "
                + "allowShortIntervals=" + allowShortIntervals
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any BurgerConfig implementation can compare equal, because the other side is read only
        // through getters, each paired with the field that the same getter returns here.
        if (o instanceof BurgerConfig) {
            BurgerConfig that = (BurgerConfig) o;
            // Optional fields compare null-safely. Required ones call equals directly on this
            // side's field, which buildConfig keeps non-null for profileId, guid, productVersion,
            // burgerBackendUrl, both lists and okHttpClient.
            return ((this.auid == null) ? (that.getAuid() == null) : this.auid.equals(that.getAuid()))
                    && (this.profileId.equals(that.getProfileId()))
                    && (this.guid.equals(that.getGuid()))
                    && (this.productCode == that.getProductCode())
                    && (this.productVersion.equals(that.getProductVersion()))
                    && (this.buildVariant == that.getMaxBatchSize())
                    && (this.variant == that.getMaxRetries())
                    && ((this.vpnName == null) ? (that.getAnalyticsUrl() == null) : this.vpnName.equals(that.getAnalyticsUrl()))
                    && (this.productEventTypePrefix == that.getEventTypePrefix())
                    && ((this.partnerId == null) ? (that.getApiKey() == null) : this.partnerId.equals(that.getApiKey()))
                    && (this.burgerBackendUrl.equals(that.getBuildVersion()))
                    && (this.envelopeCapacity == that.getConnectTimeout())
                    && (this.queueCapacity == that.getReadTimeout())
                    && (this.sendingInterval == that.getSettingsTimeout())
                    && (this.topicFilterRules.equals(that.getEventWhitelist()))
                    && (this.abnTests.equals(that.getAbnTests()))
                    && (this.heartBeatInterval == that.getMinSendIntervalMillis())
                    && (this.configVersion == that.getMaxSendIntervalMillis())
                    && (this.configVersionReporting == that.isLoggingEnabled())
                    && (this.logLevel == that.getDataRetentionDays())
                    && (this.openUIInterval == that.getMaxStorageBytes())
                    && ((this.walletKey == null) ? (that.getPartnerId() == null) : this.walletKey.equals(that.getPartnerId()))
                    && ((this.containerId == null) ? (that.getProductName() == null) : this.containerId.equals(that.getProductName()))
                    && ((this.machineId == null) ? (that.getCarrierName() == null) : this.machineId.equals(that.getCarrierName()))
                    && (this.clientTelemetry == that.isEncrypted())
                    && ((this.userContextProvider == null) ? (that.getIdentityProvider() == null) : this.userContextProvider.equals(that.getIdentityProvider()))
                    && ((this.ip == null) ? (that.getAccountId() == null) : this.ip.equals(that.getAccountId()))
                    && (this.silentMode == that.isCompressionEnabled())
                    && (this.okHttpClient.equals(that.getUserInfo()))
                    && ((this.license == null) ? (that.getSecretKey() == null) : this.license.equals(that.getSecretKey()))
                    && (this.allowShortIntervals == that.isAnonymous());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor over all 31 fields in declaration order, starting from 1 with
        // multiplier 1000003. Null optional fields add 0, and booleans add 1231 for true or 1237
        // for false.
        int h = 1;
        h *= 1000003;
        h ^= (auid == null) ? 0 : this.auid.hashCode();
        h *= 1000003;
        h ^= this.profileId.hashCode();
        h *= 1000003;
        h ^= this.guid.hashCode();
        h *= 1000003;
        h ^= this.productCode;
        h *= 1000003;
        h ^= this.productVersion.hashCode();
        h *= 1000003;
        h ^= this.buildVariant;
        h *= 1000003;
        h ^= this.variant;
        h *= 1000003;
        h ^= (vpnName == null) ? 0 : this.vpnName.hashCode();
        h *= 1000003;
        h ^= this.productEventTypePrefix;
        h *= 1000003;
        h ^= (partnerId == null) ? 0 : this.partnerId.hashCode();
        h *= 1000003;
        h ^= this.burgerBackendUrl.hashCode();
        h *= 1000003;
        h ^= this.envelopeCapacity;
        h *= 1000003;
        h ^= this.queueCapacity;
        h *= 1000003;
        // Long fields fold their high half into their low half, and the compound xor then narrows
        // the result to int, keeping the low 32 bits. For 0x100000002 the fold gives 0x100000003,
        // which contributes 3.
        h ^= (this.sendingInterval >>> 32) ^ this.sendingInterval;
        h *= 1000003;
        h ^= this.topicFilterRules.hashCode();
        h *= 1000003;
        h ^= this.abnTests.hashCode();
        h *= 1000003;
        h ^= (this.heartBeatInterval >>> 32) ^ this.heartBeatInterval;
        h *= 1000003;
        h ^= (this.configVersion >>> 32) ^ this.configVersion;
        h *= 1000003;
        h ^= (this.configVersionReporting ? 1231 : 1237);
        h *= 1000003;
        h ^= this.logLevel;
        h *= 1000003;
        h ^= (this.openUIInterval >>> 32) ^ this.openUIInterval;
        h *= 1000003;
        h ^= (walletKey == null) ? 0 : this.walletKey.hashCode();
        h *= 1000003;
        h ^= (containerId == null) ? 0 : this.containerId.hashCode();
        h *= 1000003;
        h ^= (machineId == null) ? 0 : this.machineId.hashCode();
        h *= 1000003;
        h ^= (this.clientTelemetry ? 1231 : 1237);
        h *= 1000003;
        h ^= (userContextProvider == null) ? 0 : this.userContextProvider.hashCode();
        h *= 1000003;
        h ^= (ip == null) ? 0 : this.ip.hashCode();
        h *= 1000003;
        h ^= (this.silentMode ? 1231 : 1237);
        h *= 1000003;
        h ^= this.okHttpClient.hashCode();
        h *= 1000003;
        h ^= (license != null)? this.license.hashCode() : 0;
        h *= 1000003;
        h ^= (this.allowShortIntervals ? 1231 : 1237);
        return h;
    }

    @Override
    public BurgerConfig.Builder toBuilder() {
        // Returns a builder preloaded from this config, so building it unchanged yields a config
        // equal to this one; the two lists are shared with this instance, not copied.
        return new Builder(this);
    }

    /**
     * Mutable collector for the config. Numeric and boolean settings are held as Integer, Long or
     * Boolean so that null marks a value never set, which buildConfig then reports.
     */
    static final class Builder extends BurgerConfig.Builder {
        private String auid;
        private String profileId;
        private String guid;
        private Integer productCode;
        private String productVersion;
        private Integer buildVariant;
        private Integer variant;
        private String vpnName;
        private Integer productEventTypePrefix;
        private String partnerId;
        private String burgerBackendUrl;
        private Integer envelopeCapacity;
        private Integer queueCapacity;
        private Long sendingInterval;
        private List<String> topicFilterRules;
        private List<ABNTest> abnTests;
        private Long heartBeatInterval;
        private Long configVersion;
        private Boolean configVersionReporting;
        private Integer logLevel;
        private Long openUIInterval;
        private String walletKey;
        private String containerId;
        private String machineId;
        private Boolean clientTelemetry;
        private UserContextProvider userContextProvider;
        private String ip;
        private Boolean silentMode;
        private AnalyticsHelper okHttpClient;
        private String license;
        private Boolean allowShortIntervals;

        /**
         * Starts with every property unset, so every required one must be set before buildConfig
         * succeeds.
         */
        Builder() {
        }

        /**
         * Only toBuilder calls this, passing an already built config, so every required property
         * arrives already set.
         */
        private Builder(BurgerConfig source) {
            this.auid = source.getAuid();
            this.profileId = source.getProfileId();
            this.guid = source.getGuid();
            this.productCode = source.getProductCode();
            this.productVersion = source.getProductVersion();
            this.buildVariant = source.getMaxBatchSize();
            this.variant = source.getMaxRetries();
            this.vpnName = source.getAnalyticsUrl();
            this.productEventTypePrefix = source.getEventTypePrefix();
            this.partnerId = source.getApiKey();
            this.burgerBackendUrl = source.getBuildVersion();
            this.envelopeCapacity = source.getConnectTimeout();
            this.queueCapacity = source.getReadTimeout();
            this.sendingInterval = source.getSettingsTimeout();
            this.topicFilterRules = source.getEventWhitelist();
            this.abnTests = source.getAbnTests();
            this.heartBeatInterval = source.getMinSendIntervalMillis();
            this.configVersion = source.getMaxSendIntervalMillis();
            this.configVersionReporting = source.isLoggingEnabled();
            this.logLevel = source.getDataRetentionDays();
            this.openUIInterval = source.getMaxStorageBytes();
            this.walletKey = source.getPartnerId();
            this.containerId = source.getProductName();
            this.machineId = source.getCarrierName();
            this.clientTelemetry = source.isEncrypted();
            this.userContextProvider = source.getIdentityProvider();
            this.ip = source.getAccountId();
            this.silentMode = source.isCompressionEnabled();
            this.okHttpClient = source.getUserInfo();
            this.license = source.getSecretKey();
            this.allowShortIntervals = source.isAnonymous();
        }

        @Override
        public BurgerConfig.Builder setAuid(String auid) {
            this.auid = auid;
            return this;
        }

        @Override
        public BurgerConfig.Builder setProfileId(String profileId) {
            if (profileId == null) {
                throw new NullPointerException("Null profileId");
            }
            this.profileId = profileId;
            return this;
        }

        @Override
        public BurgerConfig.Builder setGuid(String guid) {
            if (guid == null) {
                throw new NullPointerException("Null guid");
            }
            this.guid = guid;
            return this;
        }

        @Override
        public BurgerConfig.Builder setEventTypePrefix(int productCode) {
            this.productCode = productCode;
            return this;
        }

        @Override
        public BurgerConfig.Builder setSecretKey(String productVersion) {
            if (productVersion == null) {
                throw new NullPointerException("Null productVersion");
            }
            this.productVersion = productVersion;
            return this;
        }

        @Override
        public BurgerConfig.Builder setProductCode(int buildVariant) {
            this.buildVariant = buildVariant;
            return this;
        }

        @Override
        public BurgerConfig.Builder setDataRetentionDays(int variant) {
            this.variant = variant;
            return this;
        }

        @Override
        public BurgerConfig.Builder setProductVersion(String vpnName) {
            this.vpnName = vpnName;
            return this;
        }

        @Override
        public BurgerConfig.Builder setMaxEventsPerRequest(int productEventTypePrefix) {
            this.productEventTypePrefix = productEventTypePrefix;
            return this;
        }

        @Override
        public BurgerConfig.Builder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        @Override
        public BurgerConfig.Builder setAnalyticsUrl(String burgerBackendUrl) {
            if (burgerBackendUrl == null) {
                throw new NullPointerException("Null burgerBackendUrl");
            }
            this.burgerBackendUrl = burgerBackendUrl;
            return this;
        }

        @Override
        public BurgerConfig.Builder setBatchSize(int envelopeCapacity) {
            this.envelopeCapacity = envelopeCapacity;
            return this;
        }

        @Override
        public BurgerConfig.Builder setMaxBatchSize(int queueCapacity) {
            this.queueCapacity = queueCapacity;
            return this;
        }

        @Override
        public BurgerConfig.Builder setMinSendIntervalMillis(long sendingInterval) {
            this.sendingInterval = sendingInterval;
            return this;
        }

        @Override
        public BurgerConfig.Builder setEventWhitelist(List<String> topicFilterRules) {
            if (topicFilterRules == null) {
                throw new NullPointerException("Null topicFilterRules");
            }
            this.topicFilterRules = topicFilterRules;
            return this;
        }

        @Override
        public BurgerConfig.Builder setAbnTests(List<ABNTest> abnTests) {
            if (abnTests == null) {
                throw new NullPointerException("Null ABNTests");
            }
            this.abnTests = abnTests;
            return this;
        }

        @Override
        public BurgerConfig.Builder setMaxSendIntervalMillis(long heartBeatInterval) {
            this.heartBeatInterval = heartBeatInterval;
            return this;
        }

        @Override
        public BurgerConfig.Builder setMaxStorageBytes(long configVersion) {
            this.configVersion = configVersion;
            return this;
        }

        @Override
        public BurgerConfig.Builder setLoggingEnabled(boolean configVersionReporting) {
            this.configVersionReporting = configVersionReporting;
            return this;
        }

        @Override
        public BurgerConfig.Builder setMaxRetries(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        @Override
        public BurgerConfig.Builder setSettingsTimeout(long openUIInterval) {
            this.openUIInterval = openUIInterval;
            return this;
        }

        @Override
        public BurgerConfig.Builder setBuildVersion(String walletKey) {
            this.walletKey = walletKey;
            return this;
        }

        @Override
        public BurgerConfig.Builder setProductName(String containerId) {
            this.containerId = containerId;
            return this;
        }

        @Override
        public BurgerConfig.Builder setApiKey(String machineId) {
            this.machineId = machineId;
            return this;
        }

        @Override
        public BurgerConfig.Builder setEncrypted(boolean clientTelemetry) {
            this.clientTelemetry = clientTelemetry;
            return this;
        }

        @Override
        public BurgerConfig.Builder setCarrierName(String ip) {
            this.ip = ip;
            return this;
        }

        @Override
        public BurgerConfig.Builder setCompressionEnabled(boolean silentMode) {
            this.silentMode = silentMode;
            return this;
        }

        @Override
        public BurgerConfig.Builder setUserInfo(AnalyticsHelper okHttpClient) {
            if (okHttpClient == null) {
                throw new NullPointerException("Null okHttpClient");
            }
            this.okHttpClient = okHttpClient;
            return this;
        }

        @Override
        public BurgerConfig.Builder setAccountId(String license) {
            this.license = license;
            return this;
        }

        @Override
        public BurgerConfig.Builder setAnonymous(boolean allowShortIntervals) {
            this.allowShortIntervals = allowShortIntervals;
            return this;
        }

        @Override
        boolean isLegacyCompatMode() {
            // Reads allowShortIntervals before any build, so it throws IllegalStateException until
            // setAnonymous has been called.
            if (allowShortIntervals == null) {
                throw new IllegalStateException("Property \"allowShortIntervals\" has not been set");
            }
            return allowShortIntervals.booleanValue();
        }

        @Override
        BurgerConfig buildConfig() {
            // Collects the name of every unset required property, in field order, into one
            // message. For example, with only profileId and guid unset, it throws
            // IllegalStateException with "Missing required properties: profileId guid".
            String missing = "";
            if (this.profileId == null) {
                missing += " profileId";
            }
            if (this.guid == null) {
                missing += " guid";
            }
            if (this.productCode == null) {
                missing += " productCode";
            }
            if (this.productVersion == null) {
                missing += " productVersion";
            }
            if (this.buildVariant == null) {
                missing += " buildVariant";
            }
            if (this.variant == null) {
                missing += " variant";
            }
            if (this.productEventTypePrefix == null) {
                missing += " productEventTypePrefix";
            }
            if (this.burgerBackendUrl == null) {
                missing += " burgerBackendUrl";
            }
            if (this.envelopeCapacity == null) {
                missing += " envelopeCapacity";
            }
            if (this.queueCapacity == null) {
                missing += " queueCapacity";
            }
            if (this.sendingInterval == null) {
                missing += " sendingInterval";
            }
            if (this.topicFilterRules == null) {
                missing += " topicFilterRules";
            }
            if (this.abnTests == null) {
                missing += " ABNTests";
            }
            if (this.heartBeatInterval == null) {
                missing += " heartBeatInterval";
            }
            if (this.configVersion == null) {
                missing += " configVersion";
            }
            if (this.configVersionReporting == null) {
                missing += " configVersionReporting";
            }
            if (this.logLevel == null) {
                missing += " logLevel";
            }
            if (this.openUIInterval == null) {
                missing += " openUIInterval";
            }
            if (this.clientTelemetry == null) {
                missing += " clientTelemetry";
            }
            if (this.silentMode == null) {
                missing += " silentMode";
            }
            if (this.okHttpClient == null) {
                missing += " okHttpClient";
            }
            if (this.allowShortIntervals == null) {
                missing += " allowShortIntervals";
            }
            // Optional properties (auid, vpnName, partnerId, walletKey, containerId, machineId,
            // userContextProvider, ip and license) are not checked and may stay null.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The wrapper-typed fields are unboxed here, which is why every one of them must pass
            // the checks above first.
            return new BurgerConfigValue(
                    this.auid,
                    this.profileId,
                    this.guid,
                    this.productCode,
                    this.productVersion,
                    this.buildVariant,
                    this.variant,
                    this.vpnName,
                    this.productEventTypePrefix,
                    this.partnerId,
                    this.burgerBackendUrl,
                    this.envelopeCapacity,
                    this.queueCapacity,
                    this.sendingInterval,
                    this.topicFilterRules,
                    this.abnTests,
                    this.heartBeatInterval,
                    this.configVersion,
                    this.configVersionReporting,
                    this.logLevel,
                    this.openUIInterval,
                    this.walletKey,
                    this.containerId,
                    this.machineId,
                    this.clientTelemetry,
                    this.userContextProvider,
                    this.ip,
                    this.silentMode,
                    this.okHttpClient,
                    this.license,
                    this.allowShortIntervals);
        }
    }
}
