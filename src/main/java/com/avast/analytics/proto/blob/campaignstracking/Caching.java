/*
 * Defines an immutable protobuf message holding a completion flag, a start time, an end time and a
 * repeated list of CacheElement messages. The nested Builder gathers the values and build()
 * freezes them. ADAPTER encodes and decodes the message, passing each list entry to
 * CacheElement.ADAPTER. The Builder starts with an empty mutable list that decoding appends to,
 * and unknown tags are kept and written back.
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

public final class Caching extends Message<Caching, Caching.Builder> {
    public static final ProtoAdapter<Caching> ADAPTER = new ProtoAdapter_Caching();

    public static final Boolean DEFAULT_COMPLETE = false;

    public static final Long DEFAULT_START_TIME = 0L;

    public static final Long DEFAULT_END_TIME = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean complete;

    /**
     * Repeated field: each CacheElement goes out as its own tag-2 entry, and decode appends one
     * element per entry in the order read.
     */
    @WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.campaignstracking.CacheElement#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<CacheElement> elements;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long start_time;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long end_time;

    public Caching(Boolean complete, List<CacheElement> elements, Long start_time, Long end_time) {
        this(complete, elements, start_time, end_time, ByteString.EMPTY);
    }

    /**
     * The message keeps the read-only list returned by Internal.immutableCopyOf rather than the
     * list object the caller passed.
     */
    public Caching(Boolean complete, List<CacheElement> elements, Long start_time, Long end_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.complete = complete;
        this.elements = Internal.immutableCopyOf("elements", elements);
        this.start_time = start_time;
        this.end_time = end_time;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.complete = complete;
        // The builder gets a mutable list from Internal.copyOf, so elements can be added before
        // the next build().
        builder.elements = Internal.copyOf("elements", elements);
        builder.start_time = start_time;
        builder.end_time = end_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Caching)) return false;
        Caching o = (Caching) other;
        // Lists compare element by element in order, so the same elements in another order make
        // two messages unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(complete, o.complete)
                && Internal.equals(elements, o.elements)
                && Internal.equals(start_time, o.start_time)
                && Internal.equals(end_time, o.end_time);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (complete != null ? complete.hashCode() : 0);
            // A null list adds 1 instead of 0; an empty list also adds 1, since that is the List
            // hash of an empty list.
            result = result * 37 + (elements != null ? elements.hashCode() : 1);
            result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
            result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (complete != null) builder.append(", complete=").append(complete);
        if (elements != null) builder.append(", elements=").append(elements);
        if (start_time != null) builder.append(", start_time=").append(start_time);
        if (end_time != null) builder.append(", end_time=").append(end_time);
        // An empty but present list still prints, for example "Caching{complete=true,
        // elements=[]}"; each element is rendered by CacheElement's toString.
        return builder.replace(0, 2, "Caching{").append('}').toString();
    }

    private static final class ProtoAdapter_Caching extends ProtoAdapter<Caching> {
        ProtoAdapter_Caching() {
            super(FieldEncoding.LENGTH_DELIMITED, Caching.class);
        }

        @Override
        public int encodedSize(Caching value) {
            // The repeated adapter adds one tagged size per element and gives 0 for an empty list.
            return (value.complete != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.complete) : 0)
                    + CacheElement.ADAPTER.asRepeated().encodedSizeWithTag(2, value.elements)
                    + (value.start_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.start_time) : 0)
                    + (value.end_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.end_time) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Caching value) throws IOException {
            if (value.complete != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.complete);
            if (value.elements != null) CacheElement.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.elements);
            if (value.start_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.start_time);
            if (value.end_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.end_time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Caching decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.complete(ProtoAdapter.BOOL.decode(reader)); break;
                    // Appends to the builder's list rather than calling a setter, so every tag-2
                    // entry is kept in arrival order.
                    case 2: builder.elements.add(CacheElement.ADAPTER.decode(reader)); break;
                    case 3: builder.start_time(ProtoAdapter.INT64.decode(reader)); break;
                    case 4: builder.end_time(ProtoAdapter.INT64.decode(reader)); break;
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
        public Caching redact(Caching value) {
            Builder builder = value.newBuilder();
            // Redacts each element with CacheElement.ADAPTER, which redacts that element's
            // campaign and drops its unknown fields; this message's own unknown fields are cleared
            // next.
            Internal.redactElements(builder.elements, CacheElement.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<Caching, Builder> {
        public Boolean complete;

        public List<CacheElement> elements;

        public Long start_time;

        public Long end_time;

        /**
         * Starts with an empty mutable list so that decode and callers can add elements without
         * first calling elements().
         */
        public Builder() {
            elements = Internal.newMutableList();
        }

        public Builder complete(Boolean complete) {
            this.complete = complete;
            return this;
        }

        /**
         * Checks the list's entries for null, then stores that same list object, so changes made
         * to it before build() show up in the built message.
         */
        public Builder elements(List<CacheElement> elements) {
            Internal.checkElementsNotNull(elements);
            this.elements = elements;
            return this;
        }

        public Builder start_time(Long start_time) {
            this.start_time = start_time;
            return this;
        }

        public Builder end_time(Long end_time) {
            this.end_time = end_time;
            return this;
        }

        @Override
        public Caching build() {
            return new Caching(complete, elements, start_time, end_time, super.buildUnknownFields());
        }
    }
}
