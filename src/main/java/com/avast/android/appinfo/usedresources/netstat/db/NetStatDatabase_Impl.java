/*
 * Implements the Room database behind NetStatDatabase with a single netstat table at schema
 * version 1. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates
 * that table, forwards create and open events to registered callbacks, and starts invalidation
 * tracking on open. clearAllTables empties the table off the main thread and then compacts the
 * file. getDao builds one NetstatDaoImpl lazily and returns that same instance on every later
 * call.
 */
package com.avast.android.appinfo.usedresources.netstat.db;

import java.util.HashMap;
import java.util.HashSet;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import ua.ixrorex.ams.pro.messages.NetStatDao;
import ua.ixrorex.ams.pro.messages.NetstatDaoImpl;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.TableInfo;

public class NetStatDatabase_Impl extends NetStatDatabase {
  /**
   * The field is volatile so that the unlocked read in getDao sees a fully constructed DAO
   * published by another thread.
   */
  private volatile NetStatDao _netStatDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version. The first string matches the
    // identity_hash that createAllTables writes, and RoomOpenHelper compares it with the stored
    // value when the database opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `netstat` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `mobile_rx` INTEGER NOT NULL, `mobile_tx` INTEGER NOT NULL, `wifi_rx` INTEGER NOT NULL, `wifi_tx` INTEGER NOT NULL, `boot_timestamp` INTEGER NOT NULL, `is_diff` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 together with INSERT OR REPLACE keeps exactly one row in
        // room_master_table, however many times this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2841487c972ecfa6e8d640960126e3ef\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only netstat is dropped. room_master_table stays and is overwritten by the next
        // createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `netstat`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were added to the builder, so the check avoids a
        // NullPointerException.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker setup and the callbacks run, so they already
        // see an open database.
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
        // Rebuilds the expected shape of netstat: the last argument is the primary-key position, 1
        // for _id and 0 for every other column, and all nine columns are NOT NULL with no foreign
        // keys or indices. It then compares this with what is actually on disk.
        final HashMap<String, TableInfo.Column> _columnsNetstat = new HashMap<String, TableInfo.Column>(9);
        _columnsNetstat.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsNetstat.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0));
        _columnsNetstat.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0));
        _columnsNetstat.put("mobile_rx", new TableInfo.Column("mobile_rx", "INTEGER", true, 0));
        _columnsNetstat.put("mobile_tx", new TableInfo.Column("mobile_tx", "INTEGER", true, 0));
        _columnsNetstat.put("wifi_rx", new TableInfo.Column("wifi_rx", "INTEGER", true, 0));
        _columnsNetstat.put("wifi_tx", new TableInfo.Column("wifi_tx", "INTEGER", true, 0));
        _columnsNetstat.put("boot_timestamp", new TableInfo.Column("boot_timestamp", "INTEGER", true, 0));
        _columnsNetstat.put("is_diff", new TableInfo.Column("is_diff", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetstat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetstat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetstat = new TableInfo("netstat", _columnsNetstat, _foreignKeysNetstat, _indicesNetstat);
        final TableInfo _existingNetstat = TableInfo.read(_db, "netstat");
        // Any difference in a column's name, type, nullability or key position fails the open with
        // both shapes in the message, rather than running queries against a table that does not
        // match.
        if (! _infoNetstat.equals(_existingNetstat)) {
          throw new IllegalStateException("Migration didn't properly handle netstat(com.avast.android.appinfo.usedresources.netstat.db.entity.NetStat).\n"
                  + " Expected:\n" + _infoNetstat + "\n"
                  + " Found:\n" + _existingNetstat);
        }
      }
    }, "2841487c972ecfa6e8d640960126e3ef", "8aea3097c2dc0fb102d1c36e3d92949f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, so the SQLite implementation can be
    // swapped without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws when called on the main thread, unless main-thread queries were
    // allowed in the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `netstat`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even when the delete fails. It then checkpoints the
      // WAL into the main file and vacuums only when no outer transaction is still open, because
      // SQLite rejects VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers of netstat are notified through this tracker after writes that go through Room.
    return new InvalidationTracker(this, "netstat");
  }

  @Override
  public NetStatDao getDao() {
    // Double-checked locking: the common path returns without taking the lock, and the second null
    // check stops two threads from each creating a DAO.
    if (_netStatDao != null) {
      return _netStatDao;
    } else {
      synchronized(this) {
        if(_netStatDao == null) {
          _netStatDao = new NetstatDaoImpl(this);
        }
        return _netStatDao;
      }
    }
  }
}
