/*
 * Defines four protocol-buffer lite messages that nest into one another. PhoneNumber carries one
 * string at field 1. PhoneRequest and Feedback each wrap a PhoneNumber at field 1, and Feedback
 * adds a string at field 2 and a boolean at field 3. FeedbackResult wraps a whole Feedback at
 * field 1 with a string at field 2. Each message has a builder that gathers values and presence
 * bits and copies them into a new message on build. Decoding goes through each static parser into
 * a private stream constructor, and encoding goes through getSerializedSize and writeTo, both of
 * which test the same presence bits.
 */
package ua.ixrorex.ams.pro.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Acts only as a namespace: every message, builder, parser and interface here is a static nested
 * member, so callers write FeedbackProto.Feedback, FeedbackProto.PhoneNumber and so on.
 */
public final class FeedbackProto {

    /**
     * After build or parse, fields change only in getMessageBytes, which swaps a String for its
     * UTF-8 bytes and keeps the content. Presence lives in bitField0_: bit 1 is number, bit 2 is
     * message and bit 4 is askForFeedBack.
     */
    public static final class Feedback extends com.google.protobuf.GeneratedMessageLite implements FeedbackOrBuilder {

        /**
         * The parser is declared as a raw AbstractParser, so parsePartialFrom returns Object. Each
         * parse builds a fresh Feedback through the private stream constructor, and the library's
         * parseFrom overloads reach it through parsePartialFrom.
         */
        public static com.google.protobuf.Parser<Feedback> parser = new com.google.protobuf.AbstractParser() {

            @Override
            public Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseMessage(input, extensionRegistry);
            }

            public Feedback parseMessage(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Feedback(input, extensionRegistry);
            }
        };

        /**
         * Built with the no-init constructor, which leaves every field null. The static block
         * below must therefore run initFields before the instance is read. The merge methods
         * compare against this exact object to skip empty input.
         */
        private static final Feedback defaultInstance = new Feedback(true);
        private static final long serialVersionUID = 0L;
        /**
         * Bit 1, 2 and 4 mark number, message and askForFeedBack as present. hasX, writeTo and
         * getSerializedSize read only these bits, never the field values.
         */
        private int bitField0_;

        static {
            defaultInstance.initFields();
        }

        /**
         * Mutable staging area for a Feedback. Every setter or merge sets the matching bit in
         * bitField0 along with the value, and clear resets both, so a value and its bit must
         * always be changed together.
         */
        public static final class FeedbackBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements FeedbackOrBuilder {

            /**
             * Uses the same bit layout as the message's bitField0_; buildUnchecked copies it bit
             * by bit.
             */
            private int bitField0;

            private void initFields() {
            }

            /**
             * Private, so outside code gets a builder only through Feedback.newBuilder,
             * newBuilderFrom or toBuilderCopy.
             */
            private static FeedbackBuilder newBuilder() {
                return new FeedbackBuilder();
            }

            @Override
            public FeedbackBuilder clear() {
                // -2, -3 and -5 are ~1, ~2 and ~4, so each AND clears exactly one presence bit.
                // Starting from 7 (all set), the three steps leave 6, then 4, then 0.
                super.clear();
                number = ua.ixrorex.ams.pro.messages.FeedbackProto.PhoneNumber.getDefaultInstance();
                bitField0 &= -2;
                message = "";
                bitField0 &= -3;
                askForFeedBack = false;
                bitField0 &= -5;
                return this;
            }

            @Override
            public FeedbackBuilder clone() {
                // Snapshots this builder into a message, then merges it into a new builder.
                // Merging copies only fields whose bits are set, so the clone ends up with the
                // same bits and values. Nested PhoneNumber references are shared, not rebuilt.
                return newBuilder().mergeFeedback(buildUnchecked());
            }

            public Feedback getDefaultInstanceForType() {
                return Feedback.getDefaultInstance();
            }

            /**
             * Skips the initialization check. For Feedback the result is the same as build,
             * because isInitialized always returns true.
             */
            public com.google.protobuf.MessageLite buildPartial() {
                return buildUnchecked();
            }

            public com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // Casts to Feedback, so passing any other message type throws ClassCastException
                // before anything is merged.
                return mergeFeedback((Feedback) other);
            }

