package com.avast.android.billing.ui.exception;

/**
 * Exception signalizing network error.
 */
public final class NetworkErrorException extends Exception {
}
