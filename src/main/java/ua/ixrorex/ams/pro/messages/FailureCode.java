/*
 * Single-constant Wire enum that maps wire number 202 to FAILED; fromValue returns null for any
 * other number.
 */
package ua.ixrorex.ams.pro.messages;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum FailureCode implements WireEnum {
	FAILED(202);

	public static final ProtoAdapter<FailureCode> ADAPTER = ProtoAdapter.newEnumAdapter(FailureCode.class);

	private final int value;

	private FailureCode(int value) {
		this.value = value;
	}

	public static FailureCode fromValue(int value) { return value == 202 ? FAILED : null; }

	public int getValue() {
		return value;
	}
}
