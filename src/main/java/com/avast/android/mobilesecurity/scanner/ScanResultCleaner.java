/*
 * Deletes stored scan records when bus events report that an app was uninstalled or a file was
 * deleted. An uninstall clears the virus, ignored and add-on results for the package name. A file
 * deletion clears the virus and ignored results for the path. Each delete catches its own
 * SQLException and only logs it, so a failure in one table does not stop the others and no error
 * reaches the event bus. The DAOs are held as Lazy and are only obtained when a handler first
 * calls get().
 */
package com.avast.android.mobilesecurity.scanner;

import com.avast.android.mobilesecurity.scanner.db.dao.AddonScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.model.IgnoredResult;
import com.avast.android.mobilesecurity.scanner.db.model.VirusScannerResult;
import com.j256.ormlite.stmt.DeleteBuilder;

import dagger.Lazy;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.AppUninstalledEvent;
import ua.ixrorex.ams.pro.messages.FileDeletedEvent;
import ua.ixrorex.ams.pro.messages.Loggers;
import com.squareup.otto.Subscribe;

/**
 * Removes stored scan results of uninstalled apps and deleted files.
 */
@Singleton
public class ScanResultCleaner {
    private final Lazy<VirusScannerResultDao> virusResultDao;
    private final Lazy<AddonScannerResultDao> addonResultDao;
    private final Lazy<IgnoredResultDao> ignoredResultDao;

    @Inject
    public ScanResultCleaner(Lazy<VirusScannerResultDao> virusResultDao, Lazy<AddonScannerResultDao> addonResultDao, Lazy<IgnoredResultDao> ignoredResultDao) {
        this.virusResultDao = virusResultDao;
        this.addonResultDao = addonResultDao;
        this.ignoredResultDao = ignoredResultDao;
    }

    @Subscribe
    public void onAppUninstalled(AppUninstalledEvent event) {
        // Add-on results are cleared only by package here. onFileDeleted leaves the add-on table
        // untouched.
        removeVirusResultsForPackage(event.getPackageName());
        removeIgnoredResultsForPackage(event.getPackageName());
        removeAddonResultsForPackage(event.getPackageName());
    }

    @Subscribe
    public void onFileDeleted(FileDeletedEvent event) {
        removeVirusResultsForPath(event.getPath());
        removeIgnoredResultsForPath(event.getPath());
    }

    private void removeVirusResultsForPackage(String packageName) {
        try {
            virusResultDao.get().deleteByPackageName(packageName);
        } catch (SQLException e) {
            // The error is logged, not rethrown, so the ignored and add-on deletes that follow
            // still run.
            Loggers.SCANNER.error(e, "Failed to remove VirusScannerResult item.");
        }
    }

    private void removeVirusResultsForPath(String path) {
        try {
            DeleteBuilder<VirusScannerResult, Integer> deleteBuilder = virusResultDao.get()
                    .deleteBuilder();
            // Matches the "path" column exactly. Every virus record with that path is removed,
            // whatever its package, and records for other paths stay.
            deleteBuilder.where().eq("path", path);
            deleteBuilder.delete();
        } catch (SQLException e) {
            Loggers.SCANNER.error(e, "Failed to remove VirusScannerResult item.");
        }
    }

    private void removeIgnoredResultsForPackage(String packageName) {
        try {
            final DeleteBuilder<IgnoredResult, Integer> deleteBuilder = ignoredResultDao.get()
                    .deleteBuilder();
            // Removes every ignored entry whose package_name equals the uninstalled package,
            // whatever its path.
            deleteBuilder.where().eq("package_name", packageName);
            deleteBuilder.delete();
        } catch (SQLException e) {
            Loggers.SCANNER.error(e, "Failed to remove IgnoredResult item.");
        }
    }

    private void removeIgnoredResultsForPath(String path) {
        try {
            final DeleteBuilder<IgnoredResult, Integer> deleteBuilder = ignoredResultDao.get()
                    .deleteBuilder();
            // Matches on path rather than package, so ignored entries for the deleted file go
            // regardless of which package they name.
            deleteBuilder.where().eq("path", path);
            deleteBuilder.delete();
        } catch (SQLException e) {
            Loggers.SCANNER.error(e, "Failed to remove IgnoredResult item.");
        }
    }

    private void removeAddonResultsForPackage(String packageName) {
        try {
            // Uses the DAO's own deleteByPackageName rather than a DeleteBuilder, so the matching
            // rule is defined in the DAO.
            addonResultDao.get().deleteByPackageName(packageName);
        } catch (SQLException e) {
            Loggers.SCANNER.error(e, "Failed to remove AddonScannerResult item.");
        }
    }
}
