/*
 * Evaluates one collection against another and names the element type it accepts.
 */
package com.avast.android.feed.conditions.operators;

import java.util.Collection;

public interface CollectionOperator<E> {
    boolean eval(Collection<E> pActual, Collection<E> pExpected);
    Class<E> getCollectionType();
}
