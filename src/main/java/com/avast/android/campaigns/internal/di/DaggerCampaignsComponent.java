/*
 * Builds and wires the object graph for in-app campaigns and messaging, using Dagger's runtime
 * helpers. The Builder collects modules, and the private constructor runs initialize. initialize
 * assigns one provider or factory field per dependency, each built from fields assigned before it.
 * The public inject methods then pull values from those fields into objects created elsewhere,
 * such as jobs, web views, fragments and the core. Most fields are wrapped in DoubleCheck, which
 * creates an instance on the first get and returns that same instance afterwards, so each
 * component shares one of each within itself.
 */
package com.avast.android.campaigns.internal.di;

import android.content.Context;

import com.avast.android.burger.EventLogger;
import com.avast.android.campaigns.ConstraintSet;
import com.avast.android.campaigns.EventTracker;
import com.avast.android.campaigns.constraints.Constraint;
import com.avast.android.campaigns.constraints.ConstraintEvaluator;
import com.avast.android.campaigns.constraints.ConstraintEvaluatorFactory;
import com.avast.android.campaigns.constraints.ConstraintsParser;
import com.avast.android.campaigns.constraints.ConstraintsParserMembersInjector;
import com.avast.android.campaigns.data.parser.CampaignDefinitionsParser;
import com.avast.android.campaigns.data.parser.JsonFileParser;
import com.avast.android.campaigns.data.pojo.notifications.Color;
import com.avast.android.campaigns.data.pojo.notifications.IntentExtra;
import com.avast.android.campaigns.data.pojo.notifications.Notification2;
import com.avast.android.campaigns.data.pojo.overlays.NativeOverlay;
import com.avast.android.campaigns.db.CampaignEventStore;
import com.avast.android.campaigns.db.CampaignEventStoreFactory;
import com.avast.android.campaigns.db.CampaignTableFactory;
import com.avast.android.campaigns.db.NotificationsDatabaseManager;
import com.avast.android.campaigns.fragment.BaseCampaignFragment;
import com.avast.android.campaigns.fragment.BaseNativeOverlayFragment;
import com.avast.android.campaigns.fragment.FragmentMembersInjector;
import com.avast.android.campaigns.fragment.NativeOverlayFragmentMembersInjector;
import com.avast.android.campaigns.internal.CampaignFetcher;
import com.avast.android.campaigns.internal.CampaignFetcherFactory;
import com.avast.android.campaigns.internal.CampaignFileCache;
import com.avast.android.campaigns.internal.CampaignFileCacheFactory;
import com.avast.android.campaigns.internal.CampaignsCore;
import com.avast.android.campaigns.internal.CampaignsCoreMembersInjector;
import com.avast.android.campaigns.internal.MessagingChangeDetector;
import com.avast.android.campaigns.internal.MessagingChangeDetectorFactory;
import com.avast.android.campaigns.internal.http.HtmlDownloaderFactory;
import com.avast.android.campaigns.internal.http.HttpRequestBuilderFactory;
import com.avast.android.campaigns.internal.http.NativeOverlayDownloaderFactory;
import com.avast.android.campaigns.internal.http.NotificationDownloaderFactory;
import com.avast.android.campaigns.internal.http.ResourceRequestHandler_Factory;
import com.avast.android.campaigns.internal.http.metadata.HttpMetadataProvider;
import com.avast.android.campaigns.internal.web.BaseCampaignsWebViewClient;
import com.avast.android.campaigns.internal.web.CampaignsService;
import com.avast.android.campaigns.internal.web.MessagingWebView;
import com.avast.android.campaigns.internal.web.MessagingWebViewInjector;
import com.avast.android.campaigns.internal.web.WebClientInjector;
import com.avast.android.campaigns.internal.web.actions.ActionParser;
import com.avast.android.campaigns.scheduling.jobs.NotificationJob;
import com.avast.android.campaigns.scheduling.jobs.NotificationJobMembersInjector;
import com.avast.android.campaigns.scheduling.jobs.ResourcesDownloadJob;
import com.avast.android.campaigns.scheduling.jobs.ResourcesDownloadJobMembersInjector;
import com.avast.android.campaigns.tracking.EventTrackerFactory;
import com.avast.android.campaigns.tracking.TrackingEventDispatcher;
import com.avast.android.campaigns.tracking.TrackingEventDispatcherFactory;
import com.avast.android.notification.NotificationBuilder2;
import com.avast.android.notification.NotificationCenter;
import com.avast.android.notification.safeguard.SafeGuardChecker;
import com.avast.android.notification.safeguard.SafeGuardPriority;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.ActionIntentBuilder;
import ua.ixrorex.ams.pro.messages.ActionIntentBuilderFactory;
import ua.ixrorex.ams.pro.messages.AnalyticsHelper;
import ua.ixrorex.ams.pro.messages.CampaignFilterFactory;
import ua.ixrorex.ams.pro.messages.CampaignManager;
import ua.ixrorex.ams.pro.messages.CampaignManagerFactory;
import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.CampaignPreferencesFactory;
import ua.ixrorex.ams.pro.messages.CampaignTracker;
import ua.ixrorex.ams.pro.messages.CampaignTrackerFactory;
import ua.ixrorex.ams.pro.messages.CampaignsConfig;
import ua.ixrorex.ams.pro.messages.PackageAppInfoFactory;
import ua.ixrorex.ams.pro.messages.EventRouter;
import ua.ixrorex.ams.pro.messages.EventRouterFactory;
import ua.ixrorex.ams.pro.messages.FailedIpmStorage;
import ua.ixrorex.ams.pro.messages.FirebaseEcommerceTracker;
import ua.ixrorex.ams.pro.messages.FirebaseEcommerceTrackerFactory;
import ua.ixrorex.ams.pro.messages.MessagingEligibilityCheckerFactory;
import ua.ixrorex.ams.pro.messages.MessagingManager;
import ua.ixrorex.ams.pro.messages.MessagingManagerFactory;
import ua.ixrorex.ams.pro.messages.MessagingNotificationShower;
import ua.ixrorex.ams.pro.messages.MessagingNotificationShowerFactory;
import ua.ixrorex.ams.pro.messages.MessagingScheduler;
import ua.ixrorex.ams.pro.messages.MessagingSchedulerFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fields are assigned only inside initialize and never reassigned, so after construction the
 * component's wiring stays fixed; only the objects behind the providers are created later, on
 * demand.
 */
