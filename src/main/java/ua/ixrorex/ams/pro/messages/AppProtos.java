/*
 * Defines two protobuf-lite message types, each with a builder: AppInfo2, carrying three string
 * fields and one 64-bit time, and PartnerInfo, carrying one string field. Each message records in
 * a bitmask which fields were set, serializes only those fields and caches its serialized size. A
 * message is made either by a Builder, whose setters mark bits and whose buildPartial copies
 * values and bits into a new message, or by PARSER, which reads tagged fields from a
 * CodedInputStream through a private constructor. String fields are held as Object, so each can be
 * a String or a ByteString and is converted lazily and cached when accessed. Each class builds a
 * shared default instance, with no field set, in its static initializer.
 */
package ua.ixrorex.ams.pro.messages;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class AppProtos {

    /**
     * Adds no methods of its own; both AppInfo2 and its Builder implement it.
     */
    public interface AppInfoOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Once built, its fields are only read or swapped between String and ByteString form; the
     * values and set-bits themselves are not changed.
     */
    public static final class AppInfo2 extends
            com.google.protobuf.GeneratedMessageLite implements
            AppInfoOrBuilder {
        /**
         * Used by buildPartial, which fills in the fields and bits right after this call.
         */
        private AppInfo2(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Skips field setup; only the static initializer uses it, and it calls initFields right
         * afterwards.
         */
        private AppInfo2(boolean noInit) {
        }

        /**
         * Returned by getDefaultInstance; mergeAppInfo compares against it by identity so that
         * merging it is a no-op.
         */
        private static final AppInfo2 defaultInstance;

        public static AppInfo2 getDefaultInstance() {
            return defaultInstance;
        }

        public AppInfo2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Bit 0x1 marks profileId, 0x2 packageName, 0x4 partnerId and 0x8 firstInstallTime. A set
         * bit means the field was set or read from input even when it holds the default, e.g.
         * setFirstInstallTime(0) sets 0x8, so field 4 is still written.
         */
        private int bitField0_;
        /**
         * Holds a String when the value came from a builder setter or initFields, and a ByteString
         * when it was parsed or after getProfileIdBytes converted it.
         */
        private Object profileId_;

        public boolean hasProfileId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * A String is encoded as UTF-8 once and the ByteString replaces it in the field, so later
         * calls and serialization reuse the same bytes; e.g. "ab" becomes two bytes.
         */
        public com.google.protobuf.ByteString getProfileIdBytes() {
            Object ref = profileId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                profileId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Same String-or-ByteString scheme as profileId_, tracked by bit 0x2.
         */
        private Object packageName_;

        public boolean hasPackageName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public com.google.protobuf.ByteString getPackageNameBytes() {
            Object ref = packageName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                packageName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Same String-or-ByteString scheme, tracked by bit 0x4.
         */
        private Object partnerId_;

        public boolean hasPartnerId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public com.google.protobuf.ByteString getPartnerIdBytes() {
            Object ref = partnerId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                partnerId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Stays 0 until set or parsed; only hasFirstInstallTime tells an explicit 0 apart from an
         * unset field.
         */
        private long firstInstallTime_;

        public boolean hasFirstInstallTime() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public long getFirstInstallTime() {
            return firstInstallTime_;
        }

        /**
         * Parsing calls this first, so any field missing from the input keeps these defaults with
         * its bit clear.
         */
        private void initFields() {
            profileId_ = "";
            packageName_ = "";
            partnerId_ = "";
            firstInstallTime_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No field is required, so the first call stores 1 and every call returns true;
         * Builder.build depends on this result.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computing the size first fills the size cache and turns String fields into cached
            // ByteStrings, which the writes below then reuse.
            getSerializedSize();
            // Only fields whose bit is set are written, in field-number order.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getProfileIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getPackageNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getPartnerIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, firstInstallTime_);
            }
        }

        /**
         * -1 means not computed yet; any real size is 0 or more.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums tag, length and payload for each set field; e.g. profileId "ab" alone gives 1 tag
         * byte + 1 length byte + 2 bytes = 4, and firstInstallTime 0 with its bit set adds 1 + 1 =
         * 2. The result is cached, so later changes to the fields would not be reflected in it.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getProfileIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getPackageNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getPartnerIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt64Size(4, firstInstallTime_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            // Hands Java serialization of this message to the base class's replacement object.
            return super.writeReplace();
        }

        /**
         * parsePartialFrom runs the parsing constructor, and parseFrom builds on it through
         * AbstractParser.
         */
        public static com.google.protobuf.Parser<AppInfo2> PARSER =
                new com.google.protobuf.AbstractParser<AppInfo2>() {
                    public AppInfo2 parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new AppInfo2(input, extensionRegistry);
                    }
                };

        @Override
        public com.google.protobuf.Parser<AppInfo2> getParserForType() {
            return PARSER;
        }

        private AppInfo2(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults are set before the loop, so fields absent from the input stay empty strings
            // or 0.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Any tag not listed is skipped by parseUnknownField; a false return stops
                        // the loop. Where default sits in the switch does not change which case
                        // matches.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 is field 1 shifted left by 3 with wire type 2 (length-delimited); 18
                        // and 26 follow the same rule for fields 2 and 3.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // The raw bytes are stored undecoded; conversion to a String happens
                            // only on demand.
                            profileId_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            packageName_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            partnerId_ = input.readBytes();
                            break;
                        }
                        // 32 is field 4 with wire type 0 (varint).
                        case 32: {
                            bitField0_ |= 0x00000008;
                            firstInstallTime_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly filled message goes along with the exception, so a caller can still
                // use the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are rewrapped so callers only need to handle the protobuf
                // exception type.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike.
                makeExtensionsImmutable();
            }
        }

        public static AppInfo2 parseFrom(
                InputStream streamInput) throws IOException {
            // Reads the stream as a single message and throws InvalidProtocolBufferException on
            // malformed data.
            return PARSER.parseFrom(streamInput);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(AppInfo2 prototype) {
            // Only the prototype's set fields are copied, through mergeAppInfo.
            return newBuilder().mergeAppInfo(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Keeps its own bitmask and values with the same layout as the message; buildPartial
         * copies them across.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder implements
                AppInfoOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Each value goes back to its default and its bit is cleared, so a message built
             * afterwards reports every has-method false.
             */
            public Builder clear() {
                super.clear();
                profileId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                packageName_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                partnerId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                firstInstallTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public Builder clone() {
                // Goes through a built message, so only fields whose bits are set carry over to
                // the copy.
                return create().mergeAppInfo(buildPartial());
            }

            public AppInfo2 getDefaultInstanceForType() {
                return AppInfo2.getDefaultInstance();
            }

            /**
             * The message's isInitialized always returns true, so the exception branch is never
             * taken with these fields.
             */
            public AppInfo2 build() {
                AppInfo2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied whether or not their bits are set, but only set bits reach the
             * result; e.g. after only setPackageName("x") the result has bits 0x2, and its empty
             * profileId is neither reported nor written.
             */
            public AppInfo2 buildPartial() {
                AppInfo2 result = new AppInfo2(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.profileId_ = profileId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.packageName_ = packageName_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.partnerId_ = partnerId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.firstInstallTime_ = firstInstallTime_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // Any message that is not an AppInfo2 makes the cast throw ClassCastException.
                return mergeAppInfo((AppInfo2) other);
            }

            /**
             * Returns at once for the shared default instance. Each field set in other overwrites
             * this builder's value and sets its bit, and the stored String or ByteString object is
             * taken as it is; unset fields in other leave this builder unchanged.
             */
            public Builder mergeAppInfo(AppInfo2 other) {
                if (other == AppInfo2.getDefaultInstance()) return this;
                if (other.hasProfileId()) {
                    bitField0_ |= 0x00000001;
                    profileId_ = other.profileId_;
                }
                if (other.hasPackageName()) {
                    bitField0_ |= 0x00000002;
                    packageName_ = other.packageName_;
                }
                if (other.hasPartnerId()) {
                    bitField0_ |= 0x00000004;
                    partnerId_ = other.partnerId_;
                }
                if (other.hasFirstInstallTime()) {
                    // The setter sets bit 0x8 as well as the value.
                    setFirstInstallTime(other.getFirstInstallTime());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AppInfo2 parsedMessage = null;
                try {
                    // parsePartialFrom throws InvalidProtocolBufferException on bad input, which
                    // is caught below.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The fields read before the error are merged in the finally block and the
                    // exception is then rethrown, so this builder keeps the partial data.
                    parsedMessage = (AppInfo2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeAppInfo(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as the message's bitField0_.
             */
            private int bitField0_;

            private Object profileId_ = "";

            /**
             * A null value throws before any state changes; an empty string is accepted and marks
             * the field set, so it is written as a zero-length field.
             */
            public Builder setProfileId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                profileId_ = value;

                return this;
            }

            private Object packageName_ = "";

            public Builder setPackageName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                packageName_ = value;

                return this;
            }

            private Object partnerId_ = "";

            public Builder setPartnerId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                partnerId_ = value;

                return this;
            }

            private long firstInstallTime_;

            /**
             * Accepts any long; a negative value is encoded by writeInt64 as a 10-byte varint.
             */
            public Builder setFirstInstallTime(long value) {
                bitField0_ |= 0x00000008;
                firstInstallTime_ = value;

                return this;
            }
        }

        static {
            // The no-init constructor leaves the bitmask at 0, and initFields then gives the
            // fields empty strings and 0, so every has-method on the default instance returns
            // false.
            defaultInstance = new AppInfo2(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Adds no methods of its own; both PartnerInfo and its Builder implement it.
     */
    public interface PartnerInfoOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Follows the same bitmask, caching and parsing scheme as AppInfo2, with one string field at
     * field number 1.
     */
    public static final class PartnerInfo extends
            com.google.protobuf.GeneratedMessageLite implements
            PartnerInfoOrBuilder {
        private PartnerInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private PartnerInfo(boolean noInit) {
        }

        private static final PartnerInfo defaultInstance;

        public static PartnerInfo getDefaultInstance() {
            return defaultInstance;
        }

        public PartnerInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private int bitField0_;
        /**
         * A String from a builder or initFields, a ByteString when parsed; both getters swap it to
         * the form they return.
         */
        private Object partnerId_;

        public boolean hasPartnerId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        // Decodes the stored bytes and keeps the decoded string only when the check on the bytes passes.
        public String getPartnerId() {
            Object ref = partnerId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                // Invalid bytes stay stored as a ByteString, so getPartnerIdBytes still returns
                // them unchanged and each later call decodes them again.
                if (bs.isValidUtf8()) {
                    partnerId_ = s;
                }
                return s;
            }
        }

        /**
         * Converts in the opposite direction to getPartnerId and caches the result, so alternating
         * calls switch the stored form back and forth.
         */
        public com.google.protobuf.ByteString getPartnerIdBytes() {
            Object ref = partnerId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                partnerId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private void initFields() {
            partnerId_ = "";
        }

        /**
         * Stores 1 on the first call to isInitialized; no field is required.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Filling the size cache first also caches the UTF-8 bytes that the write below
            // reuses.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getPartnerIdBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * For partnerId "abc": 1 tag byte + 1 length byte + 3 bytes = 5, cached from the first
         * call on.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getPartnerIdBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static com.google.protobuf.Parser<PartnerInfo> PARSER =
                new com.google.protobuf.AbstractParser<PartnerInfo>() {
                    public PartnerInfo parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new PartnerInfo(input, extensionRegistry);
                    }
                };

        @Override
        public com.google.protobuf.Parser<PartnerInfo> getParserForType() {
            return PARSER;
        }

        private PartnerInfo(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // The empty-string default stays in place when the input has no field 1.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Only tag 10, field 1 length-delimited, is read; any other nonzero tag goes
                    // to parseUnknownField, and 0 marks the end of input.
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
                            partnerId_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partial message travels with the exception, as in AppInfo2.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static PartnerInfo parseFrom(
                InputStream streamInput) throws IOException {
            // Reads the whole stream as one message through PARSER.
            return PARSER.parseFrom(streamInput);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(PartnerInfo prototype) {
            // A fresh builder merged with the prototype; only a set partnerId carries over.
            return newBuilder().mergePartner(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder implements
                PartnerInfoOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                // Resets the value to an empty string and clears bit 0x1.
                super.clear();
                partnerId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public Builder clone() {
                // Builds a copy and merges it into a new builder, so only a set field carries
                // over.
                return create().mergePartner(buildPartial());
            }

            public PartnerInfo getDefaultInstanceForType() {
                return PartnerInfo.getDefaultInstance();
            }

            public PartnerInfo build() {
                // isInitialized on the message always returns true, so this never throws.
                PartnerInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The value is always copied, but bit 0x1 only when it is set in the builder.
             */
            public PartnerInfo buildPartial() {
                PartnerInfo result = new PartnerInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.partnerId_ = partnerId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // Any other message type makes the cast throw ClassCastException.
                return mergePartner((PartnerInfo) other);
            }

            public Builder mergePartner(PartnerInfo other) {
                // Merging the default instance changes nothing; otherwise a set partnerId
                // overwrites this builder's value together with its bit.
                if (other == PartnerInfo.getDefaultInstance()) return this;
                if (other.hasPartnerId()) {
                    bitField0_ |= 0x00000001;
                    partnerId_ = other.partnerId_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PartnerInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Fields read before the failure are still merged in the finally block before
                    // the exception propagates.
                    parsedMessage = (PartnerInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergePartner(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x1 marks partnerId, matching the message's layout.
             */
            private int bitField0_;

            /**
             * Assigned in this class only by its initializer, clear and mergePartner.
             */
            private Object partnerId_ = "";
        }

        static {
            // Its bitmask stays 0, so hasPartnerId is false and getPartnerId returns an empty
            // string.
            defaultInstance = new PartnerInfo(true);
            defaultInstance.initFields();
        }
    }

}
