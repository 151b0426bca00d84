/*
 * Protobuf enum of operating system platforms, each bound to a fixed wire number from 1 to 5 that
 * getValue and fromValue translate in both directions.
 */
package ua.ixrorex.ams.pro.messages;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

// Mapping physical device platform (OS) to the corresponding integer value
public enum DevicePlatform implements WireEnum {
    WIN(1),
    OSX(2),
    IOS(3),
    LINUX(4),
    ANDROID(5);

    public static final ProtoAdapter<DevicePlatform> ADAPTER = ProtoAdapter.newEnumAdapter(DevicePlatform.class);

    private final int value;

    DevicePlatform(int value) {
        this.value = value;
    }

    @Override public int getValue() {
        return value;
    }

    /**
     * Returns null for numbers outside 1 to 5, such as 0 or 6. The Wire enum adapter reports that
     * as EnumConstantNotFoundException, which DeviceInfo4's decoder catches.
     */
    public static DevicePlatform fromValue(int value) {
        switch (value) {
            case 1: return WIN;
            case 2: return OSX;
            case 3: return IOS;
            case 4: return LINUX;
            case 5: return ANDROID;
            default: return null;
        }
    }
}
