/*
 * Handles maintenance commands and diagnostics for the native ad cache held by
 * NativeAdCacheManager. onCommand checks an intent's action and its "command" extra, then
 * dispatches to dump, expireAll, removeAll or expire. Expiring zeroes an entry's load timestamp
 * and stores the entry back, and each changing command first resets the manager's last refresh.
 * dump writes every entry as JSON-like text to the debug log, splitting long output. describe
 * returns a compact per-key summary of which entries are older than the timeout.
 */
package com.avast.android.feed.nativead;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.avast.android.feed.NativeAdCacheManager;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.AdInfo;
import ua.ixrorex.ams.pro.messages.FeedInfo;

@Singleton
public class NativeAdCache {

    NativeAdCacheManager cache;

    /**
     * Maximum age in milliseconds before an entry is shown as stale in the describe output.
     */
    private final long cacheTimeoutMillis;

    @Inject
     public NativeAdCache(NativeAdCacheManager cache, @Named("NativeAdCacheTimeout") long cacheTimeoutMillis) {
        this.cache = cache;
        this.cacheTimeoutMillis = cacheTimeoutMillis;
    }

    public void onCommand(Intent intent) {
        final String action = intent.getAction();
        // Any intent whose action is missing or differs from this exact string is logged and
        // ignored.
        if (TextUtils.isEmpty(action) || !"com.avast.android.feed.NATIVE_AD_CACHE_ACTION".equals(action)) {
            Log.e("Feed-NativeAdCache", "Invalid action");
        } else {
            final String command = intent.getStringExtra("command");
            if (TextUtils.isEmpty(command)) {
                Log.e("Feed-NativeAdCache", "Invalid command");
            } else {
                // An unrecognized command matches no case and is dropped without a log entry.
                switch (command) {
                    case "dump":
                        dump();
                        break;
                    case "expireAll":
                        expireAll();
                        break;
                    case "removeAll":
                        removeAll();
                        break;
                    case "expire":
                        String cacheKey = intent.getStringExtra("cache-key");
                        String sessionId = intent.getStringExtra("session-id");
                        // Both extras are required, because expiring needs an exact match on both
                        // cache key and session id.
                        if (cacheKey == null || sessionId == null) {
                            Log.e("Feed-NativeAdCache", "Missing cacheKey or sessionId parameter");
                        } else {
                            expireMatching(cacheKey, sessionId);
                        }
                        break;
                }
            }
        }

    }

    private void expireAll() {
        cache.resetLastRefresh();
        for (CacheEntry entry : cache.allAds()) {
            expireEntry(entry);
        }
    }

    private void dump() {
        final StringBuilder dump = new StringBuilder();
        final Iterable<CacheEntry> cacheEntries = cache.allAds();

        dump.append('{');
        dump.append("\"cacheEntries\":");
        dump.append('[');
        boolean first = true;
        for (CacheEntry entry : cacheEntries) {
            if (first) {
                first = false;
            } else {
                dump.append(',');
            }
            appendEntryJson(entry, dump);
        }
        dump.append(']');

        dump.append(',');

        dump.append("\"backupEntries\":");
        dump.append('[');
        // The backup list is always written empty.
        dump.append(']');

        dump.append('}');

        logMessage(Log.DEBUG, "Feed-NativeAdCache", dump.toString());
    }

    /**
     * Produces "cache=" followed by the summary, then "#", then "backup=" with an empty summary,
     * for example "cache=a:true,false;b:false#backup=".
     */
    public String describe() {

        final StringBuilder dump = new StringBuilder();

        final Map<String, List<CacheEntry>> cacheEntries = cache.adsByKey();
        dump.append("cache=");
        appendExpiryStates(dump, cacheEntries);

        dump.append('#');

        dump.append("backup=");
        appendExpiryStates(dump, Collections.<String, List<CacheEntry>>emptyMap());

        return dump.toString();
    }