            /**
             * The check runs on the finished message rather than on the builder.
             * Feedback.isInitialized always returns true, so this branch never throws here.
             */
            public Feedback buildChecked() {
                Feedback result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Values are copied whether or not their bit is set, so unset fields carry the
             * builder's defaults; only the bits decide what hasX reports and what is written. For
             * example, if only setAskForFeedBack(true) ran, bitField0 is 4, so the result gets
             * bitField0_ 4, the default PhoneNumber, the default message and true. The builder
             * keeps its own state afterwards.
             */
            public Feedback buildUnchecked() {
                Feedback result = new Feedback(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.number_ = number;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.message_ = message;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.askForFeedBack_ = askForFeedBack;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public FeedbackBuilder mergeFeedback(Feedback other) {
                // Identity with the default instance is only a shortcut. An empty but distinct
                // Feedback still reaches the checks below and changes nothing, because all of its
                // bits are clear.
                if (other == Feedback.getDefaultInstance()) {
                    return this;
                }
                // number merges field by field through mergeNumber, while message and
                // askForFeedBack below replace whatever the builder held.
                if (other.hasNumber()) {
                    mergeNumber(other.getNumber());
                }
                if (other.hasMessage()) {
                    // The stored object is copied as it is, either a String or a ByteString, so
                    // the builder may end up holding raw bytes from a parsed message.
                    bitField0 |= 2;
                    message = other.message_;
                }
                if (other.hasAskForFeedBack()) {
                    setAskForFeedBack(other.getAskForFeedBack());
                }
                return this;
            }

            /**
             * No field is checked, so a builder always counts as complete.
             */
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public FeedbackBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                Feedback parsedMessage = null;
                try {
                    parsedMessage = Feedback.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Feedback) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFeedback(parsedMessage);
                    }
                }
                return this;
            }

            private PhoneNumber number;

            /**
             * Holds a String when set from the builder defaults, or a ByteString when copied from
             * a parsed message.
             */
            private Object message;

            private boolean askForFeedBack;

            /**
             * Fields start at their defaults here; initFields is empty, so these two assignments
             * are what keep number and message from being null.
             */
            private FeedbackBuilder() {
                number = ua.ixrorex.ams.pro.messages.FeedbackProto.PhoneNumber.getDefaultInstance();
                message = "";
                initFields();
            }

            /**
             * Merges only when a non-default number is already present; otherwise the incoming
             * value replaces it. For example, if the current number has its string set and value
             * has none, mergePhoneNumber keeps the string and the rebuilt PhoneNumber holds it.
             * The bit is set even when value is the default instance.
             */
            public FeedbackBuilder mergeNumber(PhoneNumber value) {
                if ((((bitField0 & 1) == 1)) && (number != ua.ixrorex.ams.pro.messages.FeedbackProto.PhoneNumber.getDefaultInstance())) {
                    number = ua.ixrorex.ams.pro.messages.FeedbackProto.PhoneNumber.newBuilderFrom(number).mergePhoneNumber(value).buildUnchecked();
                } else {
                    number = value;
                }
                bitField0 |= 1;
                return this;
            }

