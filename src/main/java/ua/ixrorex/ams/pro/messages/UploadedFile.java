/*
 * Defines a protobuf message that names an uploaded file by the cloud service holding it (tag 2)
 * and a string file id (tag 3), together with its builder, adapter and two enums. Decode fills an
 * UploadedFileBuilder field by field. A cloud_service number with no matching constant is kept as
 * an unknown varint field instead of failing, and all unknown fields are written back after the
 * known ones on encode. UploadError lists error codes next to the message, but no field of
 * UploadedFile uses it.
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

public final class UploadedFile extends Message<UploadedFile, UploadedFile.UploadedFileBuilder> {
    /**
     * Like DEFAULT_CLOUD_SERVICE below, this default is not applied by the constructors, so an
     * unset field stays null and is left out on encode.
     */
    public static final String DEFAULT_FILE_ID = "";

    public static final ProtoAdapter<UploadedFile> ADAPTER = new ProtoAdapter_UploadedFile();

    public static final CloudService DEFAULT_CLOUD_SERVICE = CloudService.UNKNOWN;

    private static final long serialVersionUID = 0L;

    /**
     * Field numbering starts at 2. A tag-1 field met while decoding therefore falls to the default
     * branch and is kept as unknown.
     */
    @WireField(
        tag = 2,
        adapter = "com.avast.mobilecloud.api.at.UploadedFile$CloudService#ADAPTER"
    )
    public final CloudService cloud_service;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String file_id;

    public UploadedFile(CloudService cloud_service, String file_id) {
        this(cloud_service, file_id, ByteString.EMPTY);
    }

    public UploadedFile(CloudService cloud_service, String file_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.cloud_service = cloud_service;
        this.file_id = file_id;
    }

    @Override
    public UploadedFileBuilder newBuilder() {
        UploadedFileBuilder builder = new UploadedFileBuilder();
        builder.cloud_service = cloud_service;
        builder.file_id = file_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UploadedFile)) return false;
        UploadedFile o = (UploadedFile) other;
        // Two files are equal only when service, id and unknown-field bytes all match, with nulls
        // comparing equal to each other.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(cloud_service, o.cloud_service)
                && Internal.equals(file_id, o.file_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Cached in the inherited hashCode field, with 0 meaning "not computed yet". A null field
        // contributes 0 after the multiply by 37.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (cloud_service != null ? cloud_service.hashCode() : 0);
            result = result * 37 + (file_id != null ? file_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (cloud_service != null) builder.append(", cloud_service=").append(cloud_service);
        if (file_id != null) builder.append(", file_id=").append(file_id);
        // For example GOOGLE_DRIVE with id "abc" prints "UploadedFile{cloud_service=GOOGLE_DRIVE,
        // file_id=abc}", and with both fields null it prints "UploadedFile{}".
        return builder.replace(0, 2, "UploadedFile{").append('}').toString();
    }

    /**
     * UNKNOWN takes number 0 and is the constant used for DEFAULT_CLOUD_SERVICE.
     */
    public enum CloudService implements WireEnum {
        UNKNOWN(0),

        GOOGLE_DRIVE(1),

        DROPBOX(2),

        MICROSOFT_ONEDRIVE(3);

        public static final ProtoAdapter<CloudService> ADAPTER = ProtoAdapter.newEnumAdapter(CloudService.class);

        private final int value;

        CloudService(int value) {
            this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static CloudService fromValue(int value) {
            // Numbers outside 0 to 3, for example 4, return null.
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return GOOGLE_DRIVE;
                case 2: return DROPBOX;
                case 3: return MICROSOFT_ONEDRIVE;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Codes run from 10601 to 10605 in declaration order, and fromValue returns null for any other
     * number.
     */
    public enum UploadError implements WireEnum {
        NO_CLOUD_STORAGE(10601),

        UPLOAD_FAILED(10602),

        NO_SPACE_IN_CLOUD(10603),

        UPLOAD_RETRIES_EXCEEDED(10604),

        CLOUD_MAX_FILE_SIZE_EXCEEDED(10605);

        public static final ProtoAdapter<UploadError> ADAPTER = ProtoAdapter.newEnumAdapter(UploadError.class);

        private final int value;

        UploadError(int value) {
            this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static UploadError fromValue(int value) {
            switch (value) {
                case 10601: return NO_CLOUD_STORAGE;
                case 10602: return UPLOAD_FAILED;
                case 10603: return NO_SPACE_IN_CLOUD;
                case 10604: return UPLOAD_RETRIES_EXCEEDED;
                case 10605: return CLOUD_MAX_FILE_SIZE_EXCEEDED;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * The setters return the builder for chaining, and build() passes along the unknown fields
     * collected during decode or copied by newBuilder.
     */
    public static final class UploadedFileBuilder extends Message.Builder<UploadedFile, UploadedFileBuilder> {
        public CloudService cloud_service;

        public String file_id;

        public UploadedFileBuilder cloud_service(CloudService cloud_service) {
            this.cloud_service = cloud_service;
            return this;
        }

        public UploadedFileBuilder file_id(String file_id) {
            this.file_id = file_id;
            return this;
        }

        @Override
        public UploadedFile build() {
            return new UploadedFile(cloud_service, file_id, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UploadedFile extends ProtoAdapter<UploadedFile> {
        ProtoAdapter_UploadedFile() {
            super(FieldEncoding.LENGTH_DELIMITED, UploadedFile.class);
        }

        @Override
        public int encodedSize(UploadedFile value) {
            // Mirrors encode field by field. Worked example: DROPBOX is one tag byte (0x10) plus
            // the varint 2, so 2 bytes; file_id "abc" adds 1 tag + 1 length + 3 = 5, for 7 in all.
            return (value.cloud_service != null ? CloudService.ADAPTER.encodedSizeWithTag(2, value.cloud_service) : 0)
                    + (value.file_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.file_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UploadedFile value) throws IOException {
            if (value.cloud_service != null) CloudService.ADAPTER.encodeWithTag(writer, 2, value.cloud_service);
            if (value.file_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.file_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UploadedFile decode(ProtoReader reader) throws IOException {
            UploadedFileBuilder builder = new UploadedFileBuilder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 2: {
                        // CloudService.ADAPTER.decode throws EnumConstantNotFoundException for a
                        // number with no constant. The catch keeps that number, for example 9, as
                        // an unknown varint under tag 2, so it is written back on encode.
                        // cloud_service keeps whatever it already held, which is null unless an
                        // earlier tag-2 value was decoded.
                        try {
                            builder.cloud_service(CloudService.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: builder.file_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Tags other than 2 and 3 are read raw with their wire type and stored, so
                        // they survive a round trip.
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
        public UploadedFile redact(UploadedFile value) {
            // Only unknown fields are dropped; cloud_service and file_id are kept.
            UploadedFileBuilder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
