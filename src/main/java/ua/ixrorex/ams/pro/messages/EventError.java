/*
 * Holds an immutable error message with one optional reason enum and converts it to and from the
 * protocol buffer wire format through the Wire library. The nested enum defines the reason
 * numbers, and its adapter serves tag 1 inside the message adapter. Decoding stores any reason
 * number that matches no constant, and any unrecognised tag, among the unknown fields, so
 * re-encoding writes them back. Redaction keeps reason and drops those unknown fields.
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

public final class EventError extends Message<EventError, EventError.Builder> {
    public static final ProtoAdapter<EventError> ADAPTER = new ProtoAdapter_EventError();

    private static final long serialVersionUID = 0L;

    /**
     * This default is published for callers: a null reason is not replaced by it and is left out
     * of the encoding.
     */
    public static final EventErrorReason DEFAULT_REASON = EventErrorReason.UNKNOWN;

    @WireField(
            tag = 1,
            adapter = "com.avast.mobilecloud.api.at.EventError$EventErrorReason#ADAPTER"
    )
    public final EventErrorReason reason;

    public EventError(EventErrorReason reason) {
        this(reason, ByteString.EMPTY);
    }

    /**
     * unknownFields holds raw encoded fields that decoding could not map to reason; the
     * one-argument form passes an empty value.
     */
    public EventError(EventErrorReason reason, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.reason = reason;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.reason = reason;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EventError)) return false;
        EventError o = (EventError) other;
        // Equality compares the retained unknown bytes as well as reason, so a message decoded
        // with an unrecognised reason number differs from one built with a null reason.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(reason, o.reason);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the superclass field, with 0 meaning not computed, so a hash that
        // evaluates to 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (reason != null ? reason.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The comma prefix is replaced below by the class name, so UNKNOWN_KEY gives
        // "EventError{reason=UNKNOWN_KEY}" and a null reason gives "EventError{}".
        if (reason != null) builder.append(", reason=").append(reason);
        return builder.replace(0, 2, "EventError{").append('}').toString();
    }

    /**
     * Numbers 0 to 2 are the values on the wire, and getValue exposes them to the enum adapter.
     */
    public enum EventErrorReason implements WireEnum {
        UNKNOWN(0),
        UNKNOWN_KEY(1),
        UNKNOWN_DATA(2);

        /**
         * Decoding a number with no constant makes this adapter throw
         * EnumConstantNotFoundException, which decode below handles.
         */
        public static final ProtoAdapter<EventErrorReason> ADAPTER = ProtoAdapter.newEnumAdapter(EventErrorReason.class);

        private final int value;

        EventErrorReason(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Any number outside 0 to 2 yields null instead of an exception.
         */
        public static EventErrorReason fromValue(int value) {
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return UNKNOWN_KEY;
                case 2: return UNKNOWN_DATA;
                default: return null;
            }
        }
    }

    /**
     * Mutable staging object; the reason setter returns this for chaining, and build() can be
     * called repeatedly, each time creating a new message.
     */
    public static final class Builder extends Message.Builder<EventError, Builder> {
        public EventErrorReason reason;

        public Builder() {
        }

        public Builder reason(EventErrorReason reason) {
            this.reason = reason;
            return this;
        }

        @Override
        public EventError build() {
            return new EventError(reason, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_EventError extends ProtoAdapter<EventError> {
        ProtoAdapter_EventError() {
            super(FieldEncoding.LENGTH_DELIMITED, EventError.class);
        }

        @Override
        public int encodedSize(EventError value) {
            // This must match encode: tag 1 is counted only when reason is non-null, plus the
            // stored unknown bytes.
            return (value.reason != null ? EventErrorReason.ADAPTER.encodedSizeWithTag(1, value.reason) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, EventError value) throws IOException {
            if (value.reason != null) EventErrorReason.ADAPTER.encodeWithTag(writer, 1, value.reason);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public EventError decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 when this message's bytes are exhausted, and a repeated tag 1
            // overwrites the earlier reason.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.reason(EventErrorReason.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An unmatched number, such as 5, is kept as a varint unknown field
                            // under tag 1. reason keeps whatever an earlier tag 1 set, or null if
                            // there was none.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Other tags are read with the raw adapter for their wire type and kept,
                        // so they are written back on encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public EventError redact(EventError value) {
            // Redaction keeps reason unchanged and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
