/*
 * Loads one native ad from the "fan" network for the current feed. It follows the same steps as
 * the other single-network downloaders, but is gated by isConfigEnabled() instead of isReady().
 * startLoading builds and announces the request from the first configured network, then runs
 * tryLoad on the feed executor or reports a denial. The load runs through loadSafely and doLoad,
 * which also passes the current feed to the loader.
 */
package com.avast.android.feed.nativead;

import java.util.List;

import javax.inject.Inject;

import com.avast.android.feed.NativeAdConfig;

import ua.ixrorex.ams.pro.messages.AdInfo;
import ua.ixrorex.ams.pro.messages.BackgroundTask;

public class FacebookAdDownloader extends AbstractAdDownloader {

    @Inject
    public FacebookAdDownloader() {
    }

    @Override
    protected void startLoading() {
        final NativeAdConfig feed = currentFeed;
        final List<NativeAdNetworkConfig> networks = feed.getNetworks();
        // A null list, an empty list or a null first entry returns without reporting anything.
        if ((networks == null) || networks.isEmpty() || (networks.get(0) == null)) {
            return;
        }
        final NativeAdNetworkConfig network = networks.get(0);
        adRequest = feed.getAnalytics().withNativeAdDetails(
                AdInfo.builder()
                        .setAdUnitId(network.getAdUnitId())
                        .setMediator("facebook")
                        .build()
        );

        notifyQueryMediator(adRequest);

        if (isConfigEnabled()) {
            new BackgroundTask() {
                @Override
                public void doWork() {
                    errorMessage = null;
                    tryLoad(network);
                }
            }.executeOnExecutor(mFeedExecutor);
        } else {
            // The denial code here is always 1; there is no SDK-readiness check as in the other
            // downloaders.
            handleErrorWithConfig(AdRequestDeniedException.create(1, "fan"), network);
        }
    }

    protected boolean tryLoad(final NativeAdNetworkConfig config) {
        // Configs naming any network other than "fan" are rejected before anything is posted.
        if (!isConfigValid(config) || !config.getNetwork().equals("fan")) {
            return false;
        }
        Runnable task = () -> loadSafely(config);
        postOnAdThread(task);
        return hasNoError();
    }

    private void loadSafely(NativeAdNetworkConfig config) {
        try {
            doLoad(config);
        } catch (Throwable error) {
            handleErrorWithConfig(error, config);
        }
    }

    protected void doLoad(NativeAdNetworkConfig config) {
        NativeAdLoader2.loadFacebookAd(this, config, mContext, currentFeed);
    }

    @Override
    protected void loadResources(CacheEntry entry) {
    }

}
