package com.avast.android.sdk.secureline;

/**
 * This class holds constants for the various VPN error cases.
 */
public class VpnErrorConstants {

    /**
     * This error code covers all general cases which are undefined or cannot be categorized
     */
    public static final int STOPPING_ERROR_CODE_GENERAL = 1000;

    /**
     * This error occurs when authentication with VPN server failed.
     */
    public static final int STOPPING_ERROR_CODE_AUTH_FAILED = 1001;

    /**
     * This error occurs when VPN client rights for application has been revoked or VPN cannot be started
     * without rights.
     */
    public static final int STOPPING_ERROR_CODE_NO_VPN_RIGHTS = 1101;

    /**
     * This error occurs when no VPN implementation is installed in the device.
     */
    public static final int STOPPING_ERROR_CODE_NO_VPN_IMPLEMENTED = 1102;

    /**
     * General connection error.
     */
    public static final int STOPPING_CONNECTION_CODE_GENERAL = 2000;

    /**
     * Not able to connect to the host server.
     */
    public static final int STOPPING_CONNECTION_CODE_HOST_UNREACHABLE = 2001;

    /**
     * Connected to the host but it did not respond.
     */
    public static final int STOPPING_CONNECTION_CODE_NO_RESPONSE = 2002;


    /**
     * General authorization failure.
     */
    public static final int AUTHORIZATION_FAILURE_GENERAL = 3000;

    /**
     * The license has expired.
     */
    public static final int AUTHORIZATION_LICENSE_EXPIRED = 3001;

    /**
     * The user has already logged in from the maximum number of devices allowed.
     */
    public static final int AUTHORIZATION_CONNECTION_LIMIT_REACHED = 3002;

    /**
     * The user has reached the data limit.
     */
    public static final int AUTHORIZATION_DATA_LIMIT_REACHED = 3003;

    /**
     * The application vpn name has been banned.
     */
    public static final int AUTHORIZATION_VPN_NAME_BANNED = 3004;

    /**
     * Using this platform is not allowed.
     */
    public static final int AUTHORIZATION_PLATFORM_NOT_ALLOWED = 3005;

    /**
     * The license has been banned.
     */
    public static final int AUTHORIZATION_LICENSE_BANNED = 3006;

}
