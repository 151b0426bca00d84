/*
 * Wires the feed library's object graph with Dagger. It hands that graph out in two ways: getters
 * that return shared instances, and inject overloads that set fields on objects created elsewhere.
 * The private constructor runs initialize once, which chains providers together from the builder's
 * modules. Every provider field except nativeAdCacheTimeout is wrapped in DoubleCheck, so its
 * object is created on the first get() and that same instance is returned for the life of this
 * component. Each public inject forwards to a private injectMembers overload that pulls values
 * from those providers and passes them to per-class injector helpers in a fixed order.
 * CardActionLoader, CardResourceLoader, ViewDecorator and the timeout longs are not cached and are
 * built anew on each call.
 */
package com.avast.android.feed.internal.dagger;

import android.content.Context;
import android.content.pm.PackageManager;

import com.avast.android.feed.ApplicationActivityInterceptor;
import com.avast.android.feed.ApplicationActivityInterceptorFactory;
import com.avast.android.feed.CardPool;
import com.avast.android.feed.Feed;
import com.avast.android.feed.FeedCardRecyclerAdapter;
import com.avast.android.feed.FeedCardRecyclerAdapterInjector;
import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.FeedInjector;
import com.avast.android.feed.FeedListenerRegistry;
import com.avast.android.feed.FeedModel;
import com.avast.android.feed.FeedModelCache;
import com.avast.android.feed.FeedModelCacheFactory;
import com.avast.android.feed.FeedModelInjector;
import com.avast.android.feed.FeedModelLoadingService;
import com.avast.android.feed.FeedModelLoadingServiceInjector;
import com.avast.android.feed.FeedStatusRegistry;
import com.avast.android.feed.NativeAdCacheManager;
import com.avast.android.feed.NativeAdCacheManagerFactory;
import com.avast.android.feed.NetworkStateReceiver;
import com.avast.android.feed.NetworkStateReceiverInjector;
import com.avast.android.feed.RemoteConfigValuesProvider;
import com.avast.android.feed.ToolkitValuesProvider;
import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.actions.DeepLinkAction;
import com.avast.android.feed.actions.DeepLinkAction_MembersInjector;
import com.avast.android.feed.actions.OpenGooglePlayAction;
import com.avast.android.feed.actions.OpenGooglePlayAction_MembersInjector;
import com.avast.android.feed.cards.AbstractCard;
import com.avast.android.feed.cards.AbstractCard_MembersInjector;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.AbstractJsonCard_MembersInjector;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.XPromoInterstitialAd;
import com.avast.android.feed.cards.XPromoInterstitialAd_MembersInjector;
import com.avast.android.feed.cards.nativead.CardNativeAd;
import com.avast.android.feed.cards.nativead.CardNativeAd_MembersInjector;
import com.avast.android.feed.cards.rating.AbstractRatingOverlayView_MembersInjector;
import com.avast.android.feed.cards.rating.FeedbackFeedOverlayView;
import com.avast.android.feed.cards.rating.FeedbackFeedOverlayView_MembersInjector;
import com.avast.android.feed.cards.rating.RatingFeedOverlayView;
import com.avast.android.feed.cards.view.ViewDecorator;
import com.avast.android.feed.conditions.AbstractCardCondition;
import com.avast.android.feed.conditions.AbstractCardCondition_MembersInjector;
import com.avast.android.feed.conditions.AbstractOptOutCondition;
import com.avast.android.feed.conditions.AbstractOptOutCondition_MembersInjector;
import com.avast.android.feed.conditions.AnyVpnConnectedCondition;
import com.avast.android.feed.conditions.AnyVpnConnectedCondition_MembersInjector;
import com.avast.android.feed.conditions.BatteryLowerThanCondition;
import com.avast.android.feed.conditions.BatteryLowerThanCondition_MembersInjector;
import com.avast.android.feed.conditions.CardCondition;
import com.avast.android.feed.conditions.ConsumedCardsManager;
import com.avast.android.feed.conditions.ConsumedCardsManager_Factory;
import com.avast.android.feed.conditions.CustomCondition;
import com.avast.android.feed.conditions.CustomCondition_MembersInjector;
import com.avast.android.feed.conditions.DaysSinceInstallCondition;
import com.avast.android.feed.conditions.DaysSinceInstallCondition_MembersInjector;
import com.avast.android.feed.conditions.HasAvastAppCondition;
import com.avast.android.feed.conditions.HasAvastAppCondition_MembersInjector;
import com.avast.android.feed.conditions.InstalledPackages;
import com.avast.android.feed.conditions.InstalledPackages_MembersInjector;
import com.avast.android.feed.conditions.PersistentCardCondition;
import com.avast.android.feed.conditions.PersistentCardCondition_MembersInjector;
import com.avast.android.feed.conditions.WifiConnectedCondition;
import com.avast.android.feed.conditions.WifiConnectedCondition_MembersInjector;
import com.avast.android.feed.conditions.toolkit.BaseToolkitCondition;
import com.avast.android.feed.conditions.toolkit.BaseToolkitCondition_MembersInjector;
import com.avast.android.feed.events.FeedLoadingStartedEvent;
import com.avast.android.feed.events.FeedLoadingStartedEvent_MembersInjector;
import com.avast.android.feed.internal.CardActionLoader;
import com.avast.android.feed.internal.FeedExecutor;
import com.avast.android.feed.internal.FeedParser;
import com.avast.android.feed.internal.KeyValueStore;
import com.avast.android.feed.internal.NativeAdCacheReceiver;
import com.avast.android.feed.internal.NativeAdCacheReceiverInjector;
import com.avast.android.feed.internal.ThreadPoolSourceFactory;
import com.avast.android.feed.internal.device.di.DeviceComponentHolder;
import com.avast.android.feed.internal.json.JsonDeserializer;
import com.avast.android.feed.internal.json.JsonDeserializerInjector;
import com.avast.android.feed.internal.loaders.CardResourceLoader;
import com.avast.android.feed.internal.loaders.FeedCache;
import com.avast.android.feed.internal.loaders.FileStore;
import com.avast.android.feed.internal.loaders.NetworkFeedDataLoader;
import com.avast.android.feed.internal.loaders.NetworkFeedDataLoaderInjector;
import com.avast.android.feed.internal.partner.di.PartnerComponentProvider;
import com.avast.android.feed.internal.server.FeedApi;
import com.avast.android.feed.interstitial.AbstractInterstitialAd;
import com.avast.android.feed.interstitial.AbstractInterstitialAd_MembersInjector;
import com.avast.android.feed.interstitial.AvastInterstitialAd;
import com.avast.android.feed.interstitial.AvastInterstitialAd_MembersInjector;
import com.avast.android.feed.interstitial.ui.AbstractInterstitialAdView;
import com.avast.android.feed.interstitial.ui.AbstractInterstitialAdView_MembersInjector;
import com.avast.android.feed.interstitial.ui.AvastInterstitialActivity;
import com.avast.android.feed.interstitial.ui.AvastInterstitialActivity_MembersInjector;
import com.avast.android.feed.nativead.AbstractAdDownloader;
import com.avast.android.feed.nativead.MembersInjectorImpl;
import com.avast.android.feed.nativead.NativeAdLoader;
import com.avast.android.feed.nativead.NativeAdLoader_Factory;
import com.avast.android.feed.nativead.NativeAdCache;
import com.avast.android.feed.nativead.NativeAdManagerFactory;
import com.avast.android.feed.nativead.di.NativeAdComponentHolder;
import com.avast.android.feed.nativead.di.NativeAdComponentHolderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit.client.Client;

