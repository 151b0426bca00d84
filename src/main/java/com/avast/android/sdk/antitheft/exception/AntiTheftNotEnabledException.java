package com.avast.android.sdk.antitheft.exception;

/**
 * Thrown when an operation requires AntiTheft to be enabled.
 */
public class AntiTheftNotEnabledException extends IllegalStateException {
    /**
     * The no-argument form leaves getMessage() returning null.
     */
    public AntiTheftNotEnabledException() {
    }

    public AntiTheftNotEnabledException(String s) {
        super(s);
    }
}
