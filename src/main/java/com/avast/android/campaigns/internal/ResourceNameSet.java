/*
 * Collects the file names of cached resources that are still in use, in a hash set with no
 * duplicates and no order. Names are added one at a time, from encoded lists split by
 * CampaignUtils, from another adapter's entries or from cache metadata. The set can be read back
 * live or encoded again as a single string.
 */
package com.avast.android.campaigns.internal;

import android.text.TextUtils;

import com.avast.android.campaigns.internal.http.metadata.CacheMetadata;
import com.avast.android.campaigns.internal.http.metadata.PurchaseScreenMetadata;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import ua.ixrorex.ams.pro.messages.CampaignUtils;

public class ResourceNameSet {

    protected final HashSet<String> entries = new HashSet<>();

    public void addName(String name) {
        // Null and empty names are skipped here, but addEncodedNames adds whatever splitValues
        // returns without this check.
        if (!TextUtils.isEmpty(name)) entries.add(name);
    }

    public void addEncodedNames(String encodedNames) {
        entries.addAll(Arrays.asList(CampaignUtils.splitValues(encodedNames)));
    }

    public void addAllFrom(DownloadListenerAdapter other) {
        if (other != null) {
            entries.addAll(other.entries);
        }
    }

    public boolean contains(String resourceName) {
        return !TextUtils.isEmpty(resourceName) && entries.contains(resourceName);
    }

    public Set<String> getNames() {
        // Returns the backing set itself, so changes made by the caller alter this object.
        return entries;
    }

    public String toEncodedString() {
        return CampaignUtils.joinValues(entries);
    }

    public void addEntry(String rsourceFileName, DownloadListenerAdapter downloadListener) {
        addName(rsourceFileName);
        addAllFrom(downloadListener);
    }

    public void addFromMetadata(CacheMetadata metadata) {
        addName(metadata.getCacheFileName());
        // Purchase-screen metadata also lists its included resource files, so those names are kept
        // as well.
        if (metadata instanceof PurchaseScreenMetadata) {
            addEncodedNames(((PurchaseScreenMetadata) metadata).getEncodedIncludedResourceFilenames());
        }
    }
}
