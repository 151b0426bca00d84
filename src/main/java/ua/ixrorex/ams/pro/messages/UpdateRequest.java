/*
 * Defines a protobuf message that holds an ordered, repeated list of changes, each an optional
 * int32 key with an optional bytes value, along with the builders and adapters that move these
 * messages to and from the wire format. Instances come either from UpdateRequestBuilder and
 * ChangeBuilder, or from ProtoAdapter_UpdateRequest.decode, which reads each tag-1 record with
 * Change.ADAPTER and appends it. Encoding walks the same path in reverse. Any field whose tag is
 * not recognized on decode is kept as an unknown field and written back after the known fields on
 * encode, so a decode/encode round trip keeps it. The nested Key message declares no fields of its
 * own and only groups several enums that map constant names to fixed integers.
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
import java.util.List;

import okio.ByteString;

/**
 * Immutable once constructed. Equality, hashing and encoding all depend only on the change list
 * and the unknown-field bytes handed to the constructor.
 */
public final class UpdateRequest extends Message<UpdateRequest, UpdateRequest.UpdateRequestBuilder> {
    /**
     * The one adapter instance that the constructor passes to Message. It encodes, decodes and
     * redacts whole requests.
     */
    public static final ProtoAdapter<UpdateRequest> ADAPTER = new ProtoAdapter_UpdateRequest();

    private static final long serialVersionUID = 0L;

    /**
     * Being repeated, each element goes on the wire as its own tag-1 record, and list order is
     * kept in both directions.
     */
    @WireField(
        tag = 1,
        adapter = "com.avast.mobilecloud.api.at.UpdateRequest$Change#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Change> changes;

    public UpdateRequest(List<Change> changes) {
        this(changes, ByteString.EMPTY);
    }

    public UpdateRequest(List<Change> changes, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The field holds the list returned by Internal.immutableCopyOf, not the argument itself.
        this.changes = Internal.immutableCopyOf("changes", changes);
    }

    @Override
    public UpdateRequestBuilder newBuilder() {
        // The builder gets its list from Internal.copyOf and also gets the unknown fields, so
        // build() on an untouched builder produces an equal request.
        UpdateRequestBuilder builder = new UpdateRequestBuilder();
        builder.changes = Internal.copyOf("changes", changes);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // After the identity shortcut, unknown fields are compared as well as changes, so two
        // requests with the same changes but different unknown bytes are not equal.
        if (other == this) return true;
        if (!(other instanceof UpdateRequest)) return false;
        UpdateRequest o = (UpdateRequest) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(changes, o.changes);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means "not computed yet".
        // A hash that really comes out as 0 is therefore recomputed on every call. Worked example:
        // with unknown-field hash h and list hash c, the result is h*37 + c.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (changes != null ? changes.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (changes != null) builder.append(", changes=").append(changes);
        // Each present field appends ", name=value", and replace(0, 2, ...) then overwrites that
        // leading ", " with the prefix, for example "UpdateRequest{changes=[Change{key=5}]}". If
        // nothing was appended, replace clamps its end to the empty length, which gives
        // "UpdateRequest{}".
        return builder.replace(0, 2, "UpdateRequest{").append('}').toString();
    }

    /**
     * A single entry of the request. Both key and value may be null, and a null field is skipped
     * on encode and in toString.
     */
    public static final class Change extends Message<Change, Change.ChangeBuilder> {
        public static final ProtoAdapter<Change> ADAPTER = new ProtoAdapter_Change();

        /**
         * Neither default is applied by the constructors, so a field that is left unset stays null
         * instead of becoming 0 or empty.
         */
        public static final Integer DEFAULT_KEY = 0;

        public static final ByteString DEFAULT_VALUE = ByteString.EMPTY;

        private static final long serialVersionUID = 0L;

        @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer key;

        @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
        )
        public final ByteString value;

        public Change(Integer key, ByteString value) {
            this(key, value, ByteString.EMPTY);
        }

        public Change(Integer key, ByteString value, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.key = key;
            this.value = value;
        }

        @Override
        public ChangeBuilder newBuilder() {
            ChangeBuilder builder = new ChangeBuilder();
            builder.key = key;
            builder.value = value;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Change)) return false;
            Change o = (Change) other;
            return Internal.equals(unknownFields(), o.unknownFields())
                    && Internal.equals(key, o.key)
                    && Internal.equals(value, o.value);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // A null key or value adds 0, so a Change with both fields null hashes to its
                // unknown-field hash times 37 squared.
                result = result * 37 + (key != null ? key.hashCode() : 0);
                result = result * 37 + (value != null ? value.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Only non-null fields are listed; for example key=3 with a null value prints
            // "Change{key=3}".
            if (key != null) builder.append(", key=").append(key);
            if (value != null) builder.append(", value=").append(value);
            return builder.replace(0, 2, "Change{").append('}').toString();
        }

        /**
         * The fields are public and start out null. Each setter returns the builder for chaining,
         * and build() adds whatever unknown fields have been collected.
         */
        public static final class ChangeBuilder extends Message.Builder<Change, ChangeBuilder> {
            public Integer key;

