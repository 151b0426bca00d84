/*
 * Defines the Room database that holds CPU jiffy measurements in two tables, JiffMeasurement and
 * LastJiffMeasurement. A RoomOpenHelper delegate creates, drops and validates that schema at
 * version 2, and the configuration's SQLite open-helper factory wraps the delegate. On open, the
 * delegate records the database and starts the invalidation tracker, which watches both tables.
 * Each DAO accessor lazily creates one instance that all callers share. clearAllTables empties
 * both tables in one transaction, then checkpoints and vacuums the file.
 */
package com.avast.android.appinfo.usedresources.scanner.cpu.db;

import java.util.HashMap;
import java.util.HashSet;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import ua.ixrorex.ams.pro.messages.JiffMeasurementDao;
import ua.ixrorex.ams.pro.messages.JiffMeasurementDaoImpl;
import ua.ixrorex.ams.pro.messages.LastJiffMeasurementDao;
import ua.ixrorex.ams.pro.messages.LastJiffMeasurementDaoImpl;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.TableInfo;

public class CpuMeasurementDatabase_Impl extends CpuMeasurementDatabase {
    /**
     * Volatile so that the unlocked null check in jiffMeasurementDao sees a fully built instance
     * published by another thread; null until first requested.
     */
    private volatile JiffMeasurementDao _jiffMeasurementDao;

