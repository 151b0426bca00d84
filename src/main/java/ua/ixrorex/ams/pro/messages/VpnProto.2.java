package ua.ixrorex.ams.pro.messages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder for the generated lite message classes of this file; each message keeps a bit field of
 * which fields were set, and only set fields are written.
 */
public final class VpnProto {
    public static final class ErrorInfo extends GeneratedMessageLite implements SessionOrBuilder {
        /**
         * Built with the constructor that skips initFields, so the static block below fills in its
         * field values.
         */
        private static final ErrorInfo defaultInstance = new ErrorInfo(true);
        public static Parser<ErrorInfo> PARSER = new AbstractParser<ErrorInfo>() {
            public ErrorInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ErrorInfo(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private Object sessionId_;
        private Object vpnName_;

        static {
            defaultInstance.initFields();
        }

        private ErrorInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves the fields null; only used for the default instance, which gets initFields from
         * the static block.
         */
        private ErrorInfo(boolean noInit) {
        }

        public static ErrorInfo getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Reads fields until end of input. A field seen twice keeps the last value, because each
         * read simply overwrites it.
         */
        private ErrorInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        // A tag is (field number << 3) | wire type, so 10 is field 1 and 18 is
                        // field 2, both length-delimited (type 2). A tag of 0 means the input has
                        // ended.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.bitField0_ |= 1;
                            this.vpnName_ = input.readBytes();
                        } else if (tag == 18) {
                            this.bitField0_ |= 2;
                            this.sessionId_ = input.readBytes();
                        } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the half-read message so Builder.mergeFrom can still merge what
                        // was parsed before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Plain I/O errors are rewrapped so callers only see
                        // InvalidProtocolBufferException, with the partial message attached.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                }
            } finally {
                makeExtensionsImmutable();
            }
        }

        public Parser<ErrorInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasVpnName() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * The field holds either a String, from initFields or setVpnName, or a ByteString from
         * parsing; a String is converted once and cached as UTF-8 bytes.
         */
        public ByteString getVpnName() {
            Object ref = this.vpnName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.vpnName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasSessionId() {
            return (this.bitField0_ & 2) == 2;
        }

        public ByteString getSessionId() {
            Object ref = this.sessionId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.sessionId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private void initFields() {
            this.vpnName_ = "";
            this.sessionId_ = "";
        }

        /**
         * No field is required, and the cache is only ever set to 1, so this always returns true
         * and build() never throws.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                this.memoizedIsInitialized = 1;
                return true;
            } else if (isInitialized == 1) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Sizes are computed and cached before any bytes are written.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                // Only fields whose bit is set are written, even if a value is present.
                output.writeBytes(1, getVpnName());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getSessionId());
            }
        }

        /**
         * The size is cached on first call. This is only correct because a built message is not
         * changed afterwards. For a 5-byte vpnName alone: 1 tag byte + 1 length byte + 5 = 7.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeBytesSize(1, getVpnName());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(2, getSessionId());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ErrorInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.createBuilder();
        }

        public Builder newBuilderInstance() {
            return newBuilder();
        }

        public static Builder newBuilderFrom(ErrorInfo prototype) {
            // Only fields set on the prototype are copied.
            return newBuilder().mergeVpnConfig(prototype);
        }

        public Builder toBuilderInstance() {
            return newBuilderFrom(this);
        }

        /**
         * Mutable counterpart of ErrorInfo; bit 1 is vpnName and bit 2 is sessionId, as in the
         * message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements SessionOrBuilder {
            private int bitField0;
            private Object sessionId = "";
            private Object vpnName = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder createBuilder() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.vpnName = "";
                // -2 is ~1, which clears only the vpnName bit; -3 below is ~2 and clears the
                // sessionId bit.
                this.bitField0 &= -2;
                this.sessionId = "";
                this.bitField0 &= -3;
                return this;
            }

            /**
             * Copies via a snapshot message, so later changes to either builder do not affect the
             * other.
             */
            public Builder clone() {
                return createBuilder().mergeVpnConfig(buildUnchecked());
            }

            public ErrorInfo getDefaultInstanceForType() {
                return ErrorInfo.getDefaultInstance();
            }

            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return mergeVpnConfig((ErrorInfo) message);
            }

            public ErrorInfo build() {
                ErrorInfo result = buildUnchecked();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public MessageLite buildPartial() {
                return buildUnchecked();
            }

            /**
             * Both values are copied whether or not their bit is set; the copied bits decide what
             * is later reported and written.
             */
            public ErrorInfo buildUnchecked() {
                ErrorInfo result = new ErrorInfo(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.vpnName_ = this.vpnName;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.sessionId_ = this.sessionId;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeVpnConfig(ErrorInfo other) {
                // Returning early for the default instance skips the work, because it has no
                // fields set.
                if (other == ErrorInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasVpnName()) {
                    this.bitField0 |= 1;
                    // The raw field object, String or ByteString, is shared as is, without
                    // conversion.
                    this.vpnName = other.vpnName_;
                }
                if (other.hasSessionId()) {
                    this.bitField0 |= 2;
                    this.sessionId = other.sessionId_;
                }
                return this;
            }

            /**
             * On a parse error, the partly read message is merged in the finally block before the
             * exception is rethrown, so this builder may already be changed.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ErrorInfo parsedMessage = null;
                try {
                    parsedMessage = ErrorInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ErrorInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // whatever was parsed before a failure is still merged in
                    if (parsedMessage != null) {
                        mergeVpnConfig(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * A null value throws NullPointerException and leaves the builder unchanged.
             */
            public Builder setVpnName(String value) {
                if (value != null) {
                    this.bitField0 |= 1;
                    this.vpnName = value;
                    return this;
                }
                throw new NullPointerException();
            }

            private void maybeForceBuilderInitialization() {
            }

            public final boolean isInitialized() {
                return true;
            }
        }

        public MessageLite.Builder newBuilderForType() {
            return newBuilderInstance();
        }

        public MessageLite.Builder toBuilder() {
            return toBuilderInstance();
        }
    }

    /**
     * Message with a single embedded ServerProto.ServerInfo field, number 1.
     */
    public static final class LocationList extends GeneratedMessageLite implements LocationListOrBuilder {
        private static final LocationList defaultInstance = new LocationList(true);
        public static Parser<LocationList> PARSER = new AbstractParser<LocationList>() {
            public LocationList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new LocationList(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private ServerProto.ServerInfo locationList_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        private LocationList(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private LocationList(boolean noInit) {
        }

        public static LocationList getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Unlike the string fields above, a repeated occurrence of field 1 is merged into the
         * earlier value rather than replacing it.
         */
        private LocationList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            ServerProto.ServerInfo.Builder subBuilder = null;
                            if ((this.bitField0_ & 1) == 1) {
                                // The earlier value is copied into a builder before the new one is
                                // read, because the read below overwrites locationList_.
                                subBuilder = this.locationList_.toBuilderCopy();
                            }
                            this.locationList_ = input.readMessage(ServerProto.ServerInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeServerInfo(this.locationList_);
                                this.locationList_ = subBuilder.buildUnchecked();
                            }
                            // The bit is set only after a full read, so a failed read leaves it as
                            // it was.
                            this.bitField0_ |= 1;
                        } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                }
            } finally {
                makeExtensionsImmutable();
            }
        }

        public Parser<LocationList> getParserForType() {
            return PARSER;
        }

        public boolean hasLocationList() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Never null: initFields sets the ServerInfo default instance, which is returned when the
         * field is unset.
         */
        public ServerProto.ServerInfo getLocationList() {
            return this.locationList_;
        }

        private void initFields() {
            this.locationList_ = ServerProto.ServerInfo.getDefaultInstance();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                this.memoizedIsInitialized = 1;
                return true;
            } else if (isInitialized == 1) {
                return true;
            } else {
                return false;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                // The sub-message is written with a length prefix, which is why getSerializedSize
                // runs first.
                output.writeMessage(1, this.locationList_);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, this.locationList_);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static LocationList parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.createBuilder();
        }

        public Builder newBuilderInstance() {
            return newBuilder();
        }

        public Builder toBuilderInstance() {
            return newBuilderFrom(this);
        }

        public static Builder newBuilderFrom(LocationList prototype) {
            return newBuilder().mergeLocations(prototype);
        }

        /**
         * Mutable counterpart of LocationList; bit 1 marks locationList as set.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements LocationListOrBuilder {
            private int bitField0;
            private ServerProto.ServerInfo locationList = ServerProto.ServerInfo.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder createBuilder() {
                return new Builder();
            }

            /**
             * Resets the field to the ServerInfo default instance, not null, so getters keep
             * returning a message.
             */
            public Builder clear() {
                super.clear();
                this.locationList = ServerProto.ServerInfo.getDefaultInstance();
                this.bitField0 &= -2;
                return this;
            }

            /**
             * Copies via a snapshot message, so later changes to either builder do not affect the
             * other.
             */
            public Builder clone() {
                return createBuilder().mergeLocations(buildUnchecked());
            }

            public LocationList getDefaultInstanceForType() {
                return LocationList.getDefaultInstance();
            }

            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return mergeLocations((LocationList) message);
            }

