package com.avast.android.sdk.antitheft.exception;

/**
 * Thrown when device administrator privilege is not available.
 */
public class NoDevicePolicyManagerException extends InsufficientPermissionException {
    /**
     * Construct a {@link InsufficientPermissionException}.
     */
    public NoDevicePolicyManagerException() {
        // The cast selects the (type, detail) constructor. Message and detail both stay null.
        super(PermissionType.DEVICE_ADMIN, (String)null);
    }

    /**
     * Construct a {@link InsufficientPermissionException} with a message.
     * @param message Human-readable description of the problem
     */
    public NoDevicePolicyManagerException(String message) {
        // The detail stays null in this form.
        super(message, PermissionType.DEVICE_ADMIN);
    }
}
