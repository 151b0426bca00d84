/*
 * Defines two protocol buffer lite messages and their builders: a settings message with a required
 * int32 version (field 1) and an optional nested endpoint (field 2), and an endpoint with required
 * name, host and path strings (fields 1 to 3) and an optional int64 timeout (field 4). Each
 * message tracks field presence in a bit mask, which decides what is written, what is merged and
 * whether the message counts as initialized. Messages come from builders: parseFrom reads bytes
 * into a builder and rejects results missing required fields, while buildUnchecked skips that
 * check. Parsed strings are kept as ByteString and decoded lazily.
 */
package com.avast.android.sdk.engine.obfuscated;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class ServerProto {
    /**
     * In bitField0, bit 1 marks version present and bit 2 marks endpoint present; both values are
     * set only by the builder's buildUnchecked.
     */
    public static final class Settings2 extends GeneratedMessageLite implements ServerProto.SettingsOrBuilder {
        /**
         * Shared empty message, created with the no-init constructor and given default values in
         * the static block below. Merge methods compare against it by identity to skip work.
         */
        private static final Settings2 defaultInstance = new Settings2(true);
        private int bitField0;
        private int version_;
        private Endpoint2 endpoint_;
        /**
         * Memo for isInitialized: -1 means not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached byte length, -1 until first computed and never reset. This holds because fields
         * are not changed after buildUnchecked returns.
         */
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        @Override
        public MessageLite.Builder newBuilderForType() {
            return createBuilder();
        }

        @Override
        public MessageLite.Builder toBuilder() {
            return copyToBuilder();
        }

        private Settings2(SettingsBuilder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance; it bypasses the builder, so no field values or
         * presence bits are copied.
         */
        private Settings2(boolean noInit) {
        }

        public static Settings2 getDefaultInstance() {
            return defaultInstance;
        }

        public Settings2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        public boolean hasVersion() {
            return (this.bitField0 & 1) == 1;
        }

        public int getVersion() {
            return this.version_;
        }

        public boolean hasEndpoint() {
            return (this.bitField0 & 2) == 2;
        }

        public Endpoint2 getEndpoint() {
            return this.endpoint_;
        }

        private void initFields() {
            this.version_ = 0;
            this.endpoint_ = Endpoint2.getDefaultInstance();
        }

        @Override
        public final boolean isInitialized() {
            byte memoized = this.memoizedIsInitialized;
            if (memoized != -1) {
                return memoized == 1;
            }
            // Version is required. The endpoint is checked only when present, so an absent
            // endpoint never makes the message uninitialized.
            if (!hasVersion()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (hasEndpoint() && !getEndpoint().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Filling the size memos first also fills the nested endpoint's memo, which
            // writeMessage uses for the length it writes before the endpoint bytes.
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                codedOutputStream.writeInt32(1, this.version_);
            }
            if ((this.bitField0 & 2) == 2) {
                codedOutputStream.writeMessage(2, this.endpoint_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                // Version 5 costs one tag byte plus one varint byte, 2 in all; an endpoint of n
                // bytes (n below 128) adds a tag byte, a one-byte length and n.
                size = 0 + CodedOutputStream.computeInt32Size(1, this.version_);
            }
            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.endpoint_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Settings2 parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            // The library's byte-array merge feeds the stream parser below; buildParsed then
            // checks required fields. A well-formed message lacking version, or with an endpoint
            // lacking name, host or path, raises InvalidProtocolBufferException.
            return ((SettingsBuilder) newBuilder().mergeFrom(bArr)).buildParsed();
        }

        public static SettingsBuilder newBuilder() {
            return SettingsBuilder.create();
        }

        public SettingsBuilder createBuilder() {
            return newBuilder();
        }

        public static SettingsBuilder newBuilderFrom(Settings2 settings2) {
            // Only fields marked present in the given message are copied into the fresh builder.
            return newBuilder().mergeFrom2(settings2);
        }

        public SettingsBuilder copyToBuilder() {
            return newBuilderFrom(this);
        }

        /**
         * Mutable counterpart with its own presence bits: setters mark a field present and clear_2
         * unmarks it. build enforces required fields; buildPartial does not.
         */
        public static final class SettingsBuilder extends GeneratedMessageLite.Builder<Settings2, SettingsBuilder> implements ServerProto.SettingsOrBuilder {
            private int bitField0;
            private int version_;
            /**
             * Starts at the shared empty endpoint, so getEndpoint never returns null before an
             * endpoint is set.
             */
            private Endpoint2 endpoint_ = Endpoint2.getDefaultInstance();

            @Override
            public MessageLite build() {
                return buildChecked();
            }

            @Override
            public MessageLite buildPartial() {
                return buildUnchecked();
            }

            @Override
            public SettingsBuilder clear() {
                return clear_2();
            }

            @Override
            public SettingsBuilder clone() {
                return clone_2();
            }

            @Override
            public Settings2 getDefaultInstanceForType() {
                return getDefaultInstanceForType_2();
            }

            @Override
            public SettingsBuilder mergeFrom(Settings2 message) {
                return mergeFrom2(message);
            }

            private SettingsBuilder() {
                maybeForceBuilderInitialization();
            }

            private static SettingsBuilder create() {
                return new SettingsBuilder();
            }

            /**
             * Each value goes back to its default and its presence bit is cleared, so hasVersion
             * and hasEndpoint are false afterwards.
             */
            public SettingsBuilder clear_2() {
                super.clear();
                this.version_ = 0;
                this.bitField0 &= ~1;
                this.endpoint_ = Endpoint2.getDefaultInstance();
                this.bitField0 &= ~2;
                return this;
            }

            public SettingsBuilder clone_2() {
                // Takes an unchecked snapshot and merges it into a fresh builder. The endpoint
                // object is shared by reference rather than rebuilt, since the fresh builder has
                // no endpoint to merge into.
                return create().mergeFrom2(buildUnchecked());
            }

            public Settings2 getDefaultInstanceForType_2() {
                return Settings2.getDefaultInstance();
            }

            /**
             * Throws the library's UninitializedMessageException when version is missing or a
             * present endpoint lacks a required field.
             */
            public Settings2 buildChecked() {
                Settings2 buildUnchecked = buildUnchecked();
                if (!buildUnchecked.isInitialized()) {
                    throw newUninitializedMessageException(buildUnchecked);
                }
                return buildUnchecked;
            }

            /**
             * Same check as buildChecked, reported as InvalidProtocolBufferException, the checked
             * type that parseFrom declares.
             */
            private Settings2 buildParsed() throws InvalidProtocolBufferException {
                Settings2 buildUnchecked = buildUnchecked();
                if (!buildUnchecked.isInitialized()) {
                    throw newUninitializedMessageException(buildUnchecked).asInvalidProtocolBufferException();
                }
                return buildUnchecked;
            }

            public Settings2 buildUnchecked() {
                Settings2 result = new Settings2(this);
                int fromBits = this.bitField0;
                // Presence bits are copied one by one while values are copied unconditionally.
                // Builder bits 2 (endpoint only) give toBits 0 after the version test and 2 after
                // the endpoint test.
                int toBits = 1;
                if ((fromBits & 1) != 1) {
                    toBits = 0;
                }
                result.version_ = this.version_;
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                result.endpoint_ = this.endpoint_;
                result.bitField0 = toBits;
                return result;
            }

            public SettingsBuilder mergeFrom2(Settings2 settings2) {
                // The identity test skips only the shared empty instance; another message with no
                // fields set still runs the checks below, with no effect.
                if (settings2 == Settings2.getDefaultInstance()) {
                    return this;
                }
                if (settings2.hasVersion()) {
                    setVersion(settings2.getVersion());
                }
                if (settings2.hasEndpoint()) {
                    // The endpoint is merged field by field, so fields already set on this
                    // builder's endpoint survive unless the incoming endpoint sets them.
                    mergeEndpoint(settings2.getEndpoint());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Recomputed on every call with no memo, since builder state can still change.
                if (!hasVersion()) {
                    return false;
                }
                return !hasEndpoint() || getEndpoint().isInitialized();
            }

            @Override
            public SettingsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    // A tag is the field number times 8 plus the wire type: 8 is field 1 as
                    // varint, 18 is field 2 as length-delimited. A tag of 0 means end of input.
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    } else if (tag == 8) {
                        this.bitField0 |= 1;
                        this.version_ = input.readInt32();
                    } else if (tag == 18) {
                        Endpoint2.EndpointBuilder newBuilder = Endpoint2.newBuilder();
                        // A second occurrence of the endpoint field merges into the endpoint
                        // already read instead of replacing it, as protobuf does for embedded
                        // messages.
                        if (hasEndpoint()) {
                            newBuilder.mergeFrom3(getEndpoint());
                        }
                        input.readMessage(newBuilder, extensionRegistry);
                        setEndpoint(newBuilder.buildUnchecked());
                    } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                        return this;
                    }
                }
            }

            public boolean hasVersion() {
                return (this.bitField0 & 1) == 1;
            }

            public SettingsBuilder setVersion(int i) {
                this.bitField0 |= 1;
                this.version_ = i;
                return this;
            }

            public boolean hasEndpoint() {
                return (this.bitField0 & 2) == 2;
            }

            public Endpoint2 getEndpoint() {
                return this.endpoint_;
            }

            public SettingsBuilder setEndpoint(Endpoint2 endpoint2) {
                // Null is rejected before the presence bit is set, so getEndpoint never returns
                // null.
                if (endpoint2 == null) {
                    throw new NullPointerException();
                }
                this.endpoint_ = endpoint2;
                this.bitField0 |= 2;
                return this;
            }

            public SettingsBuilder mergeEndpoint(Endpoint2 endpoint2) {
                // Merges only when an endpoint is present and is not the shared empty one;
                // otherwise the incoming endpoint is stored as is. An existing endpoint with name
                // a and host h, merged with one holding only path p, gives name a, host h and path
                // p.
                if ((this.bitField0 & 2) == 2 && this.endpoint_ != Endpoint2.getDefaultInstance()) {
                    this.endpoint_ = Endpoint2.newBuilderFrom(this.endpoint_).mergeFrom3(endpoint2).buildUnchecked();
                } else {
                    this.endpoint_ = endpoint2;
                }
                this.bitField0 |= 2;
                return this;
            }

            private void maybeForceBuilderInitialization() {
            }
        }

        /**
         * Bits 1, 2, 4 and 8 of bitField0 mark name, host, path and timeout present. Each string
         * field holds a String (from setters) or a ByteString (from parsing), and the getters
         * switch form lazily.
         */
        public static final class Endpoint2 extends GeneratedMessageLite implements Settings2.EndpointOrBuilder {
            private static final Endpoint2 defaultInstance = new Endpoint2(true);
            private int bitField0;
            private Object name_;
            private Object host_;
            private Object path_;
            private long timeout_;
            /**
             * Memo for isInitialized: -1 means not yet computed, 0 false, 1 true.
             */
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;

            static {
                defaultInstance.initFields();
            }

            @Override
            public MessageLite.Builder newBuilderForType() {
                return createBuilder();
            }

            @Override
            public MessageLite.Builder toBuilder() {
                return copyToBuilder();
            }

            private Endpoint2(EndpointBuilder endpointBuilder) {
                super(endpointBuilder);
            }

            private Endpoint2(boolean noInit) {
            }

            public static Endpoint2 getDefaultInstance() {
                return defaultInstance;
            }

            public Endpoint2 getDefaultInstanceForType() {
                return defaultInstance;
            }

            public boolean hasName() {
                return (this.bitField0 & 1) == 1;
            }

            public String getName() {
                Object obj = this.name_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String value = byteString.toStringUtf8();
                // The String is cached only if the bytes are valid UTF-8; otherwise the raw bytes
                // stay and are decoded again on each call, so writing keeps them unchanged.
                if (Internal.isValidUtf8(byteString)) {
                    this.name_ = value;
                }
                return value;
            }

            private ByteString getNameBytes() {
                Object obj = this.name_;
                if (obj instanceof String) {
                    // The encoded bytes replace the String so later size and write calls reuse
                    // them; a later getName decodes again.
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.name_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public boolean hasHost() {
                return (this.bitField0 & 2) == 2;
            }

            public String getHost() {
                Object obj = this.host_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String value = byteString.toStringUtf8();
                // Host uses the same lazy decoding and caching as name.
                if (Internal.isValidUtf8(byteString)) {
                    this.host_ = value;
                }
                return value;
            }

            private ByteString getHostBytes() {
                Object obj = this.host_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.host_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public boolean hasPath() {
                return (this.bitField0 & 4) == 4;
            }

            public String getPath() {
                Object obj = this.path_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String value = byteString.toStringUtf8();
                if (Internal.isValidUtf8(byteString)) {
                    this.path_ = value;
                }
                return value;
            }

            private ByteString getPathBytes() {
                Object obj = this.path_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.path_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public boolean hasTimeout() {
                return (this.bitField0 & 8) == 8;
            }

            public long getTimeout() {
                return this.timeout_;
            }

            /**
             * Defaults for the shared empty endpoint: empty strings and zero timeout, none marked
             * present.
             */
            private void initFields() {
                this.name_ = "";
                this.host_ = "";
                this.path_ = "";
                this.timeout_ = 0L;
            }

            @Override
            public final boolean isInitialized() {
                byte memoized = this.memoizedIsInitialized;
                if (memoized != -1) {
                    return memoized == 1;
                }
                // Name, host and path are required; timeout is optional and is never checked.
                if (!hasName()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                if (!hasHost()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                if (!hasPath()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
                // Filling the size memo also turns String fields into ByteString, so the writes
                // below reuse the same encoded bytes.
                getSerializedSize();
                if ((this.bitField0 & 1) == 1) {
                    codedOutputStream.writeBytes(1, getNameBytes());
                }
                if ((this.bitField0 & 2) == 2) {
                    codedOutputStream.writeBytes(2, getHostBytes());
                }
                if ((this.bitField0 & 4) == 4) {
                    codedOutputStream.writeBytes(3, getPathBytes());
                }
                if ((this.bitField0 & 8) == 8) {
                    // Timeout is written as an int64 varint, so a negative value takes ten bytes.
                    codedOutputStream.writeInt64(4, this.timeout_);
                }
            }

            @Override
            public int getSerializedSize() {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if ((this.bitField0 & 1) == 1) {
                    // Each string costs a tag byte, a length varint and its UTF-8 bytes; a host of
                    // 9 ASCII characters costs 1 + 1 + 9 = 11 bytes.
                    size = 0 + CodedOutputStream.computeBytesSize(1, getNameBytes());
                }
                if ((this.bitField0 & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, getHostBytes());
                }
                if ((this.bitField0 & 4) == 4) {
                    size += CodedOutputStream.computeBytesSize(3, getPathBytes());
                }
                if ((this.bitField0 & 8) == 8) {
                    size += CodedOutputStream.computeInt64Size(4, this.timeout_);
                }
                this.memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected Object writeReplace() throws ObjectStreamException {
                return super.writeReplace();
            }

            public static EndpointBuilder newBuilder() {
                return EndpointBuilder.create();
            }

            public EndpointBuilder createBuilder() {
                return newBuilder();
            }

            public static EndpointBuilder newBuilderFrom(Endpoint2 endpoint2) {
                return newBuilder().mergeFrom3(endpoint2);
            }

            public EndpointBuilder copyToBuilder() {
                return newBuilderFrom(this);
            }

            /**
             * String fields start empty and unset. Setters store String, parsing stores
             * ByteString, and buildUnchecked hands the message whichever form is held.
             */
            public static final class EndpointBuilder extends GeneratedMessageLite.Builder<Endpoint2, EndpointBuilder> implements Settings2.EndpointOrBuilder {
                private int bitField0;
                private long timeout_;
                private Object name_ = "";
                private Object host_ = "";
                private Object path_ = "";

                @Override
                public MessageLite build() {
                    return buildChecked();
                }

                @Override
                public MessageLite buildPartial() {
                    return buildUnchecked();
                }

                @Override
                public EndpointBuilder clear() {
                    return clear_2();
                }

                @Override
                public EndpointBuilder clone() {
                    return clone_2();
                }

                @Override
                public Endpoint2 getDefaultInstanceForType() {
                    return getDefaultInstanceForType_2();
                }

                @Override
                public EndpointBuilder mergeFrom(Endpoint2 message) {
                    return mergeFrom3(message);
                }

                private EndpointBuilder() {
                    maybeForceBuilderInitialization();
                }

                private static EndpointBuilder create() {
                    return new EndpointBuilder();
                }

                /**
                 * Every field goes back to its default with its presence bit cleared, so all
                 * has-checks are false afterwards.
                 */
                public EndpointBuilder clear_2() {
                    super.clear();
                    this.name_ = "";
                    this.bitField0 &= ~1;
                    this.host_ = "";
                    this.bitField0 &= ~2;
                    this.path_ = "";
                    this.bitField0 &= ~4;
                    this.timeout_ = 0L;
                    this.bitField0 &= ~8;
                    return this;
                }

                public EndpointBuilder clone_2() {
                    return create().mergeFrom3(buildUnchecked());
                }

                public Endpoint2 getDefaultInstanceForType_2() {
                    return Endpoint2.getDefaultInstance();
                }

                public Endpoint2 buildChecked() {
                    Endpoint2 buildUnchecked = buildUnchecked();
                    if (!buildUnchecked.isInitialized()) {
                        throw newUninitializedMessageException(buildUnchecked);
                    }
                    return buildUnchecked;
                }

                public Endpoint2 buildUnchecked() {
                    Endpoint2 result = new Endpoint2(this);
                    int fromBits = this.bitField0;
                    // Same bit copying as the settings builder: bits 1 and 4 (name and path) give
                    // toBits 1, then 1 | 4 = 5.
                    int toBits = 1;
                    if ((fromBits & 1) != 1) {
                        toBits = 0;
                    }
                    result.name_ = this.name_;
                    if ((fromBits & 2) == 2) {
                        toBits |= 2;
                    }
                    result.host_ = this.host_;
                    if ((fromBits & 4) == 4) {
                        toBits |= 4;
                    }
                    result.path_ = this.path_;
                    if ((fromBits & 8) == 8) {
                        toBits |= 8;
                    }
                    result.timeout_ = this.timeout_;
                    result.bitField0 = toBits;
                    return result;
                }

                public EndpointBuilder mergeFrom3(Endpoint2 endpoint2) {
                    // Only fields present in the source are copied. The getters decode any
                    // ByteString, so the builder stores the String form.
                    if (endpoint2 == Endpoint2.getDefaultInstance()) {
                        return this;
                    }
                    if (endpoint2.hasName()) {
                        setName(endpoint2.getName());
                    }
                    if (endpoint2.hasHost()) {
                        setHost(endpoint2.getHost());
                    }
                    if (endpoint2.hasPath()) {
                        setPath(endpoint2.getPath());
                    }
                    if (endpoint2.hasTimeout()) {
                        setTimeout(endpoint2.getTimeout());
                    }
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    // Mirrors the message's required-field check without memoizing, since builder
                    // state can change.
                    if (!hasName()) {
                        return false;
                    }
                    if (!hasHost()) {
                        return false;
                    }
                    if (!hasPath()) {
                        return false;
                    }
                    return true;
                }

                @Override
                public EndpointBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    while (true) {
                        // Tags 10, 18 and 26 are fields 1 to 3 as length-delimited bytes; 32 is
                        // field 4 as a varint. Bytes are stored raw, without UTF-8 validation.
                        int tag = input.readTag();
                        if (tag == 0) {
                            return this;
                        } else if (tag == 10) {
                            this.bitField0 |= 1;
                            this.name_ = input.readBytes();
                        } else if (tag == 18) {
                            this.bitField0 |= 2;
                            this.host_ = input.readBytes();
                        } else if (tag == 26) {
                            this.bitField0 |= 4;
                            this.path_ = input.readBytes();
                        } else if (tag == 32) {
                            this.bitField0 |= 8;
                            this.timeout_ = input.readInt64();
                        } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                            return this;
                        }
                    }
                }

                public boolean hasName() {
                    return (this.bitField0 & 1) == 1;
                }

                public EndpointBuilder setName(String str) {
                    // Null is rejected before the presence bit is set, so a failed call leaves the
                    // builder unchanged.
                    if (str == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0 |= 1;
                    this.name_ = str;
                    return this;
                }

                public boolean hasHost() {
                    return (this.bitField0 & 2) == 2;
                }

                public EndpointBuilder setHost(String str) {
                    if (str == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0 |= 2;
                    this.host_ = str;
                    return this;
                }

                public boolean hasPath() {
                    return (this.bitField0 & 4) == 4;
                }

                public EndpointBuilder setPath(String str) {
                    if (str == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0 |= 4;
                    this.path_ = str;
                    return this;
                }

                /**
                 * Timeout is not among the required fields, so leaving it unset still lets build
                 * succeed.
                 */
                public EndpointBuilder setTimeout(long j) {
                    this.bitField0 |= 8;
                    this.timeout_ = j;
                    return this;
                }

                private void maybeForceBuilderInitialization() {
                }
            }
        }

        /**
         * Marker interface with no methods; it only types the endpoint message and builder as
         * MessageLiteOrBuilder.
         */
        public interface EndpointOrBuilder extends MessageLiteOrBuilder {
        }
    }

    public interface SettingsOrBuilder extends MessageLiteOrBuilder {
    }
}
