/*
 * Base of the comparison operators. of turns an operator name into a new instance, and each
 * subclass implements the three eval forms. Subclasses choose a TypedEvaluator by the runtime
 * class of the actual value. The String-taking overload also wraps the expected text in the parser
 * for that class, so evaluators hand out parsed expected values one at a time through nextValue.
 * Any other actual class, null included, gets an evaluator whose nextValue is always null.
 */
package com.avast.android.feed.conditions.operators;

import android.text.TextUtils;

import com.avast.android.feed.conditions.operators.evaluators.TypeBooleanEvaluator;
import com.avast.android.feed.conditions.operators.evaluators.TypeDateEvaluator;
import com.avast.android.feed.conditions.operators.evaluators.TypeNumberEvaluator;
import com.avast.android.feed.conditions.operators.evaluators.TypeStringArrayEvaluator;
import com.avast.android.feed.conditions.operators.evaluators.TypeStringEvaluator;
import com.avast.android.feed.conditions.operators.evaluators.TypedEvaluator;
import com.avast.android.feed.conditions.parser.BooleanValueParser;
import com.avast.android.feed.conditions.parser.DateValueParser;
import com.avast.android.feed.conditions.parser.NumberValueParser;
import com.avast.android.feed.conditions.parser.StringValueParser;

import java.util.Date;
import java.util.List;

/**
 * Base class for all operators
 */
public abstract class Operator {

    /**
     * Creates instance of operator with given name.
     *
     * @param name name of operator to create
     * @return operator
     */
    public static Operator of(String name) {
        // Null and empty names give null, as unknown names do, so callers must check the result.
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        // A String switch compares with equals, so names are case-sensitive: "In" maps to nothing.
        // Each call returns a new instance.
        switch (name) {
            case "in":
                return new OperatorIn();
            case "notIn":
                return new OperatorNotIn();
            case "=":
                return new OperatorEquals();
            case "!=":
                return new OperatorNotEquals();
            case ">":
                return new OperatorGreaterThan();
            case ">=":
                return new OperatorGreaterThanOrEquals();
            case "<":
                return new OperatorLessThan();
            case "<=":
                return new OperatorLessThanOrEquals();
            case "startsWith":
                return new OperatorStartsWith();
            case "endsWith":
                return new OperatorEndsWith();
            case "contains":
                return new OperatorContains();
            case "matches":
                return new OperatorRegExp();
            default:
                return null;
        }
    }

    /**
     * Compares the actual value with one expected object that is already typed.
     */
    public abstract boolean eval(Object actual, Object expected);

    /**
     * Compares the actual value with a list of expected values. Only OperatorIn and OperatorNotIn
     * use the list; every other operator here returns false.
     */
    public abstract boolean eval(Object pActual, List<Object> pExpectedList);

    /**
     * Compares the actual value with expected values given as raw text, parsed according to the
     * actual value's class.
     */
    public abstract boolean evalUnknownType(Object pActual, String pExpected);

    /**
     * Returns type evaluator matching the type of the given value.
     * @param pActual given variable itself
     * @return typed evaluator for the value type
     */
    protected TypedEvaluator getTypedEvaluator(Object pActual) {
        // Number is tested first, so an Integer, a Long or a Double all get TypeNumberEvaluator.
        // For example, PersistentCardCondition's long count does.
        if (pActual instanceof Number) {
            return new TypeNumberEvaluator();
        } else if (pActual instanceof String) {
            return new TypeStringEvaluator();
        } else if (pActual instanceof Boolean) {
            return new TypeBooleanEvaluator();
        } else if (pActual instanceof Date) {
            return new TypeDateEvaluator();
        } else if (pActual instanceof String[]) {
            return new TypeStringArrayEvaluator();
        } else {
            // evaluator without any value
            return new TypedEvaluator() {
                @Override
                public Object nextValue() {
                    return null;
                }
            };
        }
    }

    /**
     * Returns type evaluator matching the type of the given value, parsing expected values from given String.
     * @param pActual given variable itself
     * @return typed evaluator from given String
     */
    protected TypedEvaluator getTypedEvaluator(Object pActual, String pExpectedAsString) {
        // Uses the same class order as the one-argument form. For example, an Integer actual gets
        // a NumberValueParser reading pExpectedAsString.
        if (pActual instanceof Number) {
            return new TypeNumberEvaluator(new NumberValueParser(pExpectedAsString));
        } else if (pActual instanceof String) {
            return new TypeStringEvaluator(new StringValueParser(pExpectedAsString));
        } else if (pActual instanceof Boolean) {
            return new TypeBooleanEvaluator(new BooleanValueParser(pExpectedAsString));
        } else if (pActual instanceof Date) {
            return new TypeDateEvaluator(new DateValueParser(pExpectedAsString));
        } else if (pActual instanceof String[]) {
            // String arrays reuse the string parser for their expected text.
            return new TypeStringArrayEvaluator(new StringValueParser(pExpectedAsString));
        } else {
            // evaluator without any value
            return new TypedEvaluator() {
                @Override
                public Object nextValue() {
                    return null;
                }
            };
        }
    }
}
