package com.avast.android.burger;

import android.os.Build;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import ua.ixrorex.ams.pro.messages.AnalyticsHelper;

/**
 * This is base class which provide some of the static fields, default values, builder and all abstracts getters.
 */
public abstract class BurgerConfig {

    /**
     * Default settings timeout used by builderWithDefaults: 3,600,000 ms.
     */
    public static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

    /**
     * Default maximum send interval: 43,200,000 ms.
     */
    public static final long TWELVE_HOURS_MILLIS = TimeUnit.HOURS.toMillis(12);

    /**
     * Default minimum send interval: 28,800,000 ms. It stays below the 12-hour maximum, so the
     * default min/max pair is ordered.
     */
    public static final long EIGHT_HOURS_MILLIS = TimeUnit.HOURS.toMillis(8);

    /**
     * Returns builder with default values set
     * @return builder with set default values
     */
    public static Builder builderWithDefaults() {
        // Starts from the value builder and fills the optional settings. GUID, profile ID and
        // product version get no default and must be set by the caller. The event type prefix
        // default of 0 is rejected by build(), so a builder used as returned always fails build()
        // until setEventTypePrefix gets a positive value. Retention days, identity provider and
        // user info are not set here.
        return new com.avast.android.burger.BurgerConfigValue.Builder()
                .setSettingsTimeout(ONE_HOUR_MILLIS)
                .setBatchSize(500)
                .setMaxEventsPerRequest(500)
                .setEventWhitelist(Collections.<String>emptyList())
                .setMaxSendIntervalMillis(TWELVE_HOURS_MILLIS)
                .setMinSendIntervalMillis(EIGHT_HOURS_MILLIS)
                .setAbnTests(Collections.<ABNTest>emptyList())
                .setMaxRetries(5)
                .setAnalyticsUrl("https://analytics.example")
                .setCompressionEnabled(true)
                .setLoggingEnabled(false)
                .setEncrypted(false)
                .setAnonymous(false)
                .setEventTypePrefix(0)
                .setMaxStorageBytes(0L)
                .setMaxBatchSize(0);
    }

    /**
     * return used API key
     * @see Builder#setApiKey(String)
     * @return used API key
     */
    public abstract String getApiKey();

    /**
     * return used account ID
     * @see Builder#setAccountId(String)
     * @return used account ID
     */
    public abstract String getAccountId();

    /**
     * return used secret key
     * @see Builder#setSecretKey(String)
     * @return used secret key
     */
    public abstract String getSecretKey();

    /**
     * return used global unique identifier
     * @see Builder#setGuid(String)
     * @return used global unique identifier
     */
    public abstract String getGuid();

    /**
     * return used profile ID
     * @see Builder#setProfileId(String)
     * @return used profile ID
     */
    public abstract String getProfileId();

    /**
     * return used marketing partner ID
     * @see Builder#setPartnerId(String)
     * @return used marketing partner ID
     */
    public abstract String getPartnerId();

    /**
     * return AUID if was set
     * @see Builder#setAuid(String)
     * @return AUID if was set
     */
    public abstract String getAuid();

    /**
     * return build version
     * @see Builder#setBuildVersion(String)
     * @return build version
     */
    public abstract String getBuildVersion();

    /**
     * return used product code
     * @see Builder#setProductCode(int)
     * @return used product code
     */
    public abstract int getProductCode();

    /**
     * return used product version
     * @see Builder#setProductVersion(String)
     * @return used product version
     */
    public abstract String getProductVersion();

    /**
     * return used event type prefix
     * @see Builder#setEventTypePrefix(int)
     * @return used event type prefix
     */
    public abstract int getEventTypePrefix();

    /**
     * return used events block size
     * @see Builder#setBatchSize(int)
     * @return used events block size
     */
    public abstract int getConnectTimeout();

    /**
     * return maximum size of the batch
     * @see Builder#setMaxBatchSize(int)
     * @return maximum size of the batch
     */
    public abstract int getMaxBatchSize();

    /**
     * return super property: mobile carrier
     * @see Builder#setCarrierName(String)
     * @return super property: mobile carrier
     */
    public abstract String getCarrierName();

    /**
     * return super property: product name
     * @see Builder#setProductName(String)
     * @return super property: product name
     */
    public abstract String getProductName();

    /**
     * return used analytics endpoint
     * @see Builder#setAnalyticsUrl(String)
     * @return used analytics endpoint
     */
    public abstract String getAnalyticsUrl();

    /**
     * return used maximum count of failed count of send attempts
     * @see Builder#setMaxRetries(int)
     * @return used maximum count of failed count of send attempts
     */
    public abstract int getMaxRetries();

    /**
     * return maximum count of events to save in request
     * @see Builder#setMaxEventsPerRequest(int)
     * @return maximum count of events to save in request
     */
    public abstract int getReadTimeout();

    /**
     * return settings timeout
     * @see Builder#setSettingsTimeout(long)
     * @return settings timeout
     */
    public abstract long getSettingsTimeout();

    /**
     * return list of event whitelist
     * @see Builder#setEventWhitelist(List)
     * @return list of event whitelist
     */
    public abstract List<String> getEventWhitelist();

