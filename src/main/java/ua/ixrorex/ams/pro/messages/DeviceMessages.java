/*
 * Defines protobuf-lite message classes for device traffic. LanInfo holds a name and gateway MAC
 * bytes, Payload2 wraps one byte string, and Identity2 carries many optional identifiers.
 * DeviceHeader and DeviceReport embed LanInfo and Identity2 beside a device id and two int32
 * numbers, and Ping has no fields. Each message is immutable once built: its PARSER reads wire
 * tags into fields and sets one bit of bitField0_ per field seen, and writeTo and
 * getSerializedSize emit only fields whose bit is set. Builders hold mutable values with a
 * matching bit mask, and buildUnchecked copies both into a new message. Each class keeps a shared
 * default instance that merges treat as empty and that embedded-message fields start from.
 */
package ua.ixrorex.ams.pro.messages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder for the nested message types; it has no state or methods of its own beyond them.
 */
public final class DeviceMessages {
  /**
   * Marker interface shared by LanInfo and its builder; it declares no accessors, so callers use
   * the concrete getters on either class.
   */
  public interface LanInfoOrBuilder
      extends MessageLiteOrBuilder {
  }
  /**
   * Message with two length-delimited fields, field 1 (name) and field 2 (gateway MAC), both kept
   * as bytes on the wire; bits 0x1 and 0x2 of bitField0_ record which of them were set.
   */
  public static final class LanInfo extends
      GeneratedMessageLite
      implements LanInfoOrBuilder {
    // Use LanInfo.newBuilder() to construct.
    private LanInfo(GeneratedMessageLite.Builder<?, ?> builder) {
      // The builder's buildUnchecked assigns every field and the bit mask after this constructor
      // returns, so nothing field-related happens here.
      super(builder);
    }
    /**
     * Leaves name_ and defaultGatewayMac_ null; only the static block uses it, and it calls
     * initFields straight after so the default instance reads as empty.
     */
    private LanInfo(boolean noInit) {}

    /**
     * Shared instance with no bits set, assigned once at class initialisation; merge methods
     * compare against it by identity to skip work.
     */
    private static final LanInfo defaultInstance;
    public static LanInfo getDefaultInstance() {
      return defaultInstance;
    }

    public LanInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    // Reads tagged fields until the end of input; unknown tags are skipped.
    private LanInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults go in before the loop, so a field absent from the input reads as an empty value
      // rather than null.
      initFields();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs field number and wire type as (number << 3) | type; readTag gives 0 once
          // the input is exhausted, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 10 = (1 << 3) | 2, field 1 as length-delimited bytes; stored as a ByteString, so
            // getName has no UTF-8 step for parsed messages.
            case 10: {
              bitField0_ |= 0x00000001;
              name_ = input.readBytes();
              break;
            }
            // 18 = (2 << 3) | 2, field 2; if the field occurs twice in the input the later bytes
            // replace the earlier ones.
            case 18: {
              bitField0_ |= 0x00000002;
              defaultGatewayMac_ = input.readBytes();
              break;
            }
            default: {
              // parseUnknownField consumes the unrecognised field's value so reading can continue;
              // a false return stops the loop without raising an error.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the fields read so far, so a builder's mergeFrom can still merge them before
        // the exception propagates.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped so callers see a single exception type, again carrying
        // the partly filled message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, after all fields have been read.
        makeExtensionsImmutable();
      }
    }
    /**
     * Used by parseFrom, by the builder's mergeFrom, and by DeviceHeader and DeviceReport to read
     * an embedded LanInfo.
     */
    public static Parser<LanInfo> PARSER =
        new AbstractParser<LanInfo>() {
      @Override
      public LanInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Builds a partial message with no initialisation check; AbstractParser.parseFrom applies
        // that check afterwards, and for this message it always passes.
        return new LanInfo(input, extensionRegistry);
      }
    };

    @Override
    public Parser<LanInfo> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 means name was set and 0x2 means defaultGatewayMac was set; has* methods, writeTo
     * and getSerializedSize test these bits rather than the values, so a set empty value is still
     * written.
     */
    private int bitField0_;
    /**
     * Holds either a String from the builder's setName or a ByteString from parsing or a merge;
     * getName turns the first into the second.
     */
    private Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public ByteString getName() {
      // Reads the field once into a local so the type test and the cast see the same object.
      Object ref = name_;
      // A String is UTF-8 encoded once and the ByteString stored back, so later calls and
      // serialization reuse it; a 3-character ASCII name becomes 3 bytes, while a non-ASCII
      // character takes 2 to 4 bytes.
      if (ref instanceof String) {
        ByteString b = 
                ByteString.copyFromUtf8((String) ref);
        name_ = b;
        return b;
      } else {
        // Already bytes; never null, since initFields, the builder defaults, setName and merges
        // all supply non-null values.
        return (ByteString) ref;
      }
    }

    private ByteString defaultGatewayMac_;
    public boolean hasDefaultGatewayMac() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ByteString getDefaultGatewayMac() {
      // Returns ByteString.EMPTY when unset; hasDefaultGatewayMac tells that apart from an empty
      // value that was explicitly set.
      return defaultGatewayMac_;
    }

    /**
     * Empty string and empty bytes; called before parsing and for the default instance, never for
     * builder-made messages, whose values come from the builder.
     */
    private void initFields() {
      name_ = "";
      defaultGatewayMac_ = ByteString.EMPTY;
    }
    /**
     * Cache of the initialisation check: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // With no required fields the answer is always true; it is cached after the first call.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Called for its side effect of computing and caching the size; the return value is not
      // needed here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Goes through getName rather than name_, so a String value is written as its UTF-8 bytes.
        output.writeBytes(1, getName());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, defaultGatewayMac_);
      }
    }

    /**
     * -1 marks the size as not yet computed; the first getSerializedSize call stores the real
     * value.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // The cached size stays valid because no field is reassigned after build or parse; the lazy
      // String-to-ByteString swap in getName keeps the same bytes.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeBytesSize counts tag byte, length varint and data: a 5-byte name gives 1 + 1 + 5
        // = 7, a 200-byte name gives 1 + 2 + 200 = 203, because lengths from 128 to 16383 need two
        // varint bytes.
        size += CodedOutputStream
          .computeBytesSize(1, getName());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, defaultGatewayMac_);
      }
      // Unset fields add nothing, so a message with no bits set has size 0 and writeTo writes
      // nothing.
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static LanInfo parseFrom(
        InputStream input)
        throws IOException {
      // Reads the stream to its end and throws InvalidProtocolBufferException on malformed data.
      return PARSER.parseFrom(input);
    }

    @Override
    public LanInfoBuilder newBuilderForType() { return createBuilder(); }
    public static LanInfoBuilder newBuilder() {
      return LanInfoBuilder.create();
    }

    public LanInfoBuilder createBuilder() {
      return newBuilder();
    }
    /**
     * Starts from an empty builder and merges prototype's set fields; for the default instance the
     * merge returns at once, leaving the builder empty.
     */
    public static LanInfoBuilder newBuilder(LanInfo prototype) {
      return newBuilder().mergeLanInfo(prototype);
    }

    @Override
    public LanInfoBuilder toBuilder() {
      // The builder starts with this message's set fields, and later changes to it leave this
      // message untouched because the builder holds its own copies of the references.
      return createBuilderFromThis();
    }

    public LanInfoBuilder createBuilderFromThis() {
      return newBuilder(this);
    }
    /**
     * Mutable counterpart to LanInfo; its bitField0 uses the same bit layout as the message's
     * bitField0_, set by setters and merges and cleared by clear.
     */
    public static final class LanInfoBuilder extends
        GeneratedMessageLite.Builder<LanInfo, LanInfoBuilder>
        implements LanInfoOrBuilder {
      private int bitField0;
      /**
       * Typed as Object so it can hold either a String from setName or the raw String or
       * ByteString copied from another message.
       */
      private Object name = "";
      private ByteString defaultGatewayMac = ByteString.EMPTY;

      /**
       * The builder's initFields is empty; the field initialisers above already supply the
       * defaults.
       */
      private LanInfoBuilder() { initFields(); }

      private static LanInfoBuilder create() {
        return new LanInfoBuilder();
      }

      @Override
      public LanInfoBuilder clear() {
        // Resets each value and clears its bit, so a build after clear yields a message with the
        // default content but a distinct object from the default instance.
        super.clear();
        name = "";
        bitField0 &= ~0x00000001;
        defaultGatewayMac = ByteString.EMPTY;
        bitField0 &= ~0x00000002;
        return this;
      }

      @Override
      public LanInfoBuilder clone() {
        // Snapshots the state into a new message, then merges it into a fresh builder; only fields
        // whose bit is set carry over, which is all non-default state because only setters and
        // merges change values and both set the bit.
        return create().mergeLanInfo(buildUnchecked());
      }

      @Override
      public LanInfo getDefaultInstanceForType() {
        return LanInfo.getDefaultInstance();
      }

      @Override
      public LanInfo build() {
        // Differs from buildPartial only by the isInitialized check, which never fails for this
        // message.
        LanInfo result = buildUnchecked();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public LanInfo buildPartial() {
        return buildUnchecked();
      }

      public LanInfo buildUnchecked() {
        // Uses the builder-taking constructor; the field values and bit mask are assigned below
        // rather than inside it.
        LanInfo result = new LanInfo(this);
        // Bits are copied one at a time so that only the two defined bits reach the message.
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied whether or not their bit is set; an unset field holds the builder's
        // default, so the result still reads as default for it.
        result.name_ = name;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.defaultGatewayMac_ = defaultGatewayMac;
        // The builder is left unchanged, so it can be edited and built again; the built message
        // shares the String and ByteString objects, which cannot change.
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public LanInfoBuilder mergeFrom(LanInfo other) {
        return mergeLanInfo(other);
      }

      public LanInfoBuilder mergeLanInfo(LanInfo other) {
        // Identity test against the shared default instance; a distinct empty LanInfo skips this
        // exit but merges nothing, since none of its bits are set.
        if (other == LanInfo.getDefaultInstance()) return this;
        if (other.hasName()) {
          bitField0 |= 0x00000001;
          // Copies the raw object, String or ByteString, with no encoding step; a value already in
          // this builder is replaced.
          name = other.name_;

        }
        if (other.hasDefaultGatewayMac()) {
          // Goes through the setter, which sets bit 0x2; the value is non-null because messages
          // never hold null in this field.
          setDefaultGatewayMac(other.getDefaultGatewayMac());
        }
        return this;
      }

      @Override
      public LanInfoBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        LanInfo parsedMessage = null;
        try {
          // Parses a whole LanInfo from the stream and then merges it, so fields already in the
          // builder survive unless the input sets them.
          parsedMessage = LanInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keeps the partly read message so the finally block merges what was read before the
          // exception propagates.
          parsedMessage = (LanInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          // Null only if a runtime exception escaped the parser; then nothing is merged and that
          // exception propagates.
          if (parsedMessage != null) {
            mergeLanInfo(parsedMessage);
          }
        }
        return this;
      }

      public LanInfoBuilder setName(
          String value) {
        // Rejecting null keeps name non-null, which getName and the serializer rely on.
        if (value == null) {
    throw new NullPointerException();
  }
  // Sets bit 0x1 even for an empty string, so hasName becomes true and field 1 is written as 2
  // bytes: the tag and a zero length.
  bitField0 |= 0x00000001;
        name = value;

        return this;
      }

      public LanInfoBuilder setDefaultGatewayMac(ByteString value) {
        // Rejecting null keeps the MAC bytes non-null for writeTo and getSerializedSize.
        if (value == null) {
    throw new NullPointerException();
  }
  // An empty ByteString still counts as set and is written as tag plus zero length.
  bitField0 |= 0x00000002;
        defaultGatewayMac = value;

        return this;
      }


      private void initFields() {
      }
      @Override
      public final boolean isInitialized() {
        // No required fields, so any builder state can be built.
        return true;
      }
    }

    static {
      // Built without initFields and given its defaults here; class initialisation runs this
      // before any getDefaultInstance call can return it.
      defaultInstance = new LanInfo(true);
      defaultInstance.initFields();
    }
  }

  public interface Payload2OrBuilder
      extends MessageLiteOrBuilder {
  }
  /**
   * Message wrapping one length-delimited field 1 of raw bytes, with bit 0x1 of bitField0_ marking
   * it set.
   */
  public static final class Payload2 extends
      GeneratedMessageLite
      implements Payload2OrBuilder {
    // Use Payload2.newBuilder() to construct.
    private Payload2(GeneratedMessageLite.Builder<?, ?> builder) {
      super(builder);
    }
    /**
     * Leaves payload_ null until the static block calls initFields.
     */
    private Payload2(boolean noInit) {}

    private static final Payload2 defaultInstance;
    public static Payload2 getDefaultInstance() {
      return defaultInstance;
    }

    public Payload2 getDefaultInstanceForType() {
      return defaultInstance;
    }

    // Reads tagged fields until the end of input; unknown tags are skipped.
    private Payload2(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets payload_ to empty bytes so a message without field 1 never returns null.
      initFields();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 10 = (1 << 3) | 2; the bytes are kept exactly as read, with no text conversion.
            case 10: {
              bitField0_ |= 0x00000001;
              payload_ = input.readBytes();
              break;
            }
            default: {
              // Any other field number is skipped; a false return stops reading without error.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Same partial-message handling as LanInfo, so a builder can keep the bytes read before
        // the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    /**
     * Nothing in this class embeds Payload2; callers reach it directly through parseFrom or a
     * builder's mergeFrom.
     */
    public static Parser<Payload2> PARSER =
        new AbstractParser<Payload2>() {
      @Override
      public Payload2 parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Payload2(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Payload2> getParserForType() {
      return PARSER;
    }

    /**
     * Only bit 0x1 is used, for field 1.
     */
    private int bitField0_;
    private ByteString payload_;
    public boolean hasPayload() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public ByteString getPayload() {
      // Returns ByteString.EMPTY when unset; hasPayload separates that from an explicitly set
      // empty value.
      return payload_;
    }

    private void initFields() {
      // Default empty bytes, used before parsing and by the default instance.
      payload_ = ByteString.EMPTY;
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // No required fields, so the cached answer is always true.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size cache first; an unset payload then writes no bytes at all.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, payload_);
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // A 1000-byte payload costs 1 tag byte + 2 length bytes + 1000 = 1003; a 100-byte one
        // costs 1 + 1 + 100 = 102.
        size += CodedOutputStream
          .computeBytesSize(1, payload_);
      }
      // Stored once; the payload cannot change afterwards, so the cache never goes stale.
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static Payload2 parseFrom(
        InputStream input)
        throws IOException {
      // Reads the stream to its end; malformed data raises InvalidProtocolBufferException.
      return PARSER.parseFrom(input);
    }

    @Override
    public PayloadBuilder newBuilderForType() { return createBuilder(); }
    public static PayloadBuilder newBuilder() {
      return PayloadBuilder.create();
    }

    public PayloadBuilder createBuilder() {
      return newBuilder();
    }
    public static PayloadBuilder newBuilder(Payload2 prototype) {
      // mergePayload returns early for the default instance, giving an empty builder.
      return newBuilder().mergePayload(prototype);
    }

    @Override
    public PayloadBuilder toBuilder() {
      return createBuilderFromThis();
    }

    public PayloadBuilder createBuilderFromThis() {
      return newBuilder(this);
    }
    /**
     * Builder for Payload2 holding one ByteString and bit 0x1 in the same layout as the message.
     */
    public static final class PayloadBuilder extends
        GeneratedMessageLite.Builder<Payload2, PayloadBuilder>
        implements Payload2OrBuilder {
      private int bitField0;
      private ByteString payload = ByteString.EMPTY;

      private PayloadBuilder() { initFields(); }

      private static PayloadBuilder create() {
        return new PayloadBuilder();
      }

      @Override
      public PayloadBuilder clear() {
        // Also clears bit 0x1, so a build after clear writes no field 1.
        super.clear();
        payload = ByteString.EMPTY;
        bitField0 &= ~0x00000001;
        return this;
      }

      @Override
      public PayloadBuilder clone() {
        // Snapshots the current payload and bit into a message and merges that into a fresh
        // builder.
        return create().mergePayload(buildUnchecked());
      }

      @Override
      public Payload2 getDefaultInstanceForType() {
        return Payload2.getDefaultInstance();
      }

      @Override
      public Payload2 build() {
        // The check cannot fail for this message, so build and buildPartial give the same result.
        Payload2 result = buildUnchecked();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Payload2 buildPartial() {
        return buildUnchecked();
      }

      public Payload2 buildUnchecked() {
        Payload2 result = new Payload2(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        // The bit is copied only when set, so an unset payload stays unset in the message.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Copied regardless of the bit; unset means the builder still holds ByteString.EMPTY.
        result.payload_ = payload;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public PayloadBuilder mergeFrom(Payload2 other) {
        return mergePayload(other);
      }

      public PayloadBuilder mergePayload(Payload2 other) {
        // Identity test against the shared default; nothing to merge from it.
        if (other == Payload2.getDefaultInstance()) return this;
        if (other.hasPayload()) {
          // A set payload in other, even an empty one, overwrites this builder's value rather than
          // being appended.
          setPayload(other.getPayload());
        }
        return this;
      }

      @Override
      public PayloadBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Payload2 parsedMessage = null;
        try {
          // Parses a complete Payload2 first, then merges its field into this builder.
          parsedMessage = Payload2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The partly read message is merged in the finally block before the exception
          // propagates.
          parsedMessage = (Payload2) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergePayload(parsedMessage);
          }
        }
        return this;
      }

      public PayloadBuilder setPayload(ByteString value) {
        // Rejecting null keeps payload non-null for the built message.
        if (value == null) {
    throw new NullPointerException();
  }
  // Marks field 1 set even for empty bytes.
  bitField0 |= 0x00000001;
        payload = value;

        return this;
      }


      private void initFields() {
      }
      @Override
      public final boolean isInitialized() {
        return true;
      }
    }

    static {
      // Created without initFields and given its empty payload here, before any caller can reach
      // it.
      defaultInstance = new Payload2(true);
      defaultInstance.initFields();
    }
  }

  public interface IdentityOrBuilder
      extends MessageLiteOrBuilder {
  }
  /**
   * Message of eleven optional fields numbered 2 to 12: ten length-delimited byte strings and one
   * int64 at field 5. Field 1 is not defined, so a field-1 tag is skipped as unknown. Bits 0x1
   * through 0x400 of bitField0_ mark them in field order.
   */
  public static final class Identity2 extends
      GeneratedMessageLite
      implements IdentityOrBuilder {
    // Use Identity2.newBuilder() to construct.
    private Identity2(GeneratedMessageLite.Builder<?, ?> builder) {
      super(builder);
    }
    private Identity2(boolean noInit) {}

    private static final Identity2 defaultInstance;
    public static Identity2 getDefaultInstance() {
      return defaultInstance;
    }

    public Identity2 getDefaultInstanceForType() {
      return defaultInstance;
    }

    // Reads tagged fields until the end of input; unknown tags are skipped.
    private Identity2(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // All ten byte-string fields start as empty strings and the int64 as 0, so absent fields
      // never read as null.
      initFields();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 18 = (2 << 3) | 2; numbering starts at 2, so tag 10 for field 1 goes to the default
            // branch.
            case 18: {
              bitField0_ |= 0x00000001;
              uuid_ = input.readBytes();
              break;
            }
            // 26 = (3 << 3) | 2.
            case 26: {
              bitField0_ |= 0x00000002;
              recno_ = input.readBytes();
              break;
            }
            // 34 = (4 << 3) | 2.
            case 34: {
              bitField0_ |= 0x00000004;
              googleId_ = input.readBytes();
              break;
            }
            // 40 = (5 << 3) | 0, a varint; this is the only numeric field, and readInt64 accepts
            // up to 10 varint bytes.
            case 40: {
              bitField0_ |= 0x00000008;
              facebookId_ = input.readInt64();
              break;
            }
            // 50 = (6 << 3) | 2; tags 58 through 98 continue in steps of 8 for fields 7 to 12, all
            // length-delimited.
            case 50: {
              bitField0_ |= 0x00000010;
              auid_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000020;
              grimeFighterId_ = input.readBytes();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000040;
              hardwareId_ = input.readBytes();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000080;
              guid_ = input.readBytes();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000100;
              email_ = input.readBytes();
              break;
            }
            case 90: {
              bitField0_ |= 0x00000200;
              licenseId_ = input.readBytes();
              break;
            }
            case 98: {
              bitField0_ |= 0x00000400;
              hardwareIdShort_ = input.readBytes();
              break;
            }
            default: {
              // Unknown fields are skipped; a false return ends reading without error.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the fields read so far for a builder's mergeFrom to keep.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    /**
     * Used by parseFrom, by the builder's mergeFrom and by DeviceHeader and DeviceReport for their
     * embedded identity.
     */
    public static Parser<Identity2> PARSER =
        new AbstractParser<Identity2>() {
      @Override
      public Identity2 parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Identity2(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Identity2> getParserForType() {
      return PARSER;
    }

    /**
     * Eleven bits in use: the bit for field n is 1 << (n - 2), so field 2 is 0x1 and field 12 is
     * 0x400.
     */
    private int bitField0_;
    /**
     * Each Object field here holds a String from a builder or a ByteString from parsing until its
     * getter converts it.
     */
    private Object uuid_;
    public boolean hasUuid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Same lazy conversion as LanInfo.getName: a String is encoded to UTF-8 once and the result
     * cached back into the field.
     */
    public ByteString getUuid() {
      Object ref = uuid_;
      // The first call on a String value stores the encoded form; each byte-string getter below
      // repeats this pattern for its own field.
      if (ref instanceof String) {
        ByteString b = 
                ByteString.copyFromUtf8((String) ref);
        uuid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object recno_;
    public boolean hasRecno() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ByteString getRecno() {
      Object ref = recno_;
      if (ref instanceof String) {
        ByteString b = 
                ByteString.copyFromUtf8((String) ref);
        recno_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object googleId_;
    public boolean hasGoogleId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public ByteString getGoogleId() {
      Object ref = googleId_;
      if (ref instanceof String) {
        ByteString b = 
                ByteString.copyFromUtf8((String) ref);
        googleId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * A primitive, so there is no conversion step; 0 when unset, with hasFacebookId telling unset
     * from a set 0.
     */
    private long facebookId_;
    public boolean hasFacebookId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getFacebookId() {
      return facebookId_;
    }

    private Object auid_;
    public boolean hasAuid() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public ByteString getAuid() {
      Object ref = auid_;
      if (ref instanceof String) {
        ByteString b = 
                ByteString.copyFromUtf8((String) ref);
        auid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object grimeFighterId_;
    public boolean hasGrimeFighterId() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public ByteString getGrimeFighterId() {
      Object ref = grimeFighterId_;
      if (ref instanceof String) {
        ByteString b = 
                ByteString.copyFromUtf8((String) ref);
        grimeFighterId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object hardwareId_;
    public boolean hasHardwareId() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public ByteString getHardwareId() {
      Object ref = hardwareId_;
      if (ref instanceof String) {
        ByteString b = 
                ByteString.copyFromUtf8((String) ref);
        hardwareId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object guid_;
    public boolean hasGuid() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public ByteString getGuid() {
      Object ref = guid_;
      if (ref instanceof String) {
        ByteString b = 
                ByteString.copyFromUtf8((String) ref);
        guid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object email_;
    public boolean hasEmail() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public ByteString getEmail() {
      Object ref = email_;
      if (ref instanceof String) {
        ByteString b = 
                ByteString.copyFromUtf8((String) ref);
        email_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object licenseId_;
    public boolean hasLicenseId() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public ByteString getLicenseId() {
      Object ref = licenseId_;
      if (ref instanceof String) {
        ByteString b = 
                ByteString.copyFromUtf8((String) ref);
        licenseId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object hardwareIdShort_;
    public boolean hasHardwareIdShort() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public ByteString getHardwareIdShort() {
      Object ref = hardwareIdShort_;
      if (ref instanceof String) {
        ByteString b = 
                ByteString.copyFromUtf8((String) ref);
        hardwareIdShort_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Ten fields start as "" and the int64 as 0; every byte-string getter therefore returns an
     * empty ByteString, never null, for an unset field.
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
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // No required fields, so any combination of set fields passes.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Caches the total size before writing; the getters called during sizing also convert String
      // values, so the writes below reuse those bytes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Fields are written in number order 2 to 12, matching the bit order.
        output.writeBytes(2, getUuid());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(3, getRecno());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(4, getGoogleId());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // writeInt64 sign-extends a negative value to 64 bits, so it takes a 10-byte varint.
        output.writeInt64(5, facebookId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(6, getAuid());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(7, getGrimeFighterId());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(8, getHardwareId());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(9, getGuid());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(10, getEmail());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(11, getLicenseId());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(12, getHardwareIdShort());
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // For a 36-character ASCII value: 1 tag byte + 1 length byte + 36 = 38.
        size += CodedOutputStream
          .computeBytesSize(2, getUuid());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(3, getRecno());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(4, getGoogleId());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // 1 tag byte plus the varint: 2 for value 100, 3 for 300, 11 for any negative value.
        size += CodedOutputStream
          .computeInt64Size(5, facebookId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(6, getAuid());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(7, getGrimeFighterId());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBytesSize(8, getHardwareId());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBytesSize(9, getGuid());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeBytesSize(10, getEmail());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeBytesSize(11, getLicenseId());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        // Field 12's tag 98 still fits in one byte, so every field here costs one tag byte; fields
        // numbered 16 and up would need two.
        size += CodedOutputStream
          .computeBytesSize(12, getHardwareIdShort());
      }
      // Safe to cache because no field is reassigned after build or parse apart from the
      // byte-preserving lazy conversions.
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static Identity2 parseFrom(
        InputStream input)
        throws IOException {
      // Reads the stream to its end; malformed data raises InvalidProtocolBufferException.
      return PARSER.parseFrom(input);
    }

    @Override
    public IdentityBuilder newBuilderForType() { return createBuilder(); }
    public static IdentityBuilder newBuilder() {
      return IdentityBuilder.create();
    }

    public IdentityBuilder createBuilder() {
      return newBuilder();
    }
    public static IdentityBuilder newBuilder(Identity2 prototype) {
      // mergeIdentity returns early for the default instance, giving an empty builder.
      return newBuilder().mergeIdentity(prototype);
    }

    @Override
    public IdentityBuilder toBuilder() {
      return createBuilderFromThis();
    }

    public IdentityBuilder createBuilderFromThis() {
      return newBuilder(this);
    }
    /**
     * Builder for Identity2 using the message's bit layout. It has setters for fields 5, 6, 8, 9
     * and 10; the other fields reach a builder through mergeIdentity or mergeFrom.
     */
    public static final class IdentityBuilder extends
        GeneratedMessageLite.Builder<Identity2, IdentityBuilder>
        implements IdentityOrBuilder {
      private int bitField0;
      /**
       * Object so each field can hold a String from a setter or whatever raw form a merged message
       * holds.
       */
      private Object uuid = "";
      private Object recno = "";
      private Object googleId = "";
      /**
       * Starts at the Java default 0, matching the message's unset value.
       */
      private long facebookId ;
      private Object auid = "";
      private Object grimeFighterId = "";
      private Object hardwareId = "";
      private Object guid = "";
      private Object email = "";
      private Object licenseId = "";
      private Object hardwareIdShort = "";

      private IdentityBuilder() { initFields(); }

      private static IdentityBuilder create() {
        return new IdentityBuilder();
      }

      @Override
      public IdentityBuilder clear() {
        // Each value goes back to its default and its bit is cleared, one field at a time in field
        // order.
        super.clear();
        uuid = "";
        bitField0 &= ~0x00000001;
        recno = "";
        bitField0 &= ~0x00000002;
        googleId = "";
        bitField0 &= ~0x00000004;
        facebookId = 0L;
        bitField0 &= ~0x00000008;
        auid = "";
        bitField0 &= ~0x00000010;
        grimeFighterId = "";
        bitField0 &= ~0x00000020;
        hardwareId = "";
        bitField0 &= ~0x00000040;
        guid = "";
        bitField0 &= ~0x00000080;
        email = "";
        bitField0 &= ~0x00000100;
        licenseId = "";
        bitField0 &= ~0x00000200;
        hardwareIdShort = "";
        bitField0 &= ~0x00000400;
        return this;
      }

      @Override
      public IdentityBuilder clone() {
        // Snapshots all eleven fields into a message and merges the set ones into a fresh builder.
        return create().mergeIdentity(buildUnchecked());
      }

      @Override
      public Identity2 getDefaultInstanceForType() {
        return Identity2.getDefaultInstance();
      }

      @Override
      public Identity2 build() {
        // The check cannot fail for Identity2, so build equals buildPartial here.
        Identity2 result = buildUnchecked();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Identity2 buildPartial() {
        return buildUnchecked();
      }

      public Identity2 buildUnchecked() {
        Identity2 result = new Identity2(this);
        // Bits are copied one by one, so only the eleven defined bits reach the message.
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied regardless of their bit; unset ones still hold the builder's defaults.
        result.uuid_ = uuid;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.recno_ = recno;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.googleId_ = googleId;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.facebookId_ = facebookId;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.auid_ = auid;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.grimeFighterId_ = grimeFighterId;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.hardwareId_ = hardwareId;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.guid_ = guid;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.email_ = email;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.licenseId_ = licenseId;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.hardwareIdShort_ = hardwareIdShort;
        // The built message gets the combined mask; the builder keeps its own and can be reused.
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public IdentityBuilder mergeFrom(Identity2 other) {
        return mergeIdentity(other);
      }

      public IdentityBuilder mergeIdentity(Identity2 other) {
        // Identity test against the shared default; a distinct empty Identity2 sets no bits and so
        // merges nothing.
        if (other == Identity2.getDefaultInstance()) return this;
        if (other.hasUuid()) {
          bitField0 |= 0x00000001;
          // Copies the raw object, String or ByteString, so no encoding happens during a merge; an
          // existing value is replaced.
          uuid = other.uuid_;

        }
        if (other.hasRecno()) {
          bitField0 |= 0x00000002;
          recno = other.recno_;

        }
        if (other.hasGoogleId()) {
          bitField0 |= 0x00000004;
          googleId = other.googleId_;

        }
        if (other.hasFacebookId()) {
          // The int64 goes through its setter, which sets bit 0x8; a set 0 in other still
          // overwrites this builder's value.
          setFacebookId(other.getFacebookId());
        }
        if (other.hasAuid()) {
          bitField0 |= 0x00000010;
          auid = other.auid_;

        }
        if (other.hasGrimeFighterId()) {
          bitField0 |= 0x00000020;
          grimeFighterId = other.grimeFighterId_;

        }
        if (other.hasHardwareId()) {
          bitField0 |= 0x00000040;
          hardwareId = other.hardwareId_;

        }
        if (other.hasGuid()) {
          bitField0 |= 0x00000080;
          guid = other.guid_;

        }
        if (other.hasEmail()) {
          bitField0 |= 0x00000100;
          email = other.email_;

        }
        if (other.hasLicenseId()) {
          bitField0 |= 0x00000200;
          licenseId = other.licenseId_;

        }
        if (other.hasHardwareIdShort()) {
          bitField0 |= 0x00000400;
          hardwareIdShort = other.hardwareIdShort_;

        }
        return this;
      }

      @Override
      public IdentityBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Identity2 parsedMessage = null;
        try {
          // Parses a complete Identity2 from the stream, then merges only its set fields into this
          // builder.
          parsedMessage = Identity2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keeps the partly read message so the finally block merges it before the exception
          // propagates.
          parsedMessage = (Identity2) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            // Null only when a runtime exception escaped the parser; then nothing is merged.
            mergeIdentity(parsedMessage);
          }
        }
        return this;
      }

      public IdentityBuilder setFacebookId(long value) {
        // No null check for a primitive; 0 is accepted and still marks the field set, so it is
        // written as 2 bytes, tag and a zero varint.
        bitField0 |= 0x00000008;
        facebookId = value;

        return this;
      }

      public IdentityBuilder setAuid(String value) {
        // Rejecting null keeps the field non-null for the built message's getter.
        if (value == null) {
    throw new NullPointerException();
  }
  // Bit 0x10 is field 6.
  bitField0 |= 0x00000010;
        auid = value;

        return this;
      }

      public IdentityBuilder setHardwareId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bit 0x40 is field 8.
  bitField0 |= 0x00000040;
        hardwareId = value;

        return this;
      }

      public IdentityBuilder setGuid(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bit 0x80 is field 9.
  bitField0 |= 0x00000080;
        guid = value;

        return this;
      }

      public IdentityBuilder setEmail(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bit 0x100 is field 10; the value stays a String until the built message's getter or serializer
  // encodes it.
  bitField0 |= 0x00000100;
        email = value;

        return this;
      }


      private void initFields() {
      }
      @Override
      public final boolean isInitialized() {
        // No required fields, so any builder state can be built.
        return true;
      }
    }

    static {
      // Created without initFields and given its defaults here, before any caller can reach it.
      defaultInstance = new Identity2(true);
      defaultInstance.initFields();
    }
  }

  public interface DeviceHeaderOrBuilder
      extends MessageLiteOrBuilder {
  }
  /**
   * Message with an embedded LanInfo at field 1, device id bytes at 2, two int32 values at 3 and 4
   * and an embedded Identity2 at 5; bits 0x1 to 0x10 of bitField0_ follow field order.
   */
  public static final class DeviceHeader extends
      GeneratedMessageLite
      implements DeviceHeaderOrBuilder {
    // Use DeviceHeader.newBuilder() to construct.
    private DeviceHeader(GeneratedMessageLite.Builder<?, ?> builder) {
      super(builder);
    }
    private DeviceHeader(boolean noInit) {}

    private static final DeviceHeader defaultInstance;
    public static DeviceHeader getDefaultInstance() {
      return defaultInstance;
    }

    public DeviceHeader getDefaultInstanceForType() {
      return defaultInstance;
    }

    // Reads tagged fields until the end of input; unknown tags are skipped.
    // A repeated sub-message is merged into the one read before.
    private DeviceHeader(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Embedded-message fields start as the shared default instances rather than null.
      initFields();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 10 = (1 << 3) | 2, an embedded LanInfo.
            case 10: {
              LanInfo.LanInfoBuilder subBuilder = null;
              // Only when field 1 has been seen already: keep a builder holding the earlier value
              // so the new one can be merged into it.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = lanId_.createBuilderFromThis();
              }
              // readMessage reads the length prefix and parses exactly that many bytes with
              // LanInfo.PARSER.
              lanId_ = input.readMessage(LanInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                // Fields set in the later copy overwrite the earlier ones and fields set only
                // earlier survive: a first copy with only a name and a second with only a MAC
                // yield one LanInfo with both.
                subBuilder.mergeLanInfo(lanId_);
                lanId_ = subBuilder.buildUnchecked();
              }
              // Set after the read, so a failure inside readMessage leaves field 1 unmarked unless
              // an earlier copy had already set it.
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              // 18 = (2 << 3) | 2, raw device id bytes; a later copy replaces an earlier one.
              bitField0_ |= 0x00000002;
              deviceId_ = input.readBytes();
              break;
            }
            // 24 = (3 << 3) | 0, a varint int32.
            case 24: {
              bitField0_ |= 0x00000004;
              // readInt32 keeps the low 32 bits of the varint, so a sign-extended 10-byte negative
              // value comes back as the original int.
              format_ = input.readInt32();
              break;
            }
            // 32 = (4 << 3) | 0, another varint int32.
            case 32: {
              bitField0_ |= 0x00000008;
              dataType_ = input.readInt32();
              break;
            }
            // 42 = (5 << 3) | 2, an embedded Identity2, merged with any earlier copy the same way
            // as field 1.
            case 42: {
              Identity2.IdentityBuilder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = identity_.createBuilderFromThis();
              }
              identity_ = input.readMessage(Identity2.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeIdentity(identity_);
                identity_ = subBuilder.buildUnchecked();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the fields read so far for a builder's mergeFrom to keep.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    /**
     * Callers parse headers through this or parseFrom; nothing in this class embeds DeviceHeader.
     */
    public static Parser<DeviceHeader> PARSER =
        new AbstractParser<DeviceHeader>() {
      @Override
      public DeviceHeader parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new DeviceHeader(input, extensionRegistry);
      }
    };

    @Override
    public Parser<DeviceHeader> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private LanInfo lanId_;
    public boolean hasLanId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns LanInfo's default instance, never null, when unset.
     */
    public LanInfo getLanId() {
      return lanId_;
    }

    private ByteString deviceId_;
    public boolean hasDeviceId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ByteString getDeviceId() {
      return deviceId_;
    }

    private int format_;
    public boolean hasFormat() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * 0 when unset; hasFormat tells that apart from a set 0.
     */
    public int getFormat() {
      return format_;
    }

    private int dataType_;
    public boolean hasDataType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getDataType() {
      return dataType_;
    }

    private Identity2 identity_;
    public boolean hasIdentity() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public Identity2 getIdentity() {
      return identity_;
    }

    /**
     * The two embedded fields start as the default instances so their getters never return null.
     */
    private void initFields() {
      lanId_ = LanInfo.getDefaultInstance();
      deviceId_ = ByteString.EMPTY;
      format_ = 0;
      dataType_ = 0;
      identity_ = Identity2.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // No required fields here or in the embedded types, so the check always passes.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Caches sizes first; computeMessageSize also caches each embedded message's size, which
      // writeMessage then uses for the length prefix.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Written as tag, length and the LanInfo's own bytes.
        output.writeMessage(1, lanId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, deviceId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // A negative int32 is sign-extended and written as a 10-byte varint.
        output.writeInt32(3, format_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, dataType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, identity_);
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Tag byte + length varint + nested size: an embedded LanInfo with no fields set still
        // costs 2 bytes, and one with a 5-byte name costs 1 + 1 + 7 = 9.
        size += CodedOutputStream
          .computeMessageSize(1, lanId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, deviceId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // 2 bytes for 7, 3 bytes for 300, 11 bytes for -1.
        size += CodedOutputStream
          .computeInt32Size(3, format_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, dataType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeMessageSize(5, identity_);
      }
      // Stays valid because neither this message nor its embedded immutable messages change after
      // build or parse.
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static DeviceHeader parseFrom(
        InputStream input)
        throws IOException {
      // Reads the stream to its end; malformed data raises InvalidProtocolBufferException.
      return PARSER.parseFrom(input);
    }

    @Override
    public DeviceHeaderBuilder newBuilderForType() { return createBuilder(); }
    public static DeviceHeaderBuilder newBuilder() {
      return DeviceHeaderBuilder.create();
    }

    public DeviceHeaderBuilder createBuilder() {
      return newBuilder();
    }
    public static DeviceHeaderBuilder newBuilder(DeviceHeader prototype) {
      // mergeDeviceHeader returns early for the default instance, giving an empty builder.
      return newBuilder().mergeDeviceHeader(prototype);
    }

    @Override
    public DeviceHeaderBuilder toBuilder() {
      return createBuilderFromThis();
    }

    public DeviceHeaderBuilder createBuilderFromThis() {
      return newBuilder(this);
    }
    /**
     * Builder for DeviceHeader with the same bit layout; embedded messages are held as built
     * LanInfo and Identity2 objects, not as nested builders.
     */
    public static final class DeviceHeaderBuilder extends
        GeneratedMessageLite.Builder<DeviceHeader, DeviceHeaderBuilder>
        implements DeviceHeaderOrBuilder {
      private int bitField0;
      /**
       * Starts as LanInfo's default instance; mergeLanId treats that as having nothing to merge
       * into.
       */
      private LanInfo lanId = LanInfo.getDefaultInstance();
      private ByteString deviceId = ByteString.EMPTY;
      private int format ;
      private int dataType;
      private Identity2 identity = Identity2.getDefaultInstance();

      private DeviceHeaderBuilder() { initFields(); }

      private static DeviceHeaderBuilder create() {
        return new DeviceHeaderBuilder();
      }

      @Override
      public DeviceHeaderBuilder clear() {
        // Each field returns to its default and its bit is cleared, embedded ones to their shared
        // default instances.
        super.clear();
        lanId = LanInfo.getDefaultInstance();
        bitField0 &= ~0x00000001;
        deviceId = ByteString.EMPTY;
        bitField0 &= ~0x00000002;
        format = 0;
        bitField0 &= ~0x00000004;
        dataType = 0;
        bitField0 &= ~0x00000008;
        identity = Identity2.getDefaultInstance();
        bitField0 &= ~0x00000010;
        return this;
      }

      @Override
      public DeviceHeaderBuilder clone() {
        // Snapshots the header and merges it into a fresh builder, which merges the embedded
        // messages into defaults, giving equal content.
        return create().mergeDeviceHeader(buildUnchecked());
      }

      @Override
      public DeviceHeader getDefaultInstanceForType() {
        return DeviceHeader.getDefaultInstance();
      }

      @Override
      public DeviceHeader build() {
        // The check cannot fail for DeviceHeader, so build equals buildPartial here.
        DeviceHeader result = buildUnchecked();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public DeviceHeader buildPartial() {
        return buildUnchecked();
      }

      public DeviceHeader buildUnchecked() {
        DeviceHeader result = new DeviceHeader(this);
        // Bits are copied one by one, so only the five defined bits reach the message.
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Copied regardless of the bit; an unset field still holds the default instance.
        result.lanId_ = lanId;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.deviceId_ = deviceId;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.format_ = format;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.dataType_ = dataType;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.identity_ = identity;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public DeviceHeaderBuilder mergeFrom(DeviceHeader other) {
        return mergeDeviceHeader(other);
      }

      public DeviceHeaderBuilder mergeDeviceHeader(DeviceHeader other) {
        // Identity test against the shared default; nothing to merge from it.
        if (other == DeviceHeader.getDefaultInstance()) return this;
        if (other.hasLanId()) {
          // Embedded messages are merged field by field, while the scalar and bytes fields below
          // are overwritten.
          mergeLanId(other.getLanId());
        }
        if (other.hasDeviceId()) {
          setDeviceId(other.getDeviceId());
        }
        if (other.hasFormat()) {
          setFormat(other.getFormat());
        }
        if (other.hasDataType()) {
          setDataType(other.getDataType());
        }
        if (other.hasIdentity()) {
          mergeIdentity(other.getIdentity());
        }
        return this;
      }

      @Override
      public DeviceHeaderBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        DeviceHeader parsedMessage = null;
        try {
          parsedMessage = DeviceHeader.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DeviceHeader) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeDeviceHeader(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Replaces any current LanInfo outright, unlike mergeLanId, which combines fields.
       */
      public DeviceHeaderBuilder setLanId(LanInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        lanId = value;

        // Reached only for non-null values, because the null check above throws first.
        bitField0 |= 0x00000001;
        return this;
      }
      public DeviceHeaderBuilder mergeLanId(LanInfo value) {
        // Merges only when a LanInfo other than the shared default is already present; otherwise
        // the new value is taken as it is.
        if (((bitField0 & 0x00000001) == 0x00000001) &&
            lanId != LanInfo.getDefaultInstance()) {
          // Builds a new LanInfo from the current one plus value's set fields; the current object
          // itself is not changed.
          lanId =
            LanInfo.newBuilder(lanId).mergeLanInfo(value).buildUnchecked();
        } else {
          // Covers the first merge and the case where the current value is the shared default
          // instance.
          lanId = value;
        }

        // Field 1 is marked set whichever branch ran.
        bitField0 |= 0x00000001;
        return this;
      }

      public DeviceHeaderBuilder setDeviceId(ByteString value) {
        // Rejecting null keeps deviceId non-null for the built message.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000002;
        deviceId = value;

        return this;
      }

      /**
       * No null check for a primitive; a set 0 is still written as tag plus one zero byte.
       */
      public DeviceHeaderBuilder setFormat(int value) {
        bitField0 |= 0x00000004;
        format = value;

        return this;
      }

      /**
       * Same as setFormat, for field 4 and bit 0x8.
       */
      public DeviceHeaderBuilder setDataType(int value) {
        bitField0 |= 0x00000008;
        dataType = value;

        return this;
      }

      /**
       * Replaces any current Identity2 outright, unlike mergeIdentity.
       */
      public DeviceHeaderBuilder setIdentity(Identity2 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        identity = value;

        bitField0 |= 0x00000010;
        return this;
      }
      /**
       * Merges into the current identity only when one other than the shared default is present;
       * otherwise the new value replaces it.
       */
      public DeviceHeaderBuilder mergeIdentity(Identity2 value) {
        if (((bitField0 & 0x00000010) == 0x00000010) &&
            identity != Identity2.getDefaultInstance()) {
          // A set field in value overwrites the same field in the current identity; fields set
          // only in the current identity survive.
          identity =
            Identity2.newBuilder(identity).mergeIdentity(value).buildUnchecked();
        } else {
          identity = value;
        }

        bitField0 |= 0x00000010;
        return this;
      }


      private void initFields() {
      }
      @Override
      public final boolean isInitialized() {
        return true;
      }
    }

    static {
      // Created without initFields and given its defaults here, before any caller can reach it.
      defaultInstance = new DeviceHeader(true);
      defaultInstance.initFields();
    }
  }

  public interface DeviceReportOrBuilder
      extends MessageLiteOrBuilder {
  }
  /**
   * Like DeviceHeader but with raw payload bytes at field 5, the Identity2 moved to field 6 and an
   * int64 device time at field 7; bits 0x1 to 0x40 follow field order.
   */
  public static final class DeviceReport extends
      GeneratedMessageLite
      implements DeviceReportOrBuilder {
    // Use DeviceReport.newBuilder() to construct.
    private DeviceReport(GeneratedMessageLite.Builder<?, ?> builder) {
      super(builder);
    }
    private DeviceReport(boolean noInit) {}

    private static final DeviceReport defaultInstance;
    public static DeviceReport getDefaultInstance() {
      return defaultInstance;
    }

    public DeviceReport getDefaultInstanceForType() {
      return defaultInstance;
    }

    // Reads tagged fields until the end of input; unknown tags are skipped.
    // A repeated sub-message is merged into the one read before.
    private DeviceReport(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Embedded fields start as the shared default instances, bytes as empty and numbers as 0.
      initFields();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 10 = (1 << 3) | 2, an embedded LanInfo merged with any earlier copy.
            case 10: {
              LanInfo.LanInfoBuilder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = lanId_.createBuilderFromThis();
              }
              // Reads exactly the length-prefixed bytes with LanInfo.PARSER.
              lanId_ = input.readMessage(LanInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeLanInfo(lanId_);
                lanId_ = subBuilder.buildUnchecked();
              }
              // Set after the read, so a failed read leaves the bit as it was.
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              deviceId_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              // 24 = (3 << 3) | 0 as above; readInt32 keeps the low 32 bits of the varint.
              format_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              dataType_ = input.readInt32();
              break;
            }
            // 42 = (5 << 3) | 2; here field 5 is plain bytes, whereas DeviceHeader uses field 5
            // for an embedded Identity2.
            case 42: {
              bitField0_ |= 0x00000010;
              payload_ = input.readBytes();
              break;
            }
            // 50 = (6 << 3) | 2, the embedded Identity2, merged with any earlier copy.
            case 50: {
              Identity2.IdentityBuilder subBuilder = null;
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = identity_.createBuilderFromThis();
              }
              // Reads exactly the length-prefixed bytes with Identity2.PARSER.
              identity_ = input.readMessage(Identity2.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeIdentity(identity_);
                identity_ = subBuilder.buildUnchecked();
              }
              bitField0_ |= 0x00000020;
              break;
            }
            // 56 = (7 << 3) | 0, the int64 time value as a varint.
            case 56: {
              bitField0_ |= 0x00000040;
              deviceTime_ = input.readInt64();
              break;
            }
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the fields read so far for a builder's mergeFrom to keep.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    /**
     * Callers parse reports through this or parseFrom; nothing in this class embeds DeviceReport.
     */
    public static Parser<DeviceReport> PARSER =
        new AbstractParser<DeviceReport>() {
      @Override
      public DeviceReport parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new DeviceReport(input, extensionRegistry);
      }
    };

    @Override
    public Parser<DeviceReport> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private LanInfo lanId_;
    public boolean hasLanId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns LanInfo's default instance, never null, when unset.
     */
    public LanInfo getLanId() {
      return lanId_;
    }

    private ByteString deviceId_;
    public boolean hasDeviceId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ByteString getDeviceId() {
      return deviceId_;
    }

    private int format_;
    public boolean hasFormat() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getFormat() {
      return format_;
    }

    private int dataType_;
    public boolean hasDataType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getDataType() {
      return dataType_;
    }

    private ByteString payload_;
    public boolean hasPayload() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * ByteString.EMPTY when unset; hasPayload tells that apart from a set empty value.
     */
    public ByteString getPayload() {
      return payload_;
    }

    private Identity2 identity_;
    public boolean hasIdentity() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * Returns Identity2's default instance, never null, when unset.
     */
    public Identity2 getIdentity() {
      return identity_;
    }

    private long deviceTime_;
    public boolean hasDeviceTime() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * 0 when unset; hasDeviceTime tells that apart from a set 0.
     */
    public long getDeviceTime() {
      return deviceTime_;
    }

    private void initFields() {
      lanId_ = LanInfo.getDefaultInstance();
      deviceId_ = ByteString.EMPTY;
      format_ = 0;
      dataType_ = 0;
      payload_ = ByteString.EMPTY;
      identity_ = Identity2.getDefaultInstance();
      deviceTime_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // No required fields here or in the embedded types, so the check always passes.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size caches, including those of embedded messages, before anything is written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, lanId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, deviceId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, format_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, dataType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // The payload is written as tag, length and the bytes unchanged.
        output.writeBytes(5, payload_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, identity_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // A negative time is sign-extended and written as a 10-byte varint.
        output.writeInt64(7, deviceTime_);
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, lanId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, deviceId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, format_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, dataType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // For a 300-byte payload: 1 tag byte + 2 length bytes + 300 = 303.
        size += CodedOutputStream
          .computeBytesSize(5, payload_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeMessageSize(6, identity_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // 1 tag byte plus the varint; a positive value near 2^40 needs 6 varint bytes, giving 7.
        size += CodedOutputStream
          .computeInt64Size(7, deviceTime_);
      }
      // Stays valid because nothing is reassigned after build or parse.
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static DeviceReport parseFrom(
        InputStream input)
        throws IOException {
      // Reads the stream to its end; malformed data raises InvalidProtocolBufferException.
      return PARSER.parseFrom(input);
    }

    @Override
    public DeviceReportBuilder newBuilderForType() { return createBuilder(); }
    public static DeviceReportBuilder newBuilder() {
      return DeviceReportBuilder.create();
    }

    public DeviceReportBuilder createBuilder() {
      return newBuilder();
    }
    public static DeviceReportBuilder newBuilder(DeviceReport prototype) {
      // mergeDeviceReport returns early for the default instance, giving an empty builder.
      return newBuilder().mergeDeviceReport(prototype);
    }

    @Override
    public DeviceReportBuilder toBuilder() {
      return createBuilderFromThis();
    }

    public DeviceReportBuilder createBuilderFromThis() {
      return newBuilder(this);
    }
    /**
     * Builder for DeviceReport with the same seven-bit layout; embedded messages are held as built
     * objects.
     */
    public static final class DeviceReportBuilder extends
        GeneratedMessageLite.Builder<DeviceReport, DeviceReportBuilder>
        implements DeviceReportOrBuilder {
      private int bitField0;
      private LanInfo lanId = LanInfo.getDefaultInstance();
      private ByteString deviceId = ByteString.EMPTY;
      private int format ;
      private int dataType;
      private ByteString payload = ByteString.EMPTY;
      private Identity2 identity = Identity2.getDefaultInstance();
      /**
       * Starts at the Java default 0, matching the message's unset value.
       */
      private long deviceTime ;

      private DeviceReportBuilder() { initFields(); }

      private static DeviceReportBuilder create() {
        return new DeviceReportBuilder();
      }

      @Override
      public DeviceReportBuilder clear() {
        // Each value goes back to its default and its bit is cleared, field by field in number
        // order.
        super.clear();
        lanId = LanInfo.getDefaultInstance();
        bitField0 &= ~0x00000001;
        deviceId = ByteString.EMPTY;
        bitField0 &= ~0x00000002;
        format = 0;
        bitField0 &= ~0x00000004;
        dataType = 0;
        bitField0 &= ~0x00000008;
        payload = ByteString.EMPTY;
        bitField0 &= ~0x00000010;
        identity = Identity2.getDefaultInstance();
        bitField0 &= ~0x00000020;
        deviceTime = 0L;
        bitField0 &= ~0x00000040;
        return this;
      }

      @Override
      public DeviceReportBuilder clone() {
        // Snapshots the report and merges it into a fresh builder, giving equal content.
        return create().mergeDeviceReport(buildUnchecked());
      }

      @Override
      public DeviceReport getDefaultInstanceForType() {
        return DeviceReport.getDefaultInstance();
      }

      @Override
      public DeviceReport build() {
        // The check cannot fail for DeviceReport, so build equals buildPartial here.
        DeviceReport result = buildUnchecked();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public DeviceReport buildPartial() {
        return buildUnchecked();
      }

      public DeviceReport buildUnchecked() {
        DeviceReport result = new DeviceReport(this);
        // Bits are copied one by one, so only the seven defined bits reach the message.
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.lanId_ = lanId;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.deviceId_ = deviceId;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.format_ = format;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.dataType_ = dataType;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        // Copied regardless of the bit; unset means the builder still holds ByteString.EMPTY.
        result.payload_ = payload;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.identity_ = identity;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.deviceTime_ = deviceTime;
        // The built message gets the combined mask; the builder keeps its own state and can be
        // reused.
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public DeviceReportBuilder mergeFrom(DeviceReport other) {
        return mergeDeviceReport(other);
      }

      public DeviceReportBuilder mergeDeviceReport(DeviceReport other) {
        // Identity test against the shared default; nothing to merge from it.
        if (other == DeviceReport.getDefaultInstance()) return this;
        if (other.hasLanId()) {
          // The embedded LanInfo is merged field by field rather than replaced.
          mergeLanId(other.getLanId());
        }
        if (other.hasDeviceId()) {
          setDeviceId(other.getDeviceId());
        }
        if (other.hasFormat()) {
          setFormat(other.getFormat());
        }
        if (other.hasDataType()) {
          setDataType(other.getDataType());
        }
        if (other.hasPayload()) {
          // The payload, being plain bytes, is overwritten, while lanId and identity are merged.
          setPayload(other.getPayload());
        }
        if (other.hasIdentity()) {
          // The embedded Identity2 is merged field by field rather than replaced.
          mergeIdentity(other.getIdentity());
        }
        if (other.hasDeviceTime()) {
          setDeviceTime(other.getDeviceTime());
        }
        return this;
      }

      @Override
      public DeviceReportBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        DeviceReport parsedMessage = null;
        try {
          // Parses a complete DeviceReport and then merges it, so fields already in the builder
          // survive unless the input sets them.
          parsedMessage = DeviceReport.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keeps the partly read report so the finally block merges it before the exception
          // propagates.
          parsedMessage = (DeviceReport) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeDeviceReport(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Replaces any current LanInfo outright, unlike mergeLanId.
       */
      public DeviceReportBuilder setLanId(LanInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        lanId = value;

        bitField0 |= 0x00000001;
        return this;
      }
      public DeviceReportBuilder mergeLanId(LanInfo value) {
        // Merges only when a LanInfo other than the shared default is already present; otherwise
        // the new value is taken as it is.
        if (((bitField0 & 0x00000001) == 0x00000001) &&
            lanId != LanInfo.getDefaultInstance()) {
          // Builds a new LanInfo from the current one plus value's set fields, leaving the current
          // object unchanged.
          lanId =
            LanInfo.newBuilder(lanId).mergeLanInfo(value).buildUnchecked();
        } else {
          lanId = value;
        }

        bitField0 |= 0x00000001;
        return this;
      }

      public DeviceReportBuilder setDeviceId(ByteString value) {
        // Rejecting null keeps deviceId non-null for the built message.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000002;
        deviceId = value;

        return this;
      }

      public DeviceReportBuilder setFormat(int value) {
        // A set 0 is still written, as tag plus one zero byte.
        bitField0 |= 0x00000004;
        format = value;

        return this;
      }

      public DeviceReportBuilder setDataType(int value) {
        bitField0 |= 0x00000008;
        dataType = value;

        return this;
      }

      public DeviceReportBuilder setPayload(ByteString value) {
        // Rejecting null keeps payload non-null for the built message.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000010;
        payload = value;

        return this;
      }

      /**
       * Replaces any current Identity2 outright, unlike mergeIdentity.
       */
      public DeviceReportBuilder setIdentity(Identity2 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        identity = value;

        bitField0 |= 0x00000020;
        return this;
      }
      public DeviceReportBuilder mergeIdentity(Identity2 value) {
        // Merges only when an identity other than the shared default is present; otherwise the new
        // value replaces it.
        if (((bitField0 & 0x00000020) == 0x00000020) &&
            identity != Identity2.getDefaultInstance()) {
          // Set fields in value overwrite those of the current identity; fields set only in the
          // current one survive.
          identity =
            Identity2.newBuilder(identity).mergeIdentity(value).buildUnchecked();
        } else {
          identity = value;
        }

        bitField0 |= 0x00000020;
        return this;
      }

      /**
       * Bit 0x40 is field 7; a set 0 is still written as 2 bytes.
       */
      public DeviceReportBuilder setDeviceTime(long value) {
        bitField0 |= 0x00000040;
        deviceTime = value;

        return this;
      }

      private void initFields() {
      }
      @Override
      public final boolean isInitialized() {
        // No required fields, so any builder state can be built.
        return true;
      }
    }

    static {
      // Created without initFields and given its defaults here, before any caller can reach it.
      defaultInstance = new DeviceReport(true);
      defaultInstance.initFields();
    }
  }

  public interface PingOrBuilder
      extends MessageLiteOrBuilder {
  }
  /**
   * Message with no fields: its serialized form is zero bytes, and parsing skips every field it
   * meets.
   */
  public static final class Ping extends
      GeneratedMessageLite
      implements PingOrBuilder {
    // Use Ping.newBuilder() to construct.
    private Ping(GeneratedMessageLite.Builder<?, ?> builder) {
      super(builder);
    }
    /**
     * No fields, so the instance is complete without any initialisation.
     */
    private Ping(boolean noInit) {}

    private static final Ping defaultInstance;
    public static Ping getDefaultInstance() {
      return defaultInstance;
    }

    public Ping getDefaultInstanceForType() {
      return defaultInstance;
    }

    // Has no fields of its own; every tag up to the end of input is skipped.
    private Ping(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      try {
        boolean done = false;
        while (!done) {
          // readTag gives 0 at the end of input; any other tag is an unknown field.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Every field is skipped; a false return ends reading without error.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the empty message so a builder's mergeFrom sees a non-null result.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static Parser<Ping> PARSER =
        new AbstractParser<Ping>() {
      @Override
      public Ping parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Always returns an empty Ping once the input has been consumed.
        return new Ping(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Ping> getParserForType() {
      return PARSER;
    }

    private void initFields() {
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      // Nothing can be missing, so the answer is always true.
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Nothing to write; the call only fills the size cache with 0.
      getSerializedSize();
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // With no fields the size is always 0.
      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static Ping parseFrom(
        InputStream input)
        throws IOException {
      // Reads and discards the stream's fields; malformed data still raises
      // InvalidProtocolBufferException.
      return PARSER.parseFrom(input);
    }

    @Override
    public PingBuilder newBuilderForType() { return createBuilder(); }
    public static PingBuilder newBuilder() {
      return PingBuilder.create();
    }

    public PingBuilder createBuilder() {
      return newBuilder();
    }
    public static PingBuilder newBuilder(Ping prototype) {
      // mergePing has nothing to copy, so the builder is empty whatever prototype holds.
      return newBuilder().mergePing(prototype);
    }

    @Override
    public PingBuilder toBuilder() {
      return createBuilderFromThis();
    }

    public PingBuilder createBuilderFromThis() {
      return newBuilder(this);
    }
    /**
     * Builder with no state of its own; every build yields an empty Ping.
     */
    public static final class PingBuilder extends
        GeneratedMessageLite.Builder<Ping, PingBuilder>
        implements PingOrBuilder {
      private PingBuilder() { initFields(); }

      private static PingBuilder create() {
        return new PingBuilder();
      }

      @Override
      public PingBuilder clear() {
        // Only the base class's state is reset; there are no fields here.
        super.clear();
        return this;
      }

      @Override
      public PingBuilder clone() {
        // A fresh builder, equivalent to this one since neither holds fields.
        return create().mergePing(buildUnchecked());
      }

      @Override
      public Ping getDefaultInstanceForType() {
        return Ping.getDefaultInstance();
      }

      @Override
      public Ping build() {
        // The check cannot fail for Ping, so build equals buildPartial.
        Ping result = buildUnchecked();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Ping buildPartial() {
        return buildUnchecked();
      }

      public Ping buildUnchecked() {
        // Each call returns a new empty Ping, distinct from the default instance.
        Ping result = new Ping(this);
        return result;
      }

      @Override
      public PingBuilder mergeFrom(Ping other) {
        return mergePing(other);
      }

      public PingBuilder mergePing(Ping other) {
        // Both paths return this unchanged; there is nothing to merge from any Ping.
        if (other == Ping.getDefaultInstance()) return this;
        return this;
      }

      @Override
      public PingBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Ping parsedMessage = null;
        try {
          // Parses and discards the stream's fields; the merge below changes nothing.
          parsedMessage = Ping.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keeps the partly read message so the finally block can merge it before the exception
          // propagates.
          parsedMessage = (Ping) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergePing(parsedMessage);
          }
        }
        return this;
      }


      private void initFields() {
      }
      @Override
      public final boolean isInitialized() {
        return true;
      }
    }

    static {
      // Created here at class initialisation; initFields has nothing to set for Ping.
      defaultInstance = new Ping(true);
      defaultInstance.initFields();
    }
  }

}
