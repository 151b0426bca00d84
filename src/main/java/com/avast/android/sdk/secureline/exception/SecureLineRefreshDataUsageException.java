/*
 * Signals a failed data-usage refresh and carries an ErrorCode whose numeric code can be turned
 * back into its constant through a static lookup table. The one-argument constructor builds the
 * message from the constant, so GENERAL_REFRESH_DATA_USAGE_ERROR gives "Refresh data usage failed:
 * GENERAL_REFRESH_DATA_USAGE_ERROR(2)", while the two-argument one keeps the caller's message as
 * given.
 */
package com.avast.android.sdk.secureline.exception;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Thrown when refreshing the data usage fails.
 */
public class SecureLineRefreshDataUsageException extends SecureLineException {

	private ErrorCode mErrorCode;

	public SecureLineRefreshDataUsageException(ErrorCode errorCode) {
		// errorCode must not be null: name() is evaluated before super runs, so a null throws
		// NullPointerException instead of creating the exception.
		super("Refresh data usage failed: " + errorCode.name() + "(" + errorCode.getCode() + ")");
		mErrorCode = errorCode;
	}

	public SecureLineRefreshDataUsageException(ErrorCode errorCode, String detailMessage) {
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
		 * Unknown refresh data usage error.
		 */
		UNKNOWN_REFRESH_DATA_USAGE_ERROR(1),
		/**
		 * General refresh data usage error.
		 */
		GENERAL_REFRESH_DATA_USAGE_ERROR(2),
		/**
		 * Wrong arguments were supplied.
		 */
		WRONG_ARGUMENTS_REFRESH_DATA_USAGE_ERROR(3),
		;

		private final int mCode;

		ErrorCode(int code) {
			mCode = code;
		}

		public final int getCode() {
			return mCode;
		}

		/**
		 * Declared before the static block so the map exists when the block fills it.
		 */
		private static final Map<Integer, ErrorCode> codesByValue = new HashMap<Integer, ErrorCode>();

		static {
			for (ErrorCode code : EnumSet.allOf(ErrorCode.class))
				codesByValue.put(code.getCode(), code);
		}

		/**
		 * Returns null for any code without a constant, such as 0 or 4.
		 */
		public static ErrorCode get(int value) {
			return codesByValue.get(value);
		}
	}
}
