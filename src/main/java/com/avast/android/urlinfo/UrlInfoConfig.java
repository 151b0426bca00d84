package com.avast.android.urlinfo;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.UUID;

/**
 * This class holds an information important for the engine. It provides basic user identification for
 * our service, too.
 * Please note that if provided config is not valid, {@link IllegalArgumentException} is thrown
 * during build stage.
 */
public class UrlInfoConfig {

	/**
	 * Fields are written only through ConfigBuilder. The class has no setters, so a built instance
	 * does not change afterwards.
	 */
	private String productName;
	private String vendorId;
	private String auid;
	private String channel;
	private Integer timeout;
	private String userAgent;
	private Long callerId;
	private String apiKey;
    private Uri serverUri;
    private Uri typosquattingUri;
    private Uri streamBackRegistrationUri;
    private Uri streamBackUri;

    /**
     * Both flags default to true, and a copy made with builderFrom carries them over.
     */
    private boolean cacheEnabled = true;
    private boolean reportEnabled = true;

    /**
     * Default constructor is private. Please use {@code newBuilder} static method instead.
     */
	private UrlInfoConfig() {
        // Hide configuration constructor
    }

    /**
     * Creates a new {@link ConfigBuilder} to start building a new {@link UrlInfoConfig} instance.
     *
     * @return config builder
     */
	public static ConfigBuilder newBuilder() {
        return new ConfigBuilder();
    }

    /**
     * Creates a new {@link ConfigBuilder} to start building a new {@link UrlInfoConfig} instance.
     * The new builder is initialized with the provided {@code config}.
     *
     * @param config current config
     * @return config builder
     */
    public static ConfigBuilder builderFrom(UrlInfoConfig config) {
        // A null config fails here with IllegalArgumentException rather than inside the copying
        // constructor.
        if (config == null) {
            throw new IllegalArgumentException("Config must not be null");
        }

        return new ConfigBuilder(config);
    }

    /**
     * Returns a product name this engine belongs to.
     *
     * @return product name
     */
    public String getProductName() {
        return productName;
    }

    /**
     * Returns a vendor ID this engine belongs to.
     *
     * @return vendor ID, or null, if vendor ID isn't set
     */
    public String getVendorId() {
        return vendorId;
    }

    /**
     * Returns application user ID (AUID) in form of a string.
     *
     * @return AUID, or null, if AUID isn't set
     */
    public String getAuid() {
        return auid;
    }

    /**
     * Returns a channel of this PN.
     *
     * @return channel, or null, if channel isn't set
     */
    public String getChannel() {
        return channel;
    }

    /**
     * Returns a network timeout.
     *
     * @return network timeout
     */
    public Integer getTimeout() {
        return timeout;
    }

    /**
     * Returns HTTP User-Agent header used in network operations.
     *
     * @return HTTP User-Agent header value, or null, if header isn't set
     */
    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Returns caller ID to be used in remote lookups, as caller identification.
     *
     * @return caller ID if set, {@code null} otherwise
     */
    public Long getCallerId() {
        return callerId;
    }

    /**
     * Returns API key to be used in remote lookups, as caller authentication.
     *
     * @return API key if set, {@code null} otherwise
     */
    public String getApiKey() {
        return apiKey;
    }

    /**
     * Returns server endpoint for lookups.
     *
     * @return server endpoint if set, {@code null} otherwise
     */
    public Uri getServerUri() {
        return serverUri;
    }

    /**
     * Returns the typosquatting confirmation endpoint, or null if it is unset. build() checks it
     * against the web URL pattern.
     */
    public Uri getTyposquattingUri() {
        return typosquattingUri;
    }

    /**
     * Returns StreamBack registration service endpoint to override default StreamBack registration server.
     *
     * @return StreamBack registration endpoint if set, {@code null} otherwise
     */
    public String getStreamBackRegistrationUri() {
        if (streamBackRegistrationUri == null) {
            return null;
        }
        return streamBackRegistrationUri.getScheme() + "://" + streamBackRegistrationUri.getAuthority();
    }

    /**
     * Returns StreamBack service endpoint to override default StreamBack server.
     *
     * @return StreamBack endpoint if set, {@code null} otherwise
     */
    public String getStreamBackUri() {
        if (streamBackUri == null) {
            return null;
        }
        // Same reduction to scheme and authority as the registration endpoint.
        return streamBackUri.getScheme() + "://" + streamBackUri.getAuthority();
    }

