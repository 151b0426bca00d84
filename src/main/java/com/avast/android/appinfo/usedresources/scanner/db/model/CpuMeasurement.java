/*
 * Maps one row of the cpuMeasurement table: for one application at an integer timestamp, a total
 * time and three CPU time figures, all stored as longs. The application is a foreign reference, so
 * the row holds only the AppInfo id in app_info_id. Objects are built whole by the public
 * constructor and only read afterwards, and equality and hashing fold in every field, including
 * that reference.
 */
package com.avast.android.appinfo.usedresources.scanner.db.model;

import com.avast.android.appinfo.usedresources.scanner.db.dao.CpuMeasurementDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = CpuMeasurementDaoImpl.class, tableName = "cpuMeasurement")
public class CpuMeasurement {

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_TIMESTAMP = "timestamp";
    public static final String COLUMN_APP_INFO_ID = "app_info_id";
    public static final String COLUMN_TOTAL_TIME = "total_time";
    public static final String COLUMN_CPU_TIME = "cpu_time";
    public static final String COLUMN_CPU_BACKGROUND_TIME = "cpu_bg_time";
    public static final String COLUMN_FOREGROUND_TIME = "foreground_time";

    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    private int mId;

    @DatabaseField(columnName = COLUMN_TIMESTAMP)
    private int mTimestamp;

    /**
     * ORMLite writes only the referenced id here; without auto-refresh, a queried object gets an
     * AppInfo with just its id set, so its package name is null until refreshed through the
     * AppInfo DAO.
     */
    @DatabaseField(columnName = COLUMN_APP_INFO_ID, foreign = true)
    private AppInfo mAppInfo;

    @DatabaseField(columnName = COLUMN_TOTAL_TIME)
    private long mTotalTime;

    @DatabaseField(columnName = COLUMN_CPU_TIME)
    private long mCpuTime;

    @DatabaseField(columnName = COLUMN_CPU_BACKGROUND_TIME)
    private long mCpuBackgroundTime;

    /**
     * Held in the column named foreground_time, not one with a cpu prefix.
     */
    @DatabaseField(columnName = COLUMN_FOREGROUND_TIME)
    private long mCpuForegroundTime;

    CpuMeasurement() {
        // for ormlite purposes
    }

    /**
     * The id stays 0 until the object is created through its DAO, which writes the generated value
     * back.
     */
    public CpuMeasurement(int timestamp, AppInfo appInfo, long totalTime, long cpuTime, long cpuBackgroundTime,
                          long cpuForegroundTime) {
        mTimestamp = timestamp;
        mAppInfo = appInfo;
        mTotalTime = totalTime;
        mCpuTime = cpuTime;
        mCpuBackgroundTime = cpuBackgroundTime;
        mCpuForegroundTime = cpuForegroundTime;
    }

    public int getId() {
        return mId;
    }

    public int getTimestamp() {
        return mTimestamp;
    }

    public AppInfo getAppInfo() {
        return mAppInfo;
    }

    public long getTotalTime() {
        return mTotalTime;
    }

    public long getCpuTime() {
        return mCpuTime;
    }

    public long getCpuBackgroundTime() {
        return mCpuBackgroundTime;
    }

    public long getCpuForegroundTime() {
        return mCpuForegroundTime;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        CpuMeasurement that = (CpuMeasurement) o;

        if(mCpuBackgroundTime != that.mCpuBackgroundTime) return false;
        if(mCpuTime != that.mCpuTime) return false;
        if(mCpuForegroundTime != that.mCpuForegroundTime) return false;
        if(mId != that.mId) return false;
        if(mTimestamp != that.mTimestamp) return false;
        if(mTotalTime != that.mTotalTime) return false;
        // A null AppInfo throws NullPointerException here and in hashCode; because AppInfo
        // equality includes the package name, a queried row whose reference holds only an id does
        // not equal one built with the full AppInfo.
        if(!mAppInfo.equals(that.mAppInfo)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = mId;
        result = 31 * result + mTimestamp;
        result = 31 * result + mAppInfo.hashCode();
        // Folds a long into an int by XORing its high and low halves, as Long.hashCode does; for
        // 4294967297 the halves are 1 and 1, giving 0.
        result = 31 * result + (int)(mTotalTime ^ (mTotalTime >>> 32));
        result = 31 * result + (int)(mCpuTime ^ (mCpuTime >>> 32));
        result = 31 * result + (int)(mCpuBackgroundTime ^ (mCpuBackgroundTime >>> 32));
        result = 31 * result + (int)(mCpuForegroundTime ^ (mCpuForegroundTime >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "CpuMeasurement{" +
                "mId=" + mId +
                ", mTimestamp=" + mTimestamp +
                ", mAppInfo=" + mAppInfo +
                ", mTotalTime=" + mTotalTime +
                ", mCpuTime=" + mCpuTime +
                ", mCpuBackgroundTime=" + mCpuBackgroundTime +
                ", mCpuForegroundTime=" + mCpuForegroundTime +
                '}';
    }
}
