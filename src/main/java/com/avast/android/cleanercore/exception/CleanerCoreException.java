/*
 * Checked base exception for cleaner core errors, with the four usual Exception constructor forms
 * passed straight to the superclass.
 */
package com.avast.android.cleanercore.exception;

/**
 * A generic exception for parts of cleaner core.
 *
 */
public class CleanerCoreException extends Exception {

    public CleanerCoreException() {
    }

    public CleanerCoreException(String detailMessage) {
        super(detailMessage);
    }

    public CleanerCoreException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public CleanerCoreException(Throwable throwable) {
        super(throwable);
    }
}
