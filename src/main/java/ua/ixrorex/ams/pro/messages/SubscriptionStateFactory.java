/*
 * Dagger factory that builds a new DefaultNativeBillingUiProvider on each get call. It reads the
 * enabled flag from its provider at that moment and passes the license check helper as a lazy
 * value. DoubleCheck.lazy resolves the helper provider at most once per created instance, on first
 * use rather than at construction.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionStateFactory implements Factory<NativeBillingUiProvider.DefaultNativeBillingUiProvider> {
    private final Provider<Boolean> enabledProvider;

    private final Provider<LicenseCheckHelper> subscriptionProvider;

    @Override
    public NativeBillingUiProvider.DefaultNativeBillingUiProvider get() {
        return newState();
    }

    public SubscriptionStateFactory(final Provider<Boolean> enabledProvider, final Provider<LicenseCheckHelper> subscriptionProvider) {
        this.enabledProvider = enabledProvider;
        this.subscriptionProvider = subscriptionProvider;
    }

    public static SubscriptionStateFactory create(final Provider<Boolean> enabledProvider, final Provider<LicenseCheckHelper> subscriptionProvider) {
        return new SubscriptionStateFactory(enabledProvider, subscriptionProvider);
    }

    public NativeBillingUiProvider.DefaultNativeBillingUiProvider newState() {
        return new NativeBillingUiProvider.DefaultNativeBillingUiProvider(this.enabledProvider.get(), DoubleCheck.lazy(this.subscriptionProvider));
    }
}
