package com.avast.android.sdk.antitheft.exception;

/**
 * This exception indicates a conflict with another application, identified by its package name.
 */
public class AccountConflictException extends RuntimeException {

    /**
     * Package name of the conflicting app.
     */
    private final String packageName;

    /**
     * The package name is stored in the field and is also embedded in the exception message.
     */
    public AccountConflictException(String packageName) {
        super("Conflicting application: " + packageName);
        this.packageName = packageName;
    }
}
