/*
 * Membership test that takes a single expected value (plain equality), a list, or values parsed
 * from text. As a CollectionOperator over strings, it needs every expected string to be present in
 * the actual collection.
 */
package com.avast.android.feed.conditions.operators;

import com.avast.android.feed.conditions.operators.evaluators.TypedEvaluator;

import java.util.Collection;
import java.util.List;

public class OperatorIn extends Operator implements CollectionOperator<String> {

    @Override
    public boolean eval(Object pActual, Object pExpected) {
        TypedEvaluator typedEvaluator = getTypedEvaluator(pActual);
        return pExpected != null && typedEvaluator.equals(pActual, pExpected);
    }

    @Override
    public boolean eval(Object pActual, List<Object> pExpectedList) {
        TypedEvaluator typedEvaluator = getTypedEvaluator(pActual);
        // Returns at the first equal element. An empty list gives false, and a null list throws
        // NullPointerException.
        for (Object o : pExpectedList) {
            if (typedEvaluator.equals(pActual, o)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean evalUnknownType(Object pActual, String pExpected) {
        TypedEvaluator typedEvaluator = getTypedEvaluator(pActual, pExpected);
        Object nextExpectedObject;
        // Pulls parsed values until one equals the actual value. The null that ends the values
        // means no match. For example, actual 3 with text that parses to 1 then 3 is true on the
        // second value.
        do {
            nextExpectedObject = typedEvaluator.nextValue();
            if (nextExpectedObject == null) {
                return false;   // end of list reached
            }

        } while (!typedEvaluator.equals(pActual, nextExpectedObject));
        return true;
    }

    @Override
    public boolean eval(Collection<String> pActualCollection, Collection<String> pExpectedCollection) {
        // An empty expected collection gives false. The size check rejects an expected collection
        // larger than the actual one even when containsAll passes, so actual [a] against expected
        // [a, a] is false.
        return !pExpectedCollection.isEmpty() && pActualCollection.size() >= pExpectedCollection.size() && pActualCollection.containsAll(pExpectedCollection);
    }


    @Override
    public Class<String> getCollectionType() {
        return String.class;
    }
}
