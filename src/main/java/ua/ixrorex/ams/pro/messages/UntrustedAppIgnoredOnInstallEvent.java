/*
 * Immutable event that keeps the given Uri and uses that Uri's path as the holder's path. The scan
 * results list is copied in the constructor and exposed only as a read-only view.
 */
package ua.ixrorex.ams.pro.messages;

import android.net.Uri;

import com.avast.android.mobilesecurity.bus.PathHolder;
import com.avast.android.sdk.engine.PackageScanResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UntrustedAppIgnoredOnInstallEvent extends PathHolder {

    private final List<PackageScanResult> mScanResults;
    private Uri uri;

    public UntrustedAppIgnoredOnInstallEvent(Uri uri, List<PackageScanResult> scanResults) {
        // A null Uri throws NullPointerException before anything is stored, and a Uri without a
        // path passes null up to the holder.
        super(uri.getPath());
        this.uri = uri;

        mScanResults = new ArrayList<>(scanResults);
    }

    public Uri getUri() {
        return uri;
    }

    public List<PackageScanResult> getScanResults() {
        return Collections.unmodifiableList(mScanResults);
    }

    @Override
    public String toString() {
        return "UntrustedAppIgnoredOnInstallEvent{" +
                super.toString() +
                ", mScanResults=" + Arrays.toString(mScanResults.toArray()) +
                '}';
    }
}
