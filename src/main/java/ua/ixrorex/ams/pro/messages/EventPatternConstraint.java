/*
 * Shared base for constraints whose conditions are comma-separated key:value lists. It compiles
 * the event, category and parameter patterns once, and each parse method returns the text after
 * its key up to the next whitespace or comma, or null if the key is absent.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.avast.android.campaigns.ConstraintSet;

abstract class EventPatternConstraint implements ConstraintSet {

    /**
     * Static, so one compile serves every subclass. Subclasses must call compilePatterns before
     * any parse method, or the patterns are still null.
     */
    private static boolean initialized;

    private static Pattern eventPattern;
    private static Pattern categoryPattern;
    private static Pattern parameterPattern;

    protected void compilePatterns() {
        if (!initialized) {
            eventPattern = Pattern.compile("(^|,)\\s*event\\s*:\\s*([^\\s,]+)"); // Matches events, like: "event:activation20"
            categoryPattern = Pattern.compile("(^|,)\\s*category\\s*:\\s*([^\\s,]+)"); // Matches categories, like: "category:scanner"
            parameterPattern = Pattern.compile("(^|,)\\s*parameter\\s*:\\s*([^\\s,]+)"); // Matches parameters, like: "parameter:intro"

            initialized = true;
        }
    }

    protected String parseEvent(final String condition) {
        Matcher m = eventPattern.matcher(condition);
        // find takes the first occurrence, so a repeated key yields its first value. For
        // "category:scanner, event:x", parseEvent returns "x".
        if (m.find()) {
            return m.group(2);
        }

        return null;
    }

    protected String parseCategory(final String condition) {
        Matcher m = categoryPattern.matcher(condition);
        if (m.find()) {
            return m.group(2);
        }

        return null;
    }

    protected String parseParameter(final String condition) {
        Matcher m = parameterPattern.matcher(condition);
        if (m.find()) {
            return m.group(2);
        }

        return null;
    }
}
