/*
 * Keeps caller-check state for the receiver and the dialog code. Check results per number sit in a
 * static in-memory map. Private SharedPreferences hold a rotating unknown-caller counter, a
 * replied flag per number and dialog dates. The dates are stored as epoch milliseconds joined by
 * ";", under one global key and one key per number, oldest first, and are trimmed to a given count
 * on each write.
 */
package com.avast.android.mobilesecurity.callblock.feedback;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CallerCheckStore {

    private static Map<String, CallerCheckResult> lastResults = new HashMap<String, CallerCheckResult>();
    private static String PREFS_NAME = "caller_check_store";
    private static String KEY_LAST_DIALOG_DATES = "last_dialog_dates";
    private static String KEY_ALREADY_REPLIED = "already_replied";
    private static String KEY_UNKNOWN_CALLERS_COUNT = "unknown_callers_count_key";
    private static String SEPARATOR = ";";

    public static int getUnknownCallersCount(Context context) {
        return getPrefs(context).getInt(KEY_UNKNOWN_CALLERS_COUNT, 0);
    }

    public static void advanceUnknownCallersCount(Context context, int maxCount) {
        if (maxCount == 0) {
            return;
        }
        int count = getUnknownCallersCount(context);
        // The counter cycles from 0 to maxCount-1; with maxCount 5, a count of 4 becomes 0.
        count = (count + 1) % maxCount;

        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(KEY_UNKNOWN_CALLERS_COUNT, count);
        // apply writes to disk asynchronously, but later reads already see the new value in
        // memory.
        editor.apply();
    }

    public static void putResult(CallerCheckResult result, String phoneNumber) {
        lastResults.put(phoneNumber, result);
    }

    public static CallerCheckResult takeResult(String phoneNumber) {
        // Each result is handed out once: taking it removes it, and a missing or null entry reads
        // as NOT_CHECKED.
        if (!lastResults.containsKey(phoneNumber)) {
            return CallerCheckResult.NOT_CHECKED;
        }
        CallerCheckResult result = lastResults.remove(phoneNumber);
        return result != null ? result : CallerCheckResult.NOT_CHECKED;
    }

    public static List<Date> getLastDialogDates(Context context) {
        return readDates(context, KEY_LAST_DIALOG_DATES);
    }

    public static List<Date> getDialogDatesFor(Context context, String phoneNumber) {
        return readDates(context, lastDatesKey(phoneNumber));
    }

    public static void recordDialog(Context context, String phoneNumber, int lastDatesCount, int lastDatesNumberCount) {
        Date now = new Date();
        storeDate(context, KEY_LAST_DIALOG_DATES, now, lastDatesCount);
        storeDate(context, lastDatesKey(phoneNumber), now, lastDatesNumberCount);
    }

    public static boolean hasAlreadyReplied(Context context, String phoneNumber) {
        return getPrefs(context).getBoolean(alreadyRepliedKey(phoneNumber), false);
    }

    public static void markAlreadyReplied(Context context, String phoneNumber) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(alreadyRepliedKey(phoneNumber), true);
        // The per-number dialog dates are removed in the same edit, because the replied flag
        // already stops later dialogs for this number in the receiver.
        editor.remove(lastDatesKey(phoneNumber));
        editor.apply();
    }

    private static List<Date> readDates(Context context, String key) {
        List<Date> out = new LinkedList<Date>();

        SharedPreferences prefs = getPrefs(context);
        String data = prefs.getString(key, "");
        if (data.isEmpty()) {
            return out;
        }
        // Pieces that are not numbers are skipped, so a damaged value gives fewer dates rather
        // than an error.
        for (String dateString : data.split(SEPARATOR)) {
            try {
                long time = Long.parseLong(dateString);
                out.add(new Date(time));
            } catch (NumberFormatException e) {
            }
        }
        return out;
    }

    private static void storeDate(Context context, String key, Date date, int maxCount) {
        List<Date> dates = readDates(context, key);
        if (dates.size() >= maxCount) {
            // Drops the oldest entries so that at most maxCount remain after the append. With
            // maxCount 2 and 3 stored, 2 are removed, leaving 1 old date plus the new one.
            int howRemove = dates.size() - maxCount + 1;
            while (howRemove > 0) {
                dates.remove(0);
                howRemove--;
            }
        }
        dates.add(date);

        StringBuilder out = new StringBuilder();
        // The first date is taken out before the loop so the string has no leading separator, as
        // in "1000;2000".
        out.append(dates.remove(0).getTime());
        for (Date d : dates) {
            out.append(SEPARATOR + d.getTime());
        }

        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(key, out.toString());
        editor.apply();
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String lastDatesKey(String phoneNumber) {
        // The key appends the raw number, so different formats of one number get separate entries.
        return KEY_LAST_DIALOG_DATES + "_" + phoneNumber;
    }

    private static String alreadyRepliedKey(String phoneNumber) {
        return KEY_ALREADY_REPLIED + "_" + phoneNumber;
    }

}
