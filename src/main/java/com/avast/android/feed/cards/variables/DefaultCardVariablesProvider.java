/*
 * Serves card variables from AbstractVariableProvider objects, keyed by each provider's variable
 * name and assembled through Builder. prepareVariables asks the providers matching the required
 * names to prepare asynchronously, and their values are read later through getCurrentValue. Each
 * lookup finds the provider for the key and type-checks its current value. It returns the value as
 * a String or a Drawable, or null when there is no provider or the type differs.
 */
package com.avast.android.feed.cards.variables;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class DefaultCardVariablesProvider implements CardVariablesProvider {
    private Map<String, AbstractVariableProvider> providers;
    private String[] supportedVariables;

    /**
     * Private, so instances come only from Builder.build.
     */
    private DefaultCardVariablesProvider(Map<String, AbstractVariableProvider> providers) {
        this.providers = providers;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        protected final Map<String, AbstractVariableProvider> mProviders = new HashMap<String, AbstractVariableProvider>();

        public Builder addProvider(AbstractVariableProvider provider) {
            // Null providers and providers with an empty name are skipped silently.
            if (provider == null || TextUtils.isEmpty(provider.getVariableName())) {
                return this;
            }
            // A second provider with the same name replaces the first.
            mProviders.put(provider.getVariableName(), provider);
            return this;
        }

        public DefaultCardVariablesProvider build() {
            return new DefaultCardVariablesProvider(mProviders);
        }
    }

    @Override
    public String[] getSupportedVariables() {
        // The name array is built once, on first call, from the map's keys and then cached.
        if (supportedVariables == null) {
            int count = providers.size();
            supportedVariables = count > 0 ? providers.keySet().toArray(new String[count]) : new String[0];
        }

        // Each caller gets its own copy, so changing the returned array leaves the cache intact.
        return Arrays.copyOf(supportedVariables, supportedVariables.length);
    }

    @Override
    public void prepareVariables(String[] requiredVariables) {
        // Keys with no registered provider, and empty keys, are ignored.
        for (String key : requiredVariables) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }

            AbstractVariableProvider provider = providers.get(key);
            if (provider != null) {
                provider.prepareVariableAsync();
            }
        }
    }

    @Override
    public boolean isValueEmpty(String key) {
        // True only when there is neither a non-empty String value nor a Drawable value. For
        // example, a provider whose current value is an Integer counts as empty.
        return TextUtils.isEmpty(getStringValue(key)) && getCreative(key) == null;
    }

    @Override
    public String getStringValue(String key) {
        AbstractVariableProvider provider = providers.get(key);
        if (provider == null) {
            return null;
        }

        Object value = provider.getCurrentValue();
        if (value instanceof String) {
            return (String) value;
        } else {
            return null;
        }
    }

    @Override
    public Drawable getCreative(String key) {
        AbstractVariableProvider provider = providers.get(key);
        if (provider == null) {
            return null;
        }

        Object value = provider.getCurrentValue();
        if (value instanceof Drawable) {
            return (Drawable) value;
        } else {
            return null;
        }
    }
}