    private void appendExpiryStates(StringBuilder dump, Map<String, List<CacheEntry>> cacheEntries) {
        long now = System.currentTimeMillis();
        Iterator iter = cacheEntries.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            List<CacheEntry> entries = (List<CacheEntry>) entry.getValue();
            dump.append(entry.getKey());
            dump.append(':');
            Iterator entriesIter = entries.iterator();
            while (entriesIter.hasNext()) {
                CacheEntry cacheEntry = (CacheEntry) entriesIter.next();
                AdInfo metaInfo = cacheEntry.getAd().getNativeAdDetails();
                // true means the entry is older than cacheTimeoutMillis. An entry without ad
                // details counts as loaded at 0, so with now 10000 and timeout 5000 it reports
                // true.
                dump.append(now - (metaInfo != null ? metaInfo.getLoadedTimestamp() : 0L) > cacheTimeoutMillis);
                if (entriesIter.hasNext()) {
                    dump.append(',');
                }
            }
            if (iter.hasNext()) {
                dump.append(';');
            }
        }
    }

    private void expireEntry(CacheEntry entry) {
        AdInfo metaInfo = entry.getAd().getNativeAdDetails();
        if (metaInfo != null) {
            // A load time of 0 makes the age equal to the current time, which exceeds the timeout
            // unless the timeout is at least that large. Entries without details are stored back
            // unchanged.
            entry.setAd(entry.getAd().withNativeAdDetails(metaInfo.withLoadedTimestamp(0L)));
            cache.store(entry);
        } else {
            cache.store(entry);
        }
    }

    private void expireMatching(String cacheKey, String sessionId) {
        cache.resetLastRefresh();
        for (CacheEntry entry : cache.allAds()) {
            FeedInfo info = entry.getAd().getSessionDetails();
            // Entries without session details are compared against an empty session id.
            if (cacheKey.equals(entry.getCacheKey()) && sessionId.equals(info != null ? info.getSessionId() : "")) {
                expireEntry(entry);
            }
        }
    }

    private void removeAll() {
        cache.resetLastRefresh();
        cache.clearAds();
    }

    private void appendEntryJson(CacheEntry entry, StringBuilder dump) {
        AdInfo metaInfo = entry.getAd().getNativeAdDetails();
        FeedInfo sessionInfo = entry.getAd().getSessionDetails();
        long loadedAtTimestamp = metaInfo != null ? metaInfo.getLoadedTimestamp() : 0L;

        dump.append("{");
        dump.append("\"cacheKey\":\"");
        dump.append(entry.getCacheKey());
        dump.append("\",");

        dump.append("\"sessionId\":\"");
        dump.append(sessionInfo != null ? sessionInfo.getSessionId() : "");
        dump.append("\",");

        dump.append("\"loadedAt\":\"");
        dump.append(formatDate(loadedAtTimestamp));
        dump.append("\",");

        dump.append("loadedAtTimestamp:");
        dump.append(loadedAtTimestamp);
        dump.append(',');

        dump.append("\"backup\":");
        // Missing ad details are written as false for both backup and expired.
        dump.append(metaInfo != null ? metaInfo.isBackup() : false);
        dump.append(",");

        dump.append("\"expired\":");
        dump.append(metaInfo != null ? metaInfo.isExpired() : false);
        dump.append(",");

        dump.append("\"contentTitle\":\"");
        // Quotes in the title and body are escaped so they do not end the JSON string early. A
        // null title or body would throw here.
        dump.append(escapeQuotes(entry.getNetwork().getTitle()));
        dump.append("\",");

        dump.append("\"contentBody\":\"");
        dump.append(escapeQuotes(entry.getNetwork().getBody()));
        dump.append("\"");

        // Each entry ends with a newline, so logChunked can split a long dump between entries.
        dump.append("}\n");
    }

    private static String formatDate(long timestamp) {
        return new Date(timestamp).toString();
    }

    private void logMessage(int priority, String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Empty messages are skipped. 4000 is also the piece size that logChunked uses.
        if (message.length() < 4000) {
            Log.println(priority, tag, message);
        } else {
            logChunked(priority, tag, message);
        }
    }

    // Splits the message at line breaks and into pieces of at most 4000 characters.
    private void logChunked(int priority, String tag, String msg) {
        // Trace: a 9000-character line with no newline prints pieces 0-4000, 4000-8000 and
        // 8000-9000, then i becomes 9001 and the loop ends. The newline character itself is never
        // printed, and an empty line prints an empty piece.
        for (int i = 0, length = msg.length(); i < length; ) {
            int newline = msg.indexOf('\n', i);
            if (newline == -1) {
                newline = length;
            }
            int to = i;
            do {
                int chunkIndex = Math.min(newline, to + 4000);
                Log.println(priority, tag, msg.substring(to, chunkIndex));
                if (chunkIndex >= newline) {
                    to = chunkIndex;
                    break;
                }
                to = chunkIndex;
            } while (true);
            i = to + 1;
        }
    }

    private static String escapeQuotes(String original) {
        // "\\\\\"" is a regex replacement string that yields a backslash followed by a quote, so
        // a"b becomes a\"b.
        return original.replaceAll("\"", "\\\\\"");
    }

}