    /**
     * return list of active A/B tests
     * @see Builder#setAbnTests(List)
     * @return list of active A/B tests
     */
    public abstract List<ABNTest> getAbnTests();

    /**
     * return minimal sending interval
     * @see Builder#setMinSendIntervalMillis(long)
     * @return minimal sending interval
     */
    public abstract long getMinSendIntervalMillis();

    /**
     * return maximal sending interval
     * @see Builder#setMaxSendIntervalMillis(long)
     * @return maximal sending interval
     */
    public abstract long getMaxSendIntervalMillis();

    /**
     * return flag, if data compresion is active
     * @see Builder#setCompressionEnabled(boolean)
     * @return flag, if data compresion is active
     */
    public abstract boolean isCompressionEnabled();

    /**
     * return flag, if data encryption is active
     * @see Builder#setEncrypted(boolean)
     * @return flag, if data encryption is active
     */
    public abstract boolean isEncrypted();

    /**
     * return flag, if logging is active
     * @see Builder#setLoggingEnabled(boolean)
     * @return flag, if logging is active
     */
    public abstract boolean isLoggingEnabled();

    /**
     * return maximal database size
     * @see Builder#setMaxStorageBytes(long)
     * @return maximal database size
     */
    public abstract long getMaxStorageBytes();

    /**
     * return maximal saved events age
     * @see Builder#setDataRetentionDays(int)
     * @return maximal saved events age
     */
    public abstract int getDataRetentionDays();

    /**
     * return context dataprovider instance
     * @return context dataprovider instance
     */
    public abstract UserContextProvider getIdentityProvider();

    /**
     * return static user info object
     * @see Builder#setUserInfo(AnalyticsHelper)
     * @return static user info object
     */
    public abstract AnalyticsHelper getUserInfo();

    /**
     * return true if anonymous mode is enabled
     * @see Builder#setAnonymous(boolean)
     * @return true if anonymous mode is enabled
     */
    public abstract boolean isAnonymous();

    /**
     * Returns a builder holding this config's values, so an altered copy can be made and passed
     * through build() again.
     */
    public abstract Builder toBuilder();

    /**
     * Builder for {@link BurgerConfig}
     */
    public abstract static class Builder {

        /**
         * Sets the API key.
         *
         * @param apiKey the API key
         * @return the same builder instance
         */
        public abstract Builder setApiKey(String apiKey);

        /**
         * Sets the account id.
         *
         * @param accountId id of the account
         * @return the same builder instance
         */
        public abstract Builder setAccountId(String accountId);

        /**
         * Sets the secret key.
         *
         * @param secretKey secret key
         * @return the same builder instance
         */
        public abstract Builder setSecretKey(String secretKey);

        /**
         * Sets the guid.
         *
         * @param guid the guid that should be sent as identity guid, must be a valid UUID
         * @return the same builder instance
         */
        public abstract Builder setGuid(String guid);

        /**
         * Required field
         * Sets the product profile.
         *
         * @param profileId the profile id, must not be empty
         * @return the same builder instance
         */
        public abstract Builder setProfileId(String profileId);

        /**
         * Sets the marketing partner id, is optional.
         *
         * @param partnerId the partner id
         * @return the same builder instance
         */
        public abstract Builder setPartnerId(String partnerId);

        /**
         * Sets AUID (Analytics UID). It is optional; if set, it must have 16 characters or be a valid UUID.
         *
         * @param auid the auid
         * @return the same builder instance
         */
        public abstract Builder setAuid(String auid);

        /**
         * Represents build version. Optional.
         *
         * @param version the build version
         * @return the same builder instance
         */
        public abstract Builder setBuildVersion(String version);

        /**
         * Represents the product code.
         *
         * @param productCode some int marking the product running Burger, must not be negative
         * @return the same builder instance
         */
        public abstract Builder setProductCode(int productCode);

        /**
         * Sets the product version.
         *
         * @param productVersion the product version, must not be empty
         * @return the same builder instance
         */
        public abstract Builder setProductVersion(String productVersion);

        /**
         * Mask for the first element of type list in event prefix, must be positive.
         *
         * @param eventTypePrefix The event type prefix
         */
        public abstract Builder setEventTypePrefix(int eventTypePrefix);

        /**
         * Sets the batch size. Default value is 500.
         *
         * @return the same builder instance
         */
        public abstract Builder setBatchSize(int batchSize);

        /**
         * Sets the maximum size of the batch.
         *
         * @param maxSize Maximum size of the batch.
         * @return the same builder instance
         */
        public abstract Builder setMaxBatchSize(int maxSize);

        /**
         * Sets the carrier name that should be sent with every event as a SuperProperty.
         *
         * @param carrierName carrier name
         * @return the same builder instance
         */
        public abstract Builder setCarrierName(String carrierName);

        /**
         * Sets the product name that should be sent with every event as a SuperProperty.
         *
         * @param productName product name
         * @return the same builder instance
         */
        public abstract Builder setProductName(String productName);

        /**
         * Sets the URL used to send events
         *
         * @param analyticsUrl the URL
         * @return the same builder instance
         */
        public abstract Builder setAnalyticsUrl(String analyticsUrl);

