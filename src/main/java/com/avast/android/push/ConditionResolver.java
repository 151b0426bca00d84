package com.avast.android.push;

import ua.ixrorex.ams.pro.messages.ConditionOperator;
import ua.ixrorex.ams.pro.messages.ConditionValue;

/**
 * An interface responsible for resolving conditional campaign with server defined
 * {@link ConditionValue} using given {@link ConditionOperator}.
 */
public interface ConditionResolver {
    /**
     * Returns whether given condition matches the target value.
     *
     * @param operator Comparison operator
     * @param value    Target value
     * @return whether given condition matches the target value.
     */
    boolean resolve(ConditionOperator operator, ConditionValue value);
}
