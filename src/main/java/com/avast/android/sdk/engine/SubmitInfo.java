package com.avast.android.sdk.engine;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Class contains additional information for file submit
 */
public class SubmitInfo {

	/**
	 * A key for the value (that represents some extra information) to be uploaded
	 */
	public String key = null;
	/**
	 * A value to be uploaded
	 */
	public String value = null;
	/**
	 * Reason for the file submit
	 */
	public SubmitReason reason = null;

	/**
	 * Reason for the file submit
	 */
	public static enum SubmitReason {
		/**
		 * The file was detected as a threat but it is not (false positive)
		 */
		SUBMIT_REASON_FALSE_POSITIVE((short)0),

		/**
		 * The file wasn't detected as a threat but user thinks it might be
		 */
		SUBMIT_REASON_SUSPICIOUS((short)1),

		/**
		 * The file wasn't detected as a threat but it is (false negative)
		 */
		SUBMIT_REASON_FALSE_NEGATIVE((short)2);

		/**
		 * Numeric code for each reason, kept apart from the ordinal so reordering the constants
		 * does not change it.
		 */
		private final short id;

		private SubmitReason(short id) {
			this.id = id;
		}

		public final short getId() {
			return id;
		}

		/**
		 * Filled in the static block, because enum constants are built before static fields are
		 * initialised. Ids must stay unique, or put keeps only the last one.
		 */
		private static final Map<Short,SubmitReason> byId = new HashMap<Short,SubmitReason>();
		static
		{
			for (SubmitReason e: EnumSet.allOf(SubmitReason.class))
				byId.put(e.getId(),e);
		}

		/**
		 * Returns null for an id no reason uses, for example 3.
		 */
		public static SubmitReason get(short id) {
			return byId.get(id);
		}
	}

	/** Creates an empty object */
	public SubmitInfo() {

	}

	/**
	 * Constructor with the key/value pair, which may be used for the additional information submit
	 * Reason is set to null
	 * @param key Key for the value (that represents some extra information) to be uploaded
	 * @param value A value to be uploaded
	 */
	public SubmitInfo(String key, String value) {
		this.key = key;
		this.value = value;
		this.reason = null;
	}
}
