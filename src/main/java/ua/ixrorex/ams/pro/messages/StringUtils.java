/*
 * Equality that treats two nulls as equal and one null as unequal.
 */
package ua.ixrorex.ams.pro.messages;

public class StringUtils {
    public static boolean equalsNullSafe(String a, String b) {
        if (a == null) {
            return b == null;
        }
        return a.equals(b);
    }
}