            /**
             * The bit is set even for false, so hasAskForFeedBack then returns true and writeTo
             * emits field 3 with value false.
             */
            public FeedbackBuilder setAskForFeedBack(boolean value) {
                bitField0 |= 4;
                askForFeedBack = value;
                return this;
            }
        }

        @Override
        public com.google.protobuf.MessageLite.Builder newBuilderForType() {
            // Returns a fresh empty builder, typed as the library's builder interface for generic
            // callers.
            return createBuilder();
        }

        @Override
        public com.google.protobuf.MessageLite.Builder toBuilder() {
            // The copy is made through newBuilderFrom, so only fields whose bits are set come
            // across; unset fields start at the builder defaults.
            return toBuilderCopy();
        }

        /**
         * Leaves every field and bit at Java defaults; buildUnchecked assigns them right after
         * this returns.
         */
        private Feedback(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for defaultInstance. Fields stay null until the static block runs initFields.
         */
        private Feedback(boolean noInit) {
        }

        public static Feedback getDefaultInstance() {
            return defaultInstance;
        }

        public Feedback getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        /**
         * initFields runs first so that absent fields read as defaults; fields are then filled as
         * their tags arrive. A later occurrence of field 2 or 3 overwrites the earlier value.
         */
        private Feedback(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                // Tag 0 ends the input; an unknown tag that cannot be skipped ends it too.
                while (!done) {
                    int tag = input.readTag();
                    // Java matches case labels regardless of order, so default, though listed
                    // before case 10, still catches only the tags not named. Each branch ends in
                    // break, so nothing falls through.
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (parseUnknownField(input, extensionRegistry, tag)) {
                                break;
                            } else {
                                done = true;
                                break;
                            }
                        // A tag is the field number shifted left three bits plus the wire type. So
                        // 10 is field 1 with wire type 2 (length-delimited), 18 is field 2 with
                        // the same wire type, and 24 is field 3 with wire type 0 (varint).
                        case 10:
                            PhoneNumber.PhoneNumberBuilder subBuilder = null;
                            // A second field 1 in the stream is merged into the first rather than
                            // replacing it. The earlier value is copied into subBuilder, the new
                            // one is read, and the new one is then merged on top.
                            if ((((bitField0_ & 1) == 1))) {
                                subBuilder = number_.toBuilderCopy();
                            }
                            number_ = input.readMessage(ua.ixrorex.ams.pro.messages.FeedbackProto.PhoneNumber.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergePhoneNumber(number_);
                                number_ = subBuilder.buildUnchecked();
                            }
                            bitField0_ |= 1;
                            break;
                        case 18:
                            bitField0_ |= 2;
                            // readBytes keeps the raw bytes as a ByteString with no UTF-8
                            // decoding, so message_ holds bytes rather than a String after
                            // parsing.
                            message_ = input.readBytes();
                            break;
                        case 24:
                            bitField0_ |= 4;
                            askForFeedBack_ = input.readBool();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the half-filled message so that Builder.mergeFrom can still merge what
                // was read before the fault.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped so callers see a single exception type; the
                // original message text is kept and the partial result is attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message handed out
                // through the exception has had this step applied.
                makeExtensionsImmutable();
            }
        }

        public com.google.protobuf.Parser<Feedback> getParserForType() {
            return parser;
        }

        private PhoneNumber number_;

        private Object message_;

        private boolean askForFeedBack_;

        public boolean hasNumber() {
            return ((bitField0_ & 1) == 1);
        }

        /**
         * Returns the field whether or not hasNumber is true; when unset it is the default
         * PhoneNumber from initFields or from the builder.
         */
        public PhoneNumber getNumber() {
            return number_;
        }

        public boolean hasMessage() {
            return ((bitField0_ & 2) == 2);
        }

        /**
         * The first call on a String encodes it as UTF-8 and stores the bytes back, so later calls
         * skip the encoding. For example, "héllo" has 5 characters but becomes 6 bytes, because é
         * takes two bytes in UTF-8.
         */
        public com.google.protobuf.ByteString getMessageBytes() {
            Object ref = message_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                message_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasAskForFeedBack() {
            return ((bitField0_ & 4) == 4);
        }

        public boolean getAskForFeedBack() {
            return askForFeedBack_;
        }

        /**
         * Called by the stream constructor and the static block. Builder-made messages skip it,
         * because buildUnchecked assigns every field itself.
         */
        private void initFields() {
            number_ = PhoneNumber.getDefaultInstance();
            message_ = "";
            askForFeedBack_ = false;
        }

        /**
         * -1 means not yet computed; the first isInitialized call stores 1.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * No field is required, so the answer is always true; the byte only spares the work on
         * later calls.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * getSerializedSize runs first so that this message's size, and through computeMessageSize
         * the nested PhoneNumber's size, are cached before writeMessage needs the nested length
         * prefix. Fields are written in ascending field number, and only those whose bit is set.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((((bitField0_ & 1) == 1))) {
                output.writeMessage(1, number_);
            }
            if ((((bitField0_ & 2) == 2))) {
                output.writeBytes(2, getMessageBytes());
            }
            if ((((bitField0_ & 4) == 4))) {
                output.writeBool(3, askForFeedBack_);
            }
        }

        /**
         * Caching is valid because the set fields and their byte content do not change after build
         * or parse; -1 marks the size as not yet computed.
         */
        private int memoizedSerializedSize = -1;

        /**
         * If only askForFeedBack is set, computeBoolSize gives 1 tag byte plus 1 value byte, so 2.
         * A number whose string has 10 ASCII characters makes the PhoneNumber 12 bytes (1 + 1 +
         * 10), so field 1 adds 1 + 1 + 12 = 14, and the total is 16.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((((bitField0_ & 1) == 1))) {
                size += CodedOutputStream.computeMessageSize(1, number_);
            }
            if ((((bitField0_ & 2) == 2))) {
                size += CodedOutputStream.computeBytesSize(2, getMessageBytes());
            }
            if ((((bitField0_ & 4) == 4))) {
                size += CodedOutputStream.computeBoolSize(3, askForFeedBack_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            // Java serialization calls this hook; the override passes the decision straight to
            // GeneratedMessageLite.
            return super.writeReplace();
        }

        /**
         * Reads the whole stream as one Feedback through the library's parseFrom, which reaches
         * parsePartialFrom above.
         */
        public static Feedback parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static FeedbackBuilder newBuilder() {
            return FeedbackBuilder.newBuilder();
        }

        public FeedbackBuilder createBuilder() {
            return newBuilder();
        }

        /**
         * Only fields whose bits are set in copyFrom reach the new builder; the others keep the
         * builder defaults.
         */
        public static FeedbackBuilder newBuilderFrom(Feedback copyFrom) {
            return newBuilder().mergeFeedback(copyFrom);
        }

        public FeedbackBuilder toBuilderCopy() {
            return newBuilderFrom(this);
        }
    }

    /**
     * Declares no methods, so the has and get accessors are reached only through the concrete
     * message and builder types.
     */
    public interface FeedbackOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Same layout as Feedback but with two fields: a whole Feedback at field 1 (bit 1) and the
     * string notFoundReason at field 2 (bit 2). This gives three levels of nesting down to the
     * PhoneNumber inside info.
     */
    public static final class FeedbackResult extends com.google.protobuf.GeneratedMessageLite implements FeedbackResultOrBuilder {

        /**
         * Every parse constructs a new FeedbackResult through the stream constructor. Results are
         * returned as Object because the parser is declared raw.
         */
        public static com.google.protobuf.Parser<FeedbackResult> parser = new com.google.protobuf.AbstractParser() {

            @Override
            public Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseMessage(input, extensionRegistry);
            }

            public FeedbackResult parseMessage(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FeedbackResult(input, extensionRegistry);
            }
        };

        /**
         * The static block below must fill this instance's fields; merges test identity against it
         * to skip empty input.
         */
        private static final FeedbackResult defaultInstance = new FeedbackResult(true);
        private static final long serialVersionUID = 0L;
        private int bitField0_;

        static {
            defaultInstance.initFields();
        }

        /**
         * bitField0 uses bit 1 for info and bit 2 for notFoundReason, in step with the message's
         * bitField0_.
         */
        public static final class FeedbackResultBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements FeedbackResultOrBuilder {

            private int bitField0;

            private void initFields() {
            }

            private static FeedbackResultBuilder newBuilder() {
                return new FeedbackResultBuilder();
            }

            @Override
            public FeedbackResultBuilder clear() {
                // Starting from 3 (both set), AND with -2 leaves 2 and AND with -3 leaves 0, so
                // each step clears one presence bit.
                super.clear();
                info = ua.ixrorex.ams.pro.messages.FeedbackProto.Feedback.getDefaultInstance();
                bitField0 &= -2;
                notFoundReason = "";
                bitField0 &= -3;
                return this;
            }

            @Override
            public FeedbackResultBuilder clone() {
                // Carries only the set fields across; the info reference is shared with the
                // snapshot, not rebuilt.
                return newBuilder().mergeFeedbackResult(buildUnchecked());
            }

            public FeedbackResult getDefaultInstanceForType() {
                return FeedbackResult.getDefaultInstance();
            }

            public com.google.protobuf.MessageLite buildPartial() {
                return buildUnchecked();
            }

            public com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // Any message type other than FeedbackResult fails the cast with
                // ClassCastException.
                return mergeFeedbackResult((FeedbackResult) other);
            }

            /**
             * FeedbackResult.isInitialized always returns true, so this never throws.
             */
            public FeedbackResult buildChecked() {
                FeedbackResult result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * If only mergeInfo ran, bitField0 is 1, so the result has bit 1 and a filled info.
             * notFoundReason is still copied as the builder's default, but hasNotFoundReason
             * reports false and writeTo skips it.
             */
            public FeedbackResult buildUnchecked() {
                FeedbackResult result = new FeedbackResult(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.info_ = info;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.notFoundReason_ = notFoundReason;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public FeedbackResultBuilder mergeFeedbackResult(FeedbackResult other) {
                // An empty but distinct FeedbackResult also changes nothing, because all of its
                // bits are clear.
                if (other == FeedbackResult.getDefaultInstance()) {
                    return this;
                }
                if (other.hasInfo()) {
                    mergeInfo(other.getInfo());
                }
                if (other.hasNotFoundReason()) {
                    bitField0 |= 2;
                    // The raw stored object is copied, String or ByteString, without conversion.
                    notFoundReason = other.notFoundReason_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public FeedbackResultBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                FeedbackResult parsedMessage = null;
                try {
                    parsedMessage = FeedbackResult.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FeedbackResult) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFeedbackResult(parsedMessage);
                    }
                }
                return this;
            }

            private ua.ixrorex.ams.pro.messages.FeedbackProto.Feedback info;

            private Object notFoundReason;

            /**
             * Defaults are set here so that info and notFoundReason are never null on a new
             * builder.
             */
            private FeedbackResultBuilder() {
                info = ua.ixrorex.ams.pro.messages.FeedbackProto.Feedback.getDefaultInstance();
                notFoundReason = "";
                initFields();
            }

            /**
             * The merge runs two levels deep. Suppose the existing info has number and message set
             * (bits 1 and 2) and value has only askForFeedBack true (bit 4). mergeFeedback keeps
             * number and message and adds the boolean, so the rebuilt info has bits 7. An unset or
             * default info is simply replaced by value.
             */
            public FeedbackResultBuilder mergeInfo(ua.ixrorex.ams.pro.messages.FeedbackProto.Feedback value) {
                if ((((bitField0 & 1) == 1)) && (info != ua.ixrorex.ams.pro.messages.FeedbackProto.Feedback.getDefaultInstance())) {
                    info = ua.ixrorex.ams.pro.messages.FeedbackProto.Feedback.newBuilderFrom(info).mergeFeedback(value).buildUnchecked();
                } else {
                    info = value;
                }
                bitField0 |= 1;
                return this;
            }
        }

        @Override
        public com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return createBuilder();
        }

        @Override
        public com.google.protobuf.MessageLite.Builder toBuilder() {
            return toBuilderCopy();
        }

        /**
         * Leaves fields unset; buildUnchecked fills them immediately after.
         */
        private FeedbackResult(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for defaultInstance, whose fields are filled by the static block.
         */
        private FeedbackResult(boolean noInit) {
        }

        public static FeedbackResult getDefaultInstance() {
            return defaultInstance;
        }

        public FeedbackResult getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Starts from defaults, then fills fields as tags arrive. A repeated field 2 overwrites
         * the earlier one, while a repeated field 1 is merged.
         */
        private FeedbackResult(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                // Tag 0 ends the input; an unknown tag that cannot be skipped ends it too.
                while (!done) {
                    int tag = input.readTag();
                    // Labels match by value, not by position, so default handles only the tags not
                    // listed, even though it comes first.
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (parseUnknownField(input, extensionRegistry, tag)) {
                                break;
                            } else {
                                done = true;
                                break;
                            }
                        // Tag 10 is field 1, length-delimited. When info is already present, the
                        // newly read Feedback is merged on top of a copy of the old one, so fields
                        // absent from the second occurrence survive from the first.
                        case 10:
                            ua.ixrorex.ams.pro.messages.FeedbackProto.Feedback.FeedbackBuilder subBuilder = null;
                            if ((((bitField0_ & 1) == 1))) {
                                subBuilder = info_.toBuilderCopy();
                            }
                            info_ = input.readMessage(ua.ixrorex.ams.pro.messages.FeedbackProto.Feedback.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFeedback(info_);
                                info_ = subBuilder.buildUnchecked();
                            }
                            bitField0_ |= 1;
                            break;
                        case 18:
                            bitField0_ |= 2;
                            // The reason is stored as raw bytes; getNotFoundReasonBytes returns
                            // them without any encoding step.
                            notFoundReason_ = input.readBytes();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial FeedbackResult rides on the exception so that Builder.mergeFrom can
                // merge it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Non-protobuf I/O errors are rewrapped as InvalidProtocolBufferException, keeping
                // the original message text.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public com.google.protobuf.Parser<FeedbackResult> getParserForType() {
            return parser;
        }

        private ua.ixrorex.ams.pro.messages.FeedbackProto.Feedback info_;

        private Object notFoundReason_;

        public boolean hasInfo() {
            return ((bitField0_ & 1) == 1);
        }

        /**
         * Returns info regardless of hasInfo; when unset it is the default Feedback.
         */
        public ua.ixrorex.ams.pro.messages.FeedbackProto.Feedback getInfo() {
            return info_;
        }

        public boolean hasNotFoundReason() {
            return ((bitField0_ & 2) == 2);
        }

        /**
         * A String is turned into UTF-8 bytes once and cached in notFoundReason_, so the cost of
         * encoding is paid at most once per message.
         */
        public com.google.protobuf.ByteString getNotFoundReasonBytes() {
            Object ref = notFoundReason_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                notFoundReason_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Used by the parsing constructor and the static block; builder-made messages get their
         * values from buildUnchecked instead.
         */
        private void initFields() {
            info_ = Feedback.getDefaultInstance();
            notFoundReason_ = "";
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Nothing is required, so this always ends up true and caches 1.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Sizes are computed first so that the nested Feedback and PhoneNumber sizes are cached
         * for their length prefixes. Output is in field order: 1, then 2.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((((bitField0_ & 1) == 1))) {
                output.writeMessage(1, info_);
            }
            if ((((bitField0_ & 2) == 2))) {
                output.writeBytes(2, getNotFoundReasonBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * With notFoundReason of 5 ASCII characters, field 2 adds 1 + 1 + 5 = 7. With info being
         * the 16-byte Feedback from the earlier example, field 1 adds 1 + 1 + 16 = 18, giving a
         * total of 25.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((((bitField0_ & 1) == 1))) {
                size += CodedOutputStream.computeMessageSize(1, info_);
            }
            if ((((bitField0_ & 2) == 2))) {
                size += CodedOutputStream.computeBytesSize(2, getNotFoundReasonBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            // Delegates Java serialization handling to GeneratedMessageLite unchanged.
            return super.writeReplace();
        }

        /**
         * Treats the whole stream as one FeedbackResult.
         */
        public static FeedbackResult parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static FeedbackResultBuilder newBuilder() {
            return FeedbackResultBuilder.newBuilder();
        }

        public FeedbackResultBuilder createBuilder() {
            return newBuilder();
        }

        /**
         * Copies only the fields marked present in copyFrom.
         */
        public static FeedbackResultBuilder newBuilderFrom(FeedbackResult copyFrom) {
            return newBuilder().mergeFeedbackResult(copyFrom);
        }

        public FeedbackResultBuilder toBuilderCopy() {
            return newBuilderFrom(this);
        }
    }

    /**
     * Empty marker interface; callers need the concrete types for any accessor.
     */
    public interface FeedbackResultOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Wraps exactly one PhoneNumber at field 1, with bit 1 of bitField0_ marking it present.
     */
    public static final class PhoneRequest extends com.google.protobuf.GeneratedMessageLite implements PhoneRequestOrBuilder {

        /**
         * Builds each PhoneRequest through the private stream constructor.
         */
        public static com.google.protobuf.Parser<PhoneRequest> parser = new com.google.protobuf.AbstractParser() {

            @Override
            public Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseMessage(input, extensionRegistry);
            }

            public PhoneRequest parseMessage(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PhoneRequest(input, extensionRegistry);
            }
        };

        /**
         * Filled by initFields in the static block; merges compare against it by identity.
         */
        private static final PhoneRequest defaultInstance = new PhoneRequest(true);
        private static final long serialVersionUID = 0L;
        private int bitField0_;

        static {
            defaultInstance.initFields();
        }

        /**
         * Offers two ways to fill the single field: setPhoneNumber replaces it outright, and
         * mergePhoneNumber combines it with an existing value.
         */
        public static final class PhoneRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements PhoneRequestOrBuilder {

            private int bitField0;

            private void initFields() {
            }

            private static PhoneRequestBuilder newBuilder() {
                return new PhoneRequestBuilder();
            }

            @Override
            public PhoneRequestBuilder clear() {
                // AND with -2 clears bit 1, so after clear hasPhoneNumber on a built message is
                // false.
                super.clear();
                phoneNumber = ua.ixrorex.ams.pro.messages.FeedbackProto.PhoneNumber.getDefaultInstance();
                bitField0 &= -2;
                return this;
            }

            @Override
            public PhoneRequestBuilder clone() {
                // The phoneNumber reference is shared between the snapshot and the clone.
                return newBuilder().mergePhoneRequest(buildUnchecked());
            }

            public PhoneRequest getDefaultInstanceForType() {
                return PhoneRequest.getDefaultInstance();
            }

            public com.google.protobuf.MessageLite buildPartial() {
                return buildUnchecked();
            }

            public com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // Throws ClassCastException for any message that is not a PhoneRequest.
                return mergePhoneRequest((PhoneRequest) other);
            }

            public PhoneRequest buildChecked() {
                PhoneRequest result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * The value is copied even when bit 1 is clear, so an unset result still holds the
             * default PhoneNumber, but writeTo emits nothing.
             */
            public PhoneRequest buildUnchecked() {
                PhoneRequest result = new PhoneRequest(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.phoneNumber_ = phoneNumber;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public PhoneRequestBuilder mergePhoneRequest(PhoneRequest other) {
                // An empty but distinct instance is also a no-op, because its bit is clear.
                if (other == PhoneRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPhoneNumber()) {
                    mergePhoneNumber(other.getPhoneNumber());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public PhoneRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                PhoneRequest parsedMessage = null;
                try {
                    parsedMessage = PhoneRequest.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PhoneRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergePhoneRequest(parsedMessage);
                    }
                }
                return this;
            }

            private PhoneNumber phoneNumber;

            /**
             * Starts with the default PhoneNumber so the field is never null on a fresh builder;
             * initFields is empty.
             */
            private PhoneRequestBuilder() {
                phoneNumber = ua.ixrorex.ams.pro.messages.FeedbackProto.PhoneNumber.getDefaultInstance();
                initFields();
            }

            /**
             * The null check runs before anything changes, so a rejected call leaves both the
             * value and the bit untouched. A present value is replaced, not merged.
             */
            public PhoneRequestBuilder setPhoneNumber(PhoneNumber value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                phoneNumber = value;
                bitField0 |= 1;
                return this;
            }

            /**
             * Combines field by field only when a non-default number is already present; otherwise
             * value is taken as it is. For example, an existing number with its string set, merged
             * with a value that also has a string, takes value's string, since PhoneNumber merges
             * replace its one field.
             */
            public PhoneRequestBuilder mergePhoneNumber(PhoneNumber value) {
                if ((((bitField0 & 1) == 1)) && (phoneNumber != ua.ixrorex.ams.pro.messages.FeedbackProto.PhoneNumber.getDefaultInstance())) {
                    phoneNumber = ua.ixrorex.ams.pro.messages.FeedbackProto.PhoneNumber.newBuilderFrom(phoneNumber).mergePhoneNumber(value).buildUnchecked();
                } else {
                    phoneNumber = value;
                }
                bitField0 |= 1;
                return this;
            }
        }

        @Override
        public com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return createBuilder();
        }

        @Override
        public com.google.protobuf.MessageLite.Builder toBuilder() {
            return toBuilderCopy();
        }

        private PhoneRequest(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private PhoneRequest(boolean noInit) {
        }

        public static PhoneRequest getDefaultInstance() {
            return defaultInstance;
        }

        public PhoneRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * initFields gives the default PhoneNumber first, so a message with no field 1 still
         * returns a non-null value.
         */
        private PhoneRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                // Tag 0 ends the input; an unknown tag that cannot be skipped ends it too.
                while (!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (parseUnknownField(input, extensionRegistry, tag)) {
                                break;
                            } else {
                                done = true;
                                break;
                            }
                        // Tag 10 is field 1, length-delimited. A second occurrence is merged into
                        // the first through a copied builder instead of replacing it.
                        case 10:
                            ua.ixrorex.ams.pro.messages.FeedbackProto.PhoneNumber.PhoneNumberBuilder subBuilder = null;
                            if ((((bitField0_ & 1) == 1))) {
                                subBuilder = phoneNumber_.toBuilderCopy();
                            }
                            phoneNumber_ = input.readMessage(ua.ixrorex.ams.pro.messages.FeedbackProto.PhoneNumber.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergePhoneNumber(phoneNumber_);
                                phoneNumber_ = subBuilder.buildUnchecked();
                            }
                            bitField0_ |= 1;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partially filled request is attached for Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps plain IOExceptions so that every failure surfaces as
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public com.google.protobuf.Parser<PhoneRequest> getParserForType() {
            return parser;
        }

        private PhoneNumber phoneNumber_;

        public boolean hasPhoneNumber() {
            return ((bitField0_ & 1) == 1);
        }

        /**
         * Returns the default PhoneNumber when the field is unset.
         */
        public PhoneNumber getPhoneNumber() {
            return phoneNumber_;
        }

        private void initFields() {
            phoneNumber_ = PhoneNumber.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No required fields, so this always ends up true and caches 1.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Computing the size first caches the nested PhoneNumber size that writeMessage uses for
         * its length prefix.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((((bitField0_ & 1) == 1))) {
                output.writeMessage(1, phoneNumber_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * A PhoneNumber holding 10 ASCII characters is 12 bytes, so this message is 1 tag byte + 1
         * length byte + 12 = 14.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((((bitField0_ & 1) == 1))) {
                size += CodedOutputStream.computeMessageSize(1, phoneNumber_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            // Leaves Java serialization handling to GeneratedMessageLite.
            return super.writeReplace();
        }

        /**
         * Parses the entire stream as one PhoneRequest.
         */
        public static PhoneRequest parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static PhoneRequestBuilder newBuilder() {
            return PhoneRequestBuilder.newBuilder();
        }

        public PhoneRequestBuilder createBuilder() {
            return newBuilder();
        }

        /**
         * Copies phoneNumber only when copyFrom has bit 1 set.
         */
        public static PhoneRequestBuilder newBuilderFrom(PhoneRequest copyFrom) {
            return newBuilder().mergePhoneRequest(copyFrom);
        }

        public PhoneRequestBuilder toBuilderCopy() {
            return newBuilderFrom(this);
        }
    }

    /**
     * Declares nothing, so the accessors live only on the concrete classes.
     */
    public interface PhoneRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Leaf message: one string at field 1, with no nested messages, so merging just replaces that
     * string.
     */
    public static final class PhoneNumber extends com.google.protobuf.GeneratedMessageLite implements PhoneNumberOrBuilder {

        /**
         * Used directly by the three containers' readMessage calls and by Builder.mergeFrom.
         */
        public static com.google.protobuf.Parser<PhoneNumber> parser = new com.google.protobuf.AbstractParser() {

            @Override
            public Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseMessage(input, extensionRegistry);
            }

            public PhoneNumber parseMessage(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PhoneNumber(input, extensionRegistry);
            }
        };

        /**
         * Its number_ is set by the static block; merges into a PhoneNumber builder skip it by
         * identity.
         */
        private static final PhoneNumber defaultInstance = new PhoneNumber(true);
        private static final long serialVersionUID = 0L;
        private int bitField0_;

        static {
            defaultInstance.initFields();
        }

        /**
         * number may hold a String, from setNumber or the default, or a ByteString copied from a
         * parsed message.
         */
        public static final class PhoneNumberBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements PhoneNumberOrBuilder {

            private int bitField0;

            private void initFields() {
            }

            private static PhoneNumberBuilder newBuilder() {
                return new PhoneNumberBuilder();
            }

            @Override
            public PhoneNumberBuilder clear() {
                // AND with -2 clears the single presence bit.
                super.clear();
                number = "";
                bitField0 &= -2;
                return this;
            }

            @Override
            public PhoneNumberBuilder clone() {
                // The clone holds the same stored number object and the same bit.
                return newBuilder().mergePhoneNumber(buildUnchecked());
            }

            public PhoneNumber getDefaultInstanceForType() {
                return PhoneNumber.getDefaultInstance();
            }

            public com.google.protobuf.MessageLite buildPartial() {
                return buildUnchecked();
            }

            public com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // Any message other than a PhoneNumber fails the cast with ClassCastException.
                return mergePhoneNumber((PhoneNumber) other);
            }

            public PhoneNumber buildChecked() {
                PhoneNumber result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * The string is copied even when bit 1 is clear, but writeTo then leaves field 1 out.
             */
            public PhoneNumber buildUnchecked() {
                PhoneNumber result = new PhoneNumber(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.number_ = number;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * If other has its number set, it overwrites this builder's number; otherwise nothing
             * changes, so the last merged value that has the field wins.
             */
            public PhoneNumberBuilder mergePhoneNumber(PhoneNumber other) {
                if (other == PhoneNumber.getDefaultInstance()) {
                    return this;
                }
                if (other.hasNumber()) {
                    bitField0 |= 1;
                    number = other.number_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public PhoneNumberBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                // Any partial PhoneNumber is merged before the parse error propagates.
                PhoneNumber parsedMessage = null;
                try {
                    parsedMessage = PhoneNumber.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PhoneNumber) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergePhoneNumber(parsedMessage);
                    }
                }
                return this;
            }

            private Object number;

            private PhoneNumberBuilder() {
                number = "";
                initFields();
            }

            /**
             * The null check comes first, so a rejected call leaves both the bit and the old value
             * in place.
             */
            public PhoneNumberBuilder setNumber(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 1;
                number = value;
                return this;
            }
        }

        @Override
        public com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return createBuilder();
        }

        @Override
        public com.google.protobuf.MessageLite.Builder toBuilder() {
            return toBuilderCopy();
        }

        private PhoneNumber(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private PhoneNumber(boolean noInit) {
        }

        public static PhoneNumber getDefaultInstance() {
            return defaultInstance;
        }

        public PhoneNumber getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Starts from the default number, then reads tags until tag 0 or an unknown tag that
         * cannot be skipped.
         */
        private PhoneNumber(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                // Tag 0 ends the input; an unknown tag that cannot be skipped ends it too.
                while (!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (parseUnknownField(input, extensionRegistry, tag)) {
                                break;
                            } else {
                                done = true;
                                break;
                            }
                        // Tag 10 is field 1, length-delimited. Each occurrence overwrites number_,
                        // so with repeated occurrences the last one wins.
                        case 10:
                            bitField0_ |= 1;
                            number_ = input.readBytes();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial PhoneNumber for Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Converts other I/O failures into InvalidProtocolBufferException, keeping their
                // message text.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public com.google.protobuf.Parser<PhoneNumber> getParserForType() {
            return parser;
        }

        private Object number_;

        public boolean hasNumber() {
            return ((bitField0_ & 1) == 1);
        }

        /**
         * A stored String is encoded as UTF-8 once, and the bytes replace it, so later calls and
         * writeTo reuse them.
         */
        public com.google.protobuf.ByteString getNumberBytes() {
            Object ref = number_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                number_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Runs for parsed messages and the default instance; built messages take their value from
         * buildUnchecked.
         */
        private void initFields() {
            number_ = "";
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Nothing is required, so the first call stores 1 and returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * The size is computed first, so the cached value matches what is written; only a set
         * number is emitted.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((((bitField0_ & 1) == 1))) {
                output.writeBytes(1, getNumberBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * A number of 10 ASCII characters gives 1 tag byte + 1 length byte + 10 = 12. At 200
         * characters the length needs a 2-byte varint, giving 1 + 2 + 200 = 203.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((((bitField0_ & 1) == 1))) {
                size += CodedOutputStream.computeBytesSize(1, getNumberBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            // Java serialization goes through GeneratedMessageLite's handling unchanged.
            return super.writeReplace();
        }

        /**
         * Parses the entire stream as a single PhoneNumber.
         */
        public static PhoneNumber parseFrom(InputStream input) throws IOException {
            return parser.parseFrom(input);
        }

        public static PhoneNumberBuilder newBuilder() {
            return PhoneNumberBuilder.newBuilder();
        }

        public PhoneNumberBuilder createBuilder() {
            return newBuilder();
        }

        /**
         * Copies the number only when copyFrom has bit 1 set.
         */
        public static PhoneNumberBuilder newBuilderFrom(PhoneNumber copyFrom) {
            return newBuilder().mergePhoneNumber(copyFrom);
        }

        public PhoneNumberBuilder toBuilderCopy() {
            return newBuilderFrom(this);
        }
    }

    /**
     * Declares nothing; the accessors exist only on PhoneNumber and its builder.
     */
    public interface PhoneNumberOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }
}
