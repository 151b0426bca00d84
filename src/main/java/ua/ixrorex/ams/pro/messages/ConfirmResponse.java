/*
 * Holds an immutable message carrying one optional command_id string and converts it to and from
 * the protocol buffer wire format through the Wire library. Builder creates instances, and
 * newBuilder copies one back for edits. The nested adapter writes command_id under tag 1 when it
 * is non-null, then the retained unknown bytes. Decoding keeps any other tag as an unknown field,
 * so it survives re-encoding.
 */
package ua.ixrorex.ams.pro.messages;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ConfirmResponse extends Message<ConfirmResponse, ConfirmResponse.Builder> {
    public static final ProtoAdapter<ConfirmResponse> ADAPTER = new ProtoAdapter_ConfirmResponse();

    private static final long serialVersionUID = 0L;

    /**
     * This default is published for callers only: a null command_id stays null and the adapter
     * then omits tag 1.
     */
    public static final String DEFAULT_COMMAND_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String command_id;

    public ConfirmResponse(String command_id) {
        this(command_id, ByteString.EMPTY);
    }

    /**
     * unknownFields carries raw encoded fields from decoding that match no member; the
     * one-argument form passes an empty value.
     */
    public ConfirmResponse(String command_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.command_id = command_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.command_id = command_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ConfirmResponse)) return false;
        ConfirmResponse o = (ConfirmResponse) other;
        // Retained unknown bytes count toward equality along with command_id.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(command_id, o.command_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the superclass field, with 0 meaning not computed, so a hash that
        // evaluates to 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (command_id != null ? command_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (command_id != null) builder.append(", command_id=").append(command_id);
        // The leading comma and space are replaced by the class name, so "x" gives
        // "ConfirmResponse{command_id=x}". A null command_id gives "ConfirmResponse{}" because
        // replace clamps its end to the empty length.
        return builder.replace(0, 2, "ConfirmResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ConfirmResponse, Builder> {
        public String command_id;

        public Builder() {
        }

        public Builder command_id(String command_id) {
            this.command_id = command_id;
            return this;
        }

        @Override
        public ConfirmResponse build() {
            return new ConfirmResponse(command_id, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ConfirmResponse extends ProtoAdapter<ConfirmResponse> {
        ProtoAdapter_ConfirmResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, ConfirmResponse.class);
        }

        @Override
        public int encodedSize(ConfirmResponse value) {
            // This must agree with encode: tag 1 is counted only when present, plus the unknown
            // bytes as stored.
            return (value.command_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.command_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ConfirmResponse value) throws IOException {
            if (value.command_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.command_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ConfirmResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message, and a repeated tag 1 keeps the last
            // value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.command_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored untouched for re-encoding.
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
        public ConfirmResponse redact(ConfirmResponse value) {
            // Redaction keeps command_id and strips only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
