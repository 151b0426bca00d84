package com.avast.android.sdk.antitheft.exception;

/**
 * Thrown when the device does not have sufficient permission to perform the
 * requested task.
 */

public class InsufficientPermissionException extends Exception {

    /**
     * Each constant names the kind of privilege that was missing. Subclasses fix it, for example
     * DEVICE_ADMIN for the device policy case.
     */
    public enum PermissionType {
        /**
         * Permission is missing from app manifest
         */
        MANIFEST_PERMISSION,
        /**
         * Runtime permission was denied by user
         */
        RUNTIME_PERMISSION,
        /**
         * Super-user privilege is missing,
         * device could not get superuser privilege
         */
        ROOT,
        /**
         * System-level privilege was required but missing
         */
        SYSTEM_PRIVILEGE,
        /**
         * Device administrator privilege was required but missing.
         * The user may need to grant device administrator privilege
         */
        DEVICE_ADMIN,
        /**
         * Other privilege problem not covered by the types above.
         */
        OTHER_PRIVILEGE_PROBLEM
    }

    private PermissionType mMissingPermissionType;
    private String mMissingPermissionDetail;

    /**
     * Construct an {@link InsufficientPermissionException} without a message.
     *
     * @param type Type of permission that was missing
     * @param detail Exact permission name, stack trace, or other technical info
     */
    public InsufficientPermissionException (PermissionType type, String detail) {
        // There is no message here, so getMessage() returns null. The technical detail is kept
        // separately from the message.
        mMissingPermissionType = type;
        mMissingPermissionDetail = detail;
    }

    public InsufficientPermissionException (String message, PermissionType type, String detail) {
        super(message);
        mMissingPermissionType = type;
        mMissingPermissionDetail = detail;
    }
    /**
     * Construct an {@link InsufficientPermissionException}.
     *
     * @param message Human-readable description of the problem
     * @param type Type of permission that was not granted
     */
    public InsufficientPermissionException(String message, PermissionType type) {
        // This form leaves the detail null.
        super(message);
        mMissingPermissionType = type;
    }


    /**
     * This returns null only if a constructor was given a null type.
     */
    public PermissionType getMissingPermissionType() {
        return mMissingPermissionType;
    }


}
