/*
 * Comparison operators for a single constraint, each named by its JSON key and implementing
 * evaluate. The constraint value's runtime class picks the branch: numeric types are compared
 * after casting both sides, IN tests list containment, and a value implementing
 * CustomOperatorEvaluator decides for itself when no built-in branch applies. In the numeric
 * comparisons the actual value is the left operand and the constraint value the right.
 */
package com.avast.android.campaigns.constraints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public enum ConstraintOperator {
	EQUAL(0, "equal") {
		@Override
		public <T> boolean evaluate(ConstraintValue<T> constraintValue, T value) {

			// The constraint value's class picks the branch and value is cast to the same type, so
			// a value of another type makes the cast throw ClassCastException.
			if (constraintValue.getValueClass() == Double.class) {
				// Positive and negative zero count as equal
				double constraintInSettingsDouble = Math.abs((Double)constraintValue.getValue());
				// Double.compare treats 0.0 and -0.0 as different, so zeros are checked first: a
				// constraint of 0.0 against a value of -0.0 gives true.
				if (constraintInSettingsDouble == 0 && Math.abs((Double)value) == 0) {
					return true;
				} else {
					// Double.compare also treats two NaN values as equal, unlike ==.
					return Double.compare((Double)constraintValue.getValue(), (Double)value) == 0;
				}
			} else if (value instanceof CustomOperatorEvaluator) {
				// The value's own evaluator decides the result
				return ((CustomOperatorEvaluator)value).evaluate(this, constraintValue.getValue());
			}

			// Other types use the constraint value's equals, so a String "3" does not equal an
			// Integer 3.
			return constraintValue.getValue().equals(value);
		}
	},
	BIGGER(1, "great") {
		@Override
		public <T> boolean evaluate(ConstraintValue<T> constraintValue, T value) {

			if (constraintValue.getValueClass() == Double.class) {
				// The actual value is on the left: a constraint of 5.0 and a value of 7.0 give
				// compare > 0, so true.
				return Double.compare((Double)value, (Double)constraintValue.getValue()) > 0;
			} else if (constraintValue.getValueClass() == Long.class) {
				return (Long)value > (Long)constraintValue.getValue();
			} else if (constraintValue.getValueClass() == Integer.class) {
				return (Integer)value > (Integer)constraintValue.getValue();
			} else if (value instanceof CustomOperatorEvaluator) {
				// The value's own evaluator decides the result
				return ((CustomOperatorEvaluator)value).evaluate(this, constraintValue.getValue());
			}

			// Reached when the constraint value is not a Double, Long or Integer and the actual
			// value has no custom evaluator, as with a String constraint value.
			throw new IllegalArgumentException("Can not evaluate. Wrong data types.");
		}
	},
	BIGGER_OR_EQUAL(2, "greateq") {
		@Override
		public <T> boolean evaluate(ConstraintValue<T> constraintValue, T value) {

			if (constraintValue.getValueClass() == Double.class) {
				// Double.compare orders -0.0 below 0.0 and NaN above every other value, so this
				// can differ from >= on primitive doubles.
				return Double.compare((Double)value, (Double)constraintValue.getValue()) >= 0;
			} else if (constraintValue.getValueClass() == Long.class) {
				return (Long)value >= (Long)constraintValue.getValue();
			} else if (constraintValue.getValueClass() == Integer.class) {
				return (Integer)value >= (Integer)constraintValue.getValue();
			} else if (value instanceof CustomOperatorEvaluator) {
				// The value's own evaluator decides the result
				return ((CustomOperatorEvaluator)value).evaluate(this, constraintValue.getValue());
			}

			throw new IllegalArgumentException("Can not evaluate. Wrong data types.");
		}
	},
	SMALLER(3, "less") {
		@Override
		public <T> boolean evaluate(ConstraintValue<T> constraintValue, T value) {

			if (constraintValue.getValueClass() == Double.class) {
				return Double.compare((Double)value, (Double)constraintValue.getValue()) < 0;
			} else if (constraintValue.getValueClass() == Long.class) {
				return (Long)value < (Long)constraintValue.getValue();
			} else if (constraintValue.getValueClass() == Integer.class) {
				return (Integer)value < (Integer)constraintValue.getValue();
			} else if (value instanceof CustomOperatorEvaluator) {
				// The value's own evaluator decides the result
				return ((CustomOperatorEvaluator)value).evaluate(this, constraintValue.getValue());
			}

			throw new IllegalArgumentException("Can not evaluate. Wrong data types.");
		}
	},
	SMALLER_OR_EQUAL(4, "lesseq") {
		@Override
		public <T> boolean evaluate(ConstraintValue<T> constraintValue, T value) {

			if (constraintValue.getValueClass() == Double.class) {
				return Double.compare((Double)value, (Double)constraintValue.getValue()) <= 0;
			} else if (constraintValue.getValueClass() == Long.class) {
				return (Long)value <= (Long)constraintValue.getValue();
			} else if (constraintValue.getValueClass() == Integer.class) {
				return (Integer)value <= (Integer)constraintValue.getValue();
			} else if (value instanceof CustomOperatorEvaluator) {
				// The value's own evaluator decides the result
				return ((CustomOperatorEvaluator)value).evaluate(this, constraintValue.getValue());
			}

			throw new IllegalArgumentException("Can not evaluate. Wrong data types.");
		}
	},
    IN(5, "in") {
		@Override
		public <T> boolean evaluate(ConstraintValue<T> constraintValue, T value) {

			// Matches only when the constraint value's class is exactly ArrayList, which holds for
			// the lists the parser builds.
			if (constraintValue.getValueClass() == ArrayList.class) {
				// The actual list must hold every element of the constraint list, in any order: a
				// constraint of [a, b] against a value of [a, b, c] gives true, and an empty
				// constraint list gives true.
				return ((ArrayList)value).containsAll((ArrayList)constraintValue.getValue());
			} else if (value instanceof CustomOperatorEvaluator) {
				// The value's own evaluator decides the result
				return ((CustomOperatorEvaluator)value).evaluate(this, constraintValue.getValue());
			}

			throw new IllegalArgumentException("Can not evaluate. Wrong data types.");
		}
	};

	/**
	 * Filled once when the enum loads; getOperator returns null for a key not listed here.
	 */
	private static Map<String, ConstraintOperator> operatorsByString = new HashMap<String, ConstraintOperator>();
	static {
		for (ConstraintOperator operator : ConstraintOperator.values()) {
			operatorsByString.put(operator.getString(), operator);
		}
	}

	private int mIndex;
	private String mString;

	ConstraintOperator(int index, String string) {
		mIndex = index;
		mString = string;
	}

	public abstract <T> boolean evaluate(ConstraintValue<T> constraintValue, T value);

	public String getString() {
		return mString;
	}

	public static ConstraintOperator getOperator(String string) {
		return operatorsByString.get(string);
	}
}
