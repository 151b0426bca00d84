package ua.ixrorex.ams.pro.messages;

import com.google.protobuf.CodedOutputStream;

/**
 * Container only: it holds no state of its own, and each message, builder and enum below is
 * reached as a nested type such as FeedProto.FeedParams.
 */
public final class FeedProto {
    /**
     * Empty marker shared by FeedRequest and its Builder; it adds nothing beyond the library's
     * MessageLiteOrBuilder, so code can accept either the message or a builder through one type.
     */
    public interface FeedRequestOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Top-level request with two optional sub-messages, FeedParams in field 1 and ClientIdentity
     * in field 2. Presence is tracked in bitField0_ (0x1 and 0x2), while the field values
     * themselves are seeded with the sub-messages' default instances, so a getter returns an empty
     * sub-message rather than null when its field is absent.
     */
    public static final class FeedRequest extends
            com.google.protobuf.GeneratedMessageLite implements
            FeedRequestOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildUnchecked, which fills feedParams_, clientIdentity_ and bitField0_
         * directly on the new object right after this call; the base constructor only receives the
         * builder.
         */
        private FeedRequest(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves both fields null and bitField0_ zero; the static block calls initFields on the
         * object this makes so the shared default instance ends up pointing at the sub-messages'
         * own default instances.
         */
        private FeedRequest(boolean noInit) {
        }

        /**
         * Shared empty request, created once in the static block. Builder.mergeValue compares
         * against it by reference, so merging the default instance returns immediately without
         * touching any field.
         */
        private static final FeedRequest defaultInstance;

        public static FeedRequest getDefaultInstance() {
            return defaultInstance;
        }

        public FeedRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Returns a fresh empty builder; toBuilder below returns one pre-filled from this message
         * instead, by merging this message into a new builder.
         */
        @Override
        public com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return createBuilder();
        }

        @Override
        public com.google.protobuf.MessageLite.Builder toBuilder() {
            return copyBuilder();
        }

        /**
         * Stream constructor behind parser: it reads tag after tag until the input ends or an
         * end-group tag is met, storing each recognised field and setting its presence bit. On any
         * failure the half-filled message travels with the exception, so Builder.mergeFrom can
         * still merge what was decoded before the error.
         */
        private FeedRequest(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults go in first so that absent fields read back as the sub-messages' default
            // instances rather than null, and so the merge branches below find a usable value when
            // a field repeats.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and wire type as (number << 3) | type: 10 is
                    // field 1 with wire type 2 (length-delimited) and 18 is field 2 with wire type
                    // 2.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag yields 0 once the input is exhausted, which is how a top-level
                        // message ends.
                        case 0: {
                            done = true;
                            break;
                        }
                        // Tags with no case here, such as a field number this class does not
                        // define, are skipped by the library; parseUnknownField returns false on
                        // an end-group tag, which also ends the loop. Placing default before the
                        // other cases does not change which case a tag selects.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1, FeedParams, tag 10.
                        case 10:

                            FeedParams.Builder subBuilder = null;
                            // If field 1 already appeared, its earlier value is copied into a
                            // builder and the new one merged on top, following the protobuf rule
                            // that a repeated singular message merges rather than replaces.
                            // Example: a first FeedParams with only guid set and a second with
                            // only profileId set end up as one FeedParams with both.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = feedParams_.copyBuilder();
                            }
                            feedParams_ = input.readMessage(FeedParams.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeValue(feedParams_);
                                feedParams_ = subBuilder.buildUnchecked();
                            }
                            // The bit is set only after readMessage returns, so an exception
                            // inside the nested read leaves field 1 marked absent.
                            bitField0_ |= 0x00000001;
                            break;
                        // Field 2, ClientIdentity, tag 18.
                        case 18:

