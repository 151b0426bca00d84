/*
 * Reads and writes rows of the netstat table through a RoomDatabase: per-app mobile and Wi-Fi
 * receive and transmit counters tagged with a boot timestamp and an is_diff flag stored as 0 or 1.
 * The constructor prepares three helper objects that hold SQL text: an insert, an update and a
 * cutoff delete. The list and delete methods drive these helpers. Queries bind arguments into a
 * pooled RoomSQLiteQuery and turn each cursor row into a new NetStat. Every write runs between
 * beginTransaction and endTransaction, so an exception rolls it back.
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

public class NetstatDaoImpl implements NetStatDao {
  /**
   * The single database that all helpers, statements and queries in this class run against.
   */
  private final RoomDatabase __db;
  private final EntityInserter<NetStat> __insertAdapterOfNetStat;
  private final SizeCalculator<NetStat> __updateAdapterOfNetStat;
  private final LazyCache __preparedStmtOfDeleteBefore;

  public NetstatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT makes a constraint conflict throw. Because setTransactionSuccessful is then
    // skipped, the surrounding transaction rolls back the whole list.
    this.__insertAdapterOfNetStat = new EntityInserter<NetStat>(__db) {
      @Override
      public String getKey() {
        // nullif(?, 0) turns a bound 0 into NULL, so a zero value inserts NULL into _id rather
        // than 0.
        return "INSERT OR ABORT INTO `netstat`(`_id`,`uid`,`package_name`,`mobile_rx`,`mobile_tx`,`wifi_rx`,`wifi_tx`,`boot_timestamp`,`is_diff`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bindStatement(SupportSQLiteStatement statement, NetStat value) {
        statement.bindLong(1, value.getUid());
        statement.bindLong(2, value.getPid());
        // A missing package name is stored as SQL NULL instead of being bound as a string.
        if (value.getPackageName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPackageName());
        }
        statement.bindLong(4, value.getMobileIn());
        statement.bindLong(5, value.getMobileOut());
        statement.bindLong(6, value.getWifiIn());
        statement.bindLong(7, value.getWifiOut());
        statement.bindLong(8, value.getTimestamp());
        // The boolean is stored as 1 or 0. The queries read it back as true for any nonzero value.
        statement.bindLong(9, value.getSent() ? 1 : 0);
      }
    };
    // Ten placeholders: nine column values and a final one matched against _id in the WHERE
    // clause.
    this.__updateAdapterOfNetStat = new SizeCalculator<NetStat>(__db) {
      @Override
      public String getKey() {
        return "UPDATE OR ABORT `netstat` SET `_id` = ?,`uid` = ?,`package_name` = ?,`mobile_rx` = ?,`mobile_tx` = ?,`wifi_rx` = ?,`wifi_tx` = ?,`boot_timestamp` = ?,`is_diff` = ? WHERE `_id` = ?";
      }

      @Override
      public void accumulate(SupportSQLiteStatement statement, NetStat value) {
        statement.bindLong(1, value.getUid());
        statement.bindLong(2, value.getPid());
        if (value.getPackageName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPackageName());
        }
        statement.bindLong(4, value.getMobileIn());
        statement.bindLong(5, value.getMobileOut());
        statement.bindLong(6, value.getWifiIn());
        statement.bindLong(7, value.getWifiOut());
        statement.bindLong(8, value.getTimestamp());
        statement.bindLong(9, value.getSent() ? 1 : 0);
        statement.bindLong(10, value.getUid());
      }
    };
    this.__preparedStmtOfDeleteBefore = new LazyCache(__db) {
      @Override
      public String getKey() {
        // Strictly below the cutoff: deleteBefore(1000) removes a row at 999 and keeps a row at
        // 1000.
        final String _query = "DELETE FROM netstat WHERE boot_timestamp < ? ";
        return _query;
      }
    };
  }

  @Override
  public void update(final List<NetStat> updatedItems) {
    // setTransactionSuccessful is reached only if no exception is thrown. endTransaction in
    // finally then either commits or rolls back.
    __db.beginTransaction();
    try {
      __insertAdapterOfNetStat.insertAll(updatedItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<NetStat> items) {
    __db.beginTransaction();
    try {
      __updateAdapterOfNetStat.sizeOf(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBefore(final long timestamp) {
    // The statement is obtained before the transaction opens. It is handed back through release in
    // finally, which runs on both success and failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.get();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, timestamp);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBefore.release(_stmt);
    }
  }

  @Override
  public List<NetStat> getStatsFiltered(final long fromTimestamp, final boolean diff) {
    // Matches boot_timestamp exactly and filters on the given flag, unlike getStats, which uses >=
    // and always asks for is_diff = 0.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM netstat\n"
            + "        WHERE boot_timestamp = ?\n"
            + "        AND is_diff = ?\n"
            + "        ";
    // Declares two arguments. The pooled query is returned through release in finally.
    final RoomSQLiteQuery _query = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _query.bindLong(_argIndex, fromTimestamp);
    _argIndex = 2;
    // The flag is bound as 1 or 0 to match how the inserts store it.
    _query.bindLong(_argIndex, diff ? 1 : 0);
    final Cursor _cursor = __db.query(_query);
    try {
      // Column indices are resolved once before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks a column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfPackageName = _cursor.getColumnIndexOrThrow("package_name");
      final int _cursorIndexOfMobileIn = _cursor.getColumnIndexOrThrow("mobile_rx");
      final int _cursorIndexOfMobileOut = _cursor.getColumnIndexOrThrow("mobile_tx");
      final int _cursorIndexOfWifiIn = _cursor.getColumnIndexOrThrow("wifi_rx");
      final int _cursorIndexOfWifiOut = _cursor.getColumnIndexOrThrow("wifi_tx");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("boot_timestamp");
      final int _cursorIndexOfSent = _cursor.getColumnIndexOrThrow("is_diff");
      // Presized to the row count. No matching rows gives an empty list, never null.
      final List<NetStat> _result = new ArrayList<NetStat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NetStat _item;
        _item = new NetStat();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfId);
        _item.setUid(_tmpUid);
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfUid);
        _item.setPid(_tmpPid);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        _item.setPackageName(_tmpPackageName);
        final long _tmpMobileIn;
        _tmpMobileIn = _cursor.getLong(_cursorIndexOfMobileIn);
        _item.setMobileIn(_tmpMobileIn);
        final long _tmpMobileOut;
        _tmpMobileOut = _cursor.getLong(_cursorIndexOfMobileOut);
        _item.setMobileOut(_tmpMobileOut);
        final long _tmpWifiIn;
        _tmpWifiIn = _cursor.getLong(_cursorIndexOfWifiIn);
        _item.setWifiIn(_tmpWifiIn);
        final long _tmpWifiOut;
        _tmpWifiOut = _cursor.getLong(_cursorIndexOfWifiOut);
        _item.setWifiOut(_tmpWifiOut);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final boolean _tmpSent;
        // Any nonzero stored value maps to true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSent);
        _tmpSent = _tmp != 0;
        _item.setSent(_tmpSent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool on both the return path and the
      // exception path.
      _cursor.close();
      _query.release();
    }
  }

  @Override
  public void deleteStats(final Set<Integer> uid, final long bootTimestamp) {
    // The SQL is built per call because the IN list needs one placeholder per element of the set.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        UPDATE netstat");
    _stringBuilder.append("\n");
    _stringBuilder.append("        SET is_diff = 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE uid IN (");
    final int _inputSize = uid.size();
    // For example, the set {10, 20} appends "?,?", the two uids bind at indices 1 and 2, and the
    // timestamp binds at index 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND boot_timestamp >= ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : uid) {
      // A null element binds SQL NULL. "uid IN (NULL)" never evaluates true, so it marks no rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The timestamp always follows the IN placeholders. With an empty set it binds at index 1.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, bootTimestamp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NetStat> getStats(final long fromTimestamp) {
    // Returns rows at or after the given boot timestamp whose is_diff is 0.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM netstat\n"
            + "        WHERE boot_timestamp >= ?\n"
            + "        AND is_diff = 0\n"
            + "        ";
    // Declares a single argument, the lower bound on boot_timestamp.
    final RoomSQLiteQuery _query = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _query.bindLong(_argIndex, fromTimestamp);
    final Cursor _cursor = __db.query(_query);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfPackageName = _cursor.getColumnIndexOrThrow("package_name");
      final int _cursorIndexOfMobileIn = _cursor.getColumnIndexOrThrow("mobile_rx");
      final int _cursorIndexOfMobileOut = _cursor.getColumnIndexOrThrow("mobile_tx");
      final int _cursorIndexOfWifiIn = _cursor.getColumnIndexOrThrow("wifi_rx");
      final int _cursorIndexOfWifiOut = _cursor.getColumnIndexOrThrow("wifi_tx");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("boot_timestamp");
      final int _cursorIndexOfSent = _cursor.getColumnIndexOrThrow("is_diff");
      final List<NetStat> _result = new ArrayList<NetStat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NetStat _item;
        _item = new NetStat();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfId);
        _item.setUid(_tmpUid);
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfUid);
        _item.setPid(_tmpPid);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        _item.setPackageName(_tmpPackageName);
        final long _tmpMobileIn;
        _tmpMobileIn = _cursor.getLong(_cursorIndexOfMobileIn);
        _item.setMobileIn(_tmpMobileIn);
        final long _tmpMobileOut;
        _tmpMobileOut = _cursor.getLong(_cursorIndexOfMobileOut);
        _item.setMobileOut(_tmpMobileOut);
        final long _tmpWifiIn;
        _tmpWifiIn = _cursor.getLong(_cursorIndexOfWifiIn);
        _item.setWifiIn(_tmpWifiIn);
        final long _tmpWifiOut;
        _tmpWifiOut = _cursor.getLong(_cursorIndexOfWifiOut);
        _item.setWifiOut(_tmpWifiOut);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final boolean _tmpSent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSent);
        _tmpSent = _tmp != 0;
        _item.setSent(_tmpSent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _query.release();
    }
  }
}
