/*
 * Names the kinds of constraint nodes and maps each JSON key to its kind.
 */
package com.avast.android.campaigns.constraints;

import java.util.HashMap;
import java.util.Map;

public enum ConstraintOperation {
	AND("and", 0),
	OR("or", 1),
	NOT("not" , 2),
	SINGLE(null, 3);

	/**
	 * SINGLE has no key, so it is stored under null, which HashMap allows; getOperator(null) thus
	 * returns SINGLE, and an unknown key returns null.
	 */
	private static Map<String, ConstraintOperation> operationsByString = new HashMap<>();
	static {
		for (ConstraintOperation operation : ConstraintOperation.values()) {
			operationsByString.put(operation.getString(), operation);
		}
	}

	private String mString;
	private int index;
	ConstraintOperation(String string, int idx) {
		mString = string;
		index = idx;
	}

	public String getString() {
		return mString;
	}

	public static ConstraintOperation getOperator(String string) {
		return operationsByString.get(string);
	}
}
