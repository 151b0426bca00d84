package com.avast.android.appinfo.usedresources.scanner.db;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.avast.android.appinfo.usedresources.dagger.ComponentHolder;
import com.avast.android.appinfo.usedresources.dagger.UsedResourcesComponent;
import com.avast.android.appinfo.usedresources.db.UsedResourcesDbHelper;
import com.avast.android.appinfo.usedresources.scanner.db.dao.ConsumptionMeasuringChangeDao;
import com.avast.android.appinfo.usedresources.scanner.db.dao.CpuMeasurementDao;
import com.avast.android.appinfo.usedresources.scanner.db.dao.RadioMeasurementDao;
import com.avast.android.appinfo.usedresources.scanner.db.model.ConsumptionMeasuringChange;
import com.avast.android.appinfo.usedresources.scanner.db.model.CpuMeasurement;
import com.avast.android.appinfo.usedresources.scanner.db.model.RadioMeasurement;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.AppInfoResources;
import ua.ixrorex.ams.pro.messages.CancelAlarmTask;

/**
 * Service that is responsible for removing old measurements from DB.
 */
public class PowerConsumptionScannerDbCleaningService extends IntentService {

    /**
     * 21,600,000 ms, added to System.currentTimeMillis() to time the next alarm.
     */
    private static final long SIX_HOURS_IN_MILLIS = 6 * 60 * 60 * 1000;

    /**
     * 604,800. It is subtracted directly from stored measurement timestamps, which are therefore
     * read as seconds.
     */
    private static final long SEVEN_DAYS_IN_SEC = 7 * 24 * 60 * 60;

    // Minimal number of distinct measurement timestamps that must remain after cleaning
    private static final long MAX_MEASUREMENT_DIFFERENCE = 50;

    private AlarmManager alarmManager;

    /**
     * Set only after a successful injection, so later intents handled by the same instance skip
     * the lookup.
     */
    private boolean dependenciesInjected;

    @Inject
    UsedResourcesDbHelper mDatabaseHelper;

    @Inject
    RadioMeasurementDao mRadioMeasurementDao;

    @Inject
    CpuMeasurementDao mCpuMeasurementDao;

    @Inject
    ConsumptionMeasuringChangeDao mConsumptionMeasuringChangeDao;

    public PowerConsumptionScannerDbCleaningService() {
        // The name labels the IntentService worker thread, where intents are handled one at a
        // time.
        super("PowerConsumptionScannerDbCleaningService");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
    }

    /**
     * Method injects all dependencies of this class.
     *
     * @return {@code true} if dependencies injection should be retried
     */
    private boolean injectDependencies() {
        UsedResourcesComponent component = ComponentHolder
            .getComponent();

        // No component yet: nothing is injected and the flag stays false, so the next intent tries
        // again.
        if (component == null) {
            // Dependencies cannot be resolved, retry later
            return true;
        } else {
            component.injectPowerConsumptionScannerDbCleaningService(this);
        }

        dependenciesInjected = true;
        return false;
    }