public final class DaggerCampaignsComponent implements CampaignsComponent {
    /**
     * Holds a factory object rather than a Provider-typed field; campaignFilter and
     * messagingEligibilityChecker both receive this same object.
     */
    private ConstraintEvaluatorFactory constraintEvaluator;

    private Provider<Context> context;

    /**
     * Stays null until near the end of initialize; the create helpers for constraints read it, so
     * they must not run before initialize finishes.
     */
    private ConstraintModule constraintModule;

    private Provider<CampaignsConfig> config;

    /**
     * Single-entry map of deserializers keyed by class, handed to the gson factory together with
     * typeAdapters.
     */
    private Provider<Map<Class<?>, com.google.gson.JsonDeserializer>> jsonDeserializers;

    private Provider<CampaignsCore> campaignsCore;

    private Provider<com.google.gson.TypeAdapterFactory> typeAdapterFactory;

    private ColorAdapterFactory colorAdapter;

    private NotificationAdapterFactory notificationAdapter;

    private SafeguardAdapterFactory safeguardAdapter;

    /**
     * Three-entry map of type adapters keyed by class; gson is built from it.
     */
    private Provider<Map<Class<?>, com.google.gson.TypeAdapter>> typeAdapters;

    private ConstraintAdapterFactory constraintAdapter;

    /**
     * Set of the twelve constraint providers; each get asks every listed provider for a value,
     * since the set itself is not wrapped in DoubleCheck.
     */
    private Provider<Set<ConstraintSet>> constraintSets;

    private Provider<com.google.gson.Gson> gson;

    private Provider<CampaignPreferences> campaignPreferences;

    /**
     * Memoized event store that most constraint factories, the scheduler, the request builder, the
     * messaging manager and the database tracker all receive.
     */
    private Provider<CampaignEventStore> database;

    private RawSqlConstraintFactory rawSqlConstraint;

    private CampaignFilterFactory campaignFilter;

    private Provider<org.greenrobot.eventbus.EventBus> eventBus;

    private Provider<NotificationsDatabaseManager> notificationsDatabaseManager;

    private Provider<CampaignManager> campaignManager;

    private Provider<NotificationCenter> notificationCenter;

    private Provider<NotificationBuilder2> notificationBuilder;

    private Provider<JsonFileParser<Notification2>> notificationParser;

    private Provider<JsonFileParser<NativeOverlay>> nativeOverlayParser;

    private Provider<HttpMetadataProvider> metadataProvider;

    private Provider<CampaignFileCache> campaignFileCache;

    private Provider<SafeGuardChecker> safeGuardChecker;

    private Provider<MessagingNotificationShower> messagingNotificationShower;

    private Provider<MessagingScheduler> messagingScheduler;

    /**
     * Factory object that is not wrapped in DoubleCheck; messagingManager receives it.
     */
    private MessagingEligibilityCheckerFactory messagingEligibilityChecker;

