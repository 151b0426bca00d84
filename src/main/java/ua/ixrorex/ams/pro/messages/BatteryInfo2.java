/*
 * Defines a protobuf message, built on the Wire runtime, that holds a repeated list of nested
 * status records; each record has an optional 64-bit timestamp (tag 1) and an optional 32-bit
 * status code (tag 2). Both message types are immutable. Changes go through toBuilder, which loads
 * the current fields into a mutable builder, and build then makes a new message from it. Each type
 * has a static adapter that sizes, encodes, decodes and redacts it, and the outer adapter hands
 * every list element to the inner one. Fields with unrecognised tags are kept as unknown-field
 * bytes when decoding and are written back when encoding, so a round trip keeps them.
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
import java.util.List;

import okio.ByteString;

public final class BatteryInfo2 extends Message<BatteryInfo2, BatteryInfo2.BatteryInfoBuilder> {
    private static final long serialVersionUID = 0L;

    /**
     * Every constructor passes this adapter to the superclass, so all encoding of a BatteryInfo2
     * instance goes through BatteryInfoAdapter below.
     */
    public static final ProtoAdapter<BatteryInfo2> ADAPTER = new BatteryInfoAdapter();

    /**
     * Repeated at tag 1: each list element is written as its own tagged, length-delimited record,
     * in list order.
     */
    @WireField(adapter = "com.avast.control.proto.BatteryInfo$BatteryStatus#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<BatteryStatus2> battery_statuses;

    @Override
    public BatteryInfoBuilder newBuilder() {
        return toBuilder();
    }

    public BatteryInfo2(List<BatteryStatus2> battery_statuses, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.battery_statuses = Internal.immutableCopyOf("battery_statuses", battery_statuses);
    }

    public BatteryInfoBuilder toBuilder() {
        BatteryInfoBuilder builder = new BatteryInfoBuilder();
        // The builder gets the list and the unknown fields, which are exactly what equals
        // compares. Building an unedited builder therefore gives a message equal to this one.
        builder.battery_statuses = Internal.copyOf("battery_statuses", this.battery_statuses);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BatteryInfo2)) {
            return false;
        }
        BatteryInfo2 o = (BatteryInfo2) other;
        if (Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(this.battery_statuses, o.battery_statuses)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
        // message whose hash really comes out as 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The hash combines as 37 * hash(unknownFields) + hash(list). For example, unknown-field
        // hash 2 and list hash 10 give 74 + 10 = 84.
        int result2 = unknownFields().hashCode() * 37;
        List<BatteryStatus2> list = this.battery_statuses;
        int result3 = result2 + (list != null ? list.hashCode() : 1);
        this.hashCode = result3;
        return result3;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.battery_statuses != null) {
            builder.append(", battery_statuses=");
            builder.append(this.battery_statuses);
        }
        // The first two characters, the leading ", " of the first field, are overwritten by the
        // prefix. A null list leaves the buffer empty, and the replace then simply inserts the
        // prefix, giving "BatteryInfo{}". An empty list gives "BatteryInfo{battery_statuses=[]}".
        StringBuilder replace = builder.replace(0, 2, "BatteryInfo{");
        replace.append('}');
        return replace.toString();
    }

    public static final class BatteryInfoBuilder extends Message.Builder<BatteryInfo2, BatteryInfoBuilder> {
        public List<BatteryStatus2> battery_statuses = Internal.newMutableList();

        @Override // com.squareup.wire.Message.Builder
        public BatteryInfo2 build() {
            return buildBatteryInfo();
        }

        public BatteryInfo2 buildBatteryInfo() {
            // The builder's live list is handed to the constructor together with whatever unknown
            // fields were gathered by decode or addUnknownFields.
            return new BatteryInfo2(this.battery_statuses, super.buildUnknownFields());
        }
    }

    public static final class BatteryStatus2 extends Message<BatteryStatus2, BatteryStatus2.BatteryStatusBuilder> {
        private static final long serialVersionUID = 0L;
        public static final ProtoAdapter<BatteryStatus2> ADAPTER = new BatteryStatusAdapter();

        /**
         * The defaults are not applied by the constructor or by decode, so an absent field stays
         * null rather than 0.
         */
        public static final Long DEFAULT_TIMESTAMP = 0L;

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 1)
        public final Long timestamp;

        public static final Integer DEFAULT_BATTERY_STATUS = 0;

        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
        public final Integer battery_status;

        @Override
        public BatteryStatusBuilder newBuilder() {
            return toBuilder();
        }

        public BatteryStatus2(Long timestamp, Integer battery_status, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.timestamp = timestamp;
            this.battery_status = battery_status;
        }

        public BatteryStatusBuilder toBuilder() {
            BatteryStatusBuilder builder = new BatteryStatusBuilder();
            builder.timestamp = this.timestamp;
            builder.battery_status = this.battery_status;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof BatteryStatus2)) {
                return false;
            }
            BatteryStatus2 o = (BatteryStatus2) other;
            if (Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(this.timestamp, o.timestamp) && Internal.equals(this.battery_status, o.battery_status)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            int result2 = unknownFields().hashCode() * 37;
            Long l = this.timestamp;
            int i = 0;
            // Null fields count as 0, and each step multiplies by 37. With timestamp null, status
            // 5 and an unknown-field hash u, the result is (37u + 0) * 37 + 5.
            int result3 = (result2 + (l != null ? l.hashCode() : 0)) * 37;
            Integer num = this.battery_status;
            if (num != null) {
                i = num.hashCode();
            }
            int result4 = result3 + i;
            this.hashCode = result4;
            return result4;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.timestamp != null) {
                builder.append(", timestamp=");
                builder.append(this.timestamp);
            }
            if (this.battery_status != null) {
                builder.append(", battery_status=");
                builder.append(this.battery_status);
            }
            // With both fields null the output is "BatteryStatus{}". With only status 3 set, ",
            // battery_status=3" becomes "BatteryStatus{battery_status=3}".
            StringBuilder replace = builder.replace(0, 2, "BatteryStatus{");
            replace.append('}');
            return replace.toString();
        }

        public static final class BatteryStatusBuilder extends Message.Builder<BatteryStatus2, BatteryStatusBuilder> {
            public Integer battery_status;
            public Long timestamp;

            @Override // com.squareup.wire.Message.Builder
            public BatteryStatus2 build() {
                return buildBatteryStatus();
            }

            /**
             * Returns the builder so calls can be chained. Decode uses this setter, so a repeated
             * tag 1 overwrites the earlier value.
             */
            public BatteryStatusBuilder setTimestamp(Long timestamp) {
                this.timestamp = timestamp;
                return this;
            }

            public BatteryStatusBuilder setBatteryStatus(Integer battery_status) {
                this.battery_status = battery_status;
                return this;
            }

            public BatteryStatus2 buildBatteryStatus() {
                return new BatteryStatus2(this.timestamp, this.battery_status, super.buildUnknownFields());
            }
        }

        private static final class BatteryStatusAdapter extends ProtoAdapter<BatteryStatus2> {
            BatteryStatusAdapter() {
                super(FieldEncoding.LENGTH_DELIMITED, BatteryStatus2.class);
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(BatteryStatus2 value) {
                int i;
                if (value.timestamp != null) {
                    i = ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp);
                } else {
                    i = 0;
                }
                return i + (value.battery_status != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.battery_status) : 0) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, BatteryStatus2 value) throws IOException {
                // Fields are written in tag order, and each is skipped when null, so an unset
                // field is absent from the bytes rather than encoded as 0.
                if (value.timestamp != null) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp);
                }
                if (value.battery_status != null) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.battery_status);
                }
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public BatteryStatus2 decode(ProtoReader reader) throws IOException {
                BatteryStatusBuilder builder = new BatteryStatusBuilder();
                long token = reader.beginMessage();
                while (true) {
                    // nextTag returns -1 once this record's bytes are used up. Any tag other than
                    // 1 or 2 is read in its own wire encoding and kept as an unknown field, so
                    // newer senders' fields survive a re-encode.
                    int nextTag = reader.nextTag();
                    if (nextTag == -1) {
                        break;
                    } else if (nextTag == 1) {
                        builder.setTimestamp(ProtoAdapter.INT64.decode(reader));
                    } else if (nextTag != 2) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.setBatteryStatus(ProtoAdapter.INT32.decode(reader));
                    }
                }
                // The token from beginMessage must be passed back here after the loop to close
                // this nested record's scope in the reader.
                reader.endMessage(token);
                return builder.buildBatteryStatus();
            }

            @Override
            public BatteryStatus2 redact(BatteryStatus2 value) {
                BatteryStatusBuilder builder = value.toBuilder();
                builder.clearUnknownFields();
                return builder.buildBatteryStatus();
            }
        }

    }

    private static final class BatteryInfoAdapter extends ProtoAdapter<BatteryInfo2> {
        BatteryInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BatteryInfo2.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(BatteryInfo2 value) {
            // The repeated adapter sums, for each element, its tag, length prefix and body. An
            // empty list adds 0, leaving only the unknown-field bytes.
            return BatteryStatus2.ADAPTER.asRepeated().encodedSizeWithTag(1, value.battery_statuses) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatteryInfo2 value) throws IOException {
            if (value.battery_statuses != null) {
                BatteryStatus2.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.battery_statuses);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatteryInfo2 decode(ProtoReader reader) throws IOException {
            BatteryInfoBuilder builder = new BatteryInfoBuilder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    // The scope is closed before the message is built. This is the loop's only
                    // normal exit, and a malformed stream surfaces as an IOException from the
                    // reader instead.
                    reader.endMessage(token);
                    return builder.buildBatteryInfo();
                } else if (nextTag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag-1 occurrence appends one decoded element, so list order follows
                    // wire order, and duplicate records are all kept.
                    builder.battery_statuses.add(BatteryStatus2.ADAPTER.decode(reader));
                }
            }
        }

        @Override
        public BatteryInfo2 redact(BatteryInfo2 value) {
            BatteryInfoBuilder builder = value.toBuilder();
            // Each element is passed through the inner adapter's redact, which strips that
            // element's unknown fields before the outer unknown fields are cleared too.
            Internal.redactElements(builder.battery_statuses, BatteryStatus2.ADAPTER);
            builder.clearUnknownFields();
            return builder.buildBatteryInfo();
        }
    }
}
