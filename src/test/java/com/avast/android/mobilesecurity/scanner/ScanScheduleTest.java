package com.avast.android.mobilesecurity.scanner;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The scheduled scan's next run: the next active day at the scan time, a week on when only today is active. */
public class ScanScheduleTest {

    private static long dayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        return calendar.getTimeInMillis();
    }

    private static int[] days(int... active) {
        int[] schedule = new int[7];
        for (int day : active) {
            schedule[day] = 1;
        }
        return schedule;
    }

    @Test
    public void nextRunIsTheNextActiveDayAtTheScanTime() {
        int today = ScanSchedule.getTodayIndex();
        int tomorrow = (today + 1) % 7;

        assertEquals(-1L, ScanSchedule.getNextRunTime(days(), 60));
        // Midnight today has passed: the run moves to the same day next week.
        assertEquals(dayStart() + TimeUnit.DAYS.toMillis(7), ScanSchedule.getNextRunTime(days(today), 0));
        // A later active day wins over today's passed time.
        assertEquals(dayStart() + TimeUnit.DAYS.toMillis(1), ScanSchedule.getNextRunTime(days(today, tomorrow), 0));
        assertEquals(dayStart() + TimeUnit.DAYS.toMillis(1) + TimeUnit.MINUTES.toMillis(90),
                ScanSchedule.getNextRunTime(days(tomorrow), 90));
    }
}
