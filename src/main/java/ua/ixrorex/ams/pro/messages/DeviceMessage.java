/*
 * Immutable protobuf envelope pairing an integer message_type (tag 1) with an opaque byte payload
 * (tag 2), plus unrecognised fields kept as raw bytes. The private adapter sizes, writes and reads
 * the wire form; its decode fills a DeviceMessageBuilder field by field and then builds. toBuilder
 * copies fields and unknown bytes into a builder for edits. The nested MessageType enum names the
 * type numbers 1 to 9, but message_type is stored as a plain Integer, so any int32 value decodes
 * and re-encodes unchanged. The payload bytes are never parsed here.
 */
package ua.ixrorex.ams.pro.messages;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

// Protobuf message carrying a typed device payload
public final class DeviceMessage extends Message<DeviceMessage, DeviceMessage.DeviceMessageBuilder> {

    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<DeviceMessage> ADAPTER = new DeviceMessageAdapter();
    /**
     * Neither decode nor build applies these defaults; a field missing from the input stays null.
     */
    public static final Integer DEFAULT_MESSAGE_TYPE = 0;
    public static final ByteString DEFAULT_MESSAGE_PAYLOAD = ByteString.EMPTY;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer message_type;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString message_payload;

    public DeviceMessage(Integer message_type, ByteString message_payload, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.message_type = message_type;
        this.message_payload = message_payload;
    }

    @Override
    public DeviceMessageBuilder newBuilder() {
        return toBuilder();
    }

    public DeviceMessageBuilder toBuilder() {
        DeviceMessageBuilder builder = new DeviceMessageBuilder();
        builder.message_type = message_type;
        builder.message_payload = message_payload;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DeviceMessage)) return false;
        DeviceMessage o = (DeviceMessage) other;
        // Unknown fields take part, so messages that differ only in unrecognised bytes compare
        // unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(message_type, o.message_type)
                && Internal.equals(message_payload, o.message_payload);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field. A result of 0 is recomputed on every
        // call, because 0 also marks "not computed yet".
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (message_type != null ? message_type.hashCode() : 0);
            result = result * 37 + (message_payload != null ? message_payload.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (message_type != null) builder.append(", message_type=").append(message_type);
        if (message_payload != null) builder.append(", message_payload=").append(message_payload);
        // Each present field is appended with a leading ", ", which replace swaps for the prefix.
        // With both fields null the buffer is empty and the result is "DeviceMessage{}".
        return builder.replace(0, 2, "DeviceMessage{").append('}').toString();
    }

    public static final class DeviceMessageBuilder extends Message.Builder<DeviceMessage, DeviceMessageBuilder> {
        public Integer message_type;
        public ByteString message_payload;

        public DeviceMessageBuilder setMessageType(Integer message_type) {
            this.message_type = message_type;
            return this;
        }

        public DeviceMessageBuilder setMessagePayload(ByteString message_payload) {
            this.message_payload = message_payload;
            return this;
        }

        @Override
        public DeviceMessage build() {
            return buildDeviceMessage();
        }

        public DeviceMessage buildDeviceMessage() {
            return new DeviceMessage(
                    message_type,
                    message_payload,
                    super.buildUnknownFields());
        }
    }

    private static final class DeviceMessageAdapter extends ProtoAdapter<DeviceMessage> {
        DeviceMessageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DeviceMessage.class);
        }

        @Override
        public int encodedSize(DeviceMessage value) {
            // For example, message_type 7 under tag 1 costs 1 key byte plus 1 varint byte, 2 in
            // all. A negative type takes 10 value bytes, because INT32 sign-extends it to 64 bits.
            // A 100-byte payload under tag 2 costs 1 + 1 + 100 = 102 bytes.
            return (value.message_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.message_type) : 0) +
                    (value.message_payload != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.message_payload) : 0) +
                    value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DeviceMessage value) throws IOException {
            if (value.message_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.message_type);
            if (value.message_payload != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.message_payload);
            // Unknown bytes go last, so fields this class does not know survive a decode followed
            // by a re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DeviceMessage decode(ProtoReader reader) throws IOException {
            DeviceMessageBuilder builder = new DeviceMessageBuilder();
            long token = reader.beginMessage();
            // nextTag returns -1 when this message's bytes are used up. A tag seen twice keeps its
            // later value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // No check against MessageType is made here, so a value such as 42 is stored
                    // as is.
                    case 1: builder.setMessageType(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.setMessagePayload(ProtoAdapter.BYTES.decode(reader)); break;
                    // Unrecognised tags are read with their raw encoding and kept, not dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage takes the token from beginMessage so the reader ends exactly at this
            // message's boundary.
            reader.endMessage(token);
            return builder.buildDeviceMessage();
        }

        @Override
        public DeviceMessage redact(DeviceMessage value) {
            DeviceMessageBuilder builder = value.toBuilder();
            // Both the type and the payload pass through unchanged; only the unknown fields are
            // removed.
            builder.clearUnknownFields();
            return builder.buildDeviceMessage();
        }
    }

    // Known kinds of device message
    public enum MessageType implements WireEnum {
        HW_INFO(1),
        CELLPHONE_INFO(2),
        DEVICE_INET_INFO(3),
        ANDROID_INFO(4),
        BATTERY_INFO(5),
        STORAGE_INFO(6),
        DEVICE_INFO(7),
        RECEIVED_INET_INFO(8),
        OS_INFO(9);

        /**
         * DeviceMessage's own adapter reads tag 1 with INT32, not with this enum adapter.
         */
        public static final ProtoAdapter<MessageType> ADAPTER = ProtoAdapter.newEnumAdapter(MessageType.class);

        private final int value;

        MessageType(int value) {
            this.value = value;
        }

        @Override public int getValue() {
            return value;
        }

        /**
         * Maps the wire numbers 1 to 9 to constants and returns null for any other number. For
         * example, 0, which is DEFAULT_MESSAGE_TYPE, gives null.
         */
        public static MessageType fromValue(int value) {
            switch (value) {
                case 1: return HW_INFO;
                case 2: return CELLPHONE_INFO;
                case 3: return DEVICE_INET_INFO;
                case 4: return ANDROID_INFO;
                case 5: return BATTERY_INFO;
                case 6: return STORAGE_INFO;
                case 7: return DEVICE_INFO;
                case 8: return RECEIVED_INET_INFO;
                case 9: return OS_INFO;
                default: return null;
            }
        }
    }
}
