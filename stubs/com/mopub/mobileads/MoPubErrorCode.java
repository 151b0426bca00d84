package com.mopub.mobileads;

/**
 * Stand-in for the MoPub SDK's banner load errors (ad services are not rebuilt).
 */
public enum MoPubErrorCode {
    NO_FILL("No ads found."),
    UNSPECIFIED("Unspecified error.");

    private final String message;

    MoPubErrorCode(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
