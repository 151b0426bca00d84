package com.avast.android.mobilesecurity.app.networksecurity.openwifi;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(daoClass = OpenWifiDaoImpl.class, tableName = OpenWifiModel.TABLE_NAME)
public class OpenWifiModel {

    public static final String TABLE_NAME = "openWifi";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_SSID = "ssid";
    public static final String COLUMN_LAST_TIME_CONNECTED = "last_time_connected";

    /**
     * Unique identifier
     */
    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    private int mId;

    /**
     * SSID of the network
     */
    @DatabaseField(columnName = COLUMN_SSID, unique = true)
    private String mSsid;

    /**
     * Last time when the network was connected
     */
    @DatabaseField(columnName = COLUMN_LAST_TIME_CONNECTED, unique = false)
    private long mLastTimeConnected;

    /**
     * No-argument constructor used by ORMLite.
     */
    OpenWifiModel() {
    }

    /**
     * mId stays 0 until ORMLite create stores the row and fills in the generated id.
     */
    public OpenWifiModel(String ssid, long lastTimeConnected) {
        mSsid = ssid;
        mLastTimeConnected = lastTimeConnected;
    }

    public int getId() {
        return mId;
    }

    public String getSsid() {
        return mSsid;
    }

    public long getLastTimeConnected() {
        return mLastTimeConnected;
    }

    public void setLastTimeConnected(long lastTimeConnected) {
        mLastTimeConnected = lastTimeConnected;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OpenWifiModel that = (OpenWifiModel) o;

        // Equality covers id, SSID and time, so an object is not equal to itself before and after
        // saving, or before and after a time update. mSsid must be non-null here and in hashCode.
        if (mId != that.mId) return false;
        if (mLastTimeConnected != that.mLastTimeConnected) return false;
        return mSsid.equals(that.mSsid);
    }

    @Override
    public int hashCode() {
        int result = mId;
        result = 31 * result + mSsid.hashCode();
        // Folds the high 32 bits of the time into the low ones. For example, 4294967301 (2^32 + 5)
        // gives 5 XOR 1 = 4 after the int cast.
        result = 31 * result + (int) (mLastTimeConnected ^ (mLastTimeConnected >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "OpenWifiModel{" +
                "mId=" + mId +
                ", mSsid='" + mSsid + '\'' +
                ", mLastTimeConnected=" + mLastTimeConnected +
                '}';
    }
}
