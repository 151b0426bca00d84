package com.avast.android.sdk.engine;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Result of the operation called previously
 */
public enum EngineResult {
	/**
	 * The operation was successful
	 */
	RESULT_DONE((short)0),

	/**
	 * The method was called with an invalid context id
	 */
	RESULT_ERROR_INVALID_CONTEXT_ID((short)1),

	/**
	 * Connection error while submitting file for analysis (e.g. server not reachable)
	 */
	RESULT_ERROR_INTERNET_CONNECTION((short)2),

	/**
	 * File does not exist
	 */
	RESULT_ERROR_FILE_NOT_FOUND((short)3),

	/**
	 * File is not accessible
	 */
	RESULT_ERROR_FILE_NOT_ACCESSIBLE((short)4),

	/**
	 * File is too large
	 */
	RESULT_ERROR_FILE_TOO_LARGE((short)5),

	/**
	 * Invalid submit reason
	 */
	RESULT_ERROR_INVALID_SUBMIT_REASON((short)6),

	/**
	 * Invalid metadata key/value pair
	 */
	RESULT_ERROR_INVALID_METADATA((short)7),

	/**
	 * Invalid network type
	 */
	RESULT_ERROR_NETWORK_TYPE((short)8),

	/**
	 * Too many submits (please try to submit later)
	 */
	RESULT_ERROR_TOO_MANY_SUBMITS((short)9),

	/**
	 * Timeout of the submit reached
	 */
	RESULT_ERROR_TIMEOUT((short)10),

	/**
	 * Operation could not have been done because of lack of device storage space
	 */
	RESULT_ERROR_INSUFFICIENT_SPACE((short)90),

	/**
	* Unspecified error
	*/
	RESULT_ERROR_UNKNOWN_ERROR((short)100);

	/**
	 * Codes are not contiguous (10, then 90, then 100), so lookup goes through a map instead of
	 * values() indexed by ordinal.
	 */
	private final short id;

	private EngineResult(short id) {
		this.id = id;
	}

	public final short getId() {
		return id;
	}

	/**
	 * Built once all constants exist. A duplicate id would silently replace the earlier entry.
	 */
	private static final Map<Short,EngineResult> byId = new HashMap<Short,EngineResult>();
	static
	{
		for (EngineResult e: EnumSet.allOf(EngineResult.class))
			byId.put(e.getId(),e);
	}

	/**
	 * Returns null for an unused id such as 11, so callers must check before switching on the
	 * result.
	 */
	public static EngineResult get(short id) {
		return byId.get(id);
	}
}
