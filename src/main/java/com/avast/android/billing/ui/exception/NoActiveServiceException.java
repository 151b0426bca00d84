package com.avast.android.billing.ui.exception;

/**
 * Exception signalizing missing active service.
 */
public final class NoActiveServiceException extends Exception {
}
