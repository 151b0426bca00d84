package com.avast.android.sdk.secureline.exception;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Thrown when preparing the SDK fails.
 */
public class SecureLinePrepareException extends SecureLineException {

	private ErrorCode mErrorCode;

	public SecureLinePrepareException(ErrorCode errorCode) {
		// Builds a message such as "Prepare failed: EXPIRED_LICENSE(10)".
		super("Prepare failed: " + errorCode.name() + "(" + errorCode.getCode() + ")");
		mErrorCode = errorCode;
	}

	/**
	 * The given message replaces the generated one. The error code is still kept for getErrorCode.
	 */
	public SecureLinePrepareException(String detailMessage, ErrorCode errorCode) {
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

	/**
	 * Codes are not contiguous (1, 2, 10, 11, 13, 20, 101). Look them up by value with get, never
	 * by ordinal.
	 */
	public enum ErrorCode {
		/**
		 * Unknown prepare error.
		 */
		UNKNOWN_PREPARE_ERROR(1),
		/**
		 * General prepare error.
		 */
		GENERAL_PREPARE_ERROR(2),
		/**
		 * The license has expired.
		 */
		EXPIRED_LICENSE(10),
		/**
		 * Access was denied by the license.
		 */
		DENIED_BY_LICENSE(11),
		/**
		 * The service is not available in the client's location.
		 */
		SERVICE_UNAVAILABLE_IN_CLIENT_LOCATION(13),
		/**
		 * The VPN service intent could not be prepared.
		 */
		PREPARE_VPN_SERVICE_INTENT_ERROR(20),
		/**
		 * Reassociation of the license was requested.
		 */
		REASSOCIATE_LICENSE(101),
		;

		private final int mCode;

		ErrorCode(int code) {
			mCode = code;
		}

		public final int getCode() {
			return mCode;
		}

		/**
		 * Codes must be unique: a duplicate value would overwrite the earlier entry in this map.
		 */
		private static final Map<Integer, ErrorCode> codesByValue = new HashMap<Integer, ErrorCode>();

		static {
			for (ErrorCode code : EnumSet.allOf(ErrorCode.class))
				codesByValue.put(code.getCode(), code);
		}

		/**
		 * Returns null for a value with no constant, for example get(12).
		 */
		public static ErrorCode get(int value) {
			return codesByValue.get(value);
		}
	}
}
