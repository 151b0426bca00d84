/*
 * Keeps one row per package for the app-locking notification, each with an ignored flag and a
 * shown flag, on top of BaseNotifyingDao. Every method is synchronized and looks rows up by
 * package_name through a SelectArg. A SQLException is logged and turned into false, an empty list
 * or no write, so callers never see it. Changes are written by building a new LockableApp that
 * keeps the stored id, rather than by editing the fetched row. removeApp keeps ignored rows, so an
 * ignore choice survives removal.
 */
package com.avast.android.mobilesecurity.applocking.db.dao;

import com.avast.android.mobilesecurity.applocking.db.model.LockableApp;
import com.avast.android.mobilesecurity.ormlite.dao.BaseNotifyingDao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.messages.FeatureNames;

public class LockableAppDaoImpl extends BaseNotifyingDao<LockableApp, Integer> implements AppLockingDao {

    public LockableAppDaoImpl(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, LockableApp.class);
    }

    @Override
    public synchronized void setIgnored(String packageName, boolean isIgnored) {

        // SelectArg binds the package name as a query parameter instead of pasting it into the
        // SQL.
        SelectArg selectArg = new SelectArg();
        selectArg.setValue(packageName);
        try {
            // Only the first matching row is read, or null when none exists.
            LockableApp app = queryBuilder().where().eq("package_name", selectArg).queryForFirst();

            // An unknown package gets a new row. An existing row is updated only when the flag
            // really changes, keeping its id, package name and shown flag. For example, a row with
            // ignored=false is rewritten by a call with true, while a call with false writes
            // nothing.
            if ( app == null ) {
                create(new LockableApp(packageName, isIgnored));
            } else if ( app.isIgnored() != isIgnored ) {
                update(new LockableApp(app.getId(), app.getPackageName(), isIgnored, app.wasShown()));
            }
        } catch ( SQLException e ) {
            FeatureNames.database.error(e, "Can't set app " +  packageName + " as ignored for App Locking notification.");
        }
    }

    @Override
    public synchronized boolean isIgnored(String packageName) {
        SelectArg selectArg = new SelectArg();
        selectArg.setValue(packageName);

        try {
            LockableApp app = queryBuilder().where().eq("package_name", selectArg).queryForFirst();
            if ( app == null ) {
                // A package with no row counts as not ignored.
                return false;
            } else {
                return app.isIgnored();
            }
        } catch ( SQLException e ) {
            FeatureNames.database.error(e, "Can't check if app " +  packageName + " is ignored for App Locking notification.");
            return false;
        }
    }

    @Override
    public synchronized void markAsShown(String packageName) {
        SelectArg selectArg = new SelectArg();
        selectArg.setValue(packageName);

        try {
            LockableApp item = queryBuilder().where().eq("package_name", selectArg).queryForFirst();

            // Only existing rows are marked. For an unknown package nothing is created, so calling
            // this before setIgnored leaves no trace but a warning.
            if ( item != null ) {
                update(new LockableApp(item.getId(), item.getPackageName(), item.isIgnored(), true));
            } else {
                FeatureNames.database.warn("Can't mark item (which is NOT in DB) as shown.");
            }
        } catch ( SQLException e ) {
            FeatureNames.database.error(e, "Can't set app " + packageName + " as ignored for App Locking notification.");
        }
    }

    @Override
    public synchronized boolean wasNotificationShown(String packageName) {
        SelectArg selectArg = new SelectArg();
        selectArg.setValue(packageName);

        try {
            LockableApp app = queryBuilder().where().eq("package_name", selectArg).queryForFirst();

            if ( app == null ) {
                return false;
            } else {
                // An ignored row reports false even if it was shown; for example, ignored=true
                // with shown=true gives false.
                return !app.isIgnored() && app.wasShown() == true;
            }
        } catch ( SQLException e ) {
            FeatureNames.database.error(e, "Can't check if notification for app " +  packageName +  " was shown.");
            return false;
        }
    }

    @Override
    public synchronized List<LockableApp> getUnignoredApps() {
        List<LockableApp> list = new ArrayList<>();

        try {
            // Always returns a fresh list, which is empty when no rows match or the query fails.
            List<LockableApp> listOfApps = queryBuilder().where().eq("ignore", false).query();
            if ( listOfApps != null && !listOfApps.isEmpty() ) {
                list.addAll(listOfApps);
            }
        } catch ( SQLException e ) {
            FeatureNames.database.error(e, "Can't build list of unignored apps for which notification is to be shown.");
        }

        return list;
    }

    @Override
    public synchronized List<LockableApp> getAppsToNotify() {
        List<LockableApp> list = new ArrayList<>();

        try {
            // A row must be not ignored and already shown, the same rows for which
            // wasNotificationShown returns true.
            List<LockableApp> listOfApps = queryBuilder().where()
                .eq("ignore", false)
                .and()
                .eq("shown", true)
                .query();

            if ( listOfApps != null && !listOfApps.isEmpty() ) {
                list.addAll(listOfApps);
            }
        } catch ( SQLException e ) {
            FeatureNames.database.error(e, "Can't build list of unignored apps for which notification is to be shown.");
        }

        return list;
    }

    @Override
    public synchronized void removeApp(String packageName) {
        SelectArg selectArg = new SelectArg();
        selectArg.setValue(packageName);

        try {
            LockableApp app = queryBuilder().where().eq("package_name", selectArg).queryForFirst();

            if ( app == null ) {
                FeatureNames.database.warn("Can't remove item that is not in DB.");
            } else {
                // Ignored rows are kept. Otherwise the delete matches on the package name, so it
                // removes every row with that name, not just the first one found.
                if ( !app.isIgnored() ) {
                    DeleteBuilder<LockableApp, Integer> delete = deleteBuilder();
                    delete.where().eq("package_name", app.getPackageName());
                    delete.delete();
                }
            }
        } catch ( SQLException e ) {
            FeatureNames.database.error(e, "Can't set app " +  packageName + " as ignored for App Locking notification.");
        }
    }
}
