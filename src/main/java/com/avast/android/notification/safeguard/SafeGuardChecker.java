package com.avast.android.notification.safeguard;

/**
 * Facade for core components to check if the notification can be displayed or not.
 */
public interface SafeGuardChecker {

    /**
     * No constraint has been hit, can show the notification.
     */
    int CAN_SHOW = 0;

    /**
     * Cannot show the notification because the user opted out.
     */
    int CANNOT_SHOW_OPT_OUT = 2;

    /**
     * Cannot show the notification because notifications are blocked by safe guard.
     */
    int CANNOT_SHOW_SAFE_GUARD = 1;

    /**
     * Some error occurred during checking priority.
     */
    int ERROR_UNKNOWN_PRIORITY = -1;

    /**
     * Checks priority and returns one of integer constants.
     *
     * @param priority priority of the notification
     * @return integer constant as a result of the check
     */
    int check(SafeGuardPriority priority);

}
