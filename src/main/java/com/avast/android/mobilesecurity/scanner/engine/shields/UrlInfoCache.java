/*
 * Keeps LookupResults in memory, keyed by each result's own getUrl value. All three methods
 * synchronize on the singleton, so concurrent callers take turns on the map.
 */
package com.avast.android.mobilesecurity.scanner.engine.shields;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.avast.android.urlinfo.LookupResult;

import ua.ixrorex.ams.pro.messages.IndexedMap;

@Singleton
public class UrlInfoCache {

    private final IndexedMap<String, LookupResult> cache = new IndexedMap<String, LookupResult>();

    @Inject
    public UrlInfoCache() {

    }

    public synchronized LookupResult getCachedUrlInfo(String url) {
        return cache.get(url);
    }

    public synchronized void removeUrlInfo(String url) {
        cache.remove(url);
    }

    public synchronized void addUrlInfo(LookupResult result) {
        cache.put(result.getUrl(), result);
    }
}
