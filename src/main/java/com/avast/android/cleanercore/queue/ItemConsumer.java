/*
 * Declares a one-method callback that receives items of type T.
 */
package com.avast.android.cleanercore.queue;

public interface ItemConsumer<T> {
    public void accept(T item);
}
