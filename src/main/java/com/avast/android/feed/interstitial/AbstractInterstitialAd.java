/*
 * Shared base for interstitial ads from several networks. It holds the placement, the analytics,
 * two listeners and a status taken from InterstitialAd's STATUS_ constants. Subclasses implement
 * load and show, and from their SDK callbacks they call notifyAdLoaded, notifyAdShowing,
 * notifyAdClosed or notifyAdFailed. Those methods move the status, invoke listeners on the UI
 * thread and post an EventBus event; the failure and close paths then call destroy(). Injected
 * fields come from the global FeedComponent, so one must exist in ComponentHolder before any ad is
 * constructed.
 */
package com.avast.android.feed.interstitial;

import android.content.Context;

import com.avast.android.feed.FeedModel;
import com.avast.android.feed.FeedModelCache;
import com.avast.android.feed.NativeAdCacheManager;
import com.avast.android.feed.events.InterstitialAdClickedEvent;
import com.avast.android.feed.events.InterstitialAdClosedEvent;
import com.avast.android.feed.events.InterstitialAdFailedEvent;
import com.avast.android.feed.events.InterstitialAdImpressionEvent;
import com.avast.android.feed.events.InterstitialAdLoadedEvent;
import com.avast.android.feed.events.InterstitialAdShownEvent;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.internal.dagger.FeedComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.AdInfo;
import ua.ixrorex.ams.pro.messages.Analytics2;
import ua.ixrorex.ams.pro.messages.AnalyticsIdInfo;
import ua.ixrorex.ams.pro.messages.FeedConfigProvider;
import ua.ixrorex.ams.pro.messages.FeedLog;
import ua.ixrorex.ams.pro.messages.ThreadUtils;

public abstract class AbstractInterstitialAd implements InterstitialAd {

    public static final int INTERSTITIAL_EVENT_ID = 100;

    @Inject
    Context mContext;

    @Inject
    EventBus mBus;

    @Inject
    FeedConfigProvider mFeedConfigProvider;

    @Inject
    NativeAdCacheManager mNativeAdCache;

    @Inject
    FeedModelCache mFeedModelCache;

    private final String inAppPlacement;
    private InterstitialRequestListener requestListener;
    private InterstitialAdListener adListener;
    private Analytics2 analytics;
    private int status;

    /**
     * Injection runs first, through the overridable injectSelf, so a subclass override executes
     * before the subclass's own fields are assigned. The analytics argument must be non-null; when
     * it carries ad details, they are rewritten with this placement. Status starts at STATUS_NONE,
     * and subclasses then overwrite it with their own status argument.
     */
    protected AbstractInterstitialAd(String inAppPlacement,
                                     Analytics2 analytics,
                                     InterstitialRequestListener requestListener,
                                     InterstitialAdListener adListener) {
        injectSelf();

        this.requestListener = requestListener;
        this.adListener = adListener;
        this.inAppPlacement = inAppPlacement;

        AdInfo info = analytics.getNativeAdDetails();
        if (info != null) {
            analytics = analytics.withNativeAdDetails(info.withInAppPlacement(inAppPlacement));
        }
        this.analytics = analytics;

        setStatus(InterstitialAd.STATUS_NONE);
    }

    protected void injectSelf() {
        FeedComponent feedComponent = ComponentHolder.getInstance();
        // Fails when no FeedComponent has been set up yet.
        if (feedComponent == null) throw new RuntimeException("You forgot to call init()");
        feedComponent.inject(this);
    }

    protected String getInAppPlacement() {
        return inAppPlacement;
    }

    protected Analytics2 getAnalytics() {
        return analytics;
    }

    protected void setAnalytics(Analytics2 analytics) {
        this.analytics = analytics;
    }

    protected String getInterstitialFeedId() {
        return mFeedConfigProvider.getDefinition().getInterstitialFeedId();
    }

    FeedModel getFeedModel() {
        return mFeedModelCache.get(getInterstitialFeedId());
    }

    public InterstitialRequestListener getRequestListener() {
        return requestListener;
    }

