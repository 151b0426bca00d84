/*
 * Signals a failed optimal-location refresh, and SecureLineCore.refreshOptimalLocation declares
 * it. It has the same shape as the data-usage exception: one constructor formats the message from
 * the code, giving "Refresh optimal location failed: UNKNOWN_REFRESH_OPTIMAL_LOCATION_ERROR(1)"
 * for code 1, and the other takes a custom message.
 */
package com.avast.android.sdk.secureline.exception;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Thrown when refreshing the optimal location fails.
 */
public class SecureLineRefreshOptimalLocationException extends SecureLineException {

	private ErrorCode mErrorCode;

	public SecureLineRefreshOptimalLocationException(ErrorCode errorCode) {
		// A null errorCode throws NullPointerException while the message is being built.
		super("Refresh optimal location failed: " + errorCode.name() + "(" + errorCode.getCode() + ")");
		mErrorCode = errorCode;
	}

	public SecureLineRefreshOptimalLocationException(ErrorCode errorCode, String detailMessage) {
		super(detailMessage);
		mErrorCode = errorCode;
	}

	@Override
	public Type getType() {
		return Type.API_CALL;
	}

	public ErrorCode getErrorCode() {
		return mErrorCode;
	}

	public enum ErrorCode {
		/**
		 * Unknown refresh optimal location error.
		 */
		UNKNOWN_REFRESH_OPTIMAL_LOCATION_ERROR(1),
		/**
		 * General refresh optimal location error.
		 */
		GENERAL_REFRESH_OPTIMAL_LOCATION_PREPARE_ERROR(2),
		;

		private final int mCode;

		ErrorCode(int code) {
			mCode = code;
		}

		public final int getCode() {
			return mCode;
		}

		/**
		 * Filled once by the static block below, with each constant keyed by its numeric code.
		 */
		private static final Map<Integer, ErrorCode> codesByValue = new HashMap<Integer, ErrorCode>();

		static {
			for (ErrorCode code : EnumSet.allOf(ErrorCode.class))
				codesByValue.put(code.getCode(), code);
		}

		/**
		 * Only 1 and 2 map to a constant; any other value returns null.
		 */
		public static ErrorCode get(int value) {
			return codesByValue.get(value);
		}
	}
}
