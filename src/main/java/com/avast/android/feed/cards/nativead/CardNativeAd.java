/*
 * A JSON-configured feed card that shows a native ad that was loaded elsewhere into the native ad
 * cache. loadAdFromCache looks up the entry by the cache key, records the ad's details in
 * analytics, and builds a shadow card matching the ad's network (AdMob, Facebook or MoPub) and the
 * configured layout variant. Layout, view holder, content injection, view type and network name
 * are then delegated to that shadow card, so the layout and injection calls need a successful load
 * first. clearLoadedAd drops the loaded ad so the next load reads the cache again. The static
 * jsonTo* helpers turn configuration strings into integer codes, giving 0 for empty or unknown
 * values.
 */
package com.avast.android.feed.cards.nativead;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.avast.android.feed.R;
import com.avast.android.feed.NativeAdConfig;
import com.avast.android.feed.NativeAdCacheManager;
import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.actions.DeepLinkAction;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.AdCard;
import com.avast.android.feed.cards.FeedItemViewHolder;
import com.avast.android.feed.cards.nativead.admob.AbstractAdmobCard;
import com.avast.android.feed.cards.nativead.admob.AdMobAppLock;
import com.avast.android.feed.cards.nativead.admob.AdMobIcon;
import com.avast.android.feed.cards.nativead.admob.AdMobPoster;
import com.avast.android.feed.cards.nativead.admob.AdMobPosterWatermark;
import com.avast.android.feed.cards.nativead.admob.AdmobLarge;
import com.avast.android.feed.cards.nativead.facebook.AbstractFacebookCard;
import com.avast.android.feed.cards.nativead.facebook.FacebookAppLock;
import com.avast.android.feed.cards.nativead.facebook.FacebookIcon;
import com.avast.android.feed.cards.nativead.facebook.FacebookLarge;
import com.avast.android.feed.cards.nativead.facebook.FacebookPoster;
import com.avast.android.feed.cards.nativead.facebook.FacebookPosterWatermark;
import com.avast.android.feed.cards.nativead.mopub.AbstractMoPubCard;
import com.avast.android.feed.cards.nativead.mopub.MoPubAppLock;
import com.avast.android.feed.cards.nativead.mopub.MoPubIcon;
import com.avast.android.feed.cards.nativead.mopub.MoPubLarge;
import com.avast.android.feed.cards.nativead.mopub.MoPubPoster;
import com.avast.android.feed.cards.nativead.mopub.MoPubPosterWatermark;
import com.avast.android.feed.events.CardEventData;
import com.avast.android.feed.events.CardPremiumClickedEvent;
import com.avast.android.feed.events.CardShownEvent;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.interstitial.InterstitialAdCard;
import com.avast.android.feed.nativead.AdMobAd;
import com.avast.android.feed.nativead.AdWrapper;
import com.avast.android.feed.nativead.CacheEntry;
import com.avast.android.feed.nativead.FacebookAd;
import com.avast.android.feed.nativead.MoPubAd;
import com.avast.android.feed.nativead.NativeAdNetworkConfig;
import com.avast.android.feed.nativead.di.NativeAdComponentHolder;
import com.avast.android.ui.view.StyledButton;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AdInfo;
import ua.ixrorex.ams.pro.messages.ButtonStyle;
import ua.ixrorex.ams.pro.messages.FeedLog;
import ua.ixrorex.ams.pro.messages.FeedbackUtils;

public class CardNativeAd extends AbstractJsonCard implements NativeAdConfig, AdCard, InterstitialAdCard {

    public static final String ON_FEED_SHOWN = "onFeedShown";
    public static final String ON_FEED_SCROLLED = "onFeedScrolled";
    public static final String ON_FEED_LOADED = "onFeedLoaded";

    public static final String WHOLE_CARD = "wholeCard";
    public static final String CTA_BUTTON = "CTAButton";

    public static final String ADMOB_ADCHOICE_POSITION_TOP = "top";
    public static final String ADMOB_ADCHOICE_POSITION_BOTTOM = "bottom";

    // The poster cards' header button: the padding in pixels on each side of its text, and the
    // widest text in pixels, padding included, that still fits it before the alternative layout.
    protected static final int HEADER_BUTTON_PADDING = 16;
    protected static final int MAX_TEXT_WIDTH_OF_HEADER_BUTTON = 300;

    /**
     * Lazily derived in getCacheKey unless setCacheKey set it; transient, so it is not serialized
     * with the card.
     */
    protected transient String mCacheKey;

