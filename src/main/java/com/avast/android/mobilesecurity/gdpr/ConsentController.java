/*
 * Applies a user's change to one consent switch across the app. It persists the choice in
 * Settings2 and then pushes it to the scanning engine, analytics, crash and ads handling, Shepherd
 * config and GdprEngine. Each on… method is an independent entry point with its own fixed order of
 * steps. Most collaborators are held as dagger Lazy, so they are created only when a handler first
 * calls get(). Two handlers reinitialize the engine and then post an AntivirusInfoUpdateEvent on
 * the EventBus.
 */
package com.avast.android.mobilesecurity.gdpr;

import android.content.Context;

import com.appsflyer.j;
import com.avast.android.burger.Burger;
import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.feed.FeedInitializer;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializer;
import com.avast.android.mobilesecurity.shepherd2.Shepherd2Config;
import com.avast.android.mobilesecurity.stats.AntivirusInfoUpdateEvent;

import dagger.Lazy;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.TaskEvent;
import ua.ixrorex.ams.pro.messages.AppInfoController;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.PhoneRepManager;
import ua.ixrorex.ams.pro.messages.Settings2;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.CrashReporter;

public final class ConsentController{
	private final Context context;
	private final AntiVirusEngineInitializer engineInitializer;
	private final Lazy<AppInfoController> lazyAnalytics;
	private final Lazy<Burger> lazyBurger;
	private final EventBus consentStore;
	private final GdprEngine gdprEngine;
	private final Lazy<PhoneRepManager> lazyScheduler;
	private final Settings2 settings;
	private final Lazy<FeedInitializer> lazyFeedInitializer;
	private final Shepherd2Config shepherdSettings;
	private final CrashReporter adsController;

	@Inject
	public ConsentController(@Application Context context,
							final AntiVirusEngineInitializer engineInitializer,
							Lazy<AppInfoController> lazyAnalytics,
							Lazy<Burger> lazyBurger,
							EventBus consentStore,
							GdprEngine gdprEngine,
							Lazy<PhoneRepManager> lazyScheduler,
							final Settings2 settings,
							Lazy<FeedInitializer> lazyFeedInitializer,
							Shepherd2Config shepherdSettings,
							CrashReporter adsController) {

		this.context = context;
		this.engineInitializer = engineInitializer;
		this.lazyAnalytics = lazyAnalytics;
		this.lazyBurger = lazyBurger;
		this.consentStore = consentStore;
		this.gdprEngine = gdprEngine;
		this.lazyScheduler = lazyScheduler;
		this.settings = settings;
		this.lazyFeedInitializer = lazyFeedInitializer;
		this.shepherdSettings = shepherdSettings;
		this.adsController = adsController;

	}

	public void onCommunityIqChanged(boolean enabled) {
		FeatureNames.gdpr.debug( "Community IQ switched to "+enabled );
		// The setting is stored before reinitialize(), and the event is posted only after both
		// steps.
		settings.getAvScan().setCommunityIq(enabled);
		engineInitializer.reinitialize();

		consentStore.post(new AntivirusInfoUpdateEvent());
	}

	public void onProductDevelopmentConsentChanged(boolean enabled) {
		FeatureNames.gdpr.debug( "Product development consent switched to "+enabled );
		settings.getLogin().setProductDevelopmentConsent(Boolean.valueOf(enabled));
		// The PhoneRepManager shutdown runs before the Shepherd config, tracking and GdprEngine
		// are updated.
		lazyScheduler.get().shutdown();
		shepherdSettings.setProductDevelopmentConsent(Boolean.valueOf(enabled));
		lazyAnalytics.get().updateTracking();
		gdprEngine.refresh();
	}

	public void onThirdPartyAnalyticsChanged(boolean enabled) {
		FeatureNames.gdpr.debug( "3rd party analytics consent switched to "+enabled );

		settings.getLogin().setThirdPartyAnalyticsConsent(enabled);
		// The consent is encoded as 2 when enabled and 1 when disabled. For example, switching off
		// logs TaskEvent(context, 1) through Burger.
		int consent = enabled ? 2 : 1;
		lazyBurger.get().logEvent(new TaskEvent(context, consent));

		engineInitializer.setEnabled(enabled);
		lazyAnalytics.get().updateTracking();
		adsController.setEnabled(enabled);
		j appsFlyer = j.c();
		// There are three outcomes. When enabled and d() is true, a(false, context) is called.
		// When enabled and d() is false, a(application) is called. When disabled, a(true, context)
		// is called.
		if (enabled) {
			if(appsFlyer.d()) {
				appsFlyer.a(false, context);
			} else {
				appsFlyer.a(MobileSecurityApplication.fromContext(context));
			}
		} else {
			appsFlyer.a(true, context);
		}
		shepherdSettings.setThirdPartyAnalyticsConsent(Boolean.valueOf(enabled));
		// GdprEngine.refresh() comes last, after every other component has received the new value.
		gdprEngine.refresh();
	}

	public void onFeedConsentChanged(boolean enabled) {
		// Unlike the other handlers, this one writes no setting and does not refresh GdprEngine.
		lazyFeedInitializer.get().setConsent(enabled);
	}

	public void onFreeLicenseConsentUpdated(int newConsentValue) {
		// Any value except 2 triggers a reinitialize, an event and a log line. For example, 1 runs
		// all three steps plus the shutdown, while 2 runs only the shutdown below.
		if(newConsentValue != 2) {
			engineInitializer.reinitialize();

			consentStore.post(new AntivirusInfoUpdateEvent());
			FeatureNames.gdpr.debug( "User consents updated for free license." );
		}
		// This shutdown runs for every value, including 2.
		lazyScheduler.get().shutdown();
	}
}
