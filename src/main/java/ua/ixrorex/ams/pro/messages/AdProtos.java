/*
 * Defines two protocol buffer lite messages and one enum: an ad feed record that holds a nested ad
 * configuration and four text fields, and that configuration, which holds a category and three
 * text fields. Each message is read from wire bytes by a tag-dispatching private constructor
 * reached through its static PARSER, and is written back by writeTo after getSerializedSize has
 * computed and cached its length. A bit field in every message and builder records which fields
 * were explicitly present, and each has, write and size method checks those bits instead of
 * comparing values to defaults. Builders collect values through setters or merges and copy them
 * into a fresh message in buildUnchecked. AdFeed's parser hands the nested card to
 * AdConfig.PARSER, which maps the category number through AdCategory.valueOf.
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
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Serves only as a namespace: it holds nothing but the nested message, builder and enum types
 * below.
 */
public final class AdProtos {

    /**
     * Declares no accessors of its own, so code holding only this interface cannot read fields and
     * must use AdFeed or its Builder directly.
     */
    public interface AdFeedOrBuilder extends MessageLiteOrBuilder {

    }

    /**
     * Presence of the five fields is tracked by bits 0x01 (card), 0x02 (feedName), 0x04
     * (testVariant), 0x08 (mediator) and 0x10 (flowId) of bitField0_, and those bits line up with
     * wire field numbers 1 to 5.
     */
    public static final class AdFeed extends GeneratedMessageLite implements AdFeedOrBuilder {
        /**
         * Every parse path, including both static parseFrom methods and Builder.mergeFrom, goes
         * through this field, and AbstractParser's parseFrom variants wrap parsePartialFrom. The
         * field is not final, so assigning another parser here changes how all of those paths read
         * bytes.
         */
        public static Parser<AdFeed> PARSER = new AbstractParser<AdFeed>() {
            public AdFeed parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AdFeed(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * Built with the no-init constructor and filled by the static block below; static
         * initializers run in textual order, so PARSER exists first. Builder.mergeFrom compares
         * against this exact object to skip merging an empty message.
         */
        private static final AdFeed DEFAULT_INSTANCE = new AdFeed(true);
        /**
         * Set only by the parsing constructor and by Builder.buildUnchecked; a clear bit means the
         * field was absent even if its value equals a non-default.
         */
        private int bitField0_;
        private AdConfig card_;
        /**
         * The string fields are typed Object because they hold either a String or a ByteString;
         * parsing stores raw bytes, and the getters convert lazily and cache whichever form they
         * produced.
         */
        private Object feedName_;
        private Object testVariant_;
        private Object mediator_;
        private Object flowId_;
        /**
         * Tri-state memo: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; the value is never reset, so it depends on the fields not
         * changing once the size has first been taken.
         */
        private int memoizedSerializedSize = -1;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Leaves every field null; it is used only for DEFAULT_INSTANCE, whose fields are then set
         * by initFields in the static block.
         */
        private AdFeed(boolean noInit) {
        }

        /**
         * Field values are not taken from the builder here; Builder.buildUnchecked assigns them
         * right after this constructor returns.
         */
        private AdFeed(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        public static AdFeed getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public AdFeed getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * No field is required and isInitialized returns true, so only malformed or truncated
         * bytes make this throw.
         */
        public static AdFeed parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdFeed parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Copies the prototype through Builder.mergeFrom, so only fields whose presence bits are
         * set in the prototype are marked set in the builder.
         */
        public static Builder newBuilder(AdFeed prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Supplies the values getters return for absent fields; the presence bits stay clear, so
         * for example getFeedName gives "" while hasFeedName is false.
         */
        private void initFields() {
            card_ = AdConfig.getDefaultInstance();
            feedName_ = "";
            testVariant_ = "";
            mediator_ = "";
            flowId_ = "";
        }

        /**
         * Reads tags until readTag returns 0 at end of input or parseUnknownField returns false at
         * an end-group tag. A tag is the field number shifted left by three and OR'ed with the
         * wire type, so 10 is field 1 with wire type 2 (length-delimited).
         */
        private AdFeed(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        // Switch matching is by value, so this case catches only tags not listed
                        // below, even though it comes first; unrecognised fields are skipped by
                        // parseUnknownField rather than rejected.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // When field 1 appears more than once, the earlier card is copied into
                        // subBuilder and the new one is merged into it, so later occurrences
                        // update rather than replace the card.
                        case 10: {
                            AdConfig.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = card_.copyToBuilder();
                            }
                            card_ = input.readMessage(AdConfig.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(card_);
                                card_ = subBuilder.buildUnchecked();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tags 18, 26, 34 and 42 are fields 2 to 5, all length-delimited; the
                        // bytes are stored without UTF-8 validation, and a repeated field simply
                        // overwrites the earlier value.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            feedName_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            testVariant_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            mediator_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            flowId_ = input.readBytes();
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
                // Runs on success and on failure alike.
                this.makeExtensionsImmutable();
            }
        }

        public Parser<AdFeed> getParserForType() {
            return PARSER;
        }

        /**
         * Reports presence, not content: a card explicitly set to an empty AdConfig still returns
         * true.
         */
        public boolean hasCard() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * When the field was absent this returns the default AdConfig, so only hasCard can tell an
         * absent card from an empty one.
         */
        public AdConfig getCard() {
            return card_;
        }

        public boolean hasFeedName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8;
         * invalid bytes are decoded again on every call, while getFeedNameBytes keeps returning
         * the original bytes unchanged.
         */
        public String getFeedName() {
            Object ref = feedName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    feedName_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a cached String once and caches the resulting ByteString in its place, so
         * alternating String and bytes calls switch the stored form back and forth; writeTo and
         * getSerializedSize both call it.
         */
        public ByteString getFeedNameBytes() {
            Object ref = feedName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                feedName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasTestVariant() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Same lazy decode-and-cache scheme as getFeedName, applied to field 3.
         */
        public String getTestVariant() {
            Object ref = testVariant_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    testVariant_ = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache scheme as getFeedNameBytes, applied to field 3.
         */
        public ByteString getTestVariantBytes() {
            Object ref = testVariant_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                testVariant_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasMediator() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Encodes and caches the mediator value in the same way as the other byte accessors;
         * writeTo and getSerializedSize use it for field 4.
         */
        public ByteString getMediatorBytes() {
            Object ref = mediator_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                mediator_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasFlowId() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Same lazy decode-and-cache scheme as getFeedName, applied to field 5.
         */
        public String getFlowId() {
            Object ref = flowId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    flowId_ = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache scheme as getFeedNameBytes, applied to field 5.
         */
        public ByteString getFlowIdBytes() {
            Object ref = flowId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                flowId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * No field is required, so the first call stores 1 and returns true, and every later call
         * returns from the first check.
         */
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
         * Calling getSerializedSize first computes and caches the sizes of this message and the
         * nested card, which writeMessage needs for the card's length prefix; fields are then
         * written in field-number order, skipping any whose bit is clear.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, card_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getFeedNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getTestVariantBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getMediatorBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getFlowIdBytes());
            }
        }

        /**
         * Adds, for each present field, the tag size plus length prefix plus payload. For example,
         * with only feedName "ab" set, computeBytesSize gives 1 tag byte + 1 length byte + 2 data
         * bytes = 4, and that 4 is cached.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, card_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getFeedNameBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getTestVariantBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getMediatorBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getFlowIdBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization of this message uses whatever replacement object the superclass
         * produces.
         */
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Returns an empty builder, unlike toBuilder, which is pre-filled from this message.
         */
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder createBuilder() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * The parsing constructor calls this to merge a repeated card field into the card read
         * earlier.
         */
        public Builder copyToBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of AdFeed; bitField0 uses the same bit layout as the message, and
         * each field starts at the value initFields would give.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<AdFeed, Builder>
                implements AdFeedOrBuilder {
            private int bitField0;
            private AdConfig card = AdConfig.getDefaultInstance();
            private Object feedName = "";
            private Object testVariant = "";
            private Object mediator = "";
            private Object flowId = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field and its bit. The message built afterwards has default content but
             * is a new object, not DEFAULT_INSTANCE, so the identity shortcut in mergeFrom does
             * not apply to it.
             */
            public Builder clear() {
                super.clear();
                card = AdConfig.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000001);
                feedName = "";
                bitField0 = (bitField0 & ~0x00000002);
                testVariant = "";
                bitField0 = (bitField0 & ~0x00000004);
                mediator = "";
                bitField0 = (bitField0 & ~0x00000008);
                flowId = "";
                bitField0 = (bitField0 & ~0x00000010);
                return this;
            }

            /**
             * Snapshots the current state through buildUnchecked and merges it into a new builder,
             * so later changes to either builder don't affect the other.
             */
            public Builder clone() {
                return create().mergeFrom(buildUnchecked());
            }

            public AdFeed getDefaultInstanceForType() {
                return AdFeed.getDefaultInstance();
            }

            /**
             * Because isInitialized always returns true here, build and buildPartial return the
             * same result.
             */
            public AdFeed build() {
                AdFeed result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public AdFeed buildPartial() {
                return buildUnchecked();
            }

            /**
             * Copies every field value whether or not its bit is set, but carries over only the
             * set bits. For example, after only setFeedName("x"), the result has bitField0_ 0x02
             * and hasCard false, while card_ holds the default AdConfig.
             */
            public AdFeed buildUnchecked() {
                AdFeed result = new AdFeed(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.card_ = card;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.feedName_ = feedName;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.testVariant_ = testVariant;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.mediator_ = mediator;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.flowId_ = flowId;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Fields present in other overwrite this builder's values, the card is merged
             * recursively through mergeCard, and fields absent in other leave this builder
             * unchanged. The string fields are copied in their stored String or ByteString form
             * without decoding.
             */
            public Builder mergeFrom(AdFeed other) {
                if (other == AdFeed.getDefaultInstance()) return this;
                if (other.hasCard()) {
                    mergeCard(other.getCard());
                }
                if (other.hasFeedName()) {
                    bitField0 |= 0x00000002;
                    feedName = other.feedName_;
                }
                if (other.hasTestVariant()) {
                    bitField0 |= 0x00000004;
                    testVariant = other.testVariant_;
                }
                if (other.hasMediator()) {
                    bitField0 |= 0x00000008;
                    mediator = other.mediator_;
                }
                if (other.hasFlowId()) {
                    bitField0 |= 0x00000010;
                    flowId = other.flowId_;
                }
                return this;
            }

            /**
             * No field is required, so a builder is complete in any state.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * If parsing fails, the finally block still merges whatever the unfinished message had
             * read before the exception is rethrown, so the builder can be partly updated after a
             * throw.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AdFeed parsedMessage = null;
                try {
                    parsedMessage = AdFeed.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AdFeed) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Replaces the card outright, whereas mergeCard combines it with a card already set;
             * null is rejected before any state changes.
             */
            public Builder setCard(AdConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                card = value;

                bitField0 |= 0x00000001;
                return this;
            }

            /**
             * Merges field by field only when a card is already marked set and is not the default
             * instance; otherwise the value replaces it. For example, an existing card with
             * network "a" merged with a value that sets only category keeps network "a" and gains
             * that category.
             */
            public Builder mergeCard(AdConfig value) {
                if (((bitField0 & 0x00000001) == 0x00000001) &&
                        card != AdConfig.getDefaultInstance()) {
                    card =
                            AdConfig.newBuilder(card).mergeFrom(value).buildUnchecked();
                } else {
                    card = value;
                }

                bitField0 |= 0x00000001;
                return this;
            }

            /**
             * Null is rejected before the bit or the value changes, so a failed call leaves the
             * builder as it was; the String is encoded to bytes only when the built message is
             * serialized.
             */
            public Builder setFeedName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                feedName = value;

                return this;
            }

            /**
             * Same null check and bit handling as setFeedName, for bit 0x04.
             */
            public Builder setTestVariant(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000004;
                testVariant = value;

                return this;
            }

            /**
             * Same null check and bit handling as setFeedName, for bit 0x08.
             */
            public Builder setMediator(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000008;
                mediator = value;

                return this;
            }

            /**
             * Same null check and bit handling as setFeedName, for bit 0x10.
             */
            public Builder setFlowId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000010;
                flowId = value;

                return this;
            }

            private void maybeForceBuilderInitialization() {
            }

        }
    }

    /**
     * Declares no accessors, so code holding only this interface must use AdConfig or its Builder
     * to read fields.
     */
    public interface AdConfigOrBuilder extends MessageLiteOrBuilder {

    }

    /**
     * Presence bits 0x01 to 0x08 stand for category, analyticsId, network and inAppPlacement, but
     * their wire field numbers are 1, 4, 5 and 6, so bit order matches field order while the
     * numbers do not line up after the first.
     */
    public static final class AdConfig extends GeneratedMessageLite implements AdConfigOrBuilder {
        /**
         * Used by AdConfig.parseFrom, by Builder.mergeFrom and by AdFeed's parser for its nested
         * card field; like AdFeed.PARSER it is not final.
         */
        public static Parser<AdConfig> PARSER = new AbstractParser<AdConfig>() {
            public AdConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AdConfig(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * Filled by the static block below; the identity of this object lets Builder.mergeFrom and
         * AdFeed.Builder.mergeCard recognise an empty configuration.
         */
        private static final AdConfig DEFAULT_INSTANCE = new AdConfig(true);
        private int bitField0_;
        private AdCategory category_;
        /**
         * Holds a String or a ByteString, converted lazily by the getters, the same scheme used
         * for the other two text fields.
         */
        private Object analyticsId_;
        private Object network_;
        private Object inAppPlacement_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private AdConfig(boolean noInit) {
        }

        private AdConfig(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        public static AdConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public AdConfig getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static AdConfig parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(AdConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Absent fields read as UNDEFINED and empty strings while their presence bits stay clear.
         */
        private void initFields() {
            category_ = AdCategory.UNDEFINED;
            analyticsId_ = "";
            network_ = "";
            inAppPlacement_ = "";
        }

        /**
         * Same tag loop as AdFeed's parsing constructor: it stops at tag 0 or at an end-group tag,
         * and skips unknown tags.
         */
        private AdConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        // Tag 8 is field 1 with wire type 0 (varint). A number other than 0, 1 or
                        // 2 makes valueOf return null, so the value is dropped, the bit stays
                        // clear and the number is not kept as an unknown field.
                        case 8: {
                            int rawValue = input.readEnum();
                            AdCategory value = AdCategory.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000001;
                                category_ = value;
                            }
                            break;
                        }
                        // Tags 34, 42 and 50 are fields 4, 5 and 6, length-delimited; bytes are
                        // stored without validation and a repeated field overwrites the earlier
                        // value.
                        case 34: {
                            bitField0_ |= 0x00000002;
                            analyticsId_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000004;
                            network_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000008;
                            inAppPlacement_ = input.readBytes();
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
                this.makeExtensionsImmutable();
            }
        }

        public Parser<AdConfig> getParserForType() {
            return PARSER;
        }

        public boolean hasCategory() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns UNDEFINED when the field was absent or carried an unrecognised number, so
         * hasCategory is the only way to tell an explicit UNDEFINED apart.
         */
        public AdCategory getCategory() {
            return category_;
        }

        public boolean hasAnalyticsId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Caches the decoded String only when the bytes are valid UTF-8, so invalid bytes are
         * decoded again on each call.
         */
        public String getAnalyticsId() {
            Object ref = analyticsId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    analyticsId_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes and caches the value as bytes; writeTo and getSerializedSize use it for field 4.
         */
        public ByteString getAnalyticsIdBytes() {
            Object ref = analyticsId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                analyticsId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasNetwork() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Same lazy decode-and-cache scheme as getAnalyticsId, applied to field 5.
         */
        public String getNetwork() {
            Object ref = network_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    network_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes and caches the value as bytes; writeTo and getSerializedSize use it for field 5.
         */
        public ByteString getNetworkBytes() {
            Object ref = network_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                network_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasInAppPlacement() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Encodes and caches the value as bytes; writeTo and getSerializedSize use it for field 6.
         */
        public ByteString getInAppPlacementBytes() {
            Object ref = inAppPlacement_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                inAppPlacement_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * No field is required, so this always ends up true and memoizes 1 on the first call.
         */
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
         * The category is written as the varint of its enum number, and the text fields follow in
         * field-number order 4, 5, 6.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, category_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(4, getAnalyticsIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(5, getNetworkBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(6, getInAppPlacementBytes());
            }
        }

        /**
         * For example, with only category ADVERTISEMENT set, the size is 1 tag byte + 1 varint
         * byte for the number 2 = 2 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, category_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getAnalyticsIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getNetworkBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getInAppPlacementBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder createBuilder() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public Builder copyToBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of AdConfig with the same bit layout; fields start at the values
         * initFields would give.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<AdConfig, Builder>
                implements AdConfigOrBuilder {
            private int bitField0;
            private AdCategory category = AdCategory.UNDEFINED;
            private Object analyticsId = "";
            private Object network = "";
            private Object inAppPlacement = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all four fields and their bits; the next build gives a new object with
             * default content, not DEFAULT_INSTANCE.
             */
            public Builder clear() {
                super.clear();
                category = AdCategory.UNDEFINED;
                bitField0 = (bitField0 & ~0x00000001);
                analyticsId = "";
                bitField0 = (bitField0 & ~0x00000002);
                network = "";
                bitField0 = (bitField0 & ~0x00000004);
                inAppPlacement = "";
                bitField0 = (bitField0 & ~0x00000008);
                return this;
            }

            /**
             * Snapshots the current state through buildUnchecked and merges it into a new builder,
             * so the two builders evolve independently.
             */
            public Builder clone() {
                return create().mergeFrom(buildUnchecked());
            }

            public AdConfig getDefaultInstanceForType() {
                return AdConfig.getDefaultInstance();
            }

            /**
             * Because isInitialized always returns true here, build and buildPartial return the
             * same result.
             */
            public AdConfig build() {
                AdConfig result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public AdConfig buildPartial() {
                return buildUnchecked();
            }

            /**
             * Copies every value but only the set bits, so an unset category reaches the message
             * as UNDEFINED with hasCategory false.
             */
            public AdConfig buildUnchecked() {
                AdConfig result = new AdConfig(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.category_ = category;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.analyticsId_ = analyticsId;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.network_ = network;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.inAppPlacement_ = inAppPlacement;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Category goes through setCategory, which adds the null check and sets the bit, while
             * the text fields are copied in their stored form; fields absent in other leave this
             * builder unchanged.
             */
            public Builder mergeFrom(AdConfig other) {
                if (other == AdConfig.getDefaultInstance()) return this;
                if (other.hasCategory()) {
                    setCategory(other.getCategory());
                }
                if (other.hasAnalyticsId()) {
                    bitField0 |= 0x00000002;
                    analyticsId = other.analyticsId_;
                }
                if (other.hasNetwork()) {
                    bitField0 |= 0x00000004;
                    network = other.network_;
                }
                if (other.hasInAppPlacement()) {
                    bitField0 |= 0x00000008;
                    inAppPlacement = other.inAppPlacement_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * As in AdFeed.Builder, a failed parse still merges whatever was read before the
             * exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AdConfig parsedMessage = null;
                try {
                    parsedMessage = AdConfig.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AdConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Null is rejected before the bit is set; the category's number is taken only when the
             * message is serialized.
             */
            public Builder setCategory(AdCategory value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                category = value;

                return this;
            }

            /**
             * Null is rejected before any state changes; the value is stored as a String and
             * encoded only when serialized.
             */
            public Builder setAnalyticsId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                analyticsId = value;

                return this;
            }

            public Builder setNetwork(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000004;
                network = value;

                return this;
            }

            public Builder setInAppPlacement(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000008;
                inAppPlacement = value;

                return this;
            }

            private void maybeForceBuilderInitialization() {
            }

        }
    }

    /**
     * Wire numbers are 0, 1 and 2; the first constructor argument is ignored, so only the second,
     * returned by getNumber, matters for encoding.
     */
    public enum AdCategory implements Internal.EnumLite {
        UNDEFINED(0, 0),
        AVAST(1, 1),
        ADVERTISEMENT(2, 2),
        ;

        /**
         * Mirror the wire numbers as compile-time constants so they can be used as switch labels.
         */
        public final static int UNDEFINED_VALUE = 0;
        public final static int AVAST_VALUE = 1;
        public final static int ADVERTISEMENT_VALUE = 2;
        /**
         * Answers number lookups by delegating to valueOf(int), so numbers outside 0 to 2 also map
         * to null here.
         */
        private static Internal.EnumLiteMap<AdCategory>
                valueMap = new Internal.EnumLiteMap<AdCategory>() {
            public AdCategory findValueByNumber(int number) {
                return AdCategory.valueOf(number);
            }
        };
        private final int value;

        public final int getNumber() {
            return value;
        }

        /**
         * Overloads the built-in valueOf(String); this version maps a wire number to a constant
         * and returns null for any other number, so callers must check for null, as AdConfig's
         * parser does.
         */
        public static AdCategory valueOf(int value) {
            switch (value) {
                case 0:
                    return UNDEFINED;
                case 1:
                    return AVAST;
                case 2:
                    return ADVERTISEMENT;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<AdCategory>
        internalGetValueMap() {
            return valueMap;
        }

        /**
         * Stores only the wire number; the index argument is not kept.
         */
        AdCategory(int index, int value) {
            this.value = value;
        }
    }

}
