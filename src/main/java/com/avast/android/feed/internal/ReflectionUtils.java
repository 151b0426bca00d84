/*
 * Reflection helpers that walk a class and its superclasses, making the matched fields accessible.
 */
package com.avast.android.feed.internal;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ReflectionUtils {

    public static Field findField(Class<?> clazz, String name) throws NoSuchFieldException {
        Field field = null;
        // Checks the class first, then each superclass, and stops at the first declaration found,
        // so a subclass field hides a parent field of the same name.
        do {
            try {
                field = clazz.getDeclaredField(name);
                field.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
            }

            clazz = clazz.getSuperclass();
        } while (field == null && clazz != null);

        if (field == null) throw new NoSuchFieldException("No such field: " + name);

        field.setAccessible(true);
        return field;
    }

    public static List<Field> filterFields(Class<?> clazz, ItemFilter<Field> itemFilter) {
        List<Field> fields = new ArrayList<>();

        // Collects accepted fields from every level of the hierarchy, including Object, with
        // subclass fields first.
        do {
            for (Field field : clazz.getDeclaredFields()) {
                if (itemFilter.accept(field)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }

            clazz = clazz.getSuperclass();
        } while (clazz != null);
        return fields;
    }
}