    /**
     * Removes old measurements from DB tables. Measurements older than one week before the latest measurement are
     * considered old.
     * <br>
     * The cut-off is moved to the latest start of measuring before it, and further back while fewer than 50 distinct
     * CPU or radio measurement timestamps would remain since the cut-off.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        if (AppInfoResources.isEnabled()) {
            AppInfoResources.resources.info("Cleaning of Power Consumption Scanner DB started.");
        }

        // Returning here also skips scheduleNextRun(), so this run schedules no next cleaning.
        if (!dependenciesInjected && injectDependencies()) {
            if (AppInfoResources.isEnabled()) {
                AppInfoResources.resources.info("Cleaning of Power Consumption Scanner DB DI failed");
            }
            // Dependencies cannot be resolved.
            return;
        }

        try {
            final ConnectionSource connectionSource = mDatabaseHelper.getConnectionSource();
            // Counting and all three deletes run in one transaction, so the tables are pruned
            // together or not at all. The returned count is not used.
            TransactionManager.callInTransaction(connectionSource, new Callable<Integer>() {
                @Override
                public Integer call() throws Exception {
                    CpuMeasurement cpuLatest = mCpuMeasurementDao.findLatest();
                    RadioMeasurement radioLatest = mRadioMeasurementDao.findLatest();
                    int deletedCpuCount = 0;
                    int deletedRadioCount = 0;
                    int deletedChangesCount = 0;

                    // if there is no data, do nothing
                    if (cpuLatest != null || radioLatest != null) {
                        long deleteBefore;

                        // find the latest measurement
                        if (cpuLatest == null) {
                            // the first check was already done
                            deleteBefore = radioLatest.getTimestamp();
                        } else if (radioLatest == null) {
                            deleteBefore = cpuLatest.getTimestamp();
                        } else {
                            // Example: a CPU latest of 1,000,000 and a radio latest of 990,000
                            // give a cut-off of 1,000,000 - 604,800 = 395,200.
                            deleteBefore = Math.max(cpuLatest.getTimestamp(), radioLatest.getTimestamp());
                        }
                        // keep only last 7 days of data
                        deleteBefore -= SEVEN_DAYS_IN_SEC;

                        boolean findAnotherPeriod;
                        // Each pass moves the cut-off to the latest measuring start at or before
                        // it. If no start is found, the loop ends and nothing is deleted.
                        do {
                            ConsumptionMeasuringChange measuringStart = findChangeBefore(deleteBefore);
                            findAnotherPeriod = false;

                            // if data consumption measurement started in the period
                            if (measuringStart != null) {
                                // everything from now to measurement start should be kept
                                deleteBefore = measuringStart.getTimestamp();

                                // The counts include rows at exactly deleteBefore, matching the
                                // strict less-than deletes, so they count exactly the rows that
                                // would be kept.
                                long countCpu = countCpuMeasurementsSince(deleteBefore);
                                long countRadio = countRadioMeasurementsSince(deleteBefore);

                                // if there is not enough measurements, find older measuring start
                                if (countCpu < MAX_MEASUREMENT_DIFFERENCE || countRadio < MAX_MEASUREMENT_DIFFERENCE) {
                                    findAnotherPeriod = true;
                                    // Steps one below the current start so that the inclusive
                                    // search in findChangeBefore returns a strictly older start,
                                    // not the same one.
                                    deleteBefore--;
                                } else {
                                    // The start change itself sits at deleteBefore and survives
                                    // the strict delete, so the next run can find it again.
                                    deletedCpuCount = deleteCpuMeasurementsBefore(deleteBefore);
                                    deletedRadioCount = deleteRadioMeasurementsBefore(deleteBefore);
                                    deletedChangesCount = deleteMeasuringChangesBefore(deleteBefore);
                                }
                            }
                        } while (findAnotherPeriod);
                    }

                    if (AppInfoResources.isEnabled()) {
                        AppInfoResources.batteryResources.info(String.format(Locale.ENGLISH,
                            "Deleted %d cpu measurements, %d radio measurements and %d measurement changes",
                            deletedCpuCount,
                            deletedRadioCount,
                            deletedChangesCount));
                    }

                    // Deleted measuring changes are not part of this sum.
                    return deletedCpuCount + deletedRadioCount;
                }
            });
        } catch (SQLException e) {
            AppInfoResources.batteryResources.error(e, "Can't delete old measurements data.");
        }

        // schedule next cleaning
        scheduleNextRun();
    }

    /**
     * Finds the latest change before given timestamp which turns data consumption measuring on.
     *
     * @param deleteBefore timestamp limit
     * @return measuring changing for the latest change before given timestamp, or {@code null} if there is none
     * @throws SQLException when the query fails
     */
    private ConsumptionMeasuringChange findChangeBefore(long deleteBefore) throws SQLException {
        QueryBuilder<ConsumptionMeasuringChange, Integer> qb = mConsumptionMeasuringChangeDao.queryBuilder();
        // The bound is inclusive, so a start exactly at the timestamp is returned. Descending
        // order makes the first row the latest one.
        qb.where().le("timestamp", deleteBefore).and()
            .eq("measuring_start", true);
        qb.orderBy("timestamp", false);
        return qb.queryForFirst();
    }

    /**
     * Counts distinct timestamps of CPU measurements since given timestamp.
     *
     * @param deleteSince timestamp
     * @return number of distinct CPU measurement timestamps
     * @throws SQLException
     */
    private long countCpuMeasurementsSince(long deleteSince) throws SQLException {
        QueryBuilder<CpuMeasurement, Integer> outerQb = mCpuMeasurementDao.queryBuilder();
        // Counts distinct timestamps, not rows, so several rows sharing a timestamp count once.
        outerQb.selectRaw(String.format("COUNT(DISTINCT `%s`)", "timestamp"));
        outerQb.where().ge("timestamp", deleteSince);

        String[] results = outerQb.queryRawFirst();
        // COUNT always yields one row, so the first column holds a number even when nothing
        // matches (0).
        return Long.parseLong(results[0]);
    }

