/*
 * Holds an immutable Wire message with one nullable Charging under field 1 plus the raw bytes of
 * any unknown fields. ProtoAdapter_UserContext does all encoding, size computation, decoding and
 * redaction, and decoding goes through Builder so unknown tags are collected and passed to the
 * constructor.
 */
package com.avast.analytics.proto.blob.burger;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UserContext extends Message<UserContext, UserContext.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Adapter handed to the superclass; every encode, decode and size call goes through it.
     */
    public static final ProtoAdapter<UserContext> ADAPTER = new ProtoAdapter_UserContext();
    /**
     * Null means field 1 was absent, and encode and encodedSize then skip it.
     */
    @WireField(
            tag = 1,
            adapter = "com.avast.analytics.proto.blob.burger.Charging#ADAPTER"
    )
    public final Charging charging;

    public UserContext(Charging charging) {
        // Defaults unknown fields to empty bytes.
        this(charging, ByteString.EMPTY);
    }

    public UserContext(Charging charging, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.charging = charging;
    }

    public UserContext.Builder newBuilder() {
        UserContext.Builder builder = new UserContext.Builder();
        builder.charging = this.charging;
        // Copies unknown fields too, so a message rebuilt from this builder writes them out again.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UserContext)) {
            return false;
        } else {
            UserContext o = (UserContext) other;
            // Unknown fields take part in equality, so two messages with the same charging but
            // different unknown bytes are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.charging, o.charging);
        }
    }

    public int hashCode() {
        // hashCode is a cache field where 0 means not computed; a real hash of 0 is recomputed on
        // each call.
        int result = hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37 + (this.charging != null ? this.charging.hashCode() : 0);
            hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.charging != null) {
            builder.append(", charging=").append(this.charging);
        }

        // Each present field is appended with a leading ", "; replacing the first two characters
        // gives "UserContext{charging=...}", and with no fields the empty builder becomes
        // "UserContext{}".
        return builder.replace(0, 2, "UserContext{").append('}').toString();
    }

    private static final class ProtoAdapter_UserContext extends ProtoAdapter<UserContext> {
        ProtoAdapter_UserContext() {
            super(FieldEncoding.LENGTH_DELIMITED, UserContext.class);
        }

        public int encodedSize(UserContext value) {
            // Unknown field bytes are counted as they are, since encode writes them back unchanged
            // after field 1.
            return (value.charging != null ? Charging.ADAPTER.encodedSizeWithTag(1, value.charging) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UserContext value) throws IOException {
            if (value.charging != null) {
                Charging.ADAPTER.encodeWithTag(writer, 1, value.charging);
            }

            writer.writeBytes(value.unknownFields());
        }

        public UserContext decode(ProtoReader reader) throws IOException {
            UserContext.Builder builder = new UserContext.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 signals the end of this message's bytes; endMessage closes the scope opened
                // by beginMessage.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A second field 1 replaces the first rather than merging with it.
                        builder.charging(Charging.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are decoded with the raw adapter for their wire
                        // encoding and kept, so they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public UserContext redact(UserContext value) {
            UserContext.Builder builder = value.newBuilder();
            if (builder.charging != null) {
                builder.charging = Charging.ADAPTER.redact(builder.charging);
            }

            // Redaction drops unknown fields and redacts the nested Charging through its own
            // adapter.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * charging may stay null; build attaches the unknown fields gathered through addUnknownField.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UserContext, UserContext.Builder> {
        public Charging charging;

        public UserContext.Builder charging(Charging charging) {
            this.charging = charging;
            return this;
        }

        public UserContext build() {
            return new UserContext(this.charging, this.buildUnknownFields());
        }
    }
}
