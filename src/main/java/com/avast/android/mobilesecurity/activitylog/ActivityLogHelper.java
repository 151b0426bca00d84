/*
 * Writes activity-log entries through a lazily obtained DAO and turns stored entries back into
 * display text. Each entry holds a timestamp, a feature code, a type code within that feature, and
 * an optional argument string joined with semicolons. getTitle and getSubtitle switch on feature
 * and then type, split the argument string again, and fill localized resources; any unhandled
 * feature/type pair yields null. Writes and clears log SQLException instead of throwing, so
 * callers never learn that a write failed.
 */
package com.avast.android.mobilesecurity.activitylog;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextPaint;
import android.text.TextUtils;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.activitylog.db.dao.ActivityLogDao;
import com.avast.android.mobilesecurity.activitylog.db.model.ActivityLogEntry;
import com.avast.android.mobilesecurity.callblock.CallBlockingController;
import com.avast.android.mobilesecurity.util.PackageUtils;

import dagger.Lazy;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AppLog;
import ua.ixrorex.ams.pro.messages.PhoneNumberHelper;
import ua.ixrorex.ams.pro.messages.StringUtils2;

public class ActivityLogHelper {

    /**
     * 24 hours, 86,400,000 ms; the age limit that deleteOldEntries passes to the DAO.
     */
    public static final long DAY_IN_MILLIS = TimeUnit.HOURS.toMillis(24);

    private final Context context;

    /**
     * Lazy postpones creating the DAO, and with it the database, until the first write, clear or
     * delete.
     */
    private final Lazy<ActivityLogDao> activityLogDaoLazy;

    @Inject
    public ActivityLogHelper(@Application Context context, Lazy<ActivityLogDao> activityLogDaoLazy) {
        this.context = context;
        this.activityLogDaoLazy = activityLogDaoLazy;
    }

    /**
     * The arguments are joined only when at least one is given and the first is non-null; for
     * example ("a","1","0") is stored as "a;1;0", while no arguments or a null first argument
     * store null. The formatters below split on the same ";" separator, so argument values must
     * not contain it.
     */
    public void addEntry(int feature, int type, String... args) {
        try {
            ActivityLogDao activityLogDao = activityLogDaoLazy.get();
            ActivityLogEntry entry =
                new ActivityLogEntry(System.currentTimeMillis(), feature, type,
                    args != null && args.length > 0 && args[0] != null ? StringUtils2
                        .join(";", args) : null);
            activityLogDao.create(entry);
        } catch (SQLException e) {
            AppLog.ACTIVITY_LOG.error(e, "Failed to create ActivityLogEntry.");
        }
    }

