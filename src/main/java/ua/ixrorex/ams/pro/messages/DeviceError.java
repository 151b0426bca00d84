/*
 * Maps wire integers to device error constants for protobuf enum encoding through ADAPTER, with
 * fromValue and getValue converting in each direction.
 */
package ua.ixrorex.ams.pro.messages;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DeviceError implements WireEnum {
    DEVICE_NOT_FOUND(1);

    public static final ProtoAdapter<DeviceError> ADAPTER = ProtoAdapter.newEnumAdapter(DeviceError.class);
    private final int value;

    private DeviceError(int value) {
        this.value = value;
    }

    public static DeviceError fromValue(int value) {
        switch(value) {
            case 1:
                return DEVICE_NOT_FOUND;
            default:
                // Any unlisted number, such as 0, yields null instead of throwing.
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
