/*
 * Immutable snapshot of a running scan's progress: a check code, the counts of done and total
 * checks, and the SSID being scanned. It is built from raw values or copied out of the library's
 * NetworkScannerProgress, with the SSID supplied by the caller.
 */
package com.avast.android.mobilesecurity.networksecurity;

import com.avast.android.networksecurity.NetworkScannerProgress;

public final class ScanProgress {

    private final int checkCode;
    private final long doneChecks;
    private final long totalChecks;
    private final String ssid;

    public ScanProgress(int checkCode, long doneChecks, long totalChecks, String ssid) {
        this.checkCode = checkCode;
        this.doneChecks = doneChecks;
        this.totalChecks = totalChecks;
        this.ssid = ssid;
    }

    public ScanProgress(NetworkScannerProgress progress, String ssid) {
        // Copies the library object's public fields; a null progress throws NullPointerException
        // here.
        this(progress.mCheckCode, progress.mDoneChecksCount, progress.mTotalChecksCount, ssid);
    }

    public int getCheckCode() {
        return checkCode;
    }

    public long getDoneChecks() {
        return doneChecks;
    }

    public long getTotalChecks() {
        return totalChecks;
    }

    public String getSsid() {
        return ssid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        ScanProgress that = (ScanProgress) o;

        // Only the two counts decide equality, so progress objects that differ just in check code
        // or SSID compare equal.
        if (doneChecks != that.doneChecks)
            return false;
        if (totalChecks != that.totalChecks)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds each 64-bit count into an int, using the same two fields as equals so the two stay
        // consistent; doneChecks 3 and totalChecks 10 give 3 * 31 + 10 = 103.
        int result = (int) (doneChecks ^ (doneChecks >>> 32));
        result = 31 * result + (int) (totalChecks ^ (totalChecks >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Shows only the counts; the check code and SSID are left out.
        final StringBuilder sb = new StringBuilder("NetworkScanProgress{");
        sb.append("mDoneChecks=").append(doneChecks);
        sb.append(", mTotalChecks=").append(totalChecks);
        sb.append('}');
        return sb.toString();
    }

}
