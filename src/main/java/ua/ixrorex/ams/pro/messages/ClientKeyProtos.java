/*
 * Defines protocol-buffer lite messages for client identity, client state, client key records and
 * device details. Each one is an immutable message class paired with a builder, a static PARSER
 * and a shared default instance. Callers fill a builder through its setters. Then buildUnchecked
 * or buildChecked copies the fields and presence bits into a new message, and writeTo emits only
 * the fields whose presence bit is set. Parsing goes from PARSER to the message's private stream
 * constructor, which loops over tags until end of input. DeviceInfo is embedded in ClientIdentity
 * and ClientState, ParentRef is embedded in ClientIdentity, and builders merge those sub-messages
 * field by field.
 */
package ua.ixrorex.ams.pro.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the message types as static nested classes and has no fields or methods of its own.
 */
public final class ClientKeyProtos {
    /**
     * Declares no accessors, so code typed against it sees only the MessageLiteOrBuilder methods
     * shared by ClientIdentity and its builder.
     */
    public interface ClientIdentityOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {}

    /**
     * Message with three optional fields: field 1 is a raw byte token, field 2 is a DeviceInfo and
     * field 3 is a ParentRef. Every constructor is private, so instances come only from the
     * builder, the stream constructor or the default instance.
     */
    public static final class ClientIdentity
    extends com.google.protobuf.GeneratedMessageLite
    implements ClientIdentityOrBuilder {

        /**
         * Used by buildUnchecked, which writes every field into the new object right after this
         * returns, so this constructor sets nothing itself.
         */
        private ClientIdentity(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Only DEFAULT_INSTANCE is made this way; the flag is ignored, fields stay null here and
         * the static block fills them through initFields.
         */
        private ClientIdentity(boolean noInit) {}

        @java.lang.Override
        public com.google.protobuf.MessageLite.Builder newBuilderForType() {
            // Returns a fresh empty builder, not a copy of this message; toBuilder is the copying
            // variant.
            return newBuilderInstance();
        }

        @java.lang.Override
        public com.google.protobuf.MessageLite.Builder toBuilder() {
            return toBuilderCopy();
        }

        /**
         * Presence bits live in bitField0_: 0x1 is the token, 0x2 the identity and 0x4 the parent.
         * For example bitField0_ = 0x5 means token and parent were set but identity was not, so
         * hasIdentity is false while getIdentity still returns the DeviceInfo default instance.
         */
        public boolean hasClientIdGenerationToken() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns ByteString.EMPTY when the field was never set, so only
         * hasClientIdGenerationToken tells an absent token from a set empty one.
         */
        public com.google.protobuf.ByteString getClientIdGenerationToken() {
            return clientIdGenerationToken_;
        }

        public boolean hasIdentity() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Never null on a built or parsed message: an unset identity reads as DeviceInfo's default
         * instance.
         */
        public DeviceInfo getIdentity() {
            return identity_;
        }

        public boolean hasParent() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Like getIdentity, an unset parent reads as ParentRef's default instance rather than
         * null.
         */
        public ParentRef getParent() {
            return parent_;
        }

        /**
         * Gives every field its default so getters never return null; the stream constructor calls
         * it before reading and the static block calls it once for DEFAULT_INSTANCE.
         */
        private void initFields() {
            clientIdGenerationToken_ = com.google.protobuf.ByteString.EMPTY;
            identity_ = DeviceInfo.getDefaultInstance();
            parent_ = ParentRef.getDefaultInstance();
        }

        /**
         * Caches isInitialized: -1 means not yet computed and 1 means true; no other value is ever
         * stored, because this message has no required fields.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
        throws IOException {
            // Computes and caches sizes first; computeMessageSize also makes identity and parent
            // cache theirs, so writeMessage reads those cached values for each length prefix
            // instead of recounting.
            getSerializedSize();
            // Fields go out in field-number order and only when their presence bit is set, so an
            // unset field costs no bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, clientIdGenerationToken_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, identity_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, parent_);
            }
        }

        /**
         * -1 marks the size as not yet computed; a real size is zero or more. Fields never change
         * after build or parse, so the cached value stays valid.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Example: a 16-byte token alone gives computeBytesSize(1, token) = 1 tag byte + 1
            // length byte + 16 = 18. An identity whose own size is 20 adds 1 + 1 + 20 = 22, for 40
            // in all. A message with no bits set sizes to 0 and writes nothing.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, clientIdGenerationToken_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeMessageSize(2, identity_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeMessageSize(3, parent_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Java serialization returns whatever replacement object the superclass writeReplace
         * produces instead of writing this class's fields.
         */
        @java.lang.Override
        protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the whole stream as one ClientIdentity through PARSER; malformed input raises
         * InvalidProtocolBufferException, which is an IOException.
         */
        public static ClientIdentity parseFrom(InputStream input)
        throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Mutable counterpart of ClientIdentity with its own field copies and presence bits. One
         * builder can produce several messages, each holding the values current at its build call.
         */
        public static final class ClientIdentityBuilder
        extends com.google.protobuf.GeneratedMessageLite.Builder
        implements ClientIdentityOrBuilder {

            private ClientIdentityBuilder() {
                maybeForceBuilderInitialization();
            }

            private static ClientIdentityBuilder createBuilder() {
                return new ClientIdentityBuilder();
            }

            @java.lang.Override
            public com.google.protobuf.MessageLite build() {
                // Goes through buildChecked; isInitialized is always true here, so build and
                // buildPartial give the same result.
                return buildChecked();
            }

            @java.lang.Override
            public com.google.protobuf.MessageLite buildPartial() {
                return buildUnchecked();
            }

            @java.lang.Override
            public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // Casts without checking, so passing any other message type throws
                // ClassCastException.
                return mergeClientIdentity((ClientIdentity) other);
            }

            public ClientIdentityBuilder clear() {
                // Each field is reset to its default and its bit cleared, so a cleared builder
                // builds a message equal in content to the default instance but not the same
                // object.
                super.clear();
                clientIdGenerationToken_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                identity_ = DeviceInfo.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                parent_ = ParentRef.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public ClientIdentityBuilder clone() {
                // Snapshots through buildUnchecked, then merges into a new builder. The copy
                // shares the immutable field values but keeps its own bits, so later setters on
                // either builder leave the other alone.
                return createBuilder().mergeClientIdentity(buildUnchecked());
            }

            public ClientIdentity getDefaultInstanceForType() {
                return ClientIdentity.getDefaultInstance();
            }

            /**
             * Throws only if the built message reports itself uninitialized, which never happens
             * for this type.
             */
            public ClientIdentity buildChecked() {
                ClientIdentity result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ClientIdentity buildUnchecked() {
                // Field values are copied whether or not their bit is set, but only set bits reach
                // the result. A value whose bit is clear is always its default, because setters
                // change value and bit together and clear resets both.
                ClientIdentity result = new ClientIdentity(this);
                int from = bitField0_;
                // Collects the bits one by one, so the result's bit layout matches the builder's:
                // 0x1, 0x2 and 0x4 map to the same fields.
                int to = 0x00000000;
                if (((from & 0x00000001) == 0x00000001)) {
                    to |= 0x00000001;
                }
                result.clientIdGenerationToken_ = clientIdGenerationToken_;
                if (((from & 0x00000002) == 0x00000002)) {
                    to |= 0x00000002;
                }
                result.identity_ = identity_;
                if (((from & 0x00000004) == 0x00000004)) {
                    to |= 0x00000004;
                }
                result.parent_ = parent_;
                result.bitField0_ = to;
                return result;
            }

            /**
             * A reference check against the default instance skips the work, since that instance
             * has no bits set. The token is overwritten when other has it, while identity and
             * parent are merged field by field. Fields absent in other stay as they are in this
             * builder.
             */
            public ClientIdentityBuilder mergeClientIdentity(ClientIdentity other) {
                if (other == ClientIdentity.getDefaultInstance()) {
                    return this;
                }
                if (other.hasClientIdGenerationToken()) {
                  setClientIdGenerationToken(other.getClientIdGenerationToken());
                }
                if (other.hasIdentity()) {
                  mergeIdentity(other.getIdentity());
                }
                if (other.hasParent()) {
                  mergeParent(other.getParent());
                }
                return this;
            }

            /**
             * Parses a whole message, then merges it. If parsing fails partway, the finally block
             * still merges the fields read so far before the exception reaches the caller, so the
             * builder can hold a partial result after a throw.
             */
            public ClientIdentityBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
                ClientIdentity parsed = null;
                try {
                    parsed = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message is the partly filled object the stream constructor
                    // attached to the exception; the null check below covers an exception that
                    // carries none.
                    parsed = (ClientIdentity) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeClientIdentity(parsed);
                    }
                }
                return this;
            }
            /**
             * Same layout as the message's bits: 0x1 token, 0x2 identity, 0x4 parent.
             */
            private int bitField0_;

            private com.google.protobuf.ByteString clientIdGenerationToken_ = com.google.protobuf.ByteString.EMPTY;

            /**
             * Null is rejected with NullPointerException. An empty ByteString is accepted and sets
             * the bit, so it is still written, as 2 bytes: tag 10 and length 0.
             */
            public ClientIdentityBuilder setClientIdGenerationToken(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                clientIdGenerationToken_ = value;
                return this;
            }

            private DeviceInfo identity_ = DeviceInfo.getDefaultInstance();

            /**
             * Replaces the whole DeviceInfo, unlike mergeIdentity, which combines it with any
             * identity already held.
             */
            public ClientIdentityBuilder setIdentity(DeviceInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                identity_ = value;
                bitField0_ |= 0x00000002;
            return this;
            }

            public ClientIdentityBuilder mergeIdentity(DeviceInfo value) {
              // Combines only when an identity is already set and is not the shared default
              // instance; otherwise the given value is taken as is. Example: current guid A and
              // product P merged with uuid B and product Q gives guid A, uuid B and product Q,
              // because set fields in the incoming value overwrite and unset ones leave the old
              // value.
              if ((((bitField0_ & 0x00000002) == 0x00000002)) &&
                   identity_ != DeviceInfo.getDefaultInstance()) {
                identity_ =
                  DeviceInfo.newBuilderFrom(identity_).mergeDeviceInfo(value).buildUnchecked();
              } else {
                identity_ = value;
              }
              bitField0_ |= 0x00000002;
              return this;
            }

            private ParentRef parent_ = ParentRef.getDefaultInstance();

            /**
             * Takes a builder rather than a ParentRef and builds it at once with buildChecked, so
             * later changes to that builder do not reach this one.
             */
            public ClientIdentityBuilder setParent(ParentRef.ParentRefBuilder value) {
                parent_ = value.buildChecked();
                bitField0_ |= 0x00000004;
                return this;
            }

            public ClientIdentityBuilder mergeParent(ParentRef value) {
              // Same rule as mergeIdentity: combine with an existing non-default parent, else
              // adopt the given one. Every ParentRef field is scalar, so combining is a plain
              // per-field overwrite.
              if ((((bitField0_ & 0x00000004) == 0x00000004)) &&
                   parent_ != ParentRef.getDefaultInstance()) {
                parent_ =
                  ParentRef.newBuilderFrom(parent_).mergeParentRef(value).buildUnchecked();
              } else {
                parent_ = value;
              }
              bitField0_ |= 0x00000004;
              return this;
            }
            private void maybeForceBuilderInitialization() {
            }

            /**
             * True because ClientIdentity declares no required fields, so nothing can be missing.
             */
            public final boolean isInitialized() {
                return true;
            }

        }

        /**
         * Instance method that returns an empty builder; it copies nothing from this message.
         */
        public ClientIdentityBuilder newBuilderInstance() {
            return newBuilder();
        }

        public static ClientIdentityBuilder newBuilder() {
            return ClientIdentityBuilder.createBuilder();
        }

        /**
         * Copies the prototype's set fields into a new builder; the default instance as prototype
         * yields an empty builder through the early return in mergeClientIdentity.
         */
        public static ClientIdentityBuilder newBuilderFrom(ClientIdentity prototype) {
            return newBuilder().mergeClientIdentity(prototype);
        }

        /**
         * Used by toBuilder; the result starts with this message's bits and values and can then be
         * changed without touching this message.
         */
        public ClientIdentityBuilder toBuilderCopy() {
            return newBuilderFrom(this);
        }

        /**
         * Shared parser for parseFrom and the builder's mergeFrom; each parse creates a new
         * ClientIdentity through the private stream constructor.
         */
        public static com.google.protobuf.Parser<ClientIdentity> PARSER = new com.google.protobuf.AbstractParser<ClientIdentity>() {
            @java.lang.Override
            public ClientIdentity parsePartialFrom(com.google.protobuf.CodedInputStream input,
                                                 com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                // AbstractParser's parseFrom variants call this hook, so every parse path ends in
                // the stream constructor.
                return parseClientIdentity(input, extensionRegistry);
            }

            public ClientIdentity parseClientIdentity(com.google.protobuf.CodedInputStream input,
                                                 com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new ClientIdentity(input, extensionRegistry);
            }
        };

        public com.google.protobuf.Parser<ClientIdentity> getParserForType() {
            return PARSER;
        }

        /**
         * Shared empty message with no bits set. Its fields are null until the static block below
         * runs initFields, which happens during class initialization before any caller can reach
         * it.
         */
        private static final ClientIdentity DEFAULT_INSTANCE =
            new ClientIdentity(true);
        static {
            // initFields asks DeviceInfo and ParentRef for their default instances, so this also
            // triggers their class initialization.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Merge methods compare against this object by reference, so there must be exactly one
         * default instance per type.
         */
        public static ClientIdentity getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public ClientIdentity getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        /**
         * Written only by buildUnchecked or the stream constructor and never changed afterwards,
         * which keeps the memoized size valid.
         */
        private int bitField0_;
        private com.google.protobuf.ByteString clientIdGenerationToken_;
        private DeviceInfo identity_;
        private ParentRef parent_;

        private ClientIdentity(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
                // Defaults come first so fields absent from the input keep their default values
                // instead of null. The loop then reads tags until readTag returns 0 at end of
                // input.
                initFields();
            boolean done = false;
            try {
                while (!done) {
                    // A tag is the field number shifted left by 3, OR-ed with the wire type: 10 is
                    // field 1, 18 is field 2 and 26 is field 3, all length-delimited. A known
                    // field number arriving with another wire type gives a different tag and falls
                    // to default.
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        // Any other tag goes to parseUnknownField; a false return ends the loop,
                        // which is how an end-group tag stops parsing.
                        default: if (!parseUnknownField(input, extensionRegistry, tag)) {done = true;}
                            break;
                        case 10:
                            bitField0_ |= 0x00000001;
                            // A repeated token is overwritten, so the last occurrence in the
                            // stream wins.
                            clientIdGenerationToken_ = input.readBytes();
                            break;
                        case 18:
                            DeviceInfo.DeviceInfoBuilder subBuilder = null;
                            // If identity already appeared earlier in the stream, the new
                            // occurrence is merged into it rather than replacing it. Two partial
                            // DeviceInfo blocks therefore combine, with later set fields winning.
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = identity_.toBuilderCopy();
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes with DeviceInfo.PARSER.
                            identity_ = input.readMessage(DeviceInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeDeviceInfo(identity_);
                                identity_ = subBuilder.buildUnchecked();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        case 26:
                            ParentRef.ParentRefBuilder subBuilder1 = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                // Same combine-on-repeat rule as identity, so a second parent
                                // block adds to or overwrites fields of the first.
                                subBuilder1 = parent_.toBuilderCopy();
                            }
                            parent_ = input.readMessage(ParentRef.PARSER, extensionRegistry);
                            if (subBuilder1 != null) {
                                subBuilder1.mergeParentRef(parent_);
                                parent_ = subBuilder1.buildUnchecked();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly built message travels with the exception, so the builder's mergeFrom
                // can still merge the fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped, so parser callers only see
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Nested message with a raw byte token as field 1 and a client id as text in field 2. The
         * client id slot holds either a String, set through the builder, or a ByteString, read
         * from the wire.
         */
        public static final class ParentRef
        extends com.google.protobuf.GeneratedMessageLite
        implements ParentRefOrBuilder {

            private ParentRef(com.google.protobuf.GeneratedMessageLite.Builder builder) {
                super(builder);
            }

            private ParentRef(boolean noInit) {}

            @java.lang.Override
            public com.google.protobuf.MessageLite.Builder newBuilderForType() {
                return newBuilderInstance();
            }

            @java.lang.Override
            public com.google.protobuf.MessageLite.Builder toBuilder() {
                return toBuilderCopy();
            }

            /**
             * Bits here: 0x1 is the token and 0x2 the client id.
             */
            public boolean hasClientIdGenerationToken() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public com.google.protobuf.ByteString getClientIdGenerationToken() {
                return clientIdGenerationToken_;
            }

            public boolean hasClientId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Converts a String once to UTF-8 bytes and stores them back in clientId_, so later
             * calls and writeTo reuse the same ByteString. Example: the String "ab" becomes a
             * 2-byte ByteString, and the field from then on holds that ByteString.
             */
            public com.google.protobuf.ByteString getClientIdBytes() {
                Object ref = clientId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString bs = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    clientId_ = bs;
                    return bs;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            /**
             * The client id default is a String, so the default instance's first getClientIdBytes
             * call converts and caches it like any other.
             */
            private void initFields() {
                clientIdGenerationToken_ = com.google.protobuf.ByteString.EMPTY;
                clientId_ = "";
            }

            /**
             * Same cache scheme as ClientIdentity: -1 unknown, 1 true, and no required fields.
             */
            private byte memoizedIsInitialized = -1;

            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized != -1) {
                    return isInitialized == 1;
                }
                memoizedIsInitialized = 1;
                return true;
            }

            public void writeTo(CodedOutputStream output)
            throws IOException {
                // Primes the size cache before writing, as the other messages do.
                getSerializedSize();
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeBytes(1, clientIdGenerationToken_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    // Goes through getClientIdBytes, so writing can switch clientId_ from its
                    // String form to bytes as a side effect.
                    output.writeBytes(2, getClientIdBytes());
                }
            }

            private int memoizedSerializedSize = -1;

            /**
             * Example: a 3-character ASCII client id gives 1 + 1 + 3 = 5 bytes. A 200-byte token
             * needs a 2-byte length varint, giving 1 + 2 + 200 = 203, for a total of 208.
             */
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                        .computeBytesSize(1, clientIdGenerationToken_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream
                        .computeBytesSize(2, getClientIdBytes());
                }
                memoizedSerializedSize = size;
                return size;
            }

            private static final long serialVersionUID = 0L;
            @java.lang.Override
            protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Parses a standalone ParentRef from the whole stream; inside ClientIdentity it is
             * read through readMessage instead.
             */
            public static ParentRef parseFrom(InputStream input)
            throws IOException {
                return PARSER.parseFrom(input);
            }

            /**
             * Builder for ParentRef. ClientIdentityBuilder.setParent consumes one by building it
             * immediately.
             */
            public static final class ParentRefBuilder
            extends com.google.protobuf.GeneratedMessageLite.Builder
            implements ParentRefOrBuilder {

                private ParentRefBuilder() {
                    maybeForceBuilderInitialization();
                }

                private static ParentRefBuilder createBuilder() {
                    return new ParentRefBuilder();
                }

                @java.lang.Override
                public com.google.protobuf.MessageLite build() {
                    return buildChecked();
                }

                @java.lang.Override
                public com.google.protobuf.MessageLite buildPartial() {
                    return buildUnchecked();
                }

                @java.lang.Override
                public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                    // Casts without checking, so another message type throws ClassCastException.
                    return mergeParentRef((ParentRef) other);
                }

                public ParentRefBuilder clear() {
                    // The client id goes back to a String default and both bits are cleared.
                    super.clear();
                    clientIdGenerationToken_ = com.google.protobuf.ByteString.EMPTY;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    clientId_ = "";
                    bitField0_ = (bitField0_ & ~0x00000002);
                    return this;
                }

                public ParentRefBuilder clone() {
                    // Snapshot-then-merge copy; the client id keeps whichever form, String or
                    // ByteString, the builder held.
                    return createBuilder().mergeParentRef(buildUnchecked());
                }

                public ParentRef getDefaultInstanceForType() {
                    return ParentRef.getDefaultInstance();
                }

                public ParentRef buildChecked() {
                    ParentRef result = buildUnchecked();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * The client id is handed over in the form the builder holds: a String if it came
                 * from setClientId, a ByteString if it came through a merge of a parsed message.
                 */
                public ParentRef buildUnchecked() {
                    ParentRef result = new ParentRef(this);
                    int from = bitField0_;
                    int to = 0x00000000;
                    if (((from & 0x00000001) == 0x00000001)) {
                        to |= 0x00000001;
                    }
                    result.clientIdGenerationToken_ = clientIdGenerationToken_;
                    if (((from & 0x00000002) == 0x00000002)) {
                        to |= 0x00000002;
                    }
                    result.clientId_ = clientId_;
                    result.bitField0_ = to;
                    return result;
                }

                /**
                 * The client id is copied in its raw form, String or ByteString, with no
                 * conversion, and its bit is set directly here rather than through setClientId,
                 * which accepts only a String.
                 */
                public ParentRefBuilder mergeParentRef(ParentRef other) {
                    if (other == ParentRef.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasClientIdGenerationToken()) {
                      setClientIdGenerationToken(other.getClientIdGenerationToken());
                    }
                    if (other.hasClientId()) {
                        bitField0_ |= 0x00000002;
                        clientId_ = other.clientId_;
                    }
                    return this;
                }

                /**
                 * Partial fields are merged even when parsing throws, through the finally block.
                 */
                public ParentRefBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                    ParentRef parsed = null;
                    try {
                        parsed = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsed = (ParentRef) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsed != null) {
                            mergeParentRef(parsed);
                        }
                    }
                    return this;
                }
                /**
                 * Layout matches the message: 0x1 token, 0x2 client id.
                 */
                private int bitField0_;

                private com.google.protobuf.ByteString clientIdGenerationToken_ = com.google.protobuf.ByteString.EMPTY;

                /**
                 * Null throws NullPointerException; an empty token still sets the bit and is
                 * written.
                 */
                public ParentRefBuilder setClientIdGenerationToken(com.google.protobuf.ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000001;
                    clientIdGenerationToken_ = value;
                    return this;
                }

                /**
                 * Declared as Object so it can hold either a String or a ByteString; it starts as
                 * an empty String.
                 */
                private Object clientId_ = "";

                /**
                 * Stores the String unencoded; UTF-8 conversion happens later in the built
                 * message's getClientIdBytes.
                 */
                public ParentRefBuilder setClientId(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000002;
                    clientId_ = value;
                    return this;
                }
                private void maybeForceBuilderInitialization() {
                }

                public final boolean isInitialized() {
                    return true;
                }

            }

            /**
             * Empty builder; it does not copy this message.
             */
            public ParentRefBuilder newBuilderInstance() {
                return newBuilder();
            }

            public static ParentRefBuilder newBuilder() {
                return ParentRefBuilder.createBuilder();
            }

            /**
             * Copies only the prototype's set fields; the default instance gives an empty builder.
             */
            public static ParentRefBuilder newBuilderFrom(ParentRef prototype) {
                return newBuilder().mergeParentRef(prototype);
            }

            /**
             * Used by the ClientIdentity stream constructor when a parent field repeats, and by
             * toBuilder.
             */
            public ParentRefBuilder toBuilderCopy() {
                return newBuilderFrom(this);
            }

            /**
             * Used by ClientIdentity's stream constructor, through readMessage for field 3, as
             * well as by parseFrom and the builder's mergeFrom.
             */
            public static com.google.protobuf.Parser<ParentRef> PARSER = new com.google.protobuf.AbstractParser<ParentRef>() {
                @java.lang.Override
                public ParentRef parsePartialFrom(com.google.protobuf.CodedInputStream input,
                                                     com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                    return parseParentRef(input, extensionRegistry);
                }

                public ParentRef parseParentRef(com.google.protobuf.CodedInputStream input,
                                                     com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                    return new ParentRef(input, extensionRegistry);
                }
            };

            public com.google.protobuf.Parser<ParentRef> getParserForType() {
                return PARSER;
            }

            /**
             * Shared empty ParentRef. ClientIdentity's initFields and mergeParent both rely on
             * this exact object.
             */
            private static final ParentRef DEFAULT_INSTANCE =
                new ParentRef(true);
            static {
                DEFAULT_INSTANCE.initFields();
            }

            public static ParentRef getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public ParentRef getDefaultInstanceForType() {
                return getDefaultInstance();
            }

            /**
             * Set only by buildUnchecked or the stream constructor; clientId_ can later change
             * form, but never content, through getClientIdBytes.
             */
            private int bitField0_;
            private com.google.protobuf.ByteString clientIdGenerationToken_;
            private Object clientId_;

            private ParentRef(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                    // Defaults first, then tags until readTag returns 0.
                    initFields();
                boolean done = false;
                try {
                    while (!done) {
                        // 10 is field 1 and 18 is field 2, both length-delimited (n << 3 | 2).
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            default: if (!parseUnknownField(input, extensionRegistry, tag)) {done = true;}
                                break;
                            case 10:
                                bitField0_ |= 0x00000001;
                                clientIdGenerationToken_ = input.readBytes();
                                break;
                            case 18:
                                bitField0_ |= 0x00000002;
                                // Stored as raw bytes with no decoding, so no UTF-8 check happens
                                // while parsing and any byte sequence is kept as is.
                                clientId_ = input.readBytes();
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    makeExtensionsImmutable();
                }
            }
        }

        public interface ParentRefOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {}
    }

    public interface ClientStateOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {}

    /**
     * Message with four optional fields: token bytes (1), client id text (2), previous key version
     * as an int64 varint (3) and a DeviceInfo (4).
     */
    public static final class ClientState
    extends com.google.protobuf.GeneratedMessageLite
    implements ClientStateOrBuilder {

        private ClientState(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ClientState(boolean noInit) {}

        @java.lang.Override
        public com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return newBuilderInstance();
        }

        @java.lang.Override
        public com.google.protobuf.MessageLite.Builder toBuilder() {
            return toBuilderCopy();
        }

        /**
         * Bits here: 0x1 token, 0x2 client id, 0x4 previous key version, 0x8 identity. Identity
         * therefore sits at 0x8, not 0x2 as in ClientIdentity.
         */
        public boolean hasClientIdGenerationToken() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public com.google.protobuf.ByteString getClientIdGenerationToken() {
            return clientIdGenerationToken_;
        }

        public boolean hasClientId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Converts a String client id to UTF-8 once and caches the bytes in clientId_; a parsed id
         * is already bytes and is returned directly.
         */
        public com.google.protobuf.ByteString getClientIdBytes() {
            Object ref = clientId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString bs = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                clientId_ = bs;
                return bs;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasPreviousKeyVersion() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Returns 0 when unset; only hasPreviousKeyVersion tells an absent version from an
         * explicit 0.
         */
        public long getPreviousKeyVersion() {
            return previousKeyVersion_;
        }

        public boolean hasIdentity() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public DeviceInfo getIdentity() {
            return identity_;
        }

        /**
         * Sets the client id to a String default and the version to 0 before any parse or use of
         * the default instance.
         */
        private void initFields() {
            clientIdGenerationToken_ = com.google.protobuf.ByteString.EMPTY;
            clientId_ = "";
            previousKeyVersion_ = 0L;
            identity_ = DeviceInfo.getDefaultInstance();
        }

        /**
         * Cache for isInitialized: -1 unknown, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
        throws IOException {
            // Caching sizes first lets writeMessage for the identity use the DeviceInfo size
            // already computed.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, clientIdGenerationToken_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getClientIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // writeInt64 encodes a plain varint, so any negative version takes 10 bytes.
                output.writeInt64(3, previousKeyVersion_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, identity_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: previous key version 300 adds 1 tag byte + 2 varint bytes = 3; version 5 adds
         * 2; version -1 adds 1 + 10 = 11. The result is cached in memoizedSerializedSize.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, clientIdGenerationToken_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getClientIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeInt64Size(3, previousKeyVersion_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeMessageSize(4, identity_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the whole stream as one ClientState through PARSER.
         */
        public static ClientState parseFrom(InputStream input)
        throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Mutable side of ClientState; its identity merge uses bit 0x8 to match the message.
         */
        public static final class ClientStateBuilder
        extends com.google.protobuf.GeneratedMessageLite.Builder
        implements ClientStateOrBuilder {

            private ClientStateBuilder() {
                maybeForceBuilderInitialization();
            }

            private static ClientStateBuilder createBuilder() {
                return new ClientStateBuilder();
            }

            @java.lang.Override
            public com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @java.lang.Override
            public com.google.protobuf.MessageLite buildPartial() {
                return buildUnchecked();
            }

            @java.lang.Override
            public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // Casts without checking, so another message type throws ClassCastException.
                return mergeClientState((ClientState) other);
            }

            public ClientStateBuilder clear() {
                // All four fields return to their defaults and all four bits are cleared.
                super.clear();
                clientIdGenerationToken_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                clientId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                previousKeyVersion_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                identity_ = DeviceInfo.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public ClientStateBuilder clone() {
                // Copies through buildUnchecked plus a merge; the copy's identity is adopted
                // rather than combined, because the new builder has no identity bit yet.
                return createBuilder().mergeClientState(buildUnchecked());
            }

            public ClientState getDefaultInstanceForType() {
                return ClientState.getDefaultInstance();
            }

            /**
             * isInitialized always returns true for ClientState, so this never throws in practice.
             */
            public ClientState buildChecked() {
                ClientState result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Every value is copied, but only set bits pass to the result, through the to mask.
             */
            public ClientState buildUnchecked() {
                ClientState result = new ClientState(this);
                int from = bitField0_;
                int to = 0x00000000;
                if (((from & 0x00000001) == 0x00000001)) {
                    to |= 0x00000001;
                }
                result.clientIdGenerationToken_ = clientIdGenerationToken_;
                if (((from & 0x00000002) == 0x00000002)) {
                    to |= 0x00000002;
                }
                result.clientId_ = clientId_;
                if (((from & 0x00000004) == 0x00000004)) {
                    to |= 0x00000004;
                }
                result.previousKeyVersion_ = previousKeyVersion_;
                if (((from & 0x00000008) == 0x00000008)) {
                    to |= 0x00000008;
                }
                result.identity_ = identity_;
                result.bitField0_ = to;
                return result;
            }

            /**
             * Token, client id and version overwrite; identity merges through mergeIdentity.
             * Example: a builder holding version 4 and an identity, merged with a message that has
             * version 7 and no identity, ends with version 7 and its own identity untouched.
             */
            public ClientStateBuilder mergeClientState(ClientState other) {
                if (other == ClientState.getDefaultInstance()) {
                    return this;
                }
                if (other.hasClientIdGenerationToken()) {
                  setClientIdGenerationToken(other.getClientIdGenerationToken());
                }
                if (other.hasClientId()) {
                    bitField0_ |= 0x00000002;
                    clientId_ = other.clientId_;
                }
                if (other.hasPreviousKeyVersion()) {
                  setPreviousKeyVersion(other.getPreviousKeyVersion());
                }
                if (other.hasIdentity()) {
                  mergeIdentity(other.getIdentity());
                }
                return this;
            }

            /**
             * Parse failures still merge the partial message before the exception propagates.
             */
            public ClientStateBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
                ClientState parsed = null;
                try {
                    parsed = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (ClientState) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeClientState(parsed);
                    }
                }
                return this;
            }
            /**
             * Bits: 0x1 token, 0x2 client id, 0x4 previous key version, 0x8 identity.
             */
            private int bitField0_;

            private com.google.protobuf.ByteString clientIdGenerationToken_ = com.google.protobuf.ByteString.EMPTY;

            /**
             * Null is rejected; an empty token is accepted and written.
             */
            public ClientStateBuilder setClientIdGenerationToken(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                clientIdGenerationToken_ = value;
                return this;
            }

            /**
             * Holds a String from setClientId or a ByteString from a merged parsed message.
             */
            private Object clientId_ = "";

            /**
             * Stores the String as given; it is encoded only when the built message is sized or
             * written.
             */
            public ClientStateBuilder setClientId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                clientId_ = value;
                return this;
            }

            private long previousKeyVersion_;

            /**
             * Any long is accepted, including 0 and negatives, and the bit is set, so even a 0
             * version is written: 2 bytes for tag 24 and varint 0.
             */
            public ClientStateBuilder setPreviousKeyVersion(long value) {
                bitField0_ |= 0x00000004;
                previousKeyVersion_ = value;

                return this;
            }

            private DeviceInfo identity_ = DeviceInfo.getDefaultInstance();

            /**
             * Replaces the whole identity; null throws NullPointerException.
             */
            public ClientStateBuilder setIdentity(DeviceInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                identity_ = value;
                bitField0_ |= 0x00000008;
            return this;
            }

            public ClientStateBuilder mergeIdentity(DeviceInfo value) {
              // Combines with an existing, non-default identity through DeviceInfo's per-field
              // merge; otherwise the given value is adopted. The 0x8 check matches this message's
              // layout.
              if ((((bitField0_ & 0x00000008) == 0x00000008)) &&
                   identity_ != DeviceInfo.getDefaultInstance()) {
                identity_ =
                  DeviceInfo.newBuilderFrom(identity_).mergeDeviceInfo(value).buildUnchecked();
              } else {
                identity_ = value;
              }
              bitField0_ |= 0x00000008;
              return this;
            }
            private void maybeForceBuilderInitialization() {
            }

            public final boolean isInitialized() {
                return true;
            }

        }

        /**
         * Returns an empty builder; toBuilder is the copying variant.
         */
        public ClientStateBuilder newBuilderInstance() {
            return newBuilder();
        }

        public static ClientStateBuilder newBuilder() {
            return ClientStateBuilder.createBuilder();
        }

        /**
         * Copies the prototype's set fields, keeping the client id in its current form.
         */
        public static ClientStateBuilder newBuilderFrom(ClientState prototype) {
            return newBuilder().mergeClientState(prototype);
        }

        public ClientStateBuilder toBuilderCopy() {
            return newBuilderFrom(this);
        }

        /**
         * Used by parseFrom and by the builder's mergeFrom; each parse builds a new ClientState.
         */
        public static com.google.protobuf.Parser<ClientState> PARSER = new com.google.protobuf.AbstractParser<ClientState>() {
            @java.lang.Override
            public ClientState parsePartialFrom(com.google.protobuf.CodedInputStream input,
                                                 com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return parseClientState(input, extensionRegistry);
            }

            public ClientState parseClientState(com.google.protobuf.CodedInputStream input,
                                                 com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new ClientState(input, extensionRegistry);
            }
        };

        public com.google.protobuf.Parser<ClientState> getParserForType() {
            return PARSER;
        }

        /**
         * Shared empty ClientState filled by initFields in the static block; merges compare
         * against it by reference.
         */
        private static final ClientState DEFAULT_INSTANCE =
            new ClientState(true);
        static {
            DEFAULT_INSTANCE.initFields();
        }

        public static ClientState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public ClientState getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        /**
         * Assigned only by buildUnchecked or the stream constructor.
         */
        private int bitField0_;
        private com.google.protobuf.ByteString clientIdGenerationToken_;
        private Object clientId_;
        private long previousKeyVersion_;
        private DeviceInfo identity_;

        private ClientState(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
                // Defaults first, then the tag loop runs until end of input.
                initFields();
            boolean done = false;
            try {
                while (!done) {
                    // 10 and 18 are fields 1 and 2, length-delimited; 24 is field 3 as a varint (3
                    // << 3 | 0); 34 is field 4, length-delimited (4 << 3 | 2).
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default: if (!parseUnknownField(input, extensionRegistry, tag)) {done = true;}
                            break;
                        case 10:
                            bitField0_ |= 0x00000001;
                            clientIdGenerationToken_ = input.readBytes();
                            break;
                        case 18:
                            bitField0_ |= 0x00000002;
                            // The client id stays raw bytes until getClientIdBytes returns it
                            // unchanged.
                            clientId_ = input.readBytes();
                            break;
                        case 24:
                            bitField0_ |= 0x00000004;
                            // readInt64 reads a varint into a long; a second occurrence overwrites
                            // the first.
                            previousKeyVersion_ = input.readInt64();
                            break;
                        case 34:
                            DeviceInfo.DeviceInfoBuilder subBuilder = null;
                            // A repeated identity block merges into the one read earlier instead
                            // of replacing it.
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = identity_.toBuilderCopy();
                            }
                            identity_ = input.readMessage(DeviceInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeDeviceInfo(identity_);
                                identity_ = subBuilder.buildUnchecked();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }
    }

    public interface ClientKeyInfoOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {}

    /**
     * Message with a client id as text (1), key id bytes (2), key bytes (3), key version as int64
     * (4) and key expiration as int64 (5).
     */
    public static final class ClientKeyInfo
    extends com.google.protobuf.GeneratedMessageLite
    implements ClientKeyInfoOrBuilder {

        private ClientKeyInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ClientKeyInfo(boolean noInit) {}

        @java.lang.Override
        public com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return newBuilderInstance();
        }

        @java.lang.Override
        public com.google.protobuf.MessageLite.Builder toBuilder() {
            return toBuilderCopy();
        }

        /**
         * Bits: 0x1 client id, 0x2 key id, 0x4 key, 0x8 key version, 0x10 key expiration.
         */
        public boolean hasClientId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes a parsed ByteString as UTF-8. The String is cached only when the bytes are valid
         * UTF-8; otherwise the field keeps the original bytes, each call decodes again, and
         * invalid sequences come back as replacement characters.
         */
        public String getClientId() {
            Object ref = clientId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    clientId_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * This getter and getClientId can move the field between forms. Each form is cached, and
         * for valid UTF-8 both getters always show the same content.
         */
        public com.google.protobuf.ByteString getClientIdBytes() {
            Object ref = clientId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString bs = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                clientId_ = bs;
                return bs;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasKeyId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * ByteString is immutable, so the returned key id cannot be changed through this
         * reference.
         */
        public com.google.protobuf.ByteString getKeyId() {
            return keyId_;
        }

        public boolean hasKey() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Raw key bytes, EMPTY when unset; the returned ByteString cannot be modified by the
         * caller.
         */
        public com.google.protobuf.ByteString getKey() {
            return key_;
        }

        public boolean hasKeyVersion() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * 0 when unset; hasKeyVersion separates that from an explicit 0.
         */
        public long getKeyVersion() {
            return keyVersion_;
        }

        public boolean hasKeyExpiration() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * 0 when unset; hasKeyExpiration separates that from an explicit 0.
         */
        public long getKeyExpiration() {
            return keyExpiration_;
        }

        /**
         * Defaults for all five fields, with the client id starting as a String.
         */
        private void initFields() {
            clientId_ = "";
            keyId_ = com.google.protobuf.ByteString.EMPTY;
            key_ = com.google.protobuf.ByteString.EMPTY;
            keyVersion_ = 0L;
            keyExpiration_ = 0L;
        }

        /**
         * Cache for isInitialized: -1 unknown, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
        throws IOException {
            // Primes the size cache before writing, as the other messages do.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // The client id is written as bytes. If getClientId cached a String, this converts
                // it back and caches the bytes.
                output.writeBytes(1, getClientIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, keyId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, key_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, keyVersion_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, keyExpiration_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: client id "c1" gives 1 + 1 + 2 = 4, a 16-byte key id 18, a 32-byte key 34, key
         * version 1 gives 2, and expiration 1000000 as a 3-byte varint gives 4, for a total of 62.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, getClientIdBytes());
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
                    .computeInt64Size(4, keyVersion_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                    .computeInt64Size(5, keyExpiration_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the whole stream as one ClientKeyInfo through PARSER.
         */
        public static ClientKeyInfo parseFrom(InputStream input)
        throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * This builder has no client id setter: its clientId_ changes only through
         * mergeClientKeyInfo or clear.
         */
        public static final class ClientKeyInfoBuilder
        extends com.google.protobuf.GeneratedMessageLite.Builder
        implements ClientKeyInfoOrBuilder {

            private ClientKeyInfoBuilder() {
                maybeForceBuilderInitialization();
            }

            private static ClientKeyInfoBuilder createBuilder() {
                return new ClientKeyInfoBuilder();
            }

            @java.lang.Override
            public com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @java.lang.Override
            public com.google.protobuf.MessageLite buildPartial() {
                return buildUnchecked();
            }

            @java.lang.Override
            public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // Casts without checking, so another message type throws ClassCastException.
                return mergeClientKeyInfo((ClientKeyInfo) other);
            }

            public ClientKeyInfoBuilder clear() {
                // Resets all five fields and clears bits 0x1 through 0x10.
                super.clear();
                clientId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                keyId_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                key_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);
                keyVersion_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                keyExpiration_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public ClientKeyInfoBuilder clone() {
                // The copy carries the client id too, because mergeClientKeyInfo copies it raw
                // with its bit.
                return createBuilder().mergeClientKeyInfo(buildUnchecked());
            }

            public ClientKeyInfo getDefaultInstanceForType() {
                return ClientKeyInfo.getDefaultInstance();
            }

            /**
             * Never throws for this type, since isInitialized always returns true.
             */
            public ClientKeyInfo buildChecked() {
                ClientKeyInfo result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all five values, with only the builder's set bits passed to the result.
             */
            public ClientKeyInfo buildUnchecked() {
                ClientKeyInfo result = new ClientKeyInfo(this);
                int from = bitField0_;
                int to = 0x00000000;
                if (((from & 0x00000001) == 0x00000001)) {
                    to |= 0x00000001;
                }
                result.clientId_ = clientId_;
                if (((from & 0x00000002) == 0x00000002)) {
                    to |= 0x00000002;
                }
                result.keyId_ = keyId_;
                if (((from & 0x00000004) == 0x00000004)) {
                    to |= 0x00000004;
                }
                result.key_ = key_;
                if (((from & 0x00000008) == 0x00000008)) {
                    to |= 0x00000008;
                }
                result.keyVersion_ = keyVersion_;
                if (((from & 0x00000010) == 0x00000010)) {
                    to |= 0x00000010;
                }
                result.keyExpiration_ = keyExpiration_;
                result.bitField0_ = to;
                return result;
            }

            /**
             * The client id is copied raw with its bit; the other four fields go through their
             * setters. Example: a builder with key version 2 and key K, merged with a message
             * holding only key version 3, ends with key version 3 and key K.
             */
            public ClientKeyInfoBuilder mergeClientKeyInfo(ClientKeyInfo other) {
                if (other == ClientKeyInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasClientId()) {
                    bitField0_ |= 0x00000001;
                    clientId_ = other.clientId_;
                }
                if (other.hasKeyId()) {
                  setKeyId(other.getKeyId());
                }
                if (other.hasKey()) {
                  setKey(other.getKey());
                }
                if (other.hasKeyVersion()) {
                  setKeyVersion(other.getKeyVersion());
                }
                if (other.hasKeyExpiration()) {
                  setKeyExpiration(other.getKeyExpiration());
                }
                return this;
            }

            /**
             * Partial fields read before a parse failure are still merged into this builder.
             */
            public ClientKeyInfoBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
                ClientKeyInfo parsed = null;
                try {
                    parsed = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (ClientKeyInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeClientKeyInfo(parsed);
                    }
                }
                return this;
            }
            /**
             * Bits: 0x1 client id, 0x2 key id, 0x4 key, 0x8 key version, 0x10 key expiration.
             */
            private int bitField0_;

            /**
             * Holds a String or a ByteString, depending on the message it was merged from.
             */
            private Object clientId_ = "";

            private com.google.protobuf.ByteString keyId_ = com.google.protobuf.ByteString.EMPTY;

            /**
             * Null is rejected; an empty key id still sets bit 0x2 and is written as 2 bytes.
             */
            public ClientKeyInfoBuilder setKeyId(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                keyId_ = value;
                return this;
            }

            private com.google.protobuf.ByteString key_ = com.google.protobuf.ByteString.EMPTY;

            /**
             * Stores the reference; ByteString is immutable, so the builder and every message
             * built from it share the same key bytes.
             */
            public ClientKeyInfoBuilder setKey(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                key_ = value;
                return this;
            }

            private long keyVersion_;

            /**
             * Any long is accepted and the bit is set, so 0 is written too.
             */
            public ClientKeyInfoBuilder setKeyVersion(long value) {
                bitField0_ |= 0x00000008;
                keyVersion_ = value;

                return this;
            }

            private long keyExpiration_;

            /**
             * Accepts any long, including 0 and negatives; a negative value takes 11 bytes on the
             * wire.
             */
            public ClientKeyInfoBuilder setKeyExpiration(long value) {
                bitField0_ |= 0x00000010;
                keyExpiration_ = value;

                return this;
            }
            private void maybeForceBuilderInitialization() {
            }

            public final boolean isInitialized() {
                return true;
            }

        }

        /**
         * Returns an empty builder, not a copy of this message.
         */
        public ClientKeyInfoBuilder newBuilderInstance() {
            return newBuilder();
        }

        public static ClientKeyInfoBuilder newBuilder() {
            return ClientKeyInfoBuilder.createBuilder();
        }

        /**
         * Copies every set field, the client id included, in its current String or ByteString
         * form.
         */
        public static ClientKeyInfoBuilder newBuilderFrom(ClientKeyInfo prototype) {
            return newBuilder().mergeClientKeyInfo(prototype);
        }

        public ClientKeyInfoBuilder toBuilderCopy() {
            return newBuilderFrom(this);
        }

        /**
         * Used by parseFrom and by the builder's mergeFrom; each parse builds a new ClientKeyInfo.
         */
        public static com.google.protobuf.Parser<ClientKeyInfo> PARSER = new com.google.protobuf.AbstractParser<ClientKeyInfo>() {
            @java.lang.Override
            public ClientKeyInfo parsePartialFrom(com.google.protobuf.CodedInputStream input,
                                                 com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return parseClientKeyInfo(input, extensionRegistry);
            }

            public ClientKeyInfo parseClientKeyInfo(com.google.protobuf.CodedInputStream input,
                                                 com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new ClientKeyInfo(input, extensionRegistry);
            }
        };

        public com.google.protobuf.Parser<ClientKeyInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Shared empty ClientKeyInfo filled by initFields in the static block; merges compare
         * against it by reference.
         */
        private static final ClientKeyInfo DEFAULT_INSTANCE =
            new ClientKeyInfo(true);
        static {
            DEFAULT_INSTANCE.initFields();
        }

        public static ClientKeyInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public ClientKeyInfo getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        /**
         * Assigned only by buildUnchecked or the stream constructor; clientId_ may later change
         * form, not content, through its getters.
         */
        private int bitField0_;
        private Object clientId_;
        private com.google.protobuf.ByteString keyId_;
        private com.google.protobuf.ByteString key_;
        private long keyVersion_;
        private long keyExpiration_;

        private ClientKeyInfo(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
                // Defaults first, then tags until readTag returns 0.
                initFields();
            boolean done = false;
            try {
                while (!done) {
                    // 10, 18 and 26 are fields 1 to 3, length-delimited; 32 and 40 are fields 4
                    // and 5 as varints (n << 3 | 0).
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default: if (!parseUnknownField(input, extensionRegistry, tag)) {done = true;}
                            break;
                        case 10:
                            bitField0_ |= 0x00000001;
                            // The client id is kept as raw bytes; decoding waits until getClientId
                            // is called.
                            clientId_ = input.readBytes();
                            break;
                        case 18:
                            bitField0_ |= 0x00000002;
                            keyId_ = input.readBytes();
                            break;
                        case 26:
                            bitField0_ |= 0x00000004;
                            key_ = input.readBytes();
                            break;
                        case 32:
                            bitField0_ |= 0x00000008;
                            // A repeated key version or expiration overwrites the earlier value,
                            // so the last one wins.
                            keyVersion_ = input.readInt64();
                            break;
                        case 40:
                            bitField0_ |= 0x00000010;
                            keyExpiration_ = input.readInt64();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }
    }

    public interface ClientKeyOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {}

    /**
     * Carries the same key fields as ClientKeyInfo without the client id, so the numbering shifts:
     * key id 1, key 2, key version 3, expiration 4. Bytes of one type parsed as the other put
     * values into different fields; for example, ClientKeyInfo's key version in field 4 would land
     * in ClientKey's expiration.
     */
    public static final class ClientKey
    extends com.google.protobuf.GeneratedMessageLite
    implements ClientKeyOrBuilder {

        private ClientKey(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ClientKey(boolean noInit) {}

        @java.lang.Override
        public com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return newBuilderInstance();
        }

        @java.lang.Override
        public com.google.protobuf.MessageLite.Builder toBuilder() {
            return toBuilderCopy();
        }

        /**
         * Bits: 0x1 key id, 0x2 key, 0x4 key version, 0x8 key expiration.
         */
        public boolean hasKeyId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public com.google.protobuf.ByteString getKeyId() {
            return keyId_;
        }

        public boolean hasKey() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Raw key bytes, EMPTY when unset; use hasKey to tell the two apart.
         */
        public com.google.protobuf.ByteString getKey() {
            return key_;
        }

        public boolean hasKeyVersion() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getKeyVersion() {
            return keyVersion_;
        }

        public boolean hasKeyExpiration() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * 0 when unset; hasKeyExpiration separates that from an explicit 0.
         */
        public long getKeyExpiration() {
            return keyExpiration_;
        }

        /**
         * Defaults for all four fields so getters never return null.
         */
        private void initFields() {
            keyId_ = com.google.protobuf.ByteString.EMPTY;
            key_ = com.google.protobuf.ByteString.EMPTY;
            keyVersion_ = 0L;
            keyExpiration_ = 0L;
        }

        /**
         * Cache for isInitialized: -1 unknown, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
        throws IOException {
            // Caches the size before writing, as the other messages do.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, keyId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, key_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, keyVersion_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, keyExpiration_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: a 16-byte key id gives 18, a 32-byte key 34, and a key version explicitly set
         * to 0 gives 1 + 1 = 2, for a total of 54. Leaving the version unset makes it 52.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeBytesSize(1, keyId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, key_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeInt64Size(3, keyVersion_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeInt64Size(4, keyExpiration_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the whole stream as one ClientKey through PARSER.
         */
        public static ClientKey parseFrom(InputStream input)
        throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Builder for ClientKey, with a setter for each of the four fields.
         */
        public static final class ClientKeyBuilder
        extends com.google.protobuf.GeneratedMessageLite.Builder
        implements ClientKeyOrBuilder {

            private ClientKeyBuilder() {
                maybeForceBuilderInitialization();
            }

            private static ClientKeyBuilder createBuilder() {
                return new ClientKeyBuilder();
            }

            @java.lang.Override
            public com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @java.lang.Override
            public com.google.protobuf.MessageLite buildPartial() {
                return buildUnchecked();
            }

            @java.lang.Override
            public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // Casts without checking, so another message type throws ClassCastException.
                return mergeClientKey((ClientKey) other);
            }

            public ClientKeyBuilder clear() {
                // Resets all four fields and clears bits 0x1 through 0x8.
                super.clear();
                keyId_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                key_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                keyVersion_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                keyExpiration_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public ClientKeyBuilder clone() {
                // Snapshot-then-merge copy sharing the immutable byte values.
                return createBuilder().mergeClientKey(buildUnchecked());
            }

            public ClientKey getDefaultInstanceForType() {
                return ClientKey.getDefaultInstance();
            }

            /**
             * Never throws for this type, since isInitialized always returns true.
             */
            public ClientKey buildChecked() {
                ClientKey result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies values and passes only the set bits to the result.
             */
            public ClientKey buildUnchecked() {
                ClientKey result = new ClientKey(this);
                int from = bitField0_;
                int to = 0x00000000;
                if (((from & 0x00000001) == 0x00000001)) {
                    to |= 0x00000001;
                }
                result.keyId_ = keyId_;
                if (((from & 0x00000002) == 0x00000002)) {
                    to |= 0x00000002;
                }
                result.key_ = key_;
                if (((from & 0x00000004) == 0x00000004)) {
                    to |= 0x00000004;
                }
                result.keyVersion_ = keyVersion_;
                if (((from & 0x00000008) == 0x00000008)) {
                    to |= 0x00000008;
                }
                result.keyExpiration_ = keyExpiration_;
                result.bitField0_ = to;
                return result;
            }

            /**
             * Every field overwrites through its setter; fields absent in other keep this
             * builder's values.
             */
            public ClientKeyBuilder mergeClientKey(ClientKey other) {
                if (other == ClientKey.getDefaultInstance()) {
                    return this;
                }
                if (other.hasKeyId()) {
                  setKeyId(other.getKeyId());
                }
                if (other.hasKey()) {
                  setKey(other.getKey());
                }
                if (other.hasKeyVersion()) {
                  setKeyVersion(other.getKeyVersion());
                }
                if (other.hasKeyExpiration()) {
                  setKeyExpiration(other.getKeyExpiration());
                }
                return this;
            }

            /**
             * Merges whatever was parsed before a failure, then rethrows.
             */
            public ClientKeyBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
                ClientKey parsed = null;
                try {
                    parsed = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (ClientKey) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeClientKey(parsed);
                    }
                }
                return this;
            }
            /**
             * Bits: 0x1 key id, 0x2 key, 0x4 key version, 0x8 key expiration.
             */
            private int bitField0_;

            private com.google.protobuf.ByteString keyId_ = com.google.protobuf.ByteString.EMPTY;

            /**
             * Null throws NullPointerException; an empty key id is still written.
             */
            public ClientKeyBuilder setKeyId(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                keyId_ = value;
                return this;
            }

            private com.google.protobuf.ByteString key_ = com.google.protobuf.ByteString.EMPTY;

            /**
             * Shares the given immutable ByteString with every message built afterwards.
             */
            public ClientKeyBuilder setKey(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                key_ = value;
                return this;
            }

            private long keyVersion_;

            /**
             * Sets bit 0x4 for any value, 0 included.
             */
            public ClientKeyBuilder setKeyVersion(long value) {
                bitField0_ |= 0x00000004;
                keyVersion_ = value;

                return this;
            }

            private long keyExpiration_;

            /**
             * Sets bit 0x8 for any value, 0 included.
             */
            public ClientKeyBuilder setKeyExpiration(long value) {
                bitField0_ |= 0x00000008;
                keyExpiration_ = value;

                return this;
            }
            private void maybeForceBuilderInitialization() {
            }

            public final boolean isInitialized() {
                return true;
            }

        }

        /**
         * Returns an empty builder.
         */
        public ClientKeyBuilder newBuilderInstance() {
            return newBuilder();
        }

        public static ClientKeyBuilder newBuilder() {
            return ClientKeyBuilder.createBuilder();
        }

        /**
         * Copies the prototype's set fields; the default instance gives an empty builder.
         */
        public static ClientKeyBuilder newBuilderFrom(ClientKey prototype) {
            return newBuilder().mergeClientKey(prototype);
        }

        public ClientKeyBuilder toBuilderCopy() {
            return newBuilderFrom(this);
        }

        /**
         * Used by parseFrom and by the builder's mergeFrom.
         */
        public static com.google.protobuf.Parser<ClientKey> PARSER = new com.google.protobuf.AbstractParser<ClientKey>() {
            @java.lang.Override
            public ClientKey parsePartialFrom(com.google.protobuf.CodedInputStream input,
                                                 com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return parseClientKey(input, extensionRegistry);
            }

            public ClientKey parseClientKey(com.google.protobuf.CodedInputStream input,
                                                 com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new ClientKey(input, extensionRegistry);
            }
        };

        public com.google.protobuf.Parser<ClientKey> getParserForType() {
            return PARSER;
        }

        /**
         * Shared empty ClientKey; merges compare against it by reference.
         */
        private static final ClientKey DEFAULT_INSTANCE =
            new ClientKey(true);
        static {
            DEFAULT_INSTANCE.initFields();
        }

        public static ClientKey getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public ClientKey getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        /**
         * Assigned only by buildUnchecked or the stream constructor.
         */
        private int bitField0_;
        private com.google.protobuf.ByteString keyId_;
        private com.google.protobuf.ByteString key_;
        private long keyVersion_;
        private long keyExpiration_;

        private ClientKey(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
                // Defaults first, then tags until readTag returns 0.
                initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // 10 and 18 are fields 1 and 2, length-delimited; 24 and 32 are fields 3 and 4
                    // as varints.
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default: if (!parseUnknownField(input, extensionRegistry, tag)) {done = true;}
                            break;
                        case 10:
                            bitField0_ |= 0x00000001;
                            keyId_ = input.readBytes();
                            break;
                        case 18:
                            bitField0_ |= 0x00000002;
                            key_ = input.readBytes();
                            break;
                        case 24:
                            bitField0_ |= 0x00000004;
                            keyVersion_ = input.readInt64();
                            break;
                        case 32:
                            bitField0_ |= 0x00000008;
                            keyExpiration_ = input.readInt64();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }
    }

    public interface DeviceInfoOrBuilder
    extends com.google.protobuf.MessageLiteOrBuilder {}

    /**
     * Device details: guid, uuid and IP address as raw bytes (fields 1 to 3), and product and
     * version as text (fields 4 and 5). Embedded as field 2 of ClientIdentity and field 4 of
     * ClientState.
     */
    public static final class DeviceInfo
    extends com.google.protobuf.GeneratedMessageLite
    implements DeviceInfoOrBuilder {

        private DeviceInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private DeviceInfo(boolean noInit) {}

        @java.lang.Override
        public com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return newBuilderInstance();
        }

        @java.lang.Override
        public com.google.protobuf.MessageLite.Builder toBuilder() {
            return toBuilderCopy();
        }

        /**
         * Bits: 0x1 guid, 0x2 uuid, 0x4 IP address, 0x8 product, 0x10 version.
         */
        public boolean hasGuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public com.google.protobuf.ByteString getGuid() {
            return guid_;
        }

        public boolean hasUuid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public com.google.protobuf.ByteString getUuid() {
            return uuid_;
        }

        public boolean hasIpAddress() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Raw bytes; this class neither parses nor formats an address.
         */
        public com.google.protobuf.ByteString getIpAddress() {
            return ipAddress_;
        }

        public boolean hasProduct() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Converts a String product to UTF-8 once and caches the bytes; a parsed product is
         * returned as is.
         */
        public com.google.protobuf.ByteString getProductBytes() {
            Object ref = product_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString bs = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                product_ = bs;
                return bs;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public boolean hasVersion() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Same one-time conversion and caching as getProductBytes, applied to version.
         */
        public com.google.protobuf.ByteString getVersionBytes() {
            Object ref = version_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString bs = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                version_ = bs;
                return bs;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        /**
         * The byte fields default to EMPTY, while product and version default to Strings.
         */
        private void initFields() {
            guid_ = com.google.protobuf.ByteString.EMPTY;
            uuid_ = com.google.protobuf.ByteString.EMPTY;
            ipAddress_ = com.google.protobuf.ByteString.EMPTY;
            product_ = "";
            version_ = "";
        }

        /**
         * Cache for isInitialized: -1 unknown, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
        throws IOException {
            // Caches this size, which enclosing messages also read when writing the length prefix
            // for their identity field.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, guid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, uuid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, ipAddress_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Writing product or version can switch the stored form from String to bytes
                // through the getter.
                output.writeBytes(4, getProductBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getVersionBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: a 16-byte guid gives 18, a 16-byte uuid 18, a 4-byte IP 6, product "app" 5 and
         * version "1.0" 5, for a total of 52. The enclosing field then adds 1 tag byte + 1 length
         * byte.
         */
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
                    .computeBytesSize(3, ipAddress_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                    .computeBytesSize(4, getProductBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                    .computeBytesSize(5, getVersionBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the whole stream as one DeviceInfo; embedded copies are read through readMessage
         * instead.
         */
        public static DeviceInfo parseFrom(InputStream input)
        throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Builder for DeviceInfo; mergeIdentity in both enclosing builders creates one to combine
         * identities.
         */
        public static final class DeviceInfoBuilder
        extends com.google.protobuf.GeneratedMessageLite.Builder
        implements DeviceInfoOrBuilder {

            private DeviceInfoBuilder() {
                maybeForceBuilderInitialization();
            }

            private static DeviceInfoBuilder createBuilder() {
                return new DeviceInfoBuilder();
            }

            @java.lang.Override
            public com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @java.lang.Override
            public com.google.protobuf.MessageLite buildPartial() {
                return buildUnchecked();
            }

            @java.lang.Override
            public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // Casts without checking, so another message type throws ClassCastException.
                return mergeDeviceInfo((DeviceInfo) other);
            }

            public DeviceInfoBuilder clear() {
                // Resets all five fields and clears bits 0x1 through 0x10.
                super.clear();
                guid_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                uuid_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                ipAddress_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);
                product_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                version_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public DeviceInfoBuilder clone() {
                // Snapshot-then-merge copy; product and version keep their String or ByteString
                // form.
                return createBuilder().mergeDeviceInfo(buildUnchecked());
            }

            public DeviceInfo getDefaultInstanceForType() {
                return DeviceInfo.getDefaultInstance();
            }

            /**
             * Never throws for this type, since isInitialized always returns true.
             */
            public DeviceInfo buildChecked() {
                DeviceInfo result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all five values with only the set bits passed to the result.
             */
            public DeviceInfo buildUnchecked() {
                DeviceInfo result = new DeviceInfo(this);
                int from = bitField0_;
                int to = 0x00000000;
                if (((from & 0x00000001) == 0x00000001)) {
                    to |= 0x00000001;
                }
                result.guid_ = guid_;
                if (((from & 0x00000002) == 0x00000002)) {
                    to |= 0x00000002;
                }
                result.uuid_ = uuid_;
                if (((from & 0x00000004) == 0x00000004)) {
                    to |= 0x00000004;
                }
                result.ipAddress_ = ipAddress_;
                if (((from & 0x00000008) == 0x00000008)) {
                    to |= 0x00000008;
                }
                result.product_ = product_;
                if (((from & 0x00000010) == 0x00000010)) {
                    to |= 0x00000010;
                }
                result.version_ = version_;
                result.bitField0_ = to;
                return result;
            }

            /**
             * The byte fields overwrite through their setters; product and version are copied raw
             * with their bits set. This per-field overwrite is what mergeIdentity in
             * ClientIdentityBuilder and ClientStateBuilder relies on.
             */
            public DeviceInfoBuilder mergeDeviceInfo(DeviceInfo other) {
                if (other == DeviceInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasGuid()) {
                  setGuid(other.getGuid());
                }
                if (other.hasUuid()) {
                  setUuid(other.getUuid());
                }
                if (other.hasIpAddress()) {
                  setIpAddress(other.getIpAddress());
                }
                if (other.hasProduct()) {
                    bitField0_ |= 0x00000008;
                    product_ = other.product_;
                }
                if (other.hasVersion()) {
                    bitField0_ |= 0x00000010;
                    version_ = other.version_;
                }
                return this;
            }

            /**
             * Partial fields read before a parse failure are merged, then the exception is
             * rethrown.
             */
            public DeviceInfoBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
                DeviceInfo parsed = null;
                try {
                    parsed = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (DeviceInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsed != null) {
                        mergeDeviceInfo(parsed);
                    }
                }
                return this;
            }
            /**
             * Bits: 0x1 guid, 0x2 uuid, 0x4 IP address, 0x8 product, 0x10 version.
             */
            private int bitField0_;

            private com.google.protobuf.ByteString guid_ = com.google.protobuf.ByteString.EMPTY;

            /**
             * Null throws NullPointerException; an empty guid still sets the bit and is written.
             */
            public DeviceInfoBuilder setGuid(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                guid_ = value;
                return this;
            }

            private com.google.protobuf.ByteString uuid_ = com.google.protobuf.ByteString.EMPTY;

            /**
             * Same contract as setGuid, for bit 0x2.
             */
            public DeviceInfoBuilder setUuid(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                uuid_ = value;
                return this;
            }

            private com.google.protobuf.ByteString ipAddress_ = com.google.protobuf.ByteString.EMPTY;

            /**
             * Stores the bytes as given, with no format check; null throws NullPointerException.
             */
            public DeviceInfoBuilder setIpAddress(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                ipAddress_ = value;
                return this;
            }

            private Object product_ = "";

            /**
             * Stores the String; it is encoded to UTF-8 only when the built message is sized or
             * written.
             */
            public DeviceInfoBuilder setProduct(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                product_ = value;
                return this;
            }

            private Object version_ = "";

            /**
             * Same as setProduct, for bit 0x10.
             */
            public DeviceInfoBuilder setVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                version_ = value;
                return this;
            }
            private void maybeForceBuilderInitialization() {
            }

            public final boolean isInitialized() {
                return true;
            }

        }

        /**
         * Returns an empty builder, not a copy.
         */
        public DeviceInfoBuilder newBuilderInstance() {
            return newBuilder();
        }

        public static DeviceInfoBuilder newBuilder() {
            return DeviceInfoBuilder.createBuilder();
        }

        /**
         * Used by mergeIdentity in ClientIdentityBuilder and ClientStateBuilder to start from the
         * identity already held.
         */
        public static DeviceInfoBuilder newBuilderFrom(DeviceInfo prototype) {
            return newBuilder().mergeDeviceInfo(prototype);
        }

        /**
         * Used by the ClientIdentity and ClientState stream constructors when the identity field
         * appears more than once.
         */
        public DeviceInfoBuilder toBuilderCopy() {
            return newBuilderFrom(this);
        }

        /**
         * Passed to readMessage by both enclosing stream constructors, and also used by parseFrom
         * and the builder's mergeFrom.
         */
        public static com.google.protobuf.Parser<DeviceInfo> PARSER = new com.google.protobuf.AbstractParser<DeviceInfo>() {
            @java.lang.Override
            public DeviceInfo parsePartialFrom(com.google.protobuf.CodedInputStream input,
                                                 com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return parseDeviceInfo(input, extensionRegistry);
            }

            public DeviceInfo parseDeviceInfo(com.google.protobuf.CodedInputStream input,
                                                 com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new DeviceInfo(input, extensionRegistry);
            }
        };

        public com.google.protobuf.Parser<DeviceInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Shared empty DeviceInfo. ClientIdentity's and ClientState's initFields point their
         * identity fields at it.
         */
        private static final DeviceInfo DEFAULT_INSTANCE =
            new DeviceInfo(true);
        static {
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * mergeIdentity and mergeDeviceInfo compare against this object by reference to spot an
         * unset identity.
         */
        public static DeviceInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public DeviceInfo getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        /**
         * Assigned only by buildUnchecked or the stream constructor; product_ and version_ may
         * later change form through their byte getters.
         */
        private int bitField0_;
        private com.google.protobuf.ByteString guid_;
        private com.google.protobuf.ByteString uuid_;
        private com.google.protobuf.ByteString ipAddress_;
        private Object product_;
        private Object version_;

        private DeviceInfo(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
                // Defaults first, then tags until readTag returns 0.
                initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // 10, 18, 26, 34 and 42 are fields 1 to 5, all length-delimited (n << 3 | 2).
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default: if (!parseUnknownField(input, extensionRegistry, tag)) {done = true;}
                            break;
                        case 10:
                            bitField0_ |= 0x00000001;
                            guid_ = input.readBytes();
                            break;
                        case 18:
                            bitField0_ |= 0x00000002;
                            uuid_ = input.readBytes();
                            break;
                        case 26:
                            bitField0_ |= 0x00000004;
                            ipAddress_ = input.readBytes();
                            break;
                        case 34:
                            bitField0_ |= 0x00000008;
                            // Product and version are kept as raw bytes with no UTF-8 check while
                            // parsing.
                            product_ = input.readBytes();
                            break;
                        case 42:
                            bitField0_ |= 0x00000010;
                            version_ = input.readBytes();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }
    }

}
