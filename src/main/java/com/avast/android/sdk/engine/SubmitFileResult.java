package com.avast.android.sdk.engine;

import com.avast.android.sdk.engine.obfuscated.ByteArrayMatcher;
import com.avast.android.sdk.engine.obfuscated.Loggers;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Structure keeps the status of the submit operation.
 */
public class SubmitFileResult {
	/**
	 * Result of the submit operation
	 */
	public EngineResult result;

	/**
	 * Default constructor
	 * Result field is set to null
	*/
	public SubmitFileResult() {
		this.result = null;
	}

	/**
	 * Constructor with result set only
	 * @param result Result of the SubmitFile operation
	*/
	public SubmitFileResult(EngineResult result) {
		this.result = result;
	}

	enum PayloadType {
		PAYLOAD_SUBMIT_RESULT((short)0),
		;

		private final short id;

		private PayloadType(short id) {
			this.id = id;
		}

		public final short getId() {
			return id;
		}

		private static final Map<Short,PayloadType> byId = new HashMap<Short,PayloadType>();
		static
		{
			for (PayloadType e: EnumSet.allOf(PayloadType.class))
				byId.put(e.getId(),e);
		}

		public static PayloadType fromId(short id) {
			return byId.get(id);
		}
	}

	/*
	 * Buffer layout: total length (int), then payloads, each made of its length (int),
	 * its type (short) and its data, terminated by a 0xff byte.
	 */
	public static SubmitFileResult parse(byte[] buffer) {
		int cursor = 0;
		SubmitFileResult result = new SubmitFileResult();
		Loggers.sdkLog.debug("Got new default result = " + result.result);
		try {
			int length = (Integer) ByteArrayMatcher.parseValue(buffer, null, int.class, cursor);
			cursor += 4;
			// The leading int counts every byte after itself. One 9-byte payload (4 length bytes
			// plus 5) gives length 9 and a 13-byte buffer.
			if (length + cursor != buffer.length) {
				throw new IllegalArgumentException("Invalid structure length");
			}

			while (cursor < buffer.length) {
				int payloadLength = (Integer) ByteArrayMatcher.parseValue(buffer, null, int.class, cursor);
				cursor += 4;
				// payloadLength covers the type, the data and the 0xff terminator, so payloadEnd
				// is the first byte of the next payload. A submit-result payload is 2 + 2 + 1 = 5.
				int payloadEnd = cursor + payloadLength;
				// An out-of-range payloadEnd throws here and ends in the catch.
				if (buffer[payloadEnd - 1] != (byte) 0xff) {
					throw new IllegalArgumentException("Invalid payload length");
				}
				PayloadType payloadType = PayloadType.fromId((Short) ByteArrayMatcher.parseValue(buffer, null, short.class, cursor));
				// Unknown types are skipped whole, since cursor jumps to payloadEnd.
				if (payloadType != null) {
					cursor += 2;
					switch (payloadType) {
					case PAYLOAD_SUBMIT_RESULT:
						// An unknown result code leaves result null.
						result.result = EngineResult.get((Short) ByteArrayMatcher.parseValue(buffer, null, short.class, cursor));
						break;
					}
				}
				cursor = payloadEnd;
			}
		} catch (Exception e) {
			Loggers.sdkLog.error(e, "Exception parsing file submit result");
			// Any parse failure, including a short buffer, is reported as this code rather than
			// thrown.
			result.result = EngineResult.RESULT_ERROR_UNKNOWN_ERROR;
		}
		return result;
	}
}
