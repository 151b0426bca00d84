package com.avast.android.billing.ui.exception;

/**
 * Exception which signalizes that the user has reached the maximal number of devices.
 */
public final class MaxDeviceLimitException extends Exception {
}
