/*
 * Dagger MembersInjector for PartnerIdProvider that writes the sender, store and resolver into its
 * package-private fields, which is why it lives in the same package. DaggerPartnerComponent calls
 * the static setters directly, while injectFields pulls each value from its own Provider field.
 */
package com.avast.android.partner;

import com.avast.android.partner.internal.api.PartnerIdSender;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.PartnerIdProvider2;
import ua.ixrorex.ams.pro.messages.PartnerIdStore;

public final class PartnerIdProviderInjector implements MembersInjector<PartnerIdProvider> {

    private Provider<PartnerIdProvider2> resolverProvider;
    private Provider<PartnerIdSender> senderProvider;
    private Provider<PartnerIdStore> settingsProvider;

    @Override
    public void injectMembers(PartnerIdProvider instance) {
        injectFields(instance);
    }

    /**
     * Sets the sender, then the store, then the resolver, calling each Provider.get() once per
     * injection.
     */
    public void injectFields(PartnerIdProvider instance) {
        setSender(instance, senderProvider.get());
        setSettings(instance, settingsProvider.get());
        setResolver(instance, resolverProvider.get());
    }

    public static void setSender(PartnerIdProvider instance, PartnerIdSender sender) {
        instance.mSender = sender;
    }

    public static void setSettings(PartnerIdProvider instance, PartnerIdStore settings) {
        instance.mSettings = settings;
    }

    public static void setResolver(PartnerIdProvider instance, PartnerIdProvider2 resolver) {
        instance.mResolver = resolver;
    }
}
