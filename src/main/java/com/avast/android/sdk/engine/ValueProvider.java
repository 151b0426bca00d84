package com.avast.android.sdk.engine;

/**
 * Value provider to be returned.
 */
public interface ValueProvider {
    /**
     * Result holder returned by EngineFacade.scanFileResult.
     */
    int getValue();
}
