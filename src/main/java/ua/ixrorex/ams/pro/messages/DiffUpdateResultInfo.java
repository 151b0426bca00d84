/*
 * Defines an immutable protobuf message holding an enum result code at tag 1, a nested statistics
 * message at tag 2 and a text reason at tag 3, all optional. The nested adapter sizes, encodes,
 * decodes and redacts it, a builder collects fields during decoding, and the inner enum maps each
 * result to its wire number. Decoding walks the tags into the builder and ends in
 * buildDiffUpdateResultInfo. Unknown tags and unrecognized enum numbers are kept as unknown
 * fields, so re-encoding writes them back after the known fields.
 */
package ua.ixrorex.ams.pro.messages;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DiffUpdateResultInfo extends Message<DiffUpdateResultInfo, DiffUpdateResultInfo.DiffUpdateResultInfoBuilder> {
    public static final ProtoAdapter<DiffUpdateResultInfo> ADAPTER;
    /**
     * Set to RESULT_UPDATED, the constant whose wire number is 0.
     */
    public static final DiffUpdateResult defaultResult;
    private static final long serialVersionUID = 0L;
    /**
     * Null when tag 1 was absent, and also when the number on the wire had no constant; in that
     * case the number is kept among the unknown fields instead.
     */
    @WireField(
            adapter = "com.avast.analytics.proto.blob.ams.DiffUpdateResultInfo$DiffUpdateResult#ADAPTER",
            tag = 1
    )
    public final DiffUpdateResult diff_update_result;
    /**
     * Nested message, encoded, decoded and redacted through its own ADAPTER.
     */
    @WireField(
            adapter = "com.avast.analytics.proto.blob.ams.DiffUpdateStats#ADAPTER",
            tag = 2
    )
    public final DiffUpdateStats diff_statistics;
    /**
     * Null when absent; read and written as a UTF-8 string.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String fail_reason;

    @Override
    public Message.Builder newBuilder() {
        return toBuilder();
    }

    /**
     * Takes every field as given, nulls included; unknownFields holds the raw encoded bytes of
     * tags this class does not model.
     */
    public DiffUpdateResultInfo(DiffUpdateResult diff_update_result, DiffUpdateStats diff_statistics, String fail_reason, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.diff_update_result = diff_update_result;
        this.diff_statistics = diff_statistics;
        this.fail_reason = fail_reason;
    }

    public DiffUpdateResultInfoBuilder toBuilder() {
        DiffUpdateResultInfoBuilder builder = new DiffUpdateResultInfoBuilder();
        builder.diffUpdateResult = this.diff_update_result;
        builder.diffStatistics = this.diff_statistics;
        builder.failReason = this.fail_reason;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DiffUpdateResultInfo)) return false;
        DiffUpdateResultInfo o = (DiffUpdateResultInfo) other;
        // Unknown fields count toward equality, and the nested statistics are compared with their
        // own equals.
        return Internal.equals(this.unknownFields(), o.unknownFields())
                && Internal.equals(this.diff_update_result, o.diff_update_result)
                && Internal.equals(this.diff_statistics, o.diff_statistics)
                && Internal.equals(this.fail_reason, o.fail_reason);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited field after the first call, mixing the unknown fields and each
        // present field with a multiplier of 37, where absent fields add 0. A total of exactly 0
        // is recomputed every time.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (diff_update_result != null ? diff_update_result.hashCode() : 0);
            result = result * 37 + (diff_statistics != null ? diff_statistics.hashCode() : 0);
            result = result * 37 + (fail_reason != null ? fail_reason.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (diff_update_result != null)
            builder.append(", diff_update_result=").append(diff_update_result);
        if (diff_statistics != null)
            builder.append(", diff_statistics=").append(diff_statistics);
        if (fail_reason != null)
            builder.append(", fail_reason=").append(fail_reason);
        // Each present field adds a leading ", " that replace swaps for the class prefix. For
        // example, only fail_reason=x gives DiffUpdateResultInfo{fail_reason=x}, and no fields
        // gives DiffUpdateResultInfo{}.
        return builder.replace(0, 2, "DiffUpdateResultInfo{").append('}').toString();
    }

    private static final class DiffUpdateResultInfoAdapter extends ProtoAdapter {
        public int sizeOf(DiffUpdateResultInfo value) {
            // Must equal what writeTo emits. For RESULT_UP_TO_DATE plus fail_reason "timeout" and
            // no statistics, that is 2 bytes (key, varint 2) + 9 bytes (key, length 7, seven
            // characters) = 11, plus the unknown bytes.
            return (value.diff_update_result != null ? DiffUpdateResult.ADAPTER.encodedSizeWithTag(1, value.diff_update_result) : 0)
                    + (value.diff_statistics != null ? DiffUpdateStats.ADAPTER.encodedSizeWithTag(2, value.diff_statistics) : 0)
                    + (value.fail_reason != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.fail_reason) : 0)
                    + value.unknownFields().size();
        }

        public void writeTo(ProtoWriter writer, DiffUpdateResultInfo value) throws IOException {
            // Known fields go out in tag order with nulls skipped, followed by the raw bytes of
            // the unknown fields.
            if (value.diff_update_result != null)
                DiffUpdateResult.ADAPTER.encodeWithTag(writer, 1, value.diff_update_result);
            if (value.diff_statistics != null)
                DiffUpdateStats.ADAPTER.encodeWithTag(writer, 2, value.diff_statistics);
            if (value.fail_reason != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.fail_reason);
            writer.writeBytes(value.unknownFields());
        }

        public DiffUpdateResultInfo readFrom(ProtoReader reader) throws IOException {
            DiffUpdateResultInfoBuilder builder = new DiffUpdateResultInfoBuilder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; the token from beginMessage must be
            // passed to endMessage.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        try {
                            // A wire number with no constant, such as 12, makes the enum adapter
                            // throw. The catch keeps that number as a varint unknown field, so it
                            // survives re-encoding instead of being lost.
                            builder.setDiffUpdateResult(DiffUpdateResult.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        // Repeated known tags overwrite, so the last occurrence wins.
                        builder.setDiffStatistics(DiffUpdateStats.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setFailReason(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is decoded with the encoding it carries and stored
                        // unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.buildDiffUpdateResultInfo();
        }

        /**
         * Redacts the nested statistics through their adapter, keeps the result and fail_reason as
         * they are, and drops all unknown fields.
         */
        public DiffUpdateResultInfo redactCopy(DiffUpdateResultInfo value) {
            DiffUpdateResultInfoBuilder builder = value.toBuilder();
            if (builder.diffStatistics != null) {
                builder.diffStatistics = DiffUpdateStats.ADAPTER.redact(builder.diffStatistics);
            }
            builder.clearUnknownFields();
            return builder.buildDiffUpdateResultInfo();
        }

        DiffUpdateResultInfoAdapter() {
            // Declared length-delimited, the encoding used when this message is nested inside
            // another.
            super(FieldEncoding.LENGTH_DELIMITED, DiffUpdateResultInfo.class);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((DiffUpdateResultInfo) value);
        }

        @Override
        public Object redact(Object value) {
            return this.redactCopy((DiffUpdateResultInfo) value);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            this.writeTo(writer, (DiffUpdateResultInfo) value);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return this.readFrom(reader);
        }
    }

    /**
     * Result codes numbered 0 to 11 in declaration order; the numbers, not the names, go on the
     * wire as varints.
     */
    public enum DiffUpdateResult implements WireEnum {
        RESULT_UPDATED(0),
        RESULT_UPDATE_CANCELED(1),
        RESULT_UP_TO_DATE(2),
        RESULT_UNKNOWN_FAIL(3),
        RESULT_INITIALIZATION_FAIL(4),
        RESULT_XML_FAIL(5),
        RESULT_VPS_VERSION_MISMATCH_FAIL(6),
        RESULT_DOWNLOAD_FAIL(7),
        RESULT_DATA_VERIFICATION_FAIL(8),
        RESULT_DATA_DECOMPRESSION_FAIL(9),
        RESULT_PATCH_APPLY_FAIL(10),
        RESULT_STORE_DATA_FAIL(11),
        ;

        /**
         * Built from the enum class; decoding a number with no constant throws
         * EnumConstantNotFoundException, which readFrom catches.
         */
        public static final ProtoAdapter<DiffUpdateResult> ADAPTER = ProtoAdapter.newEnumAdapter(DiffUpdateResult.class);
        private final int value;

        DiffUpdateResult(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number back to its constant, so 7 gives RESULT_DOWNLOAD_FAIL; any number
         * outside 0 to 11, negatives included, gives null.
         */
        public static DiffUpdateResult fromValue(int value) {
            switch (value) {
                case 0:
                    return RESULT_UPDATED;
                case 1:
                    return RESULT_UPDATE_CANCELED;
                case 2:
                    return RESULT_UP_TO_DATE;
                case 3:
                    return RESULT_UNKNOWN_FAIL;
                case 4:
                    return RESULT_INITIALIZATION_FAIL;
                case 5:
                    return RESULT_XML_FAIL;
                case 6:
                    return RESULT_VPS_VERSION_MISMATCH_FAIL;
                case 7:
                    return RESULT_DOWNLOAD_FAIL;
                case 8:
                    return RESULT_DATA_VERIFICATION_FAIL;
                case 9:
                    return RESULT_DATA_DECOMPRESSION_FAIL;
                case 10:
                    return RESULT_PATCH_APPLY_FAIL;
                case 11:
                    return RESULT_STORE_DATA_FAIL;
                default:
                    return null;
            }
        }

        /**
         * The number written on the wire for this constant.
         */
        @Override
        public int getValue() {
            return value;
        }
    }

    static {
        ADAPTER = new DiffUpdateResultInfoAdapter();
        defaultResult = DiffUpdateResult.RESULT_UPDATED;
    }

    /**
     * Mutable field holder used by decoding and by toBuilder; setters return the builder for
     * chaining and accept null to clear a field.
     */
    public static final class DiffUpdateResultInfoBuilder extends Message.Builder<DiffUpdateResultInfo, DiffUpdateResultInfoBuilder> {
        public DiffUpdateResult diffUpdateResult;
        public DiffUpdateStats diffStatistics;
        public String failReason;

        public DiffUpdateResultInfoBuilder setDiffUpdateResult(DiffUpdateResult diff_update_result) {
            this.diffUpdateResult = diff_update_result;
            return this;
        }

        public DiffUpdateResultInfoBuilder setDiffStatistics(DiffUpdateStats diff_statistics) {
            this.diffStatistics = diff_statistics;
            return this;
        }

        public DiffUpdateResultInfoBuilder setFailReason(String fail_reason) {
            this.failReason = fail_reason;
            return this;
        }

        @Override
        public DiffUpdateResultInfo build() {
            return buildDiffUpdateResultInfo();
        }

        /**
         * Snapshot of the current fields plus any unknown fields added so far.
         */
        public DiffUpdateResultInfo buildDiffUpdateResultInfo() {
            return new DiffUpdateResultInfo(this.diffUpdateResult, this.diffStatistics, this.failReason, buildUnknownFields());
        }
    }
}
