package com.avast.android.feed.internal;

/**
 * Simple utility interface for determining equality between objects
 */
public interface EqualityChecker<T> {

    /**
     * Lets callers define equality apart from the objects' own equals.
     */
    boolean areEqual(T objectA, T objectB);
}
