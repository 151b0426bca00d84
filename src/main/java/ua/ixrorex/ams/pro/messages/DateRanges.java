package ua.ixrorex.ams.pro.messages;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Monthly periods that start on a given day of the month, at local midnight in the default time
 * zone.
 */
public final class DateRanges {

    public static String formatPeriodStart(int periodStartDay) {
        return formatDate(periodStartMillis(periodStartDay));
    }

    public static long periodStartMillis(int periodStartDay) {
        Calendar cal = newMidnightCalendar();
        // Before the start day, the current period began last month. On the 10th with start day 15
        // it is the 15th of the previous month. The start day is clamped to this month's end, so on
        // the 28th of February a period with start day 30 begins that day.
        if (cal.get(Calendar.DAY_OF_MONTH) < clampToMaxDay(cal, Calendar.DAY_OF_MONTH, periodStartDay)) {
            cal.add(Calendar.MONTH, -1);
        }
        // A start day past the month's end is clamped, e.g. 31 becomes 30 in a 30-day month.
        int day = clampToMaxDay(cal, Calendar.DAY_OF_MONTH, periodStartDay);
        cal.set(Calendar.DAY_OF_MONTH, day);
        return cal.getTimeInMillis();
    }

    public static long periodEndMillis(int periodStartDay) {
        Calendar cal = newMidnightCalendar();
        if (cal.get(Calendar.DAY_OF_MONTH) >= clampToMaxDay(cal, Calendar.DAY_OF_MONTH, periodStartDay)) {
            cal.add(Calendar.MONTH, 1);
        }
        int day = clampToMaxDay(cal, Calendar.DAY_OF_MONTH, periodStartDay);
        cal.set(Calendar.DAY_OF_MONTH, day);
        // One millisecond before the next period starts, so the end is inclusive.
        return cal.getTimeInMillis() - 1;
    }

    public static Calendar newMidnightCalendar() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    public static long todayStartMillis() {
        return newMidnightCalendar().getTimeInMillis();
    }

    public static int daysUntilPeriodEnd(int periodStartDay) {
        long millisLeft = periodEndMillis(periodStartDay) - System.currentTimeMillis();
        // Truncates toward zero: 36 hours left counts as 1 day.
        return (int) TimeUnit.MILLISECONDS.toDays(millisLeft);
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(long timeMillis) {
        // A new formatter per call, using the default locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(timeMillis));
    }

    public static int clampToMaxDay(Calendar cal, int field, int requestedDay) {
        return Math.min(requestedDay, cal.getActualMaximum(field));
    }
}
