/*
 * Equality test. The evaluator is chosen by the actual value and its equals is called. A null
 * expected value, or text with no parsed value, gives false. WifiConnectedCondition uses this
 * operator by default against true.
 */
package com.avast.android.feed.conditions.operators;

import com.avast.android.feed.conditions.operators.evaluators.TypedEvaluator;

import java.util.List;

public class OperatorEquals extends Operator {

    @Override
    public boolean eval(Object pActual, Object pExpected) {
        TypedEvaluator typedEvaluator = getTypedEvaluator(pActual);
        return pExpected != null && typedEvaluator.equals(pActual, pExpected);
    }

    @Override
    public boolean eval(Object pActual, List<Object> pExpectedList) {
        // not applicable
        return false;
    }

    @Override
    public boolean evalUnknownType(Object pActual, String pExpected) {
        // Only the first parsed value is compared. OperatorIn, by contrast, walks all of them.
        TypedEvaluator typedEvaluator = getTypedEvaluator(pActual, pExpected);
        Object expected = typedEvaluator.nextValue();
        return expected != null && typedEvaluator.equals(pActual, expected);
    }
}
