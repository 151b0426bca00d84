/*
 * Parses one version rule, such as +1.2.* or -3.*, into a sign and a compiled regex, and tests
 * dotted version strings against it. parse checks the leading sign, validates the remainder
 * against RULE_PATTERN, then compiles that remainder as the regex itself. Dots and stars therefore
 * keep their regex meaning: "1.*" matches "1.4" and also "12".
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class VersionRule {
    static final int POSITIVE = 2;
    static final int NEGATIVE = 1;
    /**
     * Accepts dot-separated groups that are each digits or a single star, such as 1.2.* or *;
     * signs and other characters fail.
     */
    public static final Pattern RULE_PATTERN = Pattern.compile(
            "(((\\d+|\\*{1}){1}\\.)*(\\d+|\\*{1}){1})");
    private final Pattern pattern;
    final int sign;

    private VersionRule(int type, Pattern pattern) {
        this.sign = type;
        this.pattern = pattern;
    }

    public boolean matches(Iterable<Integer> versionCode) {
        // Version [1, 4, 2] becomes "1.4.2" and must match the whole pattern; an empty version
        // becomes an empty string.
        String stringVersion = joinVersion(versionCode);
        return pattern.matcher(stringVersion).matches();
    }

    private static String joinVersion(Iterable<Integer> versionCode) {
        StringBuilder sb = new StringBuilder();
        Iterator<Integer> it = versionCode.iterator();
        if (!it.hasNext()) {
            return "";
        }
        sb.append(it.next());
        while (it.hasNext()) {
            sb.append(".").append(it.next());
        }
        return sb.toString();
    }

    public static VersionRule parse(String raw) {
        // Needs a sign plus at least one more character; null, empty and single-character input
        // such as "-" give null.
        if (TextUtils.isEmpty(raw) || raw.length() < 2) {
            return null;
        }
        int sign;
        char c = raw.charAt(0);
        switch (c) {
            case '+':
                sign = POSITIVE;
                break;
            case '-':
                sign = NEGATIVE;
                break;
            default:
                return null;
        }
        final String rawRegex = raw.substring(1);
        if (!RULE_PATTERN.matcher(rawRegex).matches()) {
            Logs.burgerLog.warn("Invalid rule was ignored, rule: " + raw);
            return null;
        }

        Pattern pattern;
        try {
            // Compilation can still fail for strings RULE_PATTERN accepts: "*.1" has a leading
            // star with nothing to repeat, so that rule is dropped with a warning.
            pattern = Pattern.compile(rawRegex);
        } catch (PatternSyntaxException e) {
            Logs.burgerLog.warn("Invalid rule was ignored, rule: " + raw);
            return null;
        }
        return new VersionRule(sign, pattern);
    }
}
