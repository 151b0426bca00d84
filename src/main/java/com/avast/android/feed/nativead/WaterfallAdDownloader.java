/*
 * Runs a waterfall over the configured networks, trying them in list order on a background task
 * until one succeeds. For each network, tryLoad arms a one-shot latch tied to that config, posts
 * the load, and blocks for up to timeoutMillis until logNetworkWaitFinished releases the latch. A
 * network succeeds only if it signals in time and hasNoError() holds. When the list runs out, the
 * failed query is announced and an all-networks-failed event is posted.
 */
package com.avast.android.feed.nativead;

import com.avast.android.feed.events.AvastWaterfallErrorEvent;
import com.avast.android.feed.events.NativeAdErrorEvent;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import ua.ixrorex.ams.pro.messages.Analytics2;
import ua.ixrorex.ams.pro.messages.AdInfo;
import ua.ixrorex.ams.pro.messages.BackgroundTask;

public class WaterfallAdDownloader extends AbstractAdDownloader {

    /**
     * Per-network wait limit in milliseconds, injected under "NativeAdNetworkTimeout".
     */
    private long timeoutMillis;
    /**
     * latch and awaitedNetwork are replaced together for each attempt and read under the same lock
     * in logNetworkWaitFinished.
     */
    private CountDownLatch latch;
    private NativeAdNetworkConfig awaitedNetwork;

    @Inject
    public WaterfallAdDownloader(@Named("NativeAdNetworkTimeout") long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    protected void startLoading() {
        final List<NativeAdNetworkConfig> networks = currentFeed.getNetworks();
        // Null entries are not filtered here. The request carries only the mediator, because no
        // network has been chosen yet.
        if ((networks == null) || networks.isEmpty()) {
            return;
        }
        adRequest = currentFeed.getAnalytics().withNativeAdDetails(AdInfo.builder()
                .setMediator("avast")
                .build());

        notifyQueryMediator(adRequest);
        new NetworkLoopTask(this, networks).executeOnExecutor(mFeedExecutor);
    }

    private boolean awaitLatch() {
        try {
            return latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // An interrupt is treated like a timeout, so the caller reports a timeout and moves on
            // to the next network.
            return false;
        }
    }

    /**
     * Releases the latch that the current tryLoad call is waiting on, when the signal comes from
     * the network it waits for; a late signal from a network that timed out is ignored.
     */
    @Override
    protected synchronized void logNetworkWaitFinished(NativeAdNetworkConfig network) {
        // This is a reference comparison: the signal must come with the same config object that
        // tryLoad stored.
        if (network == awaitedNetwork) {
            latch.countDown();
        }
    }

    protected boolean tryLoad(final NativeAdNetworkConfig config) {
        if (!isConfigValid(config)) {
            return false;
        }
        // Setting both fields under the lock keeps logNetworkWaitFinished from pairing a new latch
        // with the previous network.
        synchronized (this) {
            latch = new CountDownLatch(1);
            awaitedNetwork = config;
        }

        Runnable task = () -> loadSafely(config);
        postOnAdThread(task);

        boolean gotTask = awaitLatch();
        if (!gotTask) {
            reportTimeout();
        }
        // Example with timeout 3000: a network that signals after 1000 without error returns true
        // and ends the loop. One that signals after 4000 returns false and posts "avast_timeout",
        // and its late signal is ignored once the next attempt has replaced awaitedNetwork.
        return gotTask && hasNoError();
    }

    private void loadSafely(NativeAdNetworkConfig config) {
        try {
            doLoad(config);
        } catch (Throwable error) {
            handleErrorWithConfig(error, config);
        }
    }

    protected void doLoad(NativeAdNetworkConfig config) throws AdRequestDeniedException {
        // Thrown denials are caught in loadSafely and passed to handleErrorWithConfig. An unknown
        // network name loads nothing and throws nothing.
        switch (config.getNetwork()) {
            case "mopub":
                if (isReady()) {
                    loadMoPub(config);
                } else {
                    throw AdRequestDeniedException.create(isSdkReady() ? 1 : 2, "mopub");
                }
                break;
            case "admob":
                if (isReady()) {
                    loadAdMob(config);
                } else {
                    throw AdRequestDeniedException.create(isSdkReady() ? 1 : 2, "admob");
                }
                break;
            case "fan":
                if (isConfigEnabled()) {
                    loadFan(config);
                } else {
                    throw AdRequestDeniedException.create(1, "fan");
                }
                break;
            default:
                // unsupported
                break;
        }
    }

    protected void loadMoPub(final NativeAdNetworkConfig config) {
        NativeAdLoader2.loadMoPubAd(this, config, mContext);
    }

    protected void loadFan(final NativeAdNetworkConfig config) {
        NativeAdLoader2.loadFacebookAd(this, config, mContext, currentFeed);
    }

    protected void loadAdMob(final NativeAdNetworkConfig config) {
        NativeAdLoader2.loadAdMobAd(this, config, mContext);
    }

    private void reportAllFailed() {
        mBus.post(new NativeAdErrorEvent("avast_all_networks_failed", currentFeed.getCacheKey(), adRequest));
    }

    private void reportTimeout() {
        mBus.post(new AvastWaterfallErrorEvent("avast_timeout", currentFeed.getCacheKey(), adRequest));
    }

    @Override
    protected void notifyAdError(String message, String cacheKey, Analytics2 ad) {
        mBus.post(new AvastWaterfallErrorEvent(message != null ? message : "", cacheKey, ad));
    }

    private static class NetworkLoopTask extends BackgroundTask {

        private final WaterfallAdDownloader owner;

        private final List<NativeAdNetworkConfig> networks;

        NetworkLoopTask(WaterfallAdDownloader owner, List<NativeAdNetworkConfig> networks) {
            this.owner = owner;
            this.networks = networks;
        }

        @Override
        public void doWork() {
            for (final NativeAdNetworkConfig config : networks) {
                // Cleared before each attempt so the previous network's error value is not seen
                // during this one.
                owner.errorMessage = null;
                if (owner.tryLoad(config)) {
                    return;
                }
            }
            // no more networks to try
            owner.notifyQueryMediatorFailed(owner.adRequest);
            owner.reportAllFailed();
        }
    }
}
