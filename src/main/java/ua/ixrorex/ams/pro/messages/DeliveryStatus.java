/*
 * Defines delivery states as a protobuf enum. Each constant has a fixed wire number that does not
 * follow declaration order, and gaps are left between some numbers.
 */
package ua.ixrorex.ams.pro.messages;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DeliveryStatus implements WireEnum {
    UNKNOWN(1),
    FAILED(2),
    NOT_DELIVERED(3),
    SENT(8),
    DELIVERED(10),
    RUNNING(12),
    FINISHED(15);

    /**
     * Adapter created from the enum class; it encodes each constant by its getValue number.
     */
    public static final ProtoAdapter<DeliveryStatus> ADAPTER = ProtoAdapter.newEnumAdapter(DeliveryStatus.class);
    private final int value;

    DeliveryStatus(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Maps a wire number back to its constant. Numbers with no constant, such as 11 or 0, return
     * null rather than throwing.
     */
    public static DeliveryStatus fromValue(int value) {
        switch (value) {
            case 1:
                return UNKNOWN;
            case 2:
                return FAILED;
            case 3:
                return NOT_DELIVERED;
            default:
                switch (value) {
                    case 8:
                        return SENT;
                    case 10:
                        return DELIVERED;
                    case 11:
                    default:
                        return null;
                    case 12:
                        return RUNNING;
                    case 15:
                        return FINISHED;
                }
        }
    }
}
