/*
 * Data access for the LastJiffMeasurement table, which holds per-process jiffy counts tagged with
 * a pid and boot time. insert writes a whole list inside one transaction. deleteAll empties the
 * table. getLastJiffMeasurements returns the rows recorded for one exact boot time. Unlike the
 * JiffMeasurement queries, each row is built through the LastJiffMeasurement constructor after all
 * of its columns have been read.
 */
package ua.ixrorex.ams.pro.messages;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class LastJiffMeasurementDaoImpl implements LastJiffMeasurementDao {
  private final RoomDatabase database;

  /**
   * Typed at construction as an EntityInserter of LastJiffMeasurement; it holds the INSERT text
   * and the six-parameter binder.
   */
  private final EntityInserter insertAdapter;

  private final LazyCache deleteAdapter;

  public LastJiffMeasurementDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInserter<LastJiffMeasurement>(database) {
      @Override
      public String getKey() {
        // nullif(?, 0) stores an unset id of 0 as NULL. The column list order matches the bind
        // indices 1 to 6 used below.
        return "INSERT OR ABORT INTO `LastJiffMeasurement`(`_id`,`package_name`,`pid`,`process_jiffies`,`total_jiffies`,`boot_time`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bindStatement(SupportSQLiteStatement statement, LastJiffMeasurement entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getPackageName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPackageName());
        }
        // The pid sits between the package name and the jiffy counts, matching its place in the
        // column list.
        statement.bindLong(3, entity.getPid());
        statement.bindLong(4, entity.getProcessJiffies());
        statement.bindLong(5, entity.getTotalJiffies());
        statement.bindLong(6, entity.getBootTime());
      }
    };
    this.deleteAdapter = new LazyCache(database) {
      @Override
      public String getKey() {
        // No WHERE clause, so every row is removed whatever its boot time.
        final String query = "DELETE FROM LastJiffMeasurement";
        return query;
      }
    };
  }

  @Override
  public void insert(final List<LastJiffMeasurement> measurement) {
    database.beginTransaction();
    try {
      // If any row throws, the transaction is never marked successful and endTransaction discards
      // the rows already written.
      insertAdapter.insertAll(measurement);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Taken before the transaction and released in the finally block, so it goes back to the
    // adapter even if execute throws.
    final SupportSQLiteStatement stmt = deleteAdapter.get();
    database.beginTransaction();
    try {
      stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAdapter.release(stmt);
    }
  }

  @Override
  public List<LastJiffMeasurement> getLastJiffMeasurements(final long bootTimestamp) {
    // Exact match on boot_time. Rows from any other boot, earlier or later, are not returned.
    final String _sql = "\n        SELECT * FROM LastJiffMeasurement\n        WHERE boot_time = ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bootTimestamp);
    final Cursor cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfPackageName = cursor.getColumnIndexOrThrow("package_name");
      final int _cursorIndexOfPid = cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfProcessJiffies = cursor.getColumnIndexOrThrow("process_jiffies");
      final int _cursorIndexOfTotalJiffies = cursor.getColumnIndexOrThrow("total_jiffies");
      final int _cursorIndexOfBootTime = cursor.getColumnIndexOrThrow("boot_time");
      // Presized to the row count. No matching rows gives an empty list.
      final List<LastJiffMeasurement> _result = new ArrayList<LastJiffMeasurement>(cursor.getCount());
      while (cursor.moveToNext()) {
        final LastJiffMeasurement _item;
        final int _tmpId;
        _tmpId = cursor.getInt(_cursorIndexOfId);
        final String _tmpPackageName;
        _tmpPackageName = cursor.getString(_cursorIndexOfPackageName);
        final int _tmpPid;
        _tmpPid = cursor.getInt(_cursorIndexOfPid);
        final long _tmpProcessJiffies;
        _tmpProcessJiffies = cursor.getLong(_cursorIndexOfProcessJiffies);
        final long _tmpTotalJiffies;
        _tmpTotalJiffies = cursor.getLong(_cursorIndexOfTotalJiffies);
        final long _tmpBootTime;
        _tmpBootTime = cursor.getLong(_cursorIndexOfBootTime);
        // The arguments follow the constructor's order: id, package name, pid, process jiffies,
        // total jiffies, boot time. Reordering the reads above doesn't matter, but reordering
        // these arguments would swap fields.
        _item = new LastJiffMeasurement(_tmpId,_tmpPackageName,_tmpPid,_tmpProcessJiffies,_tmpTotalJiffies,_tmpBootTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      // Released after the cursor is closed, including when a column lookup throws.
      _statement.release();
    }
  }
}
