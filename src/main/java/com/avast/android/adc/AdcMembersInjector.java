/*
 * Dagger members injector that fills Adc's three package-visible @Inject fields, the sender, store
 * and account receiver, each from its own provider. injectMembers asks each provider once per
 * call, and the static setters let a single field be assigned directly.
 */
package com.avast.android.adc;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.avast.android.adc.api.AccountReceiver;
import com.avast.android.adc.api.AdcSender;

import ua.ixrorex.ams.pro.messages.AdcStore;

public final class AdcMembersInjector implements MembersInjector<Adc> {
    private Provider<AdcSender> senderProvider;
    private Provider<AdcStore> storageProvider;
    private Provider<AccountReceiver> receiverProvider;

    public AdcMembersInjector(Provider<AdcSender> senderProvider, Provider<AdcStore> storageProvider,
            Provider<AccountReceiver> receiverProvider) {
        this.senderProvider = senderProvider;
        this.storageProvider = storageProvider;
        this.receiverProvider = receiverProvider;
    }

    @Override
    public void injectMembers(Adc instance) {
        setSender(instance, senderProvider.get());
        setStorage(instance, storageProvider.get());
        setAccountReceiver(instance, receiverProvider.get());
    }

    /**
     * Writes the field directly, which works because Adc declares it package-private and this
     * class is in the same package.
     */
    public static void setSender(Adc instance, AdcSender sender) {
        instance.mSender = sender;
    }

    public static void setStorage(Adc instance, AdcStore storage) {
        instance.mStorage = storage;
    }

    public static void setAccountReceiver(Adc instance, AccountReceiver accountBroadcast) {
        instance.mAccountBroadcastReceiver = accountBroadcast;
    }
}
