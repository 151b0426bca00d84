/*
 * Holds an immutable confirmation message with four optional fields and converts it to and from
 * the protocol buffer wire format through the Wire library. Instances come from the constructors
 * or from Builder, and newBuilder copies one back into a Builder for edits. The nested adapter
 * writes only non-null fields, in tag order 1 to 4, followed by the retained unknown bytes. It
 * reads tags in any order and keeps unrecognised tags and unrecognised Source numbers as unknown
 * fields, so a decode followed by an encode preserves them.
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

public final class ConfirmRequest extends Message<ConfirmRequest, ConfirmRequest.Builder> {
    /**
     * One shared codec handles encoding, decoding and size calculation for this type, and the
     * superclass constructor receives it with every instance.
     */
    public static final ProtoAdapter<ConfirmRequest> ADAPTER = new ProtoAdapter_ConfirmRequest();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are published for callers only: neither the constructors nor Builder
     * substitute them, so an unset field stays null and is left out of the encoding.
     */
    public static final String DEFAULT_COMMAND_ID = "";

    public static final Source DEFAULT_SOURCE = Source.UNKNOWN;

    public static final Integer DEFAULT_ERROR_CODE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String command_id;

    @WireField(
            tag = 2,
            adapter = "com.avast.mobilecloud.api.at.PushPayload#ADAPTER"
    )
    public final PushPayload payload;

    @WireField(
            tag = 3,
            adapter = "com.avast.mobilecloud.api.at.ConfirmRequest$Source#ADAPTER"
    )
    public final Source source;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer error_code;

    /**
     * Convenience form for new messages that carry no retained unknown fields.
     */
    public ConfirmRequest(String command_id, PushPayload payload, Source source, Integer error_code) {
        this(command_id, payload, source, error_code, ByteString.EMPTY);
    }

    /**
     * Each argument is stored as given, nulls included; unknownFields holds raw encoded fields
     * that decode could not map to a member.
     */
    public ConfirmRequest(String command_id, PushPayload payload, Source source, Integer error_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.command_id = command_id;
        this.payload = payload;
        this.source = source;
        this.error_code = error_code;
    }

    @Override
    public Builder newBuilder() {
        // Copies every member and the unknown bytes, so calling build() on an unchanged builder
        // yields an equal message.
        Builder builder = new Builder();
        builder.command_id = command_id;
        builder.payload = payload;
        builder.source = source;
        builder.error_code = error_code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ConfirmRequest)) return false;
        ConfirmRequest o = (ConfirmRequest) other;
        // Unknown fields take part in equality, so two messages with the same four members but
        // different retained unknown bytes are unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(command_id, o.command_id)
                && Internal.equals(payload, o.payload)
                && Internal.equals(source, o.source)
                && Internal.equals(error_code, o.error_code);
    }

    @Override
    public int hashCode() {
        // The superclass field caches the hash, and 0 means not yet computed, so a message whose
        // hash really comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null member contributes 0, and each step multiplies by 37, so swapping two member
            // values changes the result.
            result = result * 37 + (command_id != null ? command_id.hashCode() : 0);
            result = result * 37 + (payload != null ? payload.hashCode() : 0);
            result = result * 37 + (source != null ? source.hashCode() : 0);
            result = result * 37 + (error_code != null ? error_code.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is prefixed with a comma and a space, and the replace below swaps the
        // first two characters for the class name. With only command_id "a" set this gives
        // "ConfirmRequest{command_id=a}". With every field null the builder is empty, replace
        // clamps its end to length 0, and the result is "ConfirmRequest{}".
        if (command_id != null) builder.append(", command_id=").append(command_id);
        if (payload != null) builder.append(", payload=").append(payload);
        if (source != null) builder.append(", source=").append(source);
        if (error_code != null) builder.append(", error_code=").append(error_code);
        return builder.replace(0, 2, "ConfirmRequest{").append('}').toString();
    }

    /**
     * Wire numbers for the source field; getValue returns the number written to the stream.
     */
    public enum Source implements WireEnum {
        UNKNOWN(0),
        GCM(1),
        SMS(2),
        CUSTOM(3);

        /**
         * This enum adapter throws EnumConstantNotFoundException when it decodes a number that has
         * no constant, and decode below catches that.
         */
        public static final ProtoAdapter<Source> ADAPTER = ProtoAdapter.newEnumAdapter(Source.class);

        private final int value;

        Source(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Returns null rather than throwing for any number other than 0 to 3.
         */
        public static Source fromValue(int value) {
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return GCM;
                case 2: return SMS;
                case 3: return CUSTOM;
                default: return null;
            }
        }
    }

    /**
     * Mutable staging object with public fields whose setters return this for chaining. Each
     * build() call creates a new message from the current field values, so it can be called
     * repeatedly.
     */
    public static final class Builder extends Message.Builder<ConfirmRequest, Builder> {
        public String command_id;

        public PushPayload payload;

        public Source source;

        public Integer error_code;

        public Builder() {
        }

        public Builder command_id(String command_id) {
            this.command_id = command_id;
            return this;
        }

        public Builder payload(PushPayload payload) {
            this.payload = payload;
            return this;
        }

        public Builder source(Source source) {
            this.source = source;
            return this;
        }

        public Builder error_code(Integer error_code) {
            this.error_code = error_code;
            return this;
        }

        @Override
        public ConfirmRequest build() {
            return new ConfirmRequest(command_id, payload, source, error_code, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ConfirmRequest extends ProtoAdapter<ConfirmRequest> {
        ProtoAdapter_ConfirmRequest() {
            // Marks messages of this type as length-delimited when they are nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, ConfirmRequest.class);
        }

        @Override
        public int encodedSize(ConfirmRequest value) {
            // This must match encode exactly: the same null checks, each present field counted
            // with its tag and length, plus the raw unknown bytes.
            return (value.command_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.command_id) : 0)
                    + (value.payload != null ? PushPayload.ADAPTER.encodedSizeWithTag(2, value.payload) : 0)
                    + (value.source != null ? Source.ADAPTER.encodedSizeWithTag(3, value.source) : 0)
                    + (value.error_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.error_code) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ConfirmRequest value) throws IOException {
            // Fields are written in tag order, and the unknown bytes are appended unchanged after
            // them.
            if (value.command_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.command_id);
            if (value.payload != null) PushPayload.ADAPTER.encodeWithTag(writer, 2, value.payload);
            if (value.source != null) Source.ADAPTER.encodeWithTag(writer, 3, value.source);
            if (value.error_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.error_code);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ConfirmRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the reading of one message, and nextTag returns
            // -1 once that message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    case 1: builder.command_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.payload(PushPayload.ADAPTER.decode(reader)); break;
                    case 3: {
                        try {
                            builder.source(Source.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An unrecognised source number, such as 7, is kept as a varint
                            // unknown field under tag 3 instead of being dropped. source then
                            // keeps whatever an earlier tag 3 set, or null if there was none.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: builder.error_code(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept,
                        // so fields this class has no member for survive a round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @SuppressWarnings("unchecked")
        @Override
        public ConfirmRequest redact(ConfirmRequest value) {
            // Redaction keeps command_id, source and error_code, redacts the nested payload
            // through its own adapter and drops all unknown fields.
            Builder builder = value.newBuilder();
            if (builder.payload != null) builder.payload = PushPayload.ADAPTER.redact(builder.payload);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
