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
 * Holds the message classes; the VpnName and ConnectionSettings classes below follow the same
 * layout: a presence bit per field, a builder, and a stream constructor.
 */
public final class VpnProto {

    public interface VpnNameOrBuilder
            extends MessageLiteOrBuilder {
    }

    public static final class VpnName
            extends GeneratedMessageLite
            implements VpnNameOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Assigned in the static block. The parser only calls the stream constructor, so a parse
         * error propagates from that constructor.
         */
        public static Parser<VpnName> PARSER;
        private static final VpnName DEFAULT_INSTANCE;

        static {
            PARSER = new AbstractParser<VpnName>() {
                public VpnName parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new VpnName(input, extensionRegistry);
                }
            };

            // The no-init constructor leaves fields null, so initFields must follow to give
            // vpnName_ its "" default. Merge code tests identity against this instance to skip
            // work.
            DEFAULT_INSTANCE = new VpnName(true);
            DEFAULT_INSTANCE.initFields();
        }

        private VpnName(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves vpnName_ null. It is only used for DEFAULT_INSTANCE, which calls initFields
         * straight after.
         */
        private VpnName(boolean noInit) {
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder
                implements VpnNameOrBuilder {

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public MessageLite build() {
                return buildImpl();
            }

            public MessageLite buildPartial() {
                return buildPartialImpl();
            }

            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeVpnName((VpnName) other);
            }

            /**
             * Clears the presence bit as well as the value, so a message built afterwards reports
             * hasVpnName() false.
             */
            public VpnName.Builder clear() {
                super.clear();
                vpnName_ = "";
                bitField &= ~0x00000001;
                return this;
            }

            /**
             * Goes through buildPartialImpl, so cloning never runs the initialization check.
             */
            public VpnName.Builder clone() {
                return create().mergeVpnName(buildPartialImpl());
            }

            public VpnName getDefaultInstanceForType() {
                return VpnName.getDefaultInstance();
            }

            public VpnName buildImpl() {
                VpnName result = buildPartialImpl();
                // VpnName.isInitialized() only ever returns true, so this exception is never
                // thrown for this type.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public VpnName buildPartialImpl() {
                VpnName result = new VpnName(this);
                // Only bit 0x1 is carried into the message. The value is copied even when the bit
                // is clear, and hasVpnName() then hides it.
                int from_bitField = bitField;
                int to_bitField = 0;
                if (((from_bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                result.vpnName_ = vpnName_;
                result.bitField0_ = to_bitField;
                return result;
            }

            public VpnName.Builder mergeVpnName(VpnName other) {
                // The default instance has no presence bits set, so merging it would change
                // nothing.
                if (other == VpnName.getDefaultInstance()) {
                    return this;
                }
                // Only fields set in other overwrite the builder; unset ones keep the builder's
                // current value.
                if (other.hasVpnName()) {
                    bitField |= 0x00000001;
                    vpnName_ = other.vpnName_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public VpnName.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                VpnName parsedMessage = null;
                try {
                    // Whatever was assigned to parsedMessage is merged in the finally block even
                    // when the exception is rethrown. Fields read before a failure can therefore
                    // still reach this builder.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (VpnName) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeVpnName(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField;

            /**
             * Holds either a String or a ByteString; getVpnName() swaps the first for the second.
             */
            private Object vpnName_ = "";

        }

        private VpnName(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs first so that a stream with no field 1 leaves vpnName_ as "" rather than null.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    // Tag values follow the protobuf wire format, (field << 3) | wireType. For
                    // example, 10 is field 1 with wire type 2 (length-delimited). Tag 0 ends the
                    // loop.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            // A false result from parseUnknownField also ends the loop. Other
                            // unrecognised tags are skipped and parsing goes on.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        case 10:
                            bitField0_ |= 0x00000001;
                            // If field 1 appears more than once, the last occurrence wins.
                            vpnName_ = input.l();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.a(this);
            } catch (IOException e) {
                // Non-protobuf I/O failures are rewrapped, so callers of the parser only see
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).a(this);
            } finally {
                // Runs in finally, so it also happens on a failed parse.
                makeExtensionsImmutable();
            }
        }

        public VpnName.Builder newBuilderForType() {
            return newBuilder();
        }

        public VpnName.Builder toBuilder() {
            return newBuilder(this);
        }

        public static VpnName getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public Parser<VpnName> getParserForType() {
            return PARSER;
        }

        private int bitField0_;

        private Object vpnName_;

        public boolean hasVpnName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * When vpnName_ holds a String, the result of ByteString.a replaces it. Later calls,
         * including those from writeTo and getSerializedSize, take the else branch and return that
         * same object.
         */
        public ByteString getVpnName() {
            Object ref = vpnName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.a((String) ref);
                vpnName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            vpnName_ = "";
        }

        /**
         * -1 means not yet computed, 1 means true and 0 means false. Only 1 is ever stored here.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills memoizedSerializedSize before any bytes are written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, getVpnName());
            }
        }

        /**
         * Cached on first use, so fields must not change once a message is built or the cached
         * size goes stale.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .b(1, getVpnName());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization is routed through the superclass's replacement object.
         */
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static VpnName parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Copies only fields that are set in prototype. Passing the default instance yields an
         * empty builder.
         */
        public static Builder newBuilder(VpnName prototype) {
            return newBuilder().mergeVpnName(prototype);
        }
    }

    public interface AuthenticationMethodOrBuilder
            extends MessageLiteOrBuilder {
    }

    public static final class ConnectionSettings
            extends GeneratedMessageLite
            implements AuthenticationMethodOrBuilder {
        private static final long serialVersionUID = 0L;

        public static Parser<ConnectionSettings> PARSER;
        private static final ConnectionSettings DEFAULT_INSTANCE;

        static {
            PARSER = new AbstractParser<ConnectionSettings>() {
                public ConnectionSettings parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ConnectionSettings(input, extensionRegistry);
                }
            };

            DEFAULT_INSTANCE = new ConnectionSettings(true);
            DEFAULT_INSTANCE.initFields();
        }

        private ConnectionSettings(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ConnectionSettings(boolean noInit) {
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder
                implements AuthenticationMethodOrBuilder {

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public MessageLite build() {
                return buildImpl();
            }

            public MessageLite buildPartial() {
                return buildPartialImpl();
            }

            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                // Any argument that is not a ConnectionSettings throws ClassCastException here.
                return mergeVpnConfigs((ConnectionSettings) other);
            }

            public ConnectionSettings.Builder clear() {
                super.clear();
                ovpnConfigurations_ = AuthProtos.ConnectionSettingsList.getDefaultInstance();
                bitField &= ~0x00000001;
                configurationValidUntilTs_ = 0L;
                bitField &= ~0x00000002;
                return this;
            }

            public ConnectionSettings.Builder clone() {
                return create().mergeVpnConfigs(buildPartialImpl());
            }

            public ConnectionSettings getDefaultInstanceForType() {
                return ConnectionSettings.getDefaultInstance();
            }

            public ConnectionSettings buildImpl() {
                ConnectionSettings result = buildPartialImpl();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ConnectionSettings buildPartialImpl() {
                ConnectionSettings result = new ConnectionSettings(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if (((from_bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                // The nested list reference is handed to the result as is, whatever the presence
                // bit says.
                result.ovpnConfigurations_ = ovpnConfigurations_;
                if (((from_bitField & 0x00000002) == 0x00000002)) {
                    to_bitField |= 0x00000002;
                }
                result.configurationValidUntilTs_ = configurationValidUntilTs_;
                result.bitField0_ = to_bitField;
                return result;
            }

            /**
             * The nested list is merged into the current value, while the timestamp is simply
             * overwritten.
             */
            public ConnectionSettings.Builder mergeVpnConfigs(ConnectionSettings other) {
                if (other == ConnectionSettings.getDefaultInstance()) {
                    return this;
                }
                if (other.hasOvpnConfigurations()) {
                    mergeOvpnConfigurations(other.getOvpnConfigurations());
                }
                if (other.hasConfigurationValidUntilTs()) {
                    setConfigurationValidUntilTs(other.getConfigurationValidUntilTs());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public ConnectionSettings.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ConnectionSettings parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ConnectionSettings) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeVpnConfigs(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField;

            private AuthProtos.ConnectionSettingsList ovpnConfigurations_ = AuthProtos.ConnectionSettingsList.getDefaultInstance();

            public ConnectionSettings.Builder mergeOvpnConfigurations(AuthProtos.ConnectionSettingsList value) {
                // The first merge, or one onto the default list, stores value by reference. Only
                // later merges combine the old and new lists into a new object.
                if (((bitField & 0x00000001) == 0x00000001) &&
                        ovpnConfigurations_ != AuthProtos.ConnectionSettingsList.getDefaultInstance()) {
                    ovpnConfigurations_ =
                            AuthProtos.ConnectionSettingsList.newBuilderFrom(ovpnConfigurations_).mergeConfigurations(value).buildPartialInternal();
                } else {
                    ovpnConfigurations_ = value;
                }
                bitField |= 0x00000001;
                return this;
            }

            private long configurationValidUntilTs_;

            public ConnectionSettings.Builder setConfigurationValidUntilTs(long value) {
                bitField |= 0x00000002;
                configurationValidUntilTs_ = value;
                return this;
            }
        }

        private ConnectionSettings(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // 10 is field 1, length-delimited (1 << 3 | 2); 16 is field 2, varint (2 << 3
                    // | 0).
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        case 10: {
                            AuthProtos.ConnectionSettingsList.ConnectionSettingsListBuilder subBuilder = null;
                            // A repeated occurrence of field 1 in one stream is merged with the
                            // earlier one through subBuilder instead of replacing it.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = ovpnConfigurations_.toBuilderCopy();
                            }
                            ovpnConfigurations_ = input.a(AuthProtos.ConnectionSettingsList.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeConfigurations(ovpnConfigurations_);
                                ovpnConfigurations_ = subBuilder.buildPartialInternal();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            // If field 2 appears more than once, the last occurrence wins.
                            configurationValidUntilTs_ = input.e();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.a(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).a(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public ConnectionSettings.Builder newBuilderForType() {
            return newBuilder();
        }

        public ConnectionSettings.Builder toBuilder() {
            return newBuilder(this);
        }

        public static ConnectionSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public Parser<ConnectionSettings> getParserForType() {
            return PARSER;
        }

        private int bitField0_;

        private AuthProtos.ConnectionSettingsList ovpnConfigurations_;

        public boolean hasOvpnConfigurations() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public AuthProtos.ConnectionSettingsList getOvpnConfigurations() {
            return ovpnConfigurations_;
        }

        private long configurationValidUntilTs_;

        public boolean hasConfigurationValidUntilTs() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getConfigurationValidUntilTs() {
            return configurationValidUntilTs_;
        }

        private void initFields() {
            ovpnConfigurations_ = AuthProtos.ConnectionSettingsList.getDefaultInstance();
            configurationValidUntilTs_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the size before anything is written; the bytes written below
            // must agree with it.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, ovpnConfigurations_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, configurationValidUntilTs_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Only fields whose presence bit is set count, so a message with no fields set has size 0.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .b(1, ovpnConfigurations_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .d(2, configurationValidUntilTs_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ConnectionSettings parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ConnectionSettings.Builder newBuilder() {
            return ConnectionSettings.Builder.create();
        }

        public static ConnectionSettings.Builder newBuilder(ConnectionSettings prototype) {
            return newBuilder().mergeVpnConfigs(prototype);
        }
    }

    public interface CategoryOrBuilder
            extends MessageLiteOrBuilder {
    }

    public interface SessionOrBuilder
            extends MessageLiteOrBuilder {
    }

    public interface AuthorizationResponseOrBuilder
            extends MessageLiteOrBuilder {
    }

}
