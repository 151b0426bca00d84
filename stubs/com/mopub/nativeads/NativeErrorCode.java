package com.mopub.nativeads;

/**
 * Stand-in for the MoPub SDK's native load errors (ad services are not rebuilt).
 */
public enum NativeErrorCode {
    NETWORK_NO_FILL("No ads found."),
    NETWORK_INVALID_REQUEST("Invalid request."),
    UNSPECIFIED("Unspecified error.");

    private final String message;

    NativeErrorCode(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
