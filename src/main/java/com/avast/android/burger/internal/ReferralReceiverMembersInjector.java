/*
 * Sets ReferralReceiver's config and preferences fields from their providers, config first.
 * injectMembers casts its argument to ReferralReceiver, and the static setters write the
 * package-private fields directly, so this class has to share the receiver's package. Both
 * providers are dereferenced without checks and must be set before injectFields runs.
 */
package com.avast.android.burger.internal;

import com.avast.android.burger.BurgerConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.BurgerPreferences;

public final class ReferralReceiverMembersInjector implements MembersInjector {

    private Provider<BurgerPreferences> settingsProvider;
    private Provider<BurgerConfig> burgerConfigProvider;


    @Override
    public void injectMembers(Object instance) {
        injectFields((ReferralReceiver) instance);
    }

    public void injectFields(ReferralReceiver instance) {
        setBurgerConfig(instance, burgerConfigProvider.get());
        setSettings(instance, settingsProvider.get());
    }

    public static void setBurgerConfig(ReferralReceiver instance, BurgerConfig burgerConfig) {
        instance.mBurgerConfig = burgerConfig;
    }

    public static void setSettings(ReferralReceiver instance, BurgerPreferences settings) {
        instance.mSettings = settings;
    }
}
