/*
 * Loads one native ad from the "mopub" network for the current feed. startLoading builds a request
 * carrying the first network's ad unit id and label and announces it. It runs tryLoad on the feed
 * executor only when isReady() holds. tryLoad posts loadSafely to the ad thread, which calls
 * doLoad and routes failures to handleErrorWithConfig. Unlike the other single-network
 * downloaders, cached entries backed by a MoPubAd still get the base resource loading.
 */
package com.avast.android.feed.nativead;

import java.util.List;

import javax.inject.Inject;

import com.avast.android.feed.NativeAdConfig;

import ua.ixrorex.ams.pro.messages.AdInfo;
import ua.ixrorex.ams.pro.messages.BackgroundTask;

public class MoPubAdDownloader extends AbstractAdDownloader {

    @Inject
    public MoPubAdDownloader() {
    }

    @Override
    protected void startLoading() {
        final NativeAdConfig feed = currentFeed;
        final List<NativeAdNetworkConfig> networks = feed.getNetworks();
        // Only the first network is used, and missing or null configuration ends the call
        // silently.
        if ((networks == null) || networks.isEmpty() || (networks.get(0) == null)) {
            return;
        }
        final NativeAdNetworkConfig network = networks.get(0);
        adRequest = feed.getAnalytics().withNativeAdDetails(
                        AdInfo.builder()
                                .setAdUnitId(network.getAdUnitId())
                                .setLabel(network.getLabel())
                                .setMediator("mopub")
                                .build()
        );

        notifyQueryMediator(adRequest);
        if (isReady()) {
            new BackgroundTask() {
                @Override
                public void doWork() {
                    errorMessage = null;
                    tryLoad(network);
                }
            }.executeOnExecutor(mFeedExecutor);
        } else {
            // The code is 1 when isSdkReady() is true and 2 when it is false.
            handleErrorWithConfig(AdRequestDeniedException.create(isSdkReady() ? 1 : 2, "mopub"), network);
        }
    }

    protected boolean tryLoad(final NativeAdNetworkConfig config) {
        // Rejects configs for any network other than "mopub".
        if (!isConfigValid(config) || !config.getNetwork().equals("mopub")) {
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
        // doLoad is reached through loadSafely, so any Throwable from the loader goes to
        // handleErrorWithConfig.
        NativeAdLoader2.loadMoPubAd(this, config, mContext);
    }

    @Override
    protected void loadResources(CacheEntry entry) {
        AdWrapper adWrapper = entry.getNetwork();
        // only MoPub ads go through the base implementation
        if (adWrapper instanceof MoPubAd) {
            super.loadResources(entry);
        } else {
            // any other entry is reported as loaded right away
            notifyAdLoaded(entry.getAd(), currentFeed.getCacheKey(), true);
        }
    }
}