import ua.ixrorex.ams.pro.messages.CorrelatorProvider;
import ua.ixrorex.ams.pro.messages.CustomParametersManager;
import ua.ixrorex.ams.pro.messages.FeedConfigProvider;

/**
 * Holds one provider per binding, so two components from separate build() calls share no cached
 * objects and each keeps its own set of singletons.
 */
public final class DaggerFeedComponent implements FeedComponent {
  /**
   * The three class arrays come from ModelModule and are read only by the JsonDeserializer
   * injection; because they are memoized, every injected deserializer receives the same array
   * objects.
   */
  private Provider<Class<Card>[]> cardClasses;

  private Provider<Class<CardAction>[]> actionClasses;

  private Provider<Class<CardCondition>[]> conditionClasses;

  /**
   * Memoized, so getEventBus() and every injected target that takes a bus post to and subscribe on
   * one EventBus instance.
   */
  private Provider<EventBus> eventBus;

  private Provider<FeedConfig> feedConfig;

  private Provider<Client> retrofitClient;

  private Provider<Context> context;

  private Provider<Feed> feed;

  private Provider<FileStore> fileStore;

  private Provider<FeedCache> feedCache;

  private Provider<FeedParser<String>> feedParser;

  private Provider<FeedApi> feedApi;

  private Provider<Executor> executor;

  private Provider<FeedExecutor> feedExecutor;

  private Provider<NetworkFeedDataLoader> networkFeedDataLoader;

  /**
   * Held as the factory itself rather than inside DoubleCheck, so this component keeps no cached
   * value for it; both nativeAdCacheManager and nativeAdCache take it as a dependency.
   */
  private NativeAdCacheTimeoutFactory nativeAdCacheTimeout;

  private Provider<NativeAdComponentHolder> nativeAdComponentHolder;

  private Provider<NativeAdCacheManager> nativeAdCacheManager;

  private Provider<NativeAdLoader> nativeAdLoader;

  private Provider<NativeAdCache> nativeAdCache;

  private Provider<KeyValueStore> cardsStorage;

  private Provider<KeyValueStore> feedStorage;

  private Provider<DeviceComponentHolder> deviceComponentHolder;

  private Provider<PartnerComponentProvider> partnerIdComponentHolder;

  private Provider<PackageManager> packageManager;

  private Provider<RemoteConfigValuesProvider> valuesProvider;

  private Provider<ToolkitValuesProvider> toolkitValuesProvider;

  private Provider<ConsumedCardsManager> consumedCardsManager;

  private Provider<ApplicationActivityInterceptor> applicationActivityInterceptor;

  private Provider<FeedStatusRegistry> feedStatusRegistry;

  private Provider<FeedListenerRegistry> feedListenerRegistry;

  private Provider<FeedModelCache> feedModelCache;

  private Provider<FeedConfigProvider> feedConfigProvider;

  private Provider<CustomParametersManager> customParametersManager;

  private Provider<CorrelatorProvider> correlatorProvider;

  /**
   * Kept as plain module references because getPartnerIdHolder, getNativeAdNetworkTimeout,
   * getCacheMaxAge and getCacheMinAge call module methods directly instead of going through a
   * memoized provider.
   */
  private ApplicationModule applicationModule;

  private LoaderModule loaderModule;