    private Provider<FailedIpmStorage> failedIpmStorage;

    private Provider<AnalyticsHelper> analyticsHelper;

    private Provider<GsonConverterFactory> gsonConverterFactory;

    private Provider<CampaignsService> campaignsService;

    /**
     * One handler factory shared by the notification, native overlay and HTML downloader
     * factories.
     */
    private ResourceRequestHandler_Factory resourceRequestHandler;

    private PackageAppInfoFactory packageAppInfo;

    private Provider<MessagingChangeDetector> messagingChangeDetector;

    private HttpRequestBuilderFactory httpRequestBuilder;

    private NotificationDownloaderFactory notificationDownloader;

    private NativeOverlayDownloaderFactory nativeOverlayDownloader;

    private HtmlDownloaderFactory htmlDownloader;

    private Provider<CampaignFetcher> campaignFetcher;

    private Provider<MessagingManager> messagingManager;

    private Provider databaseEventTracker;

    private Provider<EventLogger> burgerTracker;

    private Provider<CampaignTracker> campaignTracker;

    private Provider<EventRouter> eventRouter;

    private Provider<FirebaseEcommerceTracker> firebaseEcommerceTracker;

    private Provider<TrackingEventDispatcher> trackingEventDispatcher;

    private Provider<EventTracker> eventTracker;

    /**
     * Builds one constraint from the constraintModule field and the shared event store. Every call
     * returns a fresh object, and only createConstraintSets calls it. It reads the field, not the
     * builder, so it relies on initialize having assigned constraintModule.
     */
    private ConstraintSet createRawSqlConstraint() {
        return RawSqlConstraintFactory.proxyRawSqlConstraint(constraintModule, database.get());
    }

    /**
     * Like createRawSqlConstraint, it returns a new object on every call, built from the
     * constraintModule field and the memoized event store.
     */
    private ConstraintSet createDaysSinceFirstLaunchResolver() {
        return DaysSinceFirstLaunchResolverFactory.proxyDaysSinceFirstLaunchResolver(constraintModule, database.get());
    }

    private ConstraintSet createDaysSinceInstallConstraint() {
        return DaysSinceInstallConstraintFactory.proxyDaysSinceInstallConstraint(constraintModule, database.get());
    }

    private ConstraintSet createFeaturesConstraint() {
        return FeaturesConstraintFactory.proxyFeaturesConstraint(constraintModule, database.get());
    }

    /**
     * This factory field is used only as a member of the constraintSets SetFactory;
     * createOtherAppsFeaturesConstraint bypasses it and calls the static proxy method directly.
     */
    private OtherAppsFeaturesConstraintFactory otherAppsFeaturesConstraint;

    private ConstraintSet createOtherAppsFeaturesConstraint() {
        return OtherAppsFeaturesConstraintFactory.proxyOtherAppsFeaturesConstraint(constraintModule, database.get());
    }

    private InstalledAppConstraintFactory installedAppConstraint;

    /**
     * Unlike the event-store constraints, this one and the two version constraints below are built
     * from the application context through provideInstance.
     */
    private ConstraintSet createInstalledAppConstraint() {
        return InstalledAppConstraintFactory.provideInstance(constraintModule, context.get());
    }

    private InternalVersionConstraintFactory internalVersionConstraint;

    private ConstraintSet createInternalVersionConstraint() {
        return InternalVersionConstraintFactory.provideInstance(constraintModule, context.get());
    }

    private MarketingVersionConstraintFactory marketingVersionConstraint;

    private ConstraintSet createMarketingVersionConstraint() {
        return MarketingVersionConstraintFactory.provideInstance(constraintModule, context.get());
    }

    private DaysAfterConstraintFactory daysAfterConstraint;

    /**
     * Same pattern as the other event-store constraints: one new object per call, from the module
     * field and database.get().
     */
    private ConstraintSet createDaysAfterConstraint() {
        return DaysAfterConstraintFactory.proxyDaysAfterConstraint(constraintModule, database.get());
    }

    private CountConstraintFactory countConstraint;

    private ConstraintSet createCountConstraint() {
        return CountConstraintFactory.proxyCountConstraint(constraintModule, database.get());
    }

    private LicenseTypeConstraintFactory licenseTypeConstraint;

    private ConstraintSet createLicenseTypeConstraint() {
        return LicenseTypeConstraintFactory.proxyLicenseTypeConstraint(constraintModule, database.get());
    }

    /**
     * Like the other constraint factory fields, this feeds only the constraintSets SetFactory.
     */
    private DaysSinceFirstLaunchResolverFactory daysSinceFirstLaunchResolver;

