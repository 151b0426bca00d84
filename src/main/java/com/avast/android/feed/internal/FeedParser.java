package com.avast.android.feed.internal;

import com.avast.android.feed.FeedModel;
import com.google.gson.JsonParseException;

/**
 * Generic over the raw input type; parse failures surface as JsonParseException.
 */
public interface FeedParser<T> {
    /**
     * Parse data and provide a FeedModel
     *
     * @param rawData data to parse
     * @return valid parsed FeedModel
     */
    FeedModel parse(T rawData, String feedName) throws JsonParseException;
}
