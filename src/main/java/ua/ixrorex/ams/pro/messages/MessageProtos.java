/*
 * Defines three Protocol Buffers lite message types and an enum: a header holding two UTF-8
 * strings, a request carrying a version, a byte payload and a list of headers, and a response that
 * adds an integer status. Incoming bytes go through each type's PARSER into a private parsing
 * constructor, which fills the fields and sets a presence bit for each field it reads. Outgoing
 * messages are assembled in a builder, whose setters mark presence bits and whose buildUnchecked
 * copies fields and bits into a new message. Serialization writes only fields whose bit is set,
 * plus every header as a nested length-delimited message. Sizes and the initialized flag are
 * cached per message, and a builder's header list is shared read-only until it is next changed,
 * then copied.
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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only a namespace for the nested message, builder and enum types; it declares no state of its
 * own.
 */
public final class MessageProtos {

    /**
     * Empty read interface shared by Header2 and its builder so both satisfy the library's
     * MessageLiteOrBuilder contract; it adds no accessors.
     */
    public interface HeaderOrBuilder extends MessageLiteOrBuilder {
    }

    // Key/value pair carried in the headers of requests and responses.
    public static final class Header2 extends GeneratedMessageLite implements HeaderOrBuilder {


        private static final long serialVersionUID = 0L;

        /**
         * Entry point for every library-driven parse of a header, including nested headers in
         * requests and responses; parsePartialFrom hands the stream to the parsing constructor,
         * which does all the field work.
         */
        public static Parser<Header2> PARSER = new AbstractParser() {

            @Override
            public Header2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Header2(input, extensionRegistry);
            }
        };


        /**
         * Shared empty header, created through the no-init constructor; its fields stay null until
         * the static block below runs initFields.
         */
        private static final Header2 DEFAULT_INSTANCE = new Header2(true);
        /**
         * Tri-state cache: -1 means not yet checked, 1 means initialized, 0 would mean not
         * initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Byte length of the encoded message, or -1 until getSerializedSize first computes it.
         */
        private int memoizedSerializedSize = -1;

        static {
            // Required because the no-init constructor leaves key_ and value_ null; without this,
            // getKey on the default instance would cast null to ByteString and throw a
            // NullPointerException in toStringUtf8.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Gives the library an empty builder for this type via createBuilder.
         */
        @Override
        public MessageLite.Builder newBuilderForType() {
            return createBuilder();
        }

        /**
         * Returns a builder already holding this message's set fields, built through
         * newBuilder(this).
         */
        @Override
        public MessageLite.Builder toBuilder() {
            return toBuilderInstance();
        }

        /**
         * Presence bits: 0x1 means key was read or set, 0x2 means value was; unset fields keep
         * their "" defaults and are left out of the encoding.
         */
        private int bitField0_;
        // Either a String or a ByteString holding UTF-8 text.
        private Object key_;
        // Either a String or a ByteString holding UTF-8 text.
        private Object value_;

        /**
         * Used by buildUnchecked; the base class takes the builder, and the field values and
         * presence bits are assigned right after by buildUnchecked itself.
         */
        private Header2(GeneratedMessageLite.Builder builder) {
            super(builder);
        }


        /**
         * Called only to create DEFAULT_INSTANCE; it skips initFields, which the static block then
         * runs.
         */
        private Header2(boolean noInit) {
        }


        public static Header2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public Header2 getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        /**
         * Reads tags until end of input and stores each known field as raw bytes; decoding to text
         * is deferred to getKey and getValue.
         */
        private Header2(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets "" defaults first so a field missing from the input reads as "" instead of
            // null.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input is exhausted, which is what the case 0
                    // branch relies on to end the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // The default branch is written before the numbered cases, but Java still
                        // picks the exact case label first, so only tags other than 0, 10 and 18
                        // reach it.
                        default: {
                            // Skips a field this type does not know; parseUnknownField returns
                            // false on an end-group tag, which also ends this message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
                        // 10. A repeated key tag overwrites the earlier value.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            key_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            value_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far, so a builder's mergeFrom can still merge them
                // before the error propagates.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as the protobuf exception type, also carrying
                // the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<Header2> getParserForType() {
            return PARSER;
        }

        /**
         * Tracks presence separately from content, so a key explicitly set to "" still reports
         * true and is still written.
         */
        public boolean hasKey() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Converts the stored bytes to a String on first call; the field keeps whichever form it
         * was last converted to.
         */
        public String getKey() {
            Object ref = key_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the String only for valid UTF-8, so for invalid bytes the original
                // ByteString is kept and getKeyBytes still returns the exact received bytes, while
                // each getKey call decodes again with replacement characters.
                if (bs.isValidUtf8()) {
                    key_ = s;
                }
                return s;
            }
        }

        /**
         * The reverse of getKey: encodes a String to UTF-8 once and caches the ByteString, so
         * later serialization reuses it.
         */
        public ByteString getKeyBytes() {
            Object ref = key_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                key_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasValue() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Same lazy String/ByteString conversion as getKey, applied to value_.
         */
        public String getValue() {
            Object ref = value_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    value_ = s;
                }
                return s;
            }
        }

