/*
 * Immutable snapshot of a scan's progress: a package name plus scanned, total, infected and error
 * counts. equals and hashCode use all five fields, so two snapshots of the same package with the
 * same counts are equal and hash alike.
 */
package com.avast.android.mobilesecurity.scanner;

public final class ScanProgress {

    private final String packageName;
    private final int scanned;
    private final int total;
    private final int infected;
    private final int errors;

    public ScanProgress(String packageName, int scanned, int total, int infected, int errors) {
        this.packageName = packageName;
        this.scanned = scanned;
        this.total = total;
        this.infected = infected;
        this.errors = errors;
    }

    public int getScanned() {
        return scanned;
    }

    public int getTotal() {
        return total;
    }

    public int getInfected() {
        return infected;
    }

    public int getErrors() {
        return errors;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScanProgress scanProgress = (ScanProgress) o;

        if (scanned != scanProgress.scanned) return false;
        if (total != scanProgress.total) return false;
        if (infected != scanProgress.infected) return false;
        if (errors != scanProgress.errors) return false;
        // The name is compared after the cheaper int checks; because equals and hashCode call
        // methods on packageName, both need a non-null name.
        return packageName.equals(scanProgress.packageName);

    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31: with name hash h and counts 1, 2, 0, 0 the
        // result is ((((h*31+1)*31+2)*31)*31), and int overflow simply wraps.
        int result = packageName.hashCode();
        result = 31 * result + scanned;
        result = 31 * result + total;
        result = 31 * result + infected;
        result = 31 * result + errors;
        return result;
    }
}
