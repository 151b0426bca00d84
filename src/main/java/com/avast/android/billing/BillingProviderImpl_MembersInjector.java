/*
 * Fills the four @Inject fields of BillingProviderImpl from its providers, in this order: context,
 * settings, license client, then config. The config is wrapped with DoubleCheck.lazy, so its
 * provider is asked only on the first Lazy.get(), and that result is reused afterwards.
 */
package com.avast.android.billing;

import android.content.Context;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.LicenseStorage;
import ua.ixrorex.ams.pro.messages.MblixLicenseClient;

public final class BillingProviderImpl_MembersInjector implements MembersInjector {
        private Provider<Context> contextProvider;
        private Provider<LicenseStorage> settingsProvider;
        private Provider<MblixLicenseClient> mblixHelperProvider;
        private Provider<BillingConfig> billingConfigProvider;

        @Override
        public void injectMembers(Object instance) {
                // The raw MembersInjector type hands over an Object; an instance of any other
                // class fails this cast with ClassCastException.
                injectFields((BillingProviderImpl) instance);
        }

        public void injectFields(BillingProviderImpl instance) {
            injectMContext(instance, contextProvider.get());
            injectMSettings(instance, settingsProvider.get());
            injectMMblixHelper(instance, mblixHelperProvider.get());
            // Every other field takes its value eagerly from provider.get(). This one gets a
            // memoizing Lazy, so BillingConfig is not built until BillingProviderImpl first reads
            // it.
            injectMBillingConfig(instance, DoubleCheck.lazy(this.billingConfigProvider));
        }

        /**
         * These static setters write package-visible fields directly, which is why the injector
         * lives in the same package as BillingProviderImpl.
         */
        public static void injectMContext(BillingProviderImpl instance, Context mContext) {
            instance.mContext = mContext;
        }

        public static void injectMSettings(BillingProviderImpl instance, LicenseStorage mSettings) {
                instance.mSettings = mSettings;
        }

        public static void injectMMblixHelper(BillingProviderImpl instance, MblixLicenseClient mMblixHelper) {
                instance.mMblixHelper = mMblixHelper;
        }

        public static void injectMBillingConfig(BillingProviderImpl instance, Lazy<BillingConfig> mBillingConfig) {
                instance.mBillingConfig = mBillingConfig;
        }
}
