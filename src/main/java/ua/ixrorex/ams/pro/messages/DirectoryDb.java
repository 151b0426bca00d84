/*
 * Gives query access to a directory database of app leftover records and standalone directories,
 * through ORMLite DAOs over a lazily created open helper. Before the leftover DAO is handed out, a
 * count query tests the file. Any failure goes to recoverFromError, which tracks the error,
 * restores the file from a backup or an asset and reopens it. The test is repeated while a backup
 * restore succeeds. restoreFromStream swaps in a new file and drops the helper, so the next DAO
 * call reopens it.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.os.SystemClock;

import com.avast.android.cleanercore.exception.DbOpenException;
import com.avast.android.cleanercore.internal.directorydb.model.AloneDir;
import com.avast.android.cleanercore.internal.directorydb.model.AppLeftOver;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;

import eu.inmite.android.fw.DebugLog;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.List;

/**
 * Database handler for the directory database
 */
public class DirectoryDb implements IService {

    /**
     * Null until the first DAO call, and set back to null by restoreFromStream. The synchronized
     * DAO getters create it again when needed.
     */
    private DirectoryDbOpenHelper dbHelper = null;
    private Context context;

    // Time spend in queries for all the lifetime. Used for profiling.
    public static long queryTimeTotal = 0;

    public DirectoryDb(Context context) {
        this.context = context;
    }

    private synchronized Dao<AppLeftOver, Integer> getAppLeftOverDao() throws DbOpenException {
        if (dbHelper == null) {
            dbHelper = new DirectoryDbOpenHelper(context);
            DebugLog.b("DirectoryDb.getAppLeftOverDao() - init DirectoryDbOpenHelper");
        }

        // retry as long as the db was restored from backup
        boolean retry;
        // Each pass runs a count query. recoverFromError returns true only after a backup restore,
        // so a restored backup is tested again. An asset restore or a failed recovery ends the
        // loop, and the DAO is returned without another test.
        do {
            try {
                // Test db file for errors
                dbHelper.getDao(AppLeftOver.class).queryBuilder().countOf();
                retry = false;
            } catch (Exception e) {
                retry = recoverFromError(e);
            }
        } while (retry);

        try {
            return dbHelper.getDao(AppLeftOver.class);
        } catch (SQLException e) {
            // Wraps SQLException in DbOpenException, so callers handle a single checked type.
            throw new DbOpenException(e);
        }
    }

    /**
     * Try to handle error - in case disk image is malformed, try to replace it with backup or asset
     */
    private boolean recoverFromError(Exception e) throws DbOpenException {
        ScannerSettings settings = eu.inmite.android.fw.a.a(ScannerSettings.class);
        boolean restoredFromBackup = false;
        boolean isWritableError = false;

        try {
            // Writable-database failures are recognised only by this substring in the exception
            // message.
            isWritableError = e.getMessage().indexOf("Getting a writable database") > -1;

            // track error everywhere
            if (!settings.isWritableErrorTracked() || !isWritableError) {
                ScannerTracking.trackError("recreateDBFromAssets", e.toString() + ": " + (isWritableError ? "Getting a writable database failed" : e.getMessage()), null);
                long freeSpace = eu.inmite.android.fw.a.a(DeviceStorageManager.class).getInternalFreeSize();
                ScannerTracking.trackError("recreateDBPath", dbHelper.getDbFile().getPath() + " (" + dbHelper.getDbFile().exists() + ")", freeSpace);

                DebugLog.c("DirectoryDb - DB is corrupted, try to recreate it from backup or assets", e);

                // is rooted?
                if (isWritableError) {
                    ScannerTracking.trackError("rootedPhone", RootDetector.checkRoot(context).rooted ? "rooted" : "normal", null);
                }
            }

            // Closed before the restore so the helper no longer holds the file while it is
            // replaced.
            dbHelper.close();

            // try to restore from backup first
            restoredFromBackup = dbHelper.restoreDb();

            // track repair success
            ScannerTracking.trackError("recreateDBType", restoredFromBackup ? "backup" : "assets", null);

            // reopen cleaned db file
            dbHelper = new DirectoryDbOpenHelper(context);

            // The flag is set only for a writable error that a backup could not fix, so repeats of
            // it are no longer tracked.
            if (!settings.isWritableErrorTracked() && !restoredFromBackup && isWritableError) {
                settings.setWritableErrorTracked();
            }
        } catch (IOException e2) {
            if (!settings.isWritableErrorTracked() || !isWritableError) {
                ScannerTracking.trackError("recreateDBFromAssets2", e2.toString() + ": " + e2.getMessage(), null);

                if (!restoredFromBackup && isWritableError) {
                    settings.setWritableErrorTracked();
                }
            }
            // An IO failure during restore propagates out of getAppLeftOverDao as DbOpenException,
            // which ends the test loop.
            throw new DbOpenException(e2);
        } catch (Exception e3) {
            // Other failures are only logged. The method then returns the current
            // restoredFromBackup value.
            DebugLog.c("DirectoryDb.getAppLeftOverDao() - error handling failed", e3);
        }

        return restoredFromBackup;
    }

