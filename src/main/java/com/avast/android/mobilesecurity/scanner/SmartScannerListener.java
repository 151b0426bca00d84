package com.avast.android.mobilesecurity.scanner;

/**
 * Callback listener for event about scan progress and results.
 */
public interface SmartScannerListener {

    /**
     * Every callback takes a requestId naming the scan request it concerns.
     */
    void onScanStarted(int requestId);

    void onProgress(int requestId, SmartScannerProgress progress);

    void onScanComplete(int requestId, boolean completedSuccessfully);

    void onCountChanged(int requestId, int count);

    void onScanStopped(int requestId);

}