    @SerializedName("networks")
    protected List<NativeAdNetworkConfig> mNetworks;
    @SerializedName("large")
    protected boolean mIsLarge;
    @SerializedName("short")
    protected boolean mIsShort;
    @SerializedName("showMedia")
    protected boolean mShowMedia = true;
    @SerializedName("mediator")
    protected String mMediatorName = "none";
    @SerializedName("lazyloading")
    protected String mLazyLoading;
    @SerializedName("useMediaView")
    protected boolean mUseMediaView;
    @SerializedName("admobAdChoiceLogoPosition")
    protected String mAdChoiceLogoPosition = ADMOB_ADCHOICE_POSITION_TOP;
    @SerializedName("clickability")
    protected String mClickability;
    @SerializedName("interstitialInAppPlacement")
    protected String mInterstitialInAppPlacement;
    @SerializedName("applockScreen")
    protected boolean mIsAppLockScreen = false;
    @SerializedName("premiumFlowAction")
    protected DeepLinkAction mPremiumFlowAction;
    @SerializedName("premiumFlowActionEnabled")
    protected boolean mIsPremiumFlowActionEnabled;
    @SerializedName("tag")
    protected String mHeyzapTag;

    @Inject
    NativeAdComponentHolder mNativeAdComponentHolder;

    protected transient boolean mIsContentInjected;
    /**
     * The loaded ad; once set, loadAdFromCache stops consulting the cache until clearLoadedAd or
     * destroy resets it.
     */
    protected AdWrapper mNativeAdWrapper;
    /**
     * Network- and layout-specific card built from this one; it holds the real layout and view
     * logic.
     */
    private transient CardNativeAd shadowCard;

    /**
     * Created on first getAdUnits call and reused afterwards.
     */
    private List<NativeAdConfig> adUnits;

    public CardNativeAd() {
        // Injection happens only when the component holder exists; otherwise the injected field
        // stays null.
        if (ComponentHolder.getInstance() != null) {
            ComponentHolder.getInstance().inject(this);
        }
    }

    @Override
    public void injectContent(FeedItemViewHolder viewHolder, boolean isDefaultTracking, Activity activity) {

        // The accessibility description joins the advertisement string and the shadow card's
        // network name, so a shadow card must already be loaded.
        viewHolder.itemView.setContentDescription(mContext.getString(R.string.feed_adv_advertisement) + " " + shadowCard.getAdNetworkUsed());

        // The shadow card always gets false for default tracking, whatever the caller passed.
        shadowCard.injectContent(viewHolder, false, activity);
        mIsContentInjected = true;
    }

    @Override
    public void destroy() {
        if (shadowCard != null) {
            shadowCard.destroy();
        }
        this.mNativeAdWrapper = null;
        super.destroy();
    }

    @Override
    public void onDetermineLayout() {
        // Needs a loaded shadow card; it is not null-checked here.
        shadowCard.onDetermineLayout();
    }

    @Override
    public int getLayout() {
        return shadowCard.getLayout();
    }

    @Override
    public Class<? extends FeedItemViewHolder> getViewHolderClass() {
        return shadowCard.getViewHolderClass();
    }

    @Override
    public CardAction getAction() {
        return mPremiumFlowAction;
    }

    @Override
    public boolean hasAction() {
        // An action counts only when the premium flow action is configured and its enabled flag is
        // true.
        return mPremiumFlowAction != null && mIsPremiumFlowActionEnabled;
    }

    @Override
    public int getLoadingPolicy() {
        return jsonToLoadPolicy(mLazyLoading);
    }

    @Override
    public int getClickability() {
        return jsonToClickability(mClickability);
    }

    @Override
    public int getAdChoiceLogoPosition() {
        // Taken from the configured position: 1 for bottom, 0 otherwise.
        return jsonToAdChoicePosition(mAdChoiceLogoPosition);
    }

    @Override
    public String getInterstitialInAppPlacement() {
        return mInterstitialInAppPlacement;
    }

    public boolean isAppLockSceen() {
        return mIsAppLockScreen;
    }

    public boolean isIcon() {
        // True exactly when the create*Card methods would fall through to their icon variant;
        // isShowMedia may answer from the shadow card.
        return !isAppLockSceen() && !isShort() && !isShowMedia();
    }

    public boolean isLarge() {
        return mIsLarge;
    }

