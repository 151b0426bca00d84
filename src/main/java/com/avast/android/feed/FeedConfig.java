/*
 * Holds the feed's settings in one object built through ConfigBuilder. The builder collects values
 * through chained setters. build then checks that the guid, both clients, the utm source, the
 * application and the remote config provider are present, and supplies a NullCardVariablesProvider
 * when none was set. After that it copies every field into a new FeedConfig. The config hands
 * these values out, computes and caches a test group from the guid, and resolves start intents for
 * other packages through the optional deep link decorator.
 */
package com.avast.android.feed;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.avast.android.feed.cards.variables.CardVariablesProvider;
import com.avast.android.feed.cards.variables.NullCardVariablesProvider;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import retrofit.client.Client;

import ua.ixrorex.ams.pro.messages.AnalyticsHelper;
import ua.ixrorex.ams.pro.messages.BurgerEventTracker;
import ua.ixrorex.ams.pro.messages.DeviceInfo2;
import ua.ixrorex.ams.pro.messages.LaunchIntentResolver;

/**
 * Container to hold the feed configuration.
 */
public class FeedConfig {

    /**
     * Log levels in increasing detail; the builder defaults to LOG_LEVEL_NONE.
     */
    public static final int LOG_LEVEL_NONE = 0;

    public static final int LOG_LEVEL_VERBOSE = 1;

    public static final int LOG_LEVEL_FULL = 2;

    private final String guid;

    private final AnalyticsHelper okHttpClient;

    /**
     * Second server client, kept apart from okHttpClient; build requires both.
     */
    private final Client vaarClient;

    private boolean decorateIcons;

    private boolean useSandbox;

    private DeepLinkDecorator deepLinkIntentDecorator;

    private BurgerEventTracker burgerTracker;

    private int logLevel;

    /**
     * -1 marks the test group as not yet computed.
     */
    private int cachedTestGroup = -1;

    private CardVariablesProvider cardVariablesProvider;

    private final String utmSource;

    private final boolean facebookTrackingEnabled;

    private final SubscriberInfoIndex eventSubscribersIndex;

    private final Application application;

    private final boolean connectivityChangeEnabled;

    private final ToolkitValuesProvider toolkitValuesProvider;

    private final RemoteConfigValuesProvider remoteConfigValuesProvider;

    private final CustomParametersProvider customParametersProvider;

    private int orientation;

    /**
     * Copies each builder field, so later setter calls on the builder do not change this config;
     * only build calls it, after the completeness check.
     */
    private FeedConfig(ConfigBuilder configBuilder) {
        guid = configBuilder.guid;
        okHttpClient = configBuilder.okHttpClient;
        vaarClient = configBuilder.vaarClient;
        decorateIcons = configBuilder.decorateIcons;
        useSandbox = configBuilder.useSandbox;
        deepLinkIntentDecorator = configBuilder.deepLinkIntentDecorator;
        burgerTracker = configBuilder.burgerTracker;
        logLevel = configBuilder.logLevel;
        cardVariablesProvider = configBuilder.cardVariablesProvider;
        utmSource = configBuilder.utmSource;
        facebookTrackingEnabled = configBuilder.facebookTrackingEnabled;
        eventSubscribersIndex = configBuilder.eventSubscribersIndex;
        application = configBuilder.application;
        connectivityChangeEnabled = configBuilder.connectivityChangeEnabled;
        toolkitValuesProvider = configBuilder.toolkitValuesProvider;
        remoteConfigValuesProvider = configBuilder.remoteConfigValuesProvider;
        customParametersProvider = configBuilder.customParametersProvider;
        orientation = configBuilder.orientation;
    }

    public String getGuid() {
        return guid;
    }

    public int getTestGroup() {
        // Calculate only once
        if (cachedTestGroup == -1) {
            // The bucket depends only on the guid, which is final here, so computing it once and
            // reusing it gives the same result.
            cachedTestGroup = DeviceInfo2.getBucket(guid);
        }

        return cachedTestGroup;
    }

    /**
     * @return Client for server communication.
     */
    public AnalyticsHelper getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * @return Client for server communication.
     */
    public Client getVaarClient() {
        return vaarClient;
    }

    /**
     * Whether icons should be decorated. Default is false.
     *
     * @return Whether icons should be decorated.
     */
    public boolean shouldDecorateIcons() {
        return decorateIcons;
    }

    /**
     * Whether the sandbox should be used. Default is false.
     *
     * @return Whether the sandbox should be used.
     */
    public boolean isUseSandbox() {
        return useSandbox;
    }

    public DeepLinkDecorator getDeepLinkIntentDecorator() {
        return deepLinkIntentDecorator;
    }

