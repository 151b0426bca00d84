/*
 * Defines four protocol-buffer-lite message types, each an immutable message paired with a mutable
 * builder and a shared static parser. KeyEnvelope and KeyRotation each embed a MessageMetadata,
 * and KeyRotation also embeds a ClientIdentity, all as length-delimited submessages. Parsing goes
 * from parseFrom or parser into a private constructor that reads tags until the end of input.
 * Building goes from setters, which set a has-bit and a value, to buildUnchecked, which copies
 * both into a new message. Serialization writes only fields whose has-bit is set, in field-number
 * order, and caches the computed size in the message.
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

/**
 * Holds no state of its own; the nested classes depend on each other only through the submessage
 * fields and through the static parsers each of them exposes.
 */
public final class SessionProtos {
    
    /**
     * Declares no accessors, so code typed against this interface sees only the
     * MessageLiteOrBuilder methods; the has and get methods exist only on KeyEnvelope itself.
     */
    public interface KeyEnvelopeOrBuilder extends MessageLiteOrBuilder {
  
    }

    /**
     * Once built or parsed, an instance is never changed again: only the builder and the parsing
     * constructor assign its fields, and the memoized values below depend on that.
     */
    public static final class KeyEnvelope  extends
          GeneratedMessageLite
             implements KeyEnvelopeOrBuilder {

      private static final long serialVersionUID = 0L;

      /**
       * Uses -1 for not yet computed, 1 for true and 0 for false; isInitialized only ever stores
       * 1.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * -1 marks the size as not computed. Any real size is zero or more, and zero is a valid
       * result for a message with no field set.
       */
      private int memoizedSerializedSize = -1;

      /**
       * Gives an empty builder, unlike toBuilder, which starts from this message's set fields.
       */
      @Override
      public MessageLite.Builder newBuilderForType() {
        return newBuilderInstance();
      }

      @Override
      public MessageLite.Builder toBuilder() {
        return toBuilderInstance();
      }

      /**
       * Takes the builder only for the superclass; buildUnchecked assigns every field and
       * bitField0_ directly after this returns.
       */
      private KeyEnvelope(GeneratedMessageLite.Builder builder) {
        super(builder);
      }
      /**
       * Leaves every field null and bitField0_ at zero. The static block calls initFields right
       * after using it, so that the default instance's getters return empty values instead of
       * null.
       */
      private KeyEnvelope (boolean noInit) {}
  
      /**
       * The merge methods compare against this object by identity, so getDefaultInstance and
       * getDefaultInstanceForType must keep returning this one object.
       */
      private static final KeyEnvelope defaultInstance;
      public static KeyEnvelope getDefaultInstance() {
        return defaultInstance;
      }

      public KeyEnvelope getDefaultInstanceForType() {
        return defaultInstance;
      }

      // Reads fields until the end of input (tag 0) or an unknown field that cannot be kept
      private KeyEnvelope(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Runs first so that any field missing from the input reads as its default (EMPTY bytes,
        // 0, or the default submessage) rather than null.
        initFields();
        boolean done = false;
        try {
          while (!done) {
            // A tag packs the field number and wire type as (number << 3) | type. readTag returns
            // 0 at the end of input, which case 0 treats as the normal stop.
            int tag = input.readTag();
            switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 with wire type 2 (length-delimited), the metadata submessage.
            case 10: {
              MessageMetadata.MessageMetadataBuilder subBuilder = null;
              // If field 1 appears more than once, the earlier value is copied into subBuilder and
              // the new one is merged into it, so subfields add up instead of the last occurrence
              // replacing the whole submessage.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = metadata_.toBuilderInstance();
              }
              metadata_ = input.readMessage(MessageMetadata.parser, extensionRegistry);
              if (subBuilder != null) {
                // Example: the first occurrence carries messageId A. If the second has no
                // messageId, the result keeps A; if the second carries B, the result has B.
                subBuilder.mergeFromMetadata(metadata_);
                metadata_ = subBuilder.buildUnchecked();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2, length-delimited. A repeated occurrence simply overwrites keyId_,
            // so the last one wins.
            case 18: {
              bitField0_ |= 0x00000002;
                   keyId_ = input.readBytes();
              break;
            }
            // Tag 26 is field 3, length-delimited; as with keyId, the last occurrence wins.
            case 26: {
              bitField0_ |= 0x00000004;
                   key_ = input.readBytes();
              break;
            }
            // Tag 32 is field 4 with wire type 0 (varint), read as a signed 64-bit value.
            case 32: {
              bitField0_ |= 0x00000008;
                   keyExpiration_ = input.readInt64();
              break;
            }
            // The switch matches whole tags, so a known field number with another wire type also
            // lands here; tag 8, for example, is field 1 as a varint. A false return ends the loop
            // and keeps the fields read so far.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message travels with the exception, and the builders' mergeFrom uses
          // it to recover the fields read before the failure.
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          // Other I/O failures are converted, so callers of the parser see only
          // InvalidProtocolBufferException, which again carries the partial message.
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Placed in finally so that it runs on success and on failure alike, including for the
          // partial message attached to the exception.
          makeExtensionsImmutable();
        }
      }
    
      /**
       * Parsing through getParserForType and through parseFrom both end in the same private
       * constructor.
       */
      @Override
      public Parser<KeyEnvelope> getParserForType() {
        return parser;
      }
      /**
       * Has-bits: 0x1 metadata, 0x2 keyId, 0x4 key, 0x8 keyExpiration. A field is written, and
       * reported by its has method, only while its bit is set, whatever its value; a keyExpiration
       * set to 0 explicitly still carries 0x8 and is serialized.
       */
      private int bitField0_;
  
      private MessageMetadata metadata_;
  
      /**
       * The getters return the stored value even while the bit is clear, and after initFields that
       * value is the default; only these has methods tell an unset field from one set to its
       * default.
       */
      public boolean hasMetadata() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public MessageMetadata getMetadata() {
         return metadata_;
      }
  
      private ByteString keyId_;
  
      public boolean hasKeyId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public ByteString getKeyId() {
         return keyId_;
      }
  
      private ByteString key_;
  
      public boolean hasKey() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public ByteString getKey() {
         return key_;
      }
  
      private long keyExpiration_;
  
      public boolean hasKeyExpiration() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public long getKeyExpiration() {
         return keyExpiration_;
      }
  
      /**
       * Assigns default values but leaves bitField0_ alone, so every has method still reports
       * false afterwards.
       */
      private void initFields() {
         metadata_ = MessageMetadata.getDefaultInstance();
         keyId_ = ByteString.EMPTY;
         key_ = ByteString.EMPTY;
         keyExpiration_ = 0L;
      }

      /**
       * No field is required, so the check always ends true; the memo only saves repeating it.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
  
        memoizedIsInitialized = 1;
        return true;
      }
  
      public void writeTo(CodedOutputStream output)
                          throws java.io.IOException {
        // Computing the size first fills memoizedSerializedSize here and, through
        // computeMessageSize, in the nested metadata, so the length prefix written for field 1
        // reuses the cached value.
        getSerializedSize();
        // Fields are written in field-number order and only where the has-bit is set. An envelope
        // holding only a 16-byte keyId writes 18 bytes: tag 18, length 16, then the data.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                      output.writeMessage(1,         metadata_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                      output.writeBytes(2,         keyId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
                      output.writeBytes(3,         key_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
                      output.writeInt64(4,         keyExpiration_);
        }
      }
  
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
  
        // Each set field adds its tag size plus its payload. For a bytes field numbered up to 15
        // that is 1 tag byte, the varint length and the data, so a 32-byte key adds 1 + 1 + 32 =
        // 34.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size +=CodedOutputStream
            .computeMessageSize(1,         metadata_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size +=CodedOutputStream
            .computeBytesSize(2,         keyId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size +=CodedOutputStream
            .computeBytesSize(3,         key_);
        }
        // A negative keyExpiration is sign-extended to a 10-byte varint, so together with its tag
        // it adds 11 bytes; a value of 0 adds 2.
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size +=CodedOutputStream
            .computeInt64Size(4,         keyExpiration_);
        }
        // Caching is sound only because the message does not change after construction.
        memoizedSerializedSize = size;
        return size;
      }
  
      /**
       * Defers to GeneratedMessageLite, which puts its serialized form in place of this object
       * during Java serialization.
       */
      protected Object writeReplace()
                                  throws ObjectStreamException {
        return super.writeReplace();
      }
    
    /**
     * Reads the stream to its end as one message, with no length prefix, and reports malformed
     * input as InvalidProtocolBufferException; any initialization check passes, because
     * isInitialized always returns true.
     */
    public static KeyEnvelope parseFrom(
        InputStream input)
        throws IOException {
      return parser.parseFrom(input);
    }
     
  
      /**
       * newBuilder and newBuilderInstance both give empty builders. newBuilderFrom copies only the
       * fields whose has-bit is set in copyFrom, through mergeFromEnvelope.
       */
      public static KeyEnvelopeBuilder newBuilder() { return KeyEnvelopeBuilder.createBuilder(); }
      public KeyEnvelopeBuilder newBuilderInstance() { return KeyEnvelopeBuilder.createBuilder(); }
      public static KeyEnvelopeBuilder newBuilderFrom(KeyEnvelope copyFrom) { return newBuilder().mergeFromEnvelope(copyFrom); }
      public KeyEnvelopeBuilder toBuilderInstance() { return newBuilderFrom(this); }
  
      /**
       * Mutable counterpart of KeyEnvelope. Its own bitField records which setters have run, and
       * buildUnchecked copies the field references into a new message, so setter calls made later
       * do not reach messages already built.
       */
      public static final class KeyEnvelopeBuilder
          extends GeneratedMessageLite.Builder
          implements KeyEnvelopeOrBuilder 
      {
        /**
         * buildChecked could throw only for a message whose isInitialized is false, which never
         * happens for this type, so build and buildPartial give the same result.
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
         * The cast means that passing any other message type throws ClassCastException.
         */
        @Override
        public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
          return mergeFromEnvelope((KeyEnvelope) other);
        }

        private KeyEnvelopeBuilder() {
          init();
        }
    
        private static KeyEnvelopeBuilder createBuilder() {
          return new KeyEnvelopeBuilder();
        }
    
        /**
         * Each field is reset together with its has-bit, so a cleared builder builds a message
         * equal in content to the default instance, though not the same object.
         */
        public KeyEnvelopeBuilder clear() {
          super.clear();
          metadata_ = MessageMetadata.getDefaultInstance();
          bitField &= ~0x00000001;
          keyId_ = ByteString.EMPTY;
          bitField &= ~0x00000002;
          key_ = ByteString.EMPTY;
          bitField &= ~0x00000004;
          keyExpiration_ = 0L;
          bitField &= ~0x00000008;
          return this;
        }
    
        /**
         * Copies by building a snapshot and merging it into a new builder, so only fields with set
         * has-bits carry over; the snapshot is a new object, so the default-instance shortcut in
         * mergeFromEnvelope never skips it.
         */
        public KeyEnvelopeBuilder clone() {
          return createBuilder().mergeFromEnvelope(buildUnchecked());
        }
    
        public KeyEnvelope getDefaultInstanceForType() {
          return KeyEnvelope.getDefaultInstance();
        }
    
        /**
         * Builds first and checks afterwards, so the exception carries the built message.
         */
        public KeyEnvelope buildChecked() {
          KeyEnvelope built = buildUnchecked();
          if (!built.isInitialized()) {
            throw newUninitializedMessageException(
                built);
          }
          return built;
        }
    
        /**
         * Every value is copied whether its field is set or not, but only the set bits are carried
         * over; unset fields still hold builder defaults. Example: after only setKey,
         * to_bitField0_ ends as 0x4.
         */
        public KeyEnvelope buildUnchecked() {
          KeyEnvelope result = new KeyEnvelope(this);
          int from_bitField0_ = bitField;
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
         * Bytes and long fields set in other overwrite the builder's values, while metadata is
         * combined field by field through mergeMetadata. The identity check skips the shared
         * default, which has no bit set and would change nothing anyway.
         */
        public KeyEnvelopeBuilder mergeFromEnvelope(KeyEnvelope other) {
          if (other == KeyEnvelope.getDefaultInstance()) return this;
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
         * Parses a complete, separate message first and merges it afterwards, so builder fields
         * that the input lacks are kept.
         */
        public KeyEnvelopeBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          KeyEnvelope parsedEnvelope = null;
          try {
            parsedEnvelope = parser.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // Keep whatever was read before the error
            parsedEnvelope = (KeyEnvelope) e.getUnfinishedMessage();
            throw e;
          } finally {
            // If the parse throws anything other than InvalidProtocolBufferException,
            // parsedEnvelope stays null and the builder is left as it was.
            if (parsedEnvelope != null) {
              mergeFromEnvelope(parsedEnvelope);
            }
          }
          return this;
        }
    
        /**
         * Same bit layout as the message's bitField0_, 0x1 for metadata through 0x8 for
         * keyExpiration.
         */
        private int bitField;
      
      private  MessageMetadata metadata_ = MessageMetadata.getDefaultInstance();
      
      /**
       * If metadata is already set and is not the shared default, the two are combined through a
       * new MessageMetadata builder, with value's set fields winning. Otherwise value is stored by
       * reference. Example: stored messageId A merged with value B gives B, and merged with an
       * unset value keeps A.
       */
      public KeyEnvelopeBuilder mergeMetadata(MessageMetadata value) {
        if (((bitField & 0x00000001) == 0x00000001) &&
          metadata_ != MessageMetadata.getDefaultInstance()) {
          metadata_ =
            MessageMetadata.newBuilderFrom(metadata_).mergeFromMetadata(value).buildUnchecked();
        } else {
          metadata_ = value;
        }
        bitField |= 0x00000001;
        return this;
      }
  
      private  ByteString keyId_ = ByteString.EMPTY;
      
      /**
       * Null is rejected before the bit is set, so a failed call leaves the builder unchanged; an
       * empty ByteString is accepted and still marks the field as set.
       */
      public KeyEnvelopeBuilder setKeyId(ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField |= 0x00000002;
        keyId_ = value;
        return this;
      }
  
      private  ByteString key_ = ByteString.EMPTY;
      
      public KeyEnvelopeBuilder setKey(ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField |= 0x00000004;
        key_ = value;
        return this;
      }
  
      /**
       * Starts at 0 as a Java field default; a builder that never calls the setter builds 0 with
       * bit 0x8 clear.
       */
      private  long keyExpiration_ ;
      
      /**
       * Any long is accepted, negatives included, and stored with no range check.
       */
      public KeyEnvelopeBuilder setKeyExpiration(long value) {
        bitField |= 0x00000008;
        keyExpiration_ = value;
        return this;
      }
    
        /**
         * Does nothing, so a new builder keeps the declared field defaults and a zero bitField.
         */
        private void init() {
        }
    
        /**
         * Returns true without building, which matches the message having no required fields.
         */
        public final boolean isInitialized() {
          return true;
        }
      }
  
 
    /**
     * Only runs the private parsing constructor. On malformed input that constructor throws with
     * the unfinished message attached, which is what builder mergeFrom relies on.
     */
    public static Parser<KeyEnvelope> parser = new AbstractParser<KeyEnvelope>() {
      public KeyEnvelope parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new KeyEnvelope(input, extensionRegistry);
      }
    };

    static {
      // Static initializers run in textual order, so parser is already assigned here. initFields
      // gives the default instance empty values while all of its has-bits stay clear.
      defaultInstance = new KeyEnvelope(true);
      defaultInstance.initFields();
    }

    }
  
  
   /**
    * Declares no accessors; KeyRotation's has and get methods are reachable only on the concrete
    * class.
    */
   public interface KeyRotationOrBuilder extends MessageLiteOrBuilder {
  
    }
  
    /**
     * Follows the same parse, build and write scheme as KeyEnvelope, but with two submessage
     * fields, metadata (field 1) and identity (field 2), plus the bytes field oldKeyId (field 3).
     */
    public static final class KeyRotation  extends
          GeneratedMessageLite
             implements KeyRotationOrBuilder {

      private static final long serialVersionUID = 0L;

      /**
       * Sentinel -1 means not yet computed; only 1 is ever stored.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * -1 means not yet computed; the first getSerializedSize call replaces it.
       */
      private int memoizedSerializedSize = -1;

      @Override
      public MessageLite.Builder newBuilderForType() {
        return newBuilderInstance();
      }

      @Override
      public MessageLite.Builder toBuilder() {
        return toBuilderInstance();
      }

      /**
       * Passes the builder to the superclass; the fields are filled afterwards by buildUnchecked.
       */
      private KeyRotation(GeneratedMessageLite.Builder builder) {
        super(builder);
      }
      /**
       * Used only by the static block, which then calls initFields so that getters never return
       * null.
       */
      private KeyRotation (boolean noInit) {}
  
      /**
       * The merge methods test against this exact object, so it must remain the single default
       * returned.
       */
      private static final KeyRotation defaultInstance;
      public static KeyRotation getDefaultInstance() {
        return defaultInstance;
      }

      public KeyRotation getDefaultInstanceForType() {
        return defaultInstance;
      }

      // Reads fields until the end of input (tag 0) or an unknown field that cannot be kept
      private KeyRotation(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Sets defaults, including the shared ClientIdentity default, before any tag is read, so
        // fields absent from the input never read as null.
        initFields();
        boolean done = false;
        try {
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1, length-delimited; a repeated metadata field is merged into the
            // earlier one rather than replacing it.
            case 10: {
              MessageMetadata.MessageMetadataBuilder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = metadata_.toBuilderInstance();
              }
              metadata_ = input.readMessage(MessageMetadata.parser, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromMetadata(metadata_);
                metadata_ = subBuilder.buildUnchecked();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2, a length-delimited ClientIdentity. A second occurrence is merged
            // into the first through mergeFromIdentity, so a token from the first and a version
            // from the second both survive.
            case 18: {
              ClientIdentity.ClientIdentityBuilder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = identity_.toBuilderInstance();
              }
              identity_ = input.readMessage(ClientIdentity.parser, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromIdentity(identity_);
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
            // Matches whole tags, so a known field number with another wire type also ends up
            // here. A false return stops reading and keeps what was read.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the partial message so that the builder's mergeFrom can still merge it.
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          // Turns other I/O failures into the parser's single exception type, with the partial
          // message attached.
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Runs on every exit path, so the partial message handed out with an exception is also
          // finished.
          makeExtensionsImmutable();
        }
      }
    
      @Override
      public Parser<KeyRotation> getParserForType() {
        return parser;
      }
      /**
       * Has-bits: 0x1 metadata, 0x2 identity, 0x4 oldKeyId.
       */
      private int bitField0_;
  
      private MessageMetadata metadata_;
  
      public boolean hasMetadata() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public MessageMetadata getMetadata() {
         return metadata_;
      }
  
      private ClientIdentity identity_;
  
      /**
       * While this is false, getIdentity returns the shared ClientIdentity default rather than
       * null.
       */
      public boolean hasIdentity() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public ClientIdentity getIdentity() {
         return identity_;
      }
  
      private ByteString oldKeyId_;
  
      public boolean hasOldKeyId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public ByteString getOldKeyId() {
         return oldKeyId_;
      }
  
      /**
       * Leaves bitField0_ untouched, so the default instance reports every field as unset.
       */
      private void initFields() {
         metadata_ = MessageMetadata.getDefaultInstance();
         identity_ = ClientIdentity.getDefaultInstance();
         oldKeyId_ = ByteString.EMPTY;
      }

      /**
       * No field is required, so the result is always true after the first call.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
  
        memoizedIsInitialized = 1;
        return true;
      }
  
      public void writeTo(CodedOutputStream output)
                          throws java.io.IOException {
        // Fills this message's size memo, and those of both submessages through
        // computeMessageSize, before any length prefix is written.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                      output.writeMessage(1,         metadata_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                      output.writeMessage(2,         identity_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
                      output.writeBytes(3,         oldKeyId_);
        }
      }
  
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
  
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size +=CodedOutputStream
            .computeMessageSize(1,         metadata_);
        }
        // A submessage adds its tag byte, the varint of its own size, and that size. An identity
        // holding only a 16-byte guid is 18 bytes, so field 2 adds 1 + 1 + 18 = 20.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size +=CodedOutputStream
            .computeMessageSize(2,         identity_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size +=CodedOutputStream
            .computeBytesSize(3,         oldKeyId_);
        }
        // Sound to cache because the message and its submessages are not changed after
        // construction.
        memoizedSerializedSize = size;
        return size;
      }
  
      /**
       * Defers Java serialization to the form chosen by GeneratedMessageLite.
       */
      protected Object writeReplace()
                                  throws ObjectStreamException {
        return super.writeReplace();
      }
    
    /**
     * Treats the whole stream as one message with no length prefix.
     */
    public static KeyRotation parseFrom(
        InputStream input)
        throws IOException {
      return parser.parseFrom(input);
    }
     
  
      /**
       * newBuilderFrom copies only the fields whose has-bit is set, through mergeFromKeyRotation.
       */
      public static KeyRotationBuilder newBuilder() { return KeyRotationBuilder.createBuilder(); }
      public KeyRotationBuilder newBuilderInstance() { return KeyRotationBuilder.createBuilder(); }
      public static KeyRotationBuilder newBuilderFrom(KeyRotation copyFrom) { return newBuilder().mergeFromKeyRotation(copyFrom); }
      public KeyRotationBuilder toBuilderInstance() { return newBuilderFrom(this); }
  
      /**
       * Mutable counterpart of KeyRotation. Its bitField records which fields were set or merged,
       * and buildUnchecked copies the current references into a new message.
       */
      public static final class KeyRotationBuilder
          extends GeneratedMessageLite.Builder
          implements KeyRotationOrBuilder 
      {
        /**
         * buildChecked never throws here, because KeyRotation has no required fields.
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
         * Passing a message of any other type fails with ClassCastException at the cast.
         */
        @Override
        public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
          return mergeFromKeyRotation((KeyRotation) other);
        }

        private KeyRotationBuilder() {
          init();
        }
    
        private static KeyRotationBuilder createBuilder() {
          return new KeyRotationBuilder();
        }
    
        /**
         * Resets both submessages to their shared defaults and clears all three has-bits.
         */
        public KeyRotationBuilder clear() {
          super.clear();
          metadata_ = MessageMetadata.getDefaultInstance();
          bitField &= ~0x00000001;
          identity_ = ClientIdentity.getDefaultInstance();
          bitField &= ~0x00000002;
          oldKeyId_ = ByteString.EMPTY;
          bitField &= ~0x00000004;
          return this;
        }
    
        /**
         * Goes through a built snapshot, so only fields with set bits are copied into the new
         * builder.
         */
        public KeyRotationBuilder clone() {
          return createBuilder().mergeFromKeyRotation(buildUnchecked());
        }
    
        public KeyRotation getDefaultInstanceForType() {
          return KeyRotation.getDefaultInstance();
        }
    
        /**
         * Builds first and checks afterwards, so the exception carries the message.
         */
        public KeyRotation buildChecked() {
          KeyRotation built = buildUnchecked();
          if (!built.isInitialized()) {
            throw newUninitializedMessageException(
                built);
          }
          return built;
        }
    
        /**
         * Example: after only setIdentity and setOldKeyId, to_bitField0_ is 0x2 | 0x4 = 0x6;
         * metadata_ is still copied, but as the shared default with its bit clear.
         */
        public KeyRotation buildUnchecked() {
          KeyRotation result = new KeyRotation(this);
          int from_bitField0_ = bitField;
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
         * Submessages set in other are merged field by field, and oldKeyId is overwritten;
         * skipping the shared default changes nothing, since it has no bit set.
         */
        public KeyRotationBuilder mergeFromKeyRotation(KeyRotation other) {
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
         * Merges into existing values rather than replacing the builder's content, because parsing
         * yields a separate message that is then passed to mergeFromKeyRotation.
         */
        public KeyRotationBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          KeyRotation parsedKeyRotation = null;
          try {
            parsedKeyRotation = parser.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // Keep whatever was read before the error
            parsedKeyRotation = (KeyRotation) e.getUnfinishedMessage();
            throw e;
          } finally {
            // Stays null only if the parse failed with something other than
            // InvalidProtocolBufferException, and then nothing is merged.
            if (parsedKeyRotation != null) {
              mergeFromKeyRotation(parsedKeyRotation);
            }
          }
          return this;
        }
    
        /**
         * Same layout as the message's bits: 0x1 metadata, 0x2 identity, 0x4 oldKeyId.
         */
        private int bitField;
      
      private  MessageMetadata metadata_ = MessageMetadata.getDefaultInstance();
      
      /**
       * Replaces rather than merges, using a snapshot built with buildChecked, which cannot throw
       * for MessageMetadata. Later changes to builderForValue do not reach this builder.
       */
      public KeyRotationBuilder setMetadata(MessageMetadata.MessageMetadataBuilder builderForValue) {
        metadata_ = builderForValue.buildChecked();
        bitField |= 0x00000001;
        return this;
      }
      
      /**
       * Combines with stored metadata only when it is set and not the shared default; otherwise
       * value is taken by reference.
       */
      public KeyRotationBuilder mergeMetadata(MessageMetadata value) {
        if (((bitField & 0x00000001) == 0x00000001) &&
          metadata_ != MessageMetadata.getDefaultInstance()) {
          metadata_ =
            MessageMetadata.newBuilderFrom(metadata_).mergeFromMetadata(value).buildUnchecked();
        } else {
          metadata_ = value;
        }
        bitField |= 0x00000001;
        return this;
      }
  
      private  ClientIdentity identity_ = ClientIdentity.getDefaultInstance();
      
      /**
       * Replaces the whole identity, unlike mergeIdentity, which keeps stored fields that value
       * does not set.
       */
      public KeyRotationBuilder setIdentity(ClientIdentity value) {
        if (value == null) { throw new NullPointerException(); }
        identity_ = value;
        bitField |= 0x00000002;
        return this;
      }
      
      /**
       * Example: stored identity has guid G and token T; merging a value with only token U gives
       * guid G and token U.
       */
      public KeyRotationBuilder mergeIdentity(ClientIdentity value) {
        if (((bitField & 0x00000002) == 0x00000002) &&
          identity_ != ClientIdentity.getDefaultInstance()) {
          identity_ =
            ClientIdentity.newBuilderFrom(identity_).mergeFromIdentity(value).buildUnchecked();
        } else {
          identity_ = value;
        }
        bitField |= 0x00000002;
        return this;
      }
  
      private  ByteString oldKeyId_ = ByteString.EMPTY;
      
      /**
       * Rejects null before touching bitField, so a failed call leaves the builder unchanged.
       */
      public KeyRotationBuilder setOldKeyId(ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField |= 0x00000004;
        oldKeyId_ = value;
        return this;
      }
    
        /**
         * Does nothing, so construction leaves the declared defaults and a zero bitField.
         */
        private void init() {
        }
    
        /**
         * Consistent with the message having no required fields.
         */
        public final boolean isInitialized() {
          return true;
        }
      }
  
 
    /**
     * Runs only the private parsing constructor, which attaches the partial message to any
     * InvalidProtocolBufferException it throws.
     */
    public static Parser<KeyRotation> parser = new AbstractParser<KeyRotation>() {
      public KeyRotation parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new KeyRotation(input, extensionRegistry);
      }
    };

    static {
      // Runs after parser is assigned; initFields makes the default's getters non-null while its
      // has-bits stay clear.
      defaultInstance = new KeyRotation(true);
      defaultInstance.initFields();
    }

    }
  
  
   /**
    * Declares no accessors; MessageMetadata's methods are reachable only on the concrete class.
    */
   public interface MessageMetadataOrBuilder extends MessageLiteOrBuilder {
  
    }
  
    /**
     * Holds one optional bytes field, messageId (field 1). The other message types embed it, and
     * its merge rule decides how repeated or merged metadata combine.
     */
    public static final class MessageMetadata  extends
          GeneratedMessageLite
             implements MessageMetadataOrBuilder {

      private static final long serialVersionUID = 0L;

      /**
       * -1 means not computed; isInitialized only ever stores 1.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * -1 means not computed; zero is a valid size when messageId is unset.
       */
      private int memoizedSerializedSize = -1;

      @Override
      public MessageLite.Builder newBuilderForType() {
        return newBuilderInstance();
      }

      @Override
      public MessageLite.Builder toBuilder() {
        return toBuilderInstance();
      }

      /**
       * The superclass receives the builder; buildUnchecked sets messageId_ and bitField0_
       * afterwards.
       */
      private MessageMetadata(GeneratedMessageLite.Builder builder) {
        super(builder);
      }
      /**
       * Used only by the static block, which calls initFields afterwards.
       */
      private MessageMetadata (boolean noInit) {}
  
      /**
       * KeyEnvelope and KeyRotation compare stored metadata against this exact object to decide
       * between merging and replacing.
       */
      private static final MessageMetadata defaultInstance;
      public static MessageMetadata getDefaultInstance() {
        return defaultInstance;
      }

      public MessageMetadata getDefaultInstanceForType() {
        return defaultInstance;
      }

      // Reads fields until the end of input (tag 0) or an unknown field that cannot be kept
      private MessageMetadata(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Makes messageId_ EMPTY before reading, so an input without field 1 yields an empty value
        // with the bit clear.
        initFields();
        boolean done = false;
        try {
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1, length-delimited; a repeated occurrence overwrites the earlier
            // one.
            case 10: {
              bitField0_ |= 0x00000001;
                   messageId_ = input.readBytes();
              break;
            }
            // Other tags, including field 1 with another wire type, go to parseUnknownField; a
            // false return ends reading.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Keeps the fields read so far on the exception for callers that merge partial input.
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          // Converts other I/O failures into the parser's single exception type.
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Runs whether parsing ends normally or with an exception.
          makeExtensionsImmutable();
        }
      }
    
      @Override
      public Parser<MessageMetadata> getParserForType() {
        return parser;
      }
      /**
       * Only bit 0x1 is used, for messageId.
       */
      private int bitField0_;
  
      private ByteString messageId_;
  
      public boolean hasMessageId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public ByteString getMessageId() {
         return messageId_;
      }
  
      private void initFields() {
         // Leaves the bit clear, so hasMessageId is false on the default instance.
         messageId_ = ByteString.EMPTY;
      }

      /**
       * Always ends true, because there are no required fields.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
  
        memoizedIsInitialized = 1;
        return true;
      }
  
      public void writeTo(CodedOutputStream output)
                          throws java.io.IOException {
        // This message has no submessages, so the call only fills its own size memo before
        // writing.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                      output.writeBytes(1,         messageId_);
        }
      }
  
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
  
        size = 0;
        // A 16-byte messageId gives 1 + 1 + 16 = 18. A messageId set to EMPTY still counts as 2
        // bytes (tag and zero length), and an unset one adds nothing.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size +=CodedOutputStream
            .computeBytesSize(1,         messageId_);
        }
        // Safe to cache because messageId_ and bitField0_ do not change after construction.
        memoizedSerializedSize = size;
        return size;
      }
  
      /**
       * Leaves the Java serialization form to GeneratedMessageLite.
       */
      protected Object writeReplace()
                                  throws ObjectStreamException {
        return super.writeReplace();
      }
    
    /**
     * Parses the whole stream as one message with no length prefix.
     */
    public static MessageMetadata parseFrom(
        InputStream input)
        throws IOException {
      return parser.parseFrom(input);
    }
     
  
      /**
       * newBuilderFrom copies messageId only if it is set in copyFrom.
       */
      public static MessageMetadataBuilder newBuilder() { return MessageMetadataBuilder.createBuilder(); }
      public MessageMetadataBuilder newBuilderInstance() { return MessageMetadataBuilder.createBuilder(); }
      public static MessageMetadataBuilder newBuilderFrom(MessageMetadata copyFrom) { return newBuilder().mergeFromMetadata(copyFrom); }
      public MessageMetadataBuilder toBuilderInstance() { return newBuilderFrom(this); }
  
      /**
       * Mutable counterpart of MessageMetadata. The mergeMetadata methods of the other builders
       * use it to combine two metadata values.
       */
      public static final class MessageMetadataBuilder
          extends GeneratedMessageLite.Builder
          implements MessageMetadataOrBuilder 
      {
        @Override
        public MessageLite build() {
          return buildChecked();
        }

        /**
         * Same result as build, because the initialization check cannot fail for this type.
         */
        @Override
        public MessageLite buildPartial() {
          return buildUnchecked();
        }

        /**
         * Passing any other message type throws ClassCastException at the cast.
         */
        @Override
        public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
          return mergeFromMetadata((MessageMetadata) other);
        }

        private MessageMetadataBuilder() {
          init();
        }
    
        private static MessageMetadataBuilder createBuilder() {
          return new MessageMetadataBuilder();
        }
    
        /**
         * Resets messageId and its bit, so a later build reports hasMessageId false.
         */
        public MessageMetadataBuilder clear() {
          super.clear();
          messageId_ = ByteString.EMPTY;
          bitField &= ~0x00000001;
          return this;
        }
    
        /**
         * Copies through a built snapshot, so messageId carries over only if it is set.
         */
        public MessageMetadataBuilder clone() {
          return createBuilder().mergeFromMetadata(buildUnchecked());
        }
    
        public MessageMetadata getDefaultInstanceForType() {
          return MessageMetadata.getDefaultInstance();
        }
    
        /**
         * Builds first and checks afterwards; the check always passes for this type.
         */
        public MessageMetadata buildChecked() {
          MessageMetadata built = buildUnchecked();
          if (!built.isInitialized()) {
            throw newUninitializedMessageException(
                built);
          }
          return built;
        }
    
        /**
         * The bit is copied only if it is set, while messageId_ is copied either way and holds
         * EMPTY while unset.
         */
        public MessageMetadata buildUnchecked() {
          MessageMetadata result = new MessageMetadata(this);
          int from_bitField0_ = bitField;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.messageId_ = messageId_;
          result.bitField0_ = to_bitField0_;
          return result;
        }
    
        /**
         * A messageId set in other replaces the builder's. This is the rule that makes metadata
         * merges in the other builders field-wise: an unset messageId in other leaves the stored
         * one in place.
         */
        public MessageMetadataBuilder mergeFromMetadata(MessageMetadata other) {
          if (other == MessageMetadata.getDefaultInstance()) return this;
          if (other.hasMessageId()) {
            setMessageId(other.getMessageId());
          }
          return this;
        }
    
        /**
         * Parses a separate message first, so a builder's messageId survives input that lacks
         * field 1.
         */
        public MessageMetadataBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          MessageMetadata parsedMetadata = null;
          try {
            parsedMetadata = parser.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // Keep whatever was read before the error
            parsedMetadata = (MessageMetadata) e.getUnfinishedMessage();
            throw e;
          } finally {
            // Null only when a non-protocol exception escaped the parse, and then the builder is
            // unchanged.
            if (parsedMetadata != null) {
              mergeFromMetadata(parsedMetadata);
            }
          }
          return this;
        }
    
        /**
         * Bit 0x1 records whether setMessageId or a merge has run.
         */
        private int bitField;
      
      private  ByteString messageId_ = ByteString.EMPTY;
      
      /**
       * Null is refused before the bit is set; EMPTY is accepted and marks the field as present.
       */
      public MessageMetadataBuilder setMessageId(ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField |= 0x00000001;
        messageId_ = value;
        return this;
      }
    
        /**
         * Empty, so a new builder has messageId EMPTY and no bit set.
         */
        private void init() {
        }
    
        /**
         * True because no field is required.
         */
        public final boolean isInitialized() {
          return true;
        }
      }
  
 
    /**
     * Runs the private parsing constructor. The nested parses in KeyEnvelope and KeyRotation call
     * this parser through readMessage.
     */
    public static Parser<MessageMetadata> parser = new AbstractParser<MessageMetadata>() {
      public MessageMetadata parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new MessageMetadata(input, extensionRegistry);
      }
    };

    static {
      // Runs after parser is assigned; initFields sets messageId_ to EMPTY while hasMessageId
      // stays false.
      defaultInstance = new MessageMetadata(true);
      defaultInstance.initFields();
    }

    }
  
  
   /**
    * Declares no accessors; the has and get methods are on ClientIdentity only.
    */
   public interface ClientIdentityOrBuilder extends MessageLiteOrBuilder {
  
    }
  