  /**
   * Only build() calls this, after it has checked the required modules and filled in defaults, so
   * the builder's module fields read in initialize are non-null.
   */
  private DaggerFeedComponent(FeedComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Callers set modules on the returned builder and then call build() to get a component.
   */
  public static FeedComponentBuilder builder() {
    return new FeedComponentBuilder();
  }

  /**
   * Creates provider objects only, because DoubleCheck defers each wrapped factory until the first
   * get(). Order still matters: a factory that takes another provider receives that field's
   * current value, so a dependency assigned below its user would be captured as null.
   */
  private void initialize(final FeedComponentBuilder builder) {
    this.cardClasses = DoubleCheck.provider(CardClassesFactory.create(builder.modelModule));
    this.actionClasses =
        DoubleCheck.provider(CardActionClassesFactory.create(builder.modelModule));
    this.conditionClasses =
        DoubleCheck.provider(ConditionClassesFactory.create(builder.modelModule));
    // Assigned before eventBus, retrofitClient, feedApi, customParametersManager, valuesProvider
    // and toolkitValuesProvider, which all take it as an argument.
    this.feedConfig = DoubleCheck.provider(FeedConfigFactory.create(builder.configModule));
    this.eventBus =
        DoubleCheck.provider(
            EventBusFactory.create(builder.applicationModule, feedConfig));
    // Built from FeedConfig; feedApi is the only binding that takes it.
    this.retrofitClient =
        DoubleCheck.provider(ClientFactory.create(builder.feedApiModule, feedConfig));
    // Must be assigned before fileStore, cardsStorage, feedStorage, packageManager and
    // nativeAdCacheTimeout, which take it as an argument, and nearly every injection below reads
    // it.
    this.context = DoubleCheck.provider(ContextFactory.create(builder.applicationModule));
    // FeedModelLoadingService later receives this memoized parser as its deserializer.
    this.feedParser =
        DoubleCheck.provider(JsonDeserializerFactory.create(builder.loaderModule));
    this.feed = DoubleCheck.provider(FeedFactory.create(builder.applicationModule));
    // Takes retrofitClient and feedConfig, both of which are assigned above.
    this.feedApi =
        DoubleCheck.provider(FeedApiFactory.create(builder.feedApiModule, retrofitClient, feedConfig));
    this.fileStore =
        DoubleCheck.provider(FileStoreFactory.create(builder.loaderModule, context));
    // Wraps the fileStore provider. FeedModelLoadingService gets this cache as its file-based
    // loader, alongside networkFeedDataLoader as its network loader.
    this.feedCache =
        DoubleCheck.provider(FeedCacheFactory.create(builder.loaderModule, fileStore));
    this.cardsStorage =
        DoubleCheck.provider(CardsStorageFactory.create(builder.applicationModule, context));
    // A second KeyValueStore provider, distinct from cardsStorage above and memoized
    // separately. Feed receives this one, while ConsumedCardsManager and PersistentCardCondition
    // receive the other.
    this.feedStorage =
        DoubleCheck.provider(FeedStorageFactory.create(builder.applicationModule, context));
    // Needs no module. nativeAdLoader below and the FeedModel and CardNativeAd injections all
    // share its one instance.
    this.nativeAdComponentHolder =
        DoubleCheck.provider(NativeAdComponentHolderFactory.create());
    this.networkFeedDataLoader =
        DoubleCheck.provider(NetworkFeedDataLoaderFactory.create(builder.loaderModule));
    this.packageManager =
        DoubleCheck.provider(PackageManagerFactory.create(builder.applicationModule, context));
    // Both holders come from ComponentHoldersModule, which build() always default-constructs
    // because the builder has no setter for it.
    this.deviceComponentHolder =
        DoubleCheck.provider(DeviceComponentHolderFactory.create(builder.componentHoldersModule));
    this.partnerIdComponentHolder =
        DoubleCheck.provider(
            PartnerComponentHolderFactory.create(builder.componentHoldersModule));
    // loaderModule serves only getPartnerIdHolder; applicationModule serves the three direct
    // timeout calls.
    this.loaderModule = builder.loaderModule;
    this.applicationModule = builder.applicationModule;
    this.nativeAdCacheTimeout = NativeAdCacheTimeoutFactory.create(builder.applicationModule, context);
    this.feedConfigProvider =
        DoubleCheck.provider(ConfigValuesFactory.create(builder.configModule));
    // One cache shared by Feed, FeedModel, FeedModelLoadingService, the recycler adapter, the
    // interstitial ads and nativeAdCacheManager; getFeedDisplay() returns it as well.
    this.feedModelCache = DoubleCheck.provider(FeedModelCacheFactory.create());
    // Built over nativeAdComponentHolder, so FeedModel receives a holder and a loader that use the
    // same holder instance.
    this.nativeAdLoader =
        DoubleCheck.provider(NativeAdLoader_Factory.create(nativeAdComponentHolder));
    // NativeAdCacheManager depends on six providers, all of which must already be assigned above.
    // It is created lazily on the first nativeAdCacheManager.get(), so its construction happens in
    // whichever injection or getter asks first.
    this.nativeAdCacheManager =
        DoubleCheck.provider(
            NativeAdCacheManagerFactory.create(
                context,
                eventBus,
                nativeAdCacheTimeout,
                feedConfigProvider,
                feedModelCache,
                nativeAdLoader));
    this.correlatorProvider = DoubleCheck.provider(CorrelatorProviderFactory.create(builder.loaderModule));
    this.customParametersManager =
        DoubleCheck.provider(
            ApplicationCustomParametersFactory.create(builder.applicationModule, feedConfig));
    // Nothing injects this directly; the executor binding below is its only consumer, and that
    // wrapper is what targets receive.
    this.feedExecutor = DoubleCheck.provider(ThreadPoolSourceFactory.create());
    // Wraps feedExecutor, so that provider has to be assigned first.
    this.executor =
        DoubleCheck.provider(ExecutorFactory.create(builder.applicationModule, feedExecutor));
    // Each condition overload below that goes through AbstractCardCondition_MembersInjector sets
    // this same memoized provider first.
    this.valuesProvider =
        DoubleCheck.provider(
            ApplicationRemoteConfigFactory.create(builder.applicationModule, feedConfig));
    // Needs nativeAdCacheManager and nativeAdCacheTimeout from above.
    this.nativeAdCache =
        DoubleCheck.provider(NativeAdManagerFactory.create(nativeAdCacheManager, nativeAdCacheTimeout));
    // Feed receives feedStatusRegistry as its feed listener observer and feedListenerRegistry as
    // its ad listener observer.
    this.feedStatusRegistry =
        DoubleCheck.provider(ApplicationFeedRegistryFactory.create(builder.applicationModule));
    this.feedListenerRegistry =
        DoubleCheck.provider(FeedListenerRegistryFactory.create(builder.applicationModule));
    // Built over cardsStorage, not feedStorage.
    this.consumedCardsManager =
        DoubleCheck.provider(ConsumedCardsManager_Factory.create(cardsStorage));
    // Built on eventBus; Feed is the only target that receives it.
    this.applicationActivityInterceptor =
        DoubleCheck.provider(ApplicationActivityInterceptorFactory.create(eventBus));
    // Built from ApplicationModule and FeedConfig like valuesProvider, but as a separate binding;
    // only BaseToolkitCondition reads it.
    this.toolkitValuesProvider =
        DoubleCheck.provider(ApplicationToolkitFactory.create(builder.applicationModule, feedConfig));
  }

  /**
   * The memoized getters return the same objects the injections hand out. The first call may run
   * that object's factory and, through it, the factories of its dependencies.
   */
  @Override
  public EventBus getEventBus() {
    return eventBus.get();
  }

  @Override
  public Context getContext() {
    return context.get();
  }

  @Override
  public Feed getFeed() {
    return feed.get();
  }

  @Override
  public PackageManager getPackageManager() {
    return packageManager.get();
  }

  /**
   * Not memoized. Every call, including every FeedModel injection, asks CardActionLoaderFactory for
   * a fresh CardActionLoader built from the shared context.
   */
  public CardActionLoader getPartnerIdHolder() {
    return CardActionLoaderFactory.provideInstance(loaderModule, context.get());
  }

  /**
   * Asks ApplicationModule with the context on every call and caches nothing, so the result is
   * whatever the module computes at that moment.
   */
  @Override
  public long getNativeAdNetworkTimeout() {
    return applicationModule.provideNativeAdNetworkTimeout(context.get());
  }

  /**
   * Returns the memoized NativeAdCacheManager, the same instance injected into Feed, FeedModel,
   * the adapter and the interstitial classes.
   */
  @Override
  public NativeAdCacheManager getFeedSettings() {
    return nativeAdCacheManager.get();
  }

  @Override
  public FeedModelCache getFeedDisplay() {
    return feedModelCache.get();
  }

  /**
   * AbstractAdDownloader reaches this same instance through a Lazy wrapper rather than through
   * this getter.
   */
  @Override
  public CorrelatorProvider getCorrelatorProvider() {
    return correlatorProvider.get();
  }

  @Override
  public FeedConfigProvider getConfigValues() {
    return feedConfigProvider.get();
  }

  /**
   * Returns the wrapping executor, not the feedExecutor thread pool source beneath it.
   */
  @Override
  public Executor getExecutor() {
    return executor.get();
  }

  /**
   * Recomputed from ApplicationModule's feed reload timeout on each call; FeedModelLoadingService
   * stores it as its feed model timeout in milliseconds.
   */
  private long getCacheMaxAge() {
    return applicationModule.provideFeedReloadTimeout(context.get());
  }

  /**
   * Read the same way from the bad-network timeout; it becomes FeedModelLoadingService's bad
   * network timeout.
   */
  private long getCacheMinAge() {
    return applicationModule.provideFeedBadNetworkTimeout(context.get());
  }

  /**
   * A new CardResourceLoader per call, so each AbstractAdDownloader injection gets its own
   * resource resolver.
   */
  private CardResourceLoader createFileLoader() {
    return new CardResourceLoader(context.get());
  }

  /**
   * A new ViewDecorator per call, built from the shared context and FeedConfig. Card, overlay and
   * interstitial view injections each get a separate one.
   */
  private ViewDecorator createViewDecorator() {
    return new ViewDecorator(context.get(), feedConfig.get());
  }

  /**
   * Each public inject forwards to the injectMembers overload for the same parameter type. Java
   * picks the overload at compile time, so the declared type of the argument decides which fields
   * get set.
   */
  @Override
  public void inject(final AbstractAdDownloader target) {
    injectMembers(target);
  }

  @Override
  public void inject(final Feed target) {
    injectMembers(target);
  }

  @Override
  public void inject(final AbstractCard target) {
    // Sets only bus and context. An AbstractJsonCard or CardNativeAd passed through an
    // AbstractCard-typed reference ends up here and skips its subclass fields.
    injectMembers(target);
  }

  @Override
  public void inject(final NetworkFeedDataLoader target) {
    injectMembers(target);
  }

  @Override
  public void inject(final FeedModelLoadingService target) {
    injectMembers(target);
  }

  @Override
  public void inject(final FeedModel target) {
    injectMembers(target);
  }

  @Override
  public void inject(final AbstractOptOutCondition target) {
    injectMembers(target);
  }

  @Override
  public void inject(final BatteryLowerThanCondition target) {
    injectMembers(target);
  }

  @Override
  public void inject(final WifiConnectedCondition target) {
    injectMembers(target);
  }

  @Override
  public void inject(final DaysSinceInstallCondition target) {
    injectMembers(target);
  }

  @Override
  public void inject(final DeepLinkAction target) {
    injectMembers(target);
  }

  @Override
  public void inject(final OpenGooglePlayAction target) {
    injectMembers(target);
  }

  @Override
  public void inject(final NativeAdCacheReceiver target) {
    injectMembers(target);
  }

  @Override
  public void inject(final NetworkStateReceiver target) {
    injectMembers(target);
  }

  @Override
  public void inject(final FeedLoadingStartedEvent target) {
    injectMembers(target);
  }

  @Override
  public void inject(final FeedbackFeedOverlayView target) {
    injectMembers(target);
  }

  @Override
  public void inject(final RatingFeedOverlayView target) {
    injectMembers(target);
  }

  @Override
  public void inject(final FeedCardRecyclerAdapter target) {
    injectMembers(target);
  }

  @Override
  public void inject(final JsonDeserializer target) {
    injectMembers(target);
  }

  // CardPool has no members to inject.
  @Override
  public void inject(final CardPool target) {
  }

  @Override
  public void inject(final CardNativeAd target) {
    injectMembers(target);
  }

  @Override
  public void inject(final AbstractJsonCard target) {
    injectMembers(target);
  }

  @Override
  public void inject(final HasAvastAppCondition target) {
    injectMembers(target);
  }

  @Override
  public void inject(final CustomCondition target) {
    injectMembers(target);
  }

  @Override
  public void inject(final PersistentCardCondition target) {
    injectMembers(target);
  }

  @Override
  public void inject(final AvastInterstitialActivity target) {
    injectMembers(target);
  }

  @Override
  public void inject(final AbstractInterstitialAdView target) {
    injectMembers(target);
  }

  /**
   * An AvastInterstitialAd or XPromoInterstitialAd passed as AbstractInterstitialAd gets only the
   * five base fields, not the ones its own overload adds.
   */
  @Override
  public void inject(final AbstractInterstitialAd target) {
    injectMembers(target);
  }

  @Override
  public void inject(final AvastInterstitialAd target) {
    injectMembers(target);
  }

  @Override
  public void inject(final BaseToolkitCondition target) {
    injectMembers(target);
  }

  /**
   * Sets only the values provider. A concrete condition passed through an AbstractCardCondition
   * reference misses the device holder, storage or toolkit fields its own overload sets.
   */
  @Override
  public void inject(final AbstractCardCondition target) {
    injectMembers(target);
  }

  @Override
  public void inject(final AnyVpnConnectedCondition target) {
    injectMembers(target);
  }

  @Override
  public void inject(final XPromoInterstitialAd target) {
    injectMembers(target);
  }

  @Override
  public void inject(final InstalledPackages target) {
    injectMembers(target);
  }

  /**
   * The get() calls run in this order and can each trigger first-time creation inside this call,
   * including nativeAdCacheManager with its six dependencies.
   */
  private AbstractAdDownloader injectMembers(AbstractAdDownloader instance) {
    MembersInjectorImpl.injectContext(instance, context.get());
    MembersInjectorImpl.injectBus(instance, eventBus.get());
    MembersInjectorImpl.injectExecutor(instance, executor.get());
    MembersInjectorImpl.injectFeed(instance, feed.get());
    MembersInjectorImpl.injectNativeAdCache(instance, nativeAdCacheManager.get());
    MembersInjectorImpl.injectConfigProvider(instance, feedConfigProvider.get());
    MembersInjectorImpl.injectResourceResolver(instance, createFileLoader());
    // DoubleCheck.lazy wraps the memoized provider, so the CorrelatorProvider is created only when
    // the downloader first asks for it, and it is the same one getCorrelatorProvider() returns.
    MembersInjectorImpl.injectCorrelatorProvider(instance, DoubleCheck.lazy(correlatorProvider));
    return instance;
  }

  /**
   * Every value here comes from a memoized provider, so injecting the same Feed twice sets the
   * same shared instances again.
   */
  private Feed injectMembers(Feed instance) {
    FeedInjector.injectFeedListenerObserver(instance, feedStatusRegistry.get());
    FeedInjector.injectAdListenerObserver(instance, feedListenerRegistry.get());
    FeedInjector.injectContext(instance, context.get());
    FeedInjector.injectBus(instance, eventBus.get());
    // consumedCardsManager is built over cardsStorage, so first use here also creates that store
    // through its factory.
    FeedInjector.injectConsumedCardsManager(instance, consumedCardsManager.get());
    FeedInjector.injectFeedModelCache(instance, feedModelCache.get());
    FeedInjector.injectNativeAdCache(instance, nativeAdCacheManager.get());
    FeedInjector.injectApplicationActivityInterceptor(instance, applicationActivityInterceptor.get());
    FeedInjector.injectFeedConfigProvider(instance, feedConfigProvider.get());
    FeedInjector.injectCustomParametersHolder(instance, customParametersManager.get());
    // Feed gets feedStorage here, not the cardsStorage instance behind consumedCardsManager.
    FeedInjector.injectFeedStorage(instance, feedStorage.get());
    return instance;
  }

  private AbstractCard injectMembers(AbstractCard instance) {
    AbstractCard_MembersInjector.injectMBus(instance, eventBus.get());
    AbstractCard_MembersInjector.injectMContext(instance, context.get());
    return instance;
  }

  /**
   * feedApi's first get() builds retrofitClient and reads FeedConfig if no earlier call has done
   * so.
   */
  private NetworkFeedDataLoader injectMembers(NetworkFeedDataLoader instance) {
    NetworkFeedDataLoaderInjector.injectContext(instance, context.get());
    NetworkFeedDataLoaderInjector.injectFeedConfig(instance, feedConfig.get());
    NetworkFeedDataLoaderInjector.injectPartnerIdComponentHolder(
        instance, partnerIdComponentHolder.get());
    NetworkFeedDataLoaderInjector.injectDeviceComponentHolder(
        instance, deviceComponentHolder.get());
    NetworkFeedDataLoaderInjector.injectFeedApi(instance, feedApi.get());
    NetworkFeedDataLoaderInjector.injectExecutor(instance, executor.get());
    return instance;
  }

  /**
   * Takes more bindings than any other target. The last two are plain longs read from
   * ApplicationModule at injection time, so two services injected at different moments can hold
   * different timeouts if the module's results change.
   */
  private FeedModelLoadingService injectMembers(FeedModelLoadingService instance) {
    FeedModelLoadingServiceInjector.injectFeed(instance, feed.get());
    FeedModelLoadingServiceInjector.injectFileFeedDataLoader(instance, feedCache.get());
    FeedModelLoadingServiceInjector.injectNetworkFeedDataLoader(
        instance, networkFeedDataLoader.get());
    FeedModelLoadingServiceInjector.injectDeserializer(instance, feedParser.get());
    FeedModelLoadingServiceInjector.injectBus(instance, eventBus.get());
    // The feed executor set here is the wrapping executor binding, not the feedExecutor thread
    // pool source.
    FeedModelLoadingServiceInjector.injectFeedExecutor(instance, executor.get());
    FeedModelLoadingServiceInjector.injectFeedConfig(instance, feedConfig.get());
    FeedModelLoadingServiceInjector.injectFeedConfigProvider(
        instance, feedConfigProvider.get());
    FeedModelLoadingServiceInjector.injectFeedModelCache(instance, feedModelCache.get());
    FeedModelLoadingServiceInjector.injectNativeAdCache(instance, nativeAdCacheManager.get());
    // The service gets the manager directly and, as its cache dumper, nativeAdCache, which was
    // built over that same manager and timeout.
    FeedModelLoadingServiceInjector.injectNativeAdCacheDumper(
        instance, nativeAdCache.get());
    // deviceComponentHolder goes in as the params component holder.
    FeedModelLoadingServiceInjector.injectParamsComponentHolder(
        instance, deviceComponentHolder.get());
    FeedModelLoadingServiceInjector.injectCustomParametersHolder(
        instance, customParametersManager.get());
    FeedModelLoadingServiceInjector.injectFeedModelTimeoutMillis(
        instance, getCacheMaxAge());
    FeedModelLoadingServiceInjector.injectBadNetworkTimeout(instance, getCacheMinAge());
    return instance;
  }

  /**
   * Apart from the CardActionLoader, every value comes from a memoized provider and is shared with
   * other targets.
   */
  private FeedModel injectMembers(FeedModel instance) {
    FeedModelInjector.injectBus(instance, eventBus.get());
    FeedModelInjector.injectContext(instance, context.get());
    FeedModelInjector.injectFeedModelCache(instance, feedModelCache.get());
    FeedModelInjector.injectNativeAdComponentHolder(instance, nativeAdComponentHolder.get());
    FeedModelInjector.injectNativeAdLoader(instance, nativeAdLoader.get());
    FeedModelInjector.injectFeedConfig(instance, feedConfig.get());
    FeedModelInjector.injectNativeAdCache(instance, nativeAdCacheManager.get());
    FeedModelInjector.injectCardActionLoader(instance, getPartnerIdHolder());
    return instance;
  }

  private FeedCardRecyclerAdapter injectMembers(FeedCardRecyclerAdapter instance) {
    FeedCardRecyclerAdapterInjector.injectBus(instance, eventBus.get());
    FeedCardRecyclerAdapterInjector.injectFeedConfig(instance, feedConfig.get());
    FeedCardRecyclerAdapterInjector.injectFeedModelCache(instance, feedModelCache.get());
    FeedCardRecyclerAdapterInjector.injectNativeAdCache(instance, nativeAdCacheManager.get());
    FeedCardRecyclerAdapterInjector.injectContext(instance, context.get());
    return instance;
  }

  private AbstractCardCondition injectMembers(AbstractCardCondition instance) {
    AbstractCardCondition_MembersInjector.injectMValuesProvider(instance, valuesProvider.get());
    return instance;
  }

  /**
   * Sets only the FeedConfigProvider; this overload sets no values provider.
   */
  private AbstractOptOutCondition injectMembers(AbstractOptOutCondition instance) {
    AbstractOptOutCondition_MembersInjector.injectMFeedConfigProvider(
        instance, feedConfigProvider.get());
    return instance;
  }

  /**
   * Each condition overload repeats the AbstractCardCondition step for the inherited values
   * provider before setting its own fields, so adding a condition overload means repeating that
   * line.
   */
  private BatteryLowerThanCondition injectMembers(BatteryLowerThanCondition instance) {
    AbstractCardCondition_MembersInjector.injectMValuesProvider(instance, valuesProvider.get());
    BatteryLowerThanCondition_MembersInjector.injectMParamsComponentHolder(
        instance, deviceComponentHolder.get());
    return instance;
  }

  private WifiConnectedCondition injectMembers(WifiConnectedCondition instance) {
    AbstractCardCondition_MembersInjector.injectMValuesProvider(instance, valuesProvider.get());
    WifiConnectedCondition_MembersInjector.injectMParamsComponentHolder(
        instance, deviceComponentHolder.get());
    return instance;
  }

  private DaysSinceInstallCondition injectMembers(DaysSinceInstallCondition instance) {
    AbstractCardCondition_MembersInjector.injectMValuesProvider(instance, valuesProvider.get());
    DaysSinceInstallCondition_MembersInjector.injectMParamsComponentHolder(
        instance, deviceComponentHolder.get());
    return instance;
  }

  /**
   * packageManager's first get() builds it from the shared context through ApplicationModule.
   */
  private DeepLinkAction injectMembers(DeepLinkAction instance) {
    DeepLinkAction_MembersInjector.injectMContext(instance, context.get());
    DeepLinkAction_MembersInjector.injectMFeedConfig(instance, feedConfig.get());
    DeepLinkAction_MembersInjector.injectMPackageManager(instance, packageManager.get());
    return instance;
  }

  /**
   * Receives nativeAdCache, the wrapper built over nativeAdCacheManager, not the manager itself.
   */
  private NativeAdCacheReceiver injectMembers(NativeAdCacheReceiver instance) {
    NativeAdCacheReceiverInjector.injectNativeAdCache(instance, nativeAdCache.get());
    return instance;
  }

  private NetworkStateReceiver injectMembers(NetworkStateReceiver instance) {
    NetworkStateReceiverInjector.injectBus(instance, eventBus.get());
    return instance;
  }

  private FeedLoadingStartedEvent injectMembers(FeedLoadingStartedEvent instance) {
    FeedLoadingStartedEvent_MembersInjector.injectMContext(instance, context.get());
    return instance;
  }

  /**
   * The ViewDecorator step sets the field handled by the rating overlay base injector;
   * RatingFeedOverlayView below gets only that step.
   */
  private FeedbackFeedOverlayView injectMembers(FeedbackFeedOverlayView instance) {
    AbstractRatingOverlayView_MembersInjector.injectMViewDecorator(
        instance, createViewDecorator());
    FeedbackFeedOverlayView_MembersInjector.injectMPackageManager(
        instance, packageManager.get());
    FeedbackFeedOverlayView_MembersInjector.injectMFeedConfig(instance, feedConfig.get());
    return instance;
  }

  private RatingFeedOverlayView injectMembers(RatingFeedOverlayView instance) {
    AbstractRatingOverlayView_MembersInjector.injectMViewDecorator(
        instance, createViewDecorator());
    return instance;
  }

  /**
   * Gets partnerIdComponentHolder, the same holder NetworkFeedDataLoader receives, not the
   * CardActionLoader that getPartnerIdHolder() returns.
   */
  private OpenGooglePlayAction injectMembers(OpenGooglePlayAction instance) {
    OpenGooglePlayAction_MembersInjector.injectMFeedConfig(instance, feedConfig.get());
    OpenGooglePlayAction_MembersInjector.injectMPartnerIdComponentHolder(
        instance, partnerIdComponentHolder.get());
    return instance;
  }

  /**
   * The three class arrays all come from one ModelModule, which build() default-constructs when
   * none was set.
   */
  private JsonDeserializer injectMembers(JsonDeserializer instance) {
    JsonDeserializerInjector.injectCardClasses(instance, cardClasses.get());
    JsonDeserializerInjector.injectActionClasses(instance, actionClasses.get());
    JsonDeserializerInjector.injectConditionClasses(instance, conditionClasses.get());
    JsonDeserializerInjector.injectBus(instance, eventBus.get());
    return instance;
  }

  /**
   * Repeats the AbstractCard steps for bus and context before its own. CardNativeAd below repeats
   * both levels and then adds the native ad component holder.
   */
  private AbstractJsonCard injectMembers(AbstractJsonCard instance) {
    AbstractCard_MembersInjector.injectMBus(instance, eventBus.get());
    AbstractCard_MembersInjector.injectMContext(instance, context.get());
    AbstractJsonCard_MembersInjector.injectMViewDecorator(instance, createViewDecorator());
    AbstractJsonCard_MembersInjector.injectMFeedConfig(instance, feedConfig.get());
    AbstractJsonCard_MembersInjector.injectMFeedConfigProvider(instance, feedConfigProvider.get());
    return instance;
  }

  private CardNativeAd injectMembers(CardNativeAd instance) {
    AbstractCard_MembersInjector.injectMBus(instance, eventBus.get());
    AbstractCard_MembersInjector.injectMContext(instance, context.get());
    AbstractJsonCard_MembersInjector.injectMViewDecorator(instance, createViewDecorator());
    AbstractJsonCard_MembersInjector.injectMFeedConfig(instance, feedConfig.get());
    AbstractJsonCard_MembersInjector.injectMFeedConfigProvider(instance, feedConfigProvider.get());
    CardNativeAd_MembersInjector.injectMNativeAdComponentHolder(
        instance, nativeAdComponentHolder.get());
    return instance;
  }

  /**
   * Sets the values provider at the superclass level, then the device component holder.
   */
  private HasAvastAppCondition injectMembers(HasAvastAppCondition instance) {
    AbstractCardCondition_MembersInjector.injectMValuesProvider(instance, valuesProvider.get());
    HasAvastAppCondition_MembersInjector.injectMParamsComponentHolder(
        instance, deviceComponentHolder.get());
    return instance;
  }

  private CustomCondition injectMembers(CustomCondition instance) {
    AbstractCardCondition_MembersInjector.injectMValuesProvider(instance, valuesProvider.get());
    CustomCondition_MembersInjector.injectMCustomParametersHolder(
        instance, customParametersManager.get());
    return instance;
  }

  private PersistentCardCondition injectMembers(PersistentCardCondition instance) {
    AbstractCardCondition_MembersInjector.injectMValuesProvider(instance, valuesProvider.get());
    PersistentCardCondition_MembersInjector.injectMKeyValueStorage(
        instance, cardsStorage.get());
    return instance;
  }

  private AvastInterstitialActivity injectMembers(AvastInterstitialActivity instance) {
    AvastInterstitialActivity_MembersInjector.injectMBus(instance, eventBus.get());
    AvastInterstitialActivity_MembersInjector.injectMNativeAdCache(
        instance, nativeAdCacheManager.get());
    AvastInterstitialActivity_MembersInjector.injectMFeedConfig(instance, feedConfig.get());
    return instance;
  }

  /**
   * The ViewDecorator is new for each injection, while the bus is the shared instance.
   */
  private AbstractInterstitialAdView injectMembers(AbstractInterstitialAdView instance) {
    AbstractInterstitialAdView_MembersInjector.injectMViewDecorator(
        instance, createViewDecorator());
    AbstractInterstitialAdView_MembersInjector.injectMBus(instance, eventBus.get());
    return instance;
  }

  /**
   * AvastInterstitialAd and XPromoInterstitialAd below repeat these same five steps before adding
   * their own fields.
   */
  private AbstractInterstitialAd injectMembers(AbstractInterstitialAd instance) {
    AbstractInterstitialAd_MembersInjector.injectMBus(instance, eventBus.get());
    AbstractInterstitialAd_MembersInjector.injectMFeedConfigProvider(
        instance, feedConfigProvider.get());
    AbstractInterstitialAd_MembersInjector.injectMFeedModelCache(
        instance, feedModelCache.get());
    AbstractInterstitialAd_MembersInjector.injectMContext(instance, context.get());
    AbstractInterstitialAd_MembersInjector.injectMNativeAdCache(
        instance, nativeAdCacheManager.get());
    return instance;
  }

  /**
   * Sets the AbstractInterstitialAd fields first, then AvastInterstitialAd's own.
   * feedConfigProvider and nativeAdCacheManager are set at both levels, and both times the value is the
   * same memoized instance.
   */
  private AvastInterstitialAd injectMembers(AvastInterstitialAd instance) {
    AbstractInterstitialAd_MembersInjector.injectMBus(instance, eventBus.get());
    AbstractInterstitialAd_MembersInjector.injectMFeedConfigProvider(
        instance, feedConfigProvider.get());
    AbstractInterstitialAd_MembersInjector.injectMFeedModelCache(
        instance, feedModelCache.get());
    AbstractInterstitialAd_MembersInjector.injectMContext(instance, context.get());
    AbstractInterstitialAd_MembersInjector.injectMNativeAdCache(
        instance, nativeAdCacheManager.get());
    AvastInterstitialAd_MembersInjector.injectMFeedConfigProvider(
        instance, feedConfigProvider.get());
    AvastInterstitialAd_MembersInjector.injectMNativeAdCache(instance, nativeAdCacheManager.get());
    return instance;
  }

  /**
   * Gets toolkitValuesProvider as well as the inherited values provider; the two are separate
   * memoized bindings.
   */
  private BaseToolkitCondition injectMembers(BaseToolkitCondition instance) {
    AbstractCardCondition_MembersInjector.injectMValuesProvider(instance, valuesProvider.get());
    BaseToolkitCondition_MembersInjector.injectMToolkitValuesProvider(
        instance, toolkitValuesProvider.get());
    return instance;
  }

  private AnyVpnConnectedCondition injectMembers(AnyVpnConnectedCondition instance) {
    AbstractCardCondition_MembersInjector.injectMValuesProvider(instance, valuesProvider.get());
    AnyVpnConnectedCondition_MembersInjector.injectMParamsComponentHolder(
        instance, deviceComponentHolder.get());
    return instance;
  }

  /**
   * The nativeAdCacheManager set at the XPromoInterstitialAd level is the same instance the superclass
   * level received a few lines above.
   */
  private XPromoInterstitialAd injectMembers(XPromoInterstitialAd instance) {
    AbstractInterstitialAd_MembersInjector.injectMBus(instance, eventBus.get());
    AbstractInterstitialAd_MembersInjector.injectMFeedConfigProvider(
        instance, feedConfigProvider.get());
    AbstractInterstitialAd_MembersInjector.injectMFeedModelCache(
        instance, feedModelCache.get());
    AbstractInterstitialAd_MembersInjector.injectMContext(instance, context.get());
    AbstractInterstitialAd_MembersInjector.injectMNativeAdCache(
        instance, nativeAdCacheManager.get());
    XPromoInterstitialAd_MembersInjector.injectMNativeAdCache(instance, nativeAdCacheManager.get());
    return instance;
  }

  private InstalledPackages injectMembers(InstalledPackages instance) {
    AbstractCardCondition_MembersInjector.injectMValuesProvider(instance, valuesProvider.get());
    InstalledPackages_MembersInjector.injectMParamsComponentHolder(
        instance, deviceComponentHolder.get());
    return instance;
  }

  /**
   * build() fills unset optional modules on the builder itself. A second build() on the same
   * builder therefore reuses those module objects but creates a new component with its own caches.
   */
  public static final class FeedComponentBuilder {
    private ConfigModule configModule;

    private ApplicationModule applicationModule;

    private ModelModule modelModule;

    private FeedApiModule feedApiModule;

    private LoaderModule loaderModule;

    private ComponentHoldersModule componentHoldersModule;

    private FeedComponentBuilder() {}

    /**
     * For example, setConfigModule(c).setApplicationModule(a).build() passes both checks and
     * default-constructs the other four modules. Leaving out setConfigModule throws
     * IllegalStateException naming ConfigModule before the application module is even checked.
     */
    public FeedComponent build() {
      if (configModule == null) {
        throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
      }
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // The remaining four modules are optional. componentHoldersModule has no setter, so it is
      // always the default created here.
      if (modelModule == null) {
        this.modelModule = new ModelModule();
      }
      if (feedApiModule == null) {
        this.feedApiModule = new FeedApiModule();
      }
      if (loaderModule == null) {
        this.loaderModule = new LoaderModule();
      }
      if (componentHoldersModule == null) {
        this.componentHoldersModule = new ComponentHoldersModule();
      }
      return new DaggerFeedComponent(this);
    }

    /**
     * Each setter rejects null at once through Preconditions.checkNotNull, which throws
     * NullPointerException, so a null module never reaches build()'s IllegalStateException checks.
     */
    public FeedComponentBuilder setApplicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public FeedComponentBuilder setConfigModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public FeedComponentBuilder setFeedApiModule(FeedApiModule feedApiModule) {
      this.feedApiModule = Preconditions.checkNotNull(feedApiModule);
      return this;
    }

    public FeedComponentBuilder setLoaderModule(LoaderModule loaderModule) {
      this.loaderModule = Preconditions.checkNotNull(loaderModule);
      return this;
    }

    public FeedComponentBuilder setModelModule(ModelModule modelModule) {
      this.modelModule = Preconditions.checkNotNull(modelModule);
      return this;
    }
  }
}
