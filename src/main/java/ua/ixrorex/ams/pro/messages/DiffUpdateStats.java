/*
 * Holds six optional 32-bit counters about an update run and converts them to and from protobuf
 * wire format through the nested adapter kept in ADAPTER. Instances are immutable, and Builder
 * collects the values: callers set them, toBuilder copies them from an existing message, or decode
 * fills them tag by tag, and buildDiffUpdateStats then creates the message. Any field whose tag
 * the adapter does not recognise is kept as raw bytes in unknownFields, written back after the
 * known fields on encode, and counted in equality and hashing. A null counter means the field was
 * never set, so encode skips it and toString leaves it out.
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

public final class DiffUpdateStats extends Message<DiffUpdateStats, DiffUpdateStats.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Shared codec for this message: decode, encode, encodedSize and redact all live in it, and
     * every instance hands it to the superclass constructor.
     */
    public static final ProtoAdapter<DiffUpdateStats> ADAPTER = new DiffUpdateStatsAdapter();
    /**
     * Each DEFAULT_ constant holds 0, but nothing in this class puts them in place of null fields,
     * so a counter left unset stays null after build and after decode.
     */
    public static final Integer DEFAULT_TOTAL_DOWNLOADED_SIZE = 0;
    public static final Integer DEFAULT_TOTAL_PROCESSED_FILES = 0;
    public static final Integer DEFAULT_DIFF_UPDATED_FILES = 0;
    public static final Integer DEFAULT_FULL_UPDATED_FILES = 0;
    public static final Integer DEFAULT_UP_TO_DATE_FILES = 0;
    public static final Integer DEFAULT_DELETED_FILES = 0;
    /**
     * Each field maps to the protobuf field number in its tag and is written as an int32 varint,
     * so a negative value takes ten bytes on the wire while 0 to 127 take one.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer total_downloaded_size;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 2
    )
    public final Integer total_processed_files;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 3
    )
    public final Integer diff_updated_files;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 4
    )
    public final Integer full_updated_files;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 5
    )
    public final Integer up_to_date_files;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 6
    )
    public final Integer deleted_files;

    /**
     * Returns a fresh Builder preloaded with this message's values, so edits made to it never
     * change this instance.
     */
    @Override
    public Builder newBuilder() {
        return this.toBuilder();
    }

    /**
     * Stores the values as given, nulls included; unknownFields holds raw encoded fields that the
     * adapter writes back unchanged after the known ones.
     */
    public DiffUpdateStats(Integer total_downloaded_size, Integer total_processed_files, Integer diff_updated_files, Integer full_updated_files, Integer up_to_date_files, Integer deleted_files, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.total_downloaded_size = total_downloaded_size;
        this.total_processed_files = total_processed_files;
        this.diff_updated_files = diff_updated_files;
        this.full_updated_files = full_updated_files;
        this.up_to_date_files = up_to_date_files;
        this.deleted_files = deleted_files;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.totalDownloadedSize = this.total_downloaded_size;
        builder.totalProcessedFiles = this.total_processed_files;
        builder.diffUpdatedFiles = this.diff_updated_files;
        builder.fullUpdatedFiles = this.full_updated_files;
        builder.upToDateFiles = this.up_to_date_files;
        builder.deletedFiles = this.deleted_files;
        // Carrying the unknown bytes over keeps fields this class has no member for through a
        // decode, modify and encode round trip.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DiffUpdateStats)) {
            return false;
        } else {
            DiffUpdateStats o = (DiffUpdateStats)other;
            // The unknown bytes are compared first, then each counter with a null-safe check, so
            // two messages with equal counters but different unknown fields are not equal, and a
            // null counter only equals another null.
            return !Internal.equals(this.unknownFields(), o.unknownFields()) || !Internal.equals(this.total_downloaded_size, o.total_downloaded_size) || !Internal.equals(this.total_processed_files, o.total_processed_files) || !Internal.equals(this.diff_updated_files, o.diff_updated_files) || !Internal.equals(this.full_updated_files, o.full_updated_files) || !Internal.equals(this.up_to_date_files, o.up_to_date_files) || !Internal.equals(this.deleted_files, o.deleted_files) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose real hash is 0 is simply worked out again on each call, which gives the
        // same answer because the fields never change.
        int result = this.hashCode;
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, or 0 for null; an Integer
            // hashes to its own value, so a total_downloaded_size of 5 makes this first step
            // unknownHash * 37 + 5.
            result = this.unknownFields().hashCode() * 37 + (this.total_downloaded_size != null ? this.total_downloaded_size.hashCode() : 0);
            result = result * 37 + (this.total_processed_files != null ? this.total_processed_files.hashCode() : 0);
            result = result * 37 + (this.diff_updated_files != null ? this.diff_updated_files.hashCode() : 0);
            result = result * 37 + (this.full_updated_files != null ? this.full_updated_files.hashCode() : 0);
            result = result * 37 + (this.up_to_date_files != null ? this.up_to_date_files.hashCode() : 0);
            result = result * 37 + (this.deleted_files != null ? this.deleted_files.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        // Each present field is written with a leading ", " so that the first two characters can
        // be swapped for the class name at the end.
        StringBuilder builder = new StringBuilder();
        if (this.total_downloaded_size != null) {
            builder.append(", total_downloaded_size=");
            builder.append(this.total_downloaded_size);
        }

        if (this.total_processed_files != null) {
            builder.append(", total_processed_files=");
            builder.append(this.total_processed_files);
        }

        if (this.diff_updated_files != null) {
            builder.append(", diff_updated_files=");
            builder.append(this.diff_updated_files);
        }

        if (this.full_updated_files != null) {
            builder.append(", full_updated_files=");
            builder.append(this.full_updated_files);
        }

        if (this.up_to_date_files != null) {
            builder.append(", up_to_date_files=");
            builder.append(this.up_to_date_files);
        }

        if (this.deleted_files != null) {
            builder.append(", deleted_files=");
            builder.append(this.deleted_files);
        }

        // With only total_processed_files 3 set, the buffer holds ", total_processed_files=3" and
        // becomes DiffUpdateStats{total_processed_files=3}; with no fields set, replace on the
        // empty buffer yields DiffUpdateStats{}.
        return builder.replace(0, 2, "DiffUpdateStats{").append('}').toString();
    }

    private static final class DiffUpdateStatsAdapter extends ProtoAdapter<DiffUpdateStats> {
        DiffUpdateStatsAdapter() {
            // LENGTH_DELIMITED tells Wire to write this message as a length-prefixed block of
            // bytes when it is nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, DiffUpdateStats.class);
        }

        @Override
        public DiffUpdateStats decode(ProtoReader reader) throws IOException {
            // beginMessage limits reading to this message's bytes, nextTag returns -1 once they
            // are used up, and endMessage with the same token closes that scope.
            long token = reader.beginMessage();
            Builder builder = new Builder();

            while(true) {
                int tag;
                FieldEncoding fieldEncoding;
                // Fields may arrive in any order and may repeat; a repeated tag calls the same
                // setter again, so the last value read wins.
                while((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setTotalDownloadedSize(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 2:
                            builder.setTotalProcessedFiles(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 3:
                            builder.setDiffUpdatedFiles(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 4:
                            builder.setFullUpdatedFiles(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 5:
                            builder.setUpToDateFiles(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 6:
                            builder.setDeletedFiles(ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is read in its own wire encoding and stored
                            // whole, so encode can write it back unchanged.
                            fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.buildDiffUpdateStats();
            }
        }

        @Override
        public void encode(ProtoWriter writer, DiffUpdateStats value) throws IOException {
            // Known fields are written in tag order and only when non-null, so a counter set to 0
            // is still written.
            if (value.total_downloaded_size != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.total_downloaded_size);
            }

            if (value.total_processed_files != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.total_processed_files);
            }

            if (value.diff_updated_files != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.diff_updated_files);
            }

            if (value.full_updated_files != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.full_updated_files);
            }

            if (value.up_to_date_files != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.up_to_date_files);
            }

            if (value.deleted_files != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.deleted_files);
            }

            // Unknown fields always go last, after every known tag, so the field order of the
            // output can differ from the input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(DiffUpdateStats value) {
            // Wire uses this size as the length prefix for nested messages, so it must match what
            // encode writes byte for byte; with only total_downloaded_size 5 set, the result is 2:
            // one byte of tag plus one byte of varint.
            return (value.total_downloaded_size != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.total_downloaded_size) : 0) + (value.total_processed_files != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.total_processed_files) : 0) + (value.diff_updated_files != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.diff_updated_files) : 0) + (value.full_updated_files != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.full_updated_files) : 0) + (value.up_to_date_files != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.up_to_date_files) : 0) + (value.deleted_files != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.deleted_files) : 0) + value.unknownFields().size();
        }

        @Override
        public DiffUpdateStats redact(DiffUpdateStats value) {
            // Redaction keeps every counter and drops only the unknown bytes, because none of the
            // known fields is marked as redacted.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildDiffUpdateStats();
        }
    }

    /**
     * A mutable staging area whose public fields can be assigned directly or through the chaining
     * setters; each build call creates a new message from the current values, so one builder can
     * produce several messages.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<DiffUpdateStats, Builder> {
        public Integer totalDownloadedSize;
        public Integer totalProcessedFiles;
        public Integer diffUpdatedFiles;
        public Integer fullUpdatedFiles;
        public Integer upToDateFiles;
        public Integer deletedFiles;

        public Builder() {
        }

        public Builder setTotalDownloadedSize(Integer totalDownloadedSize) {
            this.totalDownloadedSize = totalDownloadedSize;
            return this;
        }

        public Builder setTotalProcessedFiles(Integer totalProcessedFiles) {
            this.totalProcessedFiles = totalProcessedFiles;
            return this;
        }

        public Builder setDiffUpdatedFiles(Integer diffUpdatedFiles) {
            this.diffUpdatedFiles = diffUpdatedFiles;
            return this;
        }

        public Builder setFullUpdatedFiles(Integer fullUpdatedFiles) {
            this.fullUpdatedFiles = fullUpdatedFiles;
            return this;
        }

        public Builder setUpToDateFiles(Integer upToDateFiles) {
            this.upToDateFiles = upToDateFiles;
            return this;
        }

        public Builder setDeletedFiles(Integer deletedFiles) {
            this.deletedFiles = deletedFiles;
            return this;
        }

        /**
         * Null fields pass through unchanged, and buildUnknownFields supplies the bytes gathered
         * by addUnknownField and addUnknownFields.
         */
        public DiffUpdateStats buildDiffUpdateStats() {
            return new DiffUpdateStats(this.totalDownloadedSize, this.totalProcessedFiles, this.diffUpdatedFiles, this.fullUpdatedFiles, this.upToDateFiles, this.deletedFiles, this.buildUnknownFields());
        }

        @Override
        public DiffUpdateStats build() {
            return this.buildDiffUpdateStats();
        }
    }
}
