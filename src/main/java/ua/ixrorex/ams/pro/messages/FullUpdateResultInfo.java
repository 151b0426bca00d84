/*
 * Wraps a single optional enum, the result of a full update run, as a protobuf message under field
 * number 1, along with any unknown fields read from the wire. The nested adapter decodes, encodes
 * and sizes the message and hands the enum itself to FullUpdateResult.ADAPTER, while Builder
 * assembles instances both for callers and for decode. An enum number that matches no constant is
 * not dropped: it is kept as an unknown varint field so that encode writes it out again.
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

public final class FullUpdateResultInfo extends Message<FullUpdateResultInfo, FullUpdateResultInfo.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<FullUpdateResultInfo> ADAPTER = new FullUpdateResultInfoAdapter();
    /**
     * Set in the static block below to RESULT_UP_TO_DATE, the constant numbered 0; nothing applies
     * it automatically, so an unset update_result stays null.
     */
    public static final FullUpdateResultInfo.FullUpdateResult DEFAULT_UPDATE_RESULT;
    /**
     * Stored on the wire as the enum's number, a varint under field number 1.
     */
    @WireField(adapter = "com.avast.analytics.proto.blob.ams.FullUpdateResultInfo$FullUpdateResult#ADAPTER", tag = 1)
    public final FullUpdateResultInfo.FullUpdateResult update_result;

    @Override
    public Builder newBuilder() {
        return this.toBuilder();
    }

    public FullUpdateResultInfo(FullUpdateResult update_result, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.update_result = update_result;
    }

    /**
     * Copies the enum and the unknown bytes into a new Builder, so a message decoded with an
     * unrecognised result number keeps that number through a rebuild.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.updateResult = this.update_result;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FullUpdateResultInfo)) {
            return false;
        } else {
            FullUpdateResultInfo o = (FullUpdateResultInfo)other;
            // Two messages are equal only when both their unknown bytes and their enum constant
            // match; enum constants compare by identity, and two nulls count as equal.
            return !Internal.equals(this.unknownFields(), o.unknownFields()) || !Internal.equals(this.update_result, o.update_result) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // Cached with 0 meaning not yet computed; an enum's hashCode is identity based, so this
        // value can differ between JVM runs even though equal messages always hash alike within
        // one run.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37 + (this.update_result != null ? this.update_result.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.update_result != null) {
            builder.append(", update_result=");
            builder.append(this.update_result);
        }

        // With RESULT_UPDATED set this yields FullUpdateResultInfo{update_result=RESULT_UPDATED},
        // and with nothing set it yields FullUpdateResultInfo{}.
        return builder.replace(0, 2, "FullUpdateResultInfo{").append('}').toString();
    }

    static {
        DEFAULT_UPDATE_RESULT = FullUpdateResult.RESULT_UP_TO_DATE;
    }

    private static final class FullUpdateResultInfoAdapter extends ProtoAdapter<FullUpdateResultInfo> {
        FullUpdateResultInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FullUpdateResultInfo.class);
        }

        @Override
        public FullUpdateResultInfo decode(ProtoReader reader) throws IOException {
            long token = reader.beginMessage();
            Builder builder = new Builder();

            while(true) {
                int tag;
                FieldEncoding fieldEncoding;
                while((tag = reader.nextTag()) != -1) {
                    // Any tag other than 1 is kept as a raw unknown field in its own wire
                    // encoding.
                    if (tag != 1) {
                        fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        // A number the enum adapter cannot map, such as 12, raises
                        // EnumConstantNotFoundException; its value is then stored as an unknown
                        // varint under tag 1, and update_result keeps its previous value, which is
                        // null if no earlier tag 1 was read.
                        try {
                            builder.setUpdateResult(FullUpdateResult.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                    }
                }

                reader.endMessage(token);
                return builder.buildFullUpdateResultInfo();
            }
        }

        @Override
        public void encode(ProtoWriter writer, FullUpdateResultInfo value) throws IOException {
            // Only null skips tag 1, so RESULT_UP_TO_DATE is still written, as the varint 0.
            if (value.update_result != null) {
                FullUpdateResult.ADAPTER.encodeWithTag(writer, 1, value.update_result);
            }

            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(FullUpdateResultInfo value) {
            // For RESULT_UPDATED the field costs 2 bytes, one for the tag and one for the varint
            // 1, plus the length of any unknown bytes.
            return (value.update_result != null ? FullUpdateResult.ADAPTER.encodedSizeWithTag(1, value.update_result) : 0) + value.unknownFields().size();
        }

        @Override
        public FullUpdateResultInfo redact(FullUpdateResultInfo value) {
            // Only the unknown bytes are dropped, which also throws away any unmapped enum number
            // that decode stored there.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildFullUpdateResultInfo();
        }
    }

    /**
     * Each constant carries its wire number, and fromValue maps numbers back to constants; the
     * numbers in the constructor calls and the cases in fromValue have to match for a decode of an
     * encoded value to return the same constant.
     */
    public static enum FullUpdateResult implements WireEnum {
        RESULT_UP_TO_DATE(0),
        RESULT_UPDATED(1),
        RESULT_OLD_APPLICATION_VERSION(2),
        RESULT_CONNECTION_PROBLEMS(3),
        RESULT_NOT_ENOUGH_INTERNAL_SPACE_TO_UPDATE(4),
        RESULT_INVALID_VPS(5),
        RESULT_UNKNOWN_ERROR(6),
        RESULT_UPDATE_CANCELLED(7),
        RESULT_UPDATE_ONGOING(8),
        RESULT_VPS_VERIFICATION_ERROR(9);

        public static final ProtoAdapter<FullUpdateResult> ADAPTER = ProtoAdapter.newEnumAdapter(FullUpdateResult.class);
        private final int value;

        private FullUpdateResult(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return this.value;
        }

        /**
         * Returns null instead of throwing for any number without a constant, for example 10 or
         * -1.
         */
        public static FullUpdateResult fromValue(int value) {
            switch(value) {
                case 0:
                    return RESULT_UP_TO_DATE;
                case 1:
                    return RESULT_UPDATED;
                case 2:
                    return RESULT_OLD_APPLICATION_VERSION;
                case 3:
                    return RESULT_CONNECTION_PROBLEMS;
                case 4:
                    return RESULT_NOT_ENOUGH_INTERNAL_SPACE_TO_UPDATE;
                case 5:
                    return RESULT_INVALID_VPS;
                case 6:
                    return RESULT_UNKNOWN_ERROR;
                case 7:
                    return RESULT_UPDATE_CANCELLED;
                case 8:
                    return RESULT_UPDATE_ONGOING;
                case 9:
                    return RESULT_VPS_VERIFICATION_ERROR;
                default:
                    return null;
            }
        }
    }

    /**
     * updateResult starts as null, and decode sets it only when tag 1 carries a known number.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<FullUpdateResultInfo, Builder> {
        public FullUpdateResultInfo.FullUpdateResult updateResult;

        public Builder() {
        }

        public Builder setUpdateResult(FullUpdateResultInfo.FullUpdateResult updateResult) {
            this.updateResult = updateResult;
            return this;
        }

        public FullUpdateResultInfo buildFullUpdateResultInfo() {
            return new FullUpdateResultInfo(this.updateResult, this.buildUnknownFields());
        }

        @Override
        public FullUpdateResultInfo build() {
            return this.buildFullUpdateResultInfo();
        }
    }
}
