/*
 * Single-method predicate deciding whether an item is kept, usable as a lambda.
 */
package com.avast.android.feed.internal;

@FunctionalInterface
public interface ItemFilter<T> {

    boolean accept(T item);
}
