package com.avast.android.sdk.antitheft.exception;

/**
 * Thrown when the application is not the default SMS application.
 */
public class NotDefaultSmsApplicationException extends InsufficientPermissionException {
    /**
     * Construct a {@link InsufficientPermissionException}.
     */
    public NotDefaultSmsApplicationException() {
        // There is no dedicated type, so OTHER_PRIVILEGE_PROBLEM is used, with no message or
        // detail.
        super(PermissionType.OTHER_PRIVILEGE_PROBLEM, (String)null);
    }

}
