/*
 * ORMLite entity for one row of the firewallRules table, linking an app to three separate blocking
 * flags for Wi-Fi, mobile data and roaming. The user-id text and the package name are both unique
 * columns, so neither can repeat across rows. Each constructor sets mIsUIDShared to record which
 * kind of id mUserId holds. Equality compares id, user id, the shared flag and the block flags,
 * while the hash uses only id and user id.
 */
package com.avast.android.mobilesecurity.firewall.db.model;

import com.avast.android.mobilesecurity.firewall.db.dao.FirewallRulesDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/***
 * Describes a firewall rule in a database
 *
 * <p>
 * We allow either a User ID (UID) or a Shared User Id to be set. Both can not be set together.
 */
@DatabaseTable(tableName = FirewallRule.TABLE_NAME, daoClass = FirewallRulesDaoImpl.class)
public class FirewallRule {

    public static final String TABLE_NAME = "firewallRules";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_UID = "uid";
    public static final String COLUMN_IS_UID_SHARED = "is_uid_shared";
    public static final String COLUMN_BLOCK_WIFI = "block_wifi";
    public static final String COLUMN_BLOCK_MOBILE_DATA = "block_mobile_data";
    public static final String COLUMN_BLOCK_ROAMING = "block_roaming";
    public static final String COLUMN_PACKAGE_NAME = "package_name";

    @DatabaseField(columnName = COLUMN_ID, generatedId = true)
    private int mId;

    @DatabaseField(columnName = COLUMN_UID, unique = true)
    private String mUserId;

    @DatabaseField(columnName = COLUMN_IS_UID_SHARED)
    private boolean mIsUIDShared;

    @DatabaseField(columnName = COLUMN_BLOCK_WIFI)
    private boolean mBlockWifi;

    @DatabaseField(columnName = COLUMN_BLOCK_MOBILE_DATA)
    private boolean mBlockMobileData;

    @DatabaseField(columnName = COLUMN_BLOCK_ROAMING)
    private boolean mBlockRoaming;

    @DatabaseField(columnName = COLUMN_PACKAGE_NAME, unique = true)
    private String mPackageName;

    /**
     * Package-private no-arg constructor for ORMLite, which fills the fields itself when reading
     * rows.
     */
    FirewallRule() {
        // to keep ORMLite happy
    }

    /**
     * Shared-id variant: the string is stored as is and flagged shared.
     */
    public FirewallRule(String sharedUserId, String packageName, boolean blockWifi, boolean blockMobileData, boolean blockRoaming) {
        mUserId = sharedUserId;
        mIsUIDShared = true;
        mBlockWifi = blockWifi;
        mBlockMobileData = blockMobileData;
        mBlockRoaming = blockRoaming;
        mPackageName = packageName;
    }

    /**
     * Numeric variant: the UID is converted to text with String.valueOf and flagged as not shared.
     */
    public FirewallRule(int uid, String packageName, boolean blockWifi, boolean blockMobileData, boolean blockRoaming) {
        mUserId = String.valueOf(uid);
        mIsUIDShared = false;
        mBlockWifi = blockWifi;
        mBlockMobileData = blockMobileData;
        mBlockRoaming = blockRoaming;
        mPackageName = packageName;
    }

    public int getId() {
        return mId;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public boolean isUIDShared() {
        return mIsUIDShared;
    }

    /**
     * True if any network is blocked; for example, wifi false, mobile true and roaming false gives
     * true.
     */
    public boolean isBlocking() {
        return mBlockWifi || mBlockMobileData || mBlockRoaming;
    }

    public boolean isBlockWifi() {
        return mBlockWifi;
    }

    public boolean isBlockMobileData() {
        return mBlockMobileData;
    }

    public boolean isBlockRoaming() {
        return mBlockRoaming;
    }

    /**
     * Only the block flags change; id, user id and package stay fixed, so the unique keys are
     * untouched.
     */
    public void setBlock(boolean blockWifi, boolean blockMData, boolean blockRoaming) {
        mBlockWifi = blockWifi;
        mBlockMobileData = blockMData;
        mBlockRoaming = blockRoaming;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FirewallRule that = (FirewallRule) o;
        // Rules with different ids are never equal, so an unsaved rule (id 0) differs from its
        // stored copy.
        if (mId != that.mId) {
            return false;
        }
        // A null user id on either side makes two distinct objects unequal, even if every other
        // field matches.
        if (mUserId == null || that.getUserId() == null)
            return false;

        // Package name takes no part in equality.
        return !(!mUserId.equals(that.getUserId())
                || mIsUIDShared != that.isUIDShared()
                || mBlockWifi != that.mBlockWifi
                || mBlockMobileData != that.mBlockMobileData
                || mBlockRoaming != that.mBlockRoaming);

    }

    @Override
    public int hashCode() {
        // Built from id and user id, both of which equality checks, so equal rules share a hash;
        // setBlock leaves the hash unchanged.
        int result = mId;
        result = 31 * result + (mUserId != null ? mUserId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The user id is labelled mSharedUserId whether or not it is shared, and the package name
        // and shared flag are left out.
        return "FirewallRule{" +
                "mId=" + mId +
                ", mSharedUserId='" + mUserId + '\'' +
                ", mBlockWifi='" + mBlockWifi + '\'' +
                ", mBlockMobileData='" + mBlockMobileData + '\'' +
                ", mBlockRoaming='" + mBlockRoaming + '\'' +
                '}';
    }
}
