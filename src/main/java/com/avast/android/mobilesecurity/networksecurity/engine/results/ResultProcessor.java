/*
 * Contract for consuming one network scan result, with failures reported through
 * NetworkSecurityResultProcessorException.
 */
package com.avast.android.mobilesecurity.networksecurity.engine.results;

import com.avast.android.networksecurity.checks.results.NetworkScannerResult;

public interface ResultProcessor {

    void processResult(NetworkScannerResult result) throws NetworkSecurityResultProcessorException;
}
