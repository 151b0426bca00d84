/*
 * Models a protobuf request that carries a command identifier string at tag 1 and an int32 error
 * code at tag 2, plus any unrecognised fields as raw bytes. The nested adapter computes the
 * encoded size, writes present fields in tag order followed by the unknown bytes, and decodes by
 * looping over tags into the builder. The builder is the only path from decoded or copied values
 * back to an immutable instance; newBuilder, decode and redact all end in build.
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

public final class PostConfirmErrorRequest extends Message<PostConfirmErrorRequest, PostConfirmErrorRequest.PostConfirmErrorRequestBuilder> {
    public static final ProtoAdapter<PostConfirmErrorRequest> ADAPTER = new PostConfirmErrorRequestAdapter();
    /**
     * Neither decode nor the constructors apply these DEFAULT_ constants; a field missing from the
     * wire stays null.
     */
    public static final String DEFAULT_COMMAND_ID = "";
    public static final Integer DEFAULT_ERROR_CODE = 0;
    private static final long serialVersionUID = 0L;
    /**
     * A null field means it is absent, and encode and encodedSize skip it.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String command_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 2
    )
    public final Integer error_code;

    public PostConfirmErrorRequest(String command_id, Integer error_code) {
        this(command_id, error_code, ByteString.EMPTY);
    }

    /**
     * Both constructors lead here; the shorter one passes ByteString.EMPTY, so the message has no
     * unknown bytes.
     */
    public PostConfirmErrorRequest(String command_id, Integer error_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.command_id = command_id;
        this.error_code = error_code;
    }

    public PostConfirmErrorRequestBuilder newBuilder() {
        PostConfirmErrorRequestBuilder builder = new PostConfirmErrorRequestBuilder();
        builder.command_id = command_id;
        builder.error_code = error_code;
        // Carrying the unknown bytes over means a message rebuilt from this builder re-encodes to
        // the same bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PostConfirmErrorRequest)) {
            return false;
        } else {
            PostConfirmErrorRequest o = (PostConfirmErrorRequest)other;
            // All three parts must match, including the unknown bytes; a message with an extra
            // unrecognised tag is not equal to one without it.
            return !Internal.equals(unknownFields(), o.unknownFields()) || !Internal.equals(command_id, o.command_id) || !Internal.equals(error_code, o.error_code) ? false : true;
        }
    }

    public int hashCode() {
        // The hashCode field inherited from Message caches the hash, and 0 means not computed yet,
        // so a hash that is really 0 is recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (command_id != null ? command_id.hashCode() : 0);
            // Each field is folded in with a multiplier of 37, and a null field adds 0.
            result = result * 37 + (error_code != null ? error_code.hashCode() : 0);
            hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (command_id != null) {
            builder.append(", command_id=");
            builder.append(command_id);
        }

        if (error_code != null) {
            builder.append(", error_code=");
            builder.append(error_code);
        }

        // With command_id "a" and error_code 5, the builder holds ", command_id=a, error_code=5",
        // and the replace turns it into "PostConfirmErrorRequest{command_id=a, error_code=5}";
        // with neither field set, the result is "PostConfirmErrorRequest{}".
        return builder.replace(0, 2, "PostConfirmErrorRequest{").append('}').toString();
    }

    private static final class PostConfirmErrorRequestAdapter extends ProtoAdapter<PostConfirmErrorRequest> {
        PostConfirmErrorRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PostConfirmErrorRequest.class);
        }

        public int encodedSize(PostConfirmErrorRequest value) {
            // For error_code 5 the INT32 part is 2 bytes, one key byte for tag 2 and one varint
            // byte; a negative int32 takes ten varint bytes, so the size grows to 11.
            return (value.command_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.command_id) : 0) +
                    (value.error_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.error_code) : 0) +
                    value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PostConfirmErrorRequest value) throws IOException {
            if (value.command_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.command_id);
            }

            if (value.error_code != null) {
                // Fields are written in tag order, and the unknown bytes after them, which matches
                // the sum in encodedSize.
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.error_code);
            }

            writer.writeBytes(value.unknownFields());
        }

        public PostConfirmErrorRequest decode(ProtoReader reader) throws IOException {
            PostConfirmErrorRequestBuilder builder = new PostConfirmErrorRequestBuilder();
            long token = reader.beginMessage();

            while (true) {
                // A tag of -1 marks the end of this message, and endMessage with the beginMessage
                // token closes it before the build.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.command_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // A repeated tag overwrites the earlier value, so the last occurrence on
                        // the wire wins.
                        builder.error_code(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are decoded with the raw adapter for their wire type and
                        // kept, so re-encoding preserves them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public PostConfirmErrorRequest redact(PostConfirmErrorRequest value) {
            // Both fields are plain scalars with no nested adapter, so redaction drops only the
            // unknown fields and keeps command_id and error_code as they are.
            PostConfirmErrorRequestBuilder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class PostConfirmErrorRequestBuilder extends Message.Builder<PostConfirmErrorRequest, PostConfirmErrorRequestBuilder> {
        public String command_id;
        public Integer error_code;

        public PostConfirmErrorRequestBuilder() {
        }

        public PostConfirmErrorRequestBuilder command_id(String command_id) {
            this.command_id = command_id;
            return this;
        }

        public PostConfirmErrorRequestBuilder error_code(Integer error_code) {
            this.error_code = error_code;
            return this;
        }

        public PostConfirmErrorRequest build() {
            // buildUnknownFields turns what addUnknownField and addUnknownFields gathered into the
            // bytes the message keeps.
            return new PostConfirmErrorRequest(this.command_id, this.error_code, this.buildUnknownFields());
        }
    }
}
