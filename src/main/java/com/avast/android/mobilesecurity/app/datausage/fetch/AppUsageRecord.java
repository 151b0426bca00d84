/*
 * Per-package rx and tx byte counts, fixed at construction because nothing reassigns them. The
 * zero initializers are always replaced by the constructor values.
 */
package com.avast.android.mobilesecurity.app.datausage.fetch;

class AppUsageRecord {

    private long rxBytes = 0L;
    private long txBytes = 0L;
    private final String packageName;

    AppUsageRecord(String packageName, long rxBytes, long txBytes) {
        this.packageName = packageName;
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public long getTxBytes() {
        return this.txBytes;
    }

    public long getRxBytes() {
        return this.rxBytes;
    }

}
