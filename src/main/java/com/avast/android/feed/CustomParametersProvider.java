package com.avast.android.feed;

/**
 * Provides custom parameters for a feed.
 */
public interface CustomParametersProvider {

    /**
     * Keyed by feed id; a CustomParameters is never built from null or empty input.
     */
    CustomParameters getCustomParameters(String feedId);
}
