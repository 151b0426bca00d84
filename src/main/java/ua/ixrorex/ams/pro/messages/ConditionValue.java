/*
 * Wraps a condition value and records its exact runtime class, which ConditionOperator compares by
 * identity to choose how to compare.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.Serializable;

/**
 * Condition value together with its runtime class.
 */
public class ConditionValue<T extends Serializable> {
    private T value;
    private Class<? extends T> valueClass;

    public ConditionValue(T value) {
        this.value = value;
        // A null value fails here with NullPointerException.
        this.valueClass =  (Class<? extends T>) value.getClass();
    }

    public T getValue() {
        return value;
    }

    public Class<? extends T> getValueClass() {
        return valueClass;
    }
}
