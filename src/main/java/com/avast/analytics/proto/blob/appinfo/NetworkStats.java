/*
 * Carries two optional float readings, gsm and wifi, as an immutable Wire protobuf message.
 * ADAPTER.decode fills a Builder from the stream and build produces the message, while newBuilder
 * turns a message back into an editable Builder. encode writes each non-null value under tags 1
 * and 2, then any unknown fields kept from decoding, so unrecognized data survives a round trip.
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

public final class NetworkStats extends Message<NetworkStats, NetworkStats.Builder> {
    public static final ProtoAdapter<NetworkStats> ADAPTER = new ProtoAdapter_NetworkStats();

    private static final long serialVersionUID = 0L;

    public static final Float DEFAULT_GSM = 0.0F;

    public static final Float DEFAULT_WIFI = 0.0F;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float gsm;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float wifi;

    public NetworkStats(Float gsm, Float wifi) {
        this(gsm, wifi, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the encoded bytes of unrecognized fields, which encode writes back after
     * the known ones.
     */
    public NetworkStats(Float gsm, Float wifi, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gsm = gsm;
        this.wifi = wifi;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gsm = gsm;
        builder.wifi = wifi;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NetworkStats)) return false;
        NetworkStats o = (NetworkStats) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(gsm, o.gsm)
                && Internal.equals(wifi, o.wifi);
    }

    @Override
    public int hashCode() {
        // Cached hash from Message; 0 means not yet computed, so a true hash of 0 is recomputed
        // each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Float.hashCode works on the bit pattern, so 0.0f and -0.0f give different hashes.
            result = result * 37 + (gsm != null ? gsm.hashCode() : 0);
            result = result * 37 + (wifi != null ? wifi.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (gsm != null) builder.append(", gsm=").append(gsm);
        if (wifi != null) builder.append(", wifi=").append(wifi);
        // Same prefix trick as the other messages; with neither value set the result is
        // "NetworkStats{}".
        return builder.replace(0, 2, "NetworkStats{").append('}').toString();
    }

    /**
     * Mutable counterpart; a value left unset stays null and is neither encoded nor printed.
     */
    public static final class Builder extends Message.Builder<NetworkStats, Builder> {
        public Float gsm;

        public Float wifi;

        public Builder() {
        }

        public Builder gsm(Float gsm) {
            this.gsm = gsm;
            return this;
        }

        public Builder wifi(Float wifi) {
            this.wifi = wifi;
            return this;
        }

        @Override
        public NetworkStats build() {
            return new NetworkStats(gsm, wifi, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_NetworkStats extends ProtoAdapter<NetworkStats> {
        ProtoAdapter_NetworkStats() {
            super(FieldEncoding.LENGTH_DELIMITED, NetworkStats.class);
        }

        @Override
        public int encodedSize(NetworkStats value) {
            // FLOAT is fixed32, so each present value costs a one-byte key plus four bytes: both
            // set gives 10 bytes plus any unknown bytes. This must match what encode writes.
            return (value.gsm != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.gsm) : 0)
                    + (value.wifi != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.wifi) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NetworkStats value) throws IOException {
            if (value.gsm != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.gsm);
            if (value.wifi != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.wifi);
            // Unknown bytes are written after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NetworkStats decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // -1 marks the end of this message; a repeated tag overwrites the earlier value, so
            // the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.gsm(ProtoAdapter.FLOAT.decode(reader)); break;
                    case 2: builder.wifi(ProtoAdapter.FLOAT.decode(reader)); break;
                    // Unrecognized tags are decoded raw by their wire encoding and kept on the
                    // builder instead of dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the region opened by beginMessage; the token pairs the two calls.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public NetworkStats redact(NetworkStats value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are stripped; gsm and wifi keep their values.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