            public ByteString value;

            public ChangeBuilder key(Integer key) {
                this.key = key;
                return this;
            }

            public ChangeBuilder value(ByteString value) {
                this.value = value;
                return this;
            }

            @Override
            public Change build() {
                return new Change(key, value, buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_Change extends ProtoAdapter<Change> {
            ProtoAdapter_Change() {
                super(FieldEncoding.LENGTH_DELIMITED, Change.class);
            }

            @Override
            public int encodedSize(Change value) {
                // Must equal the number of bytes that encode writes: each non-null field counts
                // its tag plus its encoded value, and unknown fields count their raw length.
                // Worked example: key=5 is one tag byte (0x08) plus one varint byte, so 2; adding
                // a 3-byte value adds 1 tag + 1 length + 3 = 5, for 7 in all.
                return (value.key != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.key) : 0)
                        + (value.value != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.value) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Change value) throws IOException {
                if (value.key != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.key);
                if (value.value != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.value);
                // Unknown fields are appended unchanged after the known fields, which keeps tags
                // this class does not declare.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Change decode(ProtoReader reader) throws IOException {
                ChangeBuilder builder = new ChangeBuilder();
                // The token from beginMessage marks this nested message's bounds. It must be
                // handed to endMessage once nextTag reports -1 at the end of those bounds.
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // If a tag appears twice, the setter overwrites the first value, so the
                        // last occurrence wins.
                        case 1: builder.key(ProtoAdapter.INT32.decode(reader)); break;
                        case 2: builder.value(ProtoAdapter.BYTES.decode(reader)); break;
                        default: {
                            // Any other tag is read raw using its wire type and stored with that
                            // encoding, so re-encoding writes it back unchanged.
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
            public Change redact(Change value) {
                // Redaction drops only the unknown fields; key and value are kept as they are.
                ChangeBuilder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * A message that declares no fields, so everything it decodes ends up in unknown fields,
         * and equality and hashing depend on those bytes alone.
         */
        public static final class Key extends Message<Key, Key.KeyBuilder> {
            public static final ProtoAdapter<Key> ADAPTER = new ProtoAdapter_Key();

            private static final long serialVersionUID = 0L;

            public Key() {
                this(ByteString.EMPTY);
            }

            public Key(ByteString unknownFields) {
                super(ADAPTER, unknownFields);
            }

            @Override
            public KeyBuilder newBuilder() {
                KeyBuilder builder = new KeyBuilder();
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            @Override
            public boolean equals(Object other) {
                // A null argument fails the instanceof test, so no separate null or identity check
                // is needed.
                return other instanceof Key && Internal.equals(unknownFields(), ((Key) other).unknownFields());
            }

            @Override
            public int hashCode() {
                return unknownFields().hashCode();
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                // The builder is always empty here, so the clamped replace always yields "Key{}".
                return builder.replace(0, 2, "Key{").append('}').toString();
            }

            public static final class KeyBuilder extends Message.Builder<Key, KeyBuilder> {
                @Override
                public Key build() {
                    return new Key(buildUnknownFields());
                }
            }

            private static final class ProtoAdapter_Key extends ProtoAdapter<Key> {
                ProtoAdapter_Key() {
                    super(FieldEncoding.LENGTH_DELIMITED, Key.class);
                }

                @Override
                public int encodedSize(Key value) {
                    return value.unknownFields().size();
                }

                @Override
                public void encode(ProtoWriter writer, Key value) throws IOException {
                    writer.writeBytes(value.unknownFields());
                }

                @Override
                public Key decode(ProtoReader reader) throws IOException {
                    KeyBuilder builder = new KeyBuilder();
                    long token = reader.beginMessage();
                    // With no declared tags, every tag read is stored as an unknown field.
                    for (int tag; (tag = reader.nextTag()) != -1;) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                    reader.endMessage(token);
                    return builder.build();
                }

                @Override
                public Key redact(Key value) {
                    KeyBuilder builder = value.newBuilder();
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }

            /**
             * Each constant carries a fixed number, which getValue returns. fromValue is the
             * reverse mapping, and ADAPTER reads and writes the constants by these numbers.
             */
            public enum AppInfoField implements WireEnum {
                APP_VERSION_NAME(201),

                APP_VERSION_CODE(202),

                SDK_VERSION_NAME(203),

                SDK_VERSION_CODE(204),

                SYSTEM_PRIVILEGE(205),

                ROOT_PRIVILEGE(206),

                DEVICE_ADMIN(207),

                APP_FEATURES(208);

                public static final ProtoAdapter<AppInfoField> ADAPTER = ProtoAdapter.newEnumAdapter(AppInfoField.class);

                private final int value;

                AppInfoField(int value) {
                    this.value = value;
                }

                /**
                 * Return the constant for {@code value} or null.
                 */
                public static AppInfoField fromValue(int value) {
                    // Numbers outside 201 to 208, for example 209, give null rather than an
                    // exception, so callers must check for null.
                    switch (value) {
                        case 201: return APP_VERSION_NAME;
                        case 202: return APP_VERSION_CODE;
                        case 203: return SDK_VERSION_NAME;
                        case 204: return SDK_VERSION_CODE;
                        case 205: return SYSTEM_PRIVILEGE;
                        case 206: return ROOT_PRIVILEGE;
                        case 207: return DEVICE_ADMIN;
                        case 208: return APP_FEATURES;
                        default: return null;
                    }
                }

                @Override
                public int getValue() {
                    return value;
                }
            }

            /**
             * Has a single constant numbered 401. fromValue maps only that number and returns null
             * for all others.
             */
            public enum AuthCodeType implements WireEnum {
                GOOGLE_DRIVE_AUTH_CODE(401);

                public static final ProtoAdapter<AuthCodeType> ADAPTER = ProtoAdapter.newEnumAdapter(AuthCodeType.class);

                private final int value;

                AuthCodeType(int value) {
                    this.value = value;
                }

                /**
                 * Return the constant for {@code value} or null.
                 */
                public static AuthCodeType fromValue(int value) {
                    switch (value) {
                        case 401: return GOOGLE_DRIVE_AUTH_CODE;
                        default: return null;
                    }
                }

                @Override
                public int getValue() {
                    return value;
                }
            }

            /**
             * Numbered 1 to 6 in declaration order.
             */
            public enum DeviceCommand implements WireEnum {
                LOST(1),

                LOCKED(2),

                SIREN(3),

                LOCATE(4),

                GEOFENCING(5),

                CC(6);

                public static final ProtoAdapter<DeviceCommand> ADAPTER = ProtoAdapter.newEnumAdapter(DeviceCommand.class);

                private final int value;

                DeviceCommand(int value) {
                    this.value = value;
                }

                /**
                 * Return the constant for {@code value} or null.
                 */
                public static DeviceCommand fromValue(int value) {
                    // Any number outside 1 to 6, including 0, returns null.
                    switch (value) {
                        case 1: return LOST;
                        case 2: return LOCKED;
                        case 3: return SIREN;
                        case 4: return LOCATE;
                        case 5: return GEOFENCING;
                        case 6: return CC;
                        default: return null;
                    }
                }

                @Override
                public int getValue() {
                    return value;
                }
            }

            /**
             * Has a single constant numbered 301, and fromValue returns null for every other
             * number.
             */
            public enum LocaleType implements WireEnum {
                LOCALE(301);

                public static final ProtoAdapter<LocaleType> ADAPTER = ProtoAdapter.newEnumAdapter(LocaleType.class);

                private final int value;

                LocaleType(int value) {
                    this.value = value;
                }

                /**
                 * Return the constant for {@code value} or null.
                 */
                public static LocaleType fromValue(int value) {
                    switch (value) {
                        case 301: return LOCALE;
                        default: return null;
                    }
                }

                @Override
                public int getValue() {
                    return value;
                }
            }
        }
    }

    /**
     * Collects changes before build() wraps them in an UpdateRequest together with any unknown
     * fields that have been gathered.
     */
    public static final class UpdateRequestBuilder extends Message.Builder<UpdateRequest, UpdateRequestBuilder> {
        public List<Change> changes;

        public UpdateRequestBuilder() {
            // Starting with an empty mutable list lets decode append at once without a null check.
            changes = Internal.newMutableList();
        }

        public UpdateRequestBuilder changes(List<Change> changes) {
            // Null elements are rejected before storing. The given list reference itself is
            // stored, so any later appends go into the caller's list.
            Internal.checkElementsNotNull(changes);
            this.changes = changes;
            return this;
        }

        @Override
        public UpdateRequest build() {
            return new UpdateRequest(changes, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UpdateRequest extends ProtoAdapter<UpdateRequest> {
        ProtoAdapter_UpdateRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateRequest.class);
        }

        @Override
        public int encodedSize(UpdateRequest value) {
            // The repeated adapter sums tag, length prefix and body for each element, then the raw
            // unknown-field length is added, matching what encode writes.
            return Change.ADAPTER.asRepeated().encodedSizeWithTag(1, value.changes)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateRequest value) throws IOException {
            // Each element is written as a separate tag-1 record in list order, and unknown fields
            // follow.
            if (value.changes != null) Change.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.changes);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdateRequest decode(ProtoReader reader) throws IOException {
            UpdateRequestBuilder builder = new UpdateRequestBuilder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record appends one Change, so wire order becomes list order and
                    // duplicates are kept.
                    case 1: builder.changes.add(Change.ADAPTER.decode(reader)); break;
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
        public UpdateRequest redact(UpdateRequest value) {
            UpdateRequestBuilder builder = value.newBuilder();
            // Each element is replaced by its Change.ADAPTER redaction, which clears that
            // element's unknown fields. The request's own unknown fields are then cleared.
            Internal.redactElements(builder.changes, Change.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