    /**
     * Returns true if caching in local database can be used.
     *
     * @return whether cache should be used
     */
    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /**
     * Returns true if reporting of verdicts is enabled.
     *
     * @return whether reporting is enabled or not
     */
    public boolean isReportEnabled() {
        return reportEnabled;
    }

	/**
	 * Mutable holder for one config instance. Each build() hands out a validated copy of it.
	 */
	public static class ConfigBuilder {

		private final UrlInfoConfig config;

        /**
         * Constructor of an empty config builder. Occurs when creating a new builder.
         */
		private ConfigBuilder() {
            // Starts from field defaults: every object field is null, and cache and reporting are
            // enabled.
            config = new UrlInfoConfig();
		}

        /**
         * Constructor for prepopulated builder.
         *
         * @param config current configuration the predefined values are set from
         */
        private ConfigBuilder(UrlInfoConfig config) {
            // Copies field by field through the setters into a fresh instance, so the source
            // config is never shared with this builder.
            this.config = new UrlInfoConfig();

            setProductName(config.getProductName());
            setVendorId(config.getVendorId());
            setAuid(config.getAuid());
            setChannel(config.getChannel());
            setTimeout(config.getTimeout());
            setUserAgent(config.getUserAgent());
            // Caller ID and API key are copied together, since validation treats them as a pair.
            setCallerCredentials(config.getCallerId(), config.getApiKey());
            setServerUri(config.getServerUri());
            setTyposquattingUri(config.getTyposquattingUri());
            // The getters return strings reduced to scheme and authority, so they are parsed back
            // into Uri. A null value leaves the endpoint unset.
            if (config.getStreamBackRegistrationUri() != null) {
                setStreamBackRegistrationUri(Uri.parse(config.getStreamBackRegistrationUri()));
            }
            if (config.getStreamBackUri() != null) {
                setStreamBackUri(Uri.parse(config.getStreamBackUri()));
            }
            setReportEnabled(config.isReportEnabled());
            setCacheEnabled(config.isCacheEnabled());
        }

        /**
         * Sets a product name of the engine.
         * <p>
         * <b>Defaults to {@code null}</b>
         *
         * @param productName name of the product
         * @return config builder
         */
		public ConfigBuilder setProductName(String productName) {
            config.productName = productName;
			return this;
		}

        /**
         * Sets a vendor ID this engine belongs to.
         * <p>
         * <b>Defaults to {@code null}</b>
         *
         * @param vendorId vendor ID this engine
         * @return config builder
         */
		public ConfigBuilder setVendorId(String vendorId) {
            config.vendorId = vendorId;
			return this;
		}

        /**
         * Sets a AUID in for of a string. AUID has the UUID format.
         * <p>
         * <b>Defaults to {@code null}</b>
         *
         * @param auid AUID as a string
         * @return config builder
         */
		public ConfigBuilder setAuid(String auid) {
            config.auid = auid;
			return this;
		}

        /**
         * Sets a channel ID – sub ID of this PN.
         * <p>
         * <b>Defaults to {@code null}</b>
         *
         * @param channel channel ID
         * @return config builder
         */
		public ConfigBuilder setChannel(String channel) {
            config.channel = channel;
			return this;
		}

        /**
         * Sets network timeout.
         * <p>
         * <b>Defaults to {@code null}</b>
         *
         * @param timeout timeout
         * @return config builder
         */
		public ConfigBuilder setTimeout(Integer timeout) {
            config.timeout = timeout;
			return this;
		}

        /**
         * Sets HTTP User-Agent header value used in HTTP requests.
         * <p>
         * <b>Defaults to {@code null}</b>
         *
         * @param userAgent value for HTTP User-Agent header
         * @return config builder
         */
		public ConfigBuilder setUserAgent(String userAgent) {
            config.userAgent = userAgent;
			return this;
		}

        /**
         * Sets credentials to be used in {@code HTTP} lookup requests, both authentication and
         * identification required.
         * <p>
         * <b>Defaults to {@code null}</b>
         *
         * @param callerId caller ID to be used in HTTP lookup requests
         * @param apiKey   caller API key to be used in HTTP lookup requests for authentication
         * @return config builder
         */
        public ConfigBuilder setCallerCredentials(Long callerId, String apiKey) {
            config.callerId = callerId;
            config.apiKey = apiKey;
            return this;
        }

        /**
         * Sets server endpoint for HTTP lookups.
         * <p>
         * <b>Defaults to {@code null}</b>
         *
         * @param serverUri server endpoint to be used in HTTP lookup requests
         * @return config builder
         */
        public ConfigBuilder setServerUri(Uri serverUri) {
            config.serverUri = serverUri;
            return this;
        }

