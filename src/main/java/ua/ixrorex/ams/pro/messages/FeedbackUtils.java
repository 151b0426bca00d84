/*
 * Stateless static helpers. The main part is a small template scanner for "${name}" placeholders
 * with backslash escapes, run in two modes: one reports each variable name to a listener, the
 * other substitutes values from a provider and gives up if any value is empty. Two extractors
 * strip the "${...}" and "!{...}" wrappers from a whole tag. The remaining methods are independent
 * conversions: log levels, screen density buckets, error and cache codes, string joining, trimming
 * and splitting, and null filtering.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.variables.CardVariablesProvider;
import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit.RestAdapter;

public class FeedbackUtils {

    // ---------------------------------------------------------------------------------------------
    // Constants
    // ---------------------------------------------------------------------------------------------
    private static final int XML_ESCAPE_CHAR = '\\';
    /**
     * The scanners compare each char against these int constants; widening makes that the same as
     * a char comparison.
     */
    private static final int XML_START_VAR_CHAR = '$';
    private static final int XML_LEFT_BRACKET_CHAR = '{';
    private static final int XML_RIGHT_BRACKET_CHAR = '}';
    /**
     * Prefix and suffix that extractVariable requires around a whole tag; the pair below does the
     * same for extractBangVariable.
     */
    private static final String XML_START_VAR_STRING = "$" + "{";
    private static final String XML_END_VAR_STRING = "}";

    private static final String XML_START_BANG_VAR_STRING = "!" + "{";
    private static final String XML_END_BANG_VAR_STRING = "}";

    /**
     * Separator placed between items by joinWithSemicolon.
     */
    private static final char LIST_SEPARATOR_CHAR = ';';


    /**
     * 1 gives HEADERS, 2 gives FULL, and every other value, including 0 and negatives, gives NONE.
     */
    public static RestAdapter.LogLevel logLevelOf(int levelDebug) {
        switch (levelDebug) {
            case 1:
                return RestAdapter.LogLevel.HEADERS;

            case 2:
                return RestAdapter.LogLevel.FULL;

            default: // none
                return RestAdapter.LogLevel.NONE;

        }
    }

    /**
     * Scans the text once, left to right, and reports each non-empty name written as ${name};
     * returns true if at least one was reported. A backslash makes the next character inert, and
     * '$', '{' and escaped characters never become part of a name, so ${a$b} reports "ab".
     * Example: "a ${x} \${y} ${}" reports only "x" and returns true.
     */
    public static boolean collectCardVariables(String xml, Card card, OnCollectCardVariableListener listener) {
        boolean anyCollected = false;

        StringBuilder varNameBuilder = new StringBuilder();
        boolean readingEscaped = false, readingVar = false, readingVarBracketStart = false;

        for (int i = 0; i < xml.length(); i++) {
            char c = xml.charAt(i);

            if (readingEscaped) {
                // if previous char was escape, then this one will be ignored
                readingEscaped = false;

            } else if (c == XML_ESCAPE_CHAR) {
                // if we find escape, then the next char will be ignored
                readingEscaped = true;

            } else if (c == XML_START_VAR_CHAR) {
                // we are starting to read variable
                readingVar = true;

            } else if (readingVar && c == XML_LEFT_BRACKET_CHAR) {
                // we've found bracket-start
                readingVarBracketStart = true;

            } else if (readingVar && readingVarBracketStart) {

                // An unterminated "${abc" at the end of the text never reaches this brace and is
                // not reported.
                if (c == XML_RIGHT_BRACKET_CHAR) {
                    // we've found var name

                    if (varNameBuilder.length() > 0) {
                        // ensure not empty
                        String varName = varNameBuilder.toString();
                        listener.collect(card, varName);
                        // The builder is only replaced after a report; an empty ${} left it empty
                        // anyway, so the next name starts clean either way.
                        varNameBuilder = new StringBuilder();

                        // anything collected
                        anyCollected = true;
                    }

                    // Both flags reset even for an empty name, so a later "${" starts a fresh
                    // variable.
                    readingVar = false;
                    readingVarBracketStart = false;

                } else {
                    // we are reading var
                    varNameBuilder.append(c);
                }
            }

        }

        return anyCollected;
    }

    /**
     * @return The text with all variables replaced by their values, or null if any variable has an empty value.
     */
    public static String resolveCardVariables(String xml, CardVariablesProvider provider) {
        // Output text; varNameBuilder separately collects the current name, whose characters never
        // reach the output directly.
        StringBuilder builder = new StringBuilder();
        StringBuilder varNameBuilder = new StringBuilder();

        boolean readingEscaped = false, readingVar = false, readingVarBracketStart = false;

        for (int i = 0; i < xml.length(); i++) {
            char c = xml.charAt(i);

            // Escaped characters are copied as is, so "\${x}" resolves to the literal "${x}" and
            // "\\" to a single backslash.
            if (readingEscaped) {
                // if previous char was escape, then this one is taken literally
                builder.append(c);
                readingEscaped = false;

            } else if (c == XML_ESCAPE_CHAR) {
                // if we find escape, then the next char will be taken literally
                readingEscaped = true;

            } else if (c == XML_START_VAR_CHAR) {
                // we are starting to read variable
                readingVar = true;

            } else if (readingVar && c == XML_LEFT_BRACKET_CHAR) {
                // we've found bracket-start
                readingVarBracketStart = true;

            } else if (readingVar && readingVarBracketStart) {

                if (c == XML_RIGHT_BRACKET_CHAR) {
                    // we've found var name

                    String varName = varNameBuilder.toString();

                    // One empty value abandons the whole text: the partial output is discarded and
                    // the caller gets null, e.g. "Hi ${name}" with an empty name.
                    if (provider.isValueEmpty(varName)) {
                        return null;
                    } else {
                        // Example: "Hi ${name}!" with name resolving to "Bob" gives "Hi Bob!". An
                        // unescaped '$' is never copied, so "$5" gives "5".
                        String varValue = provider.getStringValue(varName);
                        builder.append(varValue);
                        varNameBuilder = new StringBuilder();

                        readingVar = false;
                        readingVarBracketStart = false;
                    }
                } else {
                    // we are reading var
                    varNameBuilder.append(c);
                }

            } else {
                // some other char
                builder.append(c);
            }

        }

        // Name characters of an unterminated "${abc" at the end were only collected, never copied,
        // so they are missing from the result.
        return builder.toString();
    }

    /**
     * The whole tag must be wrapped: "${abc}" gives "abc", "${}" gives "", and "x${abc}" or
     * "${abc" gives null.
     */
    public static String extractVariable(String tag) {
        boolean match = false;

        if (tag.startsWith(XML_START_VAR_STRING) && tag.endsWith(XML_END_VAR_STRING)) {
            match = true;
        }

        if (match) {
            int lastIndex = tag.length() - 1;
            // Strips the two-character prefix and the one-character suffix.
            return tag.substring(XML_START_VAR_STRING.length(), lastIndex);
        } else {
            return null;
        }
    }

    /**
     * Same as extractVariable for the "!{...}" form: "!{flag}" gives "flag", anything not wrapped
     * gives null.
     */
    public static String extractBangVariable(String tag) {
        boolean match = false;

        if (tag.startsWith(XML_START_BANG_VAR_STRING) && tag.endsWith(XML_END_BANG_VAR_STRING)) {
            match = true;
        }

        if (match) {
            int lastIndex = tag.length() - 1;
            return tag.substring(XML_START_BANG_VAR_STRING.length(), lastIndex);
        } else {
            return null;
        }
    }

    /**
     * Matches densityDpi against the exact standard constants only; any other value, such as 420
     * or 560 dpi, falls through to "xxxhdpi".
     */
    public static String densityBucket(Context context) {

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        switch (dm.densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                return "ldpi";
            case DisplayMetrics.DENSITY_MEDIUM:
                return "mdpi";
            case DisplayMetrics.DENSITY_TV:
                return "tvdpi";
            case DisplayMetrics.DENSITY_HIGH:
                return "hdpi";
            case DisplayMetrics.DENSITY_XHIGH:
                return "xhdpi";
            case DisplayMetrics.DENSITY_XXHIGH:
                return "xxhdpi";
            case DisplayMetrics.DENSITY_XXXHIGH:
                return "xxxhdpi";
            default:
                return "xxxhdpi";
        }

    }

    /**
     * ["a", "b", "c"] gives "a;b;c"; null and empty arrays give null, and a single element is
     * returned as is with no separator.
     */
    public static String joinWithSemicolon(String[] strings) {

        if (strings == null) {
            return null;
        }

        if (strings.length == 0) {
            return null;
        }

        if (strings.length == 1) {
            return strings[0];
        }

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < strings.length; i++) {
            if (i > 0) {
                builder.append(LIST_SEPARATOR_CHAR);
            }
            builder.append(strings[i]);
        }

        return builder.toString();
    }

    /**
     * Removes null items from the given list in place and returns the same list.
     */
    public static List<?> removeNulls(List<?> list) {
        // Removing through the iterator avoids the ConcurrentModificationException a for-each
        // removal would raise; the list must support remove.
        Iterator<?> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == null) {
                iterator.remove();
            }
        }

        return list;
    }

    /*
     * Replaces each run of line break characters, optionally preceded by a space, with a single space.
     */
    public static String replaceLineBreaks(String input) {
        // "a\r\nb", "a \nb" and "a\n\n\nb" all become "a b"; a space before the break is absorbed
        // into the single space, not doubled.
        return input.replaceAll("(( \\r\\n)+|( \\n\\r)+|(\\r\\n)+|(\\n\\r)+|(\\r)+|(\\n)+|( \\n)+|( \\r)+)", " ");
    }

    /**
     * Simulates {@link String#trim()} and also trims <code>"</code> quotes.
     *
     * @return This string, with white space and quotes removed from the front and end.
     */
    public static String trimQuotes(String input) {
        // Null and empty input are returned unchanged.
        if (TextUtils.isEmpty(input)) {
            return input;
        }

        int start = 0, end = input.length();

        // Anything at or below ' ' counts as white space, as in String.trim, plus the double
        // quote: "  \"hi\" " becomes "hi".
        while (start < end && (input.charAt(start) <= ' ' || input.charAt(start) == '"')) {
            start++;
        }

        while (start < end && (input.charAt(end - 1) <= ' ' || input.charAt(end - 1) == '"')) {
            end--;
        }

        // When nothing was trimmed the same instance is returned instead of a new substring.
        if (start > 0 || end < input.length()) {
            return input.substring(start, end);
        }

        return input;
    }

    /**
     * Splits on ':' and returns the third piece if there is one, else the second, else the whole:
     * "a:b:c:d" gives "c", "a:b" gives "b", "a" gives "a".
     */
    public static String lastSegment(String segment) {

        if (TextUtils.isEmpty(segment)) {
            return segment;
        }

        String[] split = segment.split(":");

        if (split.length > 2) {
            return split[2];
        } else if (split.length > 1) {
            return split[1];
        } else {
            return split[0];
        }

    }

    /**
     * 0 to 3 map to fixed names; any other code is named with its number, e.g. 7 gives
     * "unknown_error code: 7".
     */
    public static String errorCodeName(int errorCode) {
        switch (errorCode) {
            case 1:
                return "invalid_request";
            case 2:
                return "network_error";
            case 3:
                return "no_fill";
            case 0:
                return "internal_error";
            default:
                return "unknown_error code: " + errorCode;
        }
    }

    /**
     * Proxy for {@link Long#compare(long, long)}, which was introduced in API 19.
     */
    public static int compareLongs(long x, long y) {
        // Both branches give the same three-way result by comparison rather than subtraction, so
        // extreme values cannot overflow: Long.MIN_VALUE against 1 gives -1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return x < y ? -1 : ((x == y) ? 0 : 1);
        } else {
            return x < y ? -1 : ((x == y) ? 0 : 1);
        }
    }

    /**
     * Returns a new ArrayList owned by the caller, keeping the argument order and skipping nulls:
     * (a, null, b) gives [a, b].
     */
    @SafeVarargs
    public static <T> List<T> listOfNonNull(T... objects) {
        List<T> list = new ArrayList<>();
        for (T item : objects) {
            if (item != null) {
                list.add(item);
            }
        }

        return list;
    }

    public static int pxToDp(int px) {
        // Uses the system display metrics, not a Context's; the int is divided by the float
        // density and rounded, e.g. 301 px at density 2.0 gives 151.
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * 1 is "memory", 2 is "filesystem", every other value "none".
     */
    public static String cacheTypeName(int cacheType) {
        switch (cacheType) {
            case 1:
                return "memory";
            case 2:
                return "filesystem";
            default:
                return "none";
        }

    }
}
