package ua.ixrorex.ams.pro.messages;

import com.avast.android.feed.j;
import com.avast.android.feed.k;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides caching of custom parameters.
 */
public class CachingCustomParametersProvider implements k {
    private final k delegate;
    /**
     * Plain HashMap with no locking of its own; callers must lock on this instance, as
     * CustomParametersManager does.
     */
    private final Map<String, j> entries = new HashMap<>();

    public CachingCustomParametersProvider(k delegate) {
        this.delegate = delegate;
    }

    @Override
    public j a(String feedId) {
        j parameters = entries.get(feedId);
        // A null from the delegate is stored too but still reads back as null, so such feeds reach
        // the delegate on every call.
        if (parameters == null) {
            parameters = delegate.a(feedId);
            entries.put(feedId, parameters);

            FeedLog.feedLogger.a("Cached custom parameters for feed: \"" + feedId + "\"", new Object[0]);
        }
        return parameters;
    }

    /**
     * Drops every cached entry, so the next lookup per feed goes to the delegate again.
     */
    public void clear() {
        entries.clear();
    }
}
