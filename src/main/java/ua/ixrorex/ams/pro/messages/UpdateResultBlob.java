/*
 * Holds an update result as an immutable Wire protobuf message: three version strings, a
 * diff-update flag, a total time, and nested full and diff result messages, plus any unrecognised
 * tags kept as raw bytes. Instances come from the constructor, from the builder, or from the
 * private adapter's decode, which fills a builder tag by tag and then builds. encodedSize and
 * encode must agree field for field, since both emit tags 1 to 7 in order and then the unknown
 * bytes. toBuilder copies everything back into a mutable builder, and redact uses that path.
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

import okio.ByteString;

public final class UpdateResultBlob extends Message<UpdateResultBlob, UpdateResultBlob.UpdateResultBlobBuilder> {
    public static final ProtoAdapter<UpdateResultBlob> ADAPTER = new UpdateResultBlobAdapter();
    public static final Boolean DEFAULT_DIFF_UPDATES_ENABLED = false;
    public static final Integer DEFAULT_TOTAL_UPDATE_TIME = 0;
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared out of tag order; the tag in each annotation fixes the wire number, and
     * the adapter handles them by tag, 1 to 7.
     */
    @WireField(tag = 7, adapter = "com.avast.analytics.proto.blob.ams.DiffUpdateResultInfo#ADAPTER")
    public final DiffUpdateResultInfo diff_update_result;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean diff_updates_enabled;
    @WireField(tag = 6, adapter = "com.avast.analytics.proto.blob.ams.FullUpdateResultInfo#ADAPTER")
    public final FullUpdateResultInfo full_update_result;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String base_vps_version;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer total_update_time;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String result_vps_version;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String target_vps_version;

    /**
     * Stores each argument as given, with null meaning the field is absent; nothing is validated,
     * so a message with every field null is valid and encodes to its unknown bytes alone.
     */
    public UpdateResultBlob(String base_vps_version, String target_vps_version, String result_vps_version, Boolean diff_updates_enabled, Integer total_update_time, FullUpdateResultInfo full_update_result, DiffUpdateResultInfo diff_update_result, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.base_vps_version = base_vps_version;
        this.target_vps_version = target_vps_version;
        this.result_vps_version = result_vps_version;
        this.diff_updates_enabled = diff_updates_enabled;
        this.total_update_time = total_update_time;
        this.full_update_result = full_update_result;
        this.diff_update_result = diff_update_result;
    }

    @Override
    public UpdateResultBlobBuilder newBuilder() {
        // Wire's Message asks for newBuilder; both names give a fresh builder seeded from this
        // message.
        return toBuilder();
    }

    public UpdateResultBlobBuilder toBuilder() {
        UpdateResultBlobBuilder builder = new UpdateResultBlobBuilder();
        builder.base_vps_version = this.base_vps_version;
        builder.target_vps_version = this.target_vps_version;
        builder.result_vps_version = this.result_vps_version;
        builder.diff_updates_enabled = this.diff_updates_enabled;
        builder.total_update_time = this.total_update_time;
        builder.full_update_result = this.full_update_result;
        builder.diff_update_result = this.diff_update_result;
        // Carrying unknownFields over keeps tags this class does not know, so decoding, rebuilding
        // and encoding again writes them back out.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UpdateResultBlob)) {
            return false;
        }
        UpdateResultBlob o = (UpdateResultBlob) other;
        // Unknown fields take part in equality, so two messages with the same known fields differ
        // if only one was decoded with an extra tag; Internal.equals treats two nulls as equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(base_vps_version, o.base_vps_version)
                && Internal.equals(target_vps_version, o.target_vps_version)
                && Internal.equals(result_vps_version, o.result_vps_version)
                && Internal.equals(diff_updates_enabled, o.diff_updates_enabled)
                && Internal.equals(total_update_time, o.total_update_time)
                && Internal.equals(full_update_result, o.full_update_result)
                && Internal.equals(diff_update_result, o.diff_update_result);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on every call, which gives the same value
        // because the fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 before adding, so field position matters and a null still
            // shifts the sum: from a start r, hashes 5 then 0 give 1369r + 185, while 0 then 5
            // give 1369r + 5.
            result = (result * 37) + (base_vps_version != null ? base_vps_version.hashCode() : 0);
            result = (result * 37) + (target_vps_version != null ? target_vps_version.hashCode() : 0);
            result = (result * 37) + (result_vps_version != null ? result_vps_version.hashCode() : 0);
            result = (result * 37) + (diff_updates_enabled != null ? diff_updates_enabled.hashCode() : 0);
            result = (result * 37) + (total_update_time != null ? total_update_time.hashCode() : 0);
            result = (result * 37) + (full_update_result != null ? full_update_result.hashCode() : 0);
            result = (result * 37) + (diff_update_result != null ? diff_update_result.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (base_vps_version != null) {
            builder.append(", base_vps_version=").append(base_vps_version);
        }
        if (target_vps_version != null) {
            builder.append(", target_vps_version=").append(target_vps_version);
        }
        if (result_vps_version != null) {
            builder.append(", result_vps_version=").append(result_vps_version);
        }
        if (diff_updates_enabled != null) {
            builder.append(", diff_updates_enabled=").append(diff_updates_enabled);
        }
        if (total_update_time != null) {
            builder.append(", total_update_time=").append(total_update_time);
        }
        if (full_update_result != null) {
            builder.append(", full_update_result=").append(full_update_result);
        }
        if (diff_update_result != null) {
            builder.append(", diff_update_result=").append(diff_update_result);
        }
        // Each present field was written with a leading comma and space, and replace swaps the
        // first of these for the class name: with only total_update_time 12 set, ",
        // total_update_time=12" becomes "UpdateResultBlob{total_update_time=12}"; with nothing
        // set, replace clamps its end to the empty length and the result is "UpdateResultBlob{}".
        return builder.replace(0, 2, "UpdateResultBlob{").append('}').toString();
    }

    /**
     * LENGTH_DELIMITED means that when this message is nested in another it is written as a length
     * prefix followed by its bytes.
     */
    private static final class UpdateResultBlobAdapter extends ProtoAdapter<UpdateResultBlob> {
        UpdateResultBlobAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateResultBlob.class);
        }

        @Override
        public int encodedSize(UpdateResultBlob value) {
            // Sums the tagged size of each present field plus the raw unknown bytes, and must
            // match what encode writes because it feeds length prefixes. For example
            // total_update_time 300 costs one key byte and two varint bytes, 3 in all, and
            // diff_updates_enabled true costs 2.
            return (value.base_vps_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.base_vps_version) : 0)
                    + (value.target_vps_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.target_vps_version) : 0)
                    + (value.result_vps_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.result_vps_version) : 0)
                    + (value.diff_updates_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.diff_updates_enabled) : 0)
                    + (value.total_update_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.total_update_time) : 0)
                    + (value.full_update_result != null ? FullUpdateResultInfo.ADAPTER.encodedSizeWithTag(6, value.full_update_result) : 0)
                    + (value.diff_update_result != null ? DiffUpdateResultInfo.ADAPTER.encodedSizeWithTag(7, value.diff_update_result) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateResultBlob value) throws IOException {
            // Null fields are skipped, so a field never set writes nothing on the wire.
            if (value.base_vps_version != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.base_vps_version);
            }
            if (value.target_vps_version != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.target_vps_version);
            }
            if (value.result_vps_version != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.result_vps_version);
            }
            if (value.diff_updates_enabled != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.diff_updates_enabled);
            }
            if (value.total_update_time != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.total_update_time);
            }
            if (value.full_update_result != null) {
                FullUpdateResultInfo.ADAPTER.encodeWithTag(writer, 6, value.full_update_result);
            }
            if (value.diff_update_result != null) {
                DiffUpdateResultInfo.ADAPTER.encodeWithTag(writer, 7, value.diff_update_result);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdateResultBlob decode(ProtoReader reader) throws IOException {
            UpdateResultBlobBuilder builder = new UpdateResultBlobBuilder();
            // The token from beginMessage must go back to endMessage once nextTag reports the end,
            // which closes this message's bounds inside the reader.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 when this message's bytes are used up; only then is the
                // builder turned into a message, after every tag has been applied.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.buildBlob();
                }
                switch (tag) {
                    case 1:
                        // Each case just calls a setter, so if a tag appears twice the later value
                        // replaces the earlier one; for tags 6 and 7 the nested message is
                        // replaced, not merged.
                        builder.setBaseVpsVersion(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setTargetVpsVersion(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setResultVpsVersion(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setDiffUpdatesEnabled(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 5:
                        builder.setTotalUpdateTime(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 6:
                        builder.setFullUpdateResult(FullUpdateResultInfo.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.setDiffUpdateResult(DiffUpdateResultInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Tags outside 1 to 7 are read with the raw adapter for their wire
                        // encoding and stored in the builder, so they end up in unknownFields and
                        // encode writes them again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public UpdateResultBlob redact(UpdateResultBlob value) {
            // Works on a builder so the input message stays as it is; strings, flag and time are
            // kept unchanged and only the nested messages go through their own redact.
            UpdateResultBlobBuilder builder = value.toBuilder();
            if (builder.full_update_result != null) {
                builder.full_update_result = FullUpdateResultInfo.ADAPTER.redact(builder.full_update_result);
            }
            if (builder.diff_update_result != null) {
                builder.diff_update_result = DiffUpdateResultInfo.ADAPTER.redact(builder.diff_update_result);
            }
            // Clearing unknown fields means the redacted result carries known tags only.
            builder.clearUnknownFields();
            return builder.buildBlob();
        }
    }

    /**
     * Public fields can be set directly or through the chaining setters; any left null become
     * absent fields in the built message.
     */
    public static final class UpdateResultBlobBuilder extends Message.Builder<UpdateResultBlob, UpdateResultBlobBuilder> {
        public DiffUpdateResultInfo diff_update_result;
        public Boolean diff_updates_enabled;
        public FullUpdateResultInfo full_update_result;
        public String base_vps_version;
        public Integer total_update_time;
        public String result_vps_version;
        public String target_vps_version;

        @Override
        public UpdateResultBlob build() {
            return buildBlob();
        }

        public UpdateResultBlobBuilder setBaseVpsVersion(String base_vps_version) {
            this.base_vps_version = base_vps_version;
            return this;
        }

        public UpdateResultBlobBuilder setTargetVpsVersion(String target_vps_version) {
            this.target_vps_version = target_vps_version;
            return this;
        }

        public UpdateResultBlobBuilder setResultVpsVersion(String result_vps_version) {
            this.result_vps_version = result_vps_version;
            return this;
        }

        public UpdateResultBlobBuilder setDiffUpdatesEnabled(Boolean diff_updates_enabled) {
            this.diff_updates_enabled = diff_updates_enabled;
            return this;
        }

        public UpdateResultBlobBuilder setTotalUpdateTime(Integer total_update_time) {
            this.total_update_time = total_update_time;
            return this;
        }

        public UpdateResultBlobBuilder setFullUpdateResult(FullUpdateResultInfo full_update_result) {
            this.full_update_result = full_update_result;
            return this;
        }

        public UpdateResultBlobBuilder setDiffUpdateResult(DiffUpdateResultInfo diff_update_result) {
            this.diff_update_result = diff_update_result;
            return this;
        }

        public UpdateResultBlob buildBlob() {
            // Arguments follow the constructor's parameter order, not the field declaration order
            // above; swapping two String arguments would still compile but put versions in the
            // wrong fields.
            return new UpdateResultBlob(
                    base_vps_version,
                    target_vps_version,
                    result_vps_version,
                    diff_updates_enabled,
                    total_update_time,
                    full_update_result,
                    diff_update_result,
                    buildUnknownFields());
        }
    }
}