        public ConfigBuilder setTyposquattingUri(Uri typosquattingUri) {
            config.typosquattingUri = typosquattingUri;
            return this;
        }

        /**
         * Sets StreamBack registration service endpoint to override default StreamBack registration server.
         * <p>
         * <b>Defaults to {@code null}</b>
         *
         * @param uri StreamBack registration service endpoint
         * @return config builder
         */
        public ConfigBuilder setStreamBackRegistrationUri(Uri uri) {
            config.streamBackRegistrationUri = uri;
            return this;
        }

        /**
         * Sets StreamBack service endpoint to override default StreamBack server.
         * <p>
         * <b>Defaults to {@code null}</b>
         *
         * @param uri StreamBack service endpoint
         * @return config builder
         */
        public ConfigBuilder setStreamBackUri(Uri uri) {
            config.streamBackUri = uri;
            return this;
        }

        /**
         * Sets whether cache operations are going to be enabled.
         * <p>
         * <b>Defaults to {@code true}</b>
         *
         * @param cacheEnabled flag determining whether cache operations are going to be enabled
         * @return config builder
         */
        public ConfigBuilder setCacheEnabled(boolean cacheEnabled) {
            config.cacheEnabled = cacheEnabled;
            return this;
        }

        /**
         * Sets whether report operations are going to be enabled.
         * <p>
         * <b>Defaults to {@code true}</b>
         *
         * @param reportEnabled flag determining whether report operations are going to be enabled
         * @return config builder
         */
        public ConfigBuilder setReportEnabled(boolean reportEnabled) {
            config.reportEnabled = reportEnabled;
            return this;
        }

        /**
         * Builds an instance of configuration using provided parameters.
         *
         * @return UrlInfoConfig class containing information for engine
         * @throws IllegalArgumentException whenever any field is not valid
         */
		public UrlInfoConfig build() throws IllegalArgumentException {
            // Validates a fresh copy. Later setter calls on this builder don't change the returned
            // config, and the builder stays usable after a failed build.
            return new ConfigBuilder(config).validate();
        }

        /**
         * Validates provided fields of Configuration to check for their consistency.
         *
         * @return valid instance of UrlInfoConfig
         * @throws IllegalArgumentException whenever unsupported parameter is set
         */
        private UrlInfoConfig validate() {
			// AUID must parse as a UUID, and any parse failure is reported as
			// IllegalArgumentException.
			if (config.auid != null) {
				try {
					UUID.fromString(config.auid);
				} catch (Exception e) {
					throw new IllegalArgumentException("AUID in invalid format");
				}
			}

			// A caller ID of 0 counts as unset, like null, and the two are both-or-neither. ID 5
			// with an empty key fails on the key, a key with ID 0 fails on the ID, and ID 0 with
			// an empty key passes.
			if ((config.callerId != null && config.callerId != 0) || !TextUtils.isEmpty(config.apiKey)) {
				// if callerId or apiKey is set, both of them need to be present
				if (TextUtils.isEmpty(config.apiKey)) {
					throw new IllegalArgumentException("Invalid URLInfo API key");
				}
				if (config.callerId == null || config.callerId == 0) {
					throw new IllegalArgumentException("Invalid URLInfo caller ID");
				}
			}

            // Each endpoint is optional, but a non-null one must match the web URL pattern as a
            // whole.
            if (config.serverUri != null && !isValidUri(config.serverUri)) {
                throw new IllegalArgumentException("Invalid UrlInfo server Uri");
            }

            if (config.typosquattingUri != null && !isValidUri(config.typosquattingUri)) {
                throw new IllegalArgumentException("Invalid typosquatting confirmation server Uri");
            }

            if (config.streamBackRegistrationUri != null && !isValidUri(config.streamBackRegistrationUri)) {
                throw new IllegalArgumentException("Invalid StreamBack registration server address");
            }

            if (config.streamBackUri != null && !isValidUri(config.streamBackUri)) {
                throw new IllegalArgumentException("Invalid StreamBack server address");
            }

            // Returns this builder's own instance. build() calls this on a throwaway builder, so
            // the result is not reachable through any builder.
            return config;
        }

        /**
         * Validates whether an {@code Uri} is valid.
         *
         * @param uri {@code Uri} to be checked
         * @return true if the whole {@code Uri} matches the web URL pattern
         */
        @SuppressLint("NewApi")
        private boolean isValidUri(Uri uri) {
            // matches() requires the entire string to fit the pattern, not just a substring of it.
            return Patterns.WEB_URL.matcher(uri.toString()).matches();
        }
	}
}