        /**
         * Sets the maximum number of retries for a single request
         *
         * @param maxRetries how many retries
         * @return the same builder instance
         */
        public abstract Builder setMaxRetries(int maxRetries);

        /**
         * Maximal size of events block
         *
         * @param count max blocks
         * @return the same builder instance
         */
        public abstract Builder setMaxEventsPerRequest(int count);

        /**
         * Settings timeout
         *
         * @param millis timeout in milliseconds
         * @return the same builder instance
         */
        public abstract Builder setSettingsTimeout(long millis);

        /**
         * Event whitelist.
         *
         * @param eventWhitelist list of allowed events that can leave the app.
         * @return the same builder instance
         */
        public abstract Builder setEventWhitelist(List<String> eventWhitelist);

        /**
         * Enable data compression.
         *
         * @param enabled should compress data
         * @return the same builder instance
         */
        public abstract Builder setCompressionEnabled(boolean enabled);

        /**
         * Enable encryption of data.
         *
         * @param enabled should encrypt data
         * @return the same builder instance
         */
        public abstract Builder setEncrypted(boolean enabled);

        /**
         * Turn on library logging.
         *
         * @param enabled true if logging should be turned on
         * @return the same builder instance
         */
        public abstract Builder setLoggingEnabled(boolean enabled);

        /**
         * Sets the maximum amount of storage that can be used to store events.
         *
         * @param maxStorageBytes maximum allowed size for the events database in bytes
         * @return the same builder instance
         */
        public abstract Builder setMaxStorageBytes(long maxStorageBytes);

        /**
         * Min send interval.
         *
         * @param millis interval in milliseconds
         * @return the same builder instance
         */
        public abstract Builder setMinSendIntervalMillis(long millis);

        /**
         * Max send interval.
         *
         * @param millis interval in milliseconds
         * @return the same builder instance
         */
        public abstract Builder setMaxSendIntervalMillis(long millis);

        /**
         * Data retention in days.
         *
         * @param days retention in days
         * @return the same builder instance
         */
        public abstract Builder setDataRetentionDays(int days);

        /**
         * Sets additional active AB tests.
         *
         * @param abnTests list of active AB tests
         * @return the same builder instance
         */
        public abstract Builder setAbnTests(List<ABNTest> abnTests);

        /**
         * Checked by build(). When true on API level 24 or higher, anonymous mode is forced off.
         */
        abstract boolean isLegacyCompatMode();

        /**
         * Sets the static user info object.
         *
         * @param userInfo the user info for Burger
         * @return the same builder instance
         */
        public abstract Builder setUserInfo(AnalyticsHelper userInfo);

        /**
         * Sets the user to be anonymous.
         *
         * @param anonymous true if anonymous
         * @return the same builder instance
         */
        public abstract Builder setAnonymous(boolean anonymous);

        /**
         * Creates a new instance of {@link BurgerConfig} using the passed values.
         *
         * @return the built {@link BurgerConfig} instance
         */
        public BurgerConfig build() throws IllegalArgumentException {
            // Runs before buildConfig() so the forced value ends up in the built config,
            // overriding any earlier setAnonymous(true) on those API levels. Every check below
            // reports failure as IllegalStateException.
            if (isLegacyCompatMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setAnonymous(false);
            }
            // make config
            BurgerConfig config = buildConfig();
            // sanity check
            try {
                // GUID is mandatory and must parse as a UUID. A null GUID also makes fromString
                // throw, and that is caught here too, so both cases surface as the same exception.
                UUID.fromString(config.getGuid());
            } catch (Exception uuidEx) {
                // The parse failure is kept as the cause so its detail is not lost.
                throw new IllegalStateException("GUID null or in invalid format", uuidEx);
            }
            // Null and empty profile IDs are both rejected.
            if (TextUtils.isEmpty(config.getProfileId())) {
                throw new IllegalStateException("Profile ID is not set");
            }
            // AUID is optional, and null skips the check. A 16-character value is accepted with no
            // format check; any other length must parse as a UUID.
            String auid = config.getAuid();
            if (auid != null && auid.length() != 16) {
                try {
                    UUID.fromString(auid);
                } catch (Exception uuidEx) {
                    throw new IllegalStateException("AUID in invalid format", uuidEx);
                }
            }
            // Zero is accepted as a product code; only negative values fail.
            if (config.getProductCode() < 0) {
                throw new IllegalStateException("Product Code is not set");
            }
            // The prefix must be strictly positive. Event builders replace a leading type of 0
            // with this prefix, so a prefix of 0 would leave those events with a leading 0, which
            // hasValidType rejects.
            if (config.getEventTypePrefix() <= 0) {
                throw new IllegalStateException("Product EventType Prefix is not set");
            }
            // Null and empty product versions are both rejected.
            if (TextUtils.isEmpty(config.getProductVersion())) {
                throw new IllegalStateException("Product Version is not set");
            }
            // return config
            return config;
        }

        /**
         * Creates the config from the set values without validation; build() adds the checks
         * around it.
         */
        abstract BurgerConfig buildConfig();
    }
}
