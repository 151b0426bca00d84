/*
 * Presents a cross-promotion card as an interstitial ad. load wraps the card's icon, image, title,
 * text, header and action label in a wrapper, puts it into the native ad cache keyed by this ad's
 * analytics and in-app placement, and reports the ad loaded. show starts the interstitial activity
 * for the placement and keeps a weak reference to the caller's context. When the interstitial
 * closes with result 1, the card's action runs with that context before the close is reported.
 */
package com.avast.android.feed.cards;

import android.content.Context;

import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.NativeAdCacheManager;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.interstitial.AbstractInterstitialAd;
import com.avast.android.feed.interstitial.CardXPromoInterstitial;
import com.avast.android.feed.interstitial.InterstitialAdListener;
import com.avast.android.feed.interstitial.InterstitialRequestListener;
import com.avast.android.feed.interstitial.XPromoAdWrapper;
import com.avast.android.feed.interstitial.ui.AvastInterstitialActivity;
import com.avast.android.feed.nativead.CacheEntry;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AdInfo;
import ua.ixrorex.ams.pro.messages.Analytics2;
import ua.ixrorex.ams.pro.messages.FeedLog;

public class XPromoInterstitialAd extends AbstractInterstitialAd {

    @Inject
    NativeAdCacheManager mNativeAdCache;
    /**
     * The card whose content load caches and whose action runs when the interstitial closes with
     * result 1.
     */
    private CardXPromoInterstitial card;
    /**
     * Held weakly so the ad does not keep the showing Activity alive; destroy clears it, and
     * onInterstitialClosed checks both the reference and its target.
     */
    private WeakReference<Context> contextRef;

    public XPromoInterstitialAd(CardXPromoInterstitial card, String placement, Analytics2 analytics,
                                InterstitialRequestListener requestListener, InterstitialAdListener adListener,
                                int status) {
        super(placement, analytics, requestListener, adListener);
        setStatus(status);
        this.card = card;
        // Injection runs after the card is stored; it fills mNativeAdCache, which load needs.
        injectSelf();

        // Rewrites the native ad details so analytics report the network as "avast_cross_promo"
        // with this placement; with no details the analytics stay unchanged.
        AdInfo details = getAnalytics().getNativeAdDetails();
        if (details != null) {
            setAnalytics(getAnalytics().withNativeAdDetails(
                    details.toBuilder().setNetwork("avast_cross_promo").setInAppPlacement(placement).build()));
        }
    }

    @Override
    protected void injectSelf() {
        ComponentHolder.getInstance().inject(this);
    }

    @Override
    public boolean show(Context context) {
        contextRef = new WeakReference<>(context);
        try {
            AvastInterstitialActivity.start(context, getInAppPlacement(), false);
            notifyAdShowing();
            return true;
        } catch (Exception ex) {
            FeedLog.feedLogger.error("AvastInterstitialActivity not shown! " + ex.getMessage());
            return false;
        }
    }

    @Override
    public void load(Context context) {
        CardAction action = card.mAction;
        XPromoAdWrapper xPromoAd =
                new XPromoAdWrapper(card.mIconRes, card.mImageRes,
                        card.mTitle, card.mText, card.getHeader(),
                        action == null ? "" : action.getLabel());

        mNativeAdCache.put(new CacheEntry(getAnalytics(), getInAppPlacement(), xPromoAd));
        notifyAdLoaded();
    }

    @Override
    protected void onInterstitialClosed(int interstitialResult) {
        // Only result 1 runs the card's action, and only while the context from show is still
        // alive; every result is passed on to notifyAdClosed.
        if (interstitialResult == 1 && card != null && card.hasAction() && contextRef != null
                && contextRef.get() != null) {
            card.getAction().call(card, contextRef.get());
        }

        super.notifyAdClosed(interstitialResult);
    }

    @Override
    public void destroy() {
        contextRef = null;
    }
}
