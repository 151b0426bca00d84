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

import java.io.InputStream;
import java.io.ObjectStreamException;

import ua.ixrorex.ams.pro.messages.VpnParamsProto.AuthMethod;
import ua.ixrorex.ams.pro.messages.VpnParamsProto.CertificateFormatMessage;
import ua.ixrorex.ams.pro.messages.VpnParamsProto.EmptyMessage;
import ua.ixrorex.ams.pro.messages.VpnParamsProto.FqdnLocation;

// Lite protobuf message types carrying VPN settings.
public final class VpnProto {
    public interface AuthorizationResponseOrBuilder extends MessageLiteOrBuilder {
    }
    public interface SessionOrBuilder extends MessageLiteOrBuilder {
    }
    public interface AuthenticationMethodOrBuilder extends MessageLiteOrBuilder {
    }
    public interface CertificateOrBuilder extends MessageLiteOrBuilder {
    }
    public interface AccessOrBuilder extends MessageLiteOrBuilder {
    }
    /**
     * Holds a VPN name (field 1), an authentication method (field 2), and PSK, certificate and
     * profile sub-messages (fields 3 to 5).
     */
    public static final class VpnConfig extends GeneratedMessageLite implements ConnectionOrBuilder {
        public static Parser<VpnConfig> PARSER;
        private static final VpnConfig defaultInstance;
        private static final long serialVersionUID = 0L;
        static {
            PARSER = new AbstractParser<VpnConfig>() {
                @Override
                public VpnConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new VpnConfig(input, extensionRegistry);
                }
            };

            // The no-init constructor leaves every field null, so initFields must run before the
            // default instance is used. PARSER is assigned before this point.
            defaultInstance = new VpnConfig(true);
            defaultInstance.initFields();
        }

        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private AuthMethod authenticationMethod_;
        /**
         * Has-bits are 0x01 vpnName, 0x02 authenticationMethod, 0x04 pskParams, 0x08
         * certificateParams and 0x10 profileParams. Only fields whose bit is set are written and
         * counted in the size.
         */
        private int bitField0_;
        private FqdnLocation profileParams_;
        private EmptyMessage pskParams_;
        private CertificateFormatMessage certificateParams_;
        /**
         * Holds either a String or its UTF-8 ByteString. getVpnNameBytes replaces a String with
         * the encoded bytes.
         */
        private Object vpnName_;

        @Override
        public MessageLite.Builder newBuilderForType() {
            return createBuilder();
        }

        @Override
        public MessageLite.Builder toBuilder() {
            return copyBuilder();
        }

