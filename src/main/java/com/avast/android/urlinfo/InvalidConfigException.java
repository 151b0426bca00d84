package com.avast.android.urlinfo;

/**
 * Exception that can be thrown during {@link UrlInfoManager#initialize}
 * or {@link UrlInfoManager#reinitialize}.
 */
public class InvalidConfigException extends Exception {

	/**
	 * Exception that can be thrown during {@link UrlInfoManager#initialize}
	 * or {@link UrlInfoManager#reinitialize}.
	 * @param message A cause for this exception.
	 */
	public InvalidConfigException(String message) {
		// The message is passed to Exception unchanged, so getMessage() returns it as given.
		super(message);
	}

}
