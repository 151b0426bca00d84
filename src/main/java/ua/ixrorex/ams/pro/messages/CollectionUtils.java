/*
 * Treats a null collection the same as an empty one, so callers need no separate null check.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Collection;

public final class CollectionUtils {
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
