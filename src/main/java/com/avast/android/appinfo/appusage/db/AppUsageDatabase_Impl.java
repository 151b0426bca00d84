/*
 * A Room database with two tables: appusage, holding one row per recorded app event with its time,
 * package, event code, reason, connection type and battery state, and appusagestats, holding
 * per-package usage counts, usage time and last use alongside a date column. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops and validates both tables and forwards
 * create and open callbacks. The invalidation tracker watches both tables, and each of the two DAO
 * getters builds one DAO instance per database on first use. clearAllTables empties both tables in
 * one transaction and then compacts the file.
 */
package com.avast.android.appinfo.appusage.db;

import java.util.HashMap;
import java.util.HashSet;

import ua.ixrorex.ams.pro.messages.AppUsageDao;
import ua.ixrorex.ams.pro.messages.AppUsageStatsDaoImpl;
import ua.ixrorex.ams.pro.messages.AppUsageDaoImpl;
import ua.ixrorex.ams.pro.messages.AppUsageStatsDao;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.TableInfo;

public class AppUsageDatabase_Impl extends AppUsageDatabase {
  /**
   * Volatile, so the unlocked first check in the getters sees a fully constructed DAO that another
   * thread has published.
   */
  private volatile AppUsageDao _appUsageDao;

  private volatile AppUsageStatsDao _appUsageStatsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number passed to the delegate is the schema version it describes; with the two hash
    // strings passed after the delegate, RoomOpenHelper decides on open whether the stored schema
    // matches this code.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column names, types and NOT NULL flags here must match validateMigration below
        // exactly; any drift makes validation throw after a migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appusage` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `event` INTEGER NOT NULL, `reason` TEXT NOT NULL, `connection_type` TEXT NOT NULL, `battery_status` INTEGER NOT NULL, `battery_percentage` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appusagestats` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `usage_count` INTEGER NOT NULL, `usage_time` INTEGER NOT NULL, `last_usage` INTEGER NOT NULL)");
        // The master table keeps a single row under a fixed id holding the schema identity hash;
        // INSERT OR REPLACE keeps it at one row when createAllTables runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"bc11d2af50c7fcc9dc14c56050e92e36\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two data tables are dropped; room_master_table stays in place and is rewritten
        // by createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `appusage`");
        _db.execSQL("DROP TABLE IF EXISTS `appusagestats`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The null guard covers the case where no callbacks were registered; callbacks run only
        // after the tables have been created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and invalidation tracking is started before user callbacks run,
        // so callbacks that query or observe the tables find both ready.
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
        // Builds the expected shape of appusage: eight NOT NULL columns, _id as the only
        // primary-key column at position 1, no foreign keys and no indices. TableInfo.read reads
        // the real shape from the database, and any difference throws an IllegalStateException
        // listing both, which aborts the open.
        final HashMap<String, TableInfo.Column> _columnsAppusage = new HashMap<String, TableInfo.Column>(8);
        _columnsAppusage.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsAppusage.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsAppusage.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0));
        _columnsAppusage.put("event", new TableInfo.Column("event", "INTEGER", true, 0));
        _columnsAppusage.put("reason", new TableInfo.Column("reason", "TEXT", true, 0));
        _columnsAppusage.put("connection_type", new TableInfo.Column("connection_type", "TEXT", true, 0));
        _columnsAppusage.put("battery_status", new TableInfo.Column("battery_status", "INTEGER", true, 0));
        _columnsAppusage.put("battery_percentage", new TableInfo.Column("battery_percentage", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppusage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppusage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppusage = new TableInfo("appusage", _columnsAppusage, _foreignKeysAppusage, _indicesAppusage);
        final TableInfo _existingAppusage = TableInfo.read(_db, "appusage");
        if (! _infoAppusage.equals(_existingAppusage)) {
          throw new IllegalStateException("Migration didn't properly handle appusage(com.avast.android.appinfo.appusage.db.entity.AppUsage).\n"
                  + " Expected:\n" + _infoAppusage + "\n"
                  + " Found:\n" + _existingAppusage);
        }
        // Runs the same check for the six columns of appusagestats; it is reached only if appusage
        // passed.
        final HashMap<String, TableInfo.Column> _columnsAppusagestats = new HashMap<String, TableInfo.Column>(6);
        _columnsAppusagestats.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsAppusagestats.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        _columnsAppusagestats.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0));
        _columnsAppusagestats.put("usage_count", new TableInfo.Column("usage_count", "INTEGER", true, 0));
        _columnsAppusagestats.put("usage_time", new TableInfo.Column("usage_time", "INTEGER", true, 0));
        _columnsAppusagestats.put("last_usage", new TableInfo.Column("last_usage", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppusagestats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppusagestats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppusagestats = new TableInfo("appusagestats", _columnsAppusagestats, _foreignKeysAppusagestats, _indicesAppusagestats);
        final TableInfo _existingAppusagestats = TableInfo.read(_db, "appusagestats");
        if (! _infoAppusagestats.equals(_existingAppusagestats)) {
          throw new IllegalStateException("Migration didn't properly handle appusagestats(com.avast.android.appinfo.appusage.db.entity.AppUsageStats).\n"
                  + " Expected:\n" + _infoAppusagestats + "\n"
                  + " Found:\n" + _existingAppusagestats);
        }
      }
    }, "bc11d2af50c7fcc9dc14c56050e92e36", "3a7b52bff7d492d30606390477cc72fb");
    // The RoomOpenHelper becomes the callback of a helper built by the configured factory for the
    // named database, so create, upgrade and open events all pass through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sessionInfoBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sessionInfoBuilder);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // This method refuses to run on the main thread unless the database allows main-thread
    // queries, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so if either statement throws, neither table is
      // emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `appusage`");
      _db.execSQL("DELETE FROM `appusagestats`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction always runs; without setTransactionSuccessful it rolls the deletes back.
      super.endTransaction();
      // The checkpoint moves write-ahead-log pages into the main file, and its cursor is closed at
      // once because only that side effect matters. VACUUM is skipped while an outer transaction
      // is still open, since SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Listing both tables lets observers of either table be notified after writes that change it.
    return new InvalidationTracker(this, "appusage","appusagestats");
  }

  @Override
  public AppUsageDao getAppUsageDao() {
    // This is double-checked lazy initialization. The fast path reads the volatile field without
    // locking, and only first-time callers synchronize on the database object. The second null
    // check inside the lock ensures that at most one AppUsageDaoImpl is created when threads race.
    if (_appUsageDao != null) {
      return _appUsageDao;
    } else {
      synchronized(this) {
        if(_appUsageDao == null) {
          _appUsageDao = new AppUsageDaoImpl(this);
        }
        return _appUsageDao;
      }
    }
  }

  @Override
  public AppUsageStatsDao getAppEventDao() {
    // The stats DAO uses the same pattern and the same lock (this) as the other getter, so
    // first-time creation of one DAO briefly blocks first-time creation of the other.
    if (_appUsageStatsDao != null) {
      return _appUsageStatsDao;
    } else {
      synchronized(this) {
        if(_appUsageStatsDao == null) {
          _appUsageStatsDao = new AppUsageStatsDaoImpl(this);
        }
        return _appUsageStatsDao;
      }
    }
  }
}
