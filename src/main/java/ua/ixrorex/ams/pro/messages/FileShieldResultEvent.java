/*
 * Immutable event holding the scan results for a file path. The constructor copies the given list,
 * and getScanResults returns a read-only view of that copy.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.mobilesecurity.bus.PathHolder;
import com.avast.android.sdk.engine.PackageScanResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FileShieldResultEvent extends PathHolder {

    private final List<PackageScanResult> mScanResults;

    public FileShieldResultEvent(String path, List<PackageScanResult> scanResults) {
        super(path);
        // The copy keeps later changes to the caller's list out of the event; a null list throws
        // NullPointerException.
        mScanResults = new ArrayList<>(scanResults);
    }

    public List<PackageScanResult> getScanResults() {
        return Collections.unmodifiableList(mScanResults);
    }

    @Override
    public String toString() {
        return "FileShieldResultEvent{" +
                super.toString() +
                ", mScanResults=" + Arrays.toString(mScanResults.toArray()) +
                '}';
    }
}