    /**
     * Deletes CPU measurements before given timestamp.
     *
     * @param deleteBefore timestamp
     * @return number of deleted measurements
     * @throws SQLException
     */
    private int deleteCpuMeasurementsBefore(long deleteBefore) throws SQLException {
        DeleteBuilder<CpuMeasurement, Integer> db = mCpuMeasurementDao.deleteBuilder();
        db.where().lt("timestamp", deleteBefore);
        return db.delete();
    }

    /**
     * Counts distinct timestamps of radio measurements since given timestamp.
     *
     * @param deleteSince timestamp
     * @return number of distinct radio measurement timestamps
     * @throws SQLException
     */
    private long countRadioMeasurementsSince(long deleteSince) throws SQLException {
        QueryBuilder<RadioMeasurement, Integer> outerQb = mRadioMeasurementDao.queryBuilder();
        outerQb.selectRaw(String.format("COUNT(DISTINCT `%s`)", "timestamp"));
        outerQb.where().ge("timestamp", deleteSince);

        String[] results = outerQb.queryRawFirst();
        return Long.parseLong(results[0]);
    }

    /**
     * Deletes radio measurements before given timestamp.
     *
     * @param deleteBefore timestamp
     * @throws SQLException
     */
    private int deleteRadioMeasurementsBefore(long deleteBefore) throws SQLException {
        DeleteBuilder<RadioMeasurement, Integer> db = mRadioMeasurementDao.deleteBuilder();
        db.where().lt("timestamp", deleteBefore);
        return db.delete();
    }

    /**
     * Deletes measurement changes before given timestamp.
     *
     * @param deleteBefore timestamp
     * @return number of deleted measurement changes
     * @throws SQLException
     */
    private int deleteMeasuringChangesBefore(long deleteBefore) throws SQLException {
        DeleteBuilder<ConsumptionMeasuringChange, Integer> db = mConsumptionMeasuringChangeDao.deleteBuilder();
        db.where().lt("timestamp", deleteBefore);
        return db.delete();
    }

    /**
     * Schedules next run
     */
    private void scheduleNextRun() {
        PendingIntent cleaningIntent = createCleaningIntent(PowerConsumptionScannerDbCleaningService.this);
        long time = System.currentTimeMillis() + SIX_HOURS_IN_MILLIS;

        if (alarmManager == null) {
            AppInfoResources.batteryResources.error("Unable to schedule next run for Power Consumption Scanner DB");
        }

        try {
            // Exact alarms are used from KitKat on, where set() may be delayed by the system; below
            // it set() is exact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // RTC uses wall-clock time and does not wake the device, so a run that falls due
                // during sleep waits until the device wakes.
                alarmManager.setExact(AlarmManager.RTC, time, cleaningIntent);
            } else {
                alarmManager.set(AlarmManager.RTC, time, cleaningIntent);
            }

            if (AppInfoResources.isEnabled()) {
                AppInfoResources.batteryResources.info("Scheduled next run to: " +
                    DateFormat.getDateTimeInstance().format(new Date(time)));
            }
        } catch (Exception e) {
            AppInfoResources.batteryResources
                .error(e, "Failed to schedule next run for Power Consumption Scanner DB");
        }
    }

    /**
     * Starts cleaning of the DB.
     */
    public static void start(Context context) {
        context.startService(new Intent(context, PowerConsumptionScannerDbCleaningService.class));
    }

    /**
     * Cancel scheduled cleaning
     */
    public static void cancel(Context context) {
        if (AppInfoResources.isEnabled()) {
            AppInfoResources.batteryResources.info("Scheduled cleaning of Power Consumption Scanner DB cancelled.");
        }

        new CancelAlarmTask(context, null).execute(createCleaningIntent(context));
    }

    /**
     * Creates a pending intent that starts this service.
     *
     * @param context Context
     * @return PendingIntent
     */
    private static PendingIntent createCleaningIntent(Context context) {
        // Request code 0 and the same Intent make this equal to the scheduled PendingIntent, which
        // is what cancel() hands over. FLAG_UPDATE_CURRENT reuses an existing one instead of
        // adding a second.
        return PendingIntent.getService(context, 0,
            new Intent(context, PowerConsumptionScannerDbCleaningService.class),
            PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
