package com.avast.android.sdk.secureline.exception;

/**
 * Thrown when a network request to the SecureLine servers fails.
 */
public class SecureLineNetworkException extends SecureLineException {
	public SecureLineNetworkException(String detailMessage) {
		super(detailMessage);
	}

	/**
	 * Always NETWORK. The prepare and refresh exceptions report API_CALL.
	 */
	@Override
	public Type getType() {
		return Type.NETWORK;
	}
}
