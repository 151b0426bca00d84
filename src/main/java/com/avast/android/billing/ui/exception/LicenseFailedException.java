package com.avast.android.billing.ui.exception;

/**
 * Exception which signalizes licencing failed.
 */
public final class LicenseFailedException extends Exception {
}
