package com.avast.android.feed;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holder of key - value pairs for backend custom parameters.
 * Keys must not be null or empty and values must be of type {@link String}, {@link Number} or {@link Boolean}.
 *
 */
public final class CustomParameters {

    /**
     * Never null after construction: both constructors reject null or empty input before
     * assigning.
     */
    private Map<String, Object> params;

    /**
     * As a parameter alternate key/value pairs.
     * Keys must not be null or empty and values must be of type {@link String}, {@link Number} or {@link Boolean}.
     *
     * @param keyValues pairs of key/value.
     * @throws IllegalArgumentException in case no pairs are given or a key is not a String.
     */
    public CustomParameters(Object... keyValues) {
        if (keyValues == null || keyValues.length == 0) {
            throw new IllegalArgumentException("Used null instead of empty CustomParameters!");
        }
        this.params = toParameterMap(keyValues);
    }

    /**
     * Instantiate custom parameters with values in parameter map.
     *
     * @param params parameter map to use. Keys must not be null or empty and values must be of type {@link String}, {@link Number} or {@link Boolean}.
     */
    public CustomParameters(Map<String, Object> params) {
        // This checks only the input; after filtering the map can still end up empty, for example
        // when every key is empty.
        if (params == null || params.size() == 0) {
            throw new IllegalArgumentException("Used null instead of empty CustomParameters!");
        }

        // Keeps the input map's iteration order. Entries with a null or empty key, or a value that
        // is not a String, Boolean or Number, are dropped silently.
        Map<String, Object> filteredParams = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (TextUtils.isEmpty(key)) {
                continue;
            }

            if (value instanceof String || value instanceof Boolean || value instanceof Number) {
                filteredParams.put(key, value);
            }
        }
        this.params = filteredParams;
    }

    /**
     * Returns the params entries - property key / property value pairs.
     *
     * @param key property key.
     * @return property value.
     */
    public Object get(String key) {
        // Returns null for a key that is absent or was filtered out.
        return params.get(key);
    }

    /**
     * Check whether two sets of parameters are the same (both objects has the same entries).
     *
     * @param o object for comparison.
     * @return true if objects are the same.
     */
    @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CustomParameters that = (CustomParameters) o;

        if (params != null) {
            return params.equals(that.params);
        } else if (that.params != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Constant value, consistent with equals.
        return 88;
    }

    /**
     * Transform single {@link Object} key-values pairs into map of key value pairs.
     *
     * @param keyValuePairs key-values pairs, even number of parameters is needed to ensure key-value results
     * @return map with the valid key value pairs, null if no pairs were given
     * @throws IllegalArgumentException in case a key is not a String
     */
    private static Map<String, Object> toParameterMap(Object... keyValuePairs) throws IllegalArgumentException {
        if (keyValuePairs == null || keyValuePairs.length == 0) {
            return null;
        }

        Map<String, Object> result = new LinkedHashMap<>();

        try {

            // Reads pairs two at a time. With an odd count the last key has no value, so reading
            // it throws ArrayIndexOutOfBoundsException, and the pairs read before it are kept.
            for (int i = 0; i < keyValuePairs.length; i += 2) {
                String key;
                try {
                    // A null key passes the cast and is then skipped as empty. Any other
                    // non-String key aborts the whole constructor with IllegalArgumentException.
                    key = (String) keyValuePairs[i];
                } catch (ClassCastException e) {
                    throw new IllegalArgumentException("Key at position: " + i + " must be String!");
                }

                Object value = keyValuePairs[i + 1];
                if (TextUtils.isEmpty(key)) {
                    continue;
                }

                if (value instanceof String || value instanceof Boolean || value instanceof Number) {
                    // A repeated key overwrites the earlier value but keeps the first occurrence's
                    // position.
                    result.put(key, value);
                }
            }

        } catch (IndexOutOfBoundsException ignore) {
            // number of arguments is uneven (key without value) - ignore
        }

        return result;
    }
}