    /**
     * Each call starts a new, unpooled thread, so two async writes have no guaranteed order and
     * any failure is only logged on that thread.
     */
    public void addEntryAsync(final int feature, final int type, final String... args) {
        // writes the entry on a background thread
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                addEntry(feature, type, args);
            }
        });
        thread.start();
    }

    /**
     * Removes every entry; an SQLException is logged and swallowed, leaving the log unchanged.
     */
    public void clearLog() {
        try {
            ActivityLogDao activityLogDao = activityLogDaoLazy.get();
            activityLogDao.deleteAll();
        } catch (SQLException e) {
            AppLog.ACTIVITY_LOG.error(e, "Failed to clear Activity Log.");
        }
    }

    /**
     * Builds the title for one entry and returns null for any feature/type pair not handled below.
     * Cases that read split fields assume the argument string has at least that many fields; fewer
     * fields or non-numeric counts throw instead of returning null.
     */
    public CharSequence getTitle(final ActivityLogEntry entry,
        CallBlockingController callBlockingController, PhoneNumberHelper phoneNumberHelper) {
        Resources res = context.getResources();

        String args = entry.getArgs();
        int type = entry.getType();

        switch (entry.getFeature()) {
            // Scanner titles use no arguments.
            case 3: // scanner

                switch (type) {
                    case 1:
                        return context.getString(R.string.activity_log_title_smart_scanner);
                    case 2:
                        return context.getString(R.string.activity_log_title_smart_scanner_scheduled);
                    case 3:
                        return context
                            .getString(R.string.activity_log_title_smart_scanner_scheduled_postponed);
                    case 4:
                        return context.getString(R.string.activity_log_title_smart_scanner_failed);
                    case 5:
                        return context.getString(R.string.activity_log_title_smart_scanner_storage);
                    case 6:
                        return context
                            .getString(R.string.activity_log_title_smart_scanner_storage_failed);
                }
                break;

            case 4: // network security

                switch (type) {
                    case 1: {
                        // Only the first semicolon-separated field is placed into the title; any
                        // later fields are used by getSubtitle.
                        String[] splitArgs =
                            StringUtils2.split(";", args);
                        return context
                            .getString(R.string.activity_log_title_network_security, splitArgs[0]);
                    }
                    case 2:
                        return context.getString(
                            R.string.activity_log_title_network_security_failed, args);
                }
                break;

            case 5: { // app shield

                switch (type) {
                    case 1:
                        return context.getString(R.string.activity_log_title_app_shield_enabled);
                    case 2:
                        return context.getString(R.string.activity_log_title_app_shield_disabled);
                    case 3:
                    // Field 0 is the lookup key passed to PackageUtils.getAppName. If no name
                    // comes back, field 1 is used when non-empty, otherwise field 0. For example,
                    // "k;Example;0" with no name found shows "Example", and "k;;0" shows "k".
                    case 4: {
                        String[] splitArgs =
                            StringUtils2.split(";", args);
                        String displayName = PackageUtils.getAppName(context, splitArgs[0]);
                        String showPackageName = splitArgs[1];
                        if (displayName == null) {
                            displayName =
                                !TextUtils.isEmpty(showPackageName) ? showPackageName : splitArgs[0];
                        }
                        int resId =
                            type == 3 ? R.string.activity_log_title_app_shield_app_installed
                                : R.string.activity_log_title_app_shield_app_updated;
                        return context.getString(resId, displayName);
                    }
                }
            }
            break;

            case 6: { // file shield

                switch (type) {
                    case 1:
                        return context.getString(R.string.activity_log_title_file_shield_enabled);
                    case 2:
                        return context.getString(R.string.activity_log_title_file_shield_disabled);
                    case 3:
                        String[] splitArgs =
                            StringUtils2.split(";", args);
                        // Field 0 is the scan count and field 1 an interval in minutes. Once the
                        // interval reaches an hour it is shown in whole hours, rounded up if
                        // minutes remain: 150 becomes 2 h 30 min, then 3 hours; 120 gives 2 hours;
                        // 45 gives 45 minutes.
                        int completedScans = Integer.parseInt(splitArgs[0]);
                        int intervalMinutes = Integer.parseInt(splitArgs[1]);
                        int intervalHours = intervalMinutes / 60;
                        intervalMinutes = intervalMinutes % 60;

                        String files = res.getQuantityString(
                            R.plurals.activity_log_title_file_shield_stats_files_scanned,
                            completedScans, completedScans);

                        String time;
                        if (intervalHours >= 1) {
                            if (intervalMinutes >= 1) {
                                intervalHours++;
                            }
                            time = res.getQuantityString(
                                R.plurals.activity_log_title_shield_stats_time_interval_hours,
                                intervalHours, intervalHours);
                        } else {
                            time = res.getQuantityString(
                                R.plurals.activity_log_title_shield_stats_time_interval_minutes,
                                intervalMinutes, intervalMinutes);
                        }

                        return context.getString(R.string.activity_log_title_file_shield_stats,
                            files, time);
                    case 4:
                        splitArgs = StringUtils2.split(";", args);
                        String filePath = splitArgs[0];
                        // ellipsize the file path from the start
                        CharSequence ellipsizedFilePath = TextUtils.ellipsize(filePath,
                            new TextPaint(), 250.0F,
                            TextUtils.TruncateAt.START);
                        return context.getString(R.string.activity_log_title_file_shield_problems_found,
                            ellipsizedFilePath);
                }
                break;
            }

            case 7: { // web shield

                switch (type) {
                    case 1:
                        return context.getString(R.string.activity_log_title_web_shield_enabled);
                    case 2:
                        return context.getString(R.string.activity_log_title_web_shield_disabled);
                    case 3:
                        String[] splitArgs =
                            StringUtils2.split(";", args);
                        // Same parsing and round-up-to-hours rule as the file shield statistics
                        // above.
                        int completedScans = Integer.parseInt(splitArgs[0]);
                        int intervalMinutes = Integer.parseInt(splitArgs[1]);
                        int intervalHours = intervalMinutes / 60;
                        intervalMinutes = intervalMinutes % 60;

                        String urls = res.getQuantityString(
                            R.plurals.activity_log_title_web_shield_stats_url_scanned,
                            completedScans, completedScans);

                        String time;
                        if (intervalHours >= 1) {
                            if (intervalMinutes >= 1) {
                                intervalHours++;
                            }
                            time = res.getQuantityString(
                                R.plurals.activity_log_title_shield_stats_time_interval_hours,
                                intervalHours, intervalHours);
                        } else {
                            time = res.getQuantityString(
                                R.plurals.activity_log_title_shield_stats_time_interval_minutes,
                                intervalMinutes, intervalMinutes);
                        }

                        return context.getString(R.string.activity_log_title_web_shield_stats, urls,
                            time);
                    // The malware, phishing and typo types share one title; getSubtitle tells them
                    // apart.
                    case 4:
                    case 5:
                    case 6:
                        return context.getString(R.string.activity_log_title_web_shield_suspicious_site);
                }
                break;
            }

            case 8: { // app locking

                switch (type) {
                    case 1:
                        return context.getString(R.string.activity_log_title_applocking_enabled);
                    case 2:
                        return context.getString(R.string.activity_log_title_applocking_disabled);
                    case 3:
                        return context.getString(R.string.activity_log_title_applocking_access_granted);
                    case 4:
                        return context.getString(R.string.activity_log_title_applocking_wrong_pin);
                }
                break;
            }

            case 9: { // account

                switch (type) {
                    case 1:
                        return context.getString(R.string.activity_log_title_account_connected);
                    case 2:
                        return context.getString(R.string.activity_log_title_account_disconnected);
                }
                break;
            }
            case 1: { // app install / update

                if (type == 1) {
                    return context.getString(R.string.activity_log_title_app_installed);
                } else if (type == 2) {
                    return context.getString(R.string.activity_log_title_app_updated);
                }
                break;
            }

            case 2: { // virus definitions update

                switch (type) {
                    case 1:
                        return context.getString(R.string.activity_log_title_vps_updated);
                    case 2:
                        return context.getString(R.string.activity_log_title_vps_update_failed);
                    case 3:
                        return context.getString(R.string.activity_log_title_vps_up_to_date);
                }
                break;
            }

            case 10: { // call filter

                switch (type) {
                    case 1:
                        return context.getString(R.string.activity_log_title_call_filter_enabled);
                    case 2:
                        return context
                            .getString(R.string.activity_log_title_call_filter_disabled);
                    case 3:
                        // args holds the number itself. If resolveNumber returns null, either
                        // because args was null or because the contact lookup yielded no name, the
                        // hidden-number text is shown instead.
                        String number = args;

                        number = resolveNumber(callBlockingController, phoneNumberHelper, number);
                        if (number == null) {
                            number = context
                                .getString(R.string.call_filter_history_hidden_number);
                        }

                        return context.getString(
                            R.string.activity_log_title_call_filter_call_blocked, number);
                }
                break;
            }
        }

        return null;
    }

    /**
     * Replaces the number with the contact name of the first lookup key, and does so only when the
     * call blocking controller reports all permissions. Otherwise, or when there are no keys, the
     * number comes back unchanged.
     */
    private String resolveNumber(CallBlockingController callBlockingController,
        PhoneNumberHelper phoneNumberHelper, String number) {
        if (callBlockingController.hasAllPermissions()) {
            List<String> phoneLookupKeys = phoneNumberHelper.getLookupKeys(number);
            if (phoneLookupKeys != null && phoneLookupKeys.size() > 0) {
                number = phoneNumberHelper.getContactName(phoneLookupKeys.get(0));
            }
        }
        return number;
    }

    /**
     * Builds the subtitle; like getTitle it returns null for unhandled pairs. Some types that have
     * a title, such as app locking type 3, have no subtitle and return null.
     */
    public CharSequence getSubtitle(final ActivityLogEntry entry) {
        Resources res = context.getResources();

        String args = entry.getArgs();
        int type = entry.getType();

        switch (entry.getFeature()) {
            case 3: { // scanner

                switch (type) {
                    case 1:
                    case 2:
                    case 5: {

                        // The whole argument string is parsed as a threat count: a positive count
                        // picks the plural form with that count, and zero or less picks the clean
                        // text. A null or non-numeric value throws NumberFormatException.
                        int threats = Integer.parseInt(args);
                        if (threats > 0) {
                            String scans = res.getQuantityString(
                                R.plurals.activity_log_subtitle_scan_performed, threats, threats);
                            return scans;
                        } else {
                            return context
                                .getString(R.string.activity_log_subtitle_scan_performed_clean);
                        }
                    }
                }
                break;
            }

            case 4: { // network security

                switch (type) {
                    case 1: {
                        String[] splitArgs =
                            StringUtils2.split(";", args);
                        // Here the threat count is the second field; the first field belongs to
                        // the title.
                        int threats = Integer.parseInt(splitArgs[1]);
                        if (threats > 0) {
                            String scans = res.getQuantityString(
                                R.plurals.activity_log_subtitle_scan_performed, threats, threats);
                            return scans;
                        } else {
                            return context
                                .getString(R.string.activity_log_subtitle_scan_performed_clean);
                        }
                    }
                    case 2:
                        return context
                            .getString(R.string.activity_log_subtitle_network_security_failed);
                }
                break;
            }

            case 5: { // app shield

                switch (type) {
                    case 1:
                        return context.getString(R.string.activity_log_subtitle_app_shield_enabled);
                    case 2:
                        return context
                            .getString(R.string.activity_log_subtitle_app_shield_disabled);
                    case 3:
                    case 4: {
                        String[] splitArgs =
                            StringUtils2.split(";", args);
                        // Field 2 is a detection count, but any positive value is shown with
                        // quantity 1, so "k;Name;3" produces the single-detection text rather than
                        // mentioning three.
                        int detections = Integer.parseInt(splitArgs[2]);
                        if (detections > 0) {
                            String scans =
                                res.getQuantityString(R.plurals.activity_log_subtitle_app_shield_app_installed,
                                    1, 1);
                            return scans;
                        } else {
                            return context
                                .getString(R.string.activity_log_subtitle_app_shield_app_installed_clean);
                        }
                    }
                }
            }
            break;

            case 6: { // file shield

                switch (type) {
                    case 1:
                        return context.getString(R.string.activity_log_subtitle_file_shield_enabled);
                    case 2:
                        return context
                            .getString(R.string.activity_log_subtitle_file_shield_disabled);
                    case 3: {
                        return context
                            .getString(R.string.activity_log_subtitle_file_shield_stats_clean);
                    }
                    case 4:
                        String[] splitArgs;
                        splitArgs = StringUtils2.split(";", args);
                        // The second field is clamped to 1 when positive, so only the zero or one
                        // plural form is chosen; for example "/sdcard/a;4" yields the one-problem
                        // text. Negative values pass through unchanged.
                        int threats = Integer.parseInt(splitArgs[1]);
                        if (threats > 0) {
                            threats = 1;
                        }
                        String scans =
                            res.getQuantityString(R.plurals.activity_log_subtitle_file_shield_problems_found,
                                threats, threats);
                        return scans;
                }
                break;
            }

            case 7: { // web shield

                switch (type) {
                    case 1:
                        return context.getString(R.string.activity_log_subtitle_web_shield_enabled);
                    case 2:
                        return context
                            .getString(R.string.activity_log_subtitle_web_shield_disabled);
                    case 3: {
                        return context
                            .getString(R.string.activity_log_subtitle_web_shield_stats_clean);
                    }
                    case 4: {
                        // For the malware, phishing and typo types the whole argument string is
                        // the site address placed into the subtitle.
                        String url = args;
                        return context
                            .getString(R.string.activity_log_subtitle_web_shield_malware_site, url);
                    }
                    case 5: {
                        String url = args;
                        return context
                            .getString(R.string.activity_log_subtitle_web_shield_phishing_site, url);
                    }
                    case 6: {
                        String url = args;
                        return context
                            .getString(R.string.activity_log_subtitle_web_shield_typo_site, url);
                    }
                }
                break;
            }

            case 8: { // app locking

                switch (type) {
                    case 1:
                        return context.getString(R.string.activity_log_subtitle_applocking_enabled);
                    case 2:
                        return context.getString(R.string.activity_log_subtitle_applocking_disabled);
                    // Type 3, access granted, has a title but no subtitle here, so it returns
                    // null.
                    case 4:
                        return context
                            .getString(R.string.activity_log_subtitle_applocking_wrong_pin);
                }
                break;
            }

            case 9: { // account

                switch (type) {
                    case 1:
                        return context.getString(R.string.activity_log_subtitle_account_connected);
                    case 2:
                        return context
                            .getString(R.string.activity_log_subtitle_account_disconnected);
                }
                break;
            }

            case 2: { // virus definitions update

                switch (type) {
                    case 1:
                        return context
                            .getString(R.string.activity_log_subtitle_vps_updated, args);
                    case 2:
                        return context.getString(R.string.activity_log_subtitle_vps_update_failed);
                }
                break;
            }

            case 1: { // app install / update
                // A null or empty argument string is replaced with the localized "unknown" text
                // before formatting, so these subtitles never show a blank name.
                if (TextUtils.isEmpty(args)) {
                    args = context.getString(R.string.unknown);
                }

                if (type == 1) {
                    return context.getString(R.string.activity_log_subtitle_app_installed, args);
                } else if (type == 2) {
                    return context.getString(R.string.activity_log_subtitle_app_updated, args);
                }
                break;
            }

            case 10: { // call filter

                switch (type) {
                    case 1:
                        return context
                            .getString(R.string.activity_log_subtitle_call_filter_enabled);
                    case 2:
                        return context
                            .getString(R.string.activity_log_subtitle_call_filter_disabled);
                    case 3: {
                        return context
                            .getString(R.string.activity_log_subtitle_call_filter_call_blocked);
                    }
                }

                break;
            }
        }

        return null;
    }

    /**
     * Passes DAY_IN_MILLIS to the DAO and returns the DAO's long result. This is the one DAO call
     * not wrapped in a try/catch.
     */
    public long deleteOldEntries() {
        return activityLogDaoLazy.get().deleteOlderThan(ActivityLogHelper.DAY_IN_MILLIS);
    }
}
