package ua.ixrorex.ams.pro.messages;

import java.util.Arrays;

import com.avast.android.campaigns.constraints.ConstraintOperator;
import com.avast.android.campaigns.constraints.CustomOperatorEvaluator;

/**
 * Compares dotted versions like "1.6.1" or "1.8.1.3". If one version is shorter (e.g. "1.8"), it is padded
 * with zeros to the length of the other one. Parts that are not numbers count as 0.
 */
public class AppVersionName implements CustomOperatorEvaluator<AppVersionName> {

    /**
     * One int per dotted part, e.g. "1.8.1" is stored as [1, 8, 1].
     */
    private final int versions[];

    public AppVersionName(String value) {
        versions = parseVersions(value);
    }

    @Override
    public boolean evaluate(ConstraintOperator operator, AppVersionName right) {
        int[] localLeft;
        int [] localRight;
        // The shorter array is zero-padded by copyOf, so "1.8" against "1.8.1" compares [1, 8, 0]
        // with [1, 8, 1].
        if (versions.length == right.versions.length) {
            localLeft = versions;
            localRight = right.versions;
        } else {
            if (versions.length > right.versions.length) {
                localLeft = versions;
                localRight = Arrays.copyOf(right.versions, localLeft.length);
            } else {
                localRight = right.versions;
                localLeft = Arrays.copyOf(versions, localRight.length);
            }
        }

        // Any operator other than these five makes the comparison false.
        switch (operator) {
            case EQUAL:
                return equalTo(localLeft, localRight);
            case BIGGER:
                return greaterThan(localLeft, localRight);
            case BIGGER_OR_EQUAL:
                return greaterOrEqual(localLeft, localRight);
            case SMALLER:
                return lessThan(localLeft, localRight);
            case SMALLER_OR_EQUAL:
                return lessOrEqual(localLeft, localRight);
            default:
                return false;
        }
    }

    private boolean equalTo(final int[] left, final int[] right) {
        for (int i = 0; i < left.length; i++) {
            if (left[i] != right[i]) {
                return false;
            }
        }

        // All parts are equal
        return true;
    }

    private boolean greaterThan(final int[] left, final int[] right) {
        // Parts compare numerically from left to right, so "1.10" is greater than "1.9" because 10
        // > 9.
        for (int i = 0; i < left.length; i++) {
            if (left[i] > right[i]) {
                return true;
            } else {
                if (left[i] < right[i]) {
                    return false;
                }
            }
        }

        // Parts are equal. To complete greater than, there must be a numeric difference.
        return false;
    }

    private boolean greaterOrEqual(final int[] left, final int[] right) {
        // The loop skips the last part, which the return statement compares with >= after all
        // earlier parts are equal.
        for (int i = 0; i < left.length - 1; i++) {
            if (left[i] > right[i]) {
                return true;
            } else {
                if (left[i] < right[i]) {
                    return false;
                }
            }
        }

        // All parts except the last one are equal so last one is compared.
        return left[left.length - 1] >= right[right.length - 1];
    }

    private boolean lessThan(final int[] left, final int[] right) {
        for (int i = 0; i < left.length; i++) {
            if (left[i] < right[i]) {
                return true;
            } else {
                if (left[i] > right[i]) {
                    return false;
                }
            }
        }

        // Parts are equal. To complete less than, there must be a numeric difference.
        return false;
    }

    private boolean lessOrEqual(final int[] left, final int[] right) {
        // The loop skips the last part, which the return statement compares with <= after all
        // earlier parts are equal.
        for (int i = 0; i < left.length - 1; i++) {
            if (left[i] < right[i]) {
                return true;
            } else {
                if (left[i] > right[i]) {
                    return false;
                }
            }
        }

        // All parts except the last one are equal so last one is compared.
        return left[left.length - 1] <= right[right.length - 1];
    }

    private int[] parseVersions(final String value) {
        // split drops trailing empty parts, so "1.2." gives [1, 2]. Parts that fail parseInt,
        // including ones beyond int range, become 0. For example, "1.8.x" gives [1, 8, 0] and
        // "1.8-beta" gives [1, 0].
        final String parts[] = value.split("\\.");
        final int versions[] = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            try {
                versions[i] = Integer.parseInt(parts[i]);
            } catch (NumberFormatException e) {
                versions[i] = 0;
            }
        }

        return versions;
    }

}