                            FeedProto.ClientIdentity.Builder subBuilder1 = null;
                            // Same merge-on-repeat rule as field 1: a second ClientIdentity on the
                            // wire is merged field by field into the first instead of discarding
                            // it.
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder1 = clientIdentity_.copyBuilder();
                            }
                            clientIdentity_ = input.readMessage(FeedProto.ClientIdentity.parser, extensionRegistry);
                            if (subBuilder1 != null) {
                                subBuilder1.mergeValue(clientIdentity_);
                                clientIdentity_ = subBuilder1.buildUnchecked();
                            }
                            // Set after the read succeeds, for the same reason as bit 0x1 above.
                            bitField0_ |= 0x00000002;
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches this partly parsed message to the exception so a caller holding the
                // exception can still reach the fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is wrapped as InvalidProtocolBufferException with the
                // partial message attached, so callers handle one exception type for both bad data
                // and read errors.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing succeeded or failed, so the message handed out with an
                // exception has been finished the same way as a complete one.
                makeExtensionsImmutable();
            }
        }
        /**
         * Shared parser used by parseFrom, Builder.mergeFrom and any enclosing message that reads
         * a FeedRequest from a stream; parsePartialFrom simply runs the stream constructor.
         */
        public static com.google.protobuf.Parser<FeedRequest> parser =
                new com.google.protobuf.AbstractParser<FeedRequest>() {
                    public FeedRequest parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new FeedRequest(input, extensionRegistry);
                    }
                };
        @Override
        public com.google.protobuf.Parser<FeedRequest> getParserForType() {
            return parser;
        }
        /**
         * Presence bits: 0x1 means feedParams_ was set, 0x2 means clientIdentity_ was set. writeTo
         * and getSerializedSize consult these bits, not the values, so an explicitly set empty
         * sub-message is still written.
         */
        private int bitField0_;
        private FeedProto.FeedParams feedParams_;
        public boolean hasFeedParams() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Returns FeedParams.getDefaultInstance() when field 1 is absent because initFields seeded
         * it; check hasFeedParams() to tell "absent" from "set to an empty message".
         */
        public FeedProto.FeedParams getFeedParams() {
            return feedParams_;
        }
        private FeedProto.ClientIdentity clientIdentity_;
        public boolean hasClientIdentity() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Like getFeedParams, returns the ClientIdentity default instance when field 2 is absent.
         */
        public FeedProto.ClientIdentity getClientIdentity() {
            return clientIdentity_;
        }
        /**
         * Shared by the stream constructor and the static block; it seeds values only and leaves
         * the presence bits untouched.
         */
        private void initFields() {
            feedParams_ = FeedProto.FeedParams.getDefaultInstance();
            clientIdentity_ = FeedProto.ClientIdentity.getDefaultInstance();
        }

        /**
         * Tri-state cache: -1 means not checked yet, 1 means initialized and 0 would mean not
         * initialized.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * With no required fields to inspect, the first call stores 1 and returns true, and later
         * calls return the cached answer.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Emits set fields in ascending field-number order: field 1 before field 2, each as a
         * length-delimited nested message.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // The size is computed and memoized first; its result is discarded here, but computing
            // it caches each nested message's size, which writeMessage then reuses for the length
            // prefix instead of walking the sub-message again.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Only reached when bit 0x1 is set, so a request that never had field 1 set writes
                // nothing for it even though feedParams_ holds a default instance.
                output.writeMessage(1, feedParams_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, clientIdentity_);
            }
        }

        /**
         * -1 marks "not computed"; after the first call the cached total is reused on every later
         * call.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Each set sub-message costs a one-byte tag, a varint length and its own size. Example: a
         * 150-byte FeedParams in field 1 costs 1 + 2 + 150 = 153 bytes (150 needs a two-byte
         * varint), and a 45-byte ClientIdentity in field 2 costs 1 + 1 + 45 = 47, for 200 in
         * total.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, feedParams_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, clientIdentity_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization is delegated to the library's base class, which decides the
         * serialized form.
         */
        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }


        /**
         * Reads the whole stream as one FeedRequest through parser, so field merging and exception
         * wrapping behave as in the stream constructor.
         */
        public static FeedRequest parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return parser.parseFrom(input);
        }

        /**
         * Entry point for assembling a request by hand:
         * newBuilder().setFeedParams(...).setClientIdentity(...).build().
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder createBuilder() {
            return newBuilder();
        }

        /**
         * Starts from an empty builder and merges the prototype, so exactly the fields set in the
         * prototype become set in the builder.
         */
        public static Builder newBuilderFrom(FeedRequest prototype) {
            return newBuilder().mergeValue(prototype);
        }

        /**
         * Instance form of newBuilderFrom; toBuilder also goes through here.
         */
        public Builder copyBuilder() {
            return newBuilderFrom(this);
        }


        static {
            // Runs at class initialisation, before any getDefaultInstance call can return;
            // initFields here also forces FeedParams and ClientIdentity to initialise their own
            // default instances first.
            defaultInstance = new FeedRequest(true);
            defaultInstance.initFields();
        }

        /**
         * Mutable collector for a FeedRequest. Its bitField0_ uses the same layout as the message
         * (0x1 for field 1, 0x2 for field 2), so buildUnchecked copies the bits one to one; the
         * builder remains usable after a build.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder implements
                FeedRequestOrBuilder {
            /**
             * Private: builders are obtained through newBuilder, newBuilderFrom, copyBuilder or
             * clone.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Empty hook; the constructor calls it and it does nothing.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets both fields to the sub-messages' default instances and clears their bits, so
             * a later build yields a message with nothing set.
             */
            @Override
            public Builder clear() {
                super.clear();
                feedParams_ = FeedProto.FeedParams.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                clientIdentity_ = FeedProto.ClientIdentity.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Snapshots the current state into a message and merges it into a new builder; because
             * mergeValue applies only set fields, the clone's presence bits match this builder's.
             */
            @Override
            public Builder clone() {
                return create().mergeValue(buildUnchecked());
            }

            @Override
            public FeedRequest getDefaultInstanceForType() {
                return FeedRequest.getDefaultInstance();
            }

            /**
             * Same result as buildUnchecked plus an isInitialized check, which passes here because
             * the message has no required fields.
             */
            public FeedRequest build() {
                FeedRequest result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.google.protobuf.MessageLite buildPartial() {
                return buildUnchecked();
            }

            /**
             * Sub-message references are shared with the builder rather than copied; the message
             * exposes them only through getters.
             */
            public FeedRequest buildUnchecked() {
                FeedRequest result = new FeedRequest(this);
                // Builder and message bits line up one to one for this type, so each set bit is
                // carried over unchanged; for example builder bits 0x3 become message bits 0x3.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.feedParams_ = feedParams_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.clientIdentity_ = clientIdentity_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Casts and delegates; passing a message of another type fails with
             * ClassCastException.
             */
            @Override
            public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                return mergeValue((FeedRequest) other);
            }

            /**
             * Applies only fields set in other, merging sub-messages recursively rather than
             * replacing them, so fields set in this builder but absent from other survive.
             */
            public Builder mergeValue(FeedRequest other) {
                // Reference check against the shared empty message: merging it could change
                // nothing, so the method returns at once.
                if (other == FeedRequest.getDefaultInstance()) return this;
                if (other.hasFeedParams()) {
                    mergeFeedParams(other.getFeedParams());
                }
                if (other.hasClientIdentity()) {
                    mergeClientIdentity(other.getClientIdentity());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole FeedRequest from the stream and merges it into this builder. If
             * parsing fails, the finally block still merges the partly read message before the
             * exception propagates, so the builder keeps whatever fields were decoded.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                FeedRequest parsedMessage = null;
                try {
                    parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The stream constructor attached its unfinished message to the exception,
                    // which is recovered here for the merge in the finally block.
                    parsedMessage = (FeedRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeValue(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder presence bits, same layout as the message: 0x1 for feedParams_, 0x2 for
             * clientIdentity_.
             */
            private int bitField0_;
            /**
             * Starts at the default instance so mergeFeedParams has a value to compare against
             * before anything is set.
             */
            private FeedProto.FeedParams feedParams_ = FeedProto.FeedParams.getDefaultInstance();

            /**
             * Replaces any earlier value outright, unlike mergeFeedParams; a null argument throws
             * NullPointerException before any state changes.
             */
            public Builder setFeedParams(FeedProto.FeedParams value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                feedParams_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }


            /**
             * Merges field by field only when a non-default FeedParams is already present;
             * otherwise it adopts value as given. Example: existing value with guid set plus value
             * with profileId set gives a FeedParams with both; with nothing set yet, value is
             * stored directly.
             */
            public Builder mergeFeedParams(FeedProto.FeedParams value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        feedParams_ != FeedProto.FeedParams.getDefaultInstance()) {
                    feedParams_ =
                            FeedProto.FeedParams.newBuilderFrom(feedParams_).mergeValue(value).buildUnchecked();
                } else {
                    feedParams_ = value;
                }
                // The bit is set on both branches, so after any merge hasFeedParams() on the built
                // message is true.
                bitField0_ |= 0x00000001;
                return this;
            }


            /**
             * Starts at the ClientIdentity default instance, mirroring feedParams_ above.
             */
            private FeedProto.ClientIdentity clientIdentity_ = FeedProto.ClientIdentity.getDefaultInstance();

            /**
             * Replaces the current identity and sets bit 0x2; null throws NullPointerException
             * before any state changes.
             */
            public Builder setClientIdentity(FeedProto.ClientIdentity value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                clientIdentity_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }


            /**
             * Same merge rule as mergeFeedParams for field 2: a non-default existing identity is
             * merged with value field by field, otherwise value is adopted.
             */
            public Builder mergeClientIdentity(FeedProto.ClientIdentity value) {
                if (((bitField0_ & 0x00000002) == 0x00000002) &&
                        clientIdentity_ != FeedProto.ClientIdentity.getDefaultInstance()) {
                    clientIdentity_ =
                            FeedProto.ClientIdentity.newBuilderFrom(clientIdentity_).mergeValue(value).buildUnchecked();
                } else {
                    clientIdentity_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }


        }
    }


    /**
     * Empty marker shared by FeedParams and its Builder.
     */
    public interface FeedParamsOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Request details: 28 optional fields each with a message presence bit, plus repeated field 7
     * of AppInfo2 records, which has none. Field numbers run 1 to 7, 10 to 23 and 25 to 32; tags
     * for 8, 9 and 24 fall into the parser's default branch and are skipped.
     */
    public static final class FeedParams extends
            com.google.protobuf.GeneratedMessageLite implements
            FeedParamsOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildUnchecked, which then assigns every field and the translated
         * presence bits directly.
         */
        private FeedParams(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves fields at Java defaults; the static block runs initFields on it to produce the
         * shared default instance.
         */
        private FeedParams(boolean noInit) {
        }

        /**
         * Shared empty FeedParams; FeedRequest seeds feedParams_ with it and Builder.mergeValue
         * compares against it by reference.
         */
        private static final FeedParams defaultInstance;

        public static FeedParams getDefaultInstance() {
            return defaultInstance;
        }

        public FeedParams getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return createBuilder();
        }

        @Override
        public com.google.protobuf.MessageLite.Builder toBuilder() {
            return copyBuilder();
        }

        /**
         * Stream constructor behind parser. Scalars and strings are stored as they arrive, with a
         * later occurrence of the same field overwriting an earlier one, whereas field 7
         * accumulates and field 27 merges.
         */
        private FeedParams(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Seeds every default first, including feedProtocolVersion_ = 1 and screenDensity_ =
            // "xdpi", so absent fields read back as those values.
            initFields();
            // Local flag for the repeated list during parsing: bit 0x40 records that
            // installedAvastApps_ is now a growable ArrayList. Being local, it cannot clash with
            // the message's own bit 0x40, which belongs to deviceType_.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // Example tags: 8 is field 1 as a varint, 80 is field 10 as a varint (10 <<
                    // 3), and 258 is field 32 length-delimited ((32 << 3) | 2), which itself takes
                    // two bytes on the wire.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }case 8:

                            bitField0_ |= 0x00000001;
                            // Field 1, varint int64; bit 0x1 was set just before the read.
                            protoVersion_ = input.readInt64();
                            break;
                        case 18:

                            bitField0_ |= 0x00000002;
                            // String fields are kept as the raw ByteString read from the wire; the
                            // String form is produced lazily by the getter.
                            guid_ = input.readBytes();
                            break;
                        case 26:

                            bitField0_ |= 0x00000004;
                            profileId_ = input.readBytes();
                            break;
                        case 34:

                            bitField0_ |= 0x00000008;
                            // Field 4, tag 34 ((4 << 3) | 2).
                            packageName_ = input.readBytes();
                            break;
                        case 42:

                            bitField0_ |= 0x00000010;
                            // Field 5 is a string here, read as bytes; AppInfo2's versionCode_ is
                            // an int64, so the two are not interchangeable.
                            versionCode_ = input.readBytes();
                            break;
                        case 50:

                            bitField0_ |= 0x00000020;
                            versionNumber_ = input.readBytes();
                            break;
                        case 58:
                            // The first element replaces the shared empty list from initFields
                            // with an ArrayList, and later elements are appended in wire order.
                            // Example: three records under tag 58 ((7 << 3) | 2) produce a
                            // three-element list.
                            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040 )) {
                                installedAvastApps_ = new java.util.ArrayList<FeedProto.AppInfo2>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            // Each element is a length-delimited AppInfo2 read through that
                            // class's parser.
                            installedAvastApps_.add(input.readMessage(FeedProto.AppInfo2.parser, extensionRegistry));
                            break;
                        case 80:

                            // Message bit 0x40 belongs to deviceType_: the repeated field owns no
                            // message bit, so from here on message bits sit one place lower than
                            // the matching builder bits.
                            bitField0_ |= 0x00000040;
                            deviceType_ = input.readInt64();
                            break;
                        case 90:

                            bitField0_ |= 0x00000080;
                            deviceManufacturer_ = input.readBytes();
                            break;
                        case 98:

                            bitField0_ |= 0x00000100;
                            deviceModel_ = input.readBytes();
                            break;
                        case 106:

                            bitField0_ |= 0x00000200;
                            androidVersion_ = input.readBytes();
                            break;
                        case 114:

                            bitField0_ |= 0x00000400;
                            mobileCarrierSim1_ = input.readBytes();
                            break;
                        case 122:

                            bitField0_ |= 0x00000800;
                            mobileCarrierSim2_ = input.readBytes();
                            break;
                        case 130:

                            bitField0_ |= 0x00001000;
                            deviceLocale_ = input.readBytes();
                            break;
                        case 136:

                            bitField0_ |= 0x00002000;
                            // Field 17, tag 136; from field 16 onward tags no longer fit in one
                            // varint byte, since 16 << 3 = 128.
                            screenDpi_ = input.readInt64();
                            break;
                        case 144:

                            bitField0_ |= 0x00004000;
                            screenResolutionWidth_ = input.readInt64();
                            break;
                        case 152:

                            bitField0_ |= 0x00008000;
                            screenResolutionHeight_ = input.readInt64();
                            break;
                        case 162:

                            bitField0_ |= 0x00010000;
                            userEmail_ = input.readBytes();
                            break;
                        case 170:

                            bitField0_ |= 0x00020000;
                            partnerId_ = input.readBytes();
                            break;
                        case 176:

                            bitField0_ |= 0x00040000;
                            // Field 22, int64 varint, tag 176.
                            currentTimestamp_ = input.readInt64();
                            break;
                        case 184:

                            bitField0_ |= 0x00080000;
                            // Field 23, tag 184; int64 is sign-extended, so a negative timezone
                            // value takes ten varint bytes.
                            timezone_ = input.readInt64();
                            break;
                        case 202:

                            bitField0_ |= 0x00100000;
                            // Field 25, tag 202 ((25 << 3) | 2).
                            referer_ = input.readBytes();
                            break;
                        case 208:

                            bitField0_ |= 0x00200000;
                            // Field 26, tag 208; a bool is a varint where any non-zero value reads
                            // as true.
                            myavastInUse_ = input.readBool();
                            break;
                        case 218:

                            ParamList.Builder subBuilder = null;
                            // A repeat of field 27 merges into the earlier ParamList, so entries
                            // from both occurrences end up concatenated in one list.
                            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                                subBuilder = customParams_.copyBuilder();
                            }
                            customParams_ = input.readMessage(FeedProto.ParamList.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeValue(customParams_);
                                customParams_ = subBuilder.buildUnchecked();
                            }
                            // Set only after the nested read succeeds, so a failed read leaves
                            // field 27 marked absent.
                            bitField0_ |= 0x00400000;
                            break;
                        case 226:

                            bitField0_ |= 0x00800000;
                            feedClientVersion_ = input.readBytes();
                            break;
                        case 234:

                            bitField0_ |= 0x01000000;
                            feedId_ = input.readBytes();
                            break;
                        case 240:

                            bitField0_ |= 0x02000000;
                            // Field 30, tag 240, int32; like int64 it is sign-extended on the
                            // wire, so negative values cost ten bytes.
                            testGroup_ = input.readInt32();
                            break;
                        case 248:

                            bitField0_ |= 0x04000000;
                            // Field 31, tag 248; when it is absent the value stays at 1 from
                            // initFields while hasFeedProtocolVersion() reports false.
                            feedProtocolVersion_ = input.readInt32();
                            break;
                        case 258:

                            bitField0_ |= 0x08000000;
                            // Field 32, tag 258; when absent the value stays "xdpi" from
                            // initFields and hasScreenDensity() reports false.
                            screenDensity_ = input.readBytes();
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // The list is wrapped read-only on success and on failure alike, so even the
                // unfinished message handed out with an exception has an unmodifiable list. If no
                // element was read the field is still the shared empty list and needs no wrap.
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040 )) {
                    installedAvastApps_ = java.util.Collections.unmodifiableList(installedAvastApps_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Shared parser used by parseFrom, Builder.mergeFrom and FeedRequest's stream constructor
         * for field 1.
         */
        public static com.google.protobuf.Parser<FeedParams> parser =
                new com.google.protobuf.AbstractParser<FeedParams>() {
                    public FeedParams parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new FeedParams(input, extensionRegistry);
                    }
                };

        @Override
        public com.google.protobuf.Parser<FeedParams> getParserForType() {
            return parser;
        }

        /**
         * Message presence bits, one per non-repeated field: 0x1 to 0x20 for fields 1 to 6, then
         * 0x40 for field 10 up to 0x08000000 for field 32. The repeated field 7 has no bit, which
         * is why these values differ from the builder's.
         */
        private int bitField0_;
        /**
         * Field 1, int64, bit 0x1.
         */
        private long protoVersion_;
        public boolean hasProtoVersion() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public long getProtoVersion() {
            return protoVersion_;
        }

        /**
         * Field 2, bit 0x2. Holds either a String or a ByteString; the two getters convert between
         * the forms and may cache the converted one.
         */
        private java.lang.Object guid_;

        public boolean hasGuid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Decodes UTF-8 on each call until the bytes prove valid, and only then caches the String.
         * Invalid bytes still return a String with replacement characters but keep the original
         * ByteString, so writeTo re-emits the exact bytes received.
         */
        public java.lang.String getGuid() {
            java.lang.Object ref = guid_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    guid_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a held String once and stores the resulting ByteString. writeTo and
         * getSerializedSize call this, so after serialization the field holds bytes and the next
         * getGuid decodes again.
         */
        public com.google.protobuf.ByteString getGuidBytes() {
            java.lang.Object ref = guid_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                guid_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 3, tag 26, bit 0x4; same String-or-ByteString storage as guid_.
         */
        private java.lang.Object profileId_;

        public boolean hasProfileId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Lazy decode with caching only for valid UTF-8, as for getGuid.
         */
        public java.lang.String getProfileId() {
            java.lang.Object ref = profileId_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    profileId_ = s;
                }
                return s;
            }
        }

        /**
         * Converts a held String to bytes and caches them; used when writing field 3.
         */
        public com.google.protobuf.ByteString getProfileIdBytes() {
            java.lang.Object ref = profileId_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                profileId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 4, tag 34, bit 0x8.
         */
        private java.lang.Object packageName_;

        public boolean hasPackageName() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Returns the decoded package name, caching the String when the bytes are valid UTF-8.
         */
        public java.lang.String getPackageName() {
            java.lang.Object ref = packageName_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    packageName_ = s;
                }
                return s;
            }
        }

        /**
         * Byte form written under field 4; the String is encoded only on first use.
         */
        public com.google.protobuf.ByteString getPackageNameBytes() {
            java.lang.Object ref = packageName_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                packageName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 5, tag 42, bit 0x10; a string-typed version code.
         */
        private java.lang.Object versionCode_;

        public boolean hasVersionCode() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Decodes field 5 lazily; an empty String is returned when the field is absent because
         * initFields stores "".
         */
        public java.lang.String getVersionCode() {
            java.lang.Object ref = versionCode_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    versionCode_ = s;
                }
                return s;
            }
        }

        /**
         * Byte form of field 5 used for writing and sizing.
         */
        public com.google.protobuf.ByteString getVersionCodeBytes() {
            java.lang.Object ref = versionCode_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                versionCode_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 6, tag 50, bit 0x20.
         */
        private java.lang.Object versionNumber_;

        public boolean hasVersionNumber() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * Decoded form of field 6; conversion result is cached only for valid UTF-8.
         */
        public java.lang.String getVersionNumber() {
            java.lang.Object ref = versionNumber_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    versionNumber_ = s;
                }
                return s;
            }
        }

        /**
         * Byte form of field 6, cached after the first encode.
         */
        public com.google.protobuf.ByteString getVersionNumberBytes() {
            java.lang.Object ref = versionNumber_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                versionNumber_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 7, repeated AppInfo2 records; it starts as the shared empty list from initFields
         * and after parsing is an unmodifiable list.
         */
        private java.util.List<FeedProto.AppInfo2> installedAvastApps_;

        /**
         * Field 10, int64, message bit 0x40 (builder bit 0x80).
         */
        private long deviceType_;

        public boolean hasDeviceType() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public long getDeviceType() {
            return deviceType_;
        }

        /**
         * Field 11, tag 90, message bit 0x80 (builder bit 0x100).
         */
        private java.lang.Object deviceManufacturer_;

        public boolean hasDeviceManufacturer() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * Decoded manufacturer string; invalid UTF-8 leaves the stored bytes in place.
         */
        public java.lang.String getDeviceManufacturer() {
            java.lang.Object ref = deviceManufacturer_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    deviceManufacturer_ = s;
                }
                return s;
            }
        }

        /**
         * Byte form of field 11, used by writeTo.
         */
        public com.google.protobuf.ByteString getDeviceManufacturerBytes() {
            java.lang.Object ref = deviceManufacturer_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                deviceManufacturer_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 12, tag 98, message bit 0x100 (builder bit 0x200).
         */
        private java.lang.Object deviceModel_;

        public boolean hasDeviceModel() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * Decoded field 12, cached when the bytes are valid UTF-8.
         */
        public java.lang.String getDeviceModel() {
            java.lang.Object ref = deviceModel_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    deviceModel_ = s;
                }
                return s;
            }
        }

        /**
         * Byte form of field 12.
         */
        public com.google.protobuf.ByteString getDeviceModelBytes() {
            java.lang.Object ref = deviceModel_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                deviceModel_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 13, tag 106, message bit 0x200 (builder bit 0x400).
         */
        private java.lang.Object androidVersion_;

        public boolean hasAndroidVersion() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * Decoded field 13; returns "" when absent.
         */
        public java.lang.String getAndroidVersion() {
            java.lang.Object ref = androidVersion_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    androidVersion_ = s;
                }
                return s;
            }
        }


        /**
         * Byte form of field 13, cached after the first encode.
         */
        public com.google.protobuf.ByteString getAndroidVersionBytes() {
            java.lang.Object ref = androidVersion_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                androidVersion_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 14, tag 114, message bit 0x400 (builder bit 0x800).
         */
        private java.lang.Object mobileCarrierSim1_;

        public boolean hasMobileCarrierSim1() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        /**
         * Decoded field 14, cached for valid UTF-8 only.
         */
        public java.lang.String getMobileCarrierSim1() {
            java.lang.Object ref = mobileCarrierSim1_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    mobileCarrierSim1_ = s;
                }
                return s;
            }
        }

        /**
         * Byte form of field 14.
         */
        public com.google.protobuf.ByteString getMobileCarrierSim1Bytes() {
            java.lang.Object ref = mobileCarrierSim1_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                mobileCarrierSim1_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 15, tag 122, message bit 0x800 (builder bit 0x1000).
         */
        private java.lang.Object mobileCarrierSim2_;

        public boolean hasMobileCarrierSim2() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        /**
         * Decoded field 15; same lazy conversion as the other string fields.
         */
        public java.lang.String getMobileCarrierSim2() {
            java.lang.Object ref = mobileCarrierSim2_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    mobileCarrierSim2_ = s;
                }
                return s;
            }
        }

        /**
         * Byte form of field 15.
         */
        public com.google.protobuf.ByteString getMobileCarrierSim2Bytes() {
            java.lang.Object ref = mobileCarrierSim2_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                mobileCarrierSim2_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 16, tag 130, message bit 0x1000 (builder bit 0x2000); the first field whose tag
         * needs two bytes.
         */
        private java.lang.Object deviceLocale_;

        public boolean hasDeviceLocale() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        /**
         * Decoded locale string; returns "" when the field is absent.
         */
        public java.lang.String getDeviceLocale() {
            java.lang.Object ref = deviceLocale_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    deviceLocale_ = s;
                }
                return s;
            }
        }

        /**
         * Byte form of field 16, used when writing and sizing.
         */
        public com.google.protobuf.ByteString getDeviceLocaleBytes() {
            java.lang.Object ref = deviceLocale_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                deviceLocale_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 17, int64, message bit 0x2000 (builder bit 0x4000).
         */
        private long screenDpi_;

        public boolean hasScreenDpi() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        public long getScreenDpi() {
            return screenDpi_;
        }

        /**
         * Field 18, int64, message bit 0x4000 (builder bit 0x8000).
         */
        private long screenResolutionWidth_;

        public boolean hasScreenResolutionWidth() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        public long getScreenResolutionWidth() {
            return screenResolutionWidth_;
        }

        /**
         * Field 19, int64, message bit 0x8000 (builder bit 0x10000).
         */
        private long screenResolutionHeight_;

        public boolean hasScreenResolutionHeight() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        public long getScreenResolutionHeight() {
            return screenResolutionHeight_;
        }

        /**
         * Field 20, tag 162, message bit 0x10000 (builder bit 0x20000).
         */
        private java.lang.Object userEmail_;

        public boolean hasUserEmail() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        /**
         * Decoded field 20, cached only when the bytes are valid UTF-8.
         */
        public java.lang.String getUserEmail() {
            java.lang.Object ref = userEmail_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    userEmail_ = s;
                }
                return s;
            }
        }

        /**
         * Byte form of field 20.
         */
        public com.google.protobuf.ByteString getUserEmailBytes() {
            java.lang.Object ref = userEmail_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                userEmail_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 21, tag 170, message bit 0x20000 (builder bit 0x40000).
         */
        private java.lang.Object partnerId_;

        public boolean hasPartnerId() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }

        /**
         * Decoded field 21; "" when absent.
         */
        public java.lang.String getPartnerId() {
            java.lang.Object ref = partnerId_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    partnerId_ = s;
                }
                return s;
            }
        }

        /**
         * Byte form of field 21.
         */
        public com.google.protobuf.ByteString getPartnerIdBytes() {
            java.lang.Object ref = partnerId_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                partnerId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 22, int64, message bit 0x40000 (builder bit 0x80000).
         */
        private long currentTimestamp_;

        public boolean hasCurrentTimestamp() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }

        public long getCurrentTimestamp() {
            return currentTimestamp_;
        }

        /**
         * Field 23, int64, message bit 0x80000 (builder bit 0x100000).
         */
        private long timezone_;

        public boolean hasTimezone() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }

        public long getTimezone() {
            return timezone_;
        }

        /**
         * Field 25, tag 202, message bit 0x100000 (builder bit 0x200000).
         */
        private java.lang.Object referer_;

        public boolean hasReferer() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }

        /**
         * Decoded field 25, cached when valid UTF-8.
         */
        public java.lang.String getReferer() {
            java.lang.Object ref = referer_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    referer_ = s;
                }
                return s;
            }
        }

        /**
         * Byte form of field 25.
         */
        public com.google.protobuf.ByteString getRefererBytes() {
            java.lang.Object ref = referer_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                referer_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 26, bool, message bit 0x200000 (builder bit 0x400000).
         */
        private boolean myavastInUse_;

        public boolean hasMyavastInUse() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }

        public boolean getMyavastInUse() {
            return myavastInUse_;
        }

        /**
         * Field 27, message bit 0x400000 (builder bit 0x800000); when absent, getCustomParams
         * returns ParamList's default instance.
         */
        private ParamList customParams_;

        public boolean hasCustomParams() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }

        public ParamList getCustomParams() {
            return customParams_;
        }

        /**
         * Field 28, tag 226, message bit 0x800000 (builder bit 0x1000000).
         */
        private java.lang.Object feedClientVersion_;

        public boolean hasFeedClientVersion() {
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }

        /**
         * Decoded field 28, with the same caching rule as the other strings.
         */
        public java.lang.String getFeedClientVersion() {
            java.lang.Object ref = feedClientVersion_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    feedClientVersion_ = s;
                }
                return s;
            }
        }

        /**
         * Byte form of field 28.
         */
        public com.google.protobuf.ByteString getFeedClientVersionBytes() {
            java.lang.Object ref = feedClientVersion_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                feedClientVersion_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 29, tag 234, message bit 0x1000000 (builder bit 0x2000000).
         */
        private java.lang.Object feedId_;

        public boolean hasFeedId() {
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }

        /**
         * Decoded field 29; "" when absent.
         */
        public java.lang.String getFeedId() {
            java.lang.Object ref = feedId_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    feedId_ = s;
                }
                return s;
            }
        }

        /**
         * Byte form of field 29.
         */
        public com.google.protobuf.ByteString getFeedIdBytes() {
            java.lang.Object ref = feedId_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                feedId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 30, int32, message bit 0x2000000 (builder bit 0x4000000).
         */
        private int testGroup_;

        public boolean hasTestGroup() {
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }

        public int getTestGroup() {
            return testGroup_;
        }

        /**
         * Field 31, int32, message bit 0x4000000 (builder bit 0x8000000); defaults to 1.
         */
        private int feedProtocolVersion_;

        public boolean hasFeedProtocolVersion() {
            return ((bitField0_ & 0x04000000) == 0x04000000);
        }

        public int getFeedProtocolVersion() {
            return feedProtocolVersion_;
        }

        /**
         * Field 32, tag 258, message bit 0x8000000 (builder bit 0x10000000); defaults to "xdpi".
         */
        private java.lang.Object screenDensity_;

        public boolean hasScreenDensity() {
            return ((bitField0_ & 0x08000000) == 0x08000000);
        }

        /**
         * Byte form of field 32, used when writing and sizing it.
         */
        public com.google.protobuf.ByteString getScreenDensityBytes() {
            java.lang.Object ref = screenDensity_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                screenDensity_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }



        /**
         * Defaults the getters return for absent fields. Two are non-zero: feedProtocolVersion_ is
         * 1 and screenDensity_ is "xdpi". writeTo does not emit these defaults, because it tests
         * presence bits rather than values.
         */
        private void initFields() {
            protoVersion_ = 0L;
            guid_ = "";
            profileId_ = "";
            packageName_ = "";
            versionCode_ = "";
            versionNumber_ = "";
            // Shared empty list, replaced by an ArrayList when the first element arrives.
            installedAvastApps_ = java.util.Collections.emptyList();
            deviceType_ = 0L;
            deviceManufacturer_ = "";
            deviceModel_ = "";
            androidVersion_ = "";
            mobileCarrierSim1_ = "";
            mobileCarrierSim2_ = "";
            deviceLocale_ = "";
            screenDpi_ = 0L;
            screenResolutionWidth_ = 0L;
            screenResolutionHeight_ = 0L;
            userEmail_ = "";
            partnerId_ = "";
            currentTimestamp_ = 0L;
            timezone_ = 0L;
            referer_ = "";
            myavastInUse_ = false;
            customParams_ = ParamList.getDefaultInstance();
            feedClientVersion_ = "";
            feedId_ = "";
            testGroup_ = 0;
            feedProtocolVersion_ = 1;
            screenDensity_ = "xdpi";
        }

        /**
         * -1 means not yet checked; with no required fields the check below only ever stores 1.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * The first call caches true and later calls return it straight from
         * memoizedIsInitialized.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes set fields in ascending field number. The repeated field 7 goes out between
         * fields 6 and 10, one length-delimited record per element, independent of any presence
         * bit.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and memoizes sizes first, including each AppInfo2 element and
            // customParams_, so the nested writes reuse cached lengths.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, protoVersion_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // getGuidBytes may switch guid_ from String to ByteString as a side effect; the
                // bytes written are the UTF-8 encoding of the String.
                output.writeBytes(2, getGuidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getProfileIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getPackageNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getVersionCodeBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getVersionNumberBytes());
            }
            // An empty list writes nothing; a list of three records writes three separate field-7
            // entries.
            for (int i = 0; i < installedAvastApps_.size(); i++) {
                output.writeMessage(7, installedAvastApps_.get(i));
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                // Bit 0x40 here is deviceType_, not the repeated field, because the message's bits
                // skip field 7.
                output.writeInt64(10, deviceType_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(11, getDeviceManufacturerBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(12, getDeviceModelBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(13, getAndroidVersionBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeBytes(14, getMobileCarrierSim1Bytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBytes(15, getMobileCarrierSim2Bytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeBytes(16, getDeviceLocaleBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeInt64(17, screenDpi_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeInt64(18, screenResolutionWidth_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeInt64(19, screenResolutionHeight_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeBytes(20, getUserEmailBytes());
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeBytes(21, getPartnerIdBytes());
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.writeInt64(22, currentTimestamp_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                output.writeInt64(23, timezone_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                output.writeBytes(25, getRefererBytes());
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                // A bool set to false is still written, as one tag byte and one zero byte, because
                // the bit and not the value decides.
                output.writeBool(26, myavastInUse_);
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                // Writes the nested ParamList as a length-delimited message under field 27.
                output.writeMessage(27, customParams_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                output.writeBytes(28, getFeedClientVersionBytes());
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                output.writeBytes(29, getFeedIdBytes());
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                output.writeInt32(30, testGroup_);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                // Written only when its bit is set, even if the value equals the default 1.
                output.writeInt32(31, feedProtocolVersion_);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                // Field 32's tag 258 encodes as two varint bytes.
                output.writeBytes(32, getScreenDensityBytes());
            }
        }

        /**
         * -1 until the first computation; later calls return the cached total.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums tag, length and payload for every set field plus every list element. Example:
         * protoVersion_ = 3 costs 1 + 1 = 2 bytes, a 36-byte guid costs 1 + 1 + 36 = 38, and
         * screenDensity "xdpi" costs 2 + 1 + 4 = 7, giving 47 for those three fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, protoVersion_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getGuidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getProfileIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getPackageNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getVersionCodeBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getVersionNumberBytes());
            }
            // Each AppInfo2 element costs one tag byte, a varint length and its own size; an
            // element of 20 bytes costs 22.
            for (int i = 0; i < installedAvastApps_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(7, installedAvastApps_.get(i));
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt64Size(10, deviceType_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(11, getDeviceManufacturerBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeBytesSize(12, getDeviceModelBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeBytesSize(13, getAndroidVersionBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeBytesSize(14, getMobileCarrierSim1Bytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeBytesSize(15, getMobileCarrierSim2Bytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                        .computeBytesSize(16, getDeviceLocaleBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                        .computeInt64Size(17, screenDpi_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                        .computeInt64Size(18, screenResolutionWidth_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream
                        .computeInt64Size(19, screenResolutionHeight_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream
                        .computeBytesSize(20, getUserEmailBytes());
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += CodedOutputStream
                        .computeBytesSize(21, getPartnerIdBytes());
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += CodedOutputStream
                        .computeInt64Size(22, currentTimestamp_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                // A negative timezone value costs 2 tag bytes plus 10 varint bytes, 12 in all,
                // because int64 is sign-extended.
                size += CodedOutputStream
                        .computeInt64Size(23, timezone_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += CodedOutputStream
                        .computeBytesSize(25, getRefererBytes());
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += CodedOutputStream
                        .computeBoolSize(26, myavastInUse_);
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                size += CodedOutputStream
                        .computeMessageSize(27, customParams_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                size += CodedOutputStream
                        .computeBytesSize(28, getFeedClientVersionBytes());
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                size += CodedOutputStream
                        .computeBytesSize(29, getFeedIdBytes());
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                // int32 values are sign-extended too, so testGroup_ = -1 costs 2 + 10 = 12 bytes
                // while 5 costs 2 + 1 = 3.
                size += CodedOutputStream
                        .computeInt32Size(30, testGroup_);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                size += CodedOutputStream
                        .computeInt32Size(31, feedProtocolVersion_);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                size += CodedOutputStream
                        .computeBytesSize(32, getScreenDensityBytes());
            }
            // Cached so writeTo's leading size call and later callers do not recompute the sum.
            memoizedSerializedSize = size;
            return size;
        }


        /**
         * Java serialization is handed to the library's base class.
         */
        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }



        /**
         * Reads one FeedParams from the stream through parser.
         */
        public static FeedParams parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder createBuilder() {
            return newBuilder();
        }

        /**
         * Builds an empty builder and merges the prototype in; only fields set in the prototype
         * become set.
         */
        public static Builder newBuilderFrom(FeedParams prototype) {
            return newBuilder().mergeValue(prototype);
        }

        public Builder copyBuilder() {
            return newBuilderFrom(this);
        }

        static {
            // Creates the shared default instance at class initialisation, which FeedRequest's
            // initFields relies on.
            defaultInstance = new FeedParams(true);
            defaultInstance.initFields();
        }

        /**
         * Builder bits differ from the message's: 0x40 means the builder owns a private mutable
         * copy of installedAvastApps_, and every field after it sits one bit higher than in the
         * message (deviceType_ is 0x80 here, 0x40 in the message). Setters and mergeValue use
         * builder bits, and buildUnchecked shifts them back down.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder implements
                FeedParamsOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Factory used by newBuilder and clone.
             */
            private static Builder create() {
                return new Builder();
            }

            /**
             * Restores every default and clears every builder bit from 0x1 to 0x10000000, the last
             * being screenDensity_'s builder bit.
             */
            @Override
            public Builder clear() {
                super.clear();
                protoVersion_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                guid_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                profileId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                packageName_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                versionCode_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                versionNumber_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                // Back to the shared empty list; clearing 0x40 next means the builder no longer
                // owns a mutable copy, so a later list edit copies first instead of writing into
                // the read-only empty list.
                installedAvastApps_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                deviceType_ = 0L;
                // 0x80 is deviceType_'s builder bit, one above its message bit 0x40.
                bitField0_ = (bitField0_ & ~0x00000080);
                deviceManufacturer_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                deviceModel_ = "";
                bitField0_ = (bitField0_ & ~0x00000200);
                androidVersion_ = "";
                bitField0_ = (bitField0_ & ~0x00000400);
                mobileCarrierSim1_ = "";
                bitField0_ = (bitField0_ & ~0x00000800);
                mobileCarrierSim2_ = "";
                bitField0_ = (bitField0_ & ~0x00001000);
                deviceLocale_ = "";
                bitField0_ = (bitField0_ & ~0x00002000);
                screenDpi_ = 0L;
                bitField0_ = (bitField0_ & ~0x00004000);
                screenResolutionWidth_ = 0L;
                bitField0_ = (bitField0_ & ~0x00008000);
                screenResolutionHeight_ = 0L;
                bitField0_ = (bitField0_ & ~0x00010000);
                userEmail_ = "";
                bitField0_ = (bitField0_ & ~0x00020000);
                partnerId_ = "";
                bitField0_ = (bitField0_ & ~0x00040000);
                currentTimestamp_ = 0L;
                bitField0_ = (bitField0_ & ~0x00080000);
                timezone_ = 0L;
                bitField0_ = (bitField0_ & ~0x00100000);
                referer_ = "";
                bitField0_ = (bitField0_ & ~0x00200000);
                myavastInUse_ = false;
                bitField0_ = (bitField0_ & ~0x00400000);
                customParams_ = ParamList.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00800000);
                feedClientVersion_ = "";
                bitField0_ = (bitField0_ & ~0x01000000);
                feedId_ = "";
                bitField0_ = (bitField0_ & ~0x02000000);
                testGroup_ = 0;
                bitField0_ = (bitField0_ & ~0x04000000);
                feedProtocolVersion_ = 1;
                bitField0_ = (bitField0_ & ~0x08000000);
                screenDensity_ = "xdpi";
                bitField0_ = (bitField0_ & ~0x10000000);

                return this;
            }

            /**
             * Snapshots this builder into a message and merges it into a new builder, so the clone
             * shares list and sub-message objects until either side changes them.
             */
            @Override
            public Builder clone() {
                return create().mergeValue(buildUnchecked());
            }

            @Override
            public FeedParams getDefaultInstanceForType() {
                return FeedParams.getDefaultInstance();
            }

            /**
             * Adds an isInitialized check to buildUnchecked; with no required fields it passes.
             */
            public FeedParams build() {
                FeedParams result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.google.protobuf.MessageLite buildPartial() {
                return buildUnchecked();
            }

            /**
             * Creates a message that shares field values with this builder. Bits 0x1 to 0x20 map
             * unchanged, builder bits 0x80 to 0x10000000 each move down one place, and the
             * list-ownership bit 0x40 is not carried over.
             */
            public FeedParams buildUnchecked() {
                FeedParams result = new FeedParams(this);
                int from_bitField0_ = bitField0_;
                // Collects message bits separately so the builder's own bits stay intact apart
                // from the list-ownership change below.
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.protoVersion_ = protoVersion_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.guid_ = guid_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.profileId_ = profileId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.packageName_ = packageName_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.versionCode_ = versionCode_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.versionNumber_ = versionNumber_;
                // Freezes the list before handing it to the message and gives up ownership, so a
                // later edit through this builder copies the list first and the built message
                // keeps its contents. Example: build with two records, add a third later, and the
                // earlier message still has two.
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    installedAvastApps_ = java.util.Collections.unmodifiableList(installedAvastApps_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.installedAvastApps_ = installedAvastApps_;
                // the message keeps no presence bit for the repeated field, so the later bits move down by one
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.deviceType_ = deviceType_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.deviceManufacturer_ = deviceManufacturer_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.deviceModel_ = deviceModel_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.androidVersion_ = androidVersion_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.mobileCarrierSim1_ = mobileCarrierSim1_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.mobileCarrierSim2_ = mobileCarrierSim2_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.deviceLocale_ = deviceLocale_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.screenDpi_ = screenDpi_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.screenResolutionWidth_ = screenResolutionWidth_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.screenResolutionHeight_ = screenResolutionHeight_;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.userEmail_ = userEmail_;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.partnerId_ = partnerId_;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.currentTimestamp_ = currentTimestamp_;
                if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.timezone_ = timezone_;
                if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
                    to_bitField0_ |= 0x00100000;
                }
                result.referer_ = referer_;
                if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
                    to_bitField0_ |= 0x00200000;
                }
                result.myavastInUse_ = myavastInUse_;
                if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
                    to_bitField0_ |= 0x00400000;
                }
                result.customParams_ = customParams_;
                if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
                    to_bitField0_ |= 0x00800000;
                }
                result.feedClientVersion_ = feedClientVersion_;
                if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
                    to_bitField0_ |= 0x01000000;
                }
                result.feedId_ = feedId_;
                if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
                    to_bitField0_ |= 0x02000000;
                }
                result.testGroup_ = testGroup_;
                if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
                    to_bitField0_ |= 0x04000000;
                }
                result.feedProtocolVersion_ = feedProtocolVersion_;
                if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
                    to_bitField0_ |= 0x08000000;
                }
                result.screenDensity_ = screenDensity_;
                // Example: builder bits 0x1 | 0x80 | 0x10000000 (protoVersion, deviceType,
                // screenDensity) become message bits 0x1 | 0x40 | 0x08000000.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Casts and delegates; a message of another type fails with ClassCastException.
             */
            @Override
            public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                return mergeValue((FeedParams) other);
            }

            /**
             * Copies each field set in other. Strings copy the stored object, String or
             * ByteString, without converting it, while scalars go through their setters. Presence
             * is read with other's has methods and written as builder bits, so hasDeviceModel()
             * tests message bit 0x100 and sets builder bit 0x200.
             */
            public Builder mergeValue(FeedParams other) {
                // Merging the shared empty FeedParams changes nothing, so it returns early by
                // reference comparison.
                if (other == FeedParams.getDefaultInstance()) return this;
                if (other.hasProtoVersion()) {
                    setProtoVersion(other.getProtoVersion());
                }
                if (other.hasGuid()) {
                    bitField0_ |= 0x00000002;
                    guid_ = other.guid_;
                }
                if (other.hasProfileId()) {
                    bitField0_ |= 0x00000004;
                    profileId_ = other.profileId_;
                }
                if (other.hasPackageName()) {
                    bitField0_ |= 0x00000008;
                    packageName_ = other.packageName_;
                }
                if (other.hasVersionCode()) {
                    bitField0_ |= 0x00000010;
                    versionCode_ = other.versionCode_;
                }
                if (other.hasVersionNumber()) {
                    bitField0_ |= 0x00000020;
                    versionNumber_ = other.versionNumber_;
                }
                // An empty list in other changes nothing. When this builder's list is empty it
                // adopts other's list object and clears 0x40 so the shared list is copied before
                // any change; otherwise it takes its own copy and appends. Example: builder holds
                // [A], other holds [B, C], result [A, B, C].
                if (!other.installedAvastApps_.isEmpty()) {
                    if (installedAvastApps_.isEmpty()) {
                        installedAvastApps_ = other.installedAvastApps_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureInstalledAvastAppsIsMutable();
                        installedAvastApps_.addAll(other.installedAvastApps_);
                    }

                }
                if (other.hasDeviceType()) {
                    setDeviceType(other.getDeviceType());
                }
                if (other.hasDeviceManufacturer()) {
                    bitField0_ |= 0x00000100;
                    deviceManufacturer_ = other.deviceManufacturer_;
                }
                if (other.hasDeviceModel()) {
                    bitField0_ |= 0x00000200;
                    deviceModel_ = other.deviceModel_;
                }
                if (other.hasAndroidVersion()) {
                    bitField0_ |= 0x00000400;
                    androidVersion_ = other.androidVersion_;
                }
                if (other.hasMobileCarrierSim1()) {
                    bitField0_ |= 0x00000800;
                    mobileCarrierSim1_ = other.mobileCarrierSim1_;
                }
                if (other.hasMobileCarrierSim2()) {
                    bitField0_ |= 0x00001000;
                    mobileCarrierSim2_ = other.mobileCarrierSim2_;
                }
                if (other.hasDeviceLocale()) {
                    bitField0_ |= 0x00002000;
                    deviceLocale_ = other.deviceLocale_;
                }
                if (other.hasScreenDpi()) {
                    setScreenDpi(other.getScreenDpi());
                }
                if (other.hasScreenResolutionWidth()) {
                    setScreenResolutionWidth(other.getScreenResolutionWidth());
                }
                if (other.hasScreenResolutionHeight()) {
                    setScreenResolutionHeight(other.getScreenResolutionHeight());
                }
                if (other.hasUserEmail()) {
                    bitField0_ |= 0x00020000;
                    userEmail_ = other.userEmail_;
                }
                if (other.hasPartnerId()) {
                    bitField0_ |= 0x00040000;
                    partnerId_ = other.partnerId_;
                }
                if (other.hasCurrentTimestamp()) {
                    setCurrentTimestamp(other.getCurrentTimestamp());
                }
                if (other.hasTimezone()) {
                    setTimezone(other.getTimezone());
                }
                if (other.hasReferer()) {
                    bitField0_ |= 0x00200000;
                    referer_ = other.referer_;
                }
                if (other.hasMyavastInUse()) {
                    setMyavastInUse(other.getMyavastInUse());
                }
                // setCustomParams merges into an existing non-default ParamList instead of
                // replacing it, so entries from successive merges accumulate.
                if (other.hasCustomParams()) {
                    setCustomParams(other.getCustomParams());
                }
                if (other.hasFeedClientVersion()) {
                    bitField0_ |= 0x01000000;
                    feedClientVersion_ = other.feedClientVersion_;
                }
                if (other.hasFeedId()) {
                    bitField0_ |= 0x02000000;
                    feedId_ = other.feedId_;
                }
                if (other.hasTestGroup()) {
                    setTestGroup(other.getTestGroup());
                }
                if (other.hasFeedProtocolVersion()) {
                    setFeedProtocolVersion(other.getFeedProtocolVersion());
                }
                // 0x10000000 is screenDensity_'s builder bit, one above its message bit
                // 0x08000000.
                if (other.hasScreenDensity()) {
                    bitField0_ |= 0x10000000;
                    screenDensity_ = other.screenDensity_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a FeedParams and merges it in; on a parse error the partly read message is
             * merged in the finally block before the exception propagates.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                FeedParams parsedMessage = null;
                try {
                    parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (FeedParams) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeValue(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder presence and ownership bits, laid out as described on the class.
             */
            private int bitField0_;

            private long protoVersion_;
            /**
             * No null check is needed for a primitive; the call sets builder bit 0x1 and
             * overwrites any earlier value.
             */
            public Builder setProtoVersion(long value) {
                bitField0_ |= 0x00000001;
                protoVersion_ = value;
                return this;
            }


            /**
             * Starts as "" to match the message default; mergeValue may store a ByteString here
             * instead.
             */
            private java.lang.Object guid_ = "";

            /**
             * Stores the String form; a null argument throws before the bit is set.
             */
            public Builder setGuid(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                guid_ = value;
                return this;
            }

            private java.lang.Object profileId_ = "";

            /**
             * Sets field 3 and builder bit 0x4; null is rejected.
             */
            public Builder setProfileId(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                profileId_ = value;
                return this;
            }

            private java.lang.Object packageName_ = "";

            /**
             * Sets field 4 and builder bit 0x8; null is rejected.
             */
            public Builder setPackageName(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                packageName_ = value;
                return this;
            }

            private java.lang.Object versionCode_ = "";

            /**
             * Sets the string-typed field 5 and builder bit 0x10.
             */
            public Builder setVersionCode(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                versionCode_ = value;
                return this;
            }

            private java.lang.Object versionNumber_ = "";

            /**
             * Sets field 6 and builder bit 0x20.
             */
            public Builder setVersionNumber(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                versionNumber_ = value;
                return this;
            }

            /**
             * Starts as the shared empty list; while bit 0x40 is clear the list may be shared with
             * a message or with another builder.
             */
            private java.util.List<FeedProto.AppInfo2> installedAvastApps_ = java.util.Collections.emptyList();
            /**
             * Copy-on-write: while 0x40 is clear the current list may be the shared empty list or
             * one adopted from another message, both read-only, so the first change copies it into
             * a new ArrayList and claims ownership.
             */
            private void ensureInstalledAvastAppsIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    installedAvastApps_ = new java.util.ArrayList<FeedProto.AppInfo2>(installedAvastApps_);
                    bitField0_ |= 0x00000040;
                }
            }


            private long deviceType_;
            /**
             * Builder bit 0x80, which buildUnchecked turns into message bit 0x40.
             */
            public Builder setDeviceType(long value) {
                bitField0_ |= 0x00000080;
                deviceType_ = value;
                return this;
            }


            private java.lang.Object deviceManufacturer_ = "";
            /**
             * Builder bit 0x100, message bit 0x80; null is rejected.
             */
            public Builder setDeviceManufacturer(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                deviceManufacturer_ = value;
                return this;
            }


            private java.lang.Object deviceModel_ = "";
            /**
             * Builder bit 0x200, message bit 0x100; null is rejected.
             */
            public Builder setDeviceModel(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                deviceModel_ = value;
                return this;
            }


            private java.lang.Object androidVersion_ = "";
            /**
             * Builder bit 0x400, message bit 0x200; null is rejected.
             */
            public Builder setAndroidVersion(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                androidVersion_ = value;
                return this;
            }

            /**
             * Filled by mergeValue, which sets builder bit 0x800 for it; buildUnchecked maps that
             * to message bit 0x400.
             */
            private java.lang.Object mobileCarrierSim1_ = "";

            /**
             * Filled by mergeValue with builder bit 0x1000, which becomes message bit 0x800.
             */
            private java.lang.Object mobileCarrierSim2_ = "";

            private java.lang.Object deviceLocale_ = "";
            /**
             * Builder bit 0x2000, message bit 0x1000; null is rejected.
             */
            public Builder setDeviceLocale(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                deviceLocale_ = value;
                return this;
            }

            private long screenDpi_;
            /**
             * Builder bit 0x4000, message bit 0x2000.
             */
            public Builder setScreenDpi(long value) {
                bitField0_ |= 0x00004000;
                screenDpi_ = value;
                return this;
            }


            private long screenResolutionWidth_;

            /**
             * Builder bit 0x8000, message bit 0x4000.
             */
            public Builder setScreenResolutionWidth(long value) {
                bitField0_ |= 0x00008000;
                screenResolutionWidth_ = value;
                return this;
            }


            private long screenResolutionHeight_;

            /**
             * Builder bit 0x10000, message bit 0x8000.
             */
            public Builder setScreenResolutionHeight(long value) {
                bitField0_ |= 0x00010000;
                screenResolutionHeight_ = value;
                return this;
            }

            /**
             * Filled by mergeValue with builder bit 0x20000, which becomes message bit 0x10000.
             */
            private java.lang.Object userEmail_ = "";

            private java.lang.Object partnerId_ = "";

            /**
             * Builder bit 0x40000, message bit 0x20000; null is rejected.
             */
            public Builder setPartnerId(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00040000;
                partnerId_ = value;
                return this;
            }


            private long currentTimestamp_;

            /**
             * Builder bit 0x80000, message bit 0x40000.
             */
            public Builder setCurrentTimestamp(long value) {
                bitField0_ |= 0x00080000;
                currentTimestamp_ = value;
                return this;
            }


            private long timezone_;

            /**
             * Builder bit 0x100000, message bit 0x80000.
             */
            public Builder setTimezone(long value) {
                bitField0_ |= 0x00100000;
                timezone_ = value;
                return this;
            }


            /**
             * Filled by mergeValue with builder bit 0x200000, which becomes message bit 0x100000.
             */
            private java.lang.Object referer_ = "";

            private boolean myavastInUse_;

            /**
             * Builder bit 0x400000, message bit 0x200000.
             */
            public Builder setMyavastInUse(boolean value) {
                bitField0_ |= 0x00400000;
                myavastInUse_ = value;
                return this;
            }

            /**
             * Starts at ParamList's default instance, which the merge check in setCustomParams
             * recognises by reference.
             */
            private ParamList customParams_ = ParamList.getDefaultInstance();

            /**
             * Merges rather than replaces when a non-default ParamList is already set: the
             * existing entries come first, then value's. Example: existing [k1] and value [k2]
             * give [k1, k2]. With nothing set yet, value is stored as given.
             */
            public Builder setCustomParams(ParamList value) {
                if (((bitField0_ & 0x00800000) == 0x00800000) &&
                        customParams_ != ParamList.getDefaultInstance()) {
                    customParams_ =
                            ParamList.newBuilderFrom(customParams_).mergeValue(value).buildUnchecked();
                } else {
                    customParams_ = value;
                }
                bitField0_ |= 0x00800000;
                return this;
            }

            private java.lang.Object feedClientVersion_ = "";
            /**
             * Builder bit 0x1000000, message bit 0x800000; null is rejected.
             */
            public Builder setFeedClientVersion(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x01000000;
                feedClientVersion_ = value;
                return this;
            }


            private java.lang.Object feedId_ = "";
            /**
             * Builder bit 0x2000000, message bit 0x1000000; null is rejected.
             */
            public Builder setFeedId(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x02000000;
                feedId_ = value;
                return this;
            }

            private int testGroup_;

            /**
             * Builder bit 0x4000000, message bit 0x2000000.
             */
            public Builder setTestGroup(int value) {
                bitField0_ |= 0x04000000;
                testGroup_ = value;
                return this;
            }


            /**
             * Starts at 1 to match the message default, so a build without this setter still
             * carries 1, although the field stays unset and is not written.
             */
            private int feedProtocolVersion_ = 1;

            /**
             * Builder bit 0x8000000, message bit 0x4000000.
             */
            public Builder setFeedProtocolVersion(int value) {
                bitField0_ |= 0x08000000;
                feedProtocolVersion_ = value;
                return this;
            }


            /**
             * Starts at "xdpi" to match the message default.
             */
            private java.lang.Object screenDensity_ = "xdpi";

            /**
             * Builder bit 0x10000000, message bit 0x08000000; null is rejected.
             */
            public Builder setScreenDensity(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10000000;
                screenDensity_ = value;
                return this;
            }

        }
    }

    /**
     * Empty marker shared by AppInfo2 and its Builder.
     */
    public interface AppInfoOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * One element of FeedParams field 7: package name (field 1, string), version code (field 2,
     * int64) and version name (field 3, string), each with its own presence bit. Message and
     * builder bits share one layout here.
     */
    public static final class AppInfo2 extends
            com.google.protobuf.GeneratedMessageLite implements
            AppInfoOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildUnchecked, which assigns the three fields and bits afterwards.
         */
        private AppInfo2(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Produces the bare object that the static block turns into the default instance.
         */
        private AppInfo2(boolean noInit) {
        }

        private static final AppInfo2 defaultInstance;

        public static AppInfo2 getDefaultInstance() {
            return defaultInstance;
        }

        public AppInfo2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return createBuilder();
        }

        @Override
        public com.google.protobuf.MessageLite.Builder toBuilder() {
            return copyBuilder();
        }

        /**
         * Stream constructor behind parser; FeedParams calls it once per field-7 element with that
         * element's bytes.
         */
        private AppInfo2(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // Tags: 10 is field 1 length-delimited, 16 is field 2 varint, 26 is field 3
                    // length-delimited.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10:

                            bitField0_ |= 0x00000001;
                            packageName_ = input.readBytes();
                            break;
                        case 16:

                            bitField0_ |= 0x00000002;
                            // Stored as a plain long, unlike FeedParams' string-typed version
                            // code.
                            versionCode_ = input.readInt64();
                            break;
                        case 26:

                            bitField0_ |= 0x00000004;
                            versionName_ = input.readBytes();
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Carries the partly read element out with the exception, which FeedParams'
                // constructor then passes on with its own partial message.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Shared parser that FeedParams uses for each field-7 element.
         */
        public static com.google.protobuf.Parser<AppInfo2> parser =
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
            return parser;
        }

        /**
         * Presence bits: 0x1 package name, 0x2 version code, 0x4 version name.
         */
        private int bitField0_;
        /**
         * Holds a String or a ByteString; parsing stores bytes and initFields stores "".
         */
        private java.lang.Object packageName_;

        public boolean hasPackageName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Encodes a held String once and caches the bytes; writeTo and getSerializedSize read the
         * field only through here.
         */
        public com.google.protobuf.ByteString getPackageNameBytes() {
            java.lang.Object ref = packageName_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                packageName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private long versionCode_;

        public boolean hasVersionCode() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public long getVersionCode() {
            return versionCode_;
        }

        /**
         * Field 3, String or ByteString like packageName_.
         */
        private java.lang.Object versionName_;

        public boolean hasVersionName() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * Byte form of field 3, cached after the first encode.
         */
        public com.google.protobuf.ByteString getVersionNameBytes() {
            java.lang.Object ref = versionName_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                versionName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Defaults for absent fields: empty strings and version code 0.
         */
        private void initFields() {
            packageName_ = "";
            versionCode_ = 0L;
            versionName_ = "";
        }

        /**
         * -1 until checked; the check stores 1 because no field is required.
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
                throws java.io.IOException {
            // Fields go out in order 1, 2, 3, each only when its bit is set.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getPackageNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, versionCode_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getVersionNameBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: an 11-byte package name costs 1 + 1 + 11 = 13 and version code 300 costs 1 + 2
         * = 3, because 300 needs two varint bytes, giving 16 before any version name.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getPackageNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, versionCode_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getVersionNameBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }



        /**
         * Java serialization goes through the library's base class.
         */
        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }



        public static AppInfo2 parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder createBuilder() {
            return newBuilder();
        }

        /**
         * Only fields set in the prototype become set in the new builder.
         */
        public static Builder newBuilderFrom(AppInfo2 prototype) {
            return newBuilder().mergeValue(prototype);
        }

        public Builder copyBuilder() {
            return newBuilderFrom(this);
        }

        static {
            // Builds the shared empty element at class initialisation.
            defaultInstance = new AppInfo2(true);
            defaultInstance.initFields();
        }

        /**
         * Collects an AppInfo2; its bits match the message's, so buildUnchecked copies them
         * unchanged.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder implements AppInfoOrBuilder {

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Clears all three fields and their bits.
             */
            @Override
            public Builder clear() {
                super.clear();
                packageName_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                versionCode_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                versionName_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Snapshot-and-merge copy of this builder.
             */
            @Override
            public Builder clone() {
                return create().mergeValue(buildUnchecked());
            }

            @Override
            public AppInfo2 getDefaultInstanceForType() {
                return AppInfo2.getDefaultInstance();
            }

            public AppInfo2 build() {
                AppInfo2 result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.google.protobuf.MessageLite buildPartial() {
                return buildUnchecked();
            }

            /**
             * Shares the stored String or ByteString objects with the new message; bits 0x1, 0x2
             * and 0x4 carry over one to one.
             */
            public AppInfo2 buildUnchecked() {
                AppInfo2 result = new AppInfo2(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.packageName_ = packageName_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.versionCode_ = versionCode_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.versionName_ = versionName_;
                result.bitField0_ = to_bitField0_;

                return result;
            }

            @Override
            public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                return mergeValue((AppInfo2) other);
            }

            /**
             * Copies set fields from other; the string fields take the stored object as is, so a
             * ByteString stays a ByteString.
             */
            public Builder mergeValue(AppInfo2 other) {
                if (other == AppInfo2.getDefaultInstance()) return this;
                if (other.hasPackageName()) {
                    bitField0_ |= 0x00000001;
                    packageName_ = other.packageName_;
                }
                if (other.hasVersionCode()) {
                    setVersionCode(other.getVersionCode());
                }
                if (other.hasVersionName()) {
                    bitField0_ |= 0x00000004;
                    versionName_ = other.versionName_;
                }

                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one AppInfo2 and merges it; a partly read element is merged before the
             * exception propagates.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                AppInfo2 parsedMessage = null;
                try {
                    parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (AppInfo2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeValue(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            /**
             * Filled by mergeValue, which sets bit 0x1 for it.
             */
            private java.lang.Object packageName_ = "";

            private long versionCode_;

            /**
             * Sets bit 0x2 and overwrites any earlier version code.
             */
            public Builder setVersionCode(long value) {
                bitField0_ |= 0x00000002;
                versionCode_ = value;
                return this;
            }


            /**
             * Filled by mergeValue, which sets bit 0x4 for it.
             */
            private java.lang.Object versionName_ = "";

        }
    }

    /**
     * Empty marker shared by ClientIdentity and its Builder.
     */
    public interface ClientIdentityOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Identifier set carried in FeedRequest field 2: ten string fields plus one int64 (field 5),
     * numbered 2 to 12, with number 1 not defined here. Presence bits start at 0x1 for field 2, so
     * bit 0x1 maps to field 2 and bit 0x400 to field 12.
     */
    public static final class ClientIdentity extends
            com.google.protobuf.GeneratedMessageLite implements
            ClientIdentityOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildUnchecked, which assigns all eleven fields and the bits afterwards.
         */
        private ClientIdentity(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Produces the bare object the static block turns into the default instance.
         */
        private ClientIdentity(boolean noInit) {
        }

        private static final ClientIdentity defaultInstance;

        public static ClientIdentity getDefaultInstance() {
            return defaultInstance;
        }

        public ClientIdentity getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return createBuilder();
        }

        @Override
        public com.google.protobuf.MessageLite.Builder toBuilder() {
            return copyBuilder();
        }

        /**
         * Stream constructor behind parser; a tag for field 1 has no case and is skipped by the
         * default branch.
         */
        private ClientIdentity(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // Tags: 18 to 98 in steps of 8 are fields 2 to 12; all are length-delimited
                    // strings except 40, field 5 as a varint.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 18:

                            bitField0_ |= 0x00000001;
                            uuid_ = input.readBytes();
                            break;
                        case 26:

                            bitField0_ |= 0x00000002;
                            recno_ = input.readBytes();
                            break;
                        case 34:

                            bitField0_ |= 0x00000004;
                            googleId_ = input.readBytes();
                            break;
                        case 40:

                            bitField0_ |= 0x00000008;
                            // Field 5 is the only numeric field, read as a varint int64.
                            facebookId_ = input.readInt64();
                            break;
                        case 50:

                            bitField0_ |= 0x00000010;
                            auid_ = input.readBytes();
                            break;
                        case 58:

                            bitField0_ |= 0x00000020;
                            grimeFighterId_ = input.readBytes();
                            break;
                        case 66:

                            bitField0_ |= 0x00000040;
                            hardwareId_ = input.readBytes();
                            break;
                        case 74:

                            bitField0_ |= 0x00000080;
                            guid_ = input.readBytes();
                            break;
                        case 82:

                            bitField0_ |= 0x00000100;
                            email_ = input.readBytes();
                            break;
                        case 90:

                            bitField0_ |= 0x00000200;
                            licenseId_ = input.readBytes();
                            break;
                        case 98:

                            bitField0_ |= 0x00000400;
                            hardwareIdShort_ = input.readBytes();
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Carries the partly read identity out with the exception.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }
        /**
         * Shared parser, also used by FeedRequest's stream constructor for field 2.
         */
        public static com.google.protobuf.Parser<ClientIdentity> parser =
                new com.google.protobuf.AbstractParser<ClientIdentity>() {
                    @Override
                    public ClientIdentity parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ClientIdentity(input, extensionRegistry);
                    }
                };
        @Override
        public com.google.protobuf.Parser<ClientIdentity> getParserForType() {
            return parser;
        }
        /**
         * Presence bits 0x1 to 0x400 for fields 2 to 12, one per field in declaration order.
         */
        private int bitField0_;
        /**
         * Field 2; holds a String or a ByteString.
         */
        private java.lang.Object uuid_;

        public boolean hasUuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Encodes a held String once and caches the ByteString, which writeTo then emits.
         */
        public com.google.protobuf.ByteString getUuidBytes() {
            java.lang.Object ref = uuid_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                uuid_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 3, tag 26, bit 0x2.
         */
        private java.lang.Object recno_;
        public boolean hasRecno() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Byte form of field 3, cached after the first encode.
         */
        public com.google.protobuf.ByteString getRecnoBytes() {
            java.lang.Object ref = recno_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                recno_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 4, tag 34, bit 0x4.
         */
        private java.lang.Object googleId_;
        public boolean hasGoogleId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * Byte form of field 4.
         */
        public com.google.protobuf.ByteString getGoogleIdBytes() {
            java.lang.Object ref = googleId_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                googleId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 5, int64, bit 0x8; 0 when absent.
         */
        private long facebookId_;
        public boolean hasFacebookId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public long getFacebookId() {
            return facebookId_;
        }

        /**
         * Field 6, tag 50, bit 0x10.
         */
        private java.lang.Object auid_;
        public boolean hasAuid() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * Byte form of field 6.
         */
        public com.google.protobuf.ByteString getAuidBytes() {
            java.lang.Object ref = auid_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                auid_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 7, tag 58, bit 0x20.
         */
        private java.lang.Object grimeFighterId_;
        public boolean hasGrimeFighterId() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * Byte form of field 7.
         */
        public com.google.protobuf.ByteString getGrimeFighterIdBytes() {
            java.lang.Object ref = grimeFighterId_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                grimeFighterId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }


        /**
         * Field 8, tag 66, bit 0x40.
         */
        private java.lang.Object hardwareId_;
        public boolean hasHardwareId() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        /**
         * Byte form of field 8.
         */
        public com.google.protobuf.ByteString getHardwareIdBytes() {
            java.lang.Object ref = hardwareId_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                hardwareId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 9, tag 74, bit 0x80; separate from FeedParams' guid_ field, which is field 2
         * there.
         */
        private java.lang.Object guid_;
        public boolean hasGuid() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        /**
         * Byte form of field 9.
         */
        public com.google.protobuf.ByteString getGuidBytes() {
            java.lang.Object ref = guid_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                guid_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 10, tag 82, bit 0x100.
         */
        private java.lang.Object email_;
        public boolean hasEmail() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        /**
         * Byte form of field 10.
         */
        public com.google.protobuf.ByteString getEmailBytes() {
            java.lang.Object ref = email_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                email_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 11, tag 90, bit 0x200.
         */
        private java.lang.Object licenseId_;
        public boolean hasLicenseId() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        /**
         * Byte form of field 11.
         */
        public com.google.protobuf.ByteString getLicenseIdBytes() {
            java.lang.Object ref = licenseId_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                licenseId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 12, tag 98, bit 0x400.
         */
        private java.lang.Object hardwareIdShort_;
        public boolean hasHardwareIdShort() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        /**
         * Byte form of field 12, cached after the first encode.
         */
        public com.google.protobuf.ByteString getHardwareIdShortBytes() {
            java.lang.Object ref = hardwareIdShort_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                hardwareIdShort_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Every string starts as "" and the int64 as 0; the presence bits stay clear.
         */
        private void initFields() {
            uuid_ = "";
            recno_ = "";
            googleId_ = "";
            facebookId_ = 0L;
            auid_ = "";
            grimeFighterId_ = "";
            hardwareId_ = "";
            guid_ = "";
            email_ = "";
            licenseId_ = "";
            hardwareIdShort_ = "";
        }

        /**
         * -1 until checked; the check stores 1 because no field is required.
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

        /**
         * Writes set fields in order 2 to 12; field numbers are one higher than their bit
         * positions.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(2, getUuidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(3, getRecnoBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(4, getGoogleIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(5, facebookId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(6, getAuidBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(7, getGrimeFighterIdBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(8, getHardwareIdBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(9, getGuidBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(10, getEmailBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(11, getLicenseIdBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeBytes(12, getHardwareIdShortBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Every tag here is below 128, so each costs one byte. Example: a 20-byte value in field
         * 10 costs 1 + 1 + 20 = 22, and field 5 set to 1000 costs 1 + 2 = 3.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getUuidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getRecnoBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getGoogleIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt64Size(5, facebookId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getAuidBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(7, getGrimeFighterIdBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(8, getHardwareIdBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(9, getGuidBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeBytesSize(10, getEmailBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeBytesSize(11, getLicenseIdBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeBytesSize(12, getHardwareIdShortBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }



        /**
         * Java serialization goes through the library's base class.
         */
        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }



        public static ClientIdentity parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder createBuilder() {
            return newBuilder();
        }

        /**
         * Only fields set in the prototype become set in the builder.
         */
        public static Builder newBuilderFrom(ClientIdentity prototype) {
            return newBuilder().mergeValue(prototype);
        }

        public Builder copyBuilder() {
            return newBuilderFrom(this);
        }

        static {
            // Builds the shared empty identity at class initialisation.
            defaultInstance = new ClientIdentity(true);
            defaultInstance.initFields();
        }

        /**
         * Collects a ClientIdentity; bits match the message's one to one.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder implements
                ClientIdentityOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Clears all eleven fields and bits 0x1 to 0x400.
             */
            @Override
            public Builder clear() {
                super.clear();
                uuid_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                recno_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                googleId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                facebookId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                auid_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                grimeFighterId_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                hardwareId_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                guid_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                email_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                licenseId_ = "";
                bitField0_ = (bitField0_ & ~0x00000200);
                hardwareIdShort_ = "";
                bitField0_ = (bitField0_ & ~0x00000400);
                return this;
            }

            /**
             * Snapshot-and-merge copy of this builder.
             */
            @Override
            public Builder clone() {
                return create().mergeValue(buildUnchecked());
            }

            @Override
            public ClientIdentity getDefaultInstanceForType() {
                return ClientIdentity.getDefaultInstance();
            }

            public ClientIdentity build() {
                ClientIdentity result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.google.protobuf.MessageLite buildPartial() {
                return buildUnchecked();
            }

            /**
             * Shares field objects with the new message and copies bits 0x1 to 0x400 unchanged.
             */
            public ClientIdentity buildUnchecked() {
                ClientIdentity result = new ClientIdentity(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.uuid_ = uuid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.recno_ = recno_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.googleId_ = googleId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.facebookId_ = facebookId_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.auid_ = auid_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.grimeFighterId_ = grimeFighterId_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.hardwareId_ = hardwareId_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.guid_ = guid_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.email_ = email_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.licenseId_ = licenseId_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.hardwareIdShort_ = hardwareIdShort_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                return mergeValue((ClientIdentity) other);
            }

            /**
             * Copies each set field from other; strings take the stored object as is and field 5
             * goes through setFacebookId.
             */
            public Builder mergeValue(ClientIdentity other) {
                // Merging the shared empty identity changes nothing, so it returns early.
                if (other == ClientIdentity.getDefaultInstance()) return this;
                if (other.hasUuid()) {
                    bitField0_ |= 0x00000001;
                    uuid_ = other.uuid_;
                }
                if (other.hasRecno()) {
                    bitField0_ |= 0x00000002;
                    recno_ = other.recno_;
                }
                if (other.hasGoogleId()) {
                    bitField0_ |= 0x00000004;
                    googleId_ = other.googleId_;
                }
                if (other.hasFacebookId()) {
                    setFacebookId(other.getFacebookId());
                }
                if (other.hasAuid()) {
                    bitField0_ |= 0x00000010;
                    auid_ = other.auid_;
                }
                if (other.hasGrimeFighterId()) {
                    bitField0_ |= 0x00000020;
                    grimeFighterId_ = other.grimeFighterId_;
                }
                if (other.hasHardwareId()) {
                    bitField0_ |= 0x00000040;
                    hardwareId_ = other.hardwareId_;
                }
                if (other.hasGuid()) {
                    bitField0_ |= 0x00000080;
                    guid_ = other.guid_;
                }
                if (other.hasEmail()) {
                    bitField0_ |= 0x00000100;
                    email_ = other.email_;
                }
                if (other.hasLicenseId()) {
                    bitField0_ |= 0x00000200;
                    licenseId_ = other.licenseId_;
                }
                if (other.hasHardwareIdShort()) {
                    bitField0_ |= 0x00000400;
                    hardwareIdShort_ = other.hardwareIdShort_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a ClientIdentity and merges it; partial data is merged before the exception
             * propagates.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ClientIdentity parsedMessage = null;
                try {
                    parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ClientIdentity) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeValue(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder presence bits, same layout as the message.
             */
            private int bitField0_;

            /**
             * Filled by mergeValue, which sets bit 0x1 for it; the remaining string fields below
             * follow the same pattern with bits 0x2 to 0x400.
             */
            private java.lang.Object uuid_ = "";

            private java.lang.Object recno_ = "";

            private java.lang.Object googleId_ = "";

            private long facebookId_;
            /**
             * Sets bit 0x8 and overwrites any earlier value.
             */
            public Builder setFacebookId(long value) {
                bitField0_ |= 0x00000008;
                facebookId_ = value;
                return this;
            }


            private java.lang.Object auid_ = "";

            private java.lang.Object grimeFighterId_ = "";

            private java.lang.Object hardwareId_ = "";

            private java.lang.Object guid_ = "";

            private java.lang.Object email_ = "";

            private java.lang.Object licenseId_ = "";

            private java.lang.Object hardwareIdShort_ = "";

        }
    }

    /**
     * Empty marker shared by ParamList and its Builder.
     */
    public interface ParamListOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * List of TypedParam entries under repeated field 1. It has no presence bits, so an empty list
     * and an absent field are indistinguishable, and merging two lists concatenates them.
     */
    public static final class ParamList extends
            com.google.protobuf.GeneratedMessageLite implements
            ParamListOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildUnchecked, which assigns entries_ afterwards.
         */
        private ParamList(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Produces the bare object the static block turns into the default instance.
         */
        private ParamList(boolean noInit) {
        }

        private static final ParamList defaultInstance;

        public static ParamList getDefaultInstance() {
            return defaultInstance;
        }

        public ParamList getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return createBuilder();
        }

        @Override
        public com.google.protobuf.MessageLite.Builder toBuilder() {
            return copyBuilder();
        }

        /**
         * Stream constructor behind parser; FeedParams calls it for field 27.
         */
        private ParamList(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            // Local ownership flag: bit 0x1 records that entries_ has been swapped for a growable
            // ArrayList during this parse.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10:
                            // The first entry replaces the shared empty list with an ArrayList;
                            // later entries are appended in wire order. 0X00000001 with a capital
                            // X is the same value as 0x00000001.
                            if (!((mutable_bitField0_ & 0x00000001) == 0X00000001)) {
                                entries_ = new java.util.ArrayList<FeedProto.TypedParam>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // Tag 10 is field 1 length-delimited; each entry is decoded by
                            // TypedParam's parser.
                            entries_.add(input.readMessage(TypedParam.parser, extensionRegistry));
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps the list read-only on success and on failure, so even an unfinished
                // ParamList cannot be appended to through getEntriesList.
                if (((mutable_bitField0_ & 0x00000001) == 0X00000001)) {
                    entries_ = java.util.Collections.unmodifiableList(entries_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Shared parser used by parseFrom, Builder.mergeFrom and FeedParams for field 27.
         */
        public static com.google.protobuf.Parser<ParamList> parser =
                new com.google.protobuf.AbstractParser<ParamList>() {
                    public ParamList parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ParamList(input, extensionRegistry);
                    }
                };

        @Override
        public com.google.protobuf.Parser<ParamList> getParserForType() {
            return parser;
        }

        /**
         * Starts as the shared empty list; after parsing or building it is a read-only list.
         */
        private java.util.List<FeedProto.TypedParam> entries_;
        /**
         * Returns the stored list itself, not a copy.
         */
        public java.util.List<FeedProto.TypedParam> getEntriesList() {
            return entries_;
        }

        /**
         * 0 for the default instance, whose list is empty.
         */
        public int getEntriesCount() {
            return entries_.size();
        }

        /**
         * Out-of-range indexes throw IndexOutOfBoundsException from the underlying list.
         */
        public FeedProto.TypedParam getEntries(int index) {
            return entries_.get(index);
        }

        private void initFields() {
            entries_ = java.util.Collections.emptyList();
        }

        /**
         * -1 until checked; the check stores 1 because no field is required.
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

        /**
         * One length-delimited field-1 record per entry; an empty list writes nothing.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            for (int i = 0; i < entries_.size(); i++) {
                output.writeMessage(1, entries_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: two entries of 6 and 8 bytes cost (1 + 1 + 6) + (1 + 1 + 8) = 18.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < entries_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, entries_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }



        /**
         * Java serialization goes through the library's base class.
         */
        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static ParamList parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder createBuilder() {
            return newBuilder();
        }

        /**
         * Starts with the prototype's entries by merging into an empty builder.
         */
        public static Builder newBuilderFrom(ParamList prototype) {
            return newBuilder().mergeValue(prototype);
        }

        public Builder copyBuilder() {
            return newBuilderFrom(this);
        }

        static {
            // Builds the shared empty list message at class initialisation.
            defaultInstance = new ParamList(true);
            defaultInstance.initFields();
        }

        /**
         * Collects entries for a ParamList. Its bit 0x1 is not a presence bit: it only records
         * that entries_ is a private ArrayList this builder may modify.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder implements
                ParamListOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Drops the list and the ownership bit, so the next change copies from the empty list.
             */
            @Override
            public Builder clear() {
                super.clear();
                entries_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Snapshot-and-merge copy; the clone adopts the same read-only list until one side
             * changes it.
             */
            @Override
            public Builder clone() {
                return create().mergeValue(buildUnchecked());
            }

            @Override
            public ParamList getDefaultInstanceForType() {
                return ParamList.getDefaultInstance();
            }

            public ParamList build() {
                ParamList result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.google.protobuf.MessageLite buildPartial() {
                return buildUnchecked();
            }

            /**
             * Freezes the list and gives up ownership before sharing it with the message, so later
             * builder changes copy first and the built message keeps its entries. No bits are
             * assigned to the result because the message has none.
             */
            public ParamList buildUnchecked() {
                ParamList result = new ParamList(this);
                int from_bitField0_ = bitField0_;
                if (((bitField0_ & 0x00000001) == 0X00000001)) {
                    entries_ = java.util.Collections.unmodifiableList(entries_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.entries_ = entries_;
                return result;
            }

            @Override
            public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                return mergeValue((ParamList) other);
            }

            /**
             * Concatenates other's entries after this builder's. When this builder is empty it
             * adopts other's list object and clears ownership; otherwise it copies and appends.
             * Example: [k1] merged with [k2, k3] gives [k1, k2, k3].
             */
            public Builder mergeValue(ParamList other) {
                if (other == ParamList.getDefaultInstance()) return this;
                if (!other.entries_.isEmpty()) {
                    if (entries_.isEmpty()) {
                        entries_ = other.entries_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureEntriesIsMutable();
                        entries_.addAll(other.entries_);
                    }

                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
            /**
             * Parses a ParamList and merges it; a partly read list is merged before the exception
             * propagates.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ParamList parsedMessage = null;
                try {
                    parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ParamList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeValue(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Only bit 0x1 is used, as the list-ownership flag.
             */
            private int bitField0_;
            private java.util.List<FeedProto.TypedParam> entries_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write: while bit 0x1 is clear the list may be read-only or shared, so the
             * first change copies it into a new ArrayList and sets the bit.
             */
            private void ensureEntriesIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    entries_ = new java.util.ArrayList<FeedProto.TypedParam>(entries_);
                    bitField0_ |= 0x00000001;
                }
            }

        }
    }

    /**
     * Empty marker shared by TypedParam and its Builder.
     */
    public interface TypedParamOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * One keyed value: key (field 1, string) plus int32 (2), int64 (3), string (4), bool (5) and
     * another int32 held in byteValue_ (6). Each has its own presence bit and they are
     * independent, so setting one value leaves the others as they were.
     */
    public static final class TypedParam extends
            com.google.protobuf.GeneratedMessageLite implements
            TypedParamOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildUnchecked, which assigns the six fields and bits afterwards.
         */
        private TypedParam(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Produces the bare object the static block turns into the default instance.
         */
        private TypedParam(boolean noInit) {}

        private static final TypedParam defaultInstance;

        public static TypedParam getDefaultInstance() {
            return defaultInstance;
        }

        public TypedParam getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return createBuilder();
        }

        @Override
        public com.google.protobuf.MessageLite.Builder toBuilder() {
            return copyBuilder();
        }

        /**
         * Stream constructor behind parser; ParamList calls it for each entry.
         */
        private TypedParam(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // Tags: 10 key, 16 int32, 24 int64, 34 string, 40 bool, 48 byteValue_, each
                    // being (field << 3) | wire type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10:

                            bitField0_ |= 0x00000001;
                            key_ = input.readBytes();
                            break;
                        case 16:

                            bitField0_ |= 0x00000002;
                            intValue_ = input.readInt32();
                            break;
                        case 24:

                            bitField0_ |= 0x00000004;
                            longValue_ = input.readInt64();
                            break;
                        case 34:

                            bitField0_ |= 0x00000008;
                            stringValue_ = input.readBytes();
                            break;
                        case 40:

                            bitField0_ |= 0x00000010;
                            boolValue_ = input.readBool();
                            break;
                        case 48:

                            bitField0_ |= 0x00000020;
                            // Read as a full int32; values outside -128..127 are kept as they
                            // come.
                            byteValue_ = input.readInt32();
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Shared parser used by ParamList for each entry.
         */
        public static com.google.protobuf.Parser<TypedParam> parser =
                new com.google.protobuf.AbstractParser<TypedParam>() {
                    public TypedParam parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new TypedParam(input, extensionRegistry);
                    }
                };

        @Override
        public com.google.protobuf.Parser<TypedParam> getParserForType() {
            return parser;
        }

        /**
         * Presence bits 0x1 to 0x20 for fields 1 to 6 in order.
         */
        private int bitField0_;

        /**
         * Holds a String or a ByteString.
         */
        private java.lang.Object key_;

        public boolean hasKey() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes the key lazily and caches the String only when the bytes are valid UTF-8.
         */
        public java.lang.String getKey() {
            java.lang.Object ref = key_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    key_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a held String once and caches the bytes for writing.
         */
        public com.google.protobuf.ByteString getKeyBytes() {
            java.lang.Object ref = key_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                key_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private int intValue_;

        public boolean hasIntValue() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getIntValue() {
            return intValue_;
        }

        private long longValue_;

        public boolean hasLongValue() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getLongValue() {
            return longValue_;
        }

        /**
         * Field 4; String or ByteString like key_.
         */
        private java.lang.Object stringValue_;

        public boolean hasStringValue() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Decoded field 4, with the same caching rule as getKey.
         */
        public java.lang.String getStringValue() {
            java.lang.Object ref = stringValue_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    stringValue_ = s;
                }
                return s;
            }
        }

        /**
         * Byte form of field 4.
         */
        public com.google.protobuf.ByteString getStringValueBytes() {
            java.lang.Object ref = stringValue_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                stringValue_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private boolean boolValue_;

        public boolean hasBoolValue() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public boolean getBoolValue() {
            return boolValue_;
        }

        private int byteValue_;

        public boolean hasByteValue() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public int getByteValue() {
            return byteValue_;
        }

        /**
         * Defaults for absent fields: empty strings, zeros and false.
         */
        private void initFields() {
            key_ = "";
            intValue_ = 0;
            longValue_ = 0L;
            stringValue_ = "";
            boolValue_ = false;
            byteValue_ = 0;
        }

        /**
         * -1 until checked; the check stores 1 because no field is required.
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
                throws java.io.IOException {
            // Writes set fields in order 1 to 6.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getKeyBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, intValue_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, longValue_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getStringValueBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBool(5, boolValue_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, byteValue_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: key "lang" with boolValue true costs (1 + 1 + 4) + (1 + 1) = 8 bytes; intValue
         * -1 would add 1 + 10 = 11, because int32 is sign-extended.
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
                        .computeInt32Size(2, intValue_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt64Size(3, longValue_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getStringValueBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBoolSize(5, boolValue_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(6, byteValue_);
            }
            memoizedSerializedSize = size;
            return size;
        }


        /**
         * Java serialization goes through the library's base class.
         */
        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static TypedParam parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder createBuilder() {
            return newBuilder();
        }

        /**
         * Only fields set in the prototype become set in the builder.
         */
        public static Builder newBuilderFrom(TypedParam prototype) {
            return newBuilder().mergeValue(prototype);
        }

        public Builder copyBuilder() {
            return newBuilderFrom(this);
        }

        static {
            // Builds the shared empty entry at class initialisation.
            defaultInstance = new TypedParam(true);
            defaultInstance.initFields();
        }

        /**
         * Collects a TypedParam; its bits match the message's one to one.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder implements
                TypedParamOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Clears all six fields and bits 0x1 to 0x20.
             */
            @Override
            public Builder clear() {
                super.clear();
                key_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                intValue_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                longValue_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                stringValue_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                boolValue_ = false;
                bitField0_ = (bitField0_ & ~0x00000010);
                byteValue_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeValue(buildUnchecked());
            }

            @Override
            public TypedParam getDefaultInstanceForType() {
                return TypedParam.getDefaultInstance();
            }

            public TypedParam build() {
                TypedParam result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.google.protobuf.MessageLite buildPartial() {
                return buildUnchecked();
            }

            /**
             * Shares the stored key and string objects with the new message and copies bits
             * unchanged.
             */
            public TypedParam buildUnchecked() {
                TypedParam result = new TypedParam(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.key_ = key_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.intValue_ = intValue_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.longValue_ = longValue_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.stringValue_ = stringValue_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.boolValue_ = boolValue_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.byteValue_ = byteValue_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                return mergeValue((TypedParam) other);
            }

            /**
             * Copies each set field from other; the two strings take the stored object as is, the
             * rest go through setters.
             */
            public Builder mergeValue(TypedParam other) {
                if (other == TypedParam.getDefaultInstance()) return this;
                if (other.hasKey()) {
                    bitField0_ |= 0x00000001;
                    key_ = other.key_;
                }
                if (other.hasIntValue()) {
                    setIntValue(other.getIntValue());
                }
                if (other.hasLongValue()) {
                    setLongValue(other.getLongValue());
                }
                if (other.hasStringValue()) {
                    bitField0_ |= 0x00000008;
                    stringValue_ = other.stringValue_;
                }
                if (other.hasBoolValue()) {
                    setBoolValue(other.getBoolValue());
                }
                if (other.hasByteValue()) {
                    setByteValue(other.getByteValue());
                }
                return this;
            }
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a TypedParam and merges it; partial data is merged before the exception
             * propagates.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                TypedParam parsedMessage = null;
                try {
                    parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (TypedParam) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeValue(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            /**
             * Filled by mergeValue, which sets bit 0x1 for it.
             */
            private java.lang.Object key_ = "";

            private int intValue_;
            /**
             * Sets bit 0x2; the int64, string, bool and byteValue_ fields keep their own values.
             */
            public Builder setIntValue(int value) {
                bitField0_ |= 0x00000002;
                intValue_ = value;
                return this;
            }


            private long longValue_;
            /**
             * Sets bit 0x4 and overwrites any earlier long value.
             */
            public Builder setLongValue(long value) {
                bitField0_ |= 0x00000004;
                longValue_ = value;
                return this;
            }


            /**
             * Filled by mergeValue, which sets bit 0x8 for it.
             */
            private java.lang.Object stringValue_ = "";

            private boolean boolValue_;
            /**
             * Sets bit 0x10; false is stored and written like any other value once set.
             */
            public Builder setBoolValue(boolean value) {
                bitField0_ |= 0x00000010;
                boolValue_ = value;
                return this;
            }


            private int byteValue_;
            /**
             * Sets bit 0x20 with the int as given.
             */
            public Builder setByteValue(int value) {
                bitField0_ |= 0x00000020;
                byteValue_ = value;
                return this;
            }


        }
    }

    /**
     * Empty marker shared by FeedData and its Builder.
     */
    public interface FeedDataOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Response wrapper with one bytes field, field 1. feed_ is typed as ByteString, so unlike the
     * string fields elsewhere it is stored and returned without any UTF-8 decoding.
     */
    public static final class FeedData extends
            com.google.protobuf.GeneratedMessageLite
            implements
            FeedDataOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildUnchecked, which assigns feed_ and the bit afterwards.
         */
        private FeedData(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Produces the bare object the static block turns into the default instance.
         */
        private FeedData(boolean noInit) {
        }

        private static final FeedData defaultInstance;

        public static FeedData getDefaultInstance() {
            return defaultInstance;
        }

        public FeedData getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return createBuilder();
        }

        @Override
        public com.google.protobuf.MessageLite.Builder toBuilder() {
            return copyBuilder();
        }

        /**
         * Stream constructor behind parser; a repeated field 1 overwrites the earlier payload.
         */
        private FeedData(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 length-delimited.
                        case 10:

                            bitField0_ |= 0x00000001;
                            feed_ = input.readBytes();
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Shared parser used by parseFrom and Builder.mergeFrom.
         */
        public static com.google.protobuf.Parser<FeedData> parser =
                new com.google.protobuf.AbstractParser<FeedData>() {
                    public FeedData parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new FeedData(input, extensionRegistry);
                    }
                };

        @Override
        public com.google.protobuf.Parser<FeedData> getParserForType() {
            return parser;
        }

        /**
         * Single presence bit 0x1 for feed_.
         */
        private int bitField0_;
        private com.google.protobuf.ByteString feed_;
        public boolean hasFeed() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Returns ByteString.EMPTY when absent because initFields seeds it; hasFeed() tells absent
         * from an empty payload.
         */
        public com.google.protobuf.ByteString getFeed() {
            return feed_;
        }

        private void initFields() {
            feed_ = com.google.protobuf.ByteString.EMPTY;
        }

        /**
         * -1 until checked; the check stores 1 because no field is required.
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

        /**
         * Writes field 1 only when its bit is set, so an explicitly set empty payload is still
         * written as tag plus zero length.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, feed_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: a 200-byte payload costs 1 tag byte + 2 length bytes + 200 = 203, since 200
         * needs a two-byte varint.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, feed_);
            }
            memoizedSerializedSize = size;
            return size;
        }


        /**
         * Java serialization goes through the library's base class.
         */
        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static FeedData parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return parser.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder createBuilder() {
            return newBuilder();
        }

        /**
         * Copies the prototype's payload into a new builder when set.
         */
        public static Builder newBuilderFrom(FeedData prototype) {
            return newBuilder().mergeValue(prototype);
        }

        public Builder copyBuilder() {
            return newBuilderFrom(this);
        }

        static {
            // Builds the shared empty FeedData at class initialisation.
            defaultInstance = new FeedData(true);
            defaultInstance.initFields();
        }

        /**
         * Collects a FeedData; bit 0x1 marks the payload as set, matching the message.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder implements
                FeedDataOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets the payload to ByteString.EMPTY and clears its bit.
             */
            @Override
            public Builder clear() {
                super.clear();
                feed_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeValue(buildUnchecked());
            }

            @Override
            public FeedData getDefaultInstanceForType() {
                return FeedData.getDefaultInstance();
            }

            public FeedData build() {
                FeedData result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.google.protobuf.MessageLite buildPartial() {
                return buildUnchecked();
            }

            /**
             * Shares the payload object with the new message and copies bit 0x1.
             */
            public FeedData buildUnchecked() {
                FeedData result = new FeedData(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.feed_ = feed_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                return mergeValue((FeedData) other);
            }

            /**
             * Replaces rather than merges the payload: bytes fields are overwritten by a set field
             * in other.
             */
            public Builder mergeValue(FeedData other) {
                if (other == FeedData.getDefaultInstance()) return this;
                if (other.hasFeed()) {
                    setFeed(other.getFeed());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a FeedData and merges it; a partly read message is merged before the
             * exception propagates.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                FeedData parsedMessage = null;
                try {
                    parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (FeedData) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeValue(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private com.google.protobuf.ByteString feed_ = com.google.protobuf.ByteString.EMPTY;
            /**
             * Rejects null before the bit is set and overwrites any earlier payload.
             */
            public Builder setFeed(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                feed_ = value;
                return this;
            }

        }
    }

    /**
     * Wire enum plugged into the library through EnumLite: getNumber gives the value written on
     * the wire and valueOf maps a wire number back to a constant.
     */
    public enum FeedStatus
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * Constructor arguments are (index, value); only value is stored and returned by
         * getNumber.
         */
        OK(0, 0),
        NO_FEED_WITH_CARDS_FOUND(1, 1),
        ;

        /**
         * Constant copies of the wire numbers, usable in switch labels where the enum constants
         * themselves cannot be.
         */
        public static final int OK_VALUE = 0;
        public static final int NO_FEED_WITH_CARDS_FOUND_VALUE = 1;


        /**
         * Returns the stored wire number, 0 for OK and 1 for NO_FEED_WITH_CARDS_FOUND.
         */
        public final int getNumber() {
            return value;
        }


        /**
         * Maps only 0 and 1; any other number, such as 2, returns null, so callers must handle
         * null.
         */
        public static FeedStatus valueOf(int value) {
            switch (value) {
                case 0:
                    return OK;
                case 1:
                    return NO_FEED_WITH_CARDS_FOUND;
                default:
                    return null;
            }
        }

        /**
         * Exposes valueMap so the library can resolve wire numbers for this enum.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<FeedStatus>
        internalGetValueMap() {
            return valueMap;
        }

        /**
         * Delegates to valueOf, so an unrecognised number resolves to null here too.
         */
        private static com.google.protobuf.Internal.EnumLiteMap<FeedStatus>
                valueMap = new com.google.protobuf.Internal.EnumLiteMap<FeedStatus>() {
            public FeedStatus findValueByNumber(int number) {
                return FeedStatus.valueOf(number);
            }
        };

        private final int value;

        private FeedStatus(int index, int value) {
            this.value = value;
        }

    }

    /**
     * The status a feed request's VAAR response reports: 0 when the feed was served, 1 when no
     * feed with cards was found for the request. Any other number is UNKNOWN.
     */
    public enum VaarStatus {
        OK(0),
        NO_FEED_WITH_CARDS_FOUND(1),
        /**
         * Its own value -1 is matched by the loop in valueOf, so valueOf(-1) returns UNKNOWN the
         * same as an unmatched number like 7.
         */
        UNKNOWN(-1);

        private final int value;

        VaarStatus(int value) {
            this.value = value;
        }

        /**
         * Linear scan over the three constants in declaration order; unlike FeedStatus.valueOf it
         * returns a constant in every case and never null.
         */
        public static VaarStatus valueOf(int value) {
            for (VaarStatus status : values()) {
                if (status.value == value) {
                    return status;
                }
            }
            return UNKNOWN;
        }
    }
}
