/*
 * Callbacks for feed status changes: load failure or finish, parse finish, native ads loaded or
 * refreshed, and mediator query failure.
 */
package com.avast.android.feed;

public interface OnFeedStatusChangedListener {

    void onLoadFailed(String feedId);

    void onLoadFinished(String feedId, boolean fromCache);

    void onNativeAdsLoaded(String feedId);

    void onNativeAdsCacheRefreshed();

    void onParseFinished(String feedId);

    void onQueryMediatorFailed(String feedId, String adQueryHash);
}
