/*
 * ORMLite entity for one row of the lockableApp table: a generated integer id, a unique package
 * name, a flag marking the app as ignored and a flag recording whether a notification was shown.
 * The class annotation names the table and the DAO class that reads and writes it. The
 * package-private no-argument constructor lets ORMLite build instances when it reads rows, and the
 * public constructors set some or all columns.
 */
package com.avast.android.mobilesecurity.applocking.db.model;

import com.avast.android.mobilesecurity.applocking.db.dao.LockableAppDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Represents a lockable application and stores data about it.
 */
@DatabaseTable(tableName = LockableApp.TABLE_NAME, daoClass = LockableAppDaoImpl.class)
public class LockableApp {

    /**
     * Leaves the id at 0 and both flags false; the id column is generated, so the database assigns
     * the real id on insert.
     */
    public LockableApp(String packageName) {
        mPackageName = packageName;
    }

    public LockableApp(String packageName, boolean ignored) {
        mPackageName = packageName;
        mIgnore = ignored;
    }

    public LockableApp(int id, String packageName, boolean ignored, boolean wasShown) {
        mId = id;
        mPackageName = packageName;
        mIgnore = ignored;
        mNotificationShown = wasShown;
    }

    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    private int mId;
    /**
     * Unique column, so inserting a second row with the same package name is rejected by the
     * database.
     */
    @DatabaseField(columnName = COLUMN_PACKAGE_NAME, unique = true)
    private String mPackageName;
    @DatabaseField(columnName = COLUMN_IGNORE)
    private boolean mIgnore;
    @DatabaseField(columnName = COLUMN_SHOWN)
    private boolean mNotificationShown;

    public static final String TABLE_NAME = "lockableApp";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_PACKAGE_NAME = "package_name";
    public static final String COLUMN_IGNORE = "ignore";
    public static final String COLUMN_SHOWN = "shown";

    @SuppressWarnings("unused") // Needed by ORMlite
    LockableApp() {
    }

    public int getId() {
        return mId;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public boolean isIgnored() {
        return mIgnore;
    }

    public boolean wasShown() {
        return mNotificationShown;
    }

    @Override
    public String toString() {
        // The notification-shown flag is not printed.
        return "LockableApp{" +
                "mId=" + mId +
                ", mPackageName='" + mPackageName + '\'' +
                ", mIgnore=" + mIgnore +
                '}';
    }

    /**
     * Equality compares id, package name and the ignore flag but not the notification-shown flag,
     * so two rows that differ only in that flag are equal; hashCode uses the same three fields so
     * equal objects hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LockableApp that = (LockableApp) o;

        if (mId != that.mId) return false;
        if (mIgnore != that.mIgnore) return false;
        return mPackageName != null ? mPackageName.equals(that.mPackageName) : that.mPackageName == null;

    }

    @Override
    public int hashCode() {
        // Example: id 2, null package name and ignored true give 31 * 2 + 0 = 62, then 31 * 62 + 1
        // = 1923.
        int result = mId;
        result = 31 * result + (mPackageName != null ? mPackageName.hashCode() : 0);
        result = 31 * result + (mIgnore ? 1 : 0);
        return result;
    }
}
