/*
 * Presents the injected variable providers as a single CardVariablesProvider. The constructor
 * folds every AbstractVariableProvider it receives into one DefaultCardVariablesProvider, and the
 * lookups for supported names, emptiness, string values and creatives all delegate to it.
 * prepareVariables adds two steps before the delegate runs: it clears the running-apps cache and
 * asks the gateway MAC provider to fetch.
 */
package com.avast.android.mobilesecurity.feed;

import android.graphics.drawable.Drawable;

import com.avast.android.feed.cards.variables.AbstractVariableProvider;
import com.avast.android.feed.cards.variables.CardVariablesProvider;
import com.avast.android.feed.cards.variables.DefaultCardVariablesProvider;

import java.util.Set;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.RunningAppsCache;

public class CompositeCardVariablesProvider implements CardVariablesProvider {

    private final RunningAppsCache runningAppsCache;

    private final CardVariablesProvider variablesProvider;

    private final GatewayMacAddressProvider gatewayMacAddressProvider;

    @Inject
    public CompositeCardVariablesProvider(Set<AbstractVariableProvider<?>> variableProviders, RunningAppsCache runningAppsCache, GatewayMacAddressProvider gatewayMacAddressProvider) {
        this.runningAppsCache = runningAppsCache;
        // The delegate is built once, here. This class never stores the injected set, so providers
        // added to that set later are never seen.
        variablesProvider = buildDefaultProvider(variableProviders);
        this.gatewayMacAddressProvider = gatewayMacAddressProvider;
    }

    private CardVariablesProvider buildDefaultProvider(Set<AbstractVariableProvider<?>> variableProviders) {
        DefaultCardVariablesProvider.Builder defaultVariablesBuilder = DefaultCardVariablesProvider.newBuilder();
        // Providers are added in the Set's iteration order. An empty set still builds a delegate,
        // just one with no providers.
        for (AbstractVariableProvider<?> provider : variableProviders) {
            defaultVariablesBuilder.addProvider(provider);
        }
        return defaultVariablesBuilder.build();
    }

    @Override
    public String[] getSupportedVariables() {
        return variablesProvider.getSupportedVariables();
    }

    @Override
    public void prepareVariables(String[] variables) {
        // These two calls run before the delegate prepares, so a preparation round never starts
        // from the running-app data of an earlier round.
        runningAppsCache.clearCache();
        gatewayMacAddressProvider.fetchGatewayMac();
        variablesProvider.prepareVariables(variables);
    }

    @Override
    public boolean isValueEmpty(String s) {
        return variablesProvider.isValueEmpty(s);
    }

    @Override
    public String getStringValue(String s) {
        return variablesProvider.getStringValue(s);
    }

    @Override
    public Drawable getCreative(String s) {
        return variablesProvider.getCreative(s);
    }
}
