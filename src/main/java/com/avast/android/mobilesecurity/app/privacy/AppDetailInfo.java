/*
 * Holds one app's detail data: an intrusiveness score, permission groups mapped to their
 * permissions, and addon groups mapped to addon categories. The constructor stores the three
 * references as passed and the getters return those same references, so changes the caller makes
 * to the maps show through. equals and hashCode cover all three fields and treat null as a value
 * of its own.
 */
package com.avast.android.mobilesecurity.app.privacy;

import com.avast.android.sdk.engine.PackageScanResult;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppDetailInfo {

    /**
     * Boxed Float so a missing score can be null; two nulls count as equal in equals.
     */
    private final Float mIntrusivenessScore;
    private final Map<String, List<String>> mPermissionGroupToPermissions;
    private final Map<String, Set<PackageScanResult.AddonCategory>> mAddonGroupToAddonCategories;

    public AppDetailInfo(Float intrusivenessScore,
            Map<String, List<String>> permissionGroupToPermissions,
            Map<String, Set<PackageScanResult.AddonCategory>> addonGroupToAddonCategories) {
        mIntrusivenessScore = intrusivenessScore;
        mPermissionGroupToPermissions = permissionGroupToPermissions;
        mAddonGroupToAddonCategories = addonGroupToAddonCategories;
    }

    public Float getIntrusivenessScore() {
        return mIntrusivenessScore;
    }

    public Map<String, List<String>> getPermissionGroupToPermissions() {
        return mPermissionGroupToPermissions;
    }

    public Map<String, Set<PackageScanResult.AddonCategory>> getAddonGroupToAddonCategories() {
        return mAddonGroupToAddonCategories;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means an instance of a subclass never equals an AppDetailInfo, even
        // with the same fields.
        if (o == null || getClass() != o.getClass()) return false;

        AppDetailInfo that = (AppDetailInfo) o;

        // Each field is compared null-safely: equal when both are null, or when the non-null one
        // equals the other.
        if (mIntrusivenessScore != null ? !mIntrusivenessScore.equals(that.mIntrusivenessScore) : that.mIntrusivenessScore != null)
            return false;
        if (mPermissionGroupToPermissions != null ? !mPermissionGroupToPermissions.equals(that.mPermissionGroupToPermissions) : that.mPermissionGroupToPermissions != null)
            return false;
        return mAddonGroupToAddonCategories != null ? mAddonGroupToAddonCategories.equals(that.mAddonGroupToAddonCategories) : that.mAddonGroupToAddonCategories == null;

    }

    @Override
    public int hashCode() {
        // A null field adds 0, keeping hashCode in line with equals; for example a score with hash
        // h and two null maps gives 31 * (31 * h) = 961h.
        int result = mIntrusivenessScore != null ? mIntrusivenessScore.hashCode() : 0;
        result = 31 * result + (mPermissionGroupToPermissions != null ? mPermissionGroupToPermissions.hashCode() : 0);
        result = 31 * result + (mAddonGroupToAddonCategories != null ? mAddonGroupToAddonCategories.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The maps are printed through their own toString, so large maps give long output.
        return "AppDetailInfo{" +
                "mIntrusivenessScore=" + mIntrusivenessScore +
                ", mPermissionGroupToPermissions=" + mPermissionGroupToPermissions +
                ", mAddonGroupToAddonCategories=" + mAddonGroupToAddonCategories +
                '}';
    }
}
