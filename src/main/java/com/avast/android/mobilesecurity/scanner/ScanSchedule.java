/*
 * Computes the wall-clock time of the next scheduled scan. It works from a per-day flag array
 * indexed from Monday as 0 and a scan time given in minutes after midnight. The class also
 * converts that array to and from a comma-separated string. getNextRunTime relies on getTodayIndex
 * and getDayStartMillis, which both read the default Calendar, so results follow the device's
 * local time zone.
 */
package com.avast.android.mobilesecurity.scanner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class ScanSchedule {

    /**
     * Finds time of next scan based on the scanner settings.
     *
     * @param schedule schedule of days when scan is active
     * @param scanTime minutes of the day
     * @return time in ms since epoch, when next scan should occur, or -1 if no day is active
     */
    public static long getNextRunTime(int[] schedule, int scanTime) {
        final int todayIndex = getTodayIndex();
        int nextDayIndex = -1;

        Calendar calendar = Calendar.getInstance();
        int minutesNow = (int) TimeUnit.HOURS.toMinutes(calendar.get(Calendar.HOUR_OF_DAY)) + calendar.get(Calendar.MINUTE);

        // Walks seven days starting with today. A future active day, or today when scanTime is
        // still ahead, ends the search. Today with a passed time is only kept as a fallback.
        // Example: only Wednesday is active, today is Wednesday at 600 and scanTime is 540; the
        // loop keeps index 2, finds nothing else, and the offset becomes 7, giving next Wednesday
        // at 09:00.
        for (int i = 0; i < 7; i++) {
            int testDay = (todayIndex + i) % 7;
            // Any positive value counts as active. A schedule with fewer than seven entries throws
            // ArrayIndexOutOfBoundsException.
            if ((schedule[testDay] > 0)) {
                if ((todayIndex != testDay) || (scanTime > minutesNow)) {
                    nextDayIndex = testDay;
                    break;
                } else {
                    nextDayIndex = testDay;
                }
            }
        }

        if (nextDayIndex == -1) {
            // Returned when no day has a positive flag. Callers must check for it before
            // scheduling.
            return -1;
        }

        int offset = 0;
        if (nextDayIndex == todayIndex) {
            if (scanTime <= minutesNow) {
                offset = 7;
            }
        } else {
            // Example: today is Saturday (5) and the next active day is Monday (0). The offset is
            // 0-5=-5, plus 7 gives 2 days ahead.
            offset = nextDayIndex - todayIndex;
            if (nextDayIndex <= todayIndex) {
                offset += 7;
            }
        }

        return getDayStartMillis()
                + TimeUnit.DAYS.toMillis(offset)
                + TimeUnit.MINUTES.toMillis(scanTime);
    }

    private static long getDayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * @return index of today, starting from 0 (Monday)
     */
    public static int getTodayIndex() {
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7 and MONDAY is 2. So Monday gives
        // (2+7-2)%7=0 and Sunday gives (1+7-2)%7=6.
        return (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 7 - Calendar.MONDAY) % 7;
    }

    public static String format(int[] schedule) {
        String value = Arrays.toString(schedule);
        // Arrays.toString yields text like "[1, 0, 1]". Stripping the brackets leaves "1, 0, 1",
        // which parse accepts because it trims each piece.
        return value.substring(1, value.length() - 1);
    }

    public static int[] parse(String schedule) {
        // An empty string splits into a single empty piece. parseInt throws NumberFormatException
        // on it, as it does on any non-numeric entry.
        String[] scheduleStrings = schedule.split(",");

        int[] scheduleInt = new int[scheduleStrings.length];
        for (int i = 0; i < scheduleInt.length; i++) {
            scheduleInt[i] = Integer.parseInt(scheduleStrings[i].trim());
        }

        return scheduleInt;
    }
}
