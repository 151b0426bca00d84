/*
 * Maps one activity log row to an object for OrmLite: an id, a timestamp, a feature number, a type
 * number and an argument string. The column names are public constants so queries, such as the
 * upgrade delete in ActivityLogDbHelper, can refer to them. The table's DAO is
 * ActivityLogEntryDaoImpl, named in the table annotation. OrmLite builds instances through the
 * package-private no-argument constructor and fills the fields by reflection; other code builds
 * them through the public constructor. The class exposes only getters.
 */
package com.avast.android.mobilesecurity.activitylog.db.model;

import com.avast.android.mobilesecurity.activitylog.db.dao.ActivityLogEntryDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = ActivityLogEntryDaoImpl.class, tableName = "activityLogEntry")
public class ActivityLogEntry {

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_FEATURE = "feature";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_ARGS = "args";

    /**
     * The public constructor leaves this at 0; it holds a real value only when OrmLite fills the
     * object from a stored row.
     */
    @DatabaseField(columnName = COLUMN_ID)
    private int mId;

    @DatabaseField(columnName = COLUMN_DATE)
    private long mDate;

    @DatabaseField(columnName = COLUMN_FEATURE)
    private int mFeature;

    @DatabaseField(columnName = COLUMN_TYPE)
    private int mType;

    @DatabaseField(columnName = COLUMN_ARGS)
    private String mArgs;

    ActivityLogEntry() {
        // Used by OrmLite
    }

    /**
     * Sets every column except the id; args may be null, which equals and hashCode both handle.
     */
    public ActivityLogEntry(long date, int feature, int type, String args) {
        mDate = date;
        mFeature = feature;
        mType = type;
        mArgs = args;
    }

    public int getId() {
        return mId;
    }

    public long getDate() {
        return mDate;
    }

    public int getFeature() {
        return mFeature;
    }

    public int getType() {
        return mType;
    }

    public String getArgs() {
        return mArgs;
    }

    /**
     * Compares all five columns, mId included. An entry built by the public constructor (id 0)
     * therefore does not equal the same row read back with its stored id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActivityLogEntry that = (ActivityLogEntry) o;

        if (mId != that.mId) return false;
        if (mDate != that.mDate) return false;
        if (mFeature != that.mFeature) return false;
        if (mType != that.mType) return false;
        if (mArgs != null ? !mArgs.equals(that.mArgs) : that.mArgs != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = mId;
        // Folds the 64-bit date into 32 bits by XORing its high and low halves, as Long.hashCode
        // does; for example, date 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (mDate ^ (mDate >>> 32));
        result = 31 * result + mFeature;
        result = 31 * result + mType;
        // A null args contributes 0, which matches equals treating two null args as equal.
        result = 31 * result + (mArgs != null ? mArgs.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ActivityLogEntry{" +
                "mId=" + mId +
                ", mDate=" + mDate +
                ", mFeature=" + mFeature +
                ", mType='" + mType + '\'' +
                ", mArgs='" + mArgs + '\'' +
                '}';
    }
}
