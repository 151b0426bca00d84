/*
 * Carries one intent extra as a key, an integer type code and an untyped value, and putIntoIntent
 * copies it into an Android Intent. The type code picks both the putExtra overload and how the
 * value is converted. Codes 1 to 7 cover single numbers, booleans and strings, and codes 8 to 14
 * turn a list into a primitive or String array. Codes 15 and 16 produce Integer and String
 * ArrayList extras.
 */
package com.avast.android.campaigns.data.pojo.notifications;

import android.content.Intent;

import com.avast.android.campaigns.CampaignsLogger;

import java.util.ArrayList;
import java.util.List;

public class IntentExtra {

    private String key;
    private int type;
    private Object value;

    public IntentExtra(String key, int type, Object value) {
        this.key = key;
        this.type = type;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    public static IntentExtra create(String key, int type, Object value) {
        return new IntentExtra(key, type, value);
    }

    public static void putIntoIntent(IntentExtra intentExtra, Intent intent) {
        String key = intentExtra.getKey();
        int type = intentExtra.getType();
        Object value = intentExtra.getValue();
        // A missing key or value adds nothing and logs nothing. A type code outside 1 to 16
        // likewise falls through every branch silently.
        if (key == null || value == null) {
            return;
        }
        // The type code selects how the parsed value (numbers arrive as Double) is put into the intent.
        try {
            if (type == 1) {
                // intValue truncates toward zero, e.g. 3.7 becomes 3 and -3.7 becomes -3.
                intent.putExtra(key, ((Double) value).intValue());
            } else if (type == 4) {
                // The value must be a Boolean; the cast unboxes it.
                intent.putExtra(key, (boolean) value);
            } else if (type == 3) {
                // Narrowing to byte wraps around, e.g. 300.0 becomes 44.
                intent.putExtra(key, ((Double) value).byteValue());
            } else if (type == 6) {
                intent.putExtra(key, ((Double) value).doubleValue());
            } else if (type == 5) {
                intent.putExtra(key, ((Double) value).floatValue());
            } else if (type == 2) {
                intent.putExtra(key, ((Double) value).longValue());
            } else if (type == 7) {
                intent.putExtra(key, (String) value);
            } else if (type == 8) {
                // Each element is unboxed. A null element or a non-Double element throws before
                // putExtra runs, so the catch below logs it and the key stays unset.
                List<Double> array = (List<Double>) value;
                int[] intArray = new int[array.size()];
                for (int i = 0; i < intArray.length; i++) {
                    intArray[i] = array.get(i).intValue();
                }
                intent.putExtra(key, intArray);
            } else if (type == 11) {
                List<Boolean> array = (List<Boolean>) value;
                boolean[] booleanArray = new boolean[array.size()];
                for (int i = 0; i < booleanArray.length; i++) {
                    booleanArray[i] = array.get(i);
                }
                intent.putExtra(key, booleanArray);
            } else if (type == 9) {
                List<Double> array = (List<Double>) value;
                long[] longArray = new long[array.size()];
                for (int i = 0; i < longArray.length; i++) {
                    longArray[i] = array.get(i).longValue();
                }
                intent.putExtra(key, longArray);
            } else if (type == 10) {
                List<Double> array = (List<Double>) value;
                byte[] byteArray = new byte[array.size()];
                for (int i = 0; i < byteArray.length; i++) {
                    byteArray[i] = array.get(i).byteValue();
                }
                intent.putExtra(key, byteArray);
            } else if (type == 13) {
                List<Double> array = (List<Double>) value;
                float[] floatArray = new float[array.size()];
                for (int i = 0; i < floatArray.length; i++) {
                    floatArray[i] = array.get(i).floatValue();
                }
                intent.putExtra(key, floatArray);
            } else if (type == 14) {
                List<Double> array = (List<Double>) value;
                double[] doubleArray = new double[array.size()];
                for (int i = 0; i < doubleArray.length; i++) {
                    doubleArray[i] = array.get(i);
                }
                intent.putExtra(key, doubleArray);
            } else if (type == 12) {
                List<String> array = (List<String>) value;
                String[] stringArray = new String[array.size()];
                for (int i = 0; i < stringArray.length; i++) {
                    stringArray[i] = array.get(i);
                }
                intent.putExtra(key, stringArray);
            } else if (type == 15) {
                List<Double> array = (List<Double>) value;
                ArrayList<Integer> intArray = new ArrayList<Integer>(array.size());
                for (int i = 0; i < array.size(); i++) {
                    intArray.add(array.get(i).intValue());
                }
                intent.putIntegerArrayListExtra(key, intArray);
            } else if (type == 16) {
                // The value must already be an ArrayList, not just any List, or the cast fails and
                // is logged.
                intent.putStringArrayListExtra(key, (ArrayList<String>) value);
            }
        } catch (Throwable t) {
            // A value of the wrong type for its code is only logged. The caller gets no exception,
            // and the intent simply lacks this key.
            CampaignsLogger.log.error("Illegal operation: " + t.getMessage());
        }
    }

}