    public void setupAdFreeButton(View adFreeContainer) {
        if (adFreeContainer == null) {
            return;
        }

        // Without an action the whole container is hidden; with one, the button takes the action's
        // colour, or the card's style colour when the action has none.
        if (hasAction()) {
            adFreeContainer.setVisibility(View.VISIBLE);
            final StyledButton lockButton = (StyledButton) adFreeContainer.findViewById(R.id.btn_ad_free);
            // get default style for this special button
            ButtonStyle buttonStyle = getAction().getColor();
            // if style is not set try to use this card style
            if (buttonStyle == null) {
                buttonStyle = getStyleColor();
            }

            CardNativeAdDecorator.decorateCTAButton(lockButton, getAction().getLabel(), buttonStyle, mContext);

            lockButton.setOnClickListener(v -> onPremiumButtonClicked(lockButton, v));
        } else {
            adFreeContainer.setVisibility(View.GONE);
        }
    }

    private void onPremiumButtonClicked(StyledButton lockButton, View v) {
        // The click is tracked before the action runs.
        trackClickedPremium();
        mPremiumFlowAction.call(this, lockButton.getContext());
    }

    /**
     * Fits the call-to-action label that the shadow card set into the button: a label too wide
     * for it gets a smaller text.
     */
    protected void adjustCTAButton(StyledButton button, Context context) {
        if (button != null) {
            CardNativeAdDecorator.decorateAdMobCTAButton(button, button.getText().toString(), context);
        }
    }

    protected CardNativeAd chooseShadowCard(AdWrapper network) {
        if (network instanceof AdMobAd) {
            return createAdMobCard((AdMobAd) network);
        } else if (network instanceof FacebookAd) {
            return createFacebookCard((FacebookAd) network);
        } else if (network instanceof MoPubAd) {
            return createMoPubCard((MoPubAd) network);
        }
        // Any other wrapper type yields null, which makes loadAdFromCache return false.
        return null;
    }

    private AbstractAdmobCard createAdMobCard(AdMobAd admobNetwork) {
        // The checks run in a fixed precedence: app lock, short, no media, large, then poster. For
        // example a card with both short and large set gets the watermark poster, because short is
        // checked first.
        if (isAppLockSceen()) {
            return new AdMobAppLock(this, admobNetwork);
        } else if (isShort()) {
            return new AdMobPosterWatermark(this, admobNetwork);
        } else if (!isShowMedia()) {
            return new AdMobIcon(this, admobNetwork);
        } else if (isLarge()) {
            return new AdmobLarge(this, admobNetwork);
        } else {
            return new AdMobPoster(this, admobNetwork);
        }
    }

    private AbstractFacebookCard createFacebookCard(FacebookAd facebookNetwork) {
        if (isAppLockSceen()) {
            return new FacebookAppLock(this, facebookNetwork);
        } else if (isShort()) {
            return new FacebookPosterWatermark(this, facebookNetwork);
        } else if (!isShowMedia()) {
            return new FacebookIcon(this, facebookNetwork);
        } else if (isLarge()) {
            return new FacebookLarge(this, facebookNetwork);
        } else {
            return new FacebookPoster(this, facebookNetwork);
        }
    }

    private AbstractMoPubCard createMoPubCard(MoPubAd moPubNetwork) {
        if (isAppLockSceen()) {
            return new MoPubAppLock(this, moPubNetwork);
        } else if (isShort()) {
            return new MoPubPosterWatermark(this, moPubNetwork);
        } else if (!isShowMedia()) {
            return new MoPubIcon(this, moPubNetwork);
        } else if (isLarge()) {
            return new MoPubLarge(this, moPubNetwork);
        } else {
            return new MoPubPoster(this, moPubNetwork);
        }
    }

    public String getHeyzapTag() {
        return mHeyzapTag;
    }

    @Override
    public String getMediatorName() {
        return mMediatorName;
    }

    @Override
    public List<NativeAdNetworkConfig> getNetworks() {
        return mNetworks;
    }

    @Override
    public void trackCardShown() {
        // The shown event is posted once per card instance, while an impression is recorded on
        // every call that has a loaded ad.
        if (!mShown) {
            mBus.post(new CardShownEvent(CardEventData.newBuilder(this).isShowMedia(isShowMedia()).build()));
            mShown = true;
        }

        if (mNativeAdWrapper != null) {
            mNativeAdWrapper.doImpression();
        }
    }

    public void trackClickedPremium() {
        mBus.post(new CardPremiumClickedEvent(CardEventData.newBuilder(this).build()));
    }

