/*
 * Returns three fixed arrays naming concrete classes of cards, card actions and card conditions:
 * 23 card classes drawn from several packages, 7 action classes and 33 condition classes. Each
 * provider is @Singleton, so within a component every consumer of a given array type receives the
 * same array object. The arrays are built as raw Class[] and returned as Class<Card>[],
 * Class<CardAction>[] and Class<CardCondition>[], because Java cannot create generic arrays, and
 * that conversion is unchecked. Nothing here reads, sorts or filters the lists; the order written
 * is the order delivered.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.actions.DeepLinkAction;
import com.avast.android.feed.actions.MailtoAction;
import com.avast.android.feed.actions.OpenBrowserAction;
import com.avast.android.feed.actions.OpenGooglePlayAction;
import com.avast.android.feed.actions.UnknownAction;
import com.avast.android.feed.actions.campaigns.OpenOverlayAction;
import com.avast.android.feed.actions.campaigns.OpenPurchaseScreenAction;
import com.avast.android.feed.banners.BannerCard;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.CardImageCentered;
import com.avast.android.feed.cards.CardImageContent;
import com.avast.android.feed.cards.CardPlaceholder;
import com.avast.android.feed.cards.CardSectionHeader;
import com.avast.android.feed.cards.CardSimple;
import com.avast.android.feed.cards.CardSimpleStripe;
import com.avast.android.feed.cards.CardSimpleStripeCrossPromo;
import com.avast.android.feed.cards.CardSimpleTopic;
import com.avast.android.feed.cards.CardTrueBanner;
import com.avast.android.feed.cards.UnknownCard;
import com.avast.android.feed.cards.nativead.CardBannerAd;
import com.avast.android.feed.cards.nativead.CardCenterBanner;
import com.avast.android.feed.cards.nativead.CardIconAd;
import com.avast.android.feed.cards.nativead.CardLargeAd;
import com.avast.android.feed.cards.nativead.CardNativeAd;
import com.avast.android.feed.cards.nativead.CardPosterAd;
import com.avast.android.feed.cards.nativead.CardPosterWatermarkAd;
import com.avast.android.feed.cards.nativead.CardSmallBanner;
import com.avast.android.feed.cards.nativead.CardTransparent;
import com.avast.android.feed.cards.rating.CardRating;
import com.avast.android.feed.conditions.ActiveCampaignCondition;
import com.avast.android.feed.conditions.ActiveFeatureCondition;
import com.avast.android.feed.conditions.AnyVpnConnectedCondition;
import com.avast.android.feed.conditions.BatteryLowerThanCondition;
import com.avast.android.feed.conditions.CardCondition;
import com.avast.android.feed.conditions.ConsumedCondition;
import com.avast.android.feed.conditions.CustomCondition;
import com.avast.android.feed.conditions.DaysSinceInstallCondition;
import com.avast.android.feed.conditions.HasAAP;
import com.avast.android.feed.conditions.HasAAT;
import com.avast.android.feed.conditions.HasAPM;
import com.avast.android.feed.conditions.HasAbs;
import com.avast.android.feed.conditions.HasAcl;
import com.avast.android.feed.conditions.HasAms;
import com.avast.android.feed.conditions.HasAsl;
import com.avast.android.feed.conditions.HasAwf;
import com.avast.android.feed.conditions.ImpressionLimitCondition;
import com.avast.android.feed.conditions.InstalledPackages;
import com.avast.android.feed.conditions.PromotionOptOutCondition;
import com.avast.android.feed.conditions.ShowDate;
import com.avast.android.feed.conditions.SwipeCondition;
import com.avast.android.feed.conditions.ThirdPartyOptOutCondition;
import com.avast.android.feed.conditions.UnknownCondition;
import com.avast.android.feed.conditions.WifiConnectedCondition;
import com.avast.android.feed.conditions.toolkit.ToolkitActivationCondition;
import com.avast.android.feed.conditions.toolkit.ToolkitBetaCondition;
import com.avast.android.feed.conditions.toolkit.ToolkitIsTabletCondition;
import com.avast.android.feed.conditions.toolkit.ToolkitLicenseString;
import com.avast.android.feed.conditions.toolkit.ToolkitLicenseType;
import com.avast.android.feed.conditions.toolkit.ToolkitLoggedInCondition;
import com.avast.android.feed.conditions.toolkit.ToolkitReferrerCampaignCondition;
import com.avast.android.feed.conditions.toolkit.ToolkitReferrerSourceCondition;
import com.avast.android.feed.conditions.toolkit.ToolkitScreenSizeCondition;
import com.avast.android.feed.conditions.toolkit.ToolkitUUIDCondition;
import com.avast.android.feed.interstitial.CardInterstitialAd;
import com.avast.android.feed.interstitial.CardXPromoInterstitial;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Supplies fixed lists of card, action and condition classes. It is not listed on FeedComponent
 * directly; it reaches the component through LoaderModule's includes.
 */
