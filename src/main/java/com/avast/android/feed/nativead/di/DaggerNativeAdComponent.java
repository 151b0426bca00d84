/*
 * Builds native-ad downloaders on request, filling each one's dependencies from a parent
 * FeedComponent. The builder must receive that parent and supplies a default module when none is
 * set; initialize then stores both and wraps the parent in a correlator Provider, all before any
 * getter runs. Each public getter asks the matching factory for a downloader, passes it through an
 * inject method that sets eight members from the parent's getters, and hands the module and the
 * injected instance to that downloader's Provider class. Nothing is cached in this class, so every
 * getter call repeats the whole sequence.
 */
package com.avast.android.feed.nativead.di;

import com.avast.android.feed.internal.dagger.FeedComponent;
import com.avast.android.feed.internal.loaders.CardResourceLoader;
import com.avast.android.feed.nativead.AdDownloader;
import com.avast.android.feed.nativead.AdMobAdDownloader;
import com.avast.android.feed.nativead.AdMobAdDownloaderFactory;
import com.avast.android.feed.nativead.FacebookAdDownloader;
import com.avast.android.feed.nativead.FacebookAdDownloaderFactory;
import com.avast.android.feed.nativead.MembersInjectorImpl;
import com.avast.android.feed.nativead.MoPubAdDownloader;
import com.avast.android.feed.nativead.MoPubAdDownloaderFactory;
import com.avast.android.feed.nativead.WaterfallAdDownloader;
import com.avast.android.feed.nativead.WaterfallAdDownloaderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.CorrelatorProvider;

public final class DaggerNativeAdComponent implements NativeAdComponent {
  /**
   * Set once in initialize from the builder, which creates a default VanillaNativeAdModule if none
   * was given; every getter passes it to its Provider's create call.
   */
  private VanillaNativeAdModule nativeAdModule;

  /**
   * The parent component behind every injected dependency; build refuses to construct this class
   * while it is null.
   */
  private FeedComponent appComponent;

  /**
   * One instance is shared by all downloaders, but each inject method wraps it in its own lazy, so
   * the parent's correlator getter runs at most once per downloader.
   */
  private CorrelatorProviderProvider correlatorProviderProvider;

  /**
   * Private, so the only way in is the builder's build method, which has already checked the
   * parent component.
   */
  private DaggerNativeAdComponent(DaggerNativeAdComponentBuilder builder) {

    initialize(builder);
  }

  public static DaggerNativeAdComponentBuilder newBuilder() {
    return new DaggerNativeAdComponentBuilder();
  }

