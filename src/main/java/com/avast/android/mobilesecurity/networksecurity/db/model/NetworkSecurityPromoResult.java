/*
 * Maps one promo record to an ORMLite row: which promo type applies to a network (SSID plus
 * default gateway MAC) and whether that promo is ignored. Values are set once through the
 * constructor and read back only through getters. The stored ignored column is changed by the
 * DAO's setIgnored, not through this object.
 */
package com.avast.android.mobilesecurity.networksecurity.db.model;

import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityPromoResultDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "networkSecurityPromoResult", daoClass = NetworkSecurityPromoResultDaoImpl.class)
public class NetworkSecurityPromoResult {

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_PROMO_TYPE = "promo_type";
    public static final String COLUMN_NETWORK_SSID = "network_ssid";
    public static final String COLUMN_DEFAULT_GATEWAY_MAC = "default_gateway_mac";
    public static final String COLUMN_IGNORED = "ignored";

    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    private int mId;

    @DatabaseField(columnName = COLUMN_PROMO_TYPE)
    private int mPromoType;

    @DatabaseField(columnName = COLUMN_NETWORK_SSID)
    private String mNetworkSsid;

    @DatabaseField(columnName = COLUMN_DEFAULT_GATEWAY_MAC)
    private String mDefaultGatewayMac;

    /**
     * A nullable Boolean column that defaults to false for new objects. A row read back with a
     * null value is reported as ignored by isIgnored().
     */
    @DatabaseField(columnName = COLUMN_IGNORED)
    private Boolean mIgnored = false;

    // ORMLite needs a no-arg constructor
    NetworkSecurityPromoResult() {
    }

    public NetworkSecurityPromoResult(int promoType, String networkSsid, String defaultGatewayMac,
        boolean ignored) {

        mPromoType = promoType;
        mNetworkSsid = networkSsid;
        mDefaultGatewayMac = defaultGatewayMac;
        mIgnored = ignored;
    }

    public int getId() {
        return mId;
    }

    public int getPromoType() {
        return mPromoType;
    }

    public String getNetworkSsid() {
        return mNetworkSsid;
    }

    public String getDefaultGatewayMac() {
        return mDefaultGatewayMac;
    }

    /**
     * Treats a missing value as true: null gives true, true gives true and false gives false.
     */
    public Boolean isIgnored() {
        return mIgnored == null || mIgnored;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        NetworkSecurityPromoResult that = (NetworkSecurityPromoResult) o;

        // Equality includes the generated id, so an unsaved object (id 0) and its stored copy
        // differ. SSID and MAC are compared with equals and must be non-null.
        if (mId != that.mId) {
            return false;
        }

        if (mPromoType != that.mPromoType) {
            return false;
        }

        if (!mNetworkSsid.equals(that.mNetworkSsid)) {
            return false;
        }

        if (!mDefaultGatewayMac.equals(that.mDefaultGatewayMac)) {
            return false;
        }

        // Uses isIgnored() instead of the raw field, so null and true compare equal, which matches
        // hashCode.
        return isIgnored().equals(that.isIgnored());
    }

    @Override
    public int hashCode() {
        int result = mId;
        result = 31 * result + mPromoType;
        result = 31 * result + mNetworkSsid.hashCode();
        result = 31 * result + mDefaultGatewayMac.hashCode();
        // Hashes the same normalized ignored value that equals compares, which keeps the two
        // consistent.
        result = 31 * result + (isIgnored() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {

        return "NetworkSecurityPromoResult{"
            + "mId=" + mId
            + ", mPromoType='" + mPromoType + '\''
            + ", mNetworkSsid='" + mNetworkSsid + '\''
            + ", mDefaultGatewayMac='" + mDefaultGatewayMac + '\''
            + ", mIgnored=" + mIgnored
            + '}';
    }
}
