/*
 * Formats byte counts as MB or GB amounts by dividing by 1048576 or 1073741824, switching unit at
 * 1073741824 bytes. Some methods append the unit after a space, others return the bare number,
 * with decimals either fixed by the caller or chosen by magnitude.
 */
package ua.ixrorex.ams.pro.messages;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DataUsageFormatter {
    /**
     * 1572864 bytes is 1.5 under "0.##", giving "1.5 MB"; 157286400 bytes is 150, giving "150 MB".
     */
    public static String formatBytes(long bytes) {
        return bytes < 1073741824L ? joinWithSpace(formatValueDefault(bytes, 1048576L), "MB") : joinWithSpace(formatValueDefault(bytes, 1073741824L), "GB");
    }

    public static String formatBytesWithPrecision(long bytes, int precision) {
        return bytes < 1073741824L ? joinWithSpace(formatValue(bytes, 1048576L, precision), "MB") : joinWithSpace(formatValue(bytes, 1073741824L, precision), "GB");
    }

    public static String formatBytesInUnit(long bytes, String unit) {
        Object it = unit;
        // Only the exact string "GB" selects gigabytes; null or any other unit falls back to
        // megabytes.
        return ((it == null) || !it.equals("GB")) ? formatValueDefault(bytes, 1048576L) : formatValueDefault(bytes, 1073741824L);
    }

    public static String formatBytesInUnitWithPrecision(long bytes, String unit, int precision) {
        Object it = unit;
        return ((it == null) || !it.equals("GB")) ? formatValue(bytes, 1048576L, precision) : formatValue(bytes, 1073741824L, precision);
    }

    public static String unitFor(long bytes) {
        // Every value below 1073741824 bytes, including those under one megabyte, reports "MB".
        return bytes < 1048576L ? "MB" : bytes < 1073741824L ? "MB" : "GB";
    }

    public static String formatBytesCompact(long bytes) {
        // Below one megabyte the result is the literal "0", not a fraction.
        if (bytes < 1048576L) {
            return "0";
        } else if (bytes < 1073741824L) {
            return formatValueDefault(bytes, 1048576L);
        } else {
            return formatValueDefault(bytes, 1073741824L);
        }
    }

    private static String formatValue(long bytes, long unit, int precision) {
        BigDecimal b = (new BigDecimal((double) bytes / (double) unit));
        // Decimals are optional: precision 2 builds "0.##", so 1.5 prints "1.5", not "1.50";
        // precision 0 or less rounds to a whole number.
        DecimalFormat f = new DecimalFormat(precision > 0 ? "0." + StringRepeater.repeat("#", precision) : "0", new DecimalFormatSymbols(Locale.ENGLISH));
        return (f.format(b).replace(",", "."));
    }

    private static String formatValueDefault(long bytes, long unit) {
        double d = (double) bytes / (double) unit;
        // Decimals shrink as the value grows: 3.456 prints "3.46", 45.67 prints "45.7", 150.4
        // prints "150".
        DecimalFormat f = new DecimalFormat(d < 10.0 ? "0.##" : (d < 100.0 ? "0.#" : "0"), new DecimalFormatSymbols(Locale.ENGLISH));
        return (f.format(d).replace(",", "."));
    }

    private static String joinWithSpace(String amount, String unit) {
        return (amount + ' ' + unit);
    }
}
