/*
 * Room-style data access for the JiffMeasurement table. Writes run in a RoomDatabase transaction
 * that is committed only if the work returns normally. Insert, update and delete-by-boot-time SQL
 * comes from adapter objects built once in the constructor, each supplying its SQL through getKey
 * and, for the entity writes, a binder that fills the columns in declared order. The two queries
 * bind a boot timestamp and map each unsent row back into a JiffMeasurement through its setters.
 * deleteByPackages builds its SQL per call, because the number of IN placeholders depends on the
 * set size.
 */
package ua.ixrorex.ams.pro.messages;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class JiffMeasurementDaoImpl implements JiffMeasurementDao {
  private final RoomDatabase database;

  /**
   * Typed at construction as an EntityInserter of JiffMeasurement; it holds the INSERT text and
   * the binder for its seven parameters.
   */
  private final EntityInserter insertAdapter;

  private final SizeCalculator updateAdapter;

  private final LazyCache deleteAdapter;

  public JiffMeasurementDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInserter<JiffMeasurement>(database) {
      @Override
      public String getKey() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set is not
        // stored with key 0. OR ABORT makes a constraint violation throw, and the enclosing
        // transaction is then ended without being marked successful.
        return "INSERT OR ABORT INTO `JiffMeasurement`(`_id`,`package_name`,`process_jiffies`,`total_jiffies`,`process_time`,`boot_timestamp`,`sent`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bindStatement(SupportSQLiteStatement statement, JiffMeasurement entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getPackageName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPackageName());
        }
        statement.bindLong(3, entity.getProcessJiffies());
        statement.bindLong(4, entity.getTotalJiffies());
        statement.bindLong(5, entity.getProcessTime());
        statement.bindLong(6, entity.getBootTime());
        // The boolean is stored as 1 or 0; the queries read it back as true for any nonzero value.
        statement.bindLong(7, entity.getSent() ? 1L : 0L);
      }
    };
    this.updateAdapter = new SizeCalculator<JiffMeasurement>(database) {
      @Override
      public String getKey() {
        // The key is bound twice: as the new _id value and in the WHERE clause. The row keeps its
        // id, and an entity whose id matches no row updates nothing.
        return "UPDATE OR ABORT `JiffMeasurement` SET `_id` = ?,`package_name` = ?,`process_jiffies` = ?,`total_jiffies` = ?,`process_time` = ?,`boot_timestamp` = ?,`sent` = ? WHERE `_id` = ?";
      }

      @Override
      public void accumulate(SupportSQLiteStatement statement, JiffMeasurement entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getPackageName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPackageName());
        }
        statement.bindLong(3, entity.getProcessJiffies());
        statement.bindLong(4, entity.getTotalJiffies());
        statement.bindLong(5, entity.getProcessTime());
        statement.bindLong(6, entity.getBootTime());
        statement.bindLong(7, entity.getSent() ? 1L : 0L);
        // The same id bound again as the eighth parameter, for the WHERE clause.
        statement.bindLong(8, entity.getId());
      }
    };
    this.deleteAdapter = new LazyCache(database) {
      @Override
      public String getKey() {
        // Strictly less than. Given 500, rows with boot_timestamp 499 or lower are removed and
        // rows at exactly 500 are kept.
        final String query = "DELETE FROM JiffMeasurement WHERE boot_timestamp < ?";
        return query;
      }
    };
  }

  /**
   * Runs the update adapter for the whole list in one transaction. If any row fails, none of the
   * batch is kept.
   */
  @Override
  public void update(final List<JiffMeasurement> models) {
    database.beginTransaction();
    try {
      updateAdapter.sizeOf(models);
      // Reached only when every row was handled without throwing.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs the insert adapter for the whole list inside one transaction.
   */
  @Override
  public void insert(final List<JiffMeasurement> measurements) {
    database.beginTransaction();
    try {
      insertAdapter.insertAll(measurements);
      // If insertAll throws, this line is skipped and endTransaction in the finally block rolls
      // back any rows already inserted in this call.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteBefore(final long lastBootTimestamp) {
    // The compiled statement is taken from the adapter before the transaction starts. The finally
    // block hands it back through release, so it is returned even when execute throws.
    final SupportSQLiteStatement stmt = deleteAdapter.get();
    database.beginTransaction();
    try {
      stmt.bindLong(1, lastBootTimestamp);
      stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAdapter.release(stmt);
    }
  }

  @Override
  public List<JiffMeasurement> getJiffMeasurements(final long lastBootTimestamp) {
    // Exact match plus sent = 0: with 500 bound, a row at 500 that is already sent, and any row at
    // 501, are left out.
    final String _sql = "\n        SELECT *\n        FROM JiffMeasurement\n        WHERE boot_timestamp = ?\n        AND sent = 0\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastBootTimestamp);
    final Cursor cursor = database.query(_statement);
    try {
      // getColumnIndexOrThrow throws if a column is missing. The finally block still closes the
      // cursor and releases the query.
      final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfPackageName = cursor.getColumnIndexOrThrow("package_name");
      final int _cursorIndexOfProcessJiffies = cursor.getColumnIndexOrThrow("process_jiffies");
      final int _cursorIndexOfTotalJiffies = cursor.getColumnIndexOrThrow("total_jiffies");
      final int _cursorIndexOfProcessTime = cursor.getColumnIndexOrThrow("process_time");
      final int _cursorIndexOfBootTime = cursor.getColumnIndexOrThrow("boot_timestamp");
      final int _cursorIndexOfSent = cursor.getColumnIndexOrThrow("sent");
      // Sized to the row count. When nothing matches, the loop never runs and an empty list is
      // returned, not null.
      final List<JiffMeasurement> _result = new ArrayList<JiffMeasurement>(cursor.getCount());
      while (cursor.moveToNext()) {
        final JiffMeasurement _item;
        _item = new JiffMeasurement();
        final int _tmpId;
        _tmpId = cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPackageName;
        _tmpPackageName = cursor.getString(_cursorIndexOfPackageName);
        _item.setPackageName(_tmpPackageName);
        final long _tmpProcessJiffies;
        _tmpProcessJiffies = cursor.getLong(_cursorIndexOfProcessJiffies);
        _item.setProcessJiffies(_tmpProcessJiffies);
        final long _tmpTotalJiffies;
        _tmpTotalJiffies = cursor.getLong(_cursorIndexOfTotalJiffies);
        _item.setTotalJiffies(_tmpTotalJiffies);
        final long _tmpProcessTime;
        _tmpProcessTime = cursor.getLong(_cursorIndexOfProcessTime);
        _item.setProcessTime(_tmpProcessTime);
        final long _tmpBootTime;
        _tmpBootTime = cursor.getLong(_cursorIndexOfBootTime);
        _item.setBootTime(_tmpBootTime);
        final boolean _tmpSent;
        final int _tmp;
        _tmp = cursor.getInt(_cursorIndexOfSent);
        // Any nonzero integer reads as sent, matching the 1/0 written by the adapters.
        _tmpSent = _tmp != 0;
        _item.setSent(_tmpSent);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      // The query was taken with acquire, so it is released here after the cursor is closed, on
      // both the normal and the exception path.
      _statement.release();
    }
  }

  @Override
  public List<JiffMeasurement> getRecentJiffMeasurements(final long lastBootTimestamp) {
    // Same mapping as getJiffMeasurements, but greater-or-equal: with 500 bound, unsent rows from
    // boot 500 and any later boot are returned.
    final String _sql = "\n        SELECT *\n        FROM JiffMeasurement\n        WHERE boot_timestamp >= ?\n        AND sent = 0\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lastBootTimestamp);
    final Cursor cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfPackageName = cursor.getColumnIndexOrThrow("package_name");
      final int _cursorIndexOfProcessJiffies = cursor.getColumnIndexOrThrow("process_jiffies");
      final int _cursorIndexOfTotalJiffies = cursor.getColumnIndexOrThrow("total_jiffies");
      final int _cursorIndexOfProcessTime = cursor.getColumnIndexOrThrow("process_time");
      final int _cursorIndexOfBootTime = cursor.getColumnIndexOrThrow("boot_timestamp");
      final int _cursorIndexOfSent = cursor.getColumnIndexOrThrow("sent");
      final List<JiffMeasurement> _result = new ArrayList<JiffMeasurement>(cursor.getCount());
      while (cursor.moveToNext()) {
        final JiffMeasurement _item;
        _item = new JiffMeasurement();
        final int _tmpId;
        _tmpId = cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPackageName;
        _tmpPackageName = cursor.getString(_cursorIndexOfPackageName);
        _item.setPackageName(_tmpPackageName);
        final long _tmpProcessJiffies;
        _tmpProcessJiffies = cursor.getLong(_cursorIndexOfProcessJiffies);
        _item.setProcessJiffies(_tmpProcessJiffies);
        final long _tmpTotalJiffies;
        _tmpTotalJiffies = cursor.getLong(_cursorIndexOfTotalJiffies);
        _item.setTotalJiffies(_tmpTotalJiffies);
        final long _tmpProcessTime;
        _tmpProcessTime = cursor.getLong(_cursorIndexOfProcessTime);
        _item.setProcessTime(_tmpProcessTime);
        final long _tmpBootTime;
        _tmpBootTime = cursor.getLong(_cursorIndexOfBootTime);
        _item.setBootTime(_tmpBootTime);
        final boolean _tmpSent;
        final int _tmp;
        _tmp = cursor.getInt(_cursorIndexOfSent);
        _tmpSent = _tmp != 0;
        _item.setSent(_tmpSent);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByPackages(final Set<String> packages, final long notSentBootTimestamp) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        UPDATE JiffMeasurement");
    _stringBuilder.append("\n");
    _stringBuilder.append("        SET sent = 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE package_name IN (");
    final int _inputSize = packages.size();
    // One placeholder per set element. For {a, b}, the text reads IN (?,?) AND boot_timestamp >=
    // ?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND boot_timestamp >= ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : packages) {
      if (_item == null) {
        // A null entry is bound as SQL NULL, which an IN list never matches, so it marks no rows.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The timestamp follows all the package parameters. With two packages it is bound at index 3.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, notSentBootTimestamp);
    database.beginTransaction();
    try {
      _stmt.execute();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
