package com.avast.android.sdk.engine;

/**
 * Interface providing way to get detailed feedback from engine scanning operations.
 *
 */
public interface ProgressListener {
    /**
     * Method called when engine has moved the scanning progress value.
     *
     * @param progress Actual progress value.
     * @param max Maximal progress value that can be sent via onProgress method.
     */
    void onProgress(long progress, long max);
}
