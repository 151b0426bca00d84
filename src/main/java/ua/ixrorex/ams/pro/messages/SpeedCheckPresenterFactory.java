package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.gdpr.GdprConsentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedCheckPresenterFactory implements Factory<AppInfoController> {
    private final Provider<Context> context;
    private final Provider<AppInfoConfig2> modelProvider;
    private final Provider<GdprConsentManager> gdprProvider;
    private final Provider<Settings2> configProvider;

    @Override
    public AppInfoController get() {
        return newPresenter();
    }

    public SpeedCheckPresenterFactory(Provider<Context> context, Provider<AppInfoConfig2> modelProvider,
            Provider<GdprConsentManager> gdprProvider, Provider<Settings2> configProvider) {
        this.context = context;
        this.modelProvider = modelProvider;
        this.gdprProvider = gdprProvider;
        this.configProvider = configProvider;
    }

    public AppInfoController newPresenter() {
        // The context is resolved now. The other dependencies are wrapped by DoubleCheck.lazy, so
        // each is fetched on first use and reused afterwards by this presenter. Every get builds a
        // new AppInfoController.
        return new AppInfoController(context.get(), DoubleCheck.lazy(modelProvider), DoubleCheck.lazy(gdprProvider), DoubleCheck.lazy(configProvider));
    }

    public static SpeedCheckPresenterFactory create(Provider<Context> context, Provider<AppInfoConfig2> modelProvider,
            Provider<GdprConsentManager> gdprProvider, Provider<Settings2> configProvider) {
        // Equivalent to calling the constructor directly.
        return new SpeedCheckPresenterFactory(context, modelProvider, gdprProvider, configProvider);
    }

}