    private synchronized Dao<AloneDir, Integer> getAloneDirsDao() throws DbOpenException, SQLException {
        if (dbHelper == null) {
            dbHelper = new DirectoryDbOpenHelper(context);
            DebugLog.b("DirectoryDb.getAloneDirsDao() - init DirectoryDbOpenHelper");
        }
        // No test or recovery step runs for this DAO, unlike getAppLeftOverDao.
        return dbHelper.getDao(AloneDir.class);
    }

    // release db connection to allow adding new db
    public synchronized void restoreFromStream(InputStream stream, long permSize) throws IOException, DbOpenException {
        try {
            // A 400 ms pause before the helper is closed. An interrupt is ignored and the copy
            // still proceeds.
            Thread.sleep(400);
        } catch (InterruptedException e) {
        }

        if (dbHelper == null) {
            dbHelper = new DirectoryDbOpenHelper(context);
        }
        // Closed before copying so the incoming stream replaces a database that is no longer open.
        dbHelper.close();
        dbHelper.copyDbFromStream(stream, permSize);

        // reset db helper (will be recreated on next call to getAppLeftOverDao())
        dbHelper = null;
    }

    public List<AppLeftOver> getAppLeftOversByPackage(String packageName) throws DbOpenException {
        long profileStart = SystemClock.elapsedRealtime();

        List<AppLeftOver> results = null;
        try {
            QueryBuilder<AppLeftOver, Integer> queryBuilder = getAppLeftOverDao().queryBuilder();
            SelectArg selectArg = new SelectArg("packageName", packageName);
            // The given name is the left operand of LIKE and the stored column is the pattern. So
            // a stored row "com.example.%" matches "com.example.app". The value is bound through
            // SelectArg rather than pasted into the SQL.
            queryBuilder.where().raw("? like packageName", selectArg);
            results = queryBuilder.query();
        } catch (SQLException e) {
            DebugLog.c("DirectoryDb error " + e.getMessage(), e);
        }

        // Elapsed time is added even when the query failed.
        queryTimeTotal += (SystemClock.elapsedRealtime() - profileStart);
        return results;
    }

    public List<AppLeftOver> getAppLeftOversByResidualDir(String residualProbablePath) throws DbOpenException {
        long profileStart = SystemClock.elapsedRealtime();

        List<AppLeftOver> results = null;
        try {
            // strip leading and trailing slash
            if (residualProbablePath.startsWith("/")) {
                residualProbablePath = residualProbablePath.substring(1);
            }
            if (residualProbablePath.endsWith("/")) {
                residualProbablePath = residualProbablePath.substring(0, residualProbablePath.length() - 1);
            }

            QueryBuilder<AppLeftOver, Integer> queryBuilder = getAppLeftOverDao().queryBuilder();
            SelectArg selectArg = new SelectArg(residualProbablePath);
            // This is an exact match, unlike the LIKE lookup by package.
            queryBuilder.where().eq("residualDir", selectArg);
            results = queryBuilder.query();
        } catch (SQLException e) {
            DebugLog.c("DirectoryDb error " + e.getMessage(), e);
        }

        queryTimeTotal += (SystemClock.elapsedRealtime() - profileStart);
        return results;
    }

    public List<AloneDir> getAllNonAppRelatedDirs() throws DbOpenException, SQLException {
        try {
            return getAloneDirsDao().queryForAll();
        } catch (SQLException e) {
            DebugLog.c("DirectoryDb.getAllNonAppRelatedDirs() error " + e.getMessage(), e);
            // The SQLException is logged, then rethrown wrapped with the original as its cause.
            throw new SQLException("Database error", e);
        }
    }

    public long getNumberOfRecords() {
        try {
            // Returns -1 on any failure, which keeps it distinct from 0 for an empty table.
            return getAppLeftOverDao().queryBuilder().countOf();
        } catch (Exception e) {
            DebugLog.c("DirectoryDb.getNumberOfRecords() error " + e.getMessage(), e);
        }
        return -1;
    }

    public long getDbTimestamp() {
        // A fixed value is returned before any DAO call has created the helper, and after
        // restoreFromStream has reset it.
        if (dbHelper == null) {
            // fixed fallback timestamp while no helper exists
            return 1516973226410L;
        } else {
            return dbHelper.getLastModification();
        }
    }

}
