/*
 * Reads or writes the first field declared directly on the object's runtime class whose type can
 * hold the given class, making it accessible for the access and restoring the flag afterwards.
 * Fields of superclasses are not searched.
 */
package com.avast.android.mobilesecurity.util;

import java.lang.reflect.Field;

import ua.ixrorex.ams.pro.messages.FeatureNames;

public final class ReflectionUtils {

    @SuppressWarnings("unchecked")
    public static <T> T getPrivateFieldValue(Object object, Class<T> fieldClass) {
        if (object == null || fieldClass == null) {
            return null;
        }

        T result = null;
        final Class<?> clazz = object.getClass();

        for (Field field : clazz.getDeclaredFields()) {
            // isAssignableFrom matches the field's own type or any supertype of it. Asking for
            // String therefore also hits a CharSequence or Object field, whichever
            // getDeclaredFields lists first.
            if (!field.getType().isAssignableFrom(fieldClass)) {
                continue;
            }

            boolean initiallyAccessible = field.isAccessible();
            if (!initiallyAccessible) {
                field.setAccessible(true);
            }

            try {
                // The cast is unchecked, so a mismatched value surfaces as a ClassCastException at
                // the caller. An access failure is logged and returns null, just as finding no
                // field does.
                result = (T) field.get(object);
            } catch (IllegalAccessException e) {
                FeatureNames.util.error(e, "Failed to get private field for " + clazz.getName());
            }

            if (!initiallyAccessible) {
                field.setAccessible(false);
            }

            break;
        }

        return result;
    }

    public static <T> boolean setPrivateFieldValue(
        Object object,
        Class<T> fieldClass,
        T value) {
        if (object == null || fieldClass == null) {
            return false;
        }

        final Class<?> clazz = object.getClass();

        for (Field field : clazz.getDeclaredFields()) {
            if (!field.getType().isAssignableFrom(fieldClass)) {
                continue;
            }

            boolean initiallyAccessible = field.isAccessible();
            if (!initiallyAccessible) {
                field.setAccessible(true);
            }

            boolean result = true;
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                FeatureNames.util.error(e, "Failed to set private field for " + clazz.getName());
                result = false;
            }

            if (!initiallyAccessible) {
                field.setAccessible(false);
            }

            // Only the first matching field is written. False means no field matched or access
            // failed.
            return result;
        }

        return false;
    }
}
