/*
 * Negated membership test that takes a single expected value, a list, or values parsed from text.
 * For string collections it returns true when either collection is empty, when the expected
 * collection is larger, or when the two collections share no element.
 */
package com.avast.android.feed.conditions.operators;

import com.avast.android.feed.conditions.operators.evaluators.TypedEvaluator;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class OperatorNotIn extends Operator implements CollectionOperator<String> {
    @Override
    public boolean eval(Object pActual, Object pExpected) {
        TypedEvaluator typedEvaluator = getTypedEvaluator(pActual);
        return pExpected != null && !typedEvaluator.equals(pActual, pExpected);
    }

    @Override
    public boolean eval(Object pActual, List<Object> pExpectedList) {
        // Any equal element gives false. An empty list gives true.
        TypedEvaluator typedEvaluator = getTypedEvaluator(pActual);
        for (Object o : pExpectedList) {
            if (typedEvaluator.equals(pActual, o)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean evalUnknownType(Object pActual, String pExpected) {
        TypedEvaluator typedEvaluator = getTypedEvaluator(pActual, pExpected);
        Object nextExpectedObject;
        // Running out of parsed values (nextValue null) gives true, and an equal value gives
        // false. The fallback evaluator has no values, so any actual value of another class gives
        // true.
        do {
            nextExpectedObject = typedEvaluator.nextValue();
            if (nextExpectedObject == null) {
                return true;   // end of list reached
            }

        } while (!typedEvaluator.equals(pActual, nextExpectedObject));
        return false;
    }

    @Override
    public boolean eval(Collection<String> pActualCollection, Collection<String> pExpectedCollection) {
        // The size rule returns true before disjointness is checked, so actual [a] against
        // expected [a, b] is true even though a is shared.
        return pExpectedCollection.isEmpty() || pActualCollection.isEmpty() || pExpectedCollection.size() > pActualCollection.size() ||
                Collections.disjoint(pActualCollection, pExpectedCollection);
    }

    @Override
    public Class<String> getCollectionType() {
        return String.class;
    }
}
