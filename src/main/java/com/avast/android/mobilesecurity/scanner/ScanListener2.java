package com.avast.android.mobilesecurity.scanner;

/**
 * Callback listener for event about scan progress and results.
 */
public interface ScanListener2 {

    /**
     * Every callback takes a requestId naming the scan request it concerns.
     */
    void onScanStarted(int requestId);

    void onProgress(int requestId, ScanProgress2 progress);

    void onScanComplete(int requestId, boolean completedSuccessfully);

    void onCountChanged(int requestId, int count);

    void onScanStopped(int requestId);

}
