/*
 * Maps one network-scan finding to an ORMLite row. The row holds the network (SSID plus default
 * gateway MAC), the scan that ran, the issue it reported and optional free-text issue info. The
 * integer scan and issue codes below are the values stored in their columns. Objects are built
 * with all values up front, and the DAO's saveResult uses the id-copying constructor to overwrite
 * an existing row in place.
 */
package com.avast.android.mobilesecurity.networksecurity.db.model;

import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "networkSecurityResult", daoClass = NetworkSecurityResultDaoImpl.class)
public class NetworkSecurityResult {

    // SCAN TYPES
    public static final int SCAN_ENCRYPTION = 1;
    public static final int SCAN_WEAK_ROUTER_PASSWORD = 2;
    public static final int SCAN_VULNERABILITIES = 3;
    public static final int SCAN_ACCESSIBLE_ROUTER = 4;
    public static final int SCAN_WEAK_WIFI_PASSWORD = 5;
    public static final int SCAN_DNS_HIJACK = 6;
    public static final int SCAN_IPV6 = 7;

    // ISSUE TYPES
    public static final int ISSUE_ENCRYPTION_UNKNOWN = 1;
    public static final int ISSUE_ENCRYPTION_NONE = 2;
    public static final int ISSUE_ENCRYPTION_WEAK = 3;
    public static final int ISSUE_WEAK_ROUTER_PASSWORD = 4;
    public static final int ISSUE_VULNERABILITIES_UNKNOWN = 5;
    public static final int ISSUE_VULNERABILITIES_ROM0 = 6;
    public static final int ISSUE_ACCESSIBLE_ROUTER = 7;
    public static final int ISSUE_WEAK_WIFI_PASSWORD = 8;
    public static final int ISSUE_DNS_HIJACK = 9;
    public static final int ISSUE_IPV6 = 10;

    /**
     * These column names are shared with the DAO's queries, so renaming one changes both the
     * schema and the lookups.
     */
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_NETWORK_SSID = "network_ssid";
    public static final String COLUMN_DEFAULT_GATEWAY_MAC = "default_gateway_mac";
    public static final String COLUMN_SCAN_TYPE = "scan_type";
    public static final String COLUMN_ISSUE_TYPE = "issue_type";
    public static final String COLUMN_ISSUE_INFO = "issue_info";

    /**
     * Generated by the database on insert. It stays 0 until the object is created or is given an
     * id through the copying constructor.
     */
    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    private int mId;

    @DatabaseField(columnName = COLUMN_NETWORK_SSID)
    private String mNetworkSsid;

    @DatabaseField(columnName = COLUMN_DEFAULT_GATEWAY_MAC)
    private String mDefaultGatewayMac;

    @DatabaseField(columnName = COLUMN_SCAN_TYPE)
    private int mScanType;

    @DatabaseField(columnName = COLUMN_ISSUE_TYPE)
    private int mIssueType;

    /**
     * May be null. equals and hashCode handle a null value here, but not for the SSID and MAC.
     */
    @DatabaseField(columnName = COLUMN_ISSUE_INFO)
    private String mIssueInfo;

    // ORMLite needs a no-arg constructor
    NetworkSecurityResult() {
    }

    /**
     * Copies every field of result and sets the given id, so that an ORMLite update targets that
     * existing row. For example, new NetworkSecurityResult(5, r) yields r's values with id 5.
     */
    public NetworkSecurityResult(int id, NetworkSecurityResult result) {
        this(result.getNetworkSsid(), result.getDefaultGatewayMac(), result.getScanType(), result.getIssueType(),
            result.getIssueInfo());
        mId = id;
    }

    public NetworkSecurityResult(String networkSsid, String defaultGatewayMac, int scanType, int issueType,
        String issueInfo) {

        mNetworkSsid = networkSsid;
        mDefaultGatewayMac = defaultGatewayMac;
        mScanType = scanType;
        mIssueType = issueType;
        mIssueInfo = issueInfo;
    }

    public int getId() {
        return mId;
    }

    public String getNetworkSsid() {
        return mNetworkSsid;
    }

    public String getDefaultGatewayMac() {
        return mDefaultGatewayMac;
    }

    public int getScanType() {
        return mScanType;
    }

    public int getIssueType() {
        return mIssueType;
    }

    public String getIssueInfo() {
        return mIssueInfo;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        NetworkSecurityResult that = (NetworkSecurityResult) o;

        // The id is part of equality, so the same finding before and after its insert compares
        // unequal.
        if (mId != that.mId) {
            return false;
        }

        if (mScanType != that.mScanType) {
            return false;
        }

        if (mIssueType != that.mIssueType) {
            return false;
        }

        if (!mNetworkSsid.equals(that.mNetworkSsid)) {
            return false;
        }

        if (!mDefaultGatewayMac.equals(that.mDefaultGatewayMac)) {
            return false;
        }

        // Compares issue info with null handling: null equals null, and null never equals a
        // non-null value.
        return !(mIssueInfo != null ? !mIssueInfo.equals(that.mIssueInfo) : that.mIssueInfo != null);
    }

    @Override
    public int hashCode() {
        int result = mId;
        result = 31 * result + mNetworkSsid.hashCode();
        result = 31 * result + mDefaultGatewayMac.hashCode();
        result = 31 * result + mScanType;
        result = 31 * result + mIssueType;
        // A null issue info hashes as 0, which is consistent with the null handling in equals.
        result = 31 * result + (mIssueInfo != null ? mIssueInfo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NetworkSecurityResult{"
            + "mId=" + mId
            + ", mNetworkSsid='" + mNetworkSsid + '\''
            + ", mDefaultGatewayMac='" + mDefaultGatewayMac + '\''
            + ", mScanType=" + mScanType
            + ", mIssueType=" + mIssueType
            + ", mIssueInfo='" + mIssueInfo + '\''
            + '}';
    }
}
