/*
 * Wraps another custom-parameters provider and remembers its answer per feed id, so repeated
 * requests for a feed skip the delegate until clear empties the map.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.feed.CustomParameters;
import com.avast.android.feed.CustomParametersProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides caching of custom parameters.
 */
public class CachingCustomParametersProvider implements CustomParametersProvider {
    private final CustomParametersProvider delegate;
    /**
     * Not synchronized itself; CustomParametersManager wraps each call in a lock on this provider
     * instance.
     */
    private final Map<String, CustomParameters> entries = new HashMap<>();

    public CachingCustomParametersProvider(CustomParametersProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public CustomParameters getCustomParameters(String feedId) {
        CustomParameters parameters = entries.get(feedId);
        // A null answer is stored as null and so still reads as a miss, so the delegate is asked
        // again on the next call.
        if (parameters == null) {
            parameters = delegate.getCustomParameters(feedId);
            entries.put(feedId, parameters);

            FeedLog.feedLogger.debug("Cached custom parameters for feed: \"" + feedId + "\"", new Object[0]);
        }
        return parameters;
    }

    public void clear() {
        entries.clear();
    }
}
