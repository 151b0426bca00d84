package com.avast.android.urlinfo;

import android.content.Context;
import android.text.TextUtils;

import java.util.LinkedList;
import java.util.List;

import ua.ixrorex.ams.pro.messages.ConfigWriter;
import ua.ixrorex.ams.pro.messages.NetworkHostSettings;
import ua.ixrorex.ams.pro.messages.UrlInfoPreferences;
import ua.ixrorex.ams.pro.messages.UrlLookupService;

/**
 * <p>
 * Provides a basic interface for interacting with URLInfo service.
 * </p>
 * <p>
 * This is a heart of the whole engine, it provides initialization, configuration, refreshing and
 * lookup operations. In order to use it, you have to call {@link #initialize(Context, UrlInfoConfig)}.
 * </p>
 * <p>
 * To start a lookup, call {@link #lookup(Context, String, LookupOptions)}.
 * </p>
 */
public class UrlInfoManager {
    /**
     * Holds the validated copy built in initializeEngine. Callers read it through getConfig, which
     * hands out a further copy.
     */
    private static UrlInfoConfig config;
    /**
     * Guarded by the class lock. Every public entry point checks it through ensureInitialized.
     */
    private static boolean initialized;

    private static volatile EndpointResolver engine = null;

    /**
     * <p>
     * Initializes the engine with a given configuration. If configuration is invalid, exception
     * will be thrown, otherwise the engine is ready to be used.
     * </p>
     * <p>
     * If you need to re-initialize the engine with a new configuration, use
     * {@link #reinitialize(Context, UrlInfoConfig)}.
     * </p>
     *
     * @param context   the context, where UrlInfo lives
     * @param newConfig desired configuration for this engine
     * @throws InvalidConfigException if configuration is incorrect
     * @throws IllegalStateException  if the engine has already been initialized
     */
    public synchronized static void initialize(Context context, UrlInfoConfig newConfig) throws InvalidConfigException {
        if (initialized) {
            throw new IllegalStateException("Engine already initialized");
        }

        initializeEngine(context, newConfig, true);
        // Set only after initializeEngine returns. If validation or writing throws, the flag stays
        // false and initialize can be called again.
        initialized = true;
    }

    private synchronized static void initializeEngine(Context context, UrlInfoConfig newConfig, boolean initialization) throws InvalidConfigException {
        // Reinitialization requires a prior successful initialize. The first initialize skips this
        // check.
        if (!initialization) {
            // check whether we are initialized and if not, throw ISE
            ensureInitialized();
        }

        // Check whether the new config is valid
        if (newConfig == null) {
            throw new IllegalArgumentException("Configuration can't be null");
        }

        // Copy and validate the new config
        UrlInfoConfig.ConfigBuilder builder = UrlInfoConfig.builderFrom(newConfig);
        // build() validates the copy and throws IllegalArgumentException on an invalid field,
        // before anything is written or replaced.
        newConfig = builder.build();

        // Write the new configuration
        new ConfigWriter(context).write(newConfig);

        // Store the product name in preferences
        config = newConfig;
        // The stored config is replaced only after the writer returns. If the writer throws, the
        // previous config and endpoints stay in place.
        UrlInfoPreferences.get(context).setProductName(config.getProductName());

        // Set the StreamBack uris
        NetworkHostSettings.setStreamBackRegistrationUri(config.getStreamBackRegistrationUri());
        // Both setters receive only scheme and authority, or null when the endpoint isn't set.
        NetworkHostSettings.setStreamBackUri(config.getStreamBackUri());
    }

    /**
     * Run lookup on URL. The engine must be initialized before invoking lookup
     * ({@link #initialize(Context, UrlInfoConfig)}).
     * This method is synchronous.
     *
     * @param context the context, where UrlInfo lives
     * @param url     URL to be looked up
     * @param options lookup options
     * @return lookup results
     */
    public static List<LookupResult> lookup(Context context, String url, LookupOptions options) {
        ensureInitialized();

        // Lookups need credentials. Validation guarantees that a non-empty key also comes with a
        // non-zero caller ID.
        if (TextUtils.isEmpty(getConfig().getApiKey())) {
            throw new UnsupportedOperationException("This operation is not supported without valid caller ID and API key");
        }

        // A null URL yields a single RESULT_UNKNOWN_ERROR entry instead of an exception. An empty
        // string is passed on to the service.
        if (url == null) {
            List<LookupResult> lookupList = new LinkedList<>();
            lookupList.add(new LookupResult(LookupResult.ResultCode.RESULT_UNKNOWN_ERROR));
            return lookupList;
        }

        return UrlLookupService.lookup(context, url, options, engine);
    }

    /**
     * Submits a URL to URLInfo.
     * The engine must be initialized before invoking this method
     * ({@link #initialize(Context, UrlInfoConfig)}).
     *
     * @param url URL to submit
     */
    public static void submitUrl(String url) {
        ensureInitialized();

        UrlLookupService.submit(url, 900);
    }

    /**
     * Report lookup verdict - should be called when a specific lookup was opened by a user.
     * The engine must be initialized before invoking this method
     * ({@link #initialize(Context, UrlInfoConfig)}).
     *
     * @param context     the context, where UrlInfo lives
     * @param urlLooked   URL which was looked up
     * @param result      received lookup result
     * @param fromCache   was result received in cached mode?
     * @param wantVerdict verdict flag
     */
    public static void reportVerdict(Context context, String urlLooked, LookupResult result, boolean fromCache, boolean wantVerdict) {
        ensureInitialized();

        UrlLookupService.report(context, urlLooked, result, fromCache, wantVerdict, engine);
    }

    /**
     * Refresh lookup database.
     * The engine must be initialized before invoking this method ({@link #initialize(Context,
     * UrlInfoConfig)}).
     *
     * @param context the context, where UrlInfo lives
     */
    public static void refreshDatabase(Context context) {
        ensureInitialized();

        UrlLookupService.refresh(context, engine);
    }

    /**
     * Returns a copy of the current configuration.
     * The engine must be initialized before invoking this method
     * ({@link #initialize(Context, UrlInfoConfig)}).
     *
     * @return configuration currently used by UrlInfo Engine
     */
    public synchronized static UrlInfoConfig getConfig() {
        ensureInitialized();

        UrlInfoConfig.ConfigBuilder builder = UrlInfoConfig.builderFrom(config);
        return builder.build();
    }

    /**
     * <p>
     * Re-initializes the engine with a new configuration, if the engine already is initialized.
     * Use only if you want to change configuration while the engine is already initialized.
     * </p>
     *
     * @param context   the context, where UrlInfo lives
     * @param newConfig new configuration to be applied
     * @throws InvalidConfigException if config is not valid
     * @throws IllegalStateException  if the engine has not yet been initialized
     */
    public synchronized static void reinitialize(Context context, UrlInfoConfig newConfig) throws InvalidConfigException {
        // Same steps as initialize, but it requires initialized to be true and leaves it
        // unchanged.
        initializeEngine(context, newConfig, false);
    }

    /**
     * Makes sure engine has been initialized, and if not, throws ISE.
     *
     * @throws IllegalStateException if engine hasn't yet been initialized
     */
    private synchronized static void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("UrlInfo was not yet initialized");
        }
    }
}
