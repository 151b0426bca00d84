package com.avast.android.sdk.secureline.exception;

/**
 * Base class for all possible exceptions thrown by SDK API calls
 */
public abstract class SecureLineException extends Exception {
	public SecureLineException(String detailMessage) {
		super(detailMessage);
	}

	/**
	 * Failure category, reported by each subclass through getType.
	 */
	public enum Type {
		/**
		 * Failed network request to the SecureLine servers.
		 */
		NETWORK,

		/**
		 * Failed regular SDK method call
		 */
		API_CALL,
	}

	/**
	 * Lets callers branch on network versus API failures without instanceof checks.
	 */
	public abstract Type getType();
}
