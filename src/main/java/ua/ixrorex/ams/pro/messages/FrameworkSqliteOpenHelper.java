/*
 * Adapts the framework SQLiteOpenHelper to the SessionInfo interface. The inner OpenHelper
 * forwards each lifecycle event to a Callback, passing it an AppFilter built from the raw
 * SQLiteDatabase. That AppFilter is cached in a one-element array that the corruption handler also
 * reads. getDatabase goes through openDatabase, which reopens the database after an upgrade or
 * downgrade so that Callback.onOpen fires only for a plain open. close clears the cached
 * AppFilter, so the next open builds a new one.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** An implementation of {@link SessionInfo} that uses the framework SQLite implementation. */
class FrameworkSqliteOpenHelper implements SessionInfo {

    /**
     * Created once in the constructor; every call on this object delegates to it.
     */
    private final OpenHelper helper;

    FrameworkSqliteOpenHelper(Context context, String name, Callback callback) {
        helper = createHelper(context, name, callback);
    }

    private OpenHelper createHelper(Context context, String name, Callback callback) {
        // The anonymous error handler is built inside the argument list of super(...), where
        // instance fields can't yet be referenced. The one-element array lets the handler and the
        // databaseHolder field share one slot.
        AppFilter[] dbRef = new AppFilter[1];
        return new OpenHelper(context, name, dbRef, callback);
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getDatabase() {
        return helper.openDatabase();
    }

    static class OpenHelper extends SQLiteOpenHelper {

        final AppFilter[] databaseHolder;
        final Callback callback;
        private boolean upgrading;

        OpenHelper(
                Context context,
                String name,
                final AppFilter[] dbRef,
                final Callback callback) {
            super(
                    context,
                    name,
                    null,
                    callback.version,
                    new DatabaseErrorHandler() {
                        @Override
                        public void onCorruption(SQLiteDatabase dbObj) {
                            // If corruption is reported before any callback or open has wrapped
                            // the database, the slot is still null and the Callback is not told.
                            AppFilter db = dbRef[0];
                            if (db != null) {
                                callback.onCorruption(db);
                            }
                        }
                    });
            this.callback = callback;
            this.databaseHolder = dbRef;
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            callback.onCreate(wrapDatabase(sqLiteDatabase));
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            // Marks that this open ran a schema change, so onOpen skips its dispatch and
            // openDatabase knows to reopen.
            upgrading = true;
            callback.onUpgrade(wrapDatabase(sqLiteDatabase), oldVersion, newVersion);
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            callback.onConfigure(wrapDatabase(db));
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            upgrading = true;
            callback.onDowngrade(wrapDatabase(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            if (!upgrading) {
                // The onOpen() callback is called by the SQLiteOpenHelper after onCreate and
                // onUpgrade. We only want to dispatch that event if it is a real open event and
                // not one following an upgrade or downgrade.
                callback.onOpen(wrapDatabase(db));
            }
        }

        @Override
        public synchronized void close() {
            super.close();
            // Clearing the slot after the framework close makes the next wrapDatabase build a
            // fresh AppFilter instead of returning one around the closed handle.
            databaseHolder[0] = null;
        }

        AppFilter wrapDatabase(SQLiteDatabase sqLiteDatabase) {
            // Reuses the existing AppFilter, so onConfigure, onCreate, onUpgrade and onOpen all
            // hand the Callback the same object during one open.
            if (databaseHolder[0] == null) {
                databaseHolder[0] = new AppFilter(sqLiteDatabase);
            }
            return databaseHolder[0];
        }

        synchronized SupportSQLiteDatabase openDatabase() {
            // Reset before each open; only onUpgrade or onDowngrade set it back to true while
            // getWritableDatabase runs.
            upgrading = false;
            SQLiteDatabase db = super.getWritableDatabase();
            if (upgrading) {
                // There was a downgrade or upgrade and onOpen was called as part of that, so
                // the database is closed and opened again.
                close();
                // The second call opens at the new version, so neither onUpgrade nor onDowngrade
                // runs and upgrading stays false. The recursion therefore ends after one reopen,
                // and that reopen's onOpen reaches the Callback.
                return openDatabase();
            } else {
                return wrapDatabase(db);
            }
        }
    }
}
