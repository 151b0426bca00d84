/*
 * Defines protocol buffer lite types: three message classes, each with a builder, and three enums
 * that map wire numbers to constants. A message is read through its static PARSER. PARSER calls a
 * private stream constructor that loops over tags until the input ends, sets a presence bit for
 * each known field it reads, and passes any other tag to parseUnknownField. A builder keeps the
 * same fields with its own presence mask, and buildUnchecked copies both into a new message.
 * writeTo and getSerializedSize emit only fields whose bit is set, and the size is memoized after
 * the first computation. Each message has a shared default instance built in a static block, and
 * the builder merge methods test against it by identity.
 */
package ua.ixrorex.ams.pro.messages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;

/**
 * Holds the message and enum types as nested members and has no state or behavior of its own.
 */
public final class ProtoMessages2 {

    /**
     * Message with two length-delimited fields, numbered 1 and 2. Whether a field is present is
     * tracked in bitField0_, not by comparing its value with a default.
     */
    public static final class WalletInfo extends GeneratedMessageLite implements WalletInfoOrBuilder {

        /**
         * Used only by PARSER. It resets both fields to defaults, then reads tags until readTag
         * returns 0 at end of input or parseUnknownField stops the loop. A field that appears
         * twice keeps its last value, because each case simply overwrites the previous one.
         */
        private WalletInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
                        // The bytes are kept as a ByteString and are not decoded into a String
                        // here.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            walletKey_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2, which is field 2 as length-delimited bytes.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            containerId_ = input.readBytes();
                            break;
                        }
                        // Any other tag goes to parseUnknownField, including field 1 or 2 sent
                        // with a different wire type. A false return, as for an end-group tag,
                        // ends the loop without an error.
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly filled message lets Builder.mergeFrom recover the fields
                // that were read before the failure.
                throw e.setUnfinishedMessage(this);
            }
            catch (java.io.IOException e) {
                // Other I/O failures are rewrapped so callers see only
                // InvalidProtocolBufferException, which again carries the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Runs on success and on failure alike, so the message is finalized even when it
                // leaves through an exception.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<WalletInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Shared parser for every WalletInfo read. parsePartialFrom skips the initialization
         * check, while the inherited parseFrom variants perform it.
         */
        public static Parser<WalletInfo> PARSER = new AbstractParser<WalletInfo>() {
            @Override
            public WalletInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new WalletInfo(input, extensionRegistry);
            }
        };

        /**
         * Presence bits: 0x1 for walletKey_ and 0x2 for containerId_. Only these bits drive
         * hasWalletKey, hasContainerId, writeTo and getSerializedSize.
         */
        private int bitField0_;

        /**
         * Holds either a String, from the defaults or from the builder setter, or a ByteString,
         * from parsing. getWalletKeyBytes turns it into a ByteString on first access.
         */
        private Object walletKey_;

        public boolean hasWalletKey() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }


        /**
         * Encodes a String value to UTF-8 once and stores the resulting ByteString back into
         * walletKey_, so later calls and serialization reuse it. A parsed value is already a
         * ByteString and is returned as is.
         */
        public ByteString getWalletKeyBytes() {
            Object ref = walletKey_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                walletKey_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Uses the same String-or-ByteString storage as walletKey_ and is flagged by bit 0x2.
         */
        private Object containerId_;

        public boolean hasContainerId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }


        public ByteString getContainerIdBytes() {
            Object ref = containerId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                containerId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Sets both values to empty Strings but leaves bitField0_ untouched, so the has-methods
         * still report the fields as absent afterwards.
         */
        private void initFields() {
            walletKey_ = "";
            containerId_ = "";
        }

        /**
         * Memo for isInitialized: -1 means not yet computed, 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * There are no required fields, so the check always ends with true; the memo only skips
         * the recomputation.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the present fields in field-number order. The leading size call fills the size
         * memo and, through the byte accessors, converts any String values to cached ByteStrings;
         * its return value is not used.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            this.getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, this.getWalletKeyBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, this.getContainerIdBytes());
            }
        }

        /**
         * -1 marks the size as not yet computed. A real size is never negative, so the marker
         * cannot clash with one.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Adds up the encoded size of present fields only and memoizes the total. Example: a
         * walletKey of three ASCII bytes costs 1 tag byte + 1 length byte + 3 data bytes = 5, so
         * with containerId absent the total is 5.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(1, this.getWalletKeyBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, this.getContainerIdBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Hands Java serialization to the replacement object that GeneratedMessageLite supplies.
         */
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads one whole message through PARSER, which also runs the initialization check; that
         * check always passes for this type.
         */
        public static WalletInfo parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Called by buildUnchecked, which assigns the field values and bits straight after
         * construction.
         */
        private WalletInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance. It skips initFields, which the static block then
         * calls itself.
         */
        private WalletInfo(boolean noInit) {
        }

        /**
         * Shared instance with no presence bits set. mergeWalletInfo compares against it by
         * identity to skip the merge.
         */
        private static final WalletInfo defaultInstance;

        public static WalletInfo getDefaultInstance() {
            return defaultInstance;
        }

        public WalletInfo getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public MessageLite.Builder newBuilderForType() {
            return newBuilderInstance();
        }

        @Override
        public MessageLite.Builder toBuilder() {
            return copyToBuilder();
        }

        /**
         * newBuilderForType, newBuilderInstance and newBuilder all end in Builder.create, so each
         * of them returns a new empty builder.
         */
        public Builder newBuilderInstance() {
            return newBuilder();
        }

        /**
         * Copies only the fields present in prototype; absent fields keep the builder's defaults.
         */
        public static Builder newBuilderFrom(WalletInfo prototype) {
            return newBuilder().mergeWalletInfo(prototype);
        }

        /**
         * toBuilder lands here, so a builder taken from a message starts with that message's
         * present fields and bits.
         */
        public Builder copyToBuilder() {
            return newBuilderFrom(this);
        }

        /**
         * Mutable accumulator that mirrors the message fields and keeps its own presence mask;
         * buildUnchecked copies both into a new message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements WalletInfoOrBuilder {

            /**
             * Empty hook called from the constructor; it performs no work.
             */
            private void maybeForceBuilderInitialization() {
            }

            private Builder() {
                super();
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Builder presence mask, using the same bit layout as the message's bitField0_.
             */
            private int bitField;

            private Object walletKey_ = "";

            private Object containerId_ = "";

            /**
             * build goes through buildChecked, while buildPartial skips the check. Because
             * isInitialized always returns true, both give the same result.
             */
            @Override
            public MessageLite build() {
                return buildChecked();
            }

            @Override
            public MessageLite buildPartial() {
                return buildUnchecked();
            }

            /**
             * Resets each value and clears its presence bit, so the builder ends up in the same
             * state as a newly created one.
             */
            @Override
            public Builder clear() {
                super.clear();
                walletKey_ = "";
                bitField &= ~0x00000001;
                containerId_ = "";
                bitField &= ~0x00000002;
                return this;
            }

            /**
             * Copies by taking a snapshot and merging it into a new builder. Only fields whose bit
             * is set are carried over; unset fields start from the new builder's defaults.
             */
            @Override
            public Builder clone() {
                return create().mergeWalletInfo(buildUnchecked());
            }

            @Override
            public WalletInfo getDefaultInstanceForType() {
                return WalletInfo.getDefaultInstance();
            }

            /**
             * Generic merge entry point. A message of any other type fails the cast with a
             * ClassCastException.
             */
            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeWalletInfo((WalletInfo) other);
            }

            /**
             * Throws the library's uninitialized-message exception when the result reports not
             * initialized. Since isInitialized always returns true, it returns normally.
             */
            public WalletInfo buildChecked() {
                WalletInfo result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies values unconditionally but copies presence bits only for fields 1 and 2.
             * Example: with bitField 0x2, bitField0_ becomes 0x2, so hasWalletKey is false while
             * walletKey_ still holds the builder's default. The builder stays usable and can build
             * again.
             */
            public WalletInfo buildUnchecked() {
                WalletInfo result = new WalletInfo(this);
                int intFalse_bits = bitField;
                int bitTrue_bits = 0;
                if (((intFalse_bits & 0x00000001) == 0x00000001)) {
                    bitTrue_bits |= 0x00000001;
                }
                result.walletKey_ = walletKey_;
                if (((intFalse_bits & 0x00000002) == 0x00000002)) {
                    bitTrue_bits |= 0x00000002;
                }
                result.containerId_ = containerId_;
                result.bitField0_ = bitTrue_bits;
                return result;
            }

            /**
             * A merge from the default instance returns at once. Otherwise each present field
             * overwrites this builder's value and sets its bit, and absent fields leave it
             * untouched. The raw Object is copied, so a parsed ByteString stays a ByteString.
             */
            public Builder mergeWalletInfo(WalletInfo other) {
                if (other == WalletInfo.getDefaultInstance()) return this;
                if (other.hasWalletKey()) {
                    bitField |= 0x00000001;
                    walletKey_ = other.walletKey_;
                }
                if (other.hasContainerId()) {
                    bitField |= 0x00000002;
                    containerId_ = other.containerId_;
                }

                return this;
            }

            /**
             * Parses into a temporary message and merges it. On a parse error, the finally block
             * still merges the partial message taken from the exception before the exception
             * propagates, so fields read before the error stay in the builder.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                WalletInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WalletInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeWalletInfo(parsedMessage);
                    }
                }
                return this;
            }


            /**
             * Rejects null before touching any state, so a failed call leaves the builder
             * unchanged. The String is stored as is and is encoded to bytes only when a built
             * message's byte accessor or serializer runs.
             */
            public Builder setWalletKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000001;
                walletKey_ = value;
                return this;
            }


            /**
             * Same null rule as setWalletKey, applied to field 2 and bit 0x2.
             */
            public Builder setContainerId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000002;
                containerId_ = value;
                return this;
            }


            /**
             * There are no required fields, so a builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        static {
            // Runs after PARSER and the other static fields have been set. The default instance
            // keeps bitField0_ at 0, so every has-method returns false on it.
            defaultInstance = new WalletInfo(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Declares nothing beyond MessageLiteOrBuilder, so code typed against it sees only the base
     * methods.
     */
    public interface WalletInfoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Message with two int32 varint fields, numbered 1 and 2. It follows the same parse,
     * presence-bit, size-memo and builder flow as WalletInfo.
     */
    public static final class Version extends GeneratedMessageLite implements VersionOrBuilder {

        /**
         * Tag 8, which is (1 << 3) | 0 for field 1 as a varint, fills major_. Tag 16, which is (2
         * << 3) | 0, fills minor_. The loop ends on tag 0 or when parseUnknownField returns false.
         */
        private Version(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            major_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            minor_ = input.readInt32();
                            break;
                        }
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message attached here holds whatever was read before the failure,
                // for the builder to merge.
                throw e.setUnfinishedMessage(this);
            }
            catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Runs whether parsing succeeds or fails.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<Version> getParserForType() {
            return PARSER;
        }

        /**
         * Shared parser instance returned by getParserForType and used by parseFrom and by
         * Builder.mergeFrom.
         */
        public static Parser<Version> PARSER = new AbstractParser<Version>() {
            @Override
            public Version parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Version(input, extensionRegistry);
            }
        };

        /**
         * Bit 0x1 marks major_ as present and bit 0x2 marks minor_.
         */
        private int bitField0_;

        private int major_;

        /**
         * Depends only on bit 0x1, so a major explicitly set to 0 counts as present while a
         * missing one does not.
         */
        public boolean hasMajor() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }


        /**
         * Returns 0 when the field is absent, so hasMajor is the only way to tell absent from
         * zero.
         */
        public int getMajor() {
            return major_;
        }

        private int minor_;

        public boolean hasMinor() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }


        public int getMinor() {
            return minor_;
        }

        /**
         * Zeroes the values without clearing presence bits.
         */
        private void initFields() {
            major_ = 0;
            minor_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only present fields, so an explicit zero is emitted while a missing field adds no
         * bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            this.getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, major_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, minor_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: major 3 and minor 12 each take 1 tag byte plus 1 varint byte, for a total of 4.
         * A negative int32 is sign-extended to a 10-byte varint, so minor -1 alone costs 11.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt32Size(1, major_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeInt32Size(2, minor_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads one full message from the stream through PARSER.
         */
        public static Version parseFrom(InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        private Version(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance, and leaves field setup to the static block.
         */
        private Version(boolean noInit) {
        }

        /**
         * Assigned once in the static block; mergeVersion tests against it by identity.
         */
        private static final Version defaultInstance;

        public static Version getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Returns the field directly, which is the same object getDefaultInstance returns.
         */
        public Version getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public MessageLite.Builder newBuilderForType() {
            return newBuilderInstance();
        }

        @Override
        public MessageLite.Builder toBuilder() {
            return copyToBuilder();
        }

        public Builder newBuilderInstance() {
            return newBuilder();
        }

        /**
         * Only fields present in prototype are copied into the new builder.
         */
        public static Builder newBuilderFrom(Version prototype) {
            return newBuilder().mergeVersion(prototype);
        }

        public Builder copyToBuilder() {
            return newBuilderFrom(this);
        }

        /**
         * Builder with its own presence mask, whose bits line up with the message's bitField0_.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements VersionOrBuilder {

            private void maybeForceBuilderInitialization() {
            }

            private Builder() {
                super();
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private int bitField;

            private int major_;

            private int minor_;

            @Override
            public MessageLite build() {
                return buildChecked();
            }

            @Override
            public MessageLite buildPartial() {
                return buildUnchecked();
            }

            @Override
            public Builder clear() {
                // Parent state is cleared first, then each value is zeroed and its bit is cleared.
                super.clear();
                major_ = 0;
                bitField &= ~0x00000001;
                minor_ = 0;
                bitField &= ~0x00000002;
                return this;
            }

            @Override
            public Builder clone() {
                // Only fields marked present in the snapshot reach the new builder.
                return create().mergeVersion(buildUnchecked());
            }

            @Override
            public Version getDefaultInstanceForType() {
                return Version.getDefaultInstance();
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeVersion((Version) other);
            }

            /**
             * Never throws for this type, because isInitialized always returns true.
             */
            public Version buildChecked() {
                Version result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Example: after only setMinor(5), bitField is 0x2. The result has minor 5 with
             * hasMinor true, and major 0 with hasMajor false.
             */
            public Version buildUnchecked() {
                Version result = new Version(this);
                int intFalse_bits = bitField;
                int bitTrue_bits = 0;
                if (((intFalse_bits & 0x00000001) == 0x00000001)) {
                    bitTrue_bits |= 0x00000001;
                }
                result.major_ = major_;
                if (((intFalse_bits & 0x00000002) == 0x00000002)) {
                    bitTrue_bits |= 0x00000002;
                }
                result.minor_ = minor_;
                result.bitField0_ = bitTrue_bits;
                return result;
            }

            /**
             * Unlike mergeWalletInfo, this copies through setMajor and setMinor, which set the
             * same bits. A present value from other is taken even when it is zero.
             */
            public Builder mergeVersion(Version other) {
                if (other == Version.getDefaultInstance()) return this;
                if (other.hasMajor()) {
                    setMajor(other.getMajor());
                }
                if (other.hasMinor()) {
                    setMinor(other.getMinor());
                }

                return this;
            }

            /**
             * If parsing fails partway, the fields read so far are merged before the exception is
             * rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Version parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Version) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeVersion(parsedMessage);
                    }
                }
                return this;
            }


            /**
             * Accepts any int, including 0 and negative values, and marks the field present.
             */
            public Builder setMajor(int value) {
                bitField |= 0x00000001;
                major_ = value;
                return this;
            }


            /**
             * Same as setMajor, but for field 2 and bit 0x2.
             */
            public Builder setMinor(int value) {
                bitField |= 0x00000002;
                minor_ = value;
                return this;
            }


            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        static {
            // The default instance has no presence bits and both values at 0.
            defaultInstance = new Version(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Adds no accessors, so it exposes only what MessageLiteOrBuilder declares.
     */
    public interface VersionOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Enum whose wire numbers match declaration order, 0 through 4. Only the second constructor
     * argument becomes the number.
     */
    public enum Platform2 implements Internal.EnumLite {
        WINDOWS(0, 0),
        MAC(1, 1),
        ANDROID(2, 2),
        IOS(3, 3),
        LINUX(4, 4),
        ;

        public static final int WINDOWS_VALUE = 0;
        public static final int MAC_VALUE = 1;
        public static final int ANDROID_VALUE = 2;
        public static final int IOS_VALUE = 3;
        public static final int LINUX_VALUE = 4;

        public final int getNumber() {
            return value;
        }

        /**
         * Maps a wire number to its constant. Any number outside 0 to 4 returns null instead of
         * throwing, so callers must handle null.
         */
        public static Platform2 valueOf(int value) {
            switch (value) {
                case 0:
                    return WINDOWS;
                case 1:
                    return MAC;
                case 2:
                    return ANDROID;
                case 3:
                    return IOS;
                case 4:
                    return LINUX;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Platform2>
        internalGetValueMap() {
            return VALUE_MAP;
        }

        /**
         * Lookup object handed out by internalGetValueMap. Both of its methods go through valueOf
         * and return its null for unknown numbers.
         */
        private static Internal.EnumLiteMap<Platform2> VALUE_MAP =
                new Internal.EnumLiteMap<Platform2>() {
                    public Platform2 toEnum(int number) {
                        return Platform2.valueOf(number);
                    }

                    @Override
                    public Platform2 findValueByNumber(int number) {
                        return toEnum(number);
                    }
                };

        private final int value;

        /**
         * The index argument is discarded; getNumber reports only value.
         */
        private Platform2(int index, int value) {
            this.value = value;
        }

    }

    /**
     * Numbers start at 1, so each constant's number is its declaration index plus one; for
     * example, FREE is index 0 and number 1.
     */
    public enum LicenseType implements Internal.EnumLite {
        FREE(0, 1),
        TRIAL(1, 2),
        PAID(2, 3),
        OEM(3, 4),
        ;

        public static final int FREE_VALUE = 1;
        public static final int TRIAL_VALUE = 2;
        public static final int PAID_VALUE = 3;
        public static final int OEM_VALUE = 4;

        public final int getNumber() {
            return value;
        }

        /**
         * 0 is not a valid number for this enum and returns null, as does any number above 4.
         */
        public static LicenseType valueOf(int value) {
            switch (value) {
                case 1:
                    return FREE;
                case 2:
                    return TRIAL;
                case 3:
                    return PAID;
                case 4:
                    return OEM;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<LicenseType>
        internalGetValueMap() {
            return VALUE_MAP;
        }

        /**
         * Delegates to valueOf, so an unknown or zero number gives null here too.
         */
        private static Internal.EnumLiteMap<LicenseType> VALUE_MAP =
                new Internal.EnumLiteMap<LicenseType>() {
                    public LicenseType toEnum(int number) {
                        return LicenseType.valueOf(number);
                    }

                    @Override
                    public LicenseType findValueByNumber(int number) {
                        return toEnum(number);
                    }
                };

        private final int value;

        /**
         * Only value is kept; the index argument has no effect.
         */
        private LicenseType(int index, int value) {
            this.value = value;
        }

    }

    /**
     * Message with two int32 varint fields, numbered 1 and 2, handled in the same way as Version.
     */
    public static final class Range extends GeneratedMessageLite implements RangeOrBuilder {

        /**
         * Tag 8 fills start_ and tag 16 fills end_. No ordering between the two values is checked
         * while reading.
         */
        private Range(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            start_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            end_ = input.readInt32();
                            break;
                        }
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Partial data read before the error travels with the exception.
                throw e.setUnfinishedMessage(this);
            }
            catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<Range> getParserForType() {
            return PARSER;
        }

        public static Parser<Range> PARSER = new AbstractParser<Range>() {
            @Override
            public Range parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Range(input, extensionRegistry);
            }
        };

        /**
         * Bit 0x1 marks start_ as present and bit 0x2 marks end_.
         */
        private int bitField0_;

        private int start_;

        /**
         * True only when field 1 was read or set, even if its value is 0.
         */
        public boolean hasStart() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }


        public int getStart() {
            return start_;
        }

        private int end_;

        /**
         * True only when field 2 was read or set, independent of start.
         */
        public boolean hasEnd() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }


        public int getEnd() {
            return end_;
        }

        /**
         * Zeroes both values and leaves the presence bits unchanged.
         */
        private void initFields() {
            start_ = 0;
            end_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Present fields are written in number order; absent fields produce no bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            this.getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, start_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, end_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: start 100 fits in one varint byte, so it costs 2 bytes. End 300 is at least 128
         * and needs two varint bytes, so it costs 3. The total is 5.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt32Size(1, start_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeInt32Size(2, end_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Range parseFrom(InputStream input)
                throws java.io.IOException {
            // Parses a whole message from the stream via PARSER.
            return PARSER.parseFrom(input);
        }

        private Range(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance created in the static block.
         */
        private Range(boolean noInit) {
        }

        private static final Range defaultInstance;

        public static Range getDefaultInstance() {
            return defaultInstance;
        }

        public Range getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public MessageLite.Builder newBuilderForType() {
            return newBuilderInstance();
        }

        @Override
        public MessageLite.Builder toBuilder() {
            return copyToBuilder();
        }

        public Builder newBuilderInstance() {
            return newBuilder();
        }

        /**
         * Copies only the fields present in prototype.
         */
        public static Builder newBuilderFrom(Range prototype) {
            return newBuilder().mergeRange(prototype);
        }

        public Builder copyToBuilder() {
            return newBuilderFrom(this);
        }

        /**
         * Builder whose presence mask uses the same layout as the message's bitField0_.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements RangeOrBuilder {

            private void maybeForceBuilderInitialization() {
            }

            private Builder() {
                super();
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private int bitField;

            private int start_;

            private int end_;

            @Override
            public MessageLite build() {
                return buildChecked();
            }

            @Override
            public MessageLite buildPartial() {
                return buildUnchecked();
            }

            @Override
            public Builder clear() {
                // Zeroes each value and clears its bit, returning the builder to a fresh state.
                super.clear();
                start_ = 0;
                bitField &= ~0x00000001;
                end_ = 0;
                bitField &= ~0x00000002;
                return this;
            }

            @Override
            public Builder clone() {
                // Only fields flagged present survive into the copy.
                return create().mergeRange(buildUnchecked());
            }

            @Override
            public Range getDefaultInstanceForType() {
                return Range.getDefaultInstance();
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeRange((Range) other);
            }

            public Range buildChecked() {
                Range result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied as they are, and bits are copied only for fields 1 and 2, so an
             * unset end arrives as 0 with hasEnd false.
             */
            public Range buildUnchecked() {
                Range result = new Range(this);
                int intFalse_bits = bitField;
                int bitTrue_bits = 0;
                if (((intFalse_bits & 0x00000001) == 0x00000001)) {
                    bitTrue_bits |= 0x00000001;
                }
                result.start_ = start_;
                if (((intFalse_bits & 0x00000002) == 0x00000002)) {
                    bitTrue_bits |= 0x00000002;
                }
                result.end_ = end_;
                result.bitField0_ = bitTrue_bits;
                return result;
            }

            /**
             * Present fields overwrite and set their bits. No relation between start and end is
             * enforced, so a start greater than end is accepted.
             */
            public Builder mergeRange(Range other) {
                if (other == Range.getDefaultInstance()) return this;
                if (other.hasStart()) {
                    setStart(other.getStart());
                }
                if (other.hasEnd()) {
                    setEnd(other.getEnd());
                }

                return this;
            }

            /**
             * A partial parse is merged in the finally block before the exception propagates.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                Range parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Range) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeRange(parsedMessage);
                    }
                }
                return this;
            }


            /**
             * Any int value is accepted and the field is marked present.
             */
            public Builder setStart(int value) {
                bitField |= 0x00000001;
                start_ = value;
                return this;
            }


            public Builder setEnd(int value) {
                bitField |= 0x00000002;
                end_ = value;
                return this;
            }


            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        static {
            // Leaves bitField0_ at 0, so both has-methods return false on the default instance.
            defaultInstance = new Range(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Adds no accessors beyond those of MessageLiteOrBuilder.
     */
    public interface RangeOrBuilder extends MessageLiteOrBuilder {
    }


    /**
     * Two constants numbered 0 and 1; the first constructor argument is ignored.
     */
    public enum Protocol implements Internal.EnumLite {
        TCP(0, 0),
        UDP(1, 1),
        ;

        public static final int TCP_VALUE = 0;
        public static final int UDP_VALUE = 1;

        public final int getNumber() {
            return value;
        }

        /**
         * Any number other than 0 or 1 returns null.
         */
        public static Protocol valueOf(int value) {
            switch (value) {
                case 0:
                    return TCP;
                case 1:
                    return UDP;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Protocol>
        internalGetValueMap() {
            return VALUE_MAP;
        }

        /**
         * Lookup object whose methods delegate to valueOf and share its null result.
         */
        private static Internal.EnumLiteMap<Protocol> VALUE_MAP =
                new Internal.EnumLiteMap<Protocol>() {
                    public Protocol toEnum(int number) {
                        return Protocol.valueOf(number);
                    }

                    @Override
                    public Protocol findValueByNumber(int number) {
                        return toEnum(number);
                    }
                };

        private final int value;

        private Protocol(int index, int value) {
            this.value = value;
        }

    }


}
