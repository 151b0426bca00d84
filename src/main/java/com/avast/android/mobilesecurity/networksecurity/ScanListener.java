package com.avast.android.mobilesecurity.networksecurity;

/**
 * For each started scan the service sends either onScanStopped or onScanFinished, never both.
 * onScanEnded comes separately from the scan task.
 */
public interface ScanListener {

    /**
     * Called each time passive or active listener is added or removed
     *
     * @param nbActive  total number of active listeners
     * @param nbPassive total number of passive listeners
     */
    void onCountsChanged(int nbActive, int nbPassive);

    /**
     * Called when progress of the scan is updated.
     *
     * @param progress scan progress
     */
    void onProgressUpdated(ScanProgress progress);

    /**
     * Called when the scan finishes.
     *
     * @param success true, if everything was ok, false otherwise
     */
    void onScanFinished(boolean success);

    /**
     * Scan was stopped for some reason.
     *
     * @param reason scan stop reason
     */
    void onScanStopped(int reason);

    /**
     * Called when the scan task has ended.
     */
    void onScanEnded();

}
