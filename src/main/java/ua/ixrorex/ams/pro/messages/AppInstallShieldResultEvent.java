/*
 * Immutable event carrying the scan results for a package, plus a flag saying whether the install
 * was an update. The constructor copies the given list and getScanResults hands out a read-only
 * view, so later changes to the caller's list never reach the event. Equality and hash start from
 * the package-name holder's own, then add the update flag and the results list.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.mobilesecurity.bus.PackageNameHolder;
import com.avast.android.sdk.engine.PackageScanResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AppInstallShieldResultEvent extends PackageNameHolder {

    private final boolean mUpdate;
    private final List<PackageScanResult> mScanResults;

    public AppInstallShieldResultEvent(String packageName, boolean update, List<PackageScanResult> scanResults) {
        super(packageName);
        // The copy keeps the event independent of the caller's list; passing a null list throws
        // NullPointerException here.
        mScanResults = new ArrayList<>(scanResults);
        mUpdate = update;
    }

    public List<PackageScanResult> getScanResults() {
        return Collections.unmodifiableList(mScanResults);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        AppInstallShieldResultEvent that = (AppInstallShieldResultEvent) o;

        if (mUpdate != that.mUpdate) {
            return false;
        }
        return !(mScanResults != null ? !mScanResults.equals(that.mScanResults) : that.mScanResults != null);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Standard 31-multiplier mix of the base hash, the flag and the list hash, covering the
        // same fields that equals compares.
        result = 31 * result + (mUpdate ? 1 : 0);
        result = 31 * result + (mScanResults != null ? mScanResults.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppInstallShieldResultEvent{" +
                super.toString() +
                ", mUpdate=" + mUpdate +
                ", mScanResults=" + Arrays.toString(mScanResults.toArray()) +
                '}';
    }
}
