/*
 * Joins and splits strings, escaping the separator with a backslash inside elements so split can
 * restore them, and separately joins any Iterable while skipping null elements.
 */
package ua.ixrorex.ams.pro.messages;

public final class StringUtils2 {

    public static String join(String separator, String... strings) {
        if (strings.length == 0) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < strings.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            // The separator is used as a regex, so it should hold no regex metacharacters;
            // join(",", "a,b", "c") gives "a\,b,c".
            sb.append(strings[i].replaceAll(separator, "\\\\" + separator));
        }
        return sb.toString();
    }

    public static String[] split(String separator, String text) {
        // The lookbehind splits only at separators not preceded by a backslash, and limit -1 keeps
        // trailing empty strings; "a\,b,c" gives "a,b" and "c".
        String[] strings = text.split("(?<!\\\\)" + separator, -1);
        for (int i = 0; i < strings.length; i++) {
            strings[i] = strings[i].replaceAll("\\\\" + separator, separator);
        }
        return strings;
    }

    /**
     * Each non-null element is followed by the delimiter and the last delimiter is then removed,
     * so ["a", null, "b"] with ", " gives "a, b".
     */
    public static String join(Iterable iterable, CharSequence delimiter) {
        if (iterable == null || !iterable.iterator().hasNext()) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        for (Object o : iterable) {
            if (o != null) {
                sb.append(o).append(delimiter);
            }
        }
        // nothing is appended when every element is null
        if (sb.length() > 0) {
            sb.delete(sb.length() - delimiter.length(), sb.length());
        }
        return sb.toString();
    }
}
