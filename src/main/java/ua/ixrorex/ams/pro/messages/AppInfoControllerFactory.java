package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.gdpr.GdprConsentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInfoControllerFactory implements Factory<AppInfoController> {
    private final Provider<Context> contextProvider;
    private final Provider<AppInfoConfig2> appInfoConfigProvider;
    private final Provider<GdprConsentManager> gdprProvider;
    private final Provider<Settings2> settingsProvider;

    @Override
    public AppInfoController get() {
        return newController();
    }

    public AppInfoControllerFactory(Provider<Context> contextProvider, Provider<AppInfoConfig2> appInfoConfigProvider,
            Provider<GdprConsentManager> gdprProvider, Provider<Settings2> settingsProvider) {
        this.contextProvider = contextProvider;
        this.appInfoConfigProvider = appInfoConfigProvider;
        this.gdprProvider = gdprProvider;
        this.settingsProvider = settingsProvider;
    }

    public AppInfoController newController() {
        // The context is resolved now. The other dependencies are wrapped by DoubleCheck.lazy, so
        // each is fetched on first use and reused afterwards by this controller. Every get builds a
        // new AppInfoController.
        return new AppInfoController(contextProvider.get(), DoubleCheck.lazy(appInfoConfigProvider), DoubleCheck.lazy(gdprProvider), DoubleCheck.lazy(settingsProvider));
    }

    public static AppInfoControllerFactory create(Provider<Context> contextProvider, Provider<AppInfoConfig2> appInfoConfigProvider,
            Provider<GdprConsentManager> gdprProvider, Provider<Settings2> settingsProvider) {
        // Equivalent to calling the constructor directly.
        return new AppInfoControllerFactory(contextProvider, appInfoConfigProvider, gdprProvider, settingsProvider);
    }

}