            public LocationList build() {
                LocationList result = buildUnchecked();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public MessageLite buildPartial() {
                return buildUnchecked();
            }

            public LocationList buildUnchecked() {
                // The value is copied whether or not its bit is set; the copied bit decides what
                // is later written.
                LocationList result = new LocationList(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.locationList_ = this.locationList;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeLocations(LocationList other) {
                if (other == LocationList.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLocationList()) {
                    // Goes through setLocationList, so an existing location list is merged with
                    // the other one rather than replaced.
                    setLocationList(other.getLocationList());
                }
                return this;
            }

            /**
             * On a parse error, the partly read message is merged in the finally block before the
             * exception is rethrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                LocationList parsedMessage = null;
                try {
                    parsedMessage = LocationList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LocationList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // whatever was parsed before a failure is still merged in
                    if (parsedMessage != null) {
                        mergeLocations(parsedMessage);
                    }
                }
                return this;
            }

            // merges into an already set value instead of replacing it
            public Builder setLocationList(ServerProto.ServerInfo value) {
                // A value that is unset, or is the default instance, is replaced, since merging
                // into it would change nothing.
                if ((this.bitField0 & 1) == 1 && this.locationList != ServerProto.ServerInfo.getDefaultInstance()) {
                    this.locationList = ServerProto.ServerInfo.newBuilderFrom(this.locationList).mergeServerInfo(value).buildUnchecked();
                } else {
                    this.locationList = value;
                }
                this.bitField0 |= 1;
                return this;
            }

            private void maybeForceBuilderInitialization() {
            }

            public final boolean isInitialized() {
                return true;
            }
        }

        public MessageLite.Builder newBuilderForType() {
            return newBuilderInstance();
        }

        public MessageLite.Builder toBuilder() {
            return toBuilderInstance();
        }
    }

    public interface LocationListOrBuilder extends MessageLiteOrBuilder {
    }

    public interface CategoryOrBuilder extends MessageLiteOrBuilder {
    }

    public interface AuthorizationResponseOrBuilder extends MessageLiteOrBuilder {
    }

    public interface SessionOrBuilder extends MessageLiteOrBuilder {
    }
}
