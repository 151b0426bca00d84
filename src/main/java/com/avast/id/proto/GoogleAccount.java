/*
 * Holds an immutable record of a Google account tied to an account id, with its email, refresh
 * token, name and surname, and converts it to and from protobuf wire bytes. Instances come from
 * the constructors or from the nested Builder, whose build passes the builder's fields and any
 * unknown fields to the full constructor. The shared ADAPTER writes non-null fields by tags 1 to 6
 * and appends unknown fields kept while decoding, so they survive a round trip. newBuilder copies
 * a message back into a builder, which redact relies on.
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

public final class GoogleAccount extends Message<GoogleAccount, GoogleAccount.Builder> {
    /**
     * One adapter instance serves every GoogleAccount. Each constructor hands it to the
     * superclass, so it must already be set when an instance is built. That holds because it is
     * the first static field.
     */
    public static final ProtoAdapter<GoogleAccount> ADAPTER = new ProtoAdapter_GoogleAccount();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_GOOGLE_ID = "";

    public static final Long DEFAULT_ID = 0L;

    public static final String DEFAULT_EMAIL = "";

    public static final String DEFAULT_REFRESH_TOKEN = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_SURNAME = "";

    /**
     * Google account ID
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String google_id;

    /**
     * Account id
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long id;

    /**
     * Google account email
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String email;

    /**
     * Refresh token
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String refresh_token;

    /**
     * Google account name
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * Google account surname
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String surname;

    /**
     * Creates a message with no unknown fields. Any argument may be null, which means the field is
     * absent and will not be encoded.
     */
    public GoogleAccount(String google_id, Long id, String email, String refresh_token, String name, String surname) {
        this(google_id, id, email, refresh_token, name, surname, ByteString.EMPTY);
    }

    public GoogleAccount(String google_id, Long id, String email, String refresh_token, String name, String surname, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown-field bytes. unknownFields() later
        // returns them to equals, hashCode, encoding and newBuilder.
        super(ADAPTER, unknownFields);
        this.google_id = google_id;
        this.id = id;
        this.email = email;
        this.refresh_token = refresh_token;
        this.name = name;
        this.surname = surname;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.google_id = google_id;
        builder.id = id;
        builder.email = email;
        builder.refresh_token = refresh_token;
        builder.name = name;
        builder.surname = surname;
        // Copying the unknown fields too means build() on an untouched builder yields a message
        // equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GoogleAccount)) return false;
        GoogleAccount o = (GoogleAccount) other;
        // Unknown fields take part in equality, so two messages with the same six fields but
        // different unrecognized bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(google_id, o.google_id)
                && Internal.equals(id, o.id)
                && Internal.equals(email, o.email)
                && Internal.equals(refresh_token, o.refresh_token)
                && Internal.equals(name, o.name)
                && Internal.equals(surname, o.surname);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and zero means not yet computed. A
        // message whose hash works out to zero therefore recomputes it on every call. Each field
        // is folded in as result*37 plus its hash, with null counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (google_id != null ? google_id.hashCode() : 0);
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (email != null ? email.hashCode() : 0);
            result = result * 37 + (refresh_token != null ? refresh_token.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (surname != null ? surname.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field gets a leading comma and space, and null fields are left out.
        if (google_id != null) builder.append(", google_id=").append(google_id);
        if (id != null) builder.append(", id=").append(id);
        if (email != null) builder.append(", email=").append(email);
        if (refresh_token != null) builder.append(", refresh_token=").append(refresh_token);
        if (name != null) builder.append(", name=").append(name);
        if (surname != null) builder.append(", surname=").append(surname);
        // The first two characters, the leading comma and space, are replaced by the class name.
        // With only id 5 set, ", id=5" becomes GoogleAccount{id=5}. With every field null, the
        // empty buffer becomes GoogleAccount{}, because replace clamps its end to the length.
        return builder.replace(0, 2, "GoogleAccount{").append('}').toString();
    }

    /**
     * Mutable holder whose setters return the builder for chaining. Nothing is validated, and
     * fields left unset stay null rather than taking the DEFAULT_ values.
     */
    public static final class Builder extends Message.Builder<GoogleAccount, Builder> {
        public String google_id;

        public Long id;

        public String email;

        public String refresh_token;

        public String name;

        public String surname;

        public Builder() {
        }

        /**
         * Google account ID
         */
        public Builder google_id(String google_id) {
            this.google_id = google_id;
            return this;
        }

        /**
         * Account id
         */
        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        /**
         * Google account email
         */
        public Builder email(String email) {
            this.email = email;
            return this;
        }

        /**
         * Refresh token
         */
        public Builder refresh_token(String refresh_token) {
            this.refresh_token = refresh_token;
            return this;
        }

        /**
         * Google account name
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Google account surname
         */
        public Builder surname(String surname) {
            this.surname = surname;
            return this;
        }

        @Override
        public GoogleAccount build() {
            // buildUnknownFields gathers fields added through addUnknownField during decoding or
            // copied in by newBuilder.
            return new GoogleAccount(google_id, id, email, refresh_token, name, surname, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GoogleAccount extends ProtoAdapter<GoogleAccount> {
        ProtoAdapter_GoogleAccount() {
            // Length-delimited encoding means a GoogleAccount nested in another message is written
            // as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GoogleAccount.class);
        }

        @Override
        public int encodedSize(GoogleAccount value) {
            // The size must match exactly what encode writes: each non-null field with its tag,
            // plus the unknown fields, whose size is their byte count since they are already
            // encoded.
            return (value.google_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.google_id) : 0)
                    + (value.id != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.id) : 0)
                    + (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.email) : 0)
                    + (value.refresh_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.refresh_token) : 0)
                    + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.name) : 0)
                    + (value.surname != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.surname) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GoogleAccount value) throws IOException {
            if (value.google_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.google_id);
            if (value.id != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.id);
            if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email);
            if (value.refresh_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.refresh_token);
            if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.name);
            if (value.surname != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.surname);
            // Unknown fields go last, as the same bytes kept while decoding, so tags this class
            // does not know are written back unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GoogleAccount decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage to close this message's
            // bounds. nextTag returns -1 once the message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A tag that appears twice keeps its last value, since each case just calls
                    // the setter again.
                    case 1: builder.google_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.id(ProtoAdapter.INT64.decode(reader)); break;
                    case 3: builder.email(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.refresh_token(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.surname(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire encoding
                        // and stored rather than skipped, so encode can reproduce them.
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
        public GoogleAccount redact(GoogleAccount value) {
            // All six fields, refresh_token included, are copied unchanged, and only the unknown
            // fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