  /**
   * Builds a new CardResourceLoader on every call, so no two downloaders share one;
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the parent
   * returns a null context.
   */
  private CardResourceLoader createFeedLoader() {
    return new CardResourceLoader(
        Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only the waterfall downloader's factory takes an argument: the parent's native-ad network
   * timeout, read at each call.
   */
  private WaterfallAdDownloader createWaterfallAdDownloader() {
    return injectWaterfallAdDownloader(
        WaterfallAdDownloaderFactory.newWaterfallAdDownloader(appComponent.getNativeAdNetworkTimeout()));
  }

  private FacebookAdDownloader createFacebookAdDownloader() {
    return injectFacebookAdDownloader(FacebookAdDownloaderFactory.newFacebookAdDownloader());
  }

  private MoPubAdDownloader createMoPubAdDownloader() {
    return injectMoPubAdDownloader(MoPubAdDownloaderFactory.newMoPubAdDownloader());
  }

  private AdMobAdDownloader createAdMobAdDownloader() {
    return injectAdMobAdDownloader(AdMobAdDownloaderFactory.newAdMobAdDownloader());
  }

  /**
   * Only stores references; the parent's correlator getter is not called here but later, when a
   * downloader first reads its lazy value.
   */
  private void initialize(final DaggerNativeAdComponentBuilder builder) {

    this.nativeAdModule = builder.nativeAdModule;
    this.appComponent = builder.appComponent;
    this.correlatorProviderProvider = new CorrelatorProviderProvider(builder.appComponent);
  }

  /**
   * Each of the four getters calls its factory and inject method again, so a second call repeats
   * all the parent lookups.
   */
  @Override
  public AdDownloader getWaterfallAdDownloader() {
    return WaterfallAdDownloaderProvider.create(nativeAdModule, createWaterfallAdDownloader());
  }

  @Override
  public AdDownloader getFacebookAdDownloader() {
    return FacebookAdDownloaderProvider.create(nativeAdModule, createFacebookAdDownloader());
  }

  @Override
  public AdDownloader getMoPubAdDownloader() {
    return MoPubAdDownloaderProvider.create(nativeAdModule, createMoPubAdDownloader());
  }

  @Override
  public AdDownloader getAdMobAdDownloader() {
    return AdMobAdDownloaderProvider.create(nativeAdModule, createAdMobAdDownloader());
  }

  /**
   * Injects members in a fixed order: context, event bus, executor, feed, config values, feed
   * settings as the native-ad cache, a new resource loader, then the lazy correlator. A null from
   * any parent getter throws NullPointerException at that step and leaves the later members of the
   * instance unset.
   */
  private WaterfallAdDownloader injectWaterfallAdDownloader(WaterfallAdDownloader instance) {
    MembersInjectorImpl.injectContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectExecutor(
        instance,
        Preconditions.checkNotNull(
            appComponent.getExecutor(), "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectFeed(
        instance,
        Preconditions.checkNotNull(
            appComponent.getFeed(), "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectConfigProvider(
        instance,
        Preconditions.checkNotNull(
            appComponent.getConfigValues(),
            "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectNativeAdCache(
        instance,
        Preconditions.checkNotNull(
            appComponent.getFeedSettings(),
            "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectResourceResolver(instance, createFeedLoader());
    // DoubleCheck.lazy calls the provider on the first get and reuses that result afterwards, so a
    // null correlator surfaces as an exception on first use, not here.
    MembersInjectorImpl.injectCorrelatorProvider(instance, DoubleCheck.lazy(correlatorProviderProvider));
    return instance;
  }

  /**
   * Same eight injection steps as the waterfall downloader; a change to one inject method must be
   * repeated in all four to keep the downloaders alike.
   */
  private FacebookAdDownloader injectFacebookAdDownloader(FacebookAdDownloader instance) {
    MembersInjectorImpl.injectContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectExecutor(
        instance,
        Preconditions.checkNotNull(
            appComponent.getExecutor(), "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectFeed(
        instance,
        Preconditions.checkNotNull(
            appComponent.getFeed(), "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectConfigProvider(
        instance,
        Preconditions.checkNotNull(
            appComponent.getConfigValues(),
            "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectNativeAdCache(
        instance,
        Preconditions.checkNotNull(
            appComponent.getFeedSettings(),
            "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectResourceResolver(instance, createFeedLoader());
    MembersInjectorImpl.injectCorrelatorProvider(instance, DoubleCheck.lazy(correlatorProviderProvider));
    return instance;
  }

  /**
   * Same eight injection steps and order as the other three inject methods.
   */
  private MoPubAdDownloader injectMoPubAdDownloader(MoPubAdDownloader instance) {
    MembersInjectorImpl.injectContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectExecutor(
        instance,
        Preconditions.checkNotNull(
            appComponent.getExecutor(), "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectFeed(
        instance,
        Preconditions.checkNotNull(
            appComponent.getFeed(), "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectConfigProvider(
        instance,
        Preconditions.checkNotNull(
            appComponent.getConfigValues(),
            "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectNativeAdCache(
        instance,
        Preconditions.checkNotNull(
            appComponent.getFeedSettings(),
            "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectResourceResolver(instance, createFeedLoader());
    MembersInjectorImpl.injectCorrelatorProvider(instance, DoubleCheck.lazy(correlatorProviderProvider));
    return instance;
  }

  /**
   * Same eight injection steps and order as the other three inject methods.
   */
  private AdMobAdDownloader injectAdMobAdDownloader(AdMobAdDownloader instance) {
    MembersInjectorImpl.injectContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectExecutor(
        instance,
        Preconditions.checkNotNull(
            appComponent.getExecutor(), "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectFeed(
        instance,
        Preconditions.checkNotNull(
            appComponent.getFeed(), "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectConfigProvider(
        instance,
        Preconditions.checkNotNull(
            appComponent.getConfigValues(),
            "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectNativeAdCache(
        instance,
        Preconditions.checkNotNull(
            appComponent.getFeedSettings(),
            "Cannot return null from a non-@Nullable component method"));
    MembersInjectorImpl.injectResourceResolver(instance, createFeedLoader());
    MembersInjectorImpl.injectCorrelatorProvider(instance, DoubleCheck.lazy(correlatorProviderProvider));
    return instance;
  }

  /**
   * Collects the module and the parent component before construction; only build creates the
   * component, and only after its checks pass.
   */
  public static final class DaggerNativeAdComponentBuilder {
    private VanillaNativeAdModule nativeAdModule;

    private FeedComponent appComponent;

    private DaggerNativeAdComponentBuilder() {}

    /**
     * A missing module is replaced with a default, but a missing parent throws
     * IllegalStateException naming FeedComponent, because every injection step reads from it.
     */
    public NativeAdComponent build() {
      if (nativeAdModule == null) {
        this.nativeAdModule = new VanillaNativeAdModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            FeedComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNativeAdComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull, so the failure points at the caller, not at a
     * later injection; returns the builder for chaining.
     */
    public DaggerNativeAdComponentBuilder setAppComponent(
        FeedComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the parent component's correlator getter to javax.inject.Provider so that
   * DoubleCheck.lazy can wrap it.
   */
  private static class CorrelatorProviderProvider implements Provider<CorrelatorProvider> {
    private final FeedComponent feedComponent;

    CorrelatorProviderProvider(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public CorrelatorProvider get() {
      return provideCorrelatorProvider();
    }

    /**
     * Throws NullPointerException with the given message when the parent returns null; each call
     * goes back to the parent.
     */
    public CorrelatorProvider provideCorrelatorProvider() {
      return Preconditions.checkNotNull(feedComponent.getCorrelatorProvider(), "Cannot return null from a non-@Nullable"
          + " component method");
    }
  }
}