    public boolean loadAdFromCache(NativeAdCacheManager cache) {
        // With an ad already taken, the result only reflects whether a shadow card exists. If
        // building the shadow card failed, later calls keep returning false without reading the
        // cache until the loaded ad is cleared.
        if (mNativeAdWrapper != null) {
            return shadowCard != null;
        }

        String cacheKey = getCacheKey();

        CacheEntry cacheEntry = cache.getAd(cacheKey);
        if (cacheEntry == null) {
            return false;
        }

        // The analytics get the ad's details before the shadow card is chosen, so they stay set
        // even when no shadow card can be built.
        mAnalytics = mAnalytics.withNativeAdDetails(cacheEntry.getAd().getNativeAdDetails());
        mNativeAdWrapper = cacheEntry.getNetwork();

        shadowCard = chooseShadowCard(mNativeAdWrapper);
        if (shadowCard == null) {
            return false;
        }

        FeedLog.feedLogger.debug("Key " + cacheKey + " successfully loaded from cache.");

        return true;
    }

    @Override
    public boolean loadAdsFromCache(NativeAdCacheManager cache) {
        return loadAdFromCache(cache);
    }

    @Override
    public String getAdNetworkUsed() {
        if (shadowCard != null) {
            return shadowCard.getAdNetworkUsed();
        }
        return super.getAdNetworkUsed();
    }

    @Override
    public int getViewTypeCode() {
        if (shadowCard != null) {
            return shadowCard.getViewTypeCode();
        }
        return super.getViewTypeCode();
    }

    public boolean isShowMedia() {
        if (shadowCard != null) {
            return shadowCard.isShowMedia();
        }
        return mShowMedia;
    }

    public boolean isUseMediaView() {
        return mUseMediaView;
    }

    public void setCacheKey(String key) {
        this.mCacheKey = key;
    }

    @Override
    public String getCacheKey() {
        // Defaults to the last segment of the analytics id and is computed once, so a later change
        // to the id does not change the key.
        if (mCacheKey == null) {
            mCacheKey = FeedbackUtils.lastSegment(mAnalyticsId);
        }
        return mCacheKey;
    }

    @Override
    public String toString() {
        if (shadowCard != null) {
            return shadowCard.toString();
        }
        return super.toString();
    }

    @Override
    public List<NativeAdConfig> getAdUnits() {
        if (adUnits == null) {
            // The card is its own single ad unit.
            adUnits = Collections.singletonList((NativeAdConfig) this);
        }
        return adUnits;
    }

    public String getAdChoicesClickUrl() {
        if (mNativeAdWrapper != null) {
            return mNativeAdWrapper.getAdChoicesClickUrl();
        } else {
            return null;
        }
    }

    public String getAdChoicesLogoUrl() {
        if (mNativeAdWrapper != null) {
            return mNativeAdWrapper.getAdChoicesUrl();
        } else {
            return null;
        }
    }

    public boolean isContentInjected() {
        return mIsContentInjected;
    }

    /**
     * Resets everything loadAdFromCache set, including the analytics details, so the next call
     * reads the cache again.
     */
    public void clearLoadedAd() {
        this.mNativeAdWrapper = null;
        mAnalytics = mAnalytics.withNativeAdDetails((AdInfo) null);
        this.shadowCard = null;
        mIsContentInjected = false;
    }

    public static int jsonToLoadPolicy(String loadPolicy) {
        // "onFeedShown" gives 1, "onFeedScrolled" gives 2; null, empty and any other text give 0.
        if (TextUtils.isEmpty(loadPolicy)) {
            return 0;
        }

        switch (loadPolicy) {
            case ON_FEED_SHOWN:
                return 1;
            case ON_FEED_SCROLLED:
                return 2;
            default:
                return 0;
        }
    }

    public static int jsonToClickability(String clickability) {
        // Only "CTAButton" gives 1; "wholeCard", empty and unknown values all give 0.
        if (TextUtils.isEmpty(clickability)) {
            return 0;
        }

        switch (clickability) {
            case WHOLE_CARD:
                return 0;

            case CTA_BUTTON:
                return 1;

            default:
                return 0;
        }
    }

    public static int jsonToAdChoicePosition(String admobAdChoicePosition) {
        if (TextUtils.isEmpty(admobAdChoicePosition)) {
            return 0;
        }
        // Matching is exact and case-sensitive, so "Bottom" gives 0.
        switch (admobAdChoicePosition) {
            case CardNativeAd.ADMOB_ADCHOICE_POSITION_TOP:
                return 0;
            case CardNativeAd.ADMOB_ADCHOICE_POSITION_BOTTOM:
                return 1;
            default:
                return 0;
        }
    }

    public boolean isShort() {
        return mIsShort;
    }

    @Override
    public String getInterstitialAdUnitId() {
        return null;
    }

    @Override
    public String getInterstitialNetwork() {
        // The interstitial is reported as network "avast" with no ad unit id.
        return "avast";
    }

    @Override
    public boolean isNativeAdvertisementCard() {
        return true;
    }
}
