/*
 * Converts the protocol form of a condition value into a ConditionValue for ConditionOperator. The
 * value_type tag picks which list is read: value_integer, value_boolean, value_double or
 * value_string. Scalar types take the list's first element, while array and list types copy the
 * whole list into an Object array.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.push.proto.ClientConditions;

public class ConditionValueMapper {
    static ConditionValue toConditionValue(ClientConditions.Condition.Value value) {
        // A null value_type throws NullPointerException at the switch, and an unlisted type
        // returns null.
        switch (value.value_type) {
            case INTEGER:
                // INTEGER, LONG and BYTE all read value_integer, so they yield the same class; an
                // empty list throws IndexOutOfBoundsException.
                return new ConditionValue(value.value_integer.get(0));
            case LONG:
                return new ConditionValue(value.value_integer.get(0));
            case BYTE:
                return new ConditionValue(value.value_integer.get(0));
            case BOOLEAN:
                return new ConditionValue(value.value_boolean.get(0));
            case FLOAT:
                return new ConditionValue(value.value_double.get(0));
            case DOUBLE:
                return new ConditionValue(value.value_double.get(0));
            case STRING:
                return new ConditionValue(value.value_string.get(0));
            case INTEGER_ARRAY:
                // toArray always produces Object[], so the ordering operators throw for every
                // array or list type.
                return new ConditionValue(value.value_integer.toArray());
            case LONG_ARRAY:
                return new ConditionValue(value.value_integer.toArray());
            case BYTE_ARRAY:
                return new ConditionValue(value.value_integer.toArray());
            case BOOLEAN_ARRAY:
                return new ConditionValue(value.value_boolean.toArray());
            case STRING_ARRAY:
                return new ConditionValue(value.value_string.toArray());
            case FLOAT_ARRAY:
                return new ConditionValue(value.value_double.toArray());
            case DOUBLE_ARRAY:
                return new ConditionValue(value.value_double.toArray());
            case INTEGER_LIST:
                return new ConditionValue(value.value_integer.toArray());
            case STRING_LIST:
                return new ConditionValue(value.value_string.toArray());
            default:
                return null;
        }
    }
}
