package com.avast.android.campaigns.constraints;

/**
 * Class for custom evaluation for any incoming data.
 *
 * @param <T> incoming data type
 */
public interface CustomOperatorEvaluator<T> {

	/**
	 * Should evaluate if operator evaluates to true or false on the incoming data.
	 *
	 * @param operator operator of the incoming data
	 * @param dataValue operator value
	 * @return True if constraint meets operator or false when it does not
	 */
	boolean evaluate(ConstraintOperator operator, T dataValue);
}
