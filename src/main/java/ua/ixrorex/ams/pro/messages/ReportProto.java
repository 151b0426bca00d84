/*
 * Defines two protocol-buffer-lite messages with their builders: a response that carries one
 * status enum, and a tracking request that carries eight optional byte-string fields, a repeated
 * string list and a platform enum. Input enters through each PARSER, whose private constructor
 * reads tags off a CodedInputStream into fields and sets one presence bit per field. Output leaves
 * through getSerializedSize and writeTo, which emit only the fields whose bit is set. Builders
 * collect values under their own bit masks and copy them into a fresh message in buildUnchecked. A
 * shared default instance per message, filled once in a static block, lets merges return early
 * when handed an empty message.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.List;

/**
 * Holds the two message classes, their builder-facing interfaces and the platform enum; it has no
 * fields or methods of its own.
 */
public final class ReportProto {

    /**
     * Common type of the response message and its builder; it declares no accessors, so callers
     * reach the status only through the concrete classes.
     */
    public interface ResponseOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }
    /**
     * Message with one optional enum field, status, which is field 1 on the wire. Presence is
     * tracked in bit 0x1 of bitField0_ rather than through null, so getStatus never returns null
     * even when nothing was set.
     */
    public  static final class Response2 extends
            com.google.protobuf.GeneratedMessageLite
            implements ResponseOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Called only from ResponseBuilder.buildUnchecked, which assigns status_ and bitField0_
         * directly right after this constructor returns.
         */
        private Response2(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        /**
         * Used only for the default instance; the flag is ignored, and the static block fills the
         * defaults afterwards through initFields.
         */
        private Response2(boolean noInit) { }

        /**
         * Shared empty message with no presence bits set; mergeFromResponse compares against it by
         * identity so that merging it costs nothing.
         */
        private static final Response2 defaultInstance;
        public static Response2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Response2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads tags until end of input or an end-group tag. Each tag packs the field number and
         * wire type as (field << 3) | type, so 8 is field 1 encoded as a varint. Tags it does not
         * know go to parseUnknownField and are skipped. On failure the partly filled message is
         * attached to the exception, so a builder can still merge what was read before the error.
         */
        private Response2(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults go in before any tag is read, so a status missing from the input reads as
            // SUCCESS while hasStatus stays false.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField returns false on an end-group tag, which ends this
                            // message's loop just as tag 0 does.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            int rawValue = input.readEnum();
                            // A number outside 1 to 3 maps to null and is dropped: for raw value 7
                            // the status stays SUCCESS and its presence bit stays clear.
                            Status2 value = Status2.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000001;
                                status_ = value;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaching this message lets mergeFrom callers recover the fields that were read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Plain I/O errors are rewrapped, so every parse failure reaches callers as one
                // exception type that carries the unfinished message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }
        /**
         * Decoding entry point; parsePartialFrom just runs the parsing constructor and does not
         * check initialization itself.
         */
        public static com.google.protobuf.Parser<Response2> PARSER =
                new com.google.protobuf.AbstractParser<Response2>() {
                    public Response2 parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Response2(input, extensionRegistry);
                    }
                };

        /**
         * Lets generic protobuf code decode this type without knowing its class.
         */
        @Override
        public com.google.protobuf.Parser<Response2> getParserForType() {
            return PARSER;
        }

        /**
         * Returns an empty builder, not one seeded from this message; toBuilder is the one that
         * copies the present fields.
         */
        @Override
        public com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return createBuilder();
        }

        @Override
        public com.google.protobuf.MessageLite.Builder toBuilder() {
            return toBuilderInstance();
        }

        /**
         * Status values known to the response. Wire numbers start at 1, so 0 is not a valid status
         * and valueOf maps it to null.
         */
        public enum Status2
                implements com.google.protobuf.Internal.EnumLite {
            /**
             * <code>SUCCESS = 1;</code>
             */
            SUCCESS(0, 1),
            /**
             * <code>FAILURE = 2;</code>
             */
            FAILURE(1, 2),
            /**
             * <code>REDIRECT_ID_EXISTS = 3;</code>
             */
            REDIRECT_ID_EXISTS(2, 3),
            ;

            /**
             * <code>SUCCESS = 1;</code>
             */
            public static final int SUCCESS_VALUE = 1;
            /**
             * <code>FAILURE = 2;</code>
             */
            public static final int FAILURE_VALUE = 2;
            /**
             * <code>REDIRECT_ID_EXISTS = 3;</code>
             */
            public static final int REDIRECT_ID_EXISTS_VALUE = 3;


            /**
             * Returns the wire number, the second constructor argument, which writeTo and
             * getSerializedSize encode; the first argument is not kept.
             */
            public final int getNumber() { return value; }

            /**
             * Inverse of getNumber. Any number other than 1, 2 or 3 gives null, which the parsing
             * constructor treats as a value to drop.
             */
            public static Status2 valueOf(int value) {
                switch (value) {
                    case 1: return SUCCESS;
                    case 2: return FAILURE;
                    case 3: return REDIRECT_ID_EXISTS;
                    default: return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<Status2>
            internalGetValueMap() {
                return internalValueMap;
            }
            /**
             * Lookup object handed to the protobuf runtime; it only delegates to valueOf.
             */
            private static com.google.protobuf.Internal.EnumLiteMap<Status2>
                    internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<Status2>() {
                        public Status2 findValueByNumber(int number) {
                            return Status2.valueOf(number);
                        }
                    };

            private final int value;

            private Status2(int index, int value) {
                this.value = value;
            }
        }

        /**
         * Presence mask: bit 0x1 means the status was set through a builder or read from the
         * input.
         */
        private int bitField0_;
        private Status2 status_;
        /**
         * Tells an explicit SUCCESS apart from the default SUCCESS that getStatus returns when
         * nothing was set.
         */
        public boolean hasStatus() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public Status2 getStatus() {
            return status_;
        }

        /**
         * SUCCESS is the default because it is the first declared value; both the parser and the
         * default instance rely on this call.
         */
        private void initFields() {
            status_ = Status2.SUCCESS;
        }
        /**
         * -1 means not yet computed and 1 means initialized. No field is required, so the only
         * value ever stored is 1.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // There are no required fields to check, so the first call records success straight
            // away.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fills the size cache before writing; the bytes written do not depend on the returned
            // value.
            getSerializedSize();
            // Only a present status is written, so the default instance serializes to zero bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, status_.getNumber());
            }
        }

        /**
         * Cached byte length, -1 until first computed. Caching holds because a built message's
         * fields are not reassigned afterwards.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeEnumSize counts one tag byte plus the varint of the number: status
                // FAILURE (2) costs 1 + 1 = 2 bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, status_.getNumber());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Defers to the base class for the object written in place of this one during Java
         * serialization.
         */
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }



        /**
         * Reads the whole stream as a single response through PARSER.
         */
        public static Response2 parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }


        public static ResponseBuilder newBuilder() { return ResponseBuilder.create(); }
        public ResponseBuilder createBuilder() { return newBuilder(); }
        /**
         * Starts from an empty builder and copies only the fields present in prototype.
         */
        public static ResponseBuilder newBuilder(Response2 prototype) {
            return newBuilder().mergeFromResponse(prototype);
        }
        /**
         * Backs toBuilder: a new builder holding every field present in this message.
         */
        public ResponseBuilder toBuilderInstance() { return newBuilder(this); }

        /**
         * Mutable collector for one response. It keeps its own status_ and presence mask, which
         * buildUnchecked copies into a new message without checks.
         */
        public static final class ResponseBuilder extends
                com.google.protobuf.GeneratedMessageLite.Builder implements ResponseOrBuilder {
            /**
             * Goes through buildChecked; with no required fields this never fails for missing
             * values.
             */
            @Override
            public com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public com.google.protobuf.MessageLite buildPartial() {
                return buildUnchecked();
            }

            /**
             * Generic merge entry point; it casts, so passing any other message type throws
             * ClassCastException.
             */
            @Override
            public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(
                    com.google.protobuf.GeneratedMessageLite other) {
                return mergeFromResponse((Response2) other);
            }

            private ResponseBuilder() {
                super();
                maybeForceBuilderInitialization();
            }
            private static ResponseBuilder create() {
                return new ResponseBuilder();
            }

            /**
             * Resets the status to its default and clears its presence bit, so a later build
             * yields a message whose hasStatus is false.
             */
            @Override
            public ResponseBuilder clear() {
                super.clear();
                status_ = Status2.SUCCESS;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public ResponseBuilder clone() {
                // Takes a snapshot through buildUnchecked and merges it into a fresh builder, so
                // the two builders share no mutable state afterwards.
                return create().mergeFromResponse(buildUnchecked());
            }

            @Override
            public Response2 getDefaultInstanceForType() {
                return Response2.getDefaultInstance();
            }

            /**
             * The check can only fail if isInitialized returns false, which it does not for this
             * message.
             */
            public Response2 buildChecked() {
                Response2 result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The presence bit is copied only when set, while status_ is copied in any case, so an
             * unset field still carries the SUCCESS default.
             */
            public Response2 buildUnchecked() {
                Response2 result = new Response2(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.status_ = status_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * The identity check skips an empty message. Otherwise only a present status
             * overwrites this builder's, and absent fields leave it untouched.
             */
            public ResponseBuilder mergeFromResponse(Response2 other) {
                if (other == Response2.getDefaultInstance()) return this;
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                return this;
            }

            /**
             * Decodes a whole message from the stream and merges it. If decoding fails, whatever
             * was read before the error is still merged in the finally block before the exception
             * propagates.
             */
            @Override
            public ResponseBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Response2 parsedMessage = null;
                try {
                    parsedMessage = Response2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The parsing constructor attached itself to the exception, so the fields read
                    // so far are recovered here.
                    parsedMessage = (Response2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFromResponse(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder presence mask, using the same bit 0x1 as the message.
             */
            private int bitField0_;

            private Status2 status_ = Status2.SUCCESS;
            /**
             * Null is rejected because an unset field is expressed through the presence bit, not
             * through null.
             */
            public ResponseBuilder setStatus(Status2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                status_ = value;
                return this;
            }

            private void maybeForceBuilderInitialization() {
            }
            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
        static {
            // Builds the default with the constructor that skips initialization, then fills the
            // defaults; bitField0_ stays 0, so nothing reads as present.
            defaultInstance = new Response2(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Common type of the tracking request and its builder; it declares no accessors.
     */
    public interface TrackRequestOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }
    /**
     * Message with eight optional length-delimited fields numbered 1 to 8, an optional platform
     * enum as field 9 and a repeated string list as field 10. String-like fields are held as
     * Object so they can carry either a String from the builder or a ByteString read from the
     * wire.
     */
    public  static final class TrackRequest extends
            com.google.protobuf.GeneratedMessageLite implements TrackRequestOrBuilder {
        private static final long serialVersionUID = 0L;

        private TrackRequest(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        /**
         * Used only for the default instance; the static block fills its fields through
         * initFields.
         */
        private TrackRequest(boolean noInit) { }

        /**
         * Shared empty request compared by identity in mergeFromTrackRequest.
         */
        private static final TrackRequest defaultInstance;
        public static TrackRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public TrackRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Uses the same loop as Response2. Fields 1 to 8 and 10 use wire type 2
         * (length-delimited), for example 26 = (3 << 3) | 2 for field 3, while 72 = (9 << 3) | 0
         * is the platform varint.
         */
        private TrackRequest(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            // Local flag recording whether localeSupported_ has been replaced by a growable list
            // during this parse; its 0x100 is unrelated to the platform presence bit of the same
            // value.
            int mutable_bitField0_ = 0;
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // Bytes are stored as read, with no UTF-8 check; getGuid returns them
                            // unchanged because they are already a ByteString.
                            guid_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            auid_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            urlFrom_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            urlTo_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            redirectID_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            flags_ = input.readBytes();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000040;
                            brandDomain_ = input.readBytes();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            localeUsed_ = input.readBytes();
                            break;
                        }
                        case 72: {
                            int rawValue = input.readEnum();
                            // A platform number outside 1 to 3 is dropped, leaving WIN and a clear
                            // presence bit.
                            Platform2 value = Platform2.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000100;
                                platform_ = value;
                            }
                            break;
                        }
                        case 82: {
                            // initFields left the shared empty list in place, so the first element
                            // allocates a private list. Entries append in input order and
                            // duplicates are kept.
                            if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                                localeSupported_ = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            localeSupported_.add(input.readBytes());
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even on failure, so the list a partly parsed message exposes is also
                // wrapped as unmodifiable.
                if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                    localeSupported_ = new com.google.protobuf.UnmodifiableLazyStringList(localeSupported_);
                }
                makeExtensionsImmutable();
            }
        }
        public static com.google.protobuf.Parser<TrackRequest> PARSER =
                new com.google.protobuf.AbstractParser<TrackRequest>() {
                    public TrackRequest parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new TrackRequest(input, extensionRegistry);
                    }
                };

        @Override
        public com.google.protobuf.Parser<TrackRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return createBuilder();
        }

        @Override
        public com.google.protobuf.MessageLite.Builder toBuilder() {
            return toBuilderInstance();
        }

        /**
         * Message presence mask: bits 0x1 to 0x80 stand for fields 1 to 8 in order and 0x100 for
         * platform. The repeated list has no bit and counts as present when it is non-empty.
         */
        private int bitField0_;
        private Object guid_;
        public boolean hasGuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * A String value, as set through the builder, is encoded as UTF-8 on first read and the
         * resulting ByteString replaces it in guid_, so later reads and serialization skip the
         * encoding; "abc" becomes 3 bytes.
         */
        public com.google.protobuf.ByteString getGuid() {
            Object ref = guid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                guid_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private Object auid_;
        public boolean hasAuid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Same lazy String-to-ByteString conversion as getGuid.
         */
        public com.google.protobuf.ByteString getAuid() {
            Object ref = auid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                auid_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private Object urlFrom_;
        public boolean hasUrlFrom() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * Same lazy conversion as getGuid; writeTo and getSerializedSize both call it, so the
         * encoding happens at most once.
         */
        public com.google.protobuf.ByteString getUrlFrom() {
            Object ref = urlFrom_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                urlFrom_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private Object urlTo_;
        public boolean hasUrlTo() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public com.google.protobuf.ByteString getUrlTo() {
            Object ref = urlTo_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                urlTo_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private Object redirectID_;
        public boolean hasRedirectID() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * Same lazy conversion as getGuid, cached back into redirectID_.
         */
        public com.google.protobuf.ByteString getRedirectID() {
            Object ref = redirectID_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                redirectID_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private com.google.protobuf.ByteString flags_;
        public boolean hasFlags() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * flags_ is declared as a ByteString, so it is returned without conversion.
         */
        public com.google.protobuf.ByteString getFlags() {
            return flags_;
        }

        private Object brandDomain_;
        public boolean hasBrandDomain() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        /**
         * Same lazy conversion as getGuid, applied to brandDomain_.
         */
        public com.google.protobuf.ByteString getBrandDomain() {
            Object ref = brandDomain_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                brandDomain_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private Object localeUsed_;
        public boolean hasLocaleUsed() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        /**
         * Same lazy conversion as getGuid, applied to localeUsed_.
         */
        public com.google.protobuf.ByteString getLocaleUsed() {
            Object ref = localeUsed_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                localeUsed_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private com.google.protobuf.LazyStringList localeSupported_;
        /**
         * Returns the stored list itself, not a copy; after a parse with at least one entry it is
         * the unmodifiable wrapper made in the constructor.
         */
        public List<String>
        getLocaleSupportedList() {
            return localeSupported_;
        }

        private Platform2 platform_;
        public boolean hasPlatform() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        /**
         * Returns WIN when nothing was set; hasPlatform tells that apart from an explicit WIN.
         */
        public Platform2 getPlatform() {
            return platform_;
        }

        /**
         * Empty strings, empty bytes and the shared empty list are the defaults; platform defaults
         * to WIN, its first declared value.
         */
        private void initFields() {
            guid_ = "";
            auid_ = "";
            urlFrom_ = "";
            urlTo_ = "";
            redirectID_ = "";
            flags_ = com.google.protobuf.ByteString.EMPTY;
            brandDomain_ = "";
            localeUsed_ = "";
            localeSupported_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            platform_ = Platform2.WIN;
        }
        /**
         * No field is required, so the only value ever stored here is 1.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fields go out in field-number order, each only if its bit is set. The list comes
            // last, written as one tag-10 entry per element and nothing when it is empty.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getGuid());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getAuid());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getUrlFrom());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getUrlTo());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getRedirectID());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, flags_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getBrandDomain());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getLocaleUsed());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeEnum(9, platform_.getNumber());
            }
            for (int i = 0; i < localeSupported_.size(); i++) {
                output.writeBytes(10, localeSupported_.getByteString(i));
            }
        }

        /**
         * Cached byte length, -1 until first computed; writeTo calls getSerializedSize first, so
         * the cache is filled before any bytes are written.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // guid "abc" adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, getGuid());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, getAuid());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, getUrlFrom());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, getUrlTo());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(5, getRedirectID());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(6, flags_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(7, getBrandDomain());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(8, getLocaleUsed());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                // The enum costs one tag byte plus the varint of its number; ANDROID (3) costs 2
                // bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(9, platform_.getNumber());
            }
            {
                // Each element costs its length varint plus its bytes, and the tags are added
                // separately below. For ["en", "fr"], dataSize = 3 + 3 = 6.
                int dataSize = 0;
                for (int i = 0; i < localeSupported_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeBytesSizeNoTag(localeSupported_.getByteString(i));
                }
                size += dataSize;
                // Tag 82 fits in a single varint byte, hence one byte per element: the example
                // above totals 6 + 2 = 8 bytes.
                size += 1 * getLocaleSupportedList().size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Defers to the base class for the object written in place of this one during Java
         * serialization.
         */
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }



        /**
         * Reads the whole stream as a single request through PARSER.
         */
        public static TrackRequest parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }


        public static TrackRequestBuilder newBuilder() { return TrackRequestBuilder.create(); }
        public TrackRequestBuilder createBuilder() { return newBuilder(); }
        /**
         * Starts from an empty builder and copies in only the fields present in prototype, plus
         * its list when non-empty.
         */
        public static TrackRequestBuilder newBuilder(TrackRequest prototype) {
            return newBuilder().mergeFromTrackRequest(prototype);
        }
        public TrackRequestBuilder toBuilderInstance() { return newBuilder(this); }

        /**
         * The builder's mask differs from the message's: bits 0x1 to 0x80 mark fields 1 to 8, bit
         * 0x100 marks localeSupported_ as a private growable list, and bit 0x200 marks the
         * platform as set.
         */
        public static final class TrackRequestBuilder extends
                com.google.protobuf.GeneratedMessageLite.Builder implements TrackRequestOrBuilder {
            @Override
            public com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public com.google.protobuf.MessageLite buildPartial() {
                return buildUnchecked();
            }

            /**
             * Generic merge entry point; the cast throws ClassCastException for any other message
             * type.
             */
            @Override
            public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(
                    com.google.protobuf.GeneratedMessageLite other) {
                return mergeFromTrackRequest((TrackRequest) other);
            }

            private TrackRequestBuilder() {
                super();
                maybeForceBuilderInitialization();
            }
            private static TrackRequestBuilder create() {
                return new TrackRequestBuilder();
            }

            /**
             * Restores every default and clears each bit. Clearing 0x100 makes the next add copy
             * the empty list instead of writing into the shared one.
             */
            @Override
            public TrackRequestBuilder clear() {
                super.clear();
                guid_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                auid_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                urlFrom_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                urlTo_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                redirectID_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                flags_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000020);
                brandDomain_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                localeUsed_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                localeSupported_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000100);
                platform_ = Platform2.WIN;
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            @Override
            public TrackRequestBuilder clone() {
                // Snapshots through buildUnchecked, which also hands this builder's list to the
                // snapshot, so this builder copies its list again on its next add.
                return create().mergeFromTrackRequest(buildUnchecked());
            }

            @Override
            public TrackRequest getDefaultInstanceForType() {
                return TrackRequest.getDefaultInstance();
            }

            /**
             * isInitialized returns true for this message, so the check does not throw.
             */
            public TrackRequest buildChecked() {
                TrackRequest result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Each field is copied regardless of its bit, so unset fields carry their defaults;
             * only the bits are filtered. Values are passed as stored, so a String set on the
             * builder reaches the message as a String and is encoded on its first read.
             */
            public TrackRequest buildUnchecked() {
                TrackRequest result = new TrackRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.guid_ = guid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.auid_ = auid_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.urlFrom_ = urlFrom_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.urlTo_ = urlTo_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.redirectID_ = redirectID_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.flags_ = flags_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.brandDomain_ = brandDomain_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.localeUsed_ = localeUsed_;
                // The list goes to the message wrapped as unmodifiable and the builder gives up
                // ownership, so its next addLocaleSupported copies the list instead of altering
                // the built message's.
                if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    localeSupported_ = new com.google.protobuf.UnmodifiableLazyStringList(localeSupported_);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                result.localeSupported_ = localeSupported_;
                // the builder keeps platform in bit 0x200, the message in bit 0x100
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.platform_ = platform_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Present fields overwrite this builder's values by copying the stored Object, so no
             * encoding happens here. Flags and platform go through their setters, and setPlatform
             * sets builder bit 0x200 rather than the message's 0x100.
             */
            public TrackRequestBuilder mergeFromTrackRequest(TrackRequest other) {
                if (other == TrackRequest.getDefaultInstance()) return this;
                if (other.hasGuid()) {
                    bitField0_ |= 0x00000001;
                    guid_ = other.guid_;

                }
                if (other.hasAuid()) {
                    bitField0_ |= 0x00000002;
                    auid_ = other.auid_;

                }
                if (other.hasUrlFrom()) {
                    bitField0_ |= 0x00000004;
                    urlFrom_ = other.urlFrom_;

                }
                if (other.hasUrlTo()) {
                    bitField0_ |= 0x00000008;
                    urlTo_ = other.urlTo_;

                }
                if (other.hasRedirectID()) {
                    bitField0_ |= 0x00000010;
                    redirectID_ = other.redirectID_;

                }
                if (other.hasFlags()) {
                    setFlags(other.getFlags());
                }
                if (other.hasBrandDomain()) {
                    bitField0_ |= 0x00000040;
                    brandDomain_ = other.brandDomain_;

                }
                if (other.hasLocaleUsed()) {
                    bitField0_ |= 0x00000080;
                    localeUsed_ = other.localeUsed_;

                }
                // An empty incoming list leaves ours alone. If ours is empty, the other list is
                // adopted and ownership dropped, so a later add copies it; otherwise its entries
                // are appended after ours, duplicates kept.
                if (!other.localeSupported_.isEmpty()) {
                    if (localeSupported_.isEmpty()) {
                        localeSupported_ = other.localeSupported_;
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        ensureLocaleSupportedIsMutable();
                        localeSupported_.addAll(other.localeSupported_);
                    }
                }
                if (other.hasPlatform()) {
                    setPlatform(other.getPlatform());
                }
                return this;
            }

            /**
             * Decodes a whole request and merges it; on a decoding error the partly read request
             * is merged in the finally block before the exception is rethrown.
             */
            @Override
            public TrackRequestBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                TrackRequest parsedMessage = null;
                try {
                    parsedMessage = TrackRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Recovers the fields the parsing constructor read before failing.
                    parsedMessage = (TrackRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFromTrackRequest(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            /**
             * Holds a String from setGuid or a ByteString taken from a merged message;
             * buildUnchecked passes either form through unchanged.
             */
            private Object guid_ = "";
            /**
             * Null is rejected because absence is expressed by clearing bit 0x1, not by a null
             * value.
             */
            public TrackRequestBuilder setGuid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                guid_ = value;
                return this;
            }

            /**
             * Written only by mergeFromTrackRequest and clear in the shown builder code.
             */
            private Object auid_ = "";

            private Object urlFrom_ = "";
            public TrackRequestBuilder setUrlFrom(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                urlFrom_ = value;
                return this;
            }

            private Object urlTo_ = "";
            public TrackRequestBuilder setUrlTo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                urlTo_ = value;
                return this;
            }

            private Object redirectID_ = "";
            public TrackRequestBuilder setRedirectID(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                redirectID_ = value;
                return this;
            }

            private com.google.protobuf.ByteString flags_ = com.google.protobuf.ByteString.EMPTY;
            /**
             * Takes raw bytes rather than a String, matching the message's ByteString-only flags
             * field.
             */
            public TrackRequestBuilder setFlags(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                flags_ = value;
                return this;
            }

            private Object brandDomain_ = "";
            public TrackRequestBuilder setBrandDomain(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                brandDomain_ = value;
                return this;
            }

            private Object localeUsed_ = "";
            public TrackRequestBuilder setLocaleUsed(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                localeUsed_ = value;
                return this;
            }

            /**
             * Starts as the shared empty list with bit 0x100 clear, so nothing is ever added to it
             * in place.
             */
            private com.google.protobuf.LazyStringList localeSupported_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            // copies the shared list before the first change
            private void ensureLocaleSupportedIsMutable() {
                // After the copy the bit stays set and later calls skip copying, until
                // buildUnchecked hands the list to a message and clears the bit again.
                if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                    localeSupported_ = new com.google.protobuf.LazyStringArrayList(localeSupported_);
                    bitField0_ |= 0x00000100;
                }
            }
            /**
             * Appends in call order. Null is rejected before any copy, so a failed call leaves the
             * list and its ownership unchanged.
             */
            public TrackRequestBuilder addLocaleSupported(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLocaleSupportedIsMutable();
                localeSupported_.add(value);
                return this;
            }

            private Platform2 platform_ = Platform2.WIN;
            /**
             * Sets builder bit 0x200, which buildUnchecked turns into message bit 0x100.
             */
            public TrackRequestBuilder setPlatform(Platform2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                platform_ = value;
                return this;
            }

            private void maybeForceBuilderInitialization() {
            }
            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
        static {
            // Builds the default without initialization, then fills the defaults; bitField0_ stays
            // 0 and the list is the shared empty one.
            defaultInstance = new TrackRequest(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Platform values for TrackRequest field 9, with wire numbers 1 to 3; WIN is the default used
     * by initFields and the builder.
     */
    public enum Platform2
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>WIN = 1;</code>
         */
        WIN(0, 1),
        /**
         * <code>MAC = 2;</code>
         */
        MAC(1, 2),
        /**
         * <code>ANDROID = 3;</code>
         */
        ANDROID(2, 3),
        ;

        /**
         * <code>WIN = 1;</code>
         */
        public static final int WIN_VALUE = 1;
        /**
         * <code>MAC = 2;</code>
         */
        public static final int MAC_VALUE = 2;
        /**
         * <code>ANDROID = 3;</code>
         */
        public static final int ANDROID_VALUE = 3;


        /**
         * Returns the wire number, the second constructor argument; the first is not kept.
         */
        public final int getNumber() { return value; }

        /**
         * Inverse of getNumber; any other number gives null, which the parsing constructor drops.
         */
        public static Platform2 valueOf(int value) {
            switch (value) {
                case 1: return WIN;
                case 2: return MAC;
                case 3: return ANDROID;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Platform2>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Lookup object handed to the protobuf runtime; it only delegates to valueOf.
         */
        private static com.google.protobuf.Internal.EnumLiteMap<Platform2>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<Platform2>() {
                    public Platform2 findValueByNumber(int number) {
                        return Platform2.valueOf(number);
                    }
                };

        private final int value;

        private Platform2(int index, int value) {
            this.value = value;
        }
    }

}