@Module
public class ModelModule {

    /**
     * An array is mutable, and with the singleton scope a single write into it, such as replacing
     * or nulling an element, is seen by every class that was given the card list.
     */
    @Singleton
    @Provides
    public Class<Card>[] provideCardClasses() {
        // The raw array lets any class compile here, even one that does not extend Card, so the
        // compiler will not catch a wrong entry and the type must be checked by hand when adding
        // one. Entries are mostly alphabetical by simple name, with CardXPromoInterstitial,
        // BannerCard and UnknownCard placed last and UnknownCard as the final element. Trailing
        // commas are legal in array initializers, so a new line can be appended without editing
        // its neighbour.
        return new Class[]{
                        CardBannerAd.class,
                        CardCenterBanner.class,
                        CardIconAd.class,
                        CardImageCentered.class,
                        CardImageContent.class,
                        CardInterstitialAd.class,
                        CardLargeAd.class,
                        CardNativeAd.class,
                        CardPlaceholder.class,
                        CardPosterAd.class,
                        CardPosterWatermarkAd.class,
                        CardRating.class,
                        CardSectionHeader.class,
                        CardSimple.class,
                        CardSimpleStripe.class,
                        CardSimpleStripeCrossPromo.class,
                        CardSimpleTopic.class,
                        CardSmallBanner.class,
                        CardTransparent.class,
                        CardTrueBanner.class,
                        CardXPromoInterstitial.class,
                        BannerCard.class,
                        UnknownCard.class,
        };
    }

    /**
     * The same singleton and mutability rules as for the card list apply to this array of action
     * classes.
     */
    @Singleton
    @Provides
    public Class<CardAction>[] provideCardActionClasses() {
        // Seven entries from the actions and actions.campaigns packages, ordered by simple name
        // and ending with UnknownAction; a class that does not extend CardAction would still
        // compile here.
        return new Class[]{
                        DeepLinkAction.class,
                        MailtoAction.class,
                        OpenBrowserAction.class,
                        OpenGooglePlayAction.class,
                        OpenOverlayAction.class,
                        OpenPurchaseScreenAction.class,
                        UnknownAction.class,
        };
    }

    /**
     * Shared the same way as the other two arrays; the condition list is the longest of the three,
     * at 33 classes.
     */
    @Singleton
    @Provides
    public Class<CardCondition>[] provideConditionClasses() {
        // The ten classes between the Toolkit markers all come from the conditions.toolkit package
        // and sit alphabetically between ThirdPartyOptOutCondition and WifiConnectedCondition,
        // while UnknownCondition follows WifiConnectedCondition out of alphabetical order as the
        // last element. The Has entries follow a case-insensitive order, which is why HasAPM comes
        // after HasAms. As with the other lists, the raw array accepts classes that do not extend
        // CardCondition.
        return new Class[]{
                        ActiveCampaignCondition.class,
                        ActiveFeatureCondition.class,
                        AnyVpnConnectedCondition.class,
                        BatteryLowerThanCondition.class,
                        ConsumedCondition.class,
                        CustomCondition.class,
                        DaysSinceInstallCondition.class,
                        HasAAP.class,
                        HasAAT.class,
                        HasAbs.class,
                        HasAcl.class,
                        HasAms.class,
                        HasAPM.class,
                        HasAsl.class,
                        HasAwf.class,
                        ImpressionLimitCondition.class,
                        InstalledPackages.class,
                        PromotionOptOutCondition.class,
                        ShowDate.class,
                        SwipeCondition.class,
                        ThirdPartyOptOutCondition.class,
                        // Toolkit specific conditions
                        ToolkitActivationCondition.class,
                        ToolkitBetaCondition.class,
                        ToolkitIsTabletCondition.class,
                        ToolkitLicenseString.class,
                        ToolkitLicenseType.class,
                        ToolkitLoggedInCondition.class,
                        ToolkitReferrerCampaignCondition.class,
                        ToolkitReferrerSourceCondition.class,
                        ToolkitScreenSizeCondition.class,
                        ToolkitUUIDCondition.class,
                        // end of Toolkit specific conditions
                        WifiConnectedCondition.class,
                        UnknownCondition.class,
        };
    }

}
