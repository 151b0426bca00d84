package com.avast.android.sdk.antitheft.exception;

/**
 * Thrown when the state of AntiTheft cannot be changed.
 * Carries flags describing the cause.
 */
public class AntiTheftIllegalStateException extends IllegalStateException {
    private final int mFlags;

    /**
     * The core passes validation status flags here, or 0 for state errors.
     */
    public AntiTheftIllegalStateException(String message, int flags) {
        super(message);
        mFlags = flags;
    }
}
