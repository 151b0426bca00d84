/*
 * Formats a byte count as text such as "1.5 KiB", stepping by 1024 for both label styles; the
 * one-argument form shows one decimal, trims zeros and uses binary labels.
 */
package ua.ixrorex.ams.pro.messages;

import java.text.NumberFormat;

public final class ByteFormatter {

    public static String formatBytes(long bytes) {
        return formatBytes(bytes, 1, true, false);
    }

    public static String formatBytes(long bytes, int digits, boolean removeZeros, boolean useSI) {
        int unit = 1024;
        // Counts below 1024, including negative ones, are shown whole with the current locale's
        // digit grouping.
        if (bytes < unit)
            return NumberFormat.getInstance().format(bytes) + " B";  //Use current locale
        // exp counts whole 1024 steps, so 1536 bytes gives exp 1, the value 1.5 and the prefix
        // letter at index 0.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        char pre = (useSI ? "kMGTPE" : "KMGTPE").charAt(exp - 1);
        String sFormat = "%." + digits + "f";
        String s = String.format(sFormat, bytes / Math.pow(unit, exp));
        if (removeZeros && digits > 0) {
            // String.format follows the default locale, so the decimal separator may be a comma;
            // "2.0" trims to "2".
            s = s.replaceAll("[0]*$", "");
            s = s.replaceAll("[.,]$", "");
        }
        s += " " + pre + (useSI ? "" : "i") + "B";
        return s;
    }
}