    /**
     * Volatile for the same reason, serving lastJiffMeasurementDao.
     */
    private volatile LastJiffMeasurementDao _lastJiffMeasurementDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 2; RoomOpenHelper compares it with the stored version to choose between
        // creating, migrating or only opening.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column is NOT NULL and _id autoincrements; validateMigration must list the
                // same names, types and nullability, or its check throws.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `JiffMeasurement` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `process_jiffies` INTEGER NOT NULL, `total_jiffies` INTEGER NOT NULL, `process_time` INTEGER NOT NULL, `boot_timestamp` INTEGER NOT NULL, `sent` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LastJiffMeasurement` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `pid` INTEGER NOT NULL, `process_jiffies` INTEGER NOT NULL, `total_jiffies` INTEGER NOT NULL, `boot_time` INTEGER NOT NULL)");
                // Room keeps the identity hash under the fixed id 42; it must equal the first hash
                // string passed to RoomOpenHelper below, or opening fails with a schema mismatch.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"864035f07f30f34f89ce951efad02dc9\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only the two entity tables; room_master_table stays in place.
                _db.execSQL("DROP TABLE IF EXISTS `JiffMeasurement`");
                _db.execSQL("DROP TABLE IF EXISTS `LastJiffMeasurement`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // Callbacks run in registration order; the null check covers a database with no
                // callbacks.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is recorded and the invalidation tracker initialised before any
                // onOpen callback runs.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Expected schema for JiffMeasurement, sized for its 7 columns; the last Column
                // argument is the primary-key position, so only _id has 1.
                final HashMap<String, TableInfo.Column> _columnsJiffMeasurement = new HashMap<String, TableInfo.Column>(7);
                _columnsJiffMeasurement.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
                _columnsJiffMeasurement.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0));
                _columnsJiffMeasurement.put("process_jiffies", new TableInfo.Column("process_jiffies", "INTEGER", true, 0));
                _columnsJiffMeasurement.put("total_jiffies", new TableInfo.Column("total_jiffies", "INTEGER", true, 0));
                _columnsJiffMeasurement.put("process_time", new TableInfo.Column("process_time", "INTEGER", true, 0));
                _columnsJiffMeasurement.put("boot_timestamp", new TableInfo.Column("boot_timestamp", "INTEGER", true, 0));
                _columnsJiffMeasurement.put("sent", new TableInfo.Column("sent", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysJiffMeasurement = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesJiffMeasurement = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoJiffMeasurement = new TableInfo("JiffMeasurement", _columnsJiffMeasurement, _foreignKeysJiffMeasurement, _indicesJiffMeasurement);
                // TableInfo.read inspects the live table, and equality compares columns, foreign
                // keys and indices, so a migration that changes a type or adds an index makes this
                // throw.
                final TableInfo _existingJiffMeasurement = TableInfo.read(_db, "JiffMeasurement");
                if (! _infoJiffMeasurement.equals(_existingJiffMeasurement)) {
                    throw new IllegalStateException("Migration didn't properly handle JiffMeasurement(com.avast.android.appinfo.usedresources.scanner.cpu.db.entity.JiffMeasurement).\n"
                            + " Expected:\n" + _infoJiffMeasurement + "\n"
                            + " Found:\n" + _existingJiffMeasurement);
                }
                // Same check for LastJiffMeasurement, whose 6 columns have pid and boot_time in
                // place of process_time, boot_timestamp and sent.
                final HashMap<String, TableInfo.Column> _columnsLastJiffMeasurement = new HashMap<String, TableInfo.Column>(6);
                _columnsLastJiffMeasurement.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
                _columnsLastJiffMeasurement.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0));
                _columnsLastJiffMeasurement.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0));
                _columnsLastJiffMeasurement.put("process_jiffies", new TableInfo.Column("process_jiffies", "INTEGER", true, 0));
                _columnsLastJiffMeasurement.put("total_jiffies", new TableInfo.Column("total_jiffies", "INTEGER", true, 0));
                _columnsLastJiffMeasurement.put("boot_time", new TableInfo.Column("boot_time", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLastJiffMeasurement = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLastJiffMeasurement = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLastJiffMeasurement = new TableInfo("LastJiffMeasurement", _columnsLastJiffMeasurement, _foreignKeysLastJiffMeasurement, _indicesLastJiffMeasurement);
                final TableInfo _existingLastJiffMeasurement = TableInfo.read(_db, "LastJiffMeasurement");
                if (! _infoLastJiffMeasurement.equals(_existingLastJiffMeasurement)) {
                    throw new IllegalStateException("Migration didn't properly handle LastJiffMeasurement(com.avast.android.appinfo.usedresources.scanner.cpu.db.entity.LastJiffMeasurement).\n"
                            + " Expected:\n" + _infoLastJiffMeasurement + "\n"
                            + " Found:\n" + _existingLastJiffMeasurement);
                }
            }
        }, "864035f07f30f34f89ce951efad02dc9", "1782b5467241559c306e2b6c9f99ed20");
        // Registering the RoomOpenHelper as the SQLite callback routes create, upgrade and open
        // events to the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
      // Throws on the main thread before any database work starts.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
        // Both DELETEs share one transaction, so neither table is emptied unless both statements
        // succeed.
        super.beginTransaction();
        _db.execSQL("DELETE FROM `JiffMeasurement`");
        _db.execSQL("DELETE FROM `LastJiffMeasurement`");
        super.setTransactionSuccessful();
      } finally {
        super.endTransaction();
        // Runs in finally even after a failed delete; the FULL checkpoint copies WAL pages into
        // the main file before VACUUM compacts it.
        _db.query("PRAGMA wal_checkpoint(FULL)").close();
        // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
        // still open on this connection.
        if (!_db.inTransaction()) {
          _db.execSQL("VACUUM");
        }
      }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only writes to the tables named here notify observers.
        return new InvalidationTracker(this, "JiffMeasurement", "LastJiffMeasurement");
    }

    @Override
    public JiffMeasurementDao jiffMeasurementDao() {
        // Double-checked locking: the fast path skips the lock, and the second check inside it
        // ensures that two threads racing past the first check still create only one DAO.
        if (_jiffMeasurementDao != null) {
            return _jiffMeasurementDao;
        } else {
            synchronized(this) {
                if(_jiffMeasurementDao == null) {
                    _jiffMeasurementDao = new JiffMeasurementDaoImpl(this);
                }
                return _jiffMeasurementDao;
            }
        }
    }

    @Override
    public LastJiffMeasurementDao lastJiffMeasurementDao() {
        // Same lazy single-instance pattern as jiffMeasurementDao, guarded by the same monitor.
        if (_lastJiffMeasurementDao != null) {
            return _lastJiffMeasurementDao;
        } else {
            synchronized(this) {
                if(_lastJiffMeasurementDao == null) {
                    _lastJiffMeasurementDao = new LastJiffMeasurementDaoImpl(this);
                }
                return _lastJiffMeasurementDao;
            }
        }
    }
}
