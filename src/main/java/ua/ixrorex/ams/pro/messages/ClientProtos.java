/*
 * Defines seven immutable lite protocol-buffer message types, each with a mutable builder, plus
 * two enums used as field values. Each message fills itself from a CodedInputStream by switching
 * on wire tags, records which fields arrived in a bit mask, and later writes back only those
 * fields in ascending field-number order after memoizing its encoded size. PlainDataEnvelope,
 * ClientEvent, KeyRecord and KeyRotation each nest a MessageMetadata; ClientEvent and KeyRotation
 * also nest a ClientIdentity; PlainDataEnvelope nests a ResolutionRequest. Builders copy their
 * fields into a fresh message on build. Each type's shared default instance serves both as the
 * empty value and as an identity sentinel that merges skip.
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

/**
 * Container only: it holds the nested message, builder, interface and enum types and has no state
 * of its own, so nothing here needs to be constructed before the nested types are used.
 */
public final class ClientProtos {

    /**
     * These OrBuilder interfaces, like the six after it, add no methods; each is implemented by
     * both a message and its builder, so code typed against one of them accepts either form.
     */
    public interface ClientIdentityOrBuilder extends MessageLiteOrBuilder {}

    public interface MessageMetadataOrBuilder extends MessageLiteOrBuilder {}

    public interface KeyRotationOrBuilder extends MessageLiteOrBuilder {}

    public interface KeyRecordOrBuilder extends MessageLiteOrBuilder {}

    public interface ClientEventOrBuilder extends MessageLiteOrBuilder {}

    public interface ResolutionRequestOrBuilder extends MessageLiteOrBuilder {}

    public interface PlainDataEnvelopeOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Carries three optional fields: a nested MessageMetadata as field 1, a nested
     * ResolutionRequest as field 2 and a raw byte payload as field 3. Instances are immutable once
     * construction or buildUnchecked returns.
     */
    public static final class PlainDataEnvelope extends GeneratedMessageLite
            implements PlainDataEnvelopeOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * Each call to parsePartialFrom runs the streaming constructor on a fresh instance; the
         * library's parseFrom helpers build on this method, so every parsed envelope passes
         * through the constructor below.
         */
        public static Parser<PlainDataEnvelope> PARSER =
                new AbstractParser<PlainDataEnvelope>() {
                    public PlainDataEnvelope parsePartialFrom(CodedInputStream input,
                                                              ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new PlainDataEnvelope(input, extensionRegistry);
                    }
                };
        /**
         * Shared empty envelope; merge code compares against it by reference, so it must remain
         * the single instance returned by getDefaultInstance.
         */
        private static final PlainDataEnvelope DEFAULT_INSTANCE;

