/*
 * Maps one row of the radioMeasurement table: for one application at an integer timestamp, a total
 * time, mobile and Wi-Fi radio times with their foreground parts, and mobile, Wi-Fi and total data
 * amounts, all stored as longs. The application is a foreign reference holding only the AppInfo id
 * in app_info_id. Objects are built whole by the public constructor and only read afterwards, and
 * equality and hashing cover every field.
 */
package com.avast.android.appinfo.usedresources.scanner.db.model;

import com.avast.android.appinfo.usedresources.scanner.db.dao.RadioMeasurementDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = RadioMeasurementDaoImpl.class, tableName = "radioMeasurement")
public class RadioMeasurement {

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_TIMESTAMP = "timestamp";
    public static final String COLUMN_APP_INFO_ID = "app_info_id";
    public static final String COLUMN_TOTAL_TIME = "total_time";
    public static final String COLUMN_MOBILE_TIME = "mobile_radio_time";
    public static final String COLUMN_WIFI_TIME = "wifi_radio_time";
    public static final String COLUMN_MOBILE_FOREGROUND_TIME = "mobile_foreground_time";
    public static final String COLUMN_WIFI_FOREGROUND_TIME = "wifi_foreground_time";
    public static final String COLUMN_MOBILE_DATA = "mobile_data";
    public static final String COLUMN_WIFI_DATA = "wifi_data";
    public static final String COLUMN_TOTAL_DATA = "total_data";

    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    private int mId;

    @DatabaseField(columnName = COLUMN_TIMESTAMP)
    private int mTimestamp;

    /**
     * Only the id is written; a queried object gets an AppInfo with just the id filled unless it
     * is refreshed, so its package name reads null.
     */
    @DatabaseField(columnName = COLUMN_APP_INFO_ID, foreign = true)
    private AppInfo mAppInfo;

    @DatabaseField(columnName = COLUMN_TOTAL_TIME)
    private long mTotalTime;

    @DatabaseField(columnName = COLUMN_MOBILE_TIME)
    private long mMobileTime;

    @DatabaseField(columnName = COLUMN_WIFI_TIME)
    private long mWifiTime;

    @DatabaseField(columnName = COLUMN_MOBILE_FOREGROUND_TIME)
    private long mMobileForegroundTime;

    @DatabaseField(columnName = COLUMN_WIFI_FOREGROUND_TIME)
    private long mWifiForegroundTime;

    @DatabaseField(columnName = COLUMN_MOBILE_DATA)
    private long mMobileData;

    @DatabaseField(columnName = COLUMN_WIFI_DATA)
    private long mWifiData;

    /**
     * Stored as its own value; nothing in this class checks it against mobile plus Wi-Fi data.
     */
    @DatabaseField(columnName = COLUMN_TOTAL_DATA)
    private long mTotalData;

    /**
     * Used by ORMLite when reading rows; it leaves every field at zero or null until the column
     * values are copied in.
     */
    RadioMeasurement() {
        // for ormlite purposes
    }

    /**
     * Arguments follow the field order after the id, which stays 0 until the DAO creates the row;
     * the caller must supply totalData itself.
     */
    public RadioMeasurement(int timestamp, AppInfo appInfo, long totalTime, long mobileTime, long wifiTime,
                            long mobileForegroundTime, long wifiForegroundTime, long mobileData,
                            long wifiData, long totalData) {
        mTimestamp = timestamp;
        mAppInfo = appInfo;
        mTotalTime = totalTime;
        mMobileTime = mobileTime;
        mWifiTime = wifiTime;
        mMobileForegroundTime = mobileForegroundTime;
        mWifiForegroundTime = wifiForegroundTime;
        mMobileData = mobileData;
        mWifiData = wifiData;
        mTotalData = totalData;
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

    /**
     * The four radio-time getters widen the stored long to float, which holds integers exactly
     * only up to 16,777,216; for example 16,777,217 reads back as 16,777,216.
     */
    public float getMobileTime() {
        return mMobileTime;
    }

    public float getWifiTime() {
        return mWifiTime;
    }

    public float getMobileForegroundTime() {
        return mMobileForegroundTime;
    }

    public float getWifiForegroundTime() {
        return mWifiForegroundTime;
    }

    public long getMobileData() {
        return mMobileData;
    }

    public long getWifiData() {
        return mWifiData;
    }

    public long getTotalData() {
        return mTotalData;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        RadioMeasurement that = (RadioMeasurement) o;

        // Primitive fields are compared first and the AppInfo last, so a null AppInfo throws
        // NullPointerException only after all the numbers match.
        if(mId != that.mId) return false;
        if(mTimestamp != that.mTimestamp) return false;
        if(mTotalTime != that.mTotalTime) return false;
        if(mMobileTime != that.mMobileTime) return false;
        if(mWifiTime != that.mWifiTime) return false;
        if(mMobileForegroundTime != that.mMobileForegroundTime) return false;
        if(mWifiForegroundTime != that.mWifiForegroundTime) return false;
        if(mMobileData != that.mMobileData) return false;
        if(mWifiData != that.mWifiData) return false;
        if(mTotalData != that.mTotalData) return false;
        if(!mAppInfo.equals(that.mAppInfo)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = mId;
        result = 31 * result + mTimestamp;
        // Also throws NullPointerException when the AppInfo is null; otherwise the referenced
        // AppInfo's id and package name enter the hash.
        result = 31 * result + mAppInfo.hashCode();
        // Each long is folded to an int by XORing its upper 32 bits into the lower ones, matching
        // Long.hashCode; for example 4294967298 gives 2 ^ 1 = 3.
        result = 31 * result + (int)(mTotalTime ^ (mTotalTime >>> 32));
        result = 31 * result + (int)(mMobileTime ^ (mMobileTime >>> 32));
        result = 31 * result + (int)(mWifiTime ^ (mWifiTime >>> 32));
        result = 31 * result + (int)(mMobileForegroundTime ^ (mMobileForegroundTime >>> 32));
        result = 31 * result + (int)(mWifiForegroundTime ^ (mWifiForegroundTime >>> 32));
        result = 31 * result + (int)(mMobileData ^ (mMobileData >>> 32));
        result = 31 * result + (int)(mWifiData ^ (mWifiData >>> 32));
        result = 31 * result + (int)(mTotalData ^ (mTotalData >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // The AppInfo part uses AppInfo.toString, so only its id and package name appear.
        return "RadioMeasurement{" +
                "mId=" + mId +
                ", mTimestamp=" + mTimestamp +
                ", mAppInfo=" + mAppInfo +
                ", mTotalTime=" + mTotalTime +
                ", mMobileTime=" + mMobileTime +
                ", mWifiTime=" + mWifiTime +
                ", mMobileForegroundTime=" + mMobileForegroundTime +
                ", mWifiForegroundTime=" + mWifiForegroundTime +
                ", mMobileData=" + mMobileData +
                ", mWifiData=" + mWifiData +
                ", mTotalData=" + mTotalData +
                '}';
    }
}
