/*
 * Running rx and tx byte totals for one uid. The constructor seeds them and each addUsage call
 * adds its arguments, so seeding (10, 5) and then adding (3, 2) gives 13 and 7.
 */
package com.avast.android.mobilesecurity.app.datausage.fetch;

class UidUsage {

    private long rxBytes = 0L;
    private long txBytes = 0L;
    private final int uid;

    UidUsage(int uid, long rxBytes, long txBytes) {
        this.uid = uid;
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
    }

    void addUsage(long rxBytes, long txBytes) {
        this.rxBytes += rxBytes;
        this.txBytes += txBytes;
    }

    public long getTxBytes() {
        return this.txBytes;
    }

    public long getRxBytes() {
        return this.rxBytes;
    }

}