    /**
     * A new evaluator is built for every call, with its own freshly built set of twelve
     * constraints. It is not shared with constraintEvaluator, which feeds the campaign filter and
     * the eligibility checker.
     */
    private ConstraintEvaluator createConstraintEvaluator() {
        return new ConstraintEvaluator(this.campaignsCore.get(), this.createConstraintSets());
    }

    /**
     * These are the same twelve constraints, in the same order, as the constraintSets SetFactory
     * in initialize. Add or remove an entry in both places, or the parser's evaluator and the
     * filter's evaluator will check different rules. The capacity 12 matches the number of add
     * calls. Because the result is a Set, two equal constraints would count once.
     */
    private Set<ConstraintSet> createConstraintSets() {
        return SetBuilder.<ConstraintSet>newSetBuilder(12).add(createRawSqlConstraint()).add(DateResolverFactory.proxyDateResolver(constraintModule)).add(createDaysSinceFirstLaunchResolver()).add(createDaysSinceInstallConstraint()).add(createFeaturesConstraint()).add(createOtherAppsFeaturesConstraint()).add(createInstalledAppConstraint()).add(createInternalVersionConstraint()).add(createMarketingVersionConstraint()).add(createDaysAfterConstraint()).add(createCountConstraint()).add(createLicenseTypeConstraint()).build();
    }

    private DaysSinceInstallConstraintFactory daysSinceInstallConstraint;

    private FeaturesConstraintFactory featuresConstraint;

    private DateResolverFactory dateResolver;

    /**
     * Returns a new parser on each call, but every parser wraps the one memoized gson; only
     * injectCampaignsCore2 calls it.
     */
    private CampaignDefinitionsParser createCampaignParser() {
        return new CampaignDefinitionsParser(gson.get());
    }