        static {
            // Built with the constructor that skips field setup and then given defaults
            // explicitly; its bit mask stays 0, so every has method on it returns false while the
            // getters return empty values rather than null.
            DEFAULT_INSTANCE = new PlainDataEnvelope(true);
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Presence mask: 0x1 marks metadata, 0x2 the resolution request, 0x4 the payload. A set
         * bit, not a non-default value, decides whether writeTo emits a field, so a payload
         * explicitly set to ByteString.EMPTY is still written as tag 26 followed by length 0, two
         * bytes.
         */
        private int bitField0_;
        private MessageMetadata metadata_;

        private ResolutionRequest plainDataResolution_;

        private ByteString payload_;

        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means passed.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Holds the encoded size once computed, with -1 meaning not yet known; caching is sound
         * because fields are assigned only during construction or buildUnchecked and never
         * afterwards.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Used by buildUnchecked, which assigns every field and the presence mask right after this
         * returns.
         */
        private PlainDataEnvelope(
                GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves the fields null; only the static initializer uses it, and it calls initFields
         * straight after.
         */
        private PlainDataEnvelope(boolean noInit) {
        }

        public static PlainDataEnvelope getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public PlainDataEnvelope getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        /**
         * Reads fields until end of input or an end-group tag. Fields may arrive in any order and
         * may repeat; the switch handles each tag as it comes.
         */
        private PlainDataEnvelope(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults go in first, so a field absent from the input reads as its empty value
            // instead of null.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of the input or at the current length limit of
                    // a nested message, which is what stops the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags not listed below are skipped by parseUnknownField; a false
                            // return, as for an end-group tag, ends this message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 shifted left by 3 with wire type 2 (length-delimited).
                        // If metadata was already read, the new copy is merged into the old: a
                        // first occurrence with messageId A followed by one with no messageId
                        // leaves A, whereas a second carrying B replaces it with B.
                        case 10: {
                            MessageMetadata.MessageMetadataBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = metadata_.toBuilderCopy();
                            }
                            metadata_ = input.readMessage(MessageMetadata.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage(metadata_);
                                metadata_ = subBuilder.buildUnchecked();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2; a repeated occurrence is merged into
                        // the earlier ResolutionRequest the same way, so scalar fields present in
                        // the later copy overwrite and absent ones are kept.
                        case 18: {
                            ResolutionRequest.ResolutionRequestBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = plainDataResolution_.toBuilderCopy();
                            }
                            plainDataResolution_ = input.readMessage(ResolutionRequest.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage(plainDataResolution_);
                                plainDataResolution_ = subBuilder.buildUnchecked();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 26 is field 3 with wire type 2; bytes are not merged, so the last
                        // occurrence in the input wins.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            payload_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception so a caller, such as the
                // builder's mergeFrom, can still use the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O error is rewrapped as a protocol exception carrying the same
                // partial message, so callers need only one catch clause.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so the message is finalized even when the
                // exception escapes.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<PlainDataEnvelope> getParserForType() {
            return PARSER;
        }

        public boolean hasMetadata() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns the shared empty MessageMetadata, never null, when the field is absent; use
         * hasMetadata to tell absent from present but empty.
         */
        public MessageMetadata getMetadata() {
            return metadata_;
        }

        public boolean hasPlainDataResolution() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public ResolutionRequest getPlainDataResolution() {
            return plainDataResolution_;
        }

        public boolean hasPayload() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Returns ByteString.EMPTY when no payload was read or set; only hasPayload distinguishes
         * that from an explicitly empty payload.
         */
        public ByteString getPayload() {
            return payload_;
        }

        private void initFields() {
            metadata_ = MessageMetadata.getDefaultInstance();
            plainDataResolution_ = ResolutionRequest.getDefaultInstance();
            payload_ = ByteString.EMPTY;
        }

        /**
         * Nothing in this message is checked, so the first call stores 1 and every call returns
         * true; the 0 branch is not reached by any assignment shown here.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Called first so this message's size and, through computeMessageSize, the nested
            // messages' sizes are memoized before writeMessage needs them for the length prefixes.
            getSerializedSize();
            // Fields go out in ascending field number, and only those whose presence bit is set.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, metadata_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, plainDataResolution_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, payload_);
            }
        }

        /**
         * Sums the encoded length of each present field. For a metadata whose messageId is 16
         * bytes and a 5-byte payload: the metadata body is 1 + 1 + 16 = 18, field 1 adds a tag and
         * length byte for 20, the payload adds 1 + 1 + 5 = 7, total 27.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, metadata_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, plainDataResolution_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, payload_);
            }
            // Stored only after the full sum, so a concurrent reader sees either -1 or the
            // finished value and at worst repeats the computation.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization of the message is handled by the superclass's replacement object;
         * this override only passes it through.
         */
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a complete byte array; malformed input raises InvalidProtocolBufferException
         * carrying whatever fields were read.
         */
        public static PlainDataEnvelope parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads the stream to its end as one message, so a stream holding several messages back to
         * back cannot be split with this method.
         */
        public static PlainDataEnvelope parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        @Override
        public MessageLite.Builder newBuilderForType() {
            return newBuilderInstance();
        }

        @Override
        public MessageLite.Builder toBuilder() {
            return toBuilderCopy();
        }

        /**
         * Each call returns a new, empty builder; builders are not shared.
         */
        public static PlainDataEnvelopeBuilder newBuilder() {
            return PlainDataEnvelopeBuilder.create();
        }

        public PlainDataEnvelopeBuilder newBuilderInstance() {
            return newBuilder();
        }

        /**
         * Copies only fields whose presence bit is set in the prototype; a default prototype
         * returns the empty builder unchanged.
         */
        public static PlainDataEnvelopeBuilder newBuilderFrom(PlainDataEnvelope prototype) {
            return newBuilder().mergeFromMessage(prototype);
        }

        /**
         * Gives a builder seeded with this message's present fields; changing the builder does not
         * affect this message.
         */
        public PlainDataEnvelopeBuilder toBuilderCopy() {
            return newBuilderFrom(this);
        }

        /**
         * Mutable counterpart of the envelope. Setters and merges update fields and presence bits,
         * and buildUnchecked snapshots them into a new immutable envelope; the builder stays
         * usable after building.
         */
        public static final class PlainDataEnvelopeBuilder
                extends GeneratedMessageLite.Builder
                implements PlainDataEnvelopeOrBuilder {

            /**
             * Presence bits for the builder, with the same layout as the message: 0x1 metadata,
             * 0x2 resolution request, 0x4 payload.
             */
            private int bitField0_;

            private MessageMetadata metadata_ = MessageMetadata.getDefaultInstance();

            private ResolutionRequest plainDataResolution_ = ResolutionRequest.getDefaultInstance();

            private ByteString payload_ = ByteString.EMPTY;

            private PlainDataEnvelopeBuilder() {
                initBuilder();
            }

            private static PlainDataEnvelopeBuilder create() {
                return new PlainDataEnvelopeBuilder();
            }

            /**
             * Resets each field to its default and clears its presence bit, so a following build
             * yields a message equal in content to the default instance though not the same
             * object.
             */
            @Override
            public PlainDataEnvelopeBuilder clear() {
                super.clear();
                metadata_ = MessageMetadata.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                plainDataResolution_ = ResolutionRequest.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                payload_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Snapshots current state and merges it into a fresh builder; only present fields
             * carry over, which matches the source because absent fields already hold defaults.
             */
            @Override
            public PlainDataEnvelopeBuilder clone() {
                return create().mergeFromMessage(buildUnchecked());
            }

            @Override
            public PlainDataEnvelope getDefaultInstanceForType() {
                return PlainDataEnvelope.getDefaultInstance();
            }

            /**
             * Checks initialization via buildChecked; because isInitialized always returns true
             * here, this behaves the same as buildPartial.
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
             * Accepts only PlainDataEnvelope; any other message type fails the cast with a
             * ClassCastException.
             */
            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeFromMessage((PlainDataEnvelope) other);
            }

            /**
             * Builds first and then checks; the exception path is not reached as the envelope's
             * isInitialized returns true.
             */
            public PlainDataEnvelope buildChecked() {
                PlainDataEnvelope result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * Copies every field value regardless of presence, so absent fields carry their
             * defaults, and copies presence bits separately. ByteString and the nested messages
             * are immutable, so sharing references with the builder is harmless.
             */
            public PlainDataEnvelope buildUnchecked() {
                PlainDataEnvelope result = new PlainDataEnvelope(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.metadata_ = metadata_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.plainDataResolution_ = plainDataResolution_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.payload_ = payload_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Nested messages present in the other envelope are merged into ours; the payload is
             * replaced. The reference check skips the default instance, which has no bits set and
             * would change nothing.
             */
            public PlainDataEnvelopeBuilder mergeFromMessage(PlainDataEnvelope other) {
                if (other == PlainDataEnvelope.getDefaultInstance()) return this;
                if (other.hasMetadata()) {
                    mergeMetadata(other.getMetadata());
                }
                if (other.hasPlainDataResolution()) {
                    mergePlainDataResolution(other.getPlainDataResolution());
                }
                if (other.hasPayload()) {
                    setPayload(other.getPayload());
                }
                return this;
            }

            /**
             * Parses a full envelope from the stream, then merges it in. On a parse error the
             * partly read message is merged in the finally block before the exception propagates,
             * so fields read before the failure do land in this builder.
             */
            @Override
            public PlainDataEnvelopeBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PlainDataEnvelope parsedMessage = null;
                try {
                    parsedMessage = PlainDataEnvelope.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PlainDataEnvelope) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFromMessage(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * If the builder already holds a present, non-default metadata, the incoming one is
             * merged into a copy field by field; otherwise it simply replaces the stored value.
             * Either way the presence bit is set.
             */
            public PlainDataEnvelopeBuilder mergeMetadata(MessageMetadata value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        metadata_ != MessageMetadata.getDefaultInstance()) {
                    metadata_ =
                            MessageMetadata.newBuilderFrom(metadata_)
                                    .mergeFromMessage(value)
                                    .buildUnchecked();
                } else {
                    metadata_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Same rule as mergeMetadata: an existing ResolutionRequest with ticket T merged with
             * one carrying only a server S ends up with ticket T and server S.
             */
            public PlainDataEnvelopeBuilder mergePlainDataResolution(ResolutionRequest value) {
                if (((bitField0_ & 0x00000002) == 0x00000002) &&
                        plainDataResolution_ != ResolutionRequest.getDefaultInstance()) {
                    plainDataResolution_ =
                            ResolutionRequest.newBuilderFrom(plainDataResolution_)
                                    .mergeFromMessage(value)
                                    .buildUnchecked();
                } else {
                    plainDataResolution_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Rejects null up front so the message never holds a null payload; an empty ByteString
             * is accepted and marks the field present.
             */
            public PlainDataEnvelopeBuilder setPayload(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                payload_ = value;
                return this;
            }

            private void initBuilder() {
            }

            /**
             * Builders impose no required fields, so this returns true whatever has been set.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Holds five optional fields: an action enum (field 1), ticket and server bytes (fields 2 and
     * 3) and two 64-bit integers, startFrom and requestedLength (fields 4 and 5).
     */
    public static final class ResolutionRequest extends GeneratedMessageLite
            implements ResolutionRequestOrBuilder {

        private static final long serialVersionUID = 0L;

        public static Parser<ResolutionRequest> PARSER =
                new AbstractParser<ResolutionRequest>() {
                    public ResolutionRequest parsePartialFrom(CodedInputStream input,
                                                              ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ResolutionRequest(input, extensionRegistry);
                    }
                };
        /**
         * Shared empty request; merges and PlainDataEnvelope's builder compare against it by
         * reference.
         */
        private static final ResolutionRequest DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ResolutionRequest(true);
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Presence mask, one bit per field in field order: 0x01 type, 0x02 ticket, 0x04 server,
         * 0x08 startFrom, 0x10 requestedLength.
         */
        private int bitField0_;
        private ResolutionAction type_;

        private ByteString ticket_;

        private ByteString server_;

        private long startFrom_;

        private long requestedLength_;

        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        private ResolutionRequest(
                GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ResolutionRequest(boolean noInit) {
        }

        public static ResolutionRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public ResolutionRequest getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        /**
         * Reads fields in any order until end of input; repeated scalar fields keep the last value
         * read.
         */
        private ResolutionRequest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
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
                        // Tag 8 is field 1 with wire type 0 (varint). The number is mapped through
                        // ResolutionAction.valueOf before anything is stored.
                        case 8: {
                            int rawValue = input.readEnum();
                            ResolutionAction value = ResolutionAction.valueOf(rawValue);
                            // Unknown enum numbers are skipped.
                            if (value == null) {
                                // By now readEnum has consumed the number, so an unrecognized
                                // action is lost, and the presence bit and any earlier value stay
                                // as they were.
                                break;
                            }
                            bitField0_ |= 0x00000001;
                            type_ = value;
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            ticket_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            server_ = input.readBytes();
                            break;
                        }
                        // Tag 32 is field 4 as a varint; readInt64 takes the full 64-bit value, so
                        // negatives are accepted.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            startFrom_ = input.readInt64();
                            break;
                        }
                        // Tag 40 is field 5 as a varint, read the same way as startFrom.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            requestedLength_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Carries the partial request out with the exception, so the builder's mergeFrom
                // can merge the fields already read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing succeeded or threw.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ResolutionRequest> getParserForType() {
            return PARSER;
        }

        public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns REMOVE when the field is absent, because initFields puts REMOVE there; check
         * hasType to tell absent from an explicit REMOVE.
         */
        public ResolutionAction getType() {
            return type_;
        }

        public boolean hasTicket() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public ByteString getTicket() {
            return ticket_;
        }

        public boolean hasServer() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public ByteString getServer() {
            return server_;
        }

        public boolean hasStartFrom() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public long getStartFrom() {
            return startFrom_;
        }

        public boolean hasRequestedLength() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public long getRequestedLength() {
            return requestedLength_;
        }

        /**
         * Defaults for absent fields: REMOVE, two empty byte strings and zeros. The parsing
         * constructor and the default instance both rely on this.
         */
        private void initFields() {
            type_ = ResolutionAction.REMOVE;
            ticket_ = ByteString.EMPTY;
            server_ = ByteString.EMPTY;
            startFrom_ = 0L;
            requestedLength_ = 0L;
        }

        /**
         * No checks apply, so the first call caches 1 and every call answers true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Populates the size cache before the writes below.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // The enum goes out as its number through writeInt32; for the numbers 0 to 2 that
                // is one varint byte after the one-byte tag, two bytes in all.
                output.writeInt32(1, type_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, ticket_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, server_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, startFrom_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, requestedLength_);
            }
        }

        /**
         * Example: type SEND, an 8-byte ticket and startFrom 300 give 2 + (1 + 1 + 8) + (1 + 2) =
         * 15 bytes, since 300 needs two varint bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, type_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, ticket_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, server_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt64Size(4, startFrom_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // A negative requestedLength costs 11 bytes here, one tag byte plus a ten-byte
                // varint, because int64 values are encoded without zigzag.
                size += CodedOutputStream
                        .computeInt64Size(5, requestedLength_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Consumes the whole stream as one request.
         */
        public static ResolutionRequest parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        @Override
        public MessageLite.Builder newBuilderForType() {
            return newBuilderInstance();
        }

        @Override
        public MessageLite.Builder toBuilder() {
            return toBuilderCopy();
        }

        /**
         * Each call creates a separate builder starting from the defaults.
         */
        public static ResolutionRequestBuilder newBuilder() {
            return ResolutionRequestBuilder.create();
        }

        public ResolutionRequestBuilder newBuilderInstance() {
            return newBuilder();
        }

        /**
         * Seeds a new builder from the prototype's present fields only.
         */
        public static ResolutionRequestBuilder newBuilderFrom(ResolutionRequest prototype) {
            return newBuilder().mergeFromMessage(prototype);
        }

        public ResolutionRequestBuilder toBuilderCopy() {
            return newBuilderFrom(this);
        }

        /**
         * Mutable form of ResolutionRequest; setters mark presence and buildUnchecked snapshots
         * the state into an immutable request.
         */
        public static final class ResolutionRequestBuilder
                extends GeneratedMessageLite.Builder
                implements ResolutionRequestOrBuilder {

            /**
             * Same bit layout as the message's mask, one bit per field in field order.
             */
            private int bitField0_;

            /**
             * Starts at REMOVE, matching the message default, so an unset type builds to the same
             * value the parser would leave.
             */
            private ResolutionAction type_ = ResolutionAction.REMOVE;

            private ByteString ticket_ = ByteString.EMPTY;

            private ByteString server_ = ByteString.EMPTY;

            private long startFrom_;

            private long requestedLength_;

            private ResolutionRequestBuilder() {
                initBuilder();
            }

            private static ResolutionRequestBuilder create() {
                return new ResolutionRequestBuilder();
            }

            /**
             * Returns every field to its starting value and clears all five presence bits.
             */
            @Override
            public ResolutionRequestBuilder clear() {
                super.clear();
                type_ = ResolutionAction.REMOVE;
                bitField0_ = (bitField0_ & ~0x00000001);
                ticket_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                server_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);
                startFrom_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                requestedLength_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * A copy made through build-and-merge; only present fields transfer, which loses
             * nothing because absent fields already equal their defaults.
             */
            @Override
            public ResolutionRequestBuilder clone() {
                return create().mergeFromMessage(buildUnchecked());
            }

            @Override
            public ResolutionRequest getDefaultInstanceForType() {
                return ResolutionRequest.getDefaultInstance();
            }

            /**
             * Equivalent to buildPartial here since the request reports itself initialized
             * unconditionally.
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
             * Casts the argument, so passing another message type raises ClassCastException.
             */
            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeFromMessage((ResolutionRequest) other);
            }

            public ResolutionRequest buildChecked() {
                ResolutionRequest result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * All five values are copied whatever their presence bits; the bits are copied
             * separately so has methods on the result match the builder.
             */
            public ResolutionRequest buildUnchecked() {
                ResolutionRequest result = new ResolutionRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.ticket_ = ticket_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.server_ = server_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.startFrom_ = startFrom_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.requestedLength_ = requestedLength_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Every field of ResolutionRequest is scalar or bytes, so a merge is a per-field
             * overwrite: fields present in the other request replace ours and absent ones leave
             * ours alone.
             */
            public ResolutionRequestBuilder mergeFromMessage(ResolutionRequest other) {
                if (other == ResolutionRequest.getDefaultInstance()) return this;
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasTicket()) {
                    setTicket(other.getTicket());
                }
                if (other.hasServer()) {
                    setServer(other.getServer());
                }
                if (other.hasStartFrom()) {
                    setStartFrom(other.getStartFrom());
                }
                if (other.hasRequestedLength()) {
                    setRequestedLength(other.getRequestedLength());
                }
                return this;
            }

            /**
             * Fields parsed before any failure are merged in before the exception reaches the
             * caller.
             */
            @Override
            public ResolutionRequestBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ResolutionRequest parsedMessage = null;
                try {
                    parsedMessage = ResolutionRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ResolutionRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFromMessage(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Null is refused so type_ can always be dereferenced by writeTo and
             * getSerializedSize.
             */
            public ResolutionRequestBuilder setType(ResolutionAction value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                type_ = value;
                return this;
            }

            /**
             * Null is refused; ByteString.EMPTY is allowed and still marks the ticket present.
             */
            public ResolutionRequestBuilder setTicket(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                ticket_ = value;
                return this;
            }

            public ResolutionRequestBuilder setServer(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                server_ = value;
                return this;
            }

            /**
             * No range check: any long is stored, and a negative value is encoded as a ten-byte
             * varint.
             */
            public ResolutionRequestBuilder setStartFrom(long value) {
                bitField0_ |= 0x00000008;
                startFrom_ = value;
                return this;
            }

            /**
             * Stored as given; like startFrom it is written only once its presence bit is set.
             */
            public ResolutionRequestBuilder setRequestedLength(long value) {
                bitField0_ |= 0x00000010;
                requestedLength_ = value;
                return this;
            }

            private void initBuilder() {
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        /**
         * Action values carried in field 1 of ResolutionRequest; each constant maps to one wire
         * number.
         */
        public enum ResolutionAction
                implements Internal.EnumLite {

            /**
             * The first constructor argument is discarded and only the second becomes the wire
             * number, so REMOVE, LATER and SEND are 0, 1 and 2 on the wire.
             */
            REMOVE(0, 0),

            LATER(1, 1),

            SEND(2, 2),

            ;

            /**
             * Plain int mirrors of the wire numbers for use where an enum constant cannot appear,
             * such as switch labels on raw ints.
             */
            public static final int LATER_VALUE = 1;
            public static final int REMOVE_VALUE = 0;
            public static final int SEND_VALUE = 2;

            public final int getNumber() {
                return value;
            }

            /**
             * Maps a wire number back to its constant and returns null for anything outside 0 to
             * 2; the parser relies on that null to skip unknown actions.
             */
            public static ResolutionAction valueOf(int value) {
                switch (value) {
                    case 0:
                        return REMOVE;
                    case 1:
                        return LATER;
                    case 2:
                        return SEND;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<ResolutionAction>
            internalGetValueMap() {
                return VALUE_MAP;
            }

            /**
             * Lookup object handed out by internalGetValueMap; it delegates to valueOf and so also
             * returns null for unknown numbers.
             */
            private static Internal.EnumLiteMap<ResolutionAction>
                    VALUE_MAP =
                    new Internal.EnumLiteMap<ResolutionAction>() {
                        public ResolutionAction findValueByNumber(int number) {
                            return ResolutionAction.valueOf(number);
                        }
                    };

            private final int value;

            /**
             * Keeps only the wire number; the index parameter has no effect.
             */
            ResolutionAction(int index, int value) {
                this.value = value;
            }
        }
    }

    /**
     * Groups a metadata message (field 1), a client identity (field 2), three 32-bit integers
     * (fields 4, 5 and 8), a 64-bit timestamp (field 6) and a byte payload (field 7). Field number
     * 3 has no case, so such a tag in the input is skipped as unknown.
     */
    public static final class ClientEvent extends GeneratedMessageLite
            implements ClientEventOrBuilder {

        private static final long serialVersionUID = 0L;

        public static Parser<ClientEvent> PARSER =
                new AbstractParser<ClientEvent>() {
                    public ClientEvent parsePartialFrom(CodedInputStream input,
                                                        ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ClientEvent(input, extensionRegistry);
                    }
                };
        private static final ClientEvent DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ClientEvent(true);
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Presence bits run in declaration order rather than by field number: 0x01 metadata, 0x02
         * identity, 0x04 type (field 4), 0x08 plugin (field 5), 0x10 timestamp, 0x20 payload, 0x40
         * appType.
         */
        private int bitField0_;
        private MessageMetadata metadata_;

        private ClientIdentity identity_;

        /**
         * A plain int, not an enum, so any 32-bit value read from the wire is kept as is; appType
         * and plugin work the same way.
         */
        private int type_;

        private int plugin_;

        private long timestamp_;

        private ByteString payload_;

        private int appType_;

        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        private ClientEvent(
                GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ClientEvent(boolean noInit) {
        }

        public static ClientEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public ClientEvent getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        /**
         * Reads tags until end of input; nested messages that repeat are merged, while scalars and
         * bytes keep the last value read.
         */
        private ClientEvent(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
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
                        // Tag 10 is field 1, length-delimited. An earlier metadata is merged with
                        // the new one, so a later copy lacking messageId keeps the earlier id.
                        case 10: {
                            MessageMetadata.MessageMetadataBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = metadata_.toBuilderCopy();
                            }
                            metadata_ = input.readMessage(MessageMetadata.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage(metadata_);
                                metadata_ = subBuilder.buildUnchecked();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2. Repeats merge: a first identity with guid G and a
                        // second carrying only token T give an identity with both G and T.
                        case 18: {
                            ClientIdentity.ClientIdentityBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = identity_.toBuilderCopy();
                            }
                            identity_ = input.readMessage(ClientIdentity.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage(identity_);
                                identity_ = subBuilder.buildUnchecked();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 32 is field 4 as a varint; readInt32 takes the value as a signed
                        // int.
                        case 32: {
                            bitField0_ |= 0x00000004;
                            type_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000008;
                            plugin_ = input.readInt32();
                            break;
                        }
                        // Tag 48 is field 6, a 64-bit varint.
                        case 48: {
                            bitField0_ |= 0x00000010;
                            timestamp_ = input.readInt64();
                            break;
                        }
                        // Tag 58 is field 7 with wire type 2: 7 shifted left by 3 is 56, plus 2.
                        case 58: {
                            bitField0_ |= 0x00000020;
                            payload_ = input.readBytes();
                            break;
                        }
                        // Tag 64 is field 8 as a varint.
                        case 64: {
                            bitField0_ |= 0x00000040;
                            appType_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Exposes the partial event so a builder can merge fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ClientEvent> getParserForType() {
            return PARSER;
        }

        public boolean hasMetadata() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public MessageMetadata getMetadata() {
            return metadata_;
        }

        public boolean hasIdentity() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns the shared empty ClientIdentity when the field is absent, never null.
         */
        public ClientIdentity getIdentity() {
            return identity_;
        }

        public boolean hasType() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public int getType() {
            return type_;
        }

        public boolean hasPlugin() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public int getPlugin() {
            return plugin_;
        }

        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public long getTimestamp() {
            return timestamp_;
        }

        public boolean hasPayload() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public ByteString getPayload() {
            return payload_;
        }

        public boolean hasAppType() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public int getAppType() {
            return appType_;
        }

        /**
         * Absent fields read as empty nested messages, zeros or an empty payload.
         */
        private void initFields() {
            metadata_ = MessageMetadata.getDefaultInstance();
            identity_ = ClientIdentity.getDefaultInstance();
            type_ = 0;
            plugin_ = 0;
            timestamp_ = 0L;
            payload_ = ByteString.EMPTY;
            appType_ = 0;
        }

        /**
         * No checks apply; the first call stores 1 and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Caches sizes first, then writes fields 1, 2, 4, 5, 6, 7 and 8 in that order,
            // skipping any whose presence bit is clear.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, metadata_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, identity_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(4, type_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(5, plugin_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(6, timestamp_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(7, payload_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(8, appType_);
            }
        }

        /**
         * A timestamp of 1,000,000,000,000 fits in 40 bits, so it needs six varint bytes plus a
         * one-byte tag, 7 bytes; a type of 3 adds 2; a 10-byte payload adds 12, giving 21 for
         * those three fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, metadata_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, identity_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // A negative type is sign-extended to 64 bits on the wire, so it costs ten varint
                // bytes plus the tag.
                size += CodedOutputStream
                        .computeInt32Size(4, type_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(5, plugin_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt64Size(6, timestamp_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(7, payload_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt32Size(8, appType_);
            }
            // Cached so repeated writeTo calls, and enclosing messages sizing this one, do not
            // recompute the sum.
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the entire stream as one event.
         */
        public static ClientEvent parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        @Override
        public MessageLite.Builder newBuilderForType() {
            return newBuilderInstance();
        }

        @Override
        public MessageLite.Builder toBuilder() {
            return toBuilderCopy();
        }

        public static ClientEventBuilder newBuilder() {
            return ClientEventBuilder.create();
        }

        public ClientEventBuilder newBuilderInstance() {
            return newBuilder();
        }

        /**
         * Seeds a builder with the prototype's present fields; nested ones go through the merge
         * methods below.
         */
        public static ClientEventBuilder newBuilderFrom(ClientEvent prototype) {
            return newBuilder().mergeFromMessage(prototype);
        }

        public ClientEventBuilder toBuilderCopy() {
            return newBuilderFrom(this);
        }

        /**
         * Mutable form of ClientEvent. Offers set and merge for both nested messages, plain
         * setters for the scalars and payload, and buildUnchecked to produce the immutable event.
         */
        public static final class ClientEventBuilder
                extends GeneratedMessageLite.Builder
                implements ClientEventOrBuilder {

            /**
             * Uses the same bit layout as ClientEvent's own mask, so buildUnchecked can copy bits
             * one for one.
             */
            private int bitField0_;

            private MessageMetadata metadata_ = MessageMetadata.getDefaultInstance();

            private ClientIdentity identity_ = ClientIdentity.getDefaultInstance();

            private int type_;

            private int plugin_;

            private long timestamp_;

            private ByteString payload_ = ByteString.EMPTY;

            private int appType_;

            private ClientEventBuilder() {
                initBuilder();
            }

            private static ClientEventBuilder create() {
                return new ClientEventBuilder();
            }

            /**
             * Restores the starting values and clears all seven presence bits.
             */
            @Override
            public ClientEventBuilder clear() {
                super.clear();
                metadata_ = MessageMetadata.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                identity_ = ClientIdentity.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                plugin_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                timestamp_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                payload_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000020);
                appType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            /**
             * Builds a snapshot and merges it into a new builder, yielding an independent copy
             * with the same present fields.
             */
            @Override
            public ClientEventBuilder clone() {
                return create().mergeFromMessage(buildUnchecked());
            }

            @Override
            public ClientEvent getDefaultInstanceForType() {
                return ClientEvent.getDefaultInstance();
            }

            /**
             * Same result as buildPartial, as the event's isInitialized returns true
             * unconditionally.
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
             * Only ClientEvent is accepted; the cast throws for anything else.
             */
            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeFromMessage((ClientEvent) other);
            }

            public ClientEvent buildChecked() {
                ClientEvent result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * Copies all seven values and translates the presence bits; the result shares the
             * immutable nested messages and ByteString with the builder.
             */
            public ClientEvent buildUnchecked() {
                ClientEvent result = new ClientEvent(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.metadata_ = metadata_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.identity_ = identity_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.plugin_ = plugin_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.timestamp_ = timestamp_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.payload_ = payload_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.appType_ = appType_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Nested metadata and identity are merged field by field, while type, plugin,
             * timestamp, payload and appType overwrite ours only when present in the other event.
             */
            public ClientEventBuilder mergeFromMessage(ClientEvent other) {
                if (other == ClientEvent.getDefaultInstance()) return this;
                if (other.hasMetadata()) {
                    mergeMetadata(other.getMetadata());
                }
                if (other.hasIdentity()) {
                    mergeIdentity(other.getIdentity());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasPlugin()) {
                    setPlugin(other.getPlugin());
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasPayload()) {
                    setPayload(other.getPayload());
                }
                if (other.hasAppType()) {
                    setAppType(other.getAppType());
                }
                return this;
            }

            /**
             * Merges whatever was parsed, even on failure, before rethrowing.
             */
            @Override
            public ClientEventBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ClientEvent parsedMessage = null;
                try {
                    parsedMessage = ClientEvent.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ClientEvent) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFromMessage(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Returns the metadata currently held, which is the shared empty instance until one is
             * set or merged.
             */
            public MessageMetadata getMetadata() {
                return metadata_;
            }

            /**
             * Builds the given builder with buildChecked and replaces the metadata outright, with
             * no merge; later changes to that builder do not reach this one.
             */
            public ClientEventBuilder setMetadata(MessageMetadata.MessageMetadataBuilder builderForValue) {
                metadata_ = builderForValue.buildChecked();
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Merges into present, non-default metadata; otherwise the argument replaces what is
             * stored. The presence bit is set in both cases.
             */
            public ClientEventBuilder mergeMetadata(MessageMetadata value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        metadata_ != MessageMetadata.getDefaultInstance()) {
                    metadata_ =
                            MessageMetadata.newBuilderFrom(metadata_)
                                    .mergeFromMessage(value)
                                    .buildUnchecked();
                } else {
                    metadata_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Replaces the identity wholesale after refusing null; use mergeIdentity to combine
             * with an existing one.
             */
            public ClientEventBuilder setIdentity(ClientIdentity value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                identity_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * With identity guid G and token T already present, merging one that carries only
             * token U yields guid G and token U.
             */
            public ClientEventBuilder mergeIdentity(ClientIdentity value) {
                if (((bitField0_ & 0x00000002) == 0x00000002) &&
                        identity_ != ClientIdentity.getDefaultInstance()) {
                    identity_ =
                            ClientIdentity.newBuilderFrom(identity_)
                                    .mergeFromMessage(value)
                                    .buildUnchecked();
                } else {
                    identity_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Any int is stored; presence is marked even for 0, so a set zero is still written.
             */
            public ClientEventBuilder setType(int value) {
                bitField0_ |= 0x00000004;
                type_ = value;
                return this;
            }

            public ClientEventBuilder setPlugin(int value) {
                bitField0_ |= 0x00000008;
                plugin_ = value;
                return this;
            }

            /**
             * Accepts any long; values at or above 2 to the 63rd cannot occur, and negatives take
             * ten varint bytes.
             */
            public ClientEventBuilder setTimestamp(long value) {
                bitField0_ |= 0x00000010;
                timestamp_ = value;
                return this;
            }

            /**
             * Null is rejected before the bit is set, so a failed call leaves the builder
             * unchanged.
             */
            public ClientEventBuilder setPayload(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                payload_ = value;
                return this;
            }

            /**
             * Marks appType present and stores the value unchanged.
             */
            public ClientEventBuilder setAppType(int value) {
                bitField0_ |= 0x00000040;
                appType_ = value;
                return this;
            }

            private void initBuilder() {
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Holds a metadata message (field 1), two byte fields keyId and key (fields 2 and 3) and a
     * 64-bit keyExpiration (field 4).
     */
    public static final class KeyRecord extends GeneratedMessageLite
            implements KeyRecordOrBuilder {

        private static final long serialVersionUID = 0L;

        public static Parser<KeyRecord> PARSER =
                new AbstractParser<KeyRecord>() {
                    public KeyRecord parsePartialFrom(CodedInputStream input,
                                                      ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new KeyRecord(input, extensionRegistry);
                    }
                };
        /**
         * Shared empty record; merges recognise it by reference and skip it.
         */
        private static final KeyRecord DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new KeyRecord(true);
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Presence bits follow field order: 0x1 metadata, 0x2 keyId, 0x4 key, 0x8 keyExpiration.
         */
        private int bitField0_;
        private MessageMetadata metadata_;

        private ByteString keyId_;

        private ByteString key_;

        private long keyExpiration_;

        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        private KeyRecord(
                GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private KeyRecord(boolean noInit) {
        }

        public static KeyRecord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public KeyRecord getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        /**
         * Reads fields in any order; metadata repeats are merged, and for the other three fields
         * the last value read wins.
         */
        private KeyRecord(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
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
                        // Tag 10 is field 1, length-delimited; an earlier metadata is combined
                        // with the new one through a builder.
                        case 10: {
                            MessageMetadata.MessageMetadataBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = metadata_.toBuilderCopy();
                            }
                            metadata_ = input.readMessage(MessageMetadata.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage(metadata_);
                                metadata_ = subBuilder.buildUnchecked();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2, wire type 2; the bytes are taken as read.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            keyId_ = input.readBytes();
                            break;
                        }
                        // Tag 26 is field 3, wire type 2; a later occurrence replaces an earlier
                        // one.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            key_ = input.readBytes();
                            break;
                        }
                        // Tag 32 is field 4 as a varint, read as a signed 64-bit value.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            keyExpiration_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Hands the partial record back inside the exception for callers that want to keep
                // what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<KeyRecord> getParserForType() {
            return PARSER;
        }

        public boolean hasMetadata() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public MessageMetadata getMetadata() {
            return metadata_;
        }

        public boolean hasKeyId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public ByteString getKeyId() {
            return keyId_;
        }

        public boolean hasKey() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public ByteString getKey() {
            return key_;
        }

        public boolean hasKeyExpiration() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Reads 0 when the field is absent; only hasKeyExpiration separates that from an explicit
         * zero.
         */
        public long getKeyExpiration() {
            return keyExpiration_;
        }

        /**
         * Absent fields come back as empty metadata, empty byte strings and 0.
         */
        private void initFields() {
            metadata_ = MessageMetadata.getDefaultInstance();
            keyId_ = ByteString.EMPTY;
            key_ = ByteString.EMPTY;
            keyExpiration_ = 0L;
        }

        /**
         * Nothing is validated, so the cached answer is always 1, that is, true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Sizes are cached first; the four fields are then written in field order when
            // present.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, metadata_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, keyId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, key_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, keyExpiration_);
            }
        }

        /**
         * For a 16-byte keyId and a 32-byte key: (1 + 1 + 16) + (1 + 1 + 32) = 52 bytes; a
         * keyExpiration of 0 that is present adds 2 more.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, metadata_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, keyId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, key_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt64Size(4, keyExpiration_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Treats the whole stream as a single record.
         */
        public static KeyRecord parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        @Override
        public MessageLite.Builder newBuilderForType() {
            return newBuilderInstance();
        }

        @Override
        public MessageLite.Builder toBuilder() {
            return toBuilderCopy();
        }

        public static KeyRecordBuilder newBuilder() {
            return KeyRecordBuilder.create();
        }

        public KeyRecordBuilder newBuilderInstance() {
            return newBuilder();
        }

        /**
         * Seeds a builder with only the present fields of the prototype.
         */
        public static KeyRecordBuilder newBuilderFrom(KeyRecord prototype) {
            return newBuilder().mergeFromMessage(prototype);
        }

        public KeyRecordBuilder toBuilderCopy() {
            return newBuilderFrom(this);
        }

        /**
         * Mutable form of KeyRecord with merge for the metadata and plain setters for the rest.
         */
        public static final class KeyRecordBuilder
                extends GeneratedMessageLite.Builder
                implements KeyRecordOrBuilder {

            /**
             * Bit layout matches KeyRecord's mask so buildUnchecked copies bits directly.
             */
            private int bitField0_;

            private MessageMetadata metadata_ = MessageMetadata.getDefaultInstance();

            private ByteString keyId_ = ByteString.EMPTY;

            private ByteString key_ = ByteString.EMPTY;

            private long keyExpiration_;

            private KeyRecordBuilder() {
                initBuilder();
            }

            private static KeyRecordBuilder create() {
                return new KeyRecordBuilder();
            }

            /**
             * Resets all four fields and clears their presence bits.
             */
            @Override
            public KeyRecordBuilder clear() {
                super.clear();
                metadata_ = MessageMetadata.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                keyId_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                key_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);
                keyExpiration_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            /**
             * Produces an independent builder holding the same present fields.
             */
            @Override
            public KeyRecordBuilder clone() {
                return create().mergeFromMessage(buildUnchecked());
            }

            @Override
            public KeyRecord getDefaultInstanceForType() {
                return KeyRecord.getDefaultInstance();
            }

            @Override
            public MessageLite build() {
                return buildChecked();
            }

            @Override
            public MessageLite buildPartial() {
                return buildUnchecked();
            }

            /**
             * Throws ClassCastException when given anything other than a KeyRecord.
             */
            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeFromMessage((KeyRecord) other);
            }

            public KeyRecord buildChecked() {
                KeyRecord result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * Copies all values whatever their bits and carries the bits over, so an unset key
             * reaches the record as ByteString.EMPTY with hasKey false.
             */
            public KeyRecord buildUnchecked() {
                KeyRecord result = new KeyRecord(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.metadata_ = metadata_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.keyId_ = keyId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.key_ = key_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.keyExpiration_ = keyExpiration_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Metadata is merged; keyId, key and keyExpiration overwrite only when the other
             * record has them.
             */
            public KeyRecordBuilder mergeFromMessage(KeyRecord other) {
                if (other == KeyRecord.getDefaultInstance()) return this;
                if (other.hasMetadata()) {
                    mergeMetadata(other.getMetadata());
                }
                if (other.hasKeyId()) {
                    setKeyId(other.getKeyId());
                }
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasKeyExpiration()) {
                    setKeyExpiration(other.getKeyExpiration());
                }
                return this;
            }

            /**
             * On a parse error the partial record is merged before the exception propagates.
             */
            @Override
            public KeyRecordBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                KeyRecord parsedMessage = null;
                try {
                    parsedMessage = KeyRecord.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (KeyRecord) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFromMessage(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Combines with existing non-default metadata; otherwise stores the argument directly.
             */
            public KeyRecordBuilder mergeMetadata(MessageMetadata value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        metadata_ != MessageMetadata.getDefaultInstance()) {
                    metadata_ =
                            MessageMetadata.newBuilderFrom(metadata_)
                                    .mergeFromMessage(value)
                                    .buildUnchecked();
                } else {
                    metadata_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Null is refused; an empty ByteString marks keyId present and is written as two
             * bytes.
             */
            public KeyRecordBuilder setKeyId(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                keyId_ = value;
                return this;
            }

            /**
             * The key bytes are stored by reference; ByteString is immutable, so later changes to
             * a caller's source array cannot alter it.
             */
            public KeyRecordBuilder setKey(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                key_ = value;
                return this;
            }

            /**
             * No check is made on the value; 0 and negatives are stored and marked present.
             */
            public KeyRecordBuilder setKeyExpiration(long value) {
                bitField0_ |= 0x00000008;
                keyExpiration_ = value;
                return this;
            }

            private void initBuilder() {
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Combines a metadata message (field 1), a client identity (field 2) and an oldKeyId byte
     * field (field 3).
     */
    public static final class KeyRotation extends GeneratedMessageLite
            implements KeyRotationOrBuilder {

        private static final long serialVersionUID = 0L;

        public static Parser<KeyRotation> PARSER =
                new AbstractParser<KeyRotation>() {
                    public KeyRotation parsePartialFrom(CodedInputStream input,
                                                        ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new KeyRotation(input, extensionRegistry);
                    }
                };
        /**
         * Shared empty rotation used as the default and as the skip sentinel in merges.
         */
        private static final KeyRotation DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new KeyRotation(true);
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Presence bits: 0x1 metadata, 0x2 identity, 0x4 oldKeyId.
         */
        private int bitField0_;
        private MessageMetadata metadata_;

        private ClientIdentity identity_;

        private ByteString oldKeyId_;

        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        private KeyRotation(
                GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private KeyRotation(boolean noInit) {
        }

        public static KeyRotation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public KeyRotation getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        /**
         * Reads tags until end of input; nested messages merge on repeat and oldKeyId keeps the
         * last value.
         */
        private KeyRotation(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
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
                        // Tag 10 is field 1; a second metadata is merged into the first rather
                        // than replacing it.
                        case 10: {
                            MessageMetadata.MessageMetadataBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = metadata_.toBuilderCopy();
                            }
                            metadata_ = input.readMessage(MessageMetadata.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage(metadata_);
                                metadata_ = subBuilder.buildUnchecked();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2; a second identity merges into the first, so fields
                        // absent from the second keep their earlier values.
                        case 18: {
                            ClientIdentity.ClientIdentityBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = identity_.toBuilderCopy();
                            }
                            identity_ = input.readMessage(ClientIdentity.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage(identity_);
                                identity_ = subBuilder.buildUnchecked();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 26 is field 3, length-delimited; the last occurrence wins.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            oldKeyId_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial rotation rides on the exception so callers can recover fields
                // already read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<KeyRotation> getParserForType() {
            return PARSER;
        }

        public boolean hasMetadata() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public MessageMetadata getMetadata() {
            return metadata_;
        }

        public boolean hasIdentity() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public ClientIdentity getIdentity() {
            return identity_;
        }

        public boolean hasOldKeyId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public ByteString getOldKeyId() {
            return oldKeyId_;
        }

        /**
         * Absent fields read as the empty metadata, the empty identity and an empty byte string.
         */
        private void initFields() {
            metadata_ = MessageMetadata.getDefaultInstance();
            identity_ = ClientIdentity.getDefaultInstance();
            oldKeyId_ = ByteString.EMPTY;
        }

        /**
         * Returns true in all cases; the first call caches 1.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes metadata, identity and oldKeyId in field order after caching sizes.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, metadata_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, identity_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, oldKeyId_);
            }
        }

        /**
         * Example: metadata with an 8-byte messageId is 10 bytes inside, 12 with tag and length;
         * an empty identity that is present adds 2; a 4-byte oldKeyId adds 6; total 20.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, metadata_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, identity_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, oldKeyId_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Consumes the whole stream as one rotation message.
         */
        public static KeyRotation parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        @Override
        public MessageLite.Builder newBuilderForType() {
            return newBuilderInstance();
        }

        @Override
        public MessageLite.Builder toBuilder() {
            return toBuilderCopy();
        }

        public static KeyRotationBuilder newBuilder() {
            return KeyRotationBuilder.create();
        }

        public KeyRotationBuilder newBuilderInstance() {
            return newBuilder();
        }

        /**
         * Copies only present fields of the prototype into a new builder.
         */
        public static KeyRotationBuilder newBuilderFrom(KeyRotation prototype) {
            return newBuilder().mergeFromMessage(prototype);
        }

        public KeyRotationBuilder toBuilderCopy() {
            return newBuilderFrom(this);
        }

        /**
         * Mutable form of KeyRotation with set and merge for both nested messages and a setter for
         * oldKeyId.
         */
        public static final class KeyRotationBuilder
                extends GeneratedMessageLite.Builder
                implements KeyRotationOrBuilder {

            /**
             * Same bit layout as KeyRotation, so bits copy across one for one on build.
             */
            private int bitField0_;

            private MessageMetadata metadata_ = MessageMetadata.getDefaultInstance();

            private ClientIdentity identity_ = ClientIdentity.getDefaultInstance();

            private ByteString oldKeyId_ = ByteString.EMPTY;

            private KeyRotationBuilder() {
                initBuilder();
            }

            private static KeyRotationBuilder create() {
                return new KeyRotationBuilder();
            }

            /**
             * Clears all three fields and their presence bits.
             */
            @Override
            public KeyRotationBuilder clear() {
                super.clear();
                metadata_ = MessageMetadata.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                identity_ = ClientIdentity.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                oldKeyId_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Independent copy of this builder's present fields.
             */
            @Override
            public KeyRotationBuilder clone() {
                return create().mergeFromMessage(buildUnchecked());
            }

            @Override
            public KeyRotation getDefaultInstanceForType() {
                return KeyRotation.getDefaultInstance();
            }

            @Override
            public MessageLite build() {
                return buildChecked();
            }

            @Override
            public MessageLite buildPartial() {
                return buildUnchecked();
            }

            /**
             * Casts the argument, so only KeyRotation instances are accepted.
             */
            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeFromMessage((KeyRotation) other);
            }

            public KeyRotation buildChecked() {
                KeyRotation result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * All three values and the presence bits are copied; references to the immutable
             * nested messages are shared.
             */
            public KeyRotation buildUnchecked() {
                KeyRotation result = new KeyRotation(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.metadata_ = metadata_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.identity_ = identity_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.oldKeyId_ = oldKeyId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Metadata and identity are merged; oldKeyId overwrites only when present in the other
             * message.
             */
            public KeyRotationBuilder mergeFromMessage(KeyRotation other) {
                if (other == KeyRotation.getDefaultInstance()) return this;
                if (other.hasMetadata()) {
                    mergeMetadata(other.getMetadata());
                }
                if (other.hasIdentity()) {
                    mergeIdentity(other.getIdentity());
                }
                if (other.hasOldKeyId()) {
                    setOldKeyId(other.getOldKeyId());
                }
                return this;
            }

            /**
             * Fields parsed before a failure reach this builder before the exception does.
             */
            @Override
            public KeyRotationBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                KeyRotation parsedMessage = null;
                try {
                    parsedMessage = KeyRotation.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (KeyRotation) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFromMessage(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Replaces the metadata with the built value instead of merging; the argument builder
             * can be reused without affecting this one.
             */
            public KeyRotationBuilder setMetadata(MessageMetadata.MessageMetadataBuilder builderForValue) {
                metadata_ = builderForValue.buildChecked();
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Merges into existing non-default metadata; otherwise takes the argument as is.
             */
            public KeyRotationBuilder mergeMetadata(MessageMetadata value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        metadata_ != MessageMetadata.getDefaultInstance()) {
                    metadata_ =
                            MessageMetadata.newBuilderFrom(metadata_)
                                    .mergeFromMessage(value)
                                    .buildUnchecked();
                } else {
                    metadata_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Refuses null and replaces any identity already held.
             */
            public KeyRotationBuilder setIdentity(ClientIdentity value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                identity_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Merges field by field into a present, non-default identity; otherwise the argument
             * is stored directly.
             */
            public KeyRotationBuilder mergeIdentity(ClientIdentity value) {
                if (((bitField0_ & 0x00000002) == 0x00000002) &&
                        identity_ != ClientIdentity.getDefaultInstance()) {
                    identity_ =
                            ClientIdentity.newBuilderFrom(identity_)
                                    .mergeFromMessage(value)
                                    .buildUnchecked();
                } else {
                    identity_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * Null is rejected; any byte string, including an empty one, marks oldKeyId present.
             */
            public KeyRotationBuilder setOldKeyId(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                oldKeyId_ = value;
                return this;
            }

            private void initBuilder() {
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * A single optional byte field, messageId (field 1), nested inside the envelope, event, record
     * and rotation messages.
     */
    public static final class MessageMetadata extends GeneratedMessageLite
            implements MessageMetadataOrBuilder {

        private static final long serialVersionUID = 0L;

        public static Parser<MessageMetadata> PARSER =
                new AbstractParser<MessageMetadata>() {
                    public MessageMetadata parsePartialFrom(CodedInputStream input,
                                                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new MessageMetadata(input, extensionRegistry);
                    }
                };
        /**
         * Shared empty metadata; the outer builders compare against it by reference to decide
         * between merging and replacing.
         */
        private static final MessageMetadata DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new MessageMetadata(true);
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Only bit 0x1 is used, marking messageId present.
         */
        private int bitField0_;
        private ByteString messageId_;

        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        private MessageMetadata(
                GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private MessageMetadata(boolean noInit) {
        }

        public static MessageMetadata getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public MessageMetadata getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        /**
         * Reads tags until end of input; unknown fields are skipped and messageId keeps the last
         * value read.
         */
        private MessageMetadata(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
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
                        // Tag 10 is field 1, length-delimited; a repeated messageId replaces the
                        // previous one, which is what makes outer merges favour the later id.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            messageId_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial metadata travels with the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<MessageMetadata> getParserForType() {
            return PARSER;
        }

        public boolean hasMessageId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns ByteString.EMPTY when absent; hasMessageId tells absent from explicitly empty.
         */
        public ByteString getMessageId() {
            return messageId_;
        }

        private void initFields() {
            messageId_ = ByteString.EMPTY;
        }

        /**
         * Always true, cached as 1 after the first call.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes messageId only when its bit is set; an unset id produces zero bytes.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, messageId_);
            }
        }

        /**
         * A 16-byte messageId gives 1 + 1 + 16 = 18; a present but empty id gives 2; no id gives
         * 0.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, messageId_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the full stream as one metadata message.
         */
        public static MessageMetadata parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        @Override
        public MessageLite.Builder newBuilderForType() {
            return newBuilderInstance();
        }

        @Override
        public MessageLite.Builder toBuilder() {
            return toBuilderCopy();
        }

        public static MessageMetadataBuilder newBuilder() {
            return MessageMetadataBuilder.create();
        }

        public MessageMetadataBuilder newBuilderInstance() {
            return newBuilder();
        }

        /**
         * A new builder holding the prototype's messageId if it has one.
         */
        public static MessageMetadataBuilder newBuilderFrom(MessageMetadata prototype) {
            return newBuilder().mergeFromMessage(prototype);
        }

        public MessageMetadataBuilder toBuilderCopy() {
            return newBuilderFrom(this);
        }

        /**
         * Mutable form of MessageMetadata; the outer builders use it, through newBuilderFrom,
         * mergeFromMessage and buildUnchecked, to merge nested metadata.
         */
        public static final class MessageMetadataBuilder
                extends GeneratedMessageLite.Builder
                implements MessageMetadataOrBuilder {

            private int bitField0_;

            private ByteString messageId_ = ByteString.EMPTY;

            private MessageMetadataBuilder() {
                initBuilder();
            }

            private static MessageMetadataBuilder create() {
                return new MessageMetadataBuilder();
            }

            /**
             * Resets messageId to empty and clears its presence bit.
             */
            @Override
            public MessageMetadataBuilder clear() {
                super.clear();
                messageId_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Copies the current state into a new builder by building and merging.
             */
            @Override
            public MessageMetadataBuilder clone() {
                return create().mergeFromMessage(buildUnchecked());
            }

            @Override
            public MessageMetadata getDefaultInstanceForType() {
                return MessageMetadata.getDefaultInstance();
            }

            @Override
            public MessageLite build() {
                return buildChecked();
            }

            @Override
            public MessageLite buildPartial() {
                return buildUnchecked();
            }

            /**
             * Only MessageMetadata may be passed; other types fail the cast.
             */
            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeFromMessage((MessageMetadata) other);
            }

            public MessageMetadata buildChecked() {
                MessageMetadata result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * Copies messageId and its presence bit into a new immutable message.
             */
            public MessageMetadata buildUnchecked() {
                MessageMetadata result = new MessageMetadata(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.messageId_ = messageId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * A present messageId in the other message replaces ours; the default instance is
             * skipped by reference.
             */
            public MessageMetadataBuilder mergeFromMessage(MessageMetadata other) {
                if (other == MessageMetadata.getDefaultInstance()) return this;
                if (other.hasMessageId()) {
                    setMessageId(other.getMessageId());
                }
                return this;
            }

            /**
             * Partly read metadata is merged before a parse exception propagates.
             */
            @Override
            public MessageMetadataBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                MessageMetadata parsedMessage = null;
                try {
                    parsedMessage = MessageMetadata.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MessageMetadata) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFromMessage(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Null is refused; the stored ByteString is immutable, so sharing it with callers is
             * harmless.
             */
            public MessageMetadataBuilder setMessageId(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                messageId_ = value;
                return this;
            }

            private void initBuilder() {
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Holds ten optional fields: eight byte fields, a BrowserType enum (field 5) and a 32-bit int
     * (field 6), numbered 1 to 10 in declaration order.
     */
    public static final class ClientIdentity extends GeneratedMessageLite
            implements ClientIdentityOrBuilder {

        private static final long serialVersionUID = 0L;

        public static Parser<ClientIdentity> PARSER =
                new AbstractParser<ClientIdentity>() {
                    public ClientIdentity parsePartialFrom(CodedInputStream input,
                                                           ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ClientIdentity(input, extensionRegistry);
                    }
                };
        /**
         * Shared empty identity; outer builders compare against it before deciding to merge.
         */
        private static final ClientIdentity DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ClientIdentity(true);
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Presence bits rise with field number, 0x001 for field 1 up to 0x200 for field 10, so bit
         * 1 shifted left by (field minus 1) gives a field's mask.
         */
        private int bitField0_;
        private ByteString guid_;

        private ByteString uuid_;

        private ByteString token_;

        private ByteString auid_;

        /**
         * Holds a constant only when the wire number was known; unknown numbers never reach this
         * field.
         */
        private BrowserType browserType_;

        /**
         * A plain int, so any 32-bit value is kept as read.
         */
        private int tokenVerified_;

        private ByteString ipAddress_;

        private ByteString userid_;

        private ByteString product_;

        private ByteString version_;

        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        private ClientIdentity(
                GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ClientIdentity(boolean noInit) {
        }

        public static ClientIdentity getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public ClientIdentity getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        /**
         * Reads all ten fields in any order; byte and scalar fields keep the last value read.
         */
        private ClientIdentity(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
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
                        // Tag 10 is field 1, wire type 2; the tags for fields 2, 3 and 4 follow as
                        // 18, 26 and 34.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            guid_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            uuid_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            token_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            auid_ = input.readBytes();
                            break;
                        }
                        // Tag 40 is field 5 as a varint, mapped through BrowserType.valueOf before
                        // storing.
                        case 40: {
                            int rawValue = input.readEnum();
                            BrowserType value = BrowserType.valueOf(rawValue);
                            // Unknown enum numbers are skipped.
                            if (value == null) {
                                // The number has been consumed by readEnum, so skipping here
                                // discards it and leaves browserType unset.
                                break;
                            }
                            bitField0_ |= 0x00000010;
                            browserType_ = value;
                            break;
                        }
                        // Tag 48 is field 6, read as a signed 32-bit varint.
                        case 48: {
                            bitField0_ |= 0x00000020;
                            tokenVerified_ = input.readInt32();
                            break;
                        }
                        // Tag 58 is field 7; fields 8, 9 and 10 follow as tags 66, 74 and 82, each
                        // adding 8.
                        case 58: {
                            bitField0_ |= 0x00000040;
                            ipAddress_ = input.readBytes();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            userid_ = input.readBytes();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000100;
                            product_ = input.readBytes();
                            break;
                        }
                        case 82: {
                            bitField0_ |= 0x00000200;
                            version_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Partially read identity travels out with the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ClientIdentity> getParserForType() {
            return PARSER;
        }

        public boolean hasGuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public ByteString getGuid() {
            return guid_;
        }

        public boolean hasUuid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public ByteString getUuid() {
            return uuid_;
        }

        public boolean hasToken() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public ByteString getToken() {
            return token_;
        }

        public boolean hasAuid() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public ByteString getAuid() {
            return auid_;
        }

        public boolean hasBrowserType() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Returns CHROME when the field is absent, because initFields stores CHROME;
         * hasBrowserType distinguishes absent from an explicit CHROME.
         */
        public BrowserType getBrowserType() {
            return browserType_;
        }

        public boolean hasTokenVerified() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public int getTokenVerified() {
            return tokenVerified_;
        }

        public boolean hasIpAddress() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public ByteString getIpAddress() {
            return ipAddress_;
        }

        public boolean hasUserid() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public ByteString getUserid() {
            return userid_;
        }

        public boolean hasProduct() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        public ByteString getProduct() {
            return product_;
        }

        public boolean hasVersion() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        public ByteString getVersion() {
            return version_;
        }

        /**
         * Absent fields read as empty byte strings, CHROME and 0.
         */
        private void initFields() {
            guid_ = ByteString.EMPTY;
            uuid_ = ByteString.EMPTY;
            token_ = ByteString.EMPTY;
            auid_ = ByteString.EMPTY;
            browserType_ = BrowserType.CHROME;
            tokenVerified_ = 0;
            ipAddress_ = ByteString.EMPTY;
            userid_ = ByteString.EMPTY;
            product_ = ByteString.EMPTY;
            version_ = ByteString.EMPTY;
        }

        /**
         * Always true; the value is cached as 1 on the first call.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Sizes are cached before anything is written; fields then go out in order 1 to 10,
            // each only when its bit is set.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, guid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, uuid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, token_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, auid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // The enum is written as its number through writeInt32; all seven numbers fit in
                // one varint byte.
                output.writeInt32(5, browserType_.getNumber());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, tokenVerified_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, ipAddress_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, userid_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, product_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(10, version_);
            }
        }

        /**
         * Example: browserType FIREFOX costs 2 bytes; tokenVerified of -1 costs 11, one tag byte
         * plus a ten-byte varint, because negative int32 values are sign-extended; a 4-byte
         * ipAddress costs 6.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, guid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, uuid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, token_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, auid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, browserType_.getNumber());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(6, tokenVerified_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(7, ipAddress_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(8, userid_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeBytesSize(9, product_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeBytesSize(10, version_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the entire stream as one identity.
         */
        public static ClientIdentity parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        @Override
        public MessageLite.Builder newBuilderForType() {
            return newBuilderInstance();
        }

        @Override
        public MessageLite.Builder toBuilder() {
            return toBuilderCopy();
        }

        public static ClientIdentityBuilder newBuilder() {
            return ClientIdentityBuilder.create();
        }

        public ClientIdentityBuilder newBuilderInstance() {
            return newBuilder();
        }

        /**
         * Seeds a builder with the prototype's present fields; used by the outer builders when
         * merging identities.
         */
        public static ClientIdentityBuilder newBuilderFrom(ClientIdentity prototype) {
            return newBuilder().mergeFromMessage(prototype);
        }

        public ClientIdentityBuilder toBuilderCopy() {
            return newBuilderFrom(this);
        }

        /**
         * Mutable form of ClientIdentity with a setter for each of the ten fields; outer builders
         * use it to merge nested identities.
         */
        public static final class ClientIdentityBuilder
                extends GeneratedMessageLite.Builder
                implements ClientIdentityOrBuilder {

            /**
             * Same bit layout as the message: bit 1 shifted left by (field number minus 1).
             */
            private int bitField0_;

            private ByteString guid_ = ByteString.EMPTY;

            private ByteString uuid_ = ByteString.EMPTY;

            private ByteString token_ = ByteString.EMPTY;

            private ByteString auid_ = ByteString.EMPTY;

            /**
             * Starts at CHROME so an unset browser type builds to the same value the parser would
             * leave.
             */
            private BrowserType browserType_ = BrowserType.CHROME;

            private int tokenVerified_;

            private ByteString ipAddress_ = ByteString.EMPTY;

            private ByteString userid_ = ByteString.EMPTY;

            private ByteString product_ = ByteString.EMPTY;

            private ByteString version_ = ByteString.EMPTY;

            private ClientIdentityBuilder() {
                initBuilder();
            }

            private static ClientIdentityBuilder create() {
                return new ClientIdentityBuilder();
            }

            /**
             * Returns all ten fields to their starting values and clears every presence bit.
             */
            @Override
            public ClientIdentityBuilder clear() {
                super.clear();
                guid_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                uuid_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                token_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);
                auid_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000008);
                browserType_ = BrowserType.CHROME;
                bitField0_ = (bitField0_ & ~0x00000010);
                tokenVerified_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                ipAddress_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000040);
                userid_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000080);
                product_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000100);
                version_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            /**
             * Independent builder holding the same present fields as this one.
             */
            @Override
            public ClientIdentityBuilder clone() {
                return create().mergeFromMessage(buildUnchecked());
            }

            @Override
            public ClientIdentity getDefaultInstanceForType() {
                return ClientIdentity.getDefaultInstance();
            }

            @Override
            public MessageLite build() {
                return buildChecked();
            }

            @Override
            public MessageLite buildPartial() {
                return buildUnchecked();
            }

            /**
             * Only ClientIdentity is accepted; other types fail the cast.
             */
            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeFromMessage((ClientIdentity) other);
            }

            public ClientIdentity buildChecked() {
                ClientIdentity result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * Copies all ten values and translates the presence bits so has methods on the result
             * match this builder.
             */
            public ClientIdentity buildUnchecked() {
                ClientIdentity result = new ClientIdentity(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.guid_ = guid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.uuid_ = uuid_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.token_ = token_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.auid_ = auid_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.browserType_ = browserType_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.tokenVerified_ = tokenVerified_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.ipAddress_ = ipAddress_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.userid_ = userid_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.product_ = product_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.version_ = version_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Every field here is scalar, enum or bytes, so a merge overwrites each field present
             * in the other identity and leaves the rest; a default-instance argument is skipped by
             * reference.
             */
            public ClientIdentityBuilder mergeFromMessage(ClientIdentity other) {
                if (other == ClientIdentity.getDefaultInstance()) return this;
                if (other.hasGuid()) {
                    setGuid(other.getGuid());
                }
                if (other.hasUuid()) {
                    setUuid(other.getUuid());
                }
                if (other.hasToken()) {
                    setToken(other.getToken());
                }
                if (other.hasAuid()) {
                    setAuid(other.getAuid());
                }
                if (other.hasBrowserType()) {
                    setBrowserType(other.getBrowserType());
                }
                if (other.hasTokenVerified()) {
                    setTokenVerified(other.getTokenVerified());
                }
                if (other.hasIpAddress()) {
                    setIpAddress(other.getIpAddress());
                }
                if (other.hasUserid()) {
                    setUserid(other.getUserid());
                }
                if (other.hasProduct()) {
                    setProduct(other.getProduct());
                }
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                return this;
            }

            /**
             * Fields read before a parse error are merged before the error propagates.
             */
            @Override
            public ClientIdentityBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ClientIdentity parsedMessage = null;
                try {
                    parsedMessage = ClientIdentity.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ClientIdentity) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFromMessage(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Null is refused; an empty guid still marks the field present and is written as two
             * bytes.
             */
            public ClientIdentityBuilder setGuid(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                guid_ = value;
                return this;
            }

            public ClientIdentityBuilder setUuid(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                uuid_ = value;
                return this;
            }

            public ClientIdentityBuilder setToken(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                token_ = value;
                return this;
            }

            public ClientIdentityBuilder setAuid(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                auid_ = value;
                return this;
            }

            /**
             * Null is refused so writeTo can always call getNumber on the stored constant.
             */
            public ClientIdentityBuilder setBrowserType(BrowserType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                browserType_ = value;
                return this;
            }

            /**
             * Any int is accepted; negatives cost ten varint bytes when written.
             */
            public ClientIdentityBuilder setTokenVerified(int value) {
                bitField0_ |= 0x00000020;
                tokenVerified_ = value;
                return this;
            }

            /**
             * Stores the bytes as given; their format is not checked here.
             */
            public ClientIdentityBuilder setIpAddress(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                ipAddress_ = value;
                return this;
            }

            public ClientIdentityBuilder setUserid(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                userid_ = value;
                return this;
            }

            public ClientIdentityBuilder setProduct(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                product_ = value;
                return this;
            }

            /**
             * Refuses null, sets bit 0x200 and stores the bytes.
             */
            public ClientIdentityBuilder setVersion(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                version_ = value;
                return this;
            }

            private void initBuilder() {
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        /**
         * Browser kinds carried in field 5 of ClientIdentity; each constant maps to one wire
         * number from 0 to 6.
         */
        public enum BrowserType
                implements Internal.EnumLite {

            /**
             * Only the second constructor argument becomes the wire number; the first is dropped.
             */
            CHROME(0, 0),

            FIREFOX(1, 1),

            IE(2, 2),

            OPERA(3, 3),

            SAFAR(4, 4),

            PRODUCTS(5, 5),

            VIDEO(6, 6),

            ;

            /**
             * Int mirrors of the wire numbers; the declaration order differs from the numbering,
             * but each value matches its constant.
             */
            public static final int CHROME_VALUE = 0;
            public static final int FIREFOX_VALUE = 1;
            public static final int IE_VALUE = 2;
            public static final int OPERA_VALUE = 3;
            public static final int PRODUCTS_VALUE = 5;
            public static final int SAFAR_VALUE = 4;
            public static final int VIDEO_VALUE = 6;

            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for numbers outside 0 to 6, which makes the parser skip the field.
             */
            public static BrowserType valueOf(int value) {
                switch (value) {
                    case 0:
                        return CHROME;
                    case 1:
                        return FIREFOX;
                    case 2:
                        return IE;
                    case 3:
                        return OPERA;
                    case 4:
                        return SAFAR;
                    case 5:
                        return PRODUCTS;
                    case 6:
                        return VIDEO;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<BrowserType>
            internalGetValueMap() {
                return VALUE_MAP;
            }

            /**
             * Delegates to valueOf, so it shares the null result for unknown numbers.
             */
            private static Internal.EnumLiteMap<BrowserType>
                    VALUE_MAP =
                    new Internal.EnumLiteMap<BrowserType>() {
                        public BrowserType findValueByNumber(int number) {
                            return BrowserType.valueOf(number);
                        }
                    };

            private final int value;

            /**
             * Keeps only the wire number.
             */
            BrowserType(int index, int value) {
                this.value = value;
            }
        }
    }
}
