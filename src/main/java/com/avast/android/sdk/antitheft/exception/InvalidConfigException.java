package com.avast.android.sdk.antitheft.exception;

/**
 * This exception indicates the passed settings are invalid
 */
public class InvalidConfigException extends RuntimeException {

    /**
     * This is unchecked, so validation failures propagate out of initialize without declaration.
     */
    public InvalidConfigException(String msg) {
        super(msg);
    }

}
