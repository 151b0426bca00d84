/*
 * Full-screen activity that shows one cached native ad. start() passes the cache key, the
 * clickability and the button variant as intent extras. setupAdView looks the entry up in the
 * injected NativeAdCacheManager, inflates the network-specific layout into a ViewStub, and wires
 * the ad, background and cancel clicks. Each of those clicks sets resultCode and finishes the
 * activity. onDestroy removes the cache entry, posts an InterstitialActivityFinishedEvent carrying
 * the key and resultCode, destroys the ad view, and applies a one-time reflection change on
 * affected Samsung builds.
 */
package com.avast.android.feed.interstitial.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewStub;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.NativeAdCacheManager;
import com.avast.android.feed.R;
import com.avast.android.feed.events.InterstitialActivityFinishedEvent;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.interstitial.XPromoAdWrapper;
import com.avast.android.feed.nativead.AdMobAd;
import com.avast.android.feed.nativead.AdWrapper;
import com.avast.android.feed.nativead.CacheEntry;
import com.avast.android.feed.nativead.FacebookAd;
import com.avast.android.feed.nativead.MoPubAd;

import java.lang.reflect.Field;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AvastInterstitialActivity extends AppCompatActivity {
    @Inject
    EventBus mBus;

    @Inject
    NativeAdCacheManager mNativeAdCache;

    @Inject
    FeedConfig mFeedConfig;

    private String nativeAdCacheKey;
    // 1 when the ad was clicked, 0 when dismissed
    private int resultCode = 0;
    private AbstractInterstitialAdView adView;

    /**
     * True only on Samsung devices from KitKat through N. applySamsungWorkaround clears it after
     * the first attempt.
     */
    private static volatile boolean isSamsungWorkaroundNeeded = android.os.Build.MANUFACTURER.equals("samsung")
            && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT
            && android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.N;

    /**
     * Defaults to the two-button variant and clickability 0.
     */
    public static void start(Context context, String nativeAdCacheKey) {
        start(context, nativeAdCacheKey, true);
    }

    public static void start(Context context, String nativeAdCacheKey, boolean twoButtonVariants) {
        start(context, nativeAdCacheKey, twoButtonVariants, 0);
    }

    public static void start(Context context, String nativeAdCacheKey, boolean twoButtonVariants, int clickability) {
        Intent intent = new Intent(context, AvastInterstitialActivity.class);
        intent.putExtra("nativeAdCacheKey", nativeAdCacheKey);
        intent.putExtra("clickability_key", clickability);
        intent.putExtra("two_button_variant_key", twoButtonVariants);
        // Needed because the caller's context may not be an activity, and starting an activity
        // from such a context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentHolder.getInstance().inject(this);

        // The configured orientation is applied on every API level except O.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(mFeedConfig.getOrientation());
        }

        setupAdView();
    }

    @Override
    protected void onDestroy() {
        // The entry is removed even when setupAdView found nothing, so the finished event is
        // always posted for the key.
        mNativeAdCache.remove(nativeAdCacheKey);
        // for sending result: opened vs dismissed
        mBus.post(new InterstitialActivityFinishedEvent(nativeAdCacheKey, resultCode, 100));

        if (adView != null) {
            adView.destroy();
        }

        applySamsungWorkaround();

        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The view is rebuilt only when the orientation is unspecified; a fixed orientation keeps
        // the existing view.
        if (mFeedConfig.getOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            super.onConfigurationChanged(newConfig);
            // orientation is free to change, so the view is rebuilt
            setupAdView();
        } else {
            super.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Also runs again on configuration changes. Each run calls setContentView and inflates a new
     * ad view, replacing the field's previous one.
     */
    private void setupAdView() {
        setContentView(R.layout.feed_activity_avast_interstitial);

        Intent intent = getIntent();

        nativeAdCacheKey = intent.getStringExtra("nativeAdCacheKey");
        CacheEntry entry = mNativeAdCache.get(nativeAdCacheKey);
        // On a missing entry the plain layout stays up with no ad and no click handlers, so the
        // activity stays open until it is left some other way.
        if (entry == null) {
            // there's no more data
            return;
        }

        ViewStub interstitialStub = (ViewStub) findViewById(R.id.feed_card_interstitial);
        // The layout is chosen by the class of the entry's network object. It must match the
        // AbstractInterstitialAdView subclass the layout inflates, because of the cast below.
        interstitialStub.setLayoutResource(getLayoutResForAd(entry.getNetwork()));
        adView = (AbstractInterstitialAdView) interstitialStub.inflate();
        // The extras are read with the same keys and defaults that start() writes: clickability 0
        // and the two-button variant.
        adView.setup(entry.getAd(), entry.getNetwork(), this::onAdClicked, intent.getIntExtra("clickability_key", 0),
                intent.getBooleanExtra("two_button_variant_key", true));

        // A tap outside the card dismisses with result 0.
        findViewById(R.id.feed_card_interstitial_background).setOnClickListener(this::onBackgroundClicked);

        View cancelView = adView.getCancelView();
        if (cancelView != null) {
            cancelView.setOnClickListener(this::onCancelClicked);
        }
    }

    private void onAdClicked() {
        resultCode = 1;
        finish();
    }

    private void onBackgroundClicked(View view) {
        resultCode = 0;
        finish();
    }

    private void onCancelClicked(View view) {
        resultCode = 0;
        finish();
    }

    /**
     * One layout per supported wrapper type; any other type gives 0.
     */
    private int getLayoutResForAd(AdWrapper adWrapper) {
        if (adWrapper instanceof FacebookAd) {
            return R.layout.feed_card_interstitial_facebook;
        } else if (adWrapper instanceof MoPubAd) {
            return R.layout.feed_card_interstitial_mopub;
        } else if (adWrapper instanceof AdMobAd) {
            return R.layout.feed_card_interstitial_admob;
        } else if (adWrapper instanceof XPromoAdWrapper) {
            return R.layout.feed_card_interstitial_xpromo;
        }

        // not defined case
        return 0;
    }

    /**
     * On affected Samsung devices, points the static SemEmergencyManager instance at the application
     * context instead of an activity context. Runs at most once per process; failures are ignored.
     */
    private void applySamsungWorkaround() {
        if (isSamsungWorkaroundNeeded) {
            try {
                setEmergencyManagerContext(getApplication());
            } catch (Exception e) {
            }
            isSamsungWorkaroundNeeded = false;
        }
    }

    /**
     * Reads the static sInstance field and sets its mContext field to the application. Missing
     * classes or fields surface as the declared exceptions, which applySamsungWorkaround ignores.
     */
    private void setEmergencyManagerContext(Application app) throws ClassNotFoundException, NoSuchFieldException, IllegalAccessException {
        // set static application context
        Class manager = Class.forName("com.samsung.android.emergencymode.SemEmergencyManager");
        Field sInstance = manager.getDeclaredField("sInstance");
        sInstance.setAccessible(true);
        Object sInstanceObj = sInstance.get(null);
        Field mContext = manager.getDeclaredField("mContext");
        mContext.setAccessible(true);
        mContext.set(sInstanceObj, app);
    }
}
