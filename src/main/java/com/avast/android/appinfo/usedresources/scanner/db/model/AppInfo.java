/*
 * Maps one row of the appInfo table, keyed by a generated id, with a unique package name and an
 * application type stored as the enum constant's name.
 */
package com.avast.android.appinfo.usedresources.scanner.db.model;

import com.avast.android.appinfo.usedresources.scanner.db.dao.AppInfoDaoImpl;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = AppInfoDaoImpl.class, tableName = "appInfo")
public class AppInfo {

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_PACKAGE_NAME = "package_name";
    public static final String COLUMN_APP_TYPE = "app_type";

    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    private int mId;

    @DatabaseField(columnName = COLUMN_PACKAGE_NAME, unique = true)
    private String mPackageName;

    /**
     * A stored name that matches no AppType constant is read back as ANDROID_APP instead of
     * failing.
     */
    @DatabaseField(columnName = COLUMN_APP_TYPE, dataType = DataType.ENUM_STRING, unknownEnumName="ANDROID_APP")
    private AppType mAppType;

    /**
     * ORMLite builds objects for rows read from the database through this no-argument constructor
     * and then fills the fields.
     */
    AppInfo() {
        // for ormlite purposes
    }

    public AppInfo(String packageName, AppType appType) {
        mPackageName = packageName;
        mAppType = appType;
    }

    public int getId() {
        return mId;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public AppType getAppType() {
        return mAppType;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        AppInfo appInfo = (AppInfo) o;

        // Identity is the id plus the package name; the type is ignored, and an object not yet
        // created has id 0.
        if(mId != appInfo.mId) return false;
        if(mPackageName != null ? !mPackageName.equals(appInfo.mPackageName) : appInfo.mPackageName != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals; because create writes the generated id into the
        // object, its hash changes once the row is inserted, so it should not sit in a hash set
        // across that call.
        int result = mId;
        result = 31 * result + (mPackageName != null ? mPackageName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppInfo{" +
                "mId=" + mId +
                ", mPackageName='" + mPackageName + '\'' +
                '}';
    }

    public static enum AppType {
        ANDROID_APP, SYSTEM_PROCESS
    }
}
