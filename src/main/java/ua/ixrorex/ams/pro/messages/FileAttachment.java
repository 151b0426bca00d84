/*
 * Models a protobuf message with an optional uploaded file at tag 1, an optional raw file at tag
 * 2, and any unrecognised fields kept as raw bytes. The nested adapter sizes, writes and reads the
 * wire form and hands each sub-message to that type's own ADAPTER. The builder gathers decoded or
 * copied values and produces the immutable instance. newBuilder and redact both go through the
 * builder, so copies either keep or drop the unknown bytes.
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

public final class FileAttachment extends Message<FileAttachment, FileAttachment.FileAttachmentBuilder> {
    public static final ProtoAdapter<FileAttachment> ADAPTER = new FileAttachmentAdapter();
    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.avast.mobilecloud.api.at.UploadedFile#ADAPTER",
            tag = 1
    )
    public final UploadedFile uploaded;
    @WireField(
            adapter = "com.avast.mobilecloud.api.at.RawFile#ADAPTER",
            tag = 2
    )
    public final RawFile raw;

    public FileAttachment(UploadedFile uploaded, RawFile raw) {
        this(uploaded, raw, ByteString.EMPTY);
    }

    /**
     * unknownFields holds already-encoded bytes for tags this class does not model; the shorter
     * constructor passes ByteString.EMPTY, meaning there are none.
     */
    public FileAttachment(UploadedFile uploaded, RawFile raw, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uploaded = uploaded;
        this.raw = raw;
    }

    public FileAttachmentBuilder newBuilder() {
        FileAttachmentBuilder builder = new FileAttachmentBuilder();
        builder.uploaded = uploaded;
        builder.raw = raw;
        // Copying the unknown fields lets a builder round trip re-encode to the same bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FileAttachment)) {
            return false;
        } else {
            FileAttachment o = (FileAttachment)other;
            // Unknown fields take part in equality, so two messages with equal files but different
            // unrecognised bytes are not equal.
            return !Internal.equals(unknownFields(), o.unknownFields()) || !Internal.equals(uploaded, o.uploaded) || !Internal.equals(raw, o.raw) ? false : true;
        }
    }

    public int hashCode() {
        // The hashCode field inherited from Message caches the result, and 0 means not yet
        // computed, so a hash that really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 before adding the next field's hash; a
            // null field adds 0.
            result = result * 37 + (uploaded != null ? uploaded.hashCode() : 0);
            result = result * 37 + (raw != null ? raw.hashCode() : 0);
            hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uploaded != null) {
            builder.append(", uploaded=");
            builder.append(uploaded);
        }

        if (raw != null) {
            builder.append(", raw=");
            builder.append(raw);
        }

        // Every part begins with ", ", and replacing the first two characters swaps that prefix
        // for the class name. With both fields null the builder is empty, replace clamps its end
        // to length 0, and the result is "FileAttachment{}".
        return builder.replace(0, 2, "FileAttachment{").append('}').toString();
    }

    private static final class FileAttachmentAdapter extends ProtoAdapter<FileAttachment> {
        FileAttachmentAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FileAttachment.class);
        }

        public int encodedSize(FileAttachment value) {
            // The size is the tagged size of each present field plus the unknown bytes, which is
            // exactly what encode writes.
            return (value.uploaded != null ? UploadedFile.ADAPTER.encodedSizeWithTag(1, value.uploaded) : 0) +
                    (value.raw != null ? RawFile.ADAPTER.encodedSizeWithTag(2, value.raw) : 0) +
                    value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, FileAttachment value) throws IOException {
            if (value.uploaded != null) {
                UploadedFile.ADAPTER.encodeWithTag(writer, 1, value.uploaded);
            }

            if (value.raw != null) {
                RawFile.ADAPTER.encodeWithTag(writer, 2, value.raw);
            }

            // Unknown fields go after the known ones as already-encoded bytes, so they pass
            // through unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public FileAttachment decode(ProtoReader reader) throws IOException {
            FileAttachmentBuilder builder = new FileAttachmentBuilder();
            long token = reader.beginMessage();

            while (true) {
                // nextTag returns -1 once this message's bytes are used up; endMessage then closes
                // it, using the token from beginMessage.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If a tag appears twice, the later value replaces the earlier one because
                        // the builder setter simply overwrites.
                        builder.uploaded(UploadedFile.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.raw(RawFile.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored, so decoding and then encoding keeps it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public FileAttachment redact(FileAttachment value) {
            // Redaction works on a copy: each present sub-message is redacted by its own adapter,
            // and the unknown fields are dropped.
            FileAttachmentBuilder builder = value.newBuilder();
            if (builder.uploaded != null) {
                builder.uploaded = UploadedFile.ADAPTER.redact(builder.uploaded);
            }

            if (builder.raw != null) {
                builder.raw = RawFile.ADAPTER.redact(builder.raw);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class FileAttachmentBuilder extends Message.Builder<FileAttachment, FileAttachmentBuilder> {
        public UploadedFile uploaded;
        public RawFile raw;

        public FileAttachmentBuilder() {
        }

        public FileAttachmentBuilder uploaded(UploadedFile uploaded) {
            this.uploaded = uploaded;
            return this;
        }

        public FileAttachmentBuilder raw(RawFile raw) {
            this.raw = raw;
            return this;
        }

        public FileAttachment build() {
            return new FileAttachment(this.uploaded, this.raw, this.buildUnknownFields());
        }
    }
}
