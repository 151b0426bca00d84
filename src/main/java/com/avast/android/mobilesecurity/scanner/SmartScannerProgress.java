/*
 * Immutable value object describing one progress step of a scan: the scan type, the current
 * object's name, how many objects are done and the total. equals and hashCode cover all four
 * fields, so two reports with the same values compare equal and hash alike.
 */
package com.avast.android.mobilesecurity.scanner;

/**
 * Represents one object for progress notification of the scanner service.
 */
public final class SmartScannerProgress {
    private final int scanType;
    private final String objectName;
    /**
     * Stored as a float, so a fractional scanned count is possible. The constructor does not clamp
     * it to totalObjects or check for negative values.
     */
    private final float scannedObjects;
    private final int totalObjects;

    /**
     * No validation is done. objectName may be null, and equals and hashCode treat a null name as
     * a valid value.
     */
    public SmartScannerProgress(int type, String objectName, float scannedObjects, int totalObjects) {
        this.scanType = type;
        this.objectName = objectName;
        this.scannedObjects = scannedObjects;
        this.totalObjects = totalObjects;
    }

    public int getScanType() {
        return scanType;
    }

    public String getObjectName() {
        return objectName;
    }

    public float getScannedObjects() {
        return scannedObjects;
    }

    public int getTotalObjects() {
        return totalObjects;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SmartScannerProgress that = (SmartScannerProgress) o;

        if (scanType != that.scanType) return false;
        // Uses primitive !=, so -0.0f and +0.0f count as equal. NaN never equals itself, so two
        // separate reports with a NaN count are never equal.
        if (scannedObjects != that.scannedObjects) return false;
        if (totalObjects != that.totalObjects) return false;
        if (objectName != null ? !objectName.equals(that.objectName) : that.objectName != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = scanType;
        result = 31 * result + (objectName != null ? objectName.hashCode() : 0);
        // -0.0f == +0.0f, so both hash to 0, which keeps hashCode consistent with equals for
        // signed zeros.
        result = 31 * result + (scannedObjects != +0.0f ? Float.floatToIntBits(scannedObjects) : 0);
        result = 31 * result + totalObjects;
        return result;
    }

    @Override
    public String toString() {
        // The labels use m-prefixed names, not this class's field names.
        return "SmartScannerProgress{" +
                "mScanType=" + scanType +
                ", mObjectName='" + objectName + '\'' +
                ", mScannedObjects=" + scannedObjects +
                ", mTotalObjects=" + totalObjects +
                '}';
    }
}
