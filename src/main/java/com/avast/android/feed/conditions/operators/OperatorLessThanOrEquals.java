/*
 * Less-or-equal test built from the evaluator's lessThan and equals, with the evaluator chosen
 * from the actual value's class. A null expected value, or text with no parsed value, gives false.
 * The list form returns false.
 */
package com.avast.android.feed.conditions.operators;

import com.avast.android.feed.conditions.operators.evaluators.TypedEvaluator;

import java.util.List;

public class OperatorLessThanOrEquals extends Operator {
    @Override
    public boolean eval(Object pActual, Object pExpected) {
        TypedEvaluator typedEvaluator = getTypedEvaluator(pActual);
        // equals runs only when lessThan is false. With actual 2 and expected 2, lessThan fails
        // and equals makes the result true.
        return pExpected != null && (typedEvaluator.lessThan(pActual, pExpected) || typedEvaluator.equals(pActual, pExpected));
    }

    @Override
    public boolean eval(Object pActual, List<Object> pExpectedList) {
        return false;
    }

    @Override
    public boolean evalUnknownType(Object pActual, String pExpected) {
        TypedEvaluator typedEvaluator = getTypedEvaluator(pActual, pExpected);
        Object expected = typedEvaluator.nextValue();
        return expected != null && (typedEvaluator.lessThan(pActual, expected) || typedEvaluator.equals(pActual, expected));
    }
}
