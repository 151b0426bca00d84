package ua.ixrorex.ams.pro.messages;

import android.os.Build;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FileSizeFormatter {
    public static String formatSize(long bytes) {
        return formatSize(bytes, 3);
    }

    /**
     * Creates string representation of file size passed in arguments.
     *
     * @param bytes    Size in bytes.
     * @param maxChars Max. number of chars to output.
     * @return String containing export e.g. 554 MB. Pattern is <B value> <space> <B unit>.
     */
    public static String formatSize(long bytes, int maxChars) {
        String unit = getUnit(bytes);
        String number = formatWithUnit(bytes, maxChars, unit);

        // on right-to-left locales a right-to-left mark is put between the number and the unit
        boolean appendLtr = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && android.text.TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        // Below JELLY_BEAN_MR1 only a plain space is used, even for right-to-left locales.
        return number + (appendLtr && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? " \u200F" : " ") + unit;
    }

    /**
     * Gets size unit for the specified number of bytes.
     * <p/>
     * <p>Purpose of this method is to find most suitable unit e.g. so 550 will
     * be represented as 550 MB and not 0.54 GB
     *
     * @param bytes Size in bytes
     * @return Value unit - one character and the suffix "B".
     */
    public static String getUnit(long bytes) {
        // Example: 1,000,000 bytes gives a base-1024 log of about 1.99, so exp is 0, the unit is
        // kB and the value is 976.56.
        int exp = (int) (Math.log(bytes) / Math.log(1024)) - 1;

        String unit;
        if (bytes < 1024) {
            // if bytes are smaller than 1024, don't use kiB suffix
            unit = "B";
        } else {
            unit = "kMGTPE".charAt(exp) + "B";
        }

        // values of 1000 or more move to the next unit
        if (toUnitValue(bytes, unit) >= 1000) {
            exp++;
            unit = "kMGTPE".charAt(exp) + "B";
        }

        return unit;
    }

    public static String formatWithUnit(long bytes, int maxChars, String unit) {
        double unitValue = toUnitValue(bytes, unit);

        // Calculate number of decimal digits to limit number size to maxChars, at least 0
        int decimals = Math.max(0, maxChars - ((int) Math.log10((int) unitValue) + 1));
        // String.format uses the default format locale, the same one trimZeros reads its separator
        // from.
        String number = String.format("%." + decimals + "f", unitValue);
        number = trimZeros(number);
        return number;
    }

    public static long roundToUnit(long bytes, String unit) {
        // Rounds half up, so 1536 bytes in kB is 1.5 and gives 2.
        return Math.round(toUnitValue(bytes, unit));
    }

    /**
     * Converts size in bytes to different unit e.g. MiB
     *
     * @param bytes Size in bytes
     * @param unit  Unit using the notation "P M k" (without quotes).
     * @return Double value for the given unit
     */
    private static double toUnitValue(long bytes, String unit) {
        String pattern = "kMGTPE";

        // +1 because bytes are 1, and kiB are 1024 and so on
        int exp = pattern.indexOf(unit.charAt(0)) + 1;

        // A unit of B is not in the pattern, so exp becomes 0 and the value stays in bytes; MB
        // gives 3,145,728 / 1024^2 = 3.0.
        return bytes / Math.pow(1024, exp);
    }

    /**
     * Removes all trailing zeros from formatted number according to device locale.
     * <p/>
     * Examples: <ul>
     * <li>127.000 MB will be format as 127 MB
     * <li>128.2390 MB will be format as 128.239 MB
     * </ul>
     *
     * @param str Input string.
     * @return String with removed trailing zeros according to device locale.
     */
    public static String trimZeros(String str) {
        // decimal separator of the default locale
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance();
        char separator = decimalFormatSymbols.getDecimalSeparator();

        // Integers without a separator are left alone, so "100" is not stripped to "1".
        if (str.indexOf(separator) > 0) {
            // "127.000" becomes "127." and then "127"; either . or , is removed as the final
            // separator.
            return str.replaceAll("[0]*$", "").replaceAll("[.,]$", "");
        }

        return str;
    }
}
