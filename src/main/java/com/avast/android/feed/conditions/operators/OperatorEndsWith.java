/*
 * Suffix test. Both eval forms choose the evaluator from the actual value and call endsWith. A
 * null expected value, or text that parses to nothing, gives false. The list form is fixed at
 * false.
 */
package com.avast.android.feed.conditions.operators;

import com.avast.android.feed.conditions.operators.evaluators.TypedEvaluator;

import java.util.List;

public class OperatorEndsWith extends Operator {
    @Override
    public boolean eval(Object pActual, Object pExpected) {
        TypedEvaluator typedEvaluator = getTypedEvaluator(pActual);
        return pExpected != null && typedEvaluator.endsWith(pActual, pExpected);
    }

    @Override
    public boolean eval(Object pActual, List<Object> pExpectedList) {
        return false;
    }

    @Override
    public boolean evalUnknownType(Object pActual, String pExpected) {
        TypedEvaluator typedEvaluator = getTypedEvaluator(pActual, pExpected);
        // Only the first value parsed from the text is used.
        Object expected = typedEvaluator.nextValue();
        return expected != null && typedEvaluator.endsWith(pActual, expected);
    }
}
