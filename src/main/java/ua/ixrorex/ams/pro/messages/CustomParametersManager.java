/*
 * Resolves a custom parameter for a feed by first checking parameters stored through putParameters
 * and, when that gives no value, falling back to the configured provider wrapped in a caching
 * layer. The explicit map and the caching provider are each guarded by their own monitor, and the
 * fallback is skipped when the feed config has no provider. clearCache empties only the provider
 * cache; explicitly stored parameters stay.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.CustomParameters;

import java.util.HashMap;

import javax.inject.Inject;

public class CustomParametersManager {

    private final HashMap<String, CustomParameters> parametersByFeed = new HashMap<>();

    private final CachingCustomParametersProvider cachingProvider;

    @Inject
    public CustomParametersManager(FeedConfig feedConfig) {
        if (feedConfig.getCustomParametersProvider() != null) {
            cachingProvider = new CachingCustomParametersProvider(feedConfig.getCustomParametersProvider());
        } else {
            cachingProvider = null;
        }
    }

    public void putParameters(String feedId, CustomParameters parameters) {
        // Empty feed ids and null parameters are ignored silently; a later put for the same id
        // replaces the earlier one.
        if (TextUtils.isEmpty(feedId) || parameters == null) {
            return;
        }

        synchronized (parametersByFeed) {
            parametersByFeed.put(feedId, parameters);
        }
    }

    public Object getParameter(String feedId, String key) {
        if (TextUtils.isEmpty(feedId) || TextUtils.isEmpty(key)) {
            return null;
        }

        Object value = null;
        CustomParameters parameters;
        synchronized (parametersByFeed) {
            parameters = parametersByFeed.get(feedId);
        }
        if (parameters != null) {
            value = parameters.get(key);
        }

        // Also reached when the feed has explicit parameters that lack the key, so a key can still
        // come from the provider for a feed that was put.
        if (value == null && cachingProvider != null) {
            CustomParameters cachedParameters;
            synchronized (cachingProvider) {
                cachedParameters = cachingProvider.getCustomParameters(feedId);
            }
            if (cachedParameters != null) {
                value = cachedParameters.get(key);
            }
        }

        return value;
    }

    public void clearCache() {
        if (cachingProvider != null) {
            synchronized (cachingProvider) {
                cachingProvider.clear();
            }
        }
    }
}
