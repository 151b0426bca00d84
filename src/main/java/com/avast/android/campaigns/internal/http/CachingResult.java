/*
 * Immutable DownloadResult holding the outcome, timing and request identifiers of one download.
 * Instances compare and hash by every field, with flags and analytics required non-null and the
 * rest allowed to be null.
 */
package com.avast.android.campaigns.internal.http;

import com.avast.android.campaigns.internal.DownloadListenerAdapter;
import com.avast.android.campaigns.tracking.Analytics;

final class CachingResult extends DownloadResult {

    private final boolean successful;
    private final String error;
    private final String cacheFileName;
    /**
     * Required: the constructor throws NullPointerException for null, which lets equals and
     * hashCode call it without a null check.
     */
    private final Integer flags;
    private final long startTime;
    private final long endTime;
    /**
     * Also required non-null, for the same reason.
     */
    private final Analytics analytics;
    private final String campaignId;
    private final String campaignCategory;
    private final String messagingId;
    private final String resourceUrl;
    private final String connectivity;
    /**
     * May be null; equals and hashCode treat null as a value of its own.
     */
    private final DownloadListenerAdapter localCachingState;

    /**
     * endTime is stored as given, not measured here.
     */
    CachingResult(boolean successful, String error, String cacheFileName, Integer flags, long startTime, long endTime, Analytics analytics, String campaignId, String campaignCategory, String messagingId, String resourceUrl, String connectivity, DownloadListenerAdapter localCachingState) {
        this.successful = successful;
        this.error = error;
        this.cacheFileName = cacheFileName;
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        this.flags = flags;
        this.startTime = startTime;
        this.endTime = endTime;
        if (analytics == null) {
            throw new NullPointerException("Null analytics");
        }
        this.analytics = analytics;
        this.campaignId = campaignId;
        this.campaignCategory = campaignCategory;
        this.messagingId = messagingId;
        this.resourceUrl = resourceUrl;
        this.connectivity = connectivity;
        this.localCachingState = localCachingState;
    }

    @Override
    public boolean isSuccessful() {
        return successful;
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public String getCacheFileName() {
        return cacheFileName;
    }

    @Override
    public Integer getFlags() {
        return flags;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

    @Override
    public Analytics getAnalytics() {
        return analytics;
    }

    @Override
    public String getCampaignId() {
        return campaignId;
    }

    @Override
    public String getCampaignCategory() {
        return campaignCategory;
    }

    @Override
    public String getMessagingId() {
        return messagingId;
    }

    @Override
    public String getResourceUrl() {
        return resourceUrl;
    }

    @Override
    public String getConnectivity() {
        return connectivity;
    }

    @Override
    public DownloadListenerAdapter getLocalCachingState() {
        return localCachingState;
    }

    @Override
    public String toString() {
        // Prints every field by name; null values print as null.
        return "CachingResult{" +
                "successful=" + successful +
                ", error=" + error +
                ", cacheFileName=" + cacheFileName +
                ", flags=" + flags +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", analytics=" + analytics +
                ", campaignId=" + campaignId +
                ", campaignCategory=" + campaignCategory +
                ", messagingId=" + messagingId +
                ", resourceUrl=" + resourceUrl +
                ", connectivity=" + connectivity +
                ", localCachingState=" + localCachingState +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // Accepts any DownloadResult and compares its getters field by field, so an instance of
        // another DownloadResult class with the same values also counts as equal from this side.
        if (o instanceof DownloadResult) {
            DownloadResult that = (DownloadResult) o;

            // Nullable fields use a null-to-null test before equals, while flags and analytics,
            // which are never null, call equals directly.
            return ((this.successful == that.isSuccessful()))
                    && ((this.error == null) ? (that.getError() == null) : this.error.equals(that.getError()))
                    && ((this.cacheFileName == null) ? (that.getCacheFileName() == null) : this.cacheFileName.equals(that.getCacheFileName()))
                    && (this.flags.equals(that.getFlags()))
                    && (this.startTime == that.getStartTime())
                    && (this.endTime == that.getEndTime())
                    && (this.analytics.equals(that.getAnalytics()))
                    && ((this.campaignId == null) ? (that.getCampaignId() == null) : this.campaignId.equals(that.getCampaignId()))
                    && ((this.campaignCategory == null) ? (that.getCampaignCategory() == null) : this.campaignCategory.equals(that.getCampaignCategory()))
                    && ((this.messagingId == null) ? (that.getMessagingId() == null) : this.messagingId.equals(that.getMessagingId()))
                    && ((this.resourceUrl == null) ? (that.getResourceUrl() == null) : this.resourceUrl.equals(that.getResourceUrl()))
                    && ((this.connectivity == null) ? (that.getConnectivity() == null) : this.connectivity.equals(that.getConnectivity()))
                    && ((this.localCachingState == null) ? (that.getLocalCachingState() == null) : this.localCachingState.equals(that.getLocalCachingState()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by the prime 1000003 and XORs in the next field, in the same order
        // equals compares them, so equal results hash alike.
        int h = 1;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= (successful) ? 1231 : 1237;
        h *= 1000003;
        // A null field contributes 0.
        h ^= (error == null) ? 0 : error.hashCode();
        h *= 1000003;
        h ^= (cacheFileName == null) ? 0 : cacheFileName.hashCode();
        h *= 1000003;
        h ^= flags.hashCode();
        h *= 1000003;
        // Folds the high 32 bits into the low ones as Long.hashCode does; the compound ^= narrows
        // the long back to int.
        h ^= (startTime >>> 32) ^ startTime;
        h *= 1000003;
        h ^= (endTime >>> 32) ^ endTime;
        h *= 1000003;
        h ^= analytics.hashCode();
        h *= 1000003;
        h ^= (campaignId == null) ? 0 : campaignId.hashCode();
        h *= 1000003;
        h ^= (campaignCategory == null) ? 0 : campaignCategory.hashCode();
        h *= 1000003;
        h ^= (messagingId == null) ? 0 : messagingId.hashCode();
        h *= 1000003;
        h ^= (resourceUrl == null) ? 0 : resourceUrl.hashCode();
        h *= 1000003;
        h ^= (connectivity == null) ? 0 : connectivity.hashCode();
        h *= 1000003;
        h ^= (localCachingState == null) ? 0 : localCachingState.hashCode();
        return h;
    }
}
