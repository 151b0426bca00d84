package com.avast.android.feed.internal;

/**
 * Thrown when there is an error in feed configuration.
 */
public class FeedConfigurationException extends Exception {

    /**
     * This is a checked exception, so callers must handle configuration errors explicitly.
     */
    public FeedConfigurationException(String internalMessage) {
        super(internalMessage);
    }
}
