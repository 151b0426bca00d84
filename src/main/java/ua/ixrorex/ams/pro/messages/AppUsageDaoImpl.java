/*
 * Maps AppUsage rows of the appusage table to and from SQLite through a RoomDatabase. The
 * constructor builds one helper object per SQL statement. Each helper pairs its SQL text from
 * getKey with a binder that copies an AppUsage's fields into statement parameters 1 to 8 in column
 * order. insert and delete run their helper inside a database transaction that commits only if the
 * helper returns normally. getAll reads every row at once, while getLatest wraps its query in an
 * RxJava Single that runs on subscription.
 */
package ua.ixrorex.ams.pro.messages;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EmptyResultSetException;
import io.reactivex.Single;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class AppUsageDaoImpl implements AppUsageDao {
  private final RoomDatabase database;
  
  /**
   * Binds the eight columns and supplies the INSERT statement that insert uses.
   */
  private final EntityInserter insertAdapter;
  
  private final SizeCalculator deleteAdapter;
  
  private final SizeCalculator updateAdapter;
  
  private final LazyCache deleteAllStatement;
  
  public AppUsageDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInserter<AppUsage>(database) {
      @Override
      public void bindStatement(SupportSQLiteStatement stmt, AppUsage e) {
        stmt.bindLong(1, e.getId());
        stmt.bindLong(2, e.getTime());
        // Nullable string fields are bound as SQL NULL, because Android's bindString rejects a
        // null value.
        if (e.getPackageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, e.getPackageName());
        }
        stmt.bindLong(4, e.getEvent());
        if (e.getReason() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, e.getReason());
        }
        if (e.getConnectionType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, e.getConnectionType());
        }
        stmt.bindLong(7, e.getBatteryStatus());
        stmt.bindLong(8, e.getBatteryPercentage());
      }

      @Override
      public String getKey() {
        // nullif(?, 0) stores NULL when the entity's id is 0, e.g. a new AppUsage, instead of key
        // 0. OR ABORT makes a constraint conflict abort the statement and throw.
        return "INSERT OR ABORT INTO `appusage`(`_id`,`time`,`package_name`,`event`,`reason`,`connection_type`,`battery_status`,`battery_percentage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }
    };
    this.deleteAdapter = new SizeCalculator<AppUsage>(database) {
      @Override
      public void accumulate(SupportSQLiteStatement stmt, AppUsage e) {
        // Only the id is bound, filling the single WHERE parameter.
        stmt.bindLong(1, e.getId());
      }

      @Override
      public String getKey() {
        return "DELETE FROM `appusage` WHERE `_id` = ?";
      }
    };
    this.updateAdapter = new SizeCalculator<AppUsage>(database) {
      @Override
      public void accumulate(SupportSQLiteStatement stmt, AppUsage e) {
        // Parameters 1 to 8 set every column, including _id, which is set to its own value.
        stmt.bindLong(1, e.getId());
        stmt.bindLong(2, e.getTime());
        if (e.getPackageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, e.getPackageName());
        }
        stmt.bindLong(4, e.getEvent());
        if (e.getReason() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, e.getReason());
        }
        if (e.getConnectionType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, e.getConnectionType());
        }
        stmt.bindLong(7, e.getBatteryStatus());
        stmt.bindLong(8, e.getBatteryPercentage());
        // Parameter 9 feeds WHERE _id, so the row is matched by the entity's current id.
        stmt.bindLong(9, e.getId());
      }

      @Override
      public String getKey() {
        return "UPDATE OR ABORT `appusage` SET `_id` = ?,`time` = ?,`package_name` = ?,`event` = ?,`reason` = ?,`connection_type` = ?,`battery_status` = ?,`battery_percentage` = ? WHERE `_id` = ?";
      }
    };
    this.deleteAllStatement = new LazyCache(database) {
      @Override
      public String getKey() {
        // Deletes every row, with no parameters to bind.
        return "DELETE FROM appusage";
      }
    };
  }
  
  @Override
  public long insert(final AppUsage usage) {
    // Begun before the write, so endTransaction in finally rolls back if the helper throws.
    database.beginTransaction();
    try {
      final long id = insertAdapter.insert(usage);
      // Marked successful only after the helper returned, so endTransaction commits.
      database.setTransactionSuccessful();
      return id;
    } finally {
      database.endTransaction();
    }
  }
  
  @Override
  public int delete(final List<AppUsage> usages) {
    int count = 0;
    database.beginTransaction();
    try {
      // The result is whatever the delete helper's sizeOf gives for the whole list; an exception
      // from it rolls the transaction back as a whole.
      count += deleteAdapter.sizeOf(usages);
      database.setTransactionSuccessful();
      return count;
    } finally {
      database.endTransaction();
    }
  }
  
  @Override
  public List<AppUsage> getAll() {
    // No bound arguments; acquire takes a query object that the finally block gives back with
    // release.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM appusage", 0);
    final Cursor cursor = database.query(query);
    try {
      // Column positions are looked up once by name, and getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing.
      final int columnIdIndex = cursor.getColumnIndexOrThrow("_id");
      final int columnTimeIndex = cursor.getColumnIndexOrThrow("time");
      final int columnPackageNameIndex = cursor.getColumnIndexOrThrow("package_name");
      final int columnEventIndex = cursor.getColumnIndexOrThrow("event");
      final int columnReasonIndex = cursor.getColumnIndexOrThrow("reason");
      final int columnConnectionTypeIndex = cursor.getColumnIndexOrThrow("connection_type");
      final int columnBatteryStatusIndex = cursor.getColumnIndexOrThrow("battery_status");
      final int columnBatteryPercentageIndex = cursor.getColumnIndexOrThrow("battery_percentage");
      // Sized to the row count, so an empty table gives an empty list.
      final List<AppUsage> _result = new ArrayList<AppUsage>(cursor.getCount());
      while (cursor.moveToNext()) {
        final AppUsage _item;
        _item = new AppUsage();
        final int _tmpId;
        _tmpId = cursor.getInt(columnIdIndex);
        _item.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = cursor.getLong(columnTimeIndex);
        _item.setTime(_tmpTime);
        final String _tmpPackageName;
        // getString returns null for a NULL cell, so nullable text fields stay null on the entity.
        _tmpPackageName = cursor.getString(columnPackageNameIndex);
        _item.setPackageName(_tmpPackageName);
        final long _tmpEvent;
        _tmpEvent = cursor.getLong(columnEventIndex);
        _item.setEvent(_tmpEvent);
        final String _tmpReason;
        _tmpReason = cursor.getString(columnReasonIndex);
        _item.setReason(_tmpReason);
        final String _tmpConnectionType;
        _tmpConnectionType = cursor.getString(columnConnectionTypeIndex);
        _item.setConnectionType(_tmpConnectionType);
        final long _tmpBatteryStatus;
        _tmpBatteryStatus = cursor.getLong(columnBatteryStatusIndex);
        _item.setBatteryStatus(_tmpBatteryStatus);
        final int _tmpBatteryPercentage;
        _tmpBatteryPercentage = cursor.getInt(columnBatteryPercentageIndex);
        _item.setBatteryPercentage(_tmpBatteryPercentage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, whether the loop finished or threw.
      cursor.close();
      query.release();
    }
  }
  
  @Override
  public Single<AppUsage> getLatest() {
    // Only events 1 to 4 are considered, and ORDER BY _id DESC LIMIT 1 picks the one with the
    // highest id.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM appusage\n                WHERE event IN\n                (1, 2,\n                 3, 4)\n                ORDER BY _id DESC LIMIT 1", 0);
    // fromCallable runs nothing until subscription, and each subscription runs the query again.
    return Single.fromCallable(new Callable() {
      @Override
      protected void finalize() {
        // The query is released only when this callable is garbage collected, so it stays usable
        // across repeated subscriptions.
        query.release();
      }

      @Override
      public AppUsage call() throws Exception {
        // Runs on the subscribing thread or scheduler; any exception thrown here reaches the
        // subscriber as onError.
        final Cursor cursor = database.query(query);
        try {
          final int columnIdIndex = cursor.getColumnIndexOrThrow("_id");
          final int columnTimeIndex = cursor.getColumnIndexOrThrow("time");
          final int columnPackageNameIndex = cursor.getColumnIndexOrThrow("package_name");
          final int columnEventIndex = cursor.getColumnIndexOrThrow("event");
          final int columnReasonIndex = cursor.getColumnIndexOrThrow("reason");
          final int columnConnectionTypeIndex = cursor.getColumnIndexOrThrow("connection_type");
          final int columnBatteryStatusIndex = cursor.getColumnIndexOrThrow("battery_status");
          final int columnBatteryPercentageIndex = cursor.getColumnIndexOrThrow("battery_percentage");
          final AppUsage _result;
          // No matching row gives an EmptyResultSetException.
          if (cursor.moveToFirst()) {
            _result = new AppUsage();
            final int _tmpId;
            _tmpId = cursor.getInt(columnIdIndex);
            _result.setId(_tmpId);
            final long _tmpTime;
            _tmpTime = cursor.getLong(columnTimeIndex);
            _result.setTime(_tmpTime);
            final String _tmpPackageName;
            _tmpPackageName = cursor.getString(columnPackageNameIndex);
            _result.setPackageName(_tmpPackageName);
            final long _tmpEvent;
            _tmpEvent = cursor.getLong(columnEventIndex);
            _result.setEvent(_tmpEvent);
            final String _tmpReason;
            _tmpReason = cursor.getString(columnReasonIndex);
            _result.setReason(_tmpReason);
            final String _tmpConnectionType;
            _tmpConnectionType = cursor.getString(columnConnectionTypeIndex);
            _result.setConnectionType(_tmpConnectionType);
            final long _tmpBatteryStatus;
            _tmpBatteryStatus = cursor.getLong(columnBatteryStatusIndex);
            _result.setBatteryStatus(_tmpBatteryStatus);
            final int _tmpBatteryPercentage;
            _tmpBatteryPercentage = cursor.getInt(columnBatteryPercentageIndex);
            _result.setBatteryPercentage(_tmpBatteryPercentage);
          } else {
            throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the query object must outlive a single call.
          cursor.close();
        }
      }
    });
  }
}
