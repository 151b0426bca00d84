/*
 * Messagings is an immutable Wire protobuf message whose only content is an ordered list of
 * MessagingElement values under tag 1. Encoding writes each element as its own length-delimited
 * tag-1 entry. Decoding appends one element for each tag-1 entry it reads, and keeps any other tag
 * as an unknown field. Element encoding, decoding and redaction are all handed to
 * MessagingElement.ADAPTER.
 */
package com.avast.analytics.proto.blob.campaignstracking;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class Messagings extends Message<Messagings, Messagings.Builder> {
    public static final ProtoAdapter<Messagings> ADAPTER = new ProtoAdapter_Messagings();

    private static final long serialVersionUID = 0L;

    /**
     * On the wire every element is its own tag-1 entry, and list order is the order of those
     * entries.
     */
    @WireField(
            tag = 1,
            adapter = "com.avast.analytics.proto.blob.campaignstracking.MessagingElement#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<MessagingElement> messaging;

    public Messagings(List<MessagingElement> messaging) {
        this(messaging, ByteString.EMPTY);
    }

    public Messagings(List<MessagingElement> messaging, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message stores an immutable copy, so later changes to the caller's list do not show
        // up in this message.
        this.messaging = Internal.immutableCopyOf("messaging", messaging);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable copy, so adding to or removing from it leaves this
        // message's list untouched.
        builder.messaging = Internal.copyOf("messaging", messaging);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Messagings)) return false;
        Messagings o = (Messagings) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(messaging, o.messaging);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null list adds 1 here instead of the 0 that MessagingElement uses for null fields.
            result = result * 37 + (messaging != null ? messaging.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (messaging != null) builder.append(", messaging=").append(messaging);
        return builder.replace(0, 2, "Messagings{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Messagings, Builder> {

        public List<MessagingElement> messaging;

        /**
         * The builder starts with an empty mutable list so that decode can add elements to it
         * straight away.
         */
        public Builder() {
            messaging = Internal.newMutableList();
        }

        public Builder messaging(List<MessagingElement> messaging) {
            // The given list is checked for null elements and then kept by reference, so later
            // decoding or changes by the caller act on that same list.
            Internal.checkElementsNotNull(messaging);
            this.messaging = messaging;
            return this;
        }

        @Override
        public Messagings build() {
            return new Messagings(messaging, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Messagings extends ProtoAdapter<Messagings> {
        ProtoAdapter_Messagings() {
            super(FieldEncoding.LENGTH_DELIMITED, Messagings.class);
        }

        @Override
        public int encodedSize(Messagings value) {
            // The repeated adapter adds the tag and length-prefixed size of each element. An empty
            // list adds 0, so only the unknown bytes are counted.
            return MessagingElement.ADAPTER.asRepeated().encodedSizeWithTag(1, value.messaging)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Messagings value) throws IOException {
            if (value.messaging != null) MessagingElement.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.messaging);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Messagings decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 entry is decoded as a complete element and appended, which keeps
                    // the wire order.
                    case 1: builder.messaging.add(MessagingElement.ADAPTER.decode(reader)); break;
                    default: {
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
        public Messagings redact(Messagings value) {
            Builder builder = value.newBuilder();
            // Each element in the builder's copied list is replaced by its redacted form, which
            // drops each element's unknown fields and redacts its campaign; the copy here then
            // drops the outer unknown fields.
            Internal.redactElements(builder.messaging, MessagingElement.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
