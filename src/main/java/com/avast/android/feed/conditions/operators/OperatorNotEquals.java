/*
 * Inequality test. The evaluator is chosen by the actual value and its equals is negated. A null
 * expected value, or text with no parsed value, gives false, not true. The list form is always
 * false.
 */
package com.avast.android.feed.conditions.operators;

import com.avast.android.feed.conditions.operators.evaluators.TypedEvaluator;

import java.util.List;

public class OperatorNotEquals extends Operator {
    @Override
    public boolean eval(Object pActual, Object pExpected) {
        TypedEvaluator typedEvaluator = getTypedEvaluator(pActual);
        return pExpected != null && !typedEvaluator.equals(pActual, pExpected);
    }

    @Override
    public boolean eval(Object pActual, List<Object> pExpectedList) {
        return false;
    }

    @Override
    public boolean evalUnknownType(Object pActual, String pExpected) {
        TypedEvaluator typedEvaluator = getTypedEvaluator(pActual, pExpected);
        // Only the first parsed value is compared.
        Object expected = typedEvaluator.nextValue();
        return expected != null && !typedEvaluator.equals(pActual, expected);
    }
}