        private VpnConfig(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private VpnConfig(boolean noInit) {
        }

        public static VpnConfig getDefaultInstance() {
            return defaultInstance;
        }

        // Reads fields until the end tag or a field that cannot be skipped.
        private VpnConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first, so fields absent from the input read as "", PSK and the
            // sub-message default instances rather than null.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        // Tag 0 ends the loop, and so does the default branch when
                        // parseUnknownField returns false.
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag values combine field number and wire type as (number << 3) | type.
                        // So 10 is field 1 length-delimited, 16 is field 2 varint, and 26, 34 and
                        // 42 are fields 3, 4 and 5 length-delimited.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            vpnName_ = input.l();
                            break;
                        }
                        case 16: {
                            int rawValue = input.n();
                            // For a number with no AuthMethod constant, valueOf returns null. The
                            // value is then dropped, bit 0x02 stays clear and the field keeps its
                            // PSK default.
                            AuthMethod value = AuthMethod.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000002;
                                authenticationMethod_ = value;
                            }
                            break;
                        }
                        case 26: {
                            EmptyMessage.Builder subBuilder = null;
                            // A second occurrence of field 3 merges into the earlier value instead
                            // of replacing it, as protobuf requires for singular message fields.
                            // Fields 4 and 5 below follow the same rule.
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = pskParams_.toBuilderCopy();
                            }
                            pskParams_ = input.readMessage(EmptyMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage(pskParams_);
                                pskParams_ = subBuilder.buildUnchecked();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 34: {
                            CertificateFormatMessage.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = certificateParams_.toBuilderCopy();
                            }
                            certificateParams_ = input.readMessage(CertificateFormatMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage(certificateParams_);
                                certificateParams_ = subBuilder.buildUnchecked();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 42: {
                            FqdnLocation.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = profileParams_.toBuilderCopy();
                            }
                            profileParams_ = input.readMessage(FqdnLocation.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage(profileParams_);
                                profileParams_ = subBuilder.buildUnchecked();
                            }
                            bitField0_ |= 0x00000010;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so Builder.mergeFrom can
                // keep what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are rewrapped, so callers only ever see
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike.
                makeExtensionsImmutable();
            }
        }

        public Parser<VpnConfig> getParserForType() {
            return PARSER;
        }

        public boolean hasVpnName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public ByteString
        getVpnNameBytes() {
            // The encoding is cached. For example, "vpn" becomes a 3-byte ByteString stored back
            // in vpnName_, so later calls skip the conversion.
            Object ref = vpnName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                vpnName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasAuthenticationMethod() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Returns PSK when the field was never set; hasAuthenticationMethod tells the two cases
         * apart.
         */
        public AuthMethod getAuthenticationMethod() {
            return authenticationMethod_;
        }

        public boolean hasPskParams() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public EmptyMessage getPskParams() {
            return pskParams_;
        }

        public boolean hasCertificateParams() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public CertificateFormatMessage getCertificateParams() {
            return certificateParams_;
        }

        public boolean hasProfileParams() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public FqdnLocation getProfileParams() {
            return profileParams_;
        }

        private void initFields() {
            vpnName_ = "";
            authenticationMethod_ = AuthMethod.PSK;
            pskParams_ = EmptyMessage.getDefaultInstance();
            certificateParams_ = CertificateFormatMessage.getDefaultInstance();
            profileParams_ = FqdnLocation.getDefaultInstance();
        }
        /**
         * With no required fields this always yields true. The cached byte uses -1 for not yet
         * computed and 1 for true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and memoizes the total size before any bytes are written; the returned
            // value is not needed here.
            getSerializedSize();
            // Fields are written in ascending field number, 1 through 5, each only when its
            // has-bit is set.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, getVpnNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.c(2, authenticationMethod_.getNumber());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.a(3, pskParams_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(4, certificateParams_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.a(5, profileParams_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 marks the size as not yet computed. The cache is never reset, which relies on
            // field values not changing after the message is built.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .b(1, getVpnNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .g(2, authenticationMethod_.getNumber());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .b(3, pskParams_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .b(4, certificateParams_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .b(5, profileParams_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization hook that delegates to the superclass.
         */
        @java.lang.Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static VpnConfig parseFrom(
                InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }
        public Builder createBuilder() {
            return newBuilder();
        }
        public static Builder newBuilderFrom(VpnConfig prototype) {
            // Starts from an empty builder and merges the prototype into it. A default-instance
            // prototype therefore yields an empty builder.
            return newBuilder().mergeVpnConfig(prototype);
        }
        public Builder copyBuilder() {
            return newBuilderFrom(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements ConnectionOrBuilder {
            private int bitField0;
            private Object vpnName_ = "";
            private AuthMethod authenticationMethod_ = AuthMethod.PSK;
            private EmptyMessage pskParams_ = EmptyMessage.getDefaultInstance();
            private CertificateFormatMessage certificateParams_ = CertificateFormatMessage.getDefaultInstance();
            private FqdnLocation profileParams_ = FqdnLocation.getDefaultInstance();


            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Every value returns to its default and every has-bit is cleared, so a cleared
             * builder writes no fields.
             */
            public Builder clear() {
                super.clear();
                vpnName_ = "";
                bitField0 = (bitField0 & ~0x00000001);
                authenticationMethod_ = AuthMethod.PSK;
                bitField0 = (bitField0 & ~0x00000002);
                pskParams_ = EmptyMessage.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000004);
                certificateParams_ = CertificateFormatMessage.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000008);
                profileParams_ = FqdnLocation.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000010);
                return this;
            }

            public Builder clone() {
                // Snapshots the current state with buildPartial and merges it into a fresh
                // builder, so the copy carries the same set fields.
                return create().mergeVpnConfig(buildPartial());
            }
            public VpnConfig getDefaultInstanceForType() {
                return VpnConfig.getDefaultInstance();
            }

            /**
             * isInitialized always returns true on the message, so this check never throws.
             */
            public VpnConfig build() {
                VpnConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public VpnConfig buildPartial() {
                VpnConfig result = new VpnConfig(this);
                // Has-bits are copied one to one. Field values are copied whether or not their bit
                // is set, so an unset field carries the builder's default.
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.vpnName_ = vpnName_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.authenticationMethod_ = authenticationMethod_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.pskParams_ = pskParams_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.certificateParams_ = certificateParams_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.profileParams_ = profileParams_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(GeneratedMessageLite other) {
                // Any message that is not a VpnConfig fails the cast with ClassCastException.
                return mergeVpnConfig((VpnConfig) other);
            }

            public Builder mergeVpnConfig(VpnConfig other) {
                // Identity check: merging the default instance leaves the builder unchanged.
                if (other == VpnConfig.getDefaultInstance()) return this;
                if (other.hasVpnName()) {
                    bitField0 |= 0x00000001;
                    // Copies the stored String or ByteString as it is, without converting it.
                    vpnName_ = other.vpnName_;
                }
                if (other.hasAuthenticationMethod()) {
                    // The enum overwrites the current value, while the three sub-messages below
                    // are merged field by field.
                    setAuthenticationMethod(other.getAuthenticationMethod());
                }
                if (other.hasPskParams()) {
                    mergePskParams(other.getPskParams());
                }
                if (other.hasCertificateParams()) {
                    mergeCertificateParams(other.getCertificateParams());
                }
                if (other.hasProfileParams()) {
                    mergeProfileParams(other.getProfileParams());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                VpnConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // When the cast value is non-null, the finally block merges it before the
                    // exception propagates. This keeps the fields read before the error in the
                    // builder.
                    parsedMessage = (VpnConfig) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeVpnConfig(parsedMessage);
                    }
                }
                return this;
            }
            private void maybeForceBuilderInitialization() {
            }

            public Builder setVpnName(
                    String value) {
                // Null is rejected. An empty string is accepted and still sets the has-bit, so the
                // field is written.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                vpnName_ = value;

                return this;
            }

            public Builder setAuthenticationMethod(AuthMethod value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                authenticationMethod_ = value;

                return this;
            }

            public Builder mergePskParams(EmptyMessage value) {
                // Merges field by field only when a non-default value is already set; otherwise
                // the incoming message replaces the current one. mergeCertificateParams and
                // mergeProfileParams use the same rule.
                if (((bitField0 & 0x00000004) == 0x00000004) &&
                        pskParams_ != EmptyMessage.getDefaultInstance()) {
                    pskParams_ =
                            EmptyMessage.newBuilderFrom(pskParams_).mergeFromMessage(value).buildUnchecked();
                } else {
                    pskParams_ = value;
                }

                bitField0 |= 0x00000004;
                return this;
            }

            public Builder setCertificateParams(CertificateFormatMessage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Unlike mergeCertificateParams, this replaces any existing value outright.
                certificateParams_ = value;

                bitField0 |= 0x00000008;
                return this;
            }

            public Builder mergeCertificateParams(CertificateFormatMessage value) {
                if (((bitField0 & 0x00000008) == 0x00000008) &&
                        certificateParams_ != CertificateFormatMessage.getDefaultInstance()) {
                    certificateParams_ =
                            CertificateFormatMessage.newBuilderFrom(certificateParams_).mergeFromMessage(value).buildUnchecked();
                } else {
                    certificateParams_ = value;
                }

                bitField0 |= 0x00000008;
                return this;
            }

            public Builder mergeProfileParams(FqdnLocation value) {
                if (((bitField0 & 0x00000010) == 0x00000010) &&
                        profileParams_ != FqdnLocation.getDefaultInstance()) {
                    profileParams_ =
                            FqdnLocation.newBuilderFrom(profileParams_).mergeFromMessage(value).buildUnchecked();
                } else {
                    profileParams_ = value;
                }

                bitField0 |= 0x00000010;
                return this;
            }

        }
    }
    public interface ConnectionOrBuilder extends MessageLiteOrBuilder {
    }
    /**
     * Holds only field 1, vpnName, encoded and cached the same way as in VpnConfig.
     */
    public static final class ClientCertificate extends GeneratedMessageLite implements CategoryOrBuilder {
        public static Parser<ClientCertificate> PARSER;
        private static final ClientCertificate defaultInstance;
        private static final long serialVersionUID = 0L;
        static {
            PARSER = new AbstractParser<ClientCertificate>() {
                @Override
                public ClientCertificate parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ClientCertificate(input, extensionRegistry);
                }
            };

            defaultInstance = new ClientCertificate(true);
            defaultInstance.initFields();
        }

        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private Object vpnName_;
        private int bitField0_;

        @Override
        public MessageLite.Builder newBuilderForType() {
            return createBuilder();
        }

        @Override
        public MessageLite.Builder toBuilder() {
            return copyBuilder();
        }

        private ClientCertificate(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private ClientCertificate(boolean noInit) {
        }

        public static ClientCertificate getDefaultInstance() {
            return defaultInstance;
        }

        // Reads fields until the end tag or a field that cannot be skipped.
        private ClientCertificate(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            vpnName_ = input.l();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public Parser<ClientCertificate> getParserForType() {
            return PARSER;
        }

        public boolean hasVpnName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Stored bytes are decoded on each call. The decoded String is written back only when
         * bs.g() holds; otherwise later calls decode again.
         */
        public String getVpnName() {
            Object ref = vpnName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.f();
                if (bs.g()) {
                    vpnName_ = s;
                }
                return s;
            }
        }
        public ByteString
        getVpnNameBytes() {
            Object ref = vpnName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                vpnName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            vpnName_ = "";
        }
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, getVpnNameBytes());
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .b(1, getVpnNameBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ClientCertificate parseFrom(
                InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }
        public Builder createBuilder() {
            return newBuilder();
        }
        public static Builder newBuilderFrom(ClientCertificate prototype) {
            return newBuilder().mergeVpnName(prototype);
        }
        public Builder copyBuilder() {
            return newBuilderFrom(this);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements CategoryOrBuilder {
            private int bitField0;
            private Object vpnName = "";


            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                vpnName = "";
                bitField0 = (bitField0 & ~0x00000001);
                return this;
            }

            public Builder clone() {
                return create().mergeVpnName(buildPartial());
            }
            public ClientCertificate getDefaultInstanceForType() {
                return ClientCertificate.getDefaultInstance();
            }

            public ClientCertificate build() {
                ClientCertificate result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ClientCertificate buildPartial() {
                ClientCertificate result = new ClientCertificate(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.vpnName_ = vpnName;
                result.bitField0_ = to_bitField0;
                return result;
            }

            @Override
            public Builder mergeFrom(GeneratedMessageLite other) {
                return mergeVpnName((ClientCertificate) other);
            }

            /**
             * Copies vpnName only when other has it set. The default instance is skipped by
             * identity.
             */
            public Builder mergeVpnName(ClientCertificate other) {
                if (other == ClientCertificate.getDefaultInstance()) return this;
                if (other.hasVpnName()) {
                    bitField0 |= 0x00000001;
                    vpnName = other.vpnName_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ClientCertificate parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // A non-null cast value is merged in the finally block before rethrowing, as
                    // in VpnConfig.Builder.
                    parsedMessage = (ClientCertificate) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeVpnName(parsedMessage);
                    }
                }
                return this;
            }
            private void maybeForceBuilderInitialization() {
            }

        }
    }
    public interface CategoryOrBuilder extends MessageLiteOrBuilder {
    }
}
