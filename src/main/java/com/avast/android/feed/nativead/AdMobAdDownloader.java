/*
 * Loads one native ad from the "admob" network for the current feed. startLoading takes the first
 * configured network, records an ad request tagged with its mediator and announces it. It then
 * either runs tryLoad on the feed executor or reports a denial error. tryLoad posts the load to
 * the ad thread, where loadSafely calls doLoad and passes any thrown error to
 * handleErrorWithConfig.
 */
package com.avast.android.feed.nativead;

import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AdInfo;
import ua.ixrorex.ams.pro.messages.BackgroundTask;

public class AdMobAdDownloader extends AbstractAdDownloader {

    @Inject
    public AdMobAdDownloader() {
    }

    @Override
    protected void startLoading() {
        final List<NativeAdNetworkConfig> networks = currentFeed.getNetworks();
        // Only the first entry is used. A null or empty list, or a null first entry, ends the call
        // without a request or an error being reported.
        if ((networks == null) || networks.isEmpty() || (networks.get(0) == null)) {
            return;
        }
        final NativeAdNetworkConfig network = networks.get(0);
        adRequest = currentFeed.getAnalytics().withNativeAdDetails(
                AdInfo.builder()
                        .setAdUnitId(network.getAdUnitId())
                        .setMediator("admob")
                        .build()
        );

        notifyQueryMediator(adRequest);
        // When isReady() is false, the denial code is 1 if isSdkReady() is true and 2 otherwise.
        if (isReady()) {
            new BackgroundTask() {
                @Override
                public void doWork() {
                    errorMessage = null;
                    tryLoad(network);
                }
            }.executeOnExecutor(mFeedExecutor);
        } else {
            handleErrorWithConfig(
                    AdRequestDeniedException.create(isSdkReady() ? 1 : 2, "admob"),
                    network);
        }
    }

    protected boolean tryLoad(final NativeAdNetworkConfig config) {
        // Rejects configs that fail validation or name a network other than "admob", so this
        // downloader never loads another network's ad.
        if (!isConfigValid(config) || !config.getNetwork().equals("admob")) {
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
        NativeAdLoader2.loadAdMobAd(this, config, mContext);
    }

    @Override
    protected void loadResources(CacheEntry entry) {
    }

}