    /**
     * Order matters here. Each factory stores the provider fields it is given, so a field read
     * before its own assignment would be passed as null. For example, gson is set before
     * campaignPreferences, which is set before database, which is set before every constraint
     * factory that takes it.
     */
    private void initialize(final Builder builder) {
        // Memoized application context from applicationModule; the preferences, table, cache,
        // constraint and downloader factories all share it.
        this.context = DoubleCheck.provider(ApplicationContextFactory.create(builder.applicationModule));
        this.config = DoubleCheck.provider(ConfigFactory.create(builder.configModule));
        // CampaignsCore comes from applicationModule, and constraintEvaluator later reads it through
        // this provider. The same instance is then filled in by injectCampaignsCore.
        this.campaignsCore = DoubleCheck.provider(CampaignsCoreFactory.create(builder.applicationModule));
        // Memoized type adapter factory; the gson factory is its only consumer here.
        this.typeAdapterFactory = DoubleCheck.provider(JsonAdapterFactory.create(builder.gsonModule));
        // These three adapter factories are not memoized and are used only as values in the
        // typeAdapters map.
        this.colorAdapter = ColorAdapterFactory.create(builder.gsonModule);
        this.notificationAdapter = NotificationAdapterFactory.create(builder.gsonModule);
        this.safeguardAdapter = SafeguardAdapterFactory.create(builder.gsonModule);
        // The capacity 3 matches the three put calls; Color, IntentExtra and SafeGuardPriority
        // each map to the adapter built just above.
        this.typeAdapters = MapFactory.<Class<?>, com.google.gson.TypeAdapter>builder(3).put(Color.class, colorAdapter).put(IntentExtra.class, notificationAdapter).put(SafeGuardPriority.class, safeguardAdapter).build();
        this.constraintAdapter = ConstraintAdapterFactory.create(builder.gsonModule);
        // A single-entry map, so Constraint.class is the only type with a custom deserializer.
        this.jsonDeserializers = MapFactory.<Class<?>, com.google.gson.JsonDeserializer>builder(1).put(Constraint.class, constraintAdapter).build();
        // Memoized gson built from the module, typeAdapterFactory and both maps. The notification and
        // overlay parsers, gsonConverterFactory and createCampaignParser all share this instance, so
        // both maps must be complete by this line.
        this.gson = DoubleCheck.provider(GsonFactory.create(builder.gsonModule, typeAdapterFactory, typeAdapters, jsonDeserializers));
        // Preferences depend on gson, which is why gson is assigned first.
        this.campaignPreferences = DoubleCheck.provider(CampaignPreferencesFactory.create(context, gson));
        // The event store depends on preferences, so it must follow them and precede every
        // constraint factory that takes database.
        this.database = DoubleCheck.provider(CampaignEventStoreFactory.create(context, campaignPreferences));
        // The constraint factories below read builder.constraintModule rather than the field,
        // because the field is assigned only after them.
        this.rawSqlConstraint = RawSqlConstraintFactory.create(builder.constraintModule, database);
        this.dateResolver = DateResolverFactory.create(builder.constraintModule);
        this.daysSinceFirstLaunchResolver = DaysSinceFirstLaunchResolverFactory.create(builder.constraintModule, database);
        this.daysSinceInstallConstraint = DaysSinceInstallConstraintFactory.create(builder.constraintModule, database);
        this.featuresConstraint = FeaturesConstraintFactory.create(builder.constraintModule, database);
        this.otherAppsFeaturesConstraint = OtherAppsFeaturesConstraintFactory.create(builder.constraintModule, database);
        this.installedAppConstraint = InstalledAppConstraintFactory.create(builder.constraintModule, context);
        this.internalVersionConstraint = InternalVersionConstraintFactory.create(builder.constraintModule, context);
        this.marketingVersionConstraint = MarketingVersionConstraintFactory.create(builder.constraintModule, context);
        this.daysAfterConstraint = DaysAfterConstraintFactory.create(builder.constraintModule, database);
        this.countConstraint = CountConstraintFactory.create(builder.constraintModule, database);
        this.licenseTypeConstraint = LicenseTypeConstraintFactory.create(builder.constraintModule, database);
        // builder(12, 0) declares twelve single-value providers and no collection providers; the
        // count must match the addProvider calls and the twelve entries built in
        // createConstraintSets.
        this.constraintSets = SetFactory.<ConstraintSet>builder(12, 0).addProvider(rawSqlConstraint).addProvider(dateResolver).addProvider(daysSinceFirstLaunchResolver).addProvider(daysSinceInstallConstraint).addProvider(featuresConstraint).addProvider(otherAppsFeaturesConstraint).addProvider(installedAppConstraint).addProvider(internalVersionConstraint).addProvider(marketingVersionConstraint).addProvider(daysAfterConstraint).addProvider(countConstraint).addProvider(licenseTypeConstraint).build();
        // Assigned after the constraint factories; the create helpers read this field when
        // injectConstraintsParser2 runs.
        this.constraintModule = builder.constraintModule;
        // Not memoized. It feeds both campaignFilter and messagingEligibilityChecker.
        this.constraintEvaluator = ConstraintEvaluatorFactory.create(campaignsCore, constraintSets);
        // The filter is built from the shared evaluator factory, and campaignManager then takes it
        // as its first input.
        this.campaignFilter = CampaignFilterFactory.create(constraintEvaluator);
        // Memoized event bus from applicationModule; the manager, scheduler, shower, fetcher,
        // messaging manager, dispatcher and eventTracker all share this one instance.
        this.eventBus = DoubleCheck.provider(EventBusFactory.create(builder.applicationModule));
        this.notificationsDatabaseManager = DoubleCheck.provider(CampaignTableFactory.create(context));
        // Memoized campaign manager; the shower, eligibility checker, messaging manager and
        // campaign tracker depend on it, so it must be assigned before them.
        this.campaignManager = DoubleCheck.provider(CampaignManagerFactory.create(campaignFilter, campaignPreferences, eventBus, notificationsDatabaseManager));
        // Notification center built from messagingModule and config; notificationBuilder and
        // safeGuardChecker both receive this memoized provider.
        this.notificationCenter = DoubleCheck.provider(NotificationComponentFactory.create(builder.messagingModule, config));
        this.notificationBuilder = DoubleCheck.provider(NotificationServiceFactory.create(builder.messagingModule, notificationCenter));
        // The notification and overlay parsers both wrap the shared gson, and campaignFileCache
        // and the matching downloader take them.
        this.notificationParser = DoubleCheck.provider(NotificationParserFactory.create(builder.gsonModule, gson));
        this.nativeOverlayParser = DoubleCheck.provider(NativeOverlayParserFactory.create(builder.gsonModule, gson));
        this.metadataProvider = DoubleCheck.provider(HttpMetadataProviderFactory.create(builder.applicationModule, context));
        // The file cache combines the two parsers with the metadata provider; the shower, request
        // handler and all three downloaders read from it.
        this.campaignFileCache = DoubleCheck.provider(CampaignFileCacheFactory.create(context, notificationParser, nativeOverlayParser, metadataProvider));
        this.safeGuardChecker = DoubleCheck.provider(SafeguardFactory.create(builder.messagingModule, notificationCenter));
        // This shower needs nine inputs. ActionIntentBuilderFactory.getInstance() is taken
        // statically, while every other argument is a provider field assigned earlier.
        this.messagingNotificationShower = DoubleCheck.provider(MessagingNotificationShowerFactory.create(notificationBuilder, context, config, eventBus, campaignFileCache, ActionIntentBuilderFactory.getInstance(), campaignManager, safeGuardChecker, notificationsDatabaseManager));
        // The scheduler combines the bus, event store, shower and table manager, and
        // messagingManager takes it.
        this.messagingScheduler = DoubleCheck.provider(MessagingSchedulerFactory.create(eventBus, database, messagingNotificationShower, notificationsDatabaseManager));
        // Built with newInstance from the shared evaluator and the campaign manager, and not
        // memoized here.
        this.messagingEligibilityChecker = MessagingEligibilityCheckerFactory.newInstance(constraintEvaluator, campaignManager);
        // Failed-download storage is memoized, because the request handler, the three downloaders
        // and campaignFetcher must all see the same instance.
        this.failedIpmStorage = DoubleCheck.provider(FailedIpmStorageFactory.create(builder.applicationModule, context, campaignPreferences));
        this.analyticsHelper = DoubleCheck.provider(HttpClientFactory.create(builder.netModule, config));
        this.gsonConverterFactory = DoubleCheck.provider(GsonWrapperFactory.create(builder.gsonModule, gson));
        // The web service needs preferences, the HTTP helper and the gson converter, so all three
        // are assigned before this line.
        this.campaignsService = DoubleCheck.provider(WebServiceFactory.create(builder.netModule, campaignPreferences, analyticsHelper, gsonConverterFactory));
        // The request handler takes the same context, cache, metadata, failure storage, service
        // and preference providers that the downloaders take.
        this.resourceRequestHandler = ResourceRequestHandler_Factory.create(context, campaignFileCache, metadataProvider, failedIpmStorage, campaignsService, campaignPreferences);
        this.packageAppInfo = PackageAppInfoFactory.newInstance(context);
        // The change detector is shared by httpRequestBuilder and by injectCampaignsCore2.
        this.messagingChangeDetector = DoubleCheck.provider(MessagingChangeDetectorFactory.create(campaignPreferences, metadataProvider));
        this.httpRequestBuilder = HttpRequestBuilderFactory.create(packageAppInfo, config, campaignPreferences, database, messagingChangeDetector);
        // The three downloader factories receive the same shared inputs. Only the notification and
        // overlay downloaders also get their own parser, and the HTML downloader gets none.
        this.notificationDownloader = NotificationDownloaderFactory.create(context, campaignFileCache, metadataProvider, failedIpmStorage, campaignsService, campaignPreferences, notificationParser, resourceRequestHandler, httpRequestBuilder);
        this.nativeOverlayDownloader = NativeOverlayDownloaderFactory.create(context, campaignFileCache, metadataProvider, failedIpmStorage, campaignsService, campaignPreferences, nativeOverlayParser, resourceRequestHandler, httpRequestBuilder);
        this.htmlDownloader = HtmlDownloaderFactory.create(context, campaignFileCache, metadataProvider, failedIpmStorage, campaignsService, campaignPreferences, resourceRequestHandler, httpRequestBuilder);
        // The fetcher gathers the three downloaders with the bus, failure storage and preferences.
        // It is memoized, so ResourcesDownloadJob and messagingManager share it.
        this.campaignFetcher = DoubleCheck.provider(CampaignFetcherFactory.create(eventBus, notificationDownloader, nativeOverlayDownloader, htmlDownloader, failedIpmStorage, campaignPreferences));
        // Top of the messaging graph. A first get builds the scheduler, eligibility checker,
        // fetcher and manager chains if they do not exist yet.
        this.messagingManager = DoubleCheck.provider(MessagingManagerFactory.newInstance(messagingScheduler, messagingEligibilityChecker, campaignFetcher, eventBus, database, campaignPreferences, campaignManager));
        this.databaseEventTracker = DoubleCheck.provider(EventTrackerFactory.create(database, campaignPreferences));
        this.burgerTracker = DoubleCheck.provider(BurgerProvider.provideBurger(builder.applicationModule));
        // The campaign tracker combines burgerTracker, config and campaignManager, and
        // trackingEventDispatcher takes it.
        this.campaignTracker = DoubleCheck.provider(CampaignTrackerFactory.create(burgerTracker, config, campaignManager));
        this.eventRouter = DoubleCheck.provider(EventRouterFactory.create(config));
        this.firebaseEcommerceTracker = DoubleCheck.provider(FirebaseEcommerceTrackerFactory.create(config));
        // databaseEventTracker is passed as a raw Provider; its element type is not declared on the
        // field.
        this.trackingEventDispatcher = DoubleCheck.provider(TrackingEventDispatcherFactory.create(config, eventBus, databaseEventTracker, campaignTracker, eventRouter, firebaseEcommerceTracker));
        // Kept apart from trackingEventDispatcher, this tracker is built only from
        // applicationModule and the bus. The core and both fragment types receive it.
        this.eventTracker = DoubleCheck.provider(EventBusTrackerFactory.create(builder.applicationModule, eventBus));
    }

