/*
 * Holds a constraint's value together with its runtime class; a null value makes the constructor
 * throw NullPointerException at getClass.
 */
package com.avast.android.campaigns.constraints;

public class ConstraintValue<T> {

	private T mValue;
	private Class<? extends T> mValueClass;

	public ConstraintValue(T value) {
		mValue = value;
		mValueClass = (Class<? extends T>) value.getClass();
	}

	public T getValue() {
		return mValue;
	}

	public Class<? extends T> getValueClass() {
		return mValueClass;
	}
}
