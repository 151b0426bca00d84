/*
 * Binds the application-wide objects of the feed: the Context passed at construction, an EventBus,
 * resource-backed timeouts, two preference stores, two registries and values taken from the
 * FeedConfig. FeedConfig itself comes from the included ConfigModule, so every method here that
 * takes a config receives that module's single instance. Methods marked @Singleton are built once
 * per component, while the unscoped timeout methods re-read their resource on each injection.
 * Several long values share one type, so the @Named qualifiers decide which method answers a
 * request.
 */
package com.avast.android.feed.internal.dagger;

import android.content.Context;
import android.content.pm.PackageManager;

import com.avast.android.feed.Feed;
import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.FeedEventDispatcher;
import com.avast.android.feed.FeedListenerRegistry;
import com.avast.android.feed.FeedStatusNotifier;
import com.avast.android.feed.FeedStatusRegistry;
import com.avast.android.feed.R;
import com.avast.android.feed.RemoteConfigValuesProvider;
import com.avast.android.feed.SubscriberIndex;
import com.avast.android.feed.ToolkitValuesProvider;
import com.avast.android.feed.internal.FeedExecutor;
import com.avast.android.feed.internal.KeyValueStore;
import com.avast.android.feed.internal.SharedPrefsStore;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;

import ua.ixrorex.ams.pro.messages.CustomParametersManager;

@Module(includes = ConfigModule.class)
public class ApplicationModule {

    protected final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    @Singleton
    @Provides
    public Context provideContext() {
        return context;
    }

    @Singleton
    @Provides
    public EventBus provideEventBus(FeedConfig config) {
        // The bundled SubscriberIndex is registered first; with all four flags off, a throwing
        // subscriber or an event that has no subscriber is neither logged nor re-posted as an
        // event of its own.
        EventBusBuilder builder = EventBus.builder()
                .addIndex(new SubscriberIndex())
                .sendSubscriberExceptionEvent(false)
                .logNoSubscriberMessages(false)
                .logSubscriberExceptions(false)
                .sendNoSubscriberEvent(false);
        // The config's own index is optional; when it is null only the bundled index is used.
        if (config.getEventSubscribersIndex() != null) {
            builder.addIndex(config.getEventSubscribersIndex());
        }
        return builder.build();
    }

    @Provides
    @Singleton
    public PackageManager providePackageManager(Context context) {
        return context.getPackageManager();
    }

    @Singleton
    @Provides
    public Feed provideFeed() {
        // Hands out whatever Feed.getInstance() returns instead of constructing a Feed.
        return Feed.getInstance();
    }

    @Provides
    @Named("NativeAdCacheTimeout")
    public long provideNativeAdCacheTimeout(Context context) {
        // getInteger yields an int that is widened to long, so a resource value of 30000 becomes
        // 30000L; being unscoped, the resource is read again on every injection.
        return context.getResources().getInteger(R.integer.feed_nativead_valid_time_millis);
    }


    @Provides
    @Named("NativeAdNetworkTimeout")
    public long provideNativeAdNetworkTimeout(Context context) {
        return context.getResources().getInteger(R.integer.feed_nativead_network_timeout_millis);
    }

    @Provides
    @Singleton
    @Named("CardsKeyValueStorage")
    public KeyValueStore provideCardsStorage(Context context) {
        // The two stores differ only in the name string passed to SharedPrefsStore; the @Named
        // qualifier is what keeps injections of the two KeyValueStore bindings apart.
        return new SharedPrefsStore(context, "preferences-cards");
    }

    @Singleton
    @Provides
    @Named("FeedKeyValueStorage")
    public KeyValueStore provideFeedStorage(Context context) {
        return new SharedPrefsStore(context, "preferences-feed");
    }

    @Singleton
    @Provides
    public CustomParametersManager provideCustomParametersManager(FeedConfig config) {
        return new CustomParametersManager(config);
    }

    @Provides
    @Singleton
    public FeedStatusRegistry provideFeedRegistry() {
        return new FeedStatusNotifier();
    }

    @Provides
    @Singleton
    public FeedListenerRegistry provideFeedListenerRegistry() {
        return new FeedEventDispatcher();
    }

    @Provides
    @Singleton
    public ToolkitValuesProvider provideToolkitValues(FeedConfig config) {
        // Passes the config's provider through without a null check; as a singleton, the value
        // read at first request is kept for the life of the component.
        return config.getToolkitValuesProvider();
    }

    @Provides
    @Named("FeedReloadTimeout")
    public long provideFeedReloadTimeout(Context context) {
        return context.getResources().getInteger(R.integer.feed_feed_model_valid_millis);
    }

    @Provides
    @Named("FeedBadNetworkTimeout")
    public long provideFeedBadNetworkTimeout(Context context) {
        return context.getResources().getInteger(R.integer.feed_feed_model_bad_network_timeout_millis);
    }

    @Singleton
    @Provides
    public RemoteConfigValuesProvider provideRemoteConfigValues(FeedConfig config) {
        return config.getRemoteConfigValuesProvider();
    }

    @Singleton
    @Provides
    public Executor provideExecutor(FeedExecutor feedExecutor) {
        // Every Executor injection receives the one instance taken from FeedExecutor at first
        // request.
        return feedExecutor.getExecutor();
    }
}