    /**
     * Private; instances come only through builder().build().
     */
    private DaggerCampaignsComponent(final Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a new builder with all module slots empty.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder has six module slots but setters for only three. gsonModule, constraintModule
     * and netModule can therefore only be the defaults that build creates.
     */
    public static final class Builder {
        private ApplicationModule applicationModule;

        private ConfigModule configModule;

        private GsonModule gsonModule;

        private ConstraintModule constraintModule;

        private MessagingModule messagingModule;

        private NetModule netModule;

        private Builder() {
        }

        /**
         * applicationModule and configModule are required. A missing one throws
         * IllegalStateException naming that module's canonical class. The other modules fall back
         * to a new default instance. The defaults are stored on the builder, so a second build
         * call reuses the same module objects, though each component gets its own memoized
         * instances.
         */
        public CampaignsComponent build() {
            // Required modules are checked first, so a failing build creates no default modules.
            if (applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            if (configModule == null) {
                throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
            }
            // The defaults for the optional modules are written back onto the builder, so the next
            // build sees them as already set.
            if (gsonModule == null) {
                this.gsonModule = new GsonModule();
            }
            if (constraintModule == null) {
                this.constraintModule = new ConstraintModule();
            }
            if (messagingModule == null) {
                this.messagingModule = new MessagingModule();
            }
            if (netModule == null) {
                this.netModule = new NetModule();
            }
            // The constructor reads the module fields during initialize; later builder changes do
            // not reach an existing component.
            return new DaggerCampaignsComponent(this);
        }

        /**
         * Returns this for chaining, and a second call replaces the stored module.
         */
        public Builder applicationModule(ApplicationModule module) {
            // A null module is rejected here through Preconditions.checkNotNull instead of
            // surfacing later in build.
            this.applicationModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder configModule(ConfigModule module) {
            this.configModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Optional; when it is not set, build supplies a new default MessagingModule.
         */
        public Builder messagingModule(MessagingModule module) {
            this.messagingModule = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Each public inject method delegates to a private method that returns its argument, and
     * discards that return value.
     */
    @Override
    public void injectCampaignsCore(CampaignsCore instance) {
        injectCampaignsCore2(instance);
    }

    @Override
    public void injectNotificationJob(NotificationJob instance) {
        injectNotificationJob2(instance);
    }

    @Override
    public void injectResourcesDownloadJob(ResourcesDownloadJob instance) {
        injectResourcesDownloadJob2(instance);
    }

    @Override
    public void injectMessagingWebView(MessagingWebView instance) {
        injectMessagingWebView2(instance);
    }

    @Override
    public void injectWebViewClient(BaseCampaignsWebViewClient instance) {
        injectWebViewClient2(instance);
    }

    @Override
    public void injectConstraintsParser(ConstraintsParser instance) {
        injectConstraintsParser2(instance);
    }

    @Override
    public void injectNativeOverlayFragment(BaseNativeOverlayFragment instance) {
        injectNativeOverlayFragment2(instance);
    }

    @Override
    public void injectCampaignFragment(BaseCampaignFragment instance) {
        injectCampaignFragment2(instance);
    }

    /**
     * Fills a CampaignsCore created elsewhere. Every get either returns a memoized instance or
     * builds it and its dependencies on first use, so the first call can create much of the graph.
     */
    private CampaignsCore injectCampaignsCore2(CampaignsCore instance) {
        CampaignsCoreMembersInjector.injectContext(instance, this.context.get());
        CampaignsCoreMembersInjector.injectCampaignsConfig(instance, this.config.get());
        CampaignsCoreMembersInjector.injectCampaignsManager(instance, this.campaignManager.get());
        // The first get here builds the whole messaging chain, including the scheduler, fetcher
        // and downloaders.
        CampaignsCoreMembersInjector.injectMessagingManager(instance, this.messagingManager.get());
        CampaignsCoreMembersInjector.injectTrackingProxy(instance, this.trackingEventDispatcher.get());
        CampaignsCoreMembersInjector.injectSettings(instance, this.campaignPreferences.get());
        CampaignsCoreMembersInjector.injectEventBus(instance, this.eventBus.get());
        CampaignsCoreMembersInjector.injectFileCache(instance, this.campaignFileCache.get());
        CampaignsCoreMembersInjector.injectMetadataStorage(instance, this.metadataProvider.get());
        CampaignsCoreMembersInjector.injectFailureStorage(instance, this.failedIpmStorage.get());
        // The core receives a new parser on each injection, but its gson is the shared one.
        CampaignsCoreMembersInjector.injectParser(instance, this.createCampaignParser());
        CampaignsCoreMembersInjector.injectDatabaseManager(instance, this.database.get());
        CampaignsCoreMembersInjector.injectBurgerTracker(instance, this.campaignTracker.get());
        CampaignsCoreMembersInjector.injectPurchaseFlowTrackingHelper(instance, this.eventTracker.get());
        CampaignsCoreMembersInjector.injectABTestManager(instance, this.messagingChangeDetector.get());
        return instance;
    }

    /**
     * A job receives the memoized manager, shower and bus, so all jobs share those objects with
     * the core.
     */
    private NotificationJob injectNotificationJob2(NotificationJob instance) {
        NotificationJobMembersInjector.injectMessagingManager(instance, this.messagingManager.get());
        NotificationJobMembersInjector.injectNotifications(instance, this.messagingNotificationShower.get());
        NotificationJobMembersInjector.injectEventBus(instance, this.eventBus.get());
        return instance;
    }

    /**
     * Injects the memoized fetcher, managers, preferences, failure storage and bus. Each value is
     * the same instance the core receives.
     */
    private ResourcesDownloadJob injectResourcesDownloadJob2(ResourcesDownloadJob instance) {
        ResourcesDownloadJobMembersInjector.injectContentDownloader(instance, this.campaignFetcher.get());
        ResourcesDownloadJobMembersInjector.injectMessagingManager(instance, this.messagingManager.get());
        ResourcesDownloadJobMembersInjector.injectCampaignsManager(instance, this.campaignManager.get());
        ResourcesDownloadJobMembersInjector.injectSettings(instance, this.campaignPreferences.get());
        ResourcesDownloadJobMembersInjector.injectFailureStorage(instance, this.failedIpmStorage.get());
        ResourcesDownloadJobMembersInjector.injectBus(instance, this.eventBus.get());
        return instance;
    }

    /**
     * The web view gets only the shared bus.
     */
    private MessagingWebView injectMessagingWebView2(MessagingWebView instance) {
        MessagingWebViewInjector.injectEventBus(instance, this.eventBus.get());
        return instance;
    }

    private BaseCampaignsWebViewClient injectWebViewClient2(BaseCampaignsWebViewClient instance) {
        // Each client gets its own new ActionParser; no component state is involved.
        WebClientInjector.injectActionParser(instance, new ActionParser());
        return instance;
    }

    private ConstraintsParser injectConstraintsParser2(ConstraintsParser instance) {
        // Each ConstraintsParser gets a separate evaluator with newly built constraints; see
        // createConstraintEvaluator.
        ConstraintsParserMembersInjector.injectConstraintEvaluator(instance, createConstraintEvaluator());
        return instance;
    }

    /**
     * The shared bus is set twice, once through the generic fragment injector and once through the
     * overlay-specific injector. Both calls pass the same memoized instance.
     */
    private BaseNativeOverlayFragment injectNativeOverlayFragment2(BaseNativeOverlayFragment instance) {
        FragmentMembersInjector.injectPurchaseFlowTrackingHelper(instance, this.eventTracker.get());
        FragmentMembersInjector.injectEventBus(instance, this.eventBus.get());
        FragmentMembersInjector.injectMetadataStorage(instance, this.metadataProvider.get());
        // Each fragment gets a new ActionIntentBuilder, unlike the shower, which receives its
        // builder through ActionIntentBuilderFactory.
        FragmentMembersInjector.injectActionHelper(instance, new ActionIntentBuilder());
        FragmentMembersInjector.injectSettings(instance, this.campaignPreferences.get());
        NativeOverlayFragmentMembersInjector.injectEventBus(instance, this.eventBus.get());
        return instance;
    }

    /**
     * Same injections as the native overlay fragment, without the second bus assignment.
     */
    private BaseCampaignFragment injectCampaignFragment2(BaseCampaignFragment instance) {
        FragmentMembersInjector.injectPurchaseFlowTrackingHelper(instance, this.eventTracker.get());
        FragmentMembersInjector.injectEventBus(instance, this.eventBus.get());
        FragmentMembersInjector.injectMetadataStorage(instance, this.metadataProvider.get());
        FragmentMembersInjector.injectActionHelper(instance, new ActionIntentBuilder());
        FragmentMembersInjector.injectSettings(instance, this.campaignPreferences.get());
        return instance;
    }
}
