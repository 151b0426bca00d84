/*
 * Defines five comparison operators for push client conditions, each keyed by a symbol string such
 * as ">=". Every constant overrides evaluate, which compares a reference value against a
 * ConditionValue and picks its numeric path by the condition value's exact runtime class. EQUAL
 * handles any type, while the ordering operators accept only Double or Long and throw for anything
 * else. getOperator maps a symbol back to its constant through a map filled once when the enum
 * initializes.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Operator defining how to evaluate a condition. Each operator evaluates values by type and can be
 * looked up by its String form.
 */
public enum ConditionOperator {
    /**
     * Doubles get special handling: two zeros of either sign count as equal, since Double.compare
     * ranks 0.0 above -0.0. Double.compare also makes NaN equal to NaN. Other types fall back to
     * equals.
     */
    EQUAL(0, "=") {
        @Override
        public <T extends Serializable> boolean evaluate(ConditionValue<T> conditionValue, T referenceValue) {
            if (conditionValue.getValueClass() == Double.class) {
                return ((Math.abs((Double) conditionValue.getValue()) == 0) && (Math.abs((Double) referenceValue) == 0)) ||
                        (Double.compare((Double) conditionValue.getValue(), (Double) referenceValue) == 0);
            }
            return conditionValue.getValue().equals(referenceValue);
        }
    },
    /**
     * Tests reference > condition value, so condition 5L with reference 7L gives true. The
     * reference is cast to the same class, so a mismatched type fails with ClassCastException.
     */
    BIGGER(1, ">") {
        @Override
        public <T extends Serializable> boolean evaluate(ConditionValue<T> conditionValue, T referenceValue) {
            if (conditionValue.getValueClass() == Double.class) {
                return Double.compare((Double) referenceValue, (Double) conditionValue.getValue()) > 0;
            } else if (conditionValue.getValueClass() == Long.class) {
                return (Long) referenceValue > (Long) conditionValue.getValue();
            } else {
                // Reached for String, Boolean, arrays and every other class, Integer included.
                throw new IllegalArgumentException("Can not evaluate. Wrong data types.");
            }
        }
    },
    /**
     * Same type rules as BIGGER, but a reference equal to the condition value also passes.
     */
    BIGGER_OR_EQUAL(2, ">=") {
        @Override
        public <T extends Serializable> boolean evaluate(ConditionValue<T> conditionValue, T referenceValue) {
            if (conditionValue.getValueClass() == Double.class) {
                return Double.compare((Double) referenceValue, (Double) conditionValue.getValue()) >= 0;
            } else if (conditionValue.getValueClass() == Long.class) {
                return (Long) referenceValue >= (Long) conditionValue.getValue();
            } else {
                throw new IllegalArgumentException("Can not evaluate. Wrong data types.");
            }
        }
    },
    /**
     * True when the reference is below the condition value, for example reference 3L against
     * condition 5L.
     */
    SMALLER(3, "<") {
        @Override
        public <T extends Serializable> boolean evaluate(ConditionValue<T> conditionValue, T referenceValue) {
            if (conditionValue.getValueClass() == Double.class) {
                return Double.compare((Double) referenceValue, (Double) conditionValue.getValue()) < 0;
            } else if (conditionValue.getValueClass() == Long.class) {
                return (Long) referenceValue < (Long) conditionValue.getValue();
            } else {
                throw new IllegalArgumentException("Can not evaluate. Wrong data types.");
            }
        }
    },
    /**
     * Passes for a reference below or equal to the condition value; non-numeric types throw.
     */
    SMALLER_OR_EQUAL(4, "<=") {
        @Override
        public <T extends Serializable> boolean evaluate(ConditionValue<T> conditionValue, T referenceValue) {
            if (conditionValue.getValueClass() == Double.class) {
                return Double.compare((Double) referenceValue, (Double) conditionValue.getValue()) <= 0;
            } else if (conditionValue.getValueClass() == Long.class) {
                return (Long) referenceValue <= (Long) conditionValue.getValue();
            } else {
                throw new IllegalArgumentException("Can not evaluate. Wrong data types.");
            }
        }
    };

    private int mIndex;
    private String mString;

    /**
     * Lookup from symbol to constant; the symbols are distinct, so each constant gets its own
     * entry.
     */
    private static Map<String, ConditionOperator> operatorsByString = new HashMap<String, ConditionOperator>();

    static {
        // Enum static blocks run after all constants are constructed, so values() is complete
        // here.
        for (ConditionOperator oper : ConditionOperator.values()) {
            operatorsByString.put(oper.getString(), oper);
        }
    }

    ConditionOperator(int index, String symbol) {
        this.mIndex = index;
        this.mString = symbol;
    }

    public String getString() {
        return this.mString;
    }

    /**
     * Returns null for any symbol outside the five, and for null, which HashMap accepts as a key.
     */
    public static ConditionOperator getOperator(String operString) {
        return operatorsByString.get(operString);
    }

    /**
     * Evaluate condition by comparing referenceValue to the condition value. Types of both values must match exactly.
     *
     * @param value          condition value
     * @param referenceValue value compared against the condition value
     * @param <T>            type of both values
     * @return result of evaluation
     */
    public abstract <T extends Serializable> boolean evaluate(ConditionValue<T> value, T referenceValue);
}
