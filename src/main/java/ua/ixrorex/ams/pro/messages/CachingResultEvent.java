/*
 * Analytics event pairing a download result with the time it was cached, reported as
 * "caching_result".
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.campaigns.internal.http.DownloadResult;

public class CachingResultEvent extends BaseAnalyticsEvent {

    private final long cachedAt;
    private final DownloadResult result;

    public CachingResultEvent(long cachedAt, DownloadResult result) {
        // The analytics context is read from the result, so a null result throws here.
        super(result.getAnalytics());
        this.cachedAt = cachedAt;
        this.result = result;
    }

    public long getCachedAt() {
        return cachedAt;
    }

    public DownloadResult getResult() {
        return result;
    }

    @Override
    public String getTypeString() {
        return "caching_result";
    }
}