    public BurgerEventTracker getBurgerTracker() {
        return burgerTracker;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public CardVariablesProvider getCardVariablesProvider() {
        return cardVariablesProvider;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public SubscriberInfoIndex getEventSubscribersIndex() {
        return eventSubscribersIndex;
    }

    public boolean isFacebookTrackingEnabled() {
        return facebookTrackingEnabled;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isConnectivityChangeEnabled() {
        return connectivityChangeEnabled;
    }

    public ToolkitValuesProvider getToolkitValuesProvider() {
        return toolkitValuesProvider;
    }

    public RemoteConfigValuesProvider getRemoteConfigValuesProvider() {
        return remoteConfigValuesProvider;
    }

    public CustomParametersProvider getCustomParametersProvider() {
        return customParametersProvider;
    }

    /**
     * The default screen orientation for the application.
     *
     * @return The orientation specified in {@link ActivityInfo}. Default value is {@link ActivityInfo#SCREEN_ORIENTATION_UNSPECIFIED}
     */
    public int getOrientation() {
        return orientation;
    }

    /**
     * Create a new {@link ConfigBuilder}.
     *
     * @return a new {@link ConfigBuilder} instance
     */
    public static ConfigBuilder newBuilder() {
        return new ConfigBuilder();
    }

    /**
     * @return intent created by the deep link decorator, or a newly resolved intent if the decorator gave none.
     */
    public Intent getOrCreateStartIntent(PackageManager packageManager, String targetPackageName, String targetAction, String utmMedium) {
        // A decorator-made deep link is returned as it is. Only when the decorator gives none, or
        // there is no decorator, is a launch intent resolved and then decorated if a decorator
        // exists. The result is null when neither step yields an intent.
        Intent intent = null;
        if (getDeepLinkIntentDecorator() != null) {
            intent = getDeepLinkIntentDecorator().createDeepLinkIntent(packageManager, targetPackageName, targetAction);
        }
        if (intent == null) {
            intent = LaunchIntentResolver.resolveLaunchIntent(packageManager, targetPackageName, targetAction, utmMedium);
            if (intent != null && getDeepLinkIntentDecorator() != null) {
                getDeepLinkIntentDecorator().decorateIntent(intent);
            }
        }
        return intent;
    }

    /**
     * Configuration builder.
     */
    public static class ConfigBuilder {

        /**
         * Required and must be non-empty; it is also the input for the test group bucket.
         */
        private String guid;

        private AnalyticsHelper okHttpClient;

        private Client vaarClient;

        private boolean decorateIcons;

        private boolean useSandbox = false;

        private DeepLinkDecorator deepLinkIntentDecorator;

        private BurgerEventTracker burgerTracker;

        private int logLevel = LOG_LEVEL_NONE;

        private CardVariablesProvider cardVariablesProvider;

        /**
         * Required by build but may be empty, since only null fails the check.
         */
        private String utmSource;

        private boolean facebookTrackingEnabled = false;

        private SubscriberInfoIndex eventSubscribersIndex;

        private Application application;

        private boolean connectivityChangeEnabled = false;

        private ToolkitValuesProvider toolkitValuesProvider;

        private RemoteConfigValuesProvider remoteConfigValuesProvider;

        private CustomParametersProvider customParametersProvider;

        private int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

        public ConfigBuilder setGuid(String guid) {
            this.guid = guid;
            return this;
        }

        public ConfigBuilder setOkHttpClient(AnalyticsHelper okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public ConfigBuilder setVaarClient(Client vaarClient) {
            this.vaarClient = vaarClient;
            return this;
        }

        /**
         * Sandbox can only be turned on; the builder has no way to set it back to false.
         */
        public ConfigBuilder enableSandbox() {
            useSandbox = true;
            return this;
        }

        public ConfigBuilder setDeepLinkIntentDecorator(DeepLinkDecorator deepLinkIntentDecorator) {
            this.deepLinkIntentDecorator = deepLinkIntentDecorator;
            return this;
        }

        public ConfigBuilder setBurgerTracker(BurgerEventTracker burgerTracker) {
            this.burgerTracker = burgerTracker;
            return this;
        }

        public ConfigBuilder setCardVariablesProvider(CardVariablesProvider cardVariablesProvider) {
            this.cardVariablesProvider = cardVariablesProvider;
            return this;
        }

        public ConfigBuilder setUtmSource(String utmSource) {
            this.utmSource = utmSource;
            return this;
        }

        public ConfigBuilder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public ConfigBuilder setConnectivityChangeEnabled(boolean connectivityChangeEnabled) {
            this.connectivityChangeEnabled = connectivityChangeEnabled;
            return this;
        }

        public ConfigBuilder setToolkitValuesProvider(ToolkitValuesProvider toolkitValuesProvider) {
            this.toolkitValuesProvider = toolkitValuesProvider;
            return this;
        }

        public ConfigBuilder setRemoteConfigValuesProvider(RemoteConfigValuesProvider remoteConfigValuesProvider) {
            this.remoteConfigValuesProvider = remoteConfigValuesProvider;
            return this;
        }

        public ConfigBuilder setCustomParametersProvider(CustomParametersProvider customParametersProvider) {
            this.customParametersProvider = customParametersProvider;
            return this;
        }

        /**
         * Expects one of the ActivityInfo screen orientation constants, as getOrientation reports
         * them.
         */
        public ConfigBuilder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        private boolean isComplete() {
            // guid must be non-empty, and the two clients, utmSource, application and remote
            // config provider must be non-null; the decorator, the toolkit and custom parameter
            // providers and the card variables provider may be absent.
            return !TextUtils.isEmpty(guid) && okHttpClient != null && vaarClient != null &&
                    utmSource != null && application != null && remoteConfigValuesProvider != null;
        }

        /**
         * Creates a new instance of {@link FeedConfig}.
         *
         * @return new instance of {@link FeedConfig}
         * @throws IllegalArgumentException if not all mandatory fields were filled
         */
        public FeedConfig build() throws IllegalArgumentException {
            // Locks the builder so the check, the default fill-in and the copy see one consistent
            // set of values when other threads use the same builder and also lock on it.
            synchronized (this) {
                if (!isComplete()) {
                    throw new IllegalArgumentException("Feed config is not complete.");
                }

                // The default is stored in the builder itself, so later builds from this builder
                // reuse the same NullCardVariablesProvider.
                if (cardVariablesProvider == null) {
                    cardVariablesProvider = new NullCardVariablesProvider();
                }

                return new FeedConfig(this);
            }
        }
    }
}
