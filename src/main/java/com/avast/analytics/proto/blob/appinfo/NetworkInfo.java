/*
 * Holds four optional 64-bit traffic counters, mobile and wifi, each incoming and outgoing, as an
 * immutable protobuf message built on the Wire runtime. Instances come from the constructors, from
 * Builder.build, or from ADAPTER.decode, which fills a Builder tag by tag; newBuilder copies a
 * message back into a Builder for editing. ADAPTER writes each non-null counter under its tag and
 * then appends any unknown fields kept from decoding, so data under tags this class does not know
 * survives a decode-encode round trip. A null counter means absent and is neither written nor
 * printed.
 */
package com.avast.analytics.proto.blob.appinfo;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class NetworkInfo extends Message<NetworkInfo, NetworkInfo.Builder> {
    /**
     * Single adapter shared by every instance and handed to the superclass; the tag numbers in the
     * field annotations, encodedSize, encode and decode must all be kept in step.
     */
    public static final ProtoAdapter<NetworkInfo> ADAPTER = new ProtoAdapter_NetworkInfo();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_MOBILE_IN = 0L;

    public static final Long DEFAULT_MOBILE_OUT = 0L;

    public static final Long DEFAULT_WIFI_IN = 0L;

    public static final Long DEFAULT_WIFI_OUT = 0L;

    /**
     *  The amount of network mobile incoming traffic in device
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long mobile_in;

    /**
     *  The amount of network mobile outgoing traffic in device
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long mobile_out;

    /**
     *  The amount of network wifi incoming traffic in device
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long wifi_in;

    /**
     *  The amount of network wifi outgoing traffic in device
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long wifi_out;

    /**
     * Convenience form for a message with no unknown fields.
     */
    public NetworkInfo(Long mobile_in, Long mobile_out, Long wifi_in, Long wifi_out) {
        this(mobile_in, mobile_out, wifi_in, wifi_out, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the raw encoded bytes of fields that decode could not map to a
     * counter; the superclass stores them and encode writes them back out.
     */
    public NetworkInfo(Long mobile_in, Long mobile_out, Long wifi_in, Long wifi_out, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.mobile_in = mobile_in;
        this.mobile_out = mobile_out;
        this.wifi_in = wifi_in;
        this.wifi_out = wifi_out;
    }

    /**
     * Copies every counter and the unknown bytes, so calling build on an untouched result gives a
     * message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.mobile_in = mobile_in;
        builder.mobile_out = mobile_out;
        builder.wifi_in = wifi_in;
        builder.wifi_out = wifi_out;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NetworkInfo)) return false;
        NetworkInfo o = (NetworkInfo) other;
        // Unknown bytes are compared too, so two messages with equal counters but different
        // preserved unknown fields are not equal; Internal.equals is used because any counter may
        // be null.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(mobile_in, o.mobile_in)
                && Internal.equals(mobile_out, o.mobile_out)
                && Internal.equals(wifi_in, o.wifi_in)
                && Internal.equals(wifi_out, o.wifi_out);
    }

    @Override
    public int hashCode() {
        // hashCode is a cached field inherited from Message, and 0 stands for not yet computed, so
        // a message whose hash really is 0 is recomputed on each call; caching is sound only
        // because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Chaining by 37 makes field order matter, and a null counter contributes 0.
            result = result * 37 + (mobile_in != null ? mobile_in.hashCode() : 0);
            result = result * 37 + (mobile_out != null ? mobile_out.hashCode() : 0);
            result = result * 37 + (wifi_in != null ? wifi_in.hashCode() : 0);
            result = result * 37 + (wifi_out != null ? wifi_out.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (mobile_in != null) builder.append(", mobile_in=").append(mobile_in);
        if (mobile_out != null) builder.append(", mobile_out=").append(mobile_out);
        if (wifi_in != null) builder.append(", wifi_in=").append(wifi_in);
        if (wifi_out != null) builder.append(", wifi_out=").append(wifi_out);
        // Each present field adds a leading ", " and replace swaps the first two characters for
        // the prefix, so only wifi_in=5 gives "NetworkInfo{wifi_in=5}"; with every field null the
        // buffer is empty, replace just inserts the prefix and the result is "NetworkInfo{}".
        return builder.replace(0, 2, "NetworkInfo{").append('}').toString();
    }

    /**
     * Mutable counterpart with public fields and chaining setters; a field left unset stays null
     * and is treated as absent by the adapter.
     */
    public static final class Builder extends Message.Builder<NetworkInfo, Builder> {
        public Long mobile_in;

        public Long mobile_out;

        public Long wifi_in;

        public Long wifi_out;

        public Builder() {
        }

        /**
         *  The amount of network mobile incoming traffic in device
         */
        public Builder mobile_in(Long mobile_in) {
            this.mobile_in = mobile_in;
            return this;
        }

        /**
         *  The amount of network mobile outgoing traffic in device
         */
        public Builder mobile_out(Long mobile_out) {
            this.mobile_out = mobile_out;
            return this;
        }

        /**
         *  The amount of network wifi incoming traffic in device
         */
        public Builder wifi_in(Long wifi_in) {
            this.wifi_in = wifi_in;
            return this;
        }

        /**
         *  The amount of network wifi outgoing traffic in device
         */
        public Builder wifi_out(Long wifi_out) {
            this.wifi_out = wifi_out;
            return this;
        }

        @Override
        public NetworkInfo build() {
            // buildUnknownFields hands over the unknown fields gathered during decode or copied in
            // by newBuilder.
            return new NetworkInfo(mobile_in, mobile_out, wifi_in, wifi_out, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_NetworkInfo extends ProtoAdapter<NetworkInfo> {
        ProtoAdapter_NetworkInfo() {
            // LENGTH_DELIMITED means a NetworkInfo embedded in another message is written as a
            // length-prefixed nested record.
            super(FieldEncoding.LENGTH_DELIMITED, NetworkInfo.class);
        }

        @Override
        public int encodedSize(NetworkInfo value) {
            // Must agree byte for byte with encode: the same null checks and tags plus the raw
            // unknown bytes. Example: mobile_in = 300 alone costs one key byte (tag 1, varint
            // type) and two varint bytes, 3 in all; a negative value takes ten varint bytes.
            return (value.mobile_in != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.mobile_in) : 0)
                    + (value.mobile_out != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.mobile_out) : 0)
                    + (value.wifi_in != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.wifi_in) : 0)
                    + (value.wifi_out != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.wifi_out) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NetworkInfo value) throws IOException {
            if (value.mobile_in != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.mobile_in);
            if (value.mobile_out != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.mobile_out);
            if (value.wifi_in != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.wifi_in);
            if (value.wifi_out != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.wifi_out);
            // Unknown bytes go last, after the known fields, exactly as they were kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NetworkInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a tag seen twice calls its
            // setter again, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.mobile_in(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.mobile_out(ProtoAdapter.INT64.decode(reader)); break;
                    case 3: builder.wifi_in(ProtoAdapter.INT64.decode(reader)); break;
                    case 4: builder.wifi_out(ProtoAdapter.INT64.decode(reader)); break;
                    // Any other tag is read with the raw adapter for its wire encoding and stored
                    // on the builder, so it is kept rather than dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage closes the region that beginMessage opened, identified by the token; the
            // two calls must pair.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public NetworkInfo redact(NetworkInfo value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed; the four counters carry no redaction marking,
            // so their values stay.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
