/*
 * Defines an immutable protobuf message with one optional bytes field at tag 1, together with its
 * Wire adapter and a mutable builder. Decoding goes through the adapter into a builder and ends in
 * buildClientInfo, while encoding reads the final field directly. Tags the message does not model
 * are kept as unknown fields and written back after the known field, so decoding and then
 * re-encoding keeps them.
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

public final class ClientInfo extends Message<ClientInfo, ClientInfo.ClientInfoBuilder> {
    /**
     * Set in the static initializer; every constructor hands it to the Message superclass.
     */
    public static final ProtoAdapter<ClientInfo> ADAPTER;
    public static final ByteString emptySdkKey;
    private static final long serialVersionUID = 0L;
    /**
     * Null when tag 1 was absent or never set; every method below checks for null before using it,
     * or compares it with null-tolerant Internal.equals.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 1
    )
    public final ByteString sdk_key;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    /**
     * Starts with no unknown fields.
     */
    public ClientInfo(ByteString sdk_key) {
        this(sdk_key, ByteString.EMPTY);
    }

    public ClientInfo(ByteString sdk_key, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sdk_key = sdk_key;
    }

    public ClientInfoBuilder toBuilder() {
        ClientInfoBuilder builder = new ClientInfoBuilder();
        builder.sdkKey = this.sdk_key;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ClientInfo)) return false;
        ClientInfo o = (ClientInfo) other;
        // Unknown fields count toward equality, so two messages with the same sdk_key but
        // different unknown tags are unequal; Internal.equals treats two nulls as equal.
        return Internal.equals(this.unknownFields(), o.unknownFields())
                && Internal.equals(this.sdk_key, o.sdk_key);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field; a hash that comes out as exactly 0
        // looks uncached and is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (sdk_key != null ? sdk_key.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (sdk_key != null) builder.append(", sdk_key=").append(sdk_key);
        // Each present field adds a leading ", "; replacing those two characters yields the
        // prefix, and on an empty builder replace just inserts it, giving ClientInfo{}.
        return builder.replace(0, 2, "ClientInfo{").append('}').toString();
    }

    private static final class ClientInfoAdapter extends ProtoAdapter {
        public int sizeOf(ClientInfo value) {
            // Must match writeTo byte for byte: a 16-byte key costs 1 key byte + 1 length byte +
            // 16 = 18, plus the raw unknown-field bytes.
            return (value.sdk_key != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.sdk_key) : 0)
                    + value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, ClientInfo value) throws IOException {
            if (value.sdk_key != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.sdk_key);
            writer.writeBytes(value.unknownFields());
        }

        public ClientInfo readFrom(ProtoReader reader) throws IOException {
            ClientInfoBuilder builder = new ClientInfoBuilder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; the token from beginMessage must be
            // passed back to endMessage.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    // Unrecognized tags are decoded with their own wire encoding and kept, so
                    // writeTo can append them unchanged.
                    builder.addUnknownField(tag, fieldEncoding, value);
                } else {
                    // If tag 1 repeats, the last value wins.
                    builder.setSdkKey(ProtoAdapter.BYTES.decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.buildClientInfo();
        }

        /**
         * Keeps sdk_key and drops only the unknown fields.
         */
        public ClientInfo redactCopy(ClientInfo value) {
            ClientInfoBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildClientInfo();
        }

        ClientInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ClientInfo.class);
        }

        @Override
        public Object redact(Object value) {
            return this.redactCopy((ClientInfo) value);
        }

        @Override
        public int encodedSize(Object value) {
            return this.sizeOf((ClientInfo) value);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            this.writeTo(writer, (ClientInfo) value);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return this.readFrom(reader);
        }
    }

    static {
        ADAPTER = new ClientInfoAdapter();
        emptySdkKey = ByteString.EMPTY;
    }

    public static final class ClientInfoBuilder extends Message.Builder<ClientInfo, ClientInfoBuilder> {
        public ByteString sdkKey;

        public ClientInfoBuilder setSdkKey(ByteString sdk_key) {
            this.sdkKey = sdk_key;
            return this;
        }

        @Override
        public ClientInfo build() {
            return buildClientInfo();
        }

        /**
         * Both build methods give the same result, carrying over any unknown fields added to the
         * builder.
         */
        public ClientInfo buildClientInfo() {
            return new ClientInfo(this.sdkKey, buildUnknownFields());
        }
    }
}
