/*
 * Declares the Dagger component over the feed library's modules, scoped Singleton, with getters
 * inherited from FeedComponentProvisions and one inject overload per class whose fields the graph
 * fills. DaggerFeedComponent implements it, and callers obtain an instance through its builder.
 * They then pass objects they created themselves, such as views, receivers, cards and conditions,
 * to the matching inject method.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.CardPool;
import com.avast.android.feed.Feed;
import com.avast.android.feed.FeedCardRecyclerAdapter;
import com.avast.android.feed.FeedModel;
import com.avast.android.feed.FeedModelLoadingService;
import com.avast.android.feed.NetworkStateReceiver;
import com.avast.android.feed.actions.DeepLinkAction;
import com.avast.android.feed.actions.OpenGooglePlayAction;
import com.avast.android.feed.cards.AbstractCard;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.XPromoInterstitialAd;
import com.avast.android.feed.cards.nativead.CardNativeAd;
import com.avast.android.feed.cards.rating.FeedbackFeedOverlayView;
import com.avast.android.feed.cards.rating.RatingFeedOverlayView;
import com.avast.android.feed.conditions.AbstractCardCondition;
import com.avast.android.feed.conditions.AbstractOptOutCondition;
import com.avast.android.feed.conditions.AnyVpnConnectedCondition;
import com.avast.android.feed.conditions.BatteryLowerThanCondition;
import com.avast.android.feed.conditions.CustomCondition;
import com.avast.android.feed.conditions.DaysSinceInstallCondition;
import com.avast.android.feed.conditions.HasAvastAppCondition;
import com.avast.android.feed.conditions.InstalledPackages;
import com.avast.android.feed.conditions.PersistentCardCondition;
import com.avast.android.feed.conditions.WifiConnectedCondition;
import com.avast.android.feed.conditions.toolkit.BaseToolkitCondition;
import com.avast.android.feed.events.FeedLoadingStartedEvent;
import com.avast.android.feed.internal.NativeAdCacheReceiver;
import com.avast.android.feed.internal.json.JsonDeserializer;
import com.avast.android.feed.internal.loaders.NetworkFeedDataLoader;
import com.avast.android.feed.interstitial.AbstractInterstitialAd;
import com.avast.android.feed.interstitial.AvastInterstitialAd;
import com.avast.android.feed.interstitial.ui.AbstractInterstitialAdView;
import com.avast.android.feed.interstitial.ui.AvastInterstitialActivity;
import com.avast.android.feed.nativead.AbstractAdDownloader;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton scope ties the memoized bindings to one component instance, so separately built
 * components hold separate singletons.
 */
@Singleton
@Component(modules = {ApplicationModule.class, ComponentHoldersModule.class, ConfigModule.class, FeedApiModule.class, LoaderModule.class})
public interface FeedComponent extends FeedComponentProvisions {

    // Feed is also a memoized binding in the implementation, yet this overload lets a separately
    // created Feed receive the same shared collaborators.
    void inject(Feed target);

    void inject(FeedCardRecyclerAdapter target);

    void inject(FeedModel target);

    void inject(FeedModelLoadingService target);

    void inject(NetworkStateReceiver target);

    void inject(DeepLinkAction target);

    void inject(OpenGooglePlayAction target);

    // Overloads resolve by the argument's static type, so a subclass passed through an
    // AbstractCard reference gets only the AbstractCard fields; the most specific overload has to
    // be called.
    void inject(AbstractCard target);

    void inject(AbstractJsonCard target);

    void inject(XPromoInterstitialAd target);

    void inject(CardNativeAd target);

    void inject(FeedbackFeedOverlayView target);

    void inject(RatingFeedOverlayView target);

    // Sets only the values provider; the concrete conditions below get their extra fields only
    // through their own overloads.
    void inject(AbstractCardCondition target);

    void inject(AbstractOptOutCondition target);

    void inject(AnyVpnConnectedCondition target);

    void inject(BatteryLowerThanCondition target);

    void inject(CustomCondition target);

    void inject(DaysSinceInstallCondition target);

    void inject(HasAvastAppCondition target);

    void inject(InstalledPackages target);

    void inject(PersistentCardCondition target);

    void inject(WifiConnectedCondition target);

    void inject(BaseToolkitCondition target);

    void inject(FeedLoadingStartedEvent target);

    void inject(CardPool target);

    void inject(NativeAdCacheReceiver target);

    void inject(JsonDeserializer target);

    void inject(NetworkFeedDataLoader target);

    void inject(AbstractInterstitialAd target);

    void inject(AvastInterstitialAd target);

    void inject(AbstractInterstitialAdView target);

    void inject(AvastInterstitialActivity target);

    // In the implementation, this injection also wires a Lazy CorrelatorProvider, which is created
    // on its first get().
    void inject(AbstractAdDownloader target);
}
