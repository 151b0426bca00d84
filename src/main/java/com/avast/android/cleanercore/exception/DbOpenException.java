package com.avast.android.cleanercore.exception;

/**
 * Exception thrown when errors occurs when opening related DB.
 */
public class DbOpenException extends CleanerCoreException {

	public DbOpenException() {
	}

	/**
	 * Keeps the cause so the original open failure stays in the stack trace.
	 */
	public DbOpenException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public DbOpenException(Throwable throwable) {
		super(throwable);
	}

}