    /**
     * Holds ten optional fields numbered 1 to 10: eight bytes fields, the BrowserType enum at
     * field 5 and the int32 tokenVerified at field 6. Fields overwrite individually on merge,
     * because none is a submessage.
     */
    public static final class ClientIdentity  extends
          GeneratedMessageLite
             implements ClientIdentityOrBuilder {

      private static final long serialVersionUID = 0L;

      /**
       * -1 means not computed; only 1 is ever stored.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * -1 means not computed; the first getSerializedSize call fills it.
       */
      private int memoizedSerializedSize = -1;

      @Override
      public MessageLite.Builder newBuilderForType() {
        return newBuilderInstance();
      }

      @Override
      public MessageLite.Builder toBuilder() {
        return toBuilderInstance();
      }

      /**
       * The fields are assigned by buildUnchecked after the superclass takes the builder.
       */
      private ClientIdentity(GeneratedMessageLite.Builder builder) {
        super(builder);
      }
      /**
       * Used only by the static block, which follows it with initFields.
       */
      private ClientIdentity (boolean noInit) {}
  
      /**
       * KeyRotation's mergeIdentity compares against this exact object to decide between merging
       * and replacing.
       */
      private static final ClientIdentity defaultInstance;
      public static ClientIdentity getDefaultInstance() {
        return defaultInstance;
      }

      public ClientIdentity getDefaultInstanceForType() {
        return defaultInstance;
      }

      // Reads fields until the end of input (tag 0) or an unknown field that cannot be kept
      private ClientIdentity(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Gives all ten fields their defaults, CHROME for the enum and 0 for tokenVerified, before
        // any tag is read.
        initFields();
        boolean done = false;
        try {
          while (!done) {
            // Each tag is (field << 3) | wire type; 0 means the end of input.
            int tag = input.readTag();
            switch (tag) {
            case 0:
              done = true;
              break;
            // Tags 10, 18, 26 and 34 are fields 1 to 4, all length-delimited; for each, the last
            // occurrence wins.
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
            // Tag 40 is field 5 as a varint. When valueOf gives null, the bit stays as it was and
            // browserType_ keeps its earlier value: CHROME from initFields, or a previous valid
            // occurrence.
            case 40: {
               int rawValue = input.readEnum();
                  BrowserType value = BrowserType.valueOf(rawValue);
                  // Unknown enum numbers are skipped
                  if(value != null) {
                bitField0_ |= 0x00000010;
                         browserType_ = value;
                      }
              break;
            }
            // Tag 48 is field 6 as a varint, read as a 32-bit signed value.
            case 48: {
              bitField0_ |= 0x00000020;
                   tokenVerified_ = input.readInt32();
              break;
            }
            // Tags 58, 66, 74 and 82 are fields 7 to 10, all length-delimited and last-wins.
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
            // Unmatched tags go here; a false return from parseUnknownField ends the loop and
            // keeps the fields read so far.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partial identity rides on the exception, so builder mergeFrom can keep it.
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          // Any other I/O failure is rethrown as the parser's single exception type.
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Runs on every exit, including when an exception is thrown.
          makeExtensionsImmutable();
        }
      }
    
      @Override
      public Parser<ClientIdentity> getParserForType() {
        return parser;
      }
      /**
       * The wire numbers run from 0 to 6, and each constant's number equals its position;
       * getNumber, valueOf and the value map all use that number.
       */
      public enum BrowserType
          implements Internal.EnumLite {
        CHROME(0, 0),
        FIREFOX(1, 1),
        IE(2, 2),
        OPERA(3, 3),
        SAFAR(4, 4),
        PRODUCTS(5, 5),
        VIDEO(6, 6),
          ;

        /**
         * Each constant equals getNumber of its namesake, e.g. SAFAR_VALUE is 4, like
         * SAFAR.getNumber().
         */
        public static final int CHROME_VALUE = 0;
        public static final int FIREFOX_VALUE = 1;
        public static final int IE_VALUE = 2;
        public static final int OPERA_VALUE = 3;
        public static final int PRODUCTS_VALUE = 5;
        public static final int SAFAR_VALUE = 4;
        public static final int VIDEO_VALUE = 6;
  
          public final int getNumber() { return value; }
  
          /**
           * Gives null rather than throwing for numbers outside 0 to 6, such as 7 or -1; the
           * parsing constructor relies on that null to drop unknown values.
           */
          public static BrowserType valueOf(int number) {
           switch (number) {
             case 0: return CHROME;
             case 1: return FIREFOX;
             case 2: return IE;
             case 3: return OPERA;
             case 4: return SAFAR;
             case 5: return PRODUCTS;
             case 6: return VIDEO;
             default: return null;
           }
         }
    
        public static Internal.EnumLiteMap<BrowserType>
            internalGetValueMap() {
          return valueMap;
        }
        /**
         * Delegates to valueOf, so library code that looks values up by number gets the same null
         * for unknown numbers.
         */
        private static Internal.EnumLiteMap<BrowserType>
            valueMap = new Internal.EnumLiteMap<BrowserType>() {
          public BrowserType findValueByNumber(int number) {
             return BrowserType.valueOf(number);
           }
        };
    
        /**
         * The wire number, returned by getNumber and written for field 5.
         */
        private final int value;
    
        private BrowserType(int index, int value) {
    
          this.value = value;
        }
      }
      /**
       * Has-bits: 0x1 guid, 0x2 uuid, 0x4 token, 0x8 auid, 0x10 browserType, 0x20 tokenVerified,
       * 0x40 ipAddress, 0x80 userid, 0x100 product, 0x200 version.
       */
      private int bitField0_;
  
      private ByteString guid_;
  
      public boolean hasGuid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public ByteString getGuid() {
         return guid_;
      }
  
      private ByteString uuid_;
  
      public boolean hasUuid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public ByteString getUuid() {
         return uuid_;
      }
  
      private ByteString token_;
  
      public boolean hasToken() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public ByteString getToken() {
         return token_;
      }
  
      private ByteString auid_;
  
      public boolean hasAuid() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public ByteString getAuid() {
         return auid_;
      }
  
      private BrowserType browserType_;
  
      /**
       * While this is false, getBrowserType still returns CHROME; only this method tells an unset
       * field from an explicit CHROME.
       */
      public boolean hasBrowserType() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public BrowserType getBrowserType() {
         return browserType_;
      }
  
      private int tokenVerified_;
  
      /**
       * While this is false, getTokenVerified returns 0, the same as an explicit 0.
       */
      public boolean hasTokenVerified() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getTokenVerified() {
         return tokenVerified_;
      }
  
      private ByteString ipAddress_;
  
      public boolean hasIpAddress() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public ByteString getIpAddress() {
         return ipAddress_;
      }
  
      private ByteString userid_;
  
      public boolean hasUserid() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public ByteString getUserid() {
         return userid_;
      }
  
      private ByteString product_;
  
      public boolean hasProduct() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public ByteString getProduct() {
         return product_;
      }
  
      private ByteString version_;
  
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public ByteString getVersion() {
         return version_;
      }
  
      /**
       * Sets values only; bitField0_ stays zero, so the default instance reports all ten fields
       * unset.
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
       * No field is required, so the memo ends at 1.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
  
        memoizedIsInitialized = 1;
        return true;
      }
  
      public void writeTo(CodedOutputStream output)
                          throws java.io.IOException {
        // Fills the size memo before writing; there are no submessages, so only this message is
        // affected.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                      output.writeBytes(1,         guid_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                      output.writeBytes(2,         uuid_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
                      output.writeBytes(3,         token_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
                      output.writeBytes(4,         auid_);
        }
        // The enum is written as its number with writeInt32; for numbers 0 to 6 that is a single
        // varint byte, the form readEnum reads back.
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
                      output.writeInt32(5,  browserType_.getNumber());
                 }
        // A negative tokenVerified is sign-extended to a 10-byte varint.
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
                      output.writeInt32(6,         tokenVerified_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
                      output.writeBytes(7,         ipAddress_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
                      output.writeBytes(8,         userid_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
                      output.writeBytes(9,         product_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
                      output.writeBytes(10,         version_);
        }
      }
  
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
  
        // Example: a 16-byte guid, browserType FIREFOX and tokenVerified 1 give 18 + 2 + 2 = 22
        // bytes.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size +=CodedOutputStream
            .computeBytesSize(1,         guid_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size +=CodedOutputStream
            .computeBytesSize(2,         uuid_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size +=CodedOutputStream
            .computeBytesSize(3,         token_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size +=CodedOutputStream
            .computeBytesSize(4,         auid_);
        }
        // Any BrowserType number fits in one varint byte, so a set field 5 always adds 2 bytes.
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size +=CodedOutputStream
            .computeInt32Size(5, browserType_.getNumber());
         }
        // Adds 2 bytes for values 0 to 127, and 11 for any negative value, because of sign
        // extension.
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size +=CodedOutputStream
            .computeInt32Size(6,         tokenVerified_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          size +=CodedOutputStream
            .computeBytesSize(7,         ipAddress_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          size +=CodedOutputStream
            .computeBytesSize(8,         userid_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          size +=CodedOutputStream
            .computeBytesSize(9,         product_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
          size +=CodedOutputStream
            .computeBytesSize(10,         version_);
        }
        // Sound to cache because no field changes after construction.
        memoizedSerializedSize = size;
        return size;
      }
  
      /**
       * Java serialization goes through the form GeneratedMessageLite provides.
       */
      protected Object writeReplace()
                                  throws ObjectStreamException {
        return super.writeReplace();
      }
    
    /**
     * Reads the entire stream as one identity, with no length prefix.
     */
    public static ClientIdentity parseFrom(
        InputStream input)
        throws IOException {
      return parser.parseFrom(input);
    }
     
  
      /**
       * newBuilderFrom copies only the fields that are set in copyFrom.
       */
      public static ClientIdentityBuilder newBuilder() { return ClientIdentityBuilder.createBuilder(); }
      public ClientIdentityBuilder newBuilderInstance() { return ClientIdentityBuilder.createBuilder(); }
      public static ClientIdentityBuilder newBuilderFrom(ClientIdentity copyFrom) { return newBuilder().mergeFromIdentity(copyFrom); }
      public ClientIdentityBuilder toBuilderInstance() { return newBuilderFrom(this); }
  
      /**
       * Mutable counterpart of ClientIdentity; setters refuse null for every reference field and
       * record a has-bit per field.
       */
      public static final class ClientIdentityBuilder
          extends GeneratedMessageLite.Builder
          implements ClientIdentityOrBuilder 
      {
        @Override
        public MessageLite build() {
          return buildChecked();
        }

        /**
         * Same result as build, because isInitialized is always true for this type.
         */
        @Override
        public MessageLite buildPartial() {
          return buildUnchecked();
        }

        /**
         * Any other message type fails at the cast with ClassCastException.
         */
        @Override
        public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
          return mergeFromIdentity((ClientIdentity) other);
        }

        private ClientIdentityBuilder() {
          init();
        }
    
        private static ClientIdentityBuilder createBuilder() {
          return new ClientIdentityBuilder();
        }
    
        /**
         * Resets all ten fields and their bits; browserType goes back to CHROME and tokenVerified
         * to 0.
         */
        public ClientIdentityBuilder clear() {
          super.clear();
          guid_ = ByteString.EMPTY;
          bitField &= ~0x00000001;
          uuid_ = ByteString.EMPTY;
          bitField &= ~0x00000002;
          token_ = ByteString.EMPTY;
          bitField &= ~0x00000004;
          auid_ = ByteString.EMPTY;
          bitField &= ~0x00000008;
          browserType_ = BrowserType.CHROME;
          bitField &= ~0x00000010;
          tokenVerified_ = 0;
          bitField &= ~0x00000020;
          ipAddress_ = ByteString.EMPTY;
          bitField &= ~0x00000040;
          userid_ = ByteString.EMPTY;
          bitField &= ~0x00000080;
          product_ = ByteString.EMPTY;
          bitField &= ~0x00000100;
          version_ = ByteString.EMPTY;
          bitField &= ~0x00000200;
          return this;
        }
    
        /**
         * Copies through a built snapshot, so only fields with set bits reach the new builder.
         */
        public ClientIdentityBuilder clone() {
          return createBuilder().mergeFromIdentity(buildUnchecked());
        }
    
        public ClientIdentity getDefaultInstanceForType() {
          return ClientIdentity.getDefaultInstance();
        }
    
        /**
         * Builds first and checks afterwards; for this type the check always passes.
         */
        public ClientIdentity buildChecked() {
          ClientIdentity built = buildUnchecked();
          if (!built.isInitialized()) {
            throw newUninitializedMessageException(
                built);
          }
          return built;
        }
    
        /**
         * Example: after only setToken and setBrowserType, to_bitField0_ is 0x4 | 0x10 = 0x14; the
         * other eight values are copied as defaults with their bits clear.
         */
        public ClientIdentity buildUnchecked() {
          ClientIdentity result = new ClientIdentity(this);
          int from_bitField0_ = bitField;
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
         * Each field set in other overwrites the builder's value, one by one; fields unset in
         * other are kept, which is what KeyRotation's mergeIdentity depends on.
         */
        public ClientIdentityBuilder mergeFromIdentity(ClientIdentity other) {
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
         * Parses a separate identity and then merges it, so builder fields that the input lacks
         * survive.
         */
        public ClientIdentityBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          ClientIdentity parsedIdentity = null;
          try {
            parsedIdentity = parser.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // Keep whatever was read before the error
            parsedIdentity = (ClientIdentity) e.getUnfinishedMessage();
            throw e;
          } finally {
            // Null only if a non-protocol exception escaped, in which case nothing is merged.
            if (parsedIdentity != null) {
              mergeFromIdentity(parsedIdentity);
            }
          }
          return this;
        }
    
        /**
         * Uses the same ten-bit layout as the message's bitField0_.
         */
        private int bitField;
      
      private  ByteString guid_ = ByteString.EMPTY;
      
      /**
       * Null is refused before the bit changes; an empty ByteString is accepted and marks guid as
       * present.
       */
      public ClientIdentityBuilder setGuid(ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField |= 0x00000001;
        guid_ = value;
        return this;
      }
  
      private  ByteString uuid_ = ByteString.EMPTY;
      
      public ClientIdentityBuilder setUuid(ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField |= 0x00000002;
        uuid_ = value;
        return this;
      }
  
      private  ByteString token_ = ByteString.EMPTY;
      
      public ClientIdentityBuilder setToken(ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField |= 0x00000004;
        token_ = value;
        return this;
      }
  
      private  ByteString auid_ = ByteString.EMPTY;
      
      public ClientIdentityBuilder setAuid(ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField |= 0x00000008;
        auid_ = value;
        return this;
      }
  
      private  BrowserType browserType_ = BrowserType.CHROME;
      
      /**
       * Null is refused, so a set field 5 always holds one of the seven constants.
       */
      public ClientIdentityBuilder setBrowserType(BrowserType value) {
        if (value == null) { throw new NullPointerException(); }
        bitField |= 0x00000010;
        browserType_ = value;
        return this;
      }
  
      private  int tokenVerified_ ;
      
      /**
       * Any int is accepted, including negatives, which cost 10 bytes on the wire.
       */
      public ClientIdentityBuilder setTokenVerified(int value) {
        bitField |= 0x00000020;
        tokenVerified_ = value;
        return this;
      }
  
      private  ByteString ipAddress_ = ByteString.EMPTY;
      
      public ClientIdentityBuilder setIpAddress(ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField |= 0x00000040;
        ipAddress_ = value;
        return this;
      }
  
      private  ByteString userid_ = ByteString.EMPTY;
      
      public ClientIdentityBuilder setUserid(ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField |= 0x00000080;
        userid_ = value;
        return this;
      }
  
      private  ByteString product_ = ByteString.EMPTY;
      
      public ClientIdentityBuilder setProduct(ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField |= 0x00000100;
        product_ = value;
        return this;
      }
  
      private  ByteString version_ = ByteString.EMPTY;
      
      public ClientIdentityBuilder setVersion(ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField |= 0x00000200;
        version_ = value;
        return this;
      }
    
        /**
         * Does nothing, leaving the declared defaults and a zero bitField.
         */
        private void init() {
        }
    
        /**
         * True without building, because no field is required.
         */
        public final boolean isInitialized() {
          return true;
        }
      }
  
 
    /**
     * Runs the private parsing constructor; KeyRotation's parse of field 2 calls this parser
     * through readMessage.
     */
    public static Parser<ClientIdentity> parser = new AbstractParser<ClientIdentity>() {
      public ClientIdentity parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ClientIdentity(input, extensionRegistry);
      }
    };

    static {
      // Runs after parser is assigned; initFields gives the default instance non-null values while
      // all ten has-bits stay clear.
      defaultInstance = new ClientIdentity(true);
      defaultInstance.initFields();
    }

    }
  
 }