        public ByteString getValueBytes() {
            Object ref = value_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                value_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * The defaults are Strings, not ByteStrings; getKeyBytes converts them when first needed.
         */
        private void initFields() {
            key_ = "";
            value_ = "";
        }

        /**
         * Returns the cached answer after the first call.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // No field of this type is required, so the result is fixed at true.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Emits set fields in field-number order; a header with neither bit set encodes to zero
         * bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills memoizedSerializedSize before writing; the return value is not needed here.
            getSerializedSize();
            // Example: key "a" becomes tag byte 10, length 1, then the byte for 'a'.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getKeyBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getValueBytes());
            }
        }

        /**
         * Sums tag, length prefix and content for each set field and caches the total. Example:
         * key "a" and value "bc" give (1 + 1 + 1) + (1 + 1 + 2) = 7 bytes. The cache is never
         * reset, which is sound because a built message's fields only switch between equivalent
         * String and ByteString forms.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getKeyBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getValueBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the whole stream as one header message with no length prefix in front.
         */
        public static Header2 parseFrom(
                InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }


        /**
         * Builders start empty, with "" for both strings and no presence bits.
         */
        public static HeaderBuilder newBuilder() {
            return HeaderBuilder.create();
        }

        public HeaderBuilder createBuilder() {
            return newBuilder();
        }

        /**
         * Copies only the prototype's set fields into a fresh builder, through mergeHeader.
         */
        public static HeaderBuilder newBuilder(Header2 prototype) {
            return newBuilder().mergeHeader(prototype);
        }

        public HeaderBuilder toBuilderInstance() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of Header2 with its own copies of the fields and presence bits;
         * build and buildPartial both end in buildUnchecked.
         */
        public static final class HeaderBuilder extends GeneratedMessageLite.Builder
                implements HeaderOrBuilder {

            /**
             * Goes through buildChecked, which throws if the result reports not initialized.
             */
            @Override
            public MessageLite build() {
                return buildChecked();
            }

            /**
             * Skips the initialization check.
             */
            @Override
            public MessageLite buildPartial() {
                return buildUnchecked();
            }

            /**
             * Casts without checking, so passing a message of another type throws
             * ClassCastException.
             */
            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeHeader((Header2) other);
            }

            private HeaderBuilder() {
                maybeForceBuilderInitialization();
            }

            private static HeaderBuilder create() {
                return new HeaderBuilder();
            }

            /**
             * Resets both strings to "" and clears both presence bits, leaving the builder as
             * freshly created.
             */
            @Override
            public HeaderBuilder clear() {
                super.clear();
                key_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                value_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }


            /**
             * Snapshots the current state into a message and merges it into a new builder, so
             * later changes to either builder do not affect the other.
             */
            @Override
            public HeaderBuilder clone() {
                return create().mergeHeader(buildUnchecked());
            }

            @Override
            public Header2 getDefaultInstanceForType() {
                return Header2.getDefaultInstance();
            }


            /**
             * Header2.isInitialized always returns true, so this check never throws for this type.
             */
            public Header2 buildChecked() {
                Header2 result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Builds a message each time it is called; later setter calls on the builder do not
             * alter messages already built.
             */
            public Header2 buildUnchecked() {
                Header2 result = new Header2(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Field values are copied whether or not their bit is set, so an unset field
                // carries the builder's "" into the message while its has-method reports false.
                result.key_ = key_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.value_ = value_;
                result.bitField0_ = to_bitField0_;
                return result;
            }


            /**
             * Overwrites only the fields set in other; fields unset in other keep the builder's
             * current values and bits.
             */
            public HeaderBuilder mergeHeader(Header2 other) {
                // Merging the default instance changes nothing, so it returns early without
                // reading fields.
                if (other == Header2.getDefaultInstance()) return this;
                if (other.hasKey()) {
                    bitField0_ |= 0x00000001;
                    // Copies the stored object as it is, String or ByteString, without decoding
                    // it.
                    key_ = other.key_;

                }
                if (other.hasValue()) {
                    bitField0_ |= 0x00000002;
                    value_ = other.value_;

                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a complete header and then merges it, so fields already in the builder
             * survive unless the stream sets them again.
             */
            @Override
            public HeaderBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Header2 parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partially read message is taken from the exception so
                    // the finally block can still merge it before the error is rethrown.
                    parsedMessage = (Header2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        // Runs both on success and after a parse error, so whatever was read
                        // always reaches the builder.
                        mergeHeader(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same meaning as the message's bits: 0x1 key set, 0x2 value set.
             */
            private int bitField0_;

            /**
             * Holds a String from setKey or whatever object mergeHeader copied from a message.
             */
            private Object key_ = "";

            private Object value_ = "";

            /**
             * Rejects null with NullPointerException; an empty string is accepted and still marks
             * the key as present.
             */
            public HeaderBuilder setKey(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                key_ = value;

                return this;
            }

            /**
             * Same rules as setKey, for field 2.
             */
            public HeaderBuilder setValue(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                value_ = value;

                return this;
            }

            private void maybeForceBuilderInitialization() {
            }
        }
    }

    public interface RequestOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Request message: field 1 is the version enum, field 2 an opaque byte payload, field 3 a
     * repeated Header2.
     */
    public static final class Request2 extends GeneratedMessageLite implements RequestOrBuilder {

        private static final long serialVersionUID = 0L;
        /**
         * Parses requests for the inherited parseFrom and parsePartialFrom methods by calling the
         * parsing constructor.
         */
        public static Parser<Request2> PARSER = new AbstractParser() {

            @Override
            public Request2 parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Request2(input, extensionRegistry);
            }
        };

        /**
         * Created in the static block below through the no-init constructor, then given its
         * defaults.
         */
        private static final Request2 DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Request2(true);
            DEFAULT_INSTANCE.initFields();
        }

        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        @Override
        public MessageLite.Builder newBuilderForType() {
            return createBuilder();
        }

        @Override
        public MessageLite.Builder toBuilder() {
            return toBuilderInstance();
        }

        /**
         * Presence bits: 0x1 version, 0x2 payload. Headers have no bit; an empty list simply
         * writes nothing.
         */
        private int bitField0_;
        private Version version_;
        private ByteString payload_;
        /**
         * Empty immutable list unless at least one header was parsed or supplied by a builder.
         */
        private List<Header2> headers_;

        private Request2(GeneratedMessageLite.Builder builder) {
            super(builder);
        }


        private Request2(boolean noInit) {
        }


        public static Request2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public Request2 getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        /**
         * Reads tags until end of input; the version is kept only for known enum numbers, and
         * headers are collected into a list built during this parse.
         */
        private Request2(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Bit 0x4 records whether this parse has already replaced the shared empty list with
            // its own ArrayList.
            int mutableBitField0 = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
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
                        // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8.
                        case 8: {
                            // Unknown version numbers are skipped.
                            Version value = Version.valueOf(input.readEnum());
                            // Example: number 5 maps to null, so the varint is consumed but
                            // hasVersion stays false and getVersion keeps returning V0 from
                            // initFields.
                            if (value != null) {
                                bitField0_ |= 0x00000001;
                                version_ = value;
                            }
                            break;
                        }
                        // Tag 18 is field 2, length-delimited; a second payload replaces the
                        // first.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            payload_ = input.readBytes();
                            break;
                        }
                        // Tag 26 is field 3, length-delimited. The list is allocated on the first
                        // header so messages without headers keep the shared empty list.
                        case 26: {
                            if (!((mutableBitField0 & 0x00000004) == 0x00000004)) {
                                headers_ = new ArrayList<Header2>();
                                mutableBitField0 |= 0x00000004;
                            }
                            // readMessage reads the length prefix and then parses exactly that
                            // many bytes with Header2's parser.
                            headers_.add(input.readMessage(Header2.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps the list as unmodifiable even when parsing fails, so the partial message
                // attached to the exception cannot be modified through it either.
                if (((mutableBitField0 & 0x00000004) == 0x00000004)) {
                    headers_ = Collections.unmodifiableList(headers_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<Request2> getParserForType() {
            return PARSER;
        }

        public boolean hasVersion() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns V0 when no known version was read or set; use hasVersion to tell that case
         * apart.
         */
        public Version getVersion() {
            return version_;
        }

        public boolean hasPayload() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns ByteString.EMPTY when the payload is absent.
         */
        public ByteString getPayload() {
            return payload_;
        }


        /**
         * Gives absent fields non-null defaults before parsing or for the default instance.
         */
        private void initFields() {
            version_ = Version.V0;
            payload_ = ByteString.EMPTY;
            headers_ = Collections.emptyList();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes version, payload, then each header in list order, each header as a
         * length-prefixed nested message.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // A set version is written even when its number is 0, taking two bytes: tag 8 then
                // varint 0.
                output.writeInt32(1, version_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, payload_);
            }
            // Repeated field: one tag-26 entry per header, so an empty list writes nothing.
            for (int i = 0; i < headers_.size(); i++) {
                output.writeMessage(3, headers_.get(i));
            }
        }

        /**
         * Example: version V0 set (2 bytes), a 3-byte payload (1 + 1 + 3 = 5) and one header whose
         * own size is 7 (1 + 1 + 7 = 9) give 16 bytes. Computing each header's size here also
         * caches it inside that header for writeTo.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, version_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, payload_);
            }
            for (int i = 0; i < headers_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, headers_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the whole stream as one request message, with no length prefix expected.
         */
        public static Request2 parseFrom(
                InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestBuilder newBuilder() {
            return RequestBuilder.create();
        }

        public RequestBuilder createBuilder() {
            return newBuilder();
        }

        public static RequestBuilder newBuilder(Request2 prototype) {
            return newBuilder().mergeRequest(prototype);
        }

        public RequestBuilder toBuilderInstance() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of Request2; its header list is shared read-only with built or
         * merged messages and copied on the first change.
         */
        public static final class RequestBuilder extends GeneratedMessageLite.Builder
                implements RequestOrBuilder {

            @Override
            public MessageLite build() {
                return buildChecked();
            }

            @Override
            public MessageLite buildPartial() {
                return buildUnchecked();
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeRequest((Request2) other);
            }

            private RequestBuilder() {
                maybeForceBuilderInitialization();
            }

            private static RequestBuilder create() {
                return new RequestBuilder();
            }

            /**
             * Resets every field and bit, including the mutable-list bit, so a later addAllHeaders
             * copies the empty list before adding.
             */
            @Override
            public RequestBuilder clear() {
                super.clear();
                version_ = Version.V0;
                bitField0_ = (bitField0_ & ~0x00000001);
                payload_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                headers_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }


            /**
             * buildUnchecked freezes the header list, so the clone and this builder share it
             * read-only until either one changes it and gets its own copy.
             */
            @Override
            public RequestBuilder clone() {
                return create().mergeRequest(buildUnchecked());
            }

            @Override
            public Request2 getDefaultInstanceForType() {
                return Request2.getDefaultInstance();
            }


            public Request2 buildChecked() {
                Request2 result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the version and payload bits into the message; bit 0x4 is builder-only and
             * never carried over.
             */
            public Request2 buildUnchecked() {
                Request2 result = new Request2(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.version_ = version_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.payload_ = payload_;
                // If the builder owns a mutable list, it is wrapped as unmodifiable and the bit is
                // cleared, so the message and builder share it and the builder's next header
                // change copies it first instead of changing the message.
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    headers_ = Collections.unmodifiableList(headers_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.headers_ = headers_;
                result.bitField0_ = to_bitField0_;
                return result;
            }


            /**
             * Set scalar fields in other overwrite this builder's values through the setters;
             * headers are appended rather than replaced.
             */
            public RequestBuilder mergeRequest(Request2 other) {
                if (other == Request2.getDefaultInstance()) return this;
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                if (other.hasPayload()) {
                    setPayload(other.getPayload());
                }
                // Example: a builder with 2 headers merged with a message holding 3 ends with 5,
                // in that order. When the builder has none, it adopts the other list itself
                // without copying and marks it as not owned.
                if (!other.headers_.isEmpty()) {
                    if (headers_.isEmpty()) {
                        headers_ = other.headers_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureHeadersIsMutable();
                        headers_.addAll(other.headers_);
                    }

                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole request and merges it into the current state, merging the partial
             * message before rethrowing when parsing fails.
             */
            @Override
            public RequestBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Request2 parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeRequest(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bits 0x1 version set and 0x2 payload set; 0x4 means headers_ is this builder's own
             * ArrayList and may be changed in place.
             */
            private int bitField0_;

            private Version version_ = Version.V0;

            private ByteString payload_ = ByteString.EMPTY;

            /**
             * Starts as the shared empty list, which cannot be changed until
             * ensureHeadersIsMutable replaces it.
             */
            private List<Header2> headers_ = Collections.emptyList();

            /**
             * Null is rejected with NullPointerException; setting V0 still marks the version as
             * present, so it gets written.
             */
            public RequestBuilder setVersion(Version value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                version_ = value;

                return this;
            }

            /**
             * Null is rejected; an empty ByteString is accepted and still written as a zero-length
             * field.
             */
            public RequestBuilder setPayload(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                payload_ = value;

                return this;
            }

            // Copies a shared or immutable header list before it is changed.
            private void ensureHeadersIsMutable() {
                // Once bit 0x4 is set the list is already private and the call does nothing, so
                // repeated appends copy at most once per build.
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    headers_ = new ArrayList<Header2>(headers_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Appends the given headers in iteration order after making sure the list is owned by
             * this builder.
             */
            public RequestBuilder addAllHeaders(
                    Iterable<? extends Header2> values) {
                ensureHeadersIsMutable();
                GeneratedMessageLite.Builder.addAll(values, headers_);
                return this;
            }

            private void maybeForceBuilderInitialization() {
            }
        }
    }

    public interface ResponseOrBuilder extends MessageLiteOrBuilder {

    }

    /**
     * Response message: field 1 version, field 2 an int32 status, field 3 a byte payload, field 4
     * a repeated Header2.
     */
    public static final class Response2 extends GeneratedMessageLite
            implements ResponseOrBuilder {

        private static final long serialVersionUID = 0L;
        public static Parser<Response2> PARSER = new AbstractParser() {
            @Override
            public Response2 parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Response2(input, extensionRegistry);
            }
        };

        private static final Response2 DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Response2(true);
            DEFAULT_INSTANCE.initFields();
        }

        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        @Override
        public MessageLite.Builder newBuilderForType() {
            return createBuilder();
        }

        @Override
        public MessageLite.Builder toBuilder() {
            return toBuilderInstance();
        }

        /**
         * Presence bits: 0x1 version, 0x2 status, 0x4 payload; headers have no bit.
         */
        private int bitField0_;
        private Version version_;
        /**
         * Defaults to 0 when absent; hasStatus tells an explicit 0 apart from a missing status.
         */
        private int status_;

        private ByteString payload_;
        private List<Header2> headers_;

        private Response2(GeneratedMessageLite.Builder builder) {
            super(builder);
        }


        private Response2(boolean noInit) {
        }


        public static Response2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public Response2 getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        /**
         * Same tag loop as the request's constructor, with the status added as field 2 and headers
         * moved to field 4.
         */
        private Response2(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutableBitField0 = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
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
                        case 8: {
                            // Unknown version numbers are skipped.
                            Version value = Version.valueOf(input.readEnum());
                            if (value != null) {
                                bitField0_ |= 0x00000001;
                                version_ = value;
                            }
                            break;
                        }
                        // Tag 16 is field 2 with wire type 0: (2 << 3) | 0 = 16.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            status_ = input.readInt32();
                            break;
                        }
                        // Tag 26 is field 3, length-delimited, holding the payload here instead of
                        // headers.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            payload_ = input.readBytes();
                            break;
                        }
                        // Tag 34 is field 4, length-delimited: (4 << 3) | 2 = 34; the list is
                        // allocated on the first header seen in this parse.
                        case 34: {
                            if (!((mutableBitField0 & 0x00000008) == 0x00000008)) {
                                headers_ = new ArrayList<Header2>();
                                mutableBitField0 |= 0x00000008;
                            }
                            headers_.add(input.readMessage(Header2.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the parsed list whether or not parsing completed, so the partial
                // message's list cannot be changed through it.
                if (((mutableBitField0 & 0x00000008) == 0x00000008)) {
                    headers_ = Collections.unmodifiableList(headers_);
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<Response2> getParserForType() {
            return PARSER;
        }

        public boolean hasVersion() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public Version getVersion() {
            return version_;
        }

        public boolean hasStatus() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getStatus() {
            return status_;
        }

        public boolean hasPayload() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public ByteString getPayload() {
            return payload_;
        }

        /**
         * Returns the stored list, which is either the empty list or an unmodifiable wrapper, so
         * callers cannot add to it.
         */
        public List<Header2> getHeadersList() {
            return headers_;
        }


        /**
         * Defaults used when a field is absent: V0, status 0, an empty payload and no headers.
         */
        private void initFields() {
            version_ = Version.V0;
            status_ = 0;
            payload_ = ByteString.EMPTY;
            headers_ = Collections.emptyList();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * A status that was set is always written, including 0; a negative status is encoded as a
         * ten-byte varint.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, version_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, status_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, payload_);
            }
            for (int i = 0; i < headers_.size(); i++) {
                output.writeMessage(4, headers_.get(i));
            }
        }

        /**
         * Example: status 200 set alone takes 1 tag byte plus a 2-byte varint, so 3 bytes; status
         * -1 would take 1 + 10 = 11 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, version_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, status_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, payload_);
            }
            for (int i = 0; i < headers_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, headers_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the whole stream as one response message with no length prefix.
         */
        public static Response2 parseFrom(
                InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseBuilder newBuilder() {
            return ResponseBuilder.create();
        }

        public ResponseBuilder createBuilder() {
            return newBuilder();
        }

        public static ResponseBuilder newBuilder(Response2 prototype) {
            return newBuilder().mergeResponse(prototype);
        }

        public ResponseBuilder toBuilderInstance() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of Response2, with the same copy-on-write handling of the header
         * list as the request builder, here using bit 0x8.
         */
        public static final class ResponseBuilder extends GeneratedMessageLite.Builder
                implements ResponseOrBuilder {

            @Override
            public MessageLite build() {
                return buildChecked();
            }

            @Override
            public MessageLite buildPartial() {
                return buildUnchecked();
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeResponse((Response2) other);
            }

            private ResponseBuilder() {
                maybeForceBuilderInitialization();
            }

            private static ResponseBuilder create() {
                return new ResponseBuilder();
            }

            /**
             * Clears all four bits, so the next change to the header list copies it first.
             */
            @Override
            public ResponseBuilder clear() {
                super.clear();
                version_ = Version.V0;
                bitField0_ = (bitField0_ & ~0x00000001);
                status_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                payload_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);
                headers_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }


            /**
             * The snapshot freezes the header list, so the clone and this builder share it
             * read-only until one of them changes it.
             */
            @Override
            public ResponseBuilder clone() {
                return create().mergeResponse(buildUnchecked());
            }

            @Override
            public Response2 getDefaultInstanceForType() {
                return Response2.getDefaultInstance();
            }


            public Response2 buildChecked() {
                Response2 result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies bits 0x1 to 0x4 into the message; 0x8 describes list ownership and is not a
             * presence bit.
             */
            public Response2 buildUnchecked() {
                Response2 result = new Response2(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.version_ = version_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.status_ = status_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.payload_ = payload_;
                // Hands the message an unmodifiable view and drops ownership, so a later merge
                // copies the list before appending to it.
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    headers_ = Collections.unmodifiableList(headers_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.headers_ = headers_;
                result.bitField0_ = to_bitField0_;
                return result;
            }


            /**
             * Version, status and payload from other overwrite the builder's values only when set
             * in other; other's headers are added after the existing ones.
             */
            public ResponseBuilder mergeResponse(Response2 other) {
                if (other == Response2.getDefaultInstance()) return this;
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (other.hasPayload()) {
                    setPayload(other.getPayload());
                }
                // With an empty builder list, other's list is adopted as it is and bit 0x8 is
                // cleared, so it is never changed in place.
                if (!other.headers_.isEmpty()) {
                    if (headers_.isEmpty()) {
                        headers_ = other.headers_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureHeadersIsMutable();
                        headers_.addAll(other.headers_);
                    }

                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole response and merges it; when parsing fails, the fields read before
             * the error are merged before the exception is rethrown.
             */
            @Override
            public ResponseBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Response2 parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Response2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeResponse(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bits 0x1 version, 0x2 status and 0x4 payload mark set fields; 0x8 marks headers_ as
             * a private ArrayList.
             */
            private int bitField0_;

            private Version version_ = Version.V0;

            /**
             * Zero until setStatus or a merge sets it.
             */
            private int status_;

            private ByteString payload_ = ByteString.EMPTY;

            private List<Header2> headers_ =
                    Collections.emptyList();

            public ResponseBuilder setVersion(Version value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                version_ = value;

                return this;
            }

            /**
             * Any int is accepted, and calling it with 0 still marks the status as present, so it
             * gets written.
             */
            public ResponseBuilder setStatus(int value) {
                bitField0_ |= 0x00000002;
                status_ = value;

                return this;
            }

            public ResponseBuilder setPayload(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                payload_ = value;

                return this;
            }

            // Copies a shared or immutable header list before it is changed.
            private void ensureHeadersIsMutable() {
                // First call copies the current list into a new ArrayList and sets bit 0x8; later
                // calls leave the list alone until a build clears the bit.
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    headers_ = new ArrayList<Header2>(headers_);
                    bitField0_ |= 0x00000008;
                }
            }

            private void maybeForceBuilderInitialization() {
            }
        }
    }

    /**
     * Version numbers carried in field 1 of requests and responses; only number 0 has a constant.
     */
    public enum Version implements Internal.EnumLite {
        V0(0, 0),

        ;

        public static final int V0_VALUE = 0;


        /**
         * Returns the number that is written on the wire, taken from the second constructor
         * argument.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * Maps 0 to V0 and every other number to null; the parsers treat null as an unknown
         * version and leave the field unset.
         */
        public static Version valueOf(int value) {
            switch (value) {
                case 0:
                    return V0;
                default:
                    return null;
            }
        }

        /**
         * Exposes the lookup table the library uses to turn wire numbers into constants.
         */
        public static Internal.EnumLiteMap<Version>
        internalGetValueMap() {
            return valueMap;
        }

        /**
         * Delegates each lookup to valueOf, so it has the same null result for unknown numbers.
         */
        private static Internal.EnumLiteMap<Version>
                valueMap = new Internal.EnumLiteMap<Version>() {
            @Override
            public Version findValueByNumber(int number) {
                return Version.valueOf(number);
            }
        };

        private final int value;

        /**
         * The first argument is accepted but not stored; only the wire number is kept.
         */
        Version(int index, int value) {
            this.value = value;
        }
    }

}