    InterstitialAdListener getAdListener() {
        return adListener;
    }

    @Override
    public int getStatus() {
        return status;
    }

    protected void setStatus(int status) {
        this.status = status;
    }

    /**
     * Base release: drops both listeners, so later notifications reach only the event bus, and
     * marks the ad destroyed. The network classes replace this body rather than extend it.
     */
    @Override
    public void destroy() {
        requestListener = null;
        adListener = null;
        setStatus(InterstitialAd.STATUS_DESTROYED);
    }

    @Override
    public boolean isReady() {
        return getStatus() == InterstitialAd.STATUS_READY;
    }

    /**
     * Acts only while loading. A load result arriving in any other status, such as a repeated
     * callback once the ad is READY, is ignored, so listeners and the bus hear of a load at most
     * once per loading phase.
     */
    protected void notifyAdLoaded() {
        if (getStatus() == InterstitialAd.STATUS_LOADING) {
            setStatus(InterstitialAd.STATUS_READY);
            if (requestListener != null) {
                ThreadUtils.runOnUiThread(requestListener::onInterstitialLoaded);
            }
            mBus.post(new InterstitialAdLoadedEvent(getAnalytics().copy()));
        }
    }

    /**
     * Reports a failed load. Status goes back to STATUS_NONE before destroy() runs, and the error
     * text reaches both the request listener and the bus.
     */
    void notifyAdFailed(String errorMessage) {
        setStatus(InterstitialAd.STATUS_NONE);
        // Captured before destroy() clears the field
        InterstitialRequestListener listener = requestListener;
        if (listener != null) {
            ThreadUtils.runOnUiThread(() -> callFailed(listener, errorMessage));
        }
        mBus.post(new InterstitialAdFailedEvent(getAnalytics().copy(), errorMessage));

        destroy();
    }

    private static void callFailed(InterstitialRequestListener requestListener, String errorMessage) {
        requestListener.onInterstitialFailed(errorMessage);
    }

    /**
     * Mirrors the failure path: status becomes STATUS_CLOSED, the ad listener gets the result code
     * (CLOSED_FINISHED or CLOSED_ACTION), an event is posted, and then destroy() runs.
     */
    protected void notifyAdClosed(int result) {
        setStatus(InterstitialAd.STATUS_CLOSED);
        // Captured before destroy() clears the field
        InterstitialAdListener listener = adListener;
        if (listener != null) {
            ThreadUtils.runOnUiThread(() -> callClosed(listener, result));
        }
        mBus.post(new InterstitialAdClosedEvent(getAnalytics().copy(), result));

        destroy();
    }

    protected void onInterstitialClosed(int result) {
        // optional
    }

    private static void callClosed(InterstitialAdListener adListener, int result) {
        adListener.onInterstitialAdClosed(result);
    }

    /**
     * Only changes the status and posts an event; no listener is told that the ad is showing.
     */
    protected void notifyAdShowing() {
        setStatus(InterstitialAd.STATUS_SHOWING);
        mBus.post(new InterstitialAdShownEvent(getAnalytics().copy()));
    }

    /**
     * The log shows an empty analytics id when the analytics carry no card details. The ad unit id
     * goes only to the log, not into the event.
     */
    void logImpression(String adUnitId) {
        AnalyticsIdInfo id = analytics.getCardDetails();
        FeedLog.feedLogger.debug("Impression logged: analyticsId=" + (id != null ? id.getAnalyticsId() : "") + ":adunit=" + adUnitId);
        mBus.post(new InterstitialAdImpressionEvent(analytics));
    }

    /**
     * Works like logImpression but posts a click event.
     */
    void logClick(String adUnitId) {
        AnalyticsIdInfo id = analytics.getCardDetails();
        FeedLog.feedLogger.debug("Click logged: analyticsId=" + (id != null ? id.getAnalyticsId() : "") + ":adunit=" + adUnitId);
        mBus.post(new InterstitialAdClickedEvent(analytics));
    }

    @Override
    public abstract void load(Context context);

    @Override
    public abstract boolean show(Context context);
}
