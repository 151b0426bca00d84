/*
 * Enum with one constant, FAILED_PARTIALLY, numbered 201. fromValue returns null for any other
 * number, and ADAPTER reads and writes the constant by that number.
 */
package ua.ixrorex.ams.pro.messages;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UploadResult implements WireEnum {
    FAILED_PARTIALLY(201);

    public static final ProtoAdapter<UploadResult> ADAPTER = ProtoAdapter.newEnumAdapter(UploadResult.class);

    private final int value;

    UploadResult(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static UploadResult fromValue(int value) {
        switch (value) {
            case 201: return FAILED_PARTIALLY;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
