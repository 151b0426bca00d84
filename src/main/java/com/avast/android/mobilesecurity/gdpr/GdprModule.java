/*
 * Dagger module that declares the GDPR consent bindings: an unscoped ConsentBundleWriter, a
 * @Singleton GdprEngine and a @Singleton ConsentController. The controller takes the engine as a
 * parameter, so inside one component it receives the same scoped engine that other dependents get.
 * The writer flows into the engine, and the engine flows into the controller, which makes the
 * engine a prerequisite of the controller.
 */
package com.avast.android.mobilesecurity.gdpr;

import android.content.Context;

import com.avast.android.burger.Burger;
import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.billing.BillingService;
import com.avast.android.mobilesecurity.feed.FeedInitializer;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializer;
import com.avast.android.mobilesecurity.shepherd2.Shepherd2Config;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.AppInfoController;
import ua.ixrorex.ams.pro.messages.CrashReporter;
import ua.ixrorex.ams.pro.messages.PhoneRepManager;
import ua.ixrorex.ams.pro.messages.Settings2;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.AnalyticsHelper;

@dagger.Module
public class GdprModule {

    @Provides
    public ConsentBundleWriter provideConsentBundleWriter() {
        return new ConsentBundleWriter();
    }

    @Singleton
    @Provides
    public GdprEngine provideGdprEngine(@Application Context context,
                                        EventBus consentStore,
                                        Settings2 settings,
                                        @Named("okhttp_client_with_vaar") AnalyticsHelper client,
                                        Lazy<LicenseCheckHelper> licenseManager,
                                        Lazy<BillingService> billingService,
                                        ConsentBundleWriter bundleWriter,
                                        GdprConsentManager policy) {

        return new GdprEngine(context,
                consentStore,
                settings,
                client,
                licenseManager,
                billingService,
                bundleWriter,
                policy);
    }

    @Singleton
    @Provides
    public ConsentController provideConsentController(@Application Context context,
                                                      AntiVirusEngineInitializer engineInitializer,
                                                      Lazy<AppInfoController> lazyAnalytics,
                                                      Lazy<Burger> lazyBurger,
                                                      EventBus consentStore,
                                                      GdprEngine gdprEngine,
                                                      Lazy<PhoneRepManager> lazyPhoneRepManager,
                                                      Settings2 settings,
                                                      Lazy<FeedInitializer> lazyFeedInitializer,
                                                      Shepherd2Config shepherdConfig,
                                                      CrashReporter adsController) {

        // The PhoneRepManager Lazy is passed into the constructor's lazyScheduler position.
        return new ConsentController(context,
                engineInitializer, lazyAnalytics, lazyBurger, consentStore, gdprEngine,
                lazyPhoneRepManager, settings, lazyFeedInitializer, shepherdConfig, adsController);
    }
}
