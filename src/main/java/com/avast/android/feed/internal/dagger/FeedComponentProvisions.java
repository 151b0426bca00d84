/*
 * Lists the objects a component exposes to code that is not itself injected; each getter is
 * answered by the matching module binding, for example getExecutor by
 * ApplicationModule.provideExecutor and getConfigValues by ConfigModule.provideConfigValues.
 */
package com.avast.android.feed.internal.dagger;

import android.content.Context;
import android.content.pm.PackageManager;

import com.avast.android.feed.Feed;
import com.avast.android.feed.FeedModelCache;
import com.avast.android.feed.NativeAdCacheManager;

import java.util.concurrent.Executor;

import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.CorrelatorProvider;
import ua.ixrorex.ams.pro.messages.FeedConfigProvider;

public interface FeedComponentProvisions {

    EventBus getEventBus();

    Context getContext();

    Feed getFeed();

    PackageManager getPackageManager();

    @Named("NativeAdNetworkTimeout")
    long getNativeAdNetworkTimeout();

    NativeAdCacheManager getFeedSettings();

    FeedModelCache getFeedDisplay();

    CorrelatorProvider getCorrelatorProvider();

    FeedConfigProvider getConfigValues();

    Executor getExecutor();
}
