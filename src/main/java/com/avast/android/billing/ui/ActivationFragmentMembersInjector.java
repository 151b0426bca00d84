/*
 * Fills ActivationFragment's three injected fields from providers. The license client and billing
 * provider are fetched at once, while BillingConfig is wrapped so it is fetched on first use.
 */
package com.avast.android.billing.ui;

import com.avast.android.billing.BillingConfig;
import com.avast.android.billing.BillingProviderImpl;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.MblixLicenseClient;

public final class ActivationFragmentMembersInjector implements MembersInjector {
    private Provider<MblixLicenseClient> blixHelperProvider;

    private Provider<BillingProviderImpl> billingProviderProvider;

    private Provider<BillingConfig> billingConfigProvider;

    @Override
    public void injectMembers(Object instance) {
        // Any other instance type fails the cast with ClassCastException.
        injectFields((ActivationFragment) instance);
    }

    public void injectFields(ActivationFragment instance) {
        setBlixHelper(instance, blixHelperProvider.get());
        setBillingProvider(instance, billingProviderProvider.get());
        // DoubleCheck.lazy calls the provider once on the first get() and returns that same
        // BillingConfig afterwards.
        setBillingConfig(instance, DoubleCheck.lazy(billingConfigProvider));
    }

    /**
     * These static setters write the package-private fields directly, which needs the same package
     * as ActivationFragment.
     */
    public static void setBlixHelper(ActivationFragment instance, MblixLicenseClient blixHelper) {
        instance.mBlixHelper = blixHelper;
    }

    public static void setBillingProvider(ActivationFragment instance, BillingProviderImpl billingProvider) {
        instance.mBillingProvider = billingProvider;
    }

    public static void setBillingConfig(ActivationFragment instance, Lazy<BillingConfig> billingConfig) {
        instance.mBillingConfig = billingConfig;
    }
}
