/*
 * Immutable result holder that passes the scan-available flag to the FeatureService superclass and
 * keeps a junk size and a scan time, both set once in the constructor.
 */
package com.avast.android.mobilesecurity.cleanup;

import com.avast.android.mobilesecurity.service.feature.FeatureService;

public class CleanupResult extends FeatureService {

    private final long junkSize;
    private final long scanTime;

    public CleanupResult(boolean scanAvailable, long junkSize, long scanTime) {
        super(scanAvailable);
        this.junkSize = junkSize;
        this.scanTime = scanTime;
    }

    public long getJunkSize() {
        return junkSize;
    }
}
