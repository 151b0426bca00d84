/*
 * Factory that builds a new CampaignPreferences on each get call from the Context and Gson
 * supplied by its two providers.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignPreferencesFactory implements Factory<CampaignPreferences> {
    private final Provider<Context> contextProvider;
    private final Provider<com.google.gson.Gson> gsonProvider;

    @Override
    public CampaignPreferences get() {
        return newInstance();
    }

    public CampaignPreferencesFactory(Provider<Context> provider, Provider<com.google.gson.Gson> provider2) {
        this.contextProvider = provider;
        this.gsonProvider = provider2;
    }

    /**
     * The providers are read on every call and nothing is cached here, so two get calls yield two
     * separate instances.
     */
    public CampaignPreferences newInstance() {
        return new CampaignPreferences(this.contextProvider.get(), this.gsonProvider.get());
    }

    public static CampaignPreferencesFactory create(Provider<Context> provider, Provider<com.google.gson.Gson> provider2) {
        return new CampaignPreferencesFactory(provider, provider2);
    }
}
