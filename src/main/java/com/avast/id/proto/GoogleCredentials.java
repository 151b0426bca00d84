/*
 * Wraps Google sign-in credentials as one of two nested messages, a one-time-token form at tag 1
 * and an id-token form at tag 2, and converts them to and from protobuf wire bytes. The two fields
 * are independent and optional, so a message may carry either, both or neither. The shared ADAPTER
 * hands each present field to the nested type's own ADAPTER and keeps unknown tags as raw bytes
 * for re-encoding. newBuilder copies a message into a Builder, which redact uses before redacting
 * each nested message in turn.
 */
package com.avast.id.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GoogleCredentials extends Message<GoogleCredentials, GoogleCredentials.Builder> {
    /**
     * One adapter instance serves every GoogleCredentials. It is passed to the superclass by each
     * constructor and referenced by name in the field annotations of messages that nest this type.
     */
    public static final ProtoAdapter<GoogleCredentials> ADAPTER = new ProtoAdapter_GoogleCredentials();

    private static final long serialVersionUID = 0L;

    /**
     * Login with one time token
     */
    @WireField(
        tag = 1,
        adapter = "com.avast.id.proto.GoogleCredentialsOneTimeToken#ADAPTER"
    )
    public final GoogleCredentialsOneTimeToken oneTimeTokenCredentials;

    /**
     * Login with id token
     */
    @WireField(
        tag = 2,
        adapter = "com.avast.id.proto.GoogleCredentialsIdToken#ADAPTER"
    )
    public final GoogleCredentialsIdToken idTokenCredentials;

    /**
     * Creates a message with no unknown fields. Either argument may be null, and a null field is
     * omitted when encoding.
     */
    public GoogleCredentials(GoogleCredentialsOneTimeToken oneTimeTokenCredentials, GoogleCredentialsIdToken idTokenCredentials) {
        this(oneTimeTokenCredentials, idTokenCredentials, ByteString.EMPTY);
    }

    public GoogleCredentials(GoogleCredentialsOneTimeToken oneTimeTokenCredentials, GoogleCredentialsIdToken idTokenCredentials, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.oneTimeTokenCredentials = oneTimeTokenCredentials;
        this.idTokenCredentials = idTokenCredentials;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.oneTimeTokenCredentials = oneTimeTokenCredentials;
        builder.idTokenCredentials = idTokenCredentials;
        // Unknown fields are copied along, so rebuilding an untouched builder gives an equal
        // message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GoogleCredentials)) return false;
        GoogleCredentials o = (GoogleCredentials) other;
        // Nested messages are compared with their own equals, and unknown fields must match as
        // well.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(oneTimeTokenCredentials, o.oneTimeTokenCredentials)
                && Internal.equals(idTokenCredentials, o.idTokenCredentials);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with zero meaning not computed. Each nested
        // message contributes its own hash after a multiply by 37, and a null field contributes 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (oneTimeTokenCredentials != null ? oneTimeTokenCredentials.hashCode() : 0);
            result = result * 37 + (idTokenCredentials != null ? idTokenCredentials.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (oneTimeTokenCredentials != null) builder.append(", oneTimeTokenCredentials=").append(oneTimeTokenCredentials);
        if (idTokenCredentials != null) builder.append(", idTokenCredentials=").append(idTokenCredentials);
        // The leading comma and space of the first present field are replaced by the class name.
        // With only the id-token form set, this gives GoogleCredentials{idTokenCredentials=...},
        // using the nested message's own toString. With neither set, it gives GoogleCredentials{}.
        return builder.replace(0, 2, "GoogleCredentials{").append('}').toString();
    }

    /**
     * Mutable holder with chainable setters. build does not check how many credential forms are
     * set.
     */
    public static final class Builder extends Message.Builder<GoogleCredentials, Builder> {
        public GoogleCredentialsOneTimeToken oneTimeTokenCredentials;

        public GoogleCredentialsIdToken idTokenCredentials;

        public Builder() {
        }

        /**
         * Login with one time token
         */
        public Builder oneTimeTokenCredentials(GoogleCredentialsOneTimeToken oneTimeTokenCredentials) {
            this.oneTimeTokenCredentials = oneTimeTokenCredentials;
            return this;
        }

        /**
         * Login with id token
         */
        public Builder idTokenCredentials(GoogleCredentialsIdToken idTokenCredentials) {
            this.idTokenCredentials = idTokenCredentials;
            return this;
        }

        @Override
        public GoogleCredentials build() {
            // The nested messages are passed by reference, not copied.
            return new GoogleCredentials(oneTimeTokenCredentials, idTokenCredentials, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GoogleCredentials extends ProtoAdapter<GoogleCredentials> {
        ProtoAdapter_GoogleCredentials() {
            super(FieldEncoding.LENGTH_DELIMITED, GoogleCredentials.class);
        }

        @Override
        public int encodedSize(GoogleCredentials value) {
            // Each nested size comes from its adapter's encodedSizeWithTag, which covers the tag
            // and the nested message's encoding. The unknown bytes are added last to match what
            // encode writes.
            return (value.oneTimeTokenCredentials != null ? GoogleCredentialsOneTimeToken.ADAPTER.encodedSizeWithTag(1, value.oneTimeTokenCredentials) : 0)
                    + (value.idTokenCredentials != null ? GoogleCredentialsIdToken.ADAPTER.encodedSizeWithTag(2, value.idTokenCredentials) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GoogleCredentials value) throws IOException {
            if (value.oneTimeTokenCredentials != null) GoogleCredentialsOneTimeToken.ADAPTER.encodeWithTag(writer, 1, value.oneTimeTokenCredentials);
            if (value.idTokenCredentials != null) GoogleCredentialsIdToken.ADAPTER.encodeWithTag(writer, 2, value.idTokenCredentials);
            // Unknown fields are written after the known tags, as the exact bytes kept while
            // decoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GoogleCredentials decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each nested decode consumes only that field's bytes. A second occurrence of
                    // the same tag replaces the first rather than merging with it.
                    case 1: builder.oneTimeTokenCredentials(GoogleCredentialsOneTimeToken.ADAPTER.decode(reader)); break;
                    case 2: builder.idTokenCredentials(GoogleCredentialsIdToken.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognized tags are decoded with the raw adapter for their wire
                        // encoding and kept, so encode can write them back.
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
        public GoogleCredentials redact(GoogleCredentials value) {
            Builder builder = value.newBuilder();
            // Each present nested message goes through its own type's redact, so whatever that
            // type strips is stripped here too. A null field is left as is.
            if (builder.oneTimeTokenCredentials != null) builder.oneTimeTokenCredentials = GoogleCredentialsOneTimeToken.ADAPTER.redact(builder.oneTimeTokenCredentials);
            if (builder.idTokenCredentials != null) builder.idTokenCredentials = GoogleCredentialsIdToken.ADAPTER.redact(builder.idTokenCredentials);
            // Unknown fields are dropped because their contents cannot be inspected for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
