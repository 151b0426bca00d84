/*
 * Defines a notification-details record in the protocol buffers lite wire format: two enums
 * mapping constants to wire numbers, an immutable NotificationDetails message with nine optional
 * fields, and its mutable Builder. Each field has a presence bit in bitField0_, where field number
 * k uses bit 1 << (k-1), so field 9 uses 0x100. Bytes come in through PARSER, which runs the
 * private stream constructor to fill fields and set bits. writeTo and getSerializedSize emit only
 * fields whose bits are set. Builders gather values and bits, and buildPartial copies both into a
 * fresh message; the three text fields hold either a String or a ByteString and convert lazily.
 */
package com.avast.analytics.proto.blob.notification;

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
 * Outer holder only; the private constructor keeps it from being instantiated, and all useful
 * types are nested inside.
 */
public final class Notification {
  private Notification() {
  }

  /**
   * Left empty because the message here extends the plain lite base rather than an extendable one,
   * so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by the message and its Builder, so code can read either one; each has*
   * method reports presence and each get* returns the stored or default value.
   */
  public interface NotificationDetailsOrBuilder extends MessageLiteOrBuilder {
    boolean hasSource();

    NotificationSource getSource();

    boolean hasPriority();

    Priority getPriority();

    boolean hasSafeGuardCount();

    boolean getSafeGuardCount();

    boolean hasType();

    int getType();

    boolean hasCampaignId();

    String getCampaignId();

    ByteString getCampaignIdBytes();

    boolean hasTrackingName();

    String getTrackingName();

    ByteString getTrackingNameBytes();

    boolean hasAction();

    String getAction();

    ByteString getActionBytes();

    boolean hasOptOutState();

    boolean getOptOutState();

    boolean hasDryRun();

    boolean getDryRun();
  }

  /**
   * Where the notification came from; each constant carries its wire number, starting at 1, and
   * only that number is ever written or read.
   */
  public enum NotificationSource implements Internal.EnumLite {
    LOCAL(0, 1),
    PUSH(1, 2),
    ;

    private final int value;

    /**
     * Wire number constants match the second constructor argument of each enum constant, so
     * LOCAL_VALUE equals LOCAL.getNumber().
     */
    public static final int LOCAL_VALUE = 1;

    public static final int PUSH_VALUE = 2;

    public final int getNumber() {
      return value;
    }

    /**
     * Maps a wire number back to a constant; any other number, including 0, returns null. The
     * parser treats null as an unknown value and leaves the field absent.
     */
    public static NotificationSource valueOf(int value) {
      switch (value) {
        case 1:
          return LOCAL;
        case 2:
          return PUSH;
        default:
          return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup that the protobuf runtime uses when it needs to
     * resolve this enum generically.
     */
    public static Internal.EnumLiteMap<NotificationSource> internalGetValueMap() {
      return internalValueMap;
    }

    private static Internal.EnumLiteMap<NotificationSource> internalValueMap = new Internal.EnumLiteMap<NotificationSource>() {
      @Override
      public NotificationSource findValueByNumber(int number) {
        return NotificationSource.valueOf(number);
      }
    };

    NotificationSource(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Delivery priority with wire numbers 1 to 3; SAFE_GUARD is the default used when the field is
   * absent.
   */
  public enum Priority implements Internal.EnumLite {
    SAFE_GUARD(0, 1),
    OPT_OUT(1, 2),
    MUST_BE_DELIVERED(2, 3),
    ;

    private final int value;

    public static final int SAFE_GUARD_VALUE = 1;

    public static final int OPT_OUT_VALUE = 2;

    public static final int MUST_BE_DELIVERED_VALUE = 3;

    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers outside 1 to 3, so a newer sender's unknown priority is dropped on
     * parse rather than mapped to a wrong constant.
     */
    public static Priority valueOf(int value) {
      switch (value) {
        case 1:
          return SAFE_GUARD;
        case 2:
          return OPT_OUT;
        case 3:
          return MUST_BE_DELIVERED;
        default:
          return null;
      }
    }

    public static Internal.EnumLiteMap<Priority> internalGetValueMap() {
      return internalValueMap;
    }

    private static Internal.EnumLiteMap<Priority> internalValueMap = new Internal.EnumLiteMap<Priority>() {
      @Override
      public Priority findValueByNumber(int number) {
        return Priority.valueOf(number);
      }
    };

    Priority(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Immutable message: after construction, fields change only in representation, when a text field
   * swaps between String and ByteString, never in content, which is what lets the size be cached.
   */
  public static final class NotificationDetails extends GeneratedMessageLite
      implements NotificationDetailsOrBuilder {
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Cached encoded size, -1 until first computed; it stays valid because field contents never
     * change after construction.
     */
    private int memoizedSerializedSize = -1;

    // Use NotificationDetails.newBuilder() to construct.
    private NotificationDetails(GeneratedMessageLite.Builder builder) {
      // Used only by Builder.buildPartial, which assigns every field and the presence bits right
      // after this call.
      super(builder);
    }

    /**
     * Skips all field setup; used only for the shared default instance, which calls initFields
     * itself.
     */
    private NotificationDetails(boolean noInit) {
    }

    /**
     * Shared empty instance: bitField0_ stays 0, so every has* is false and every getter returns
     * the initFields default.
     */
    private static final NotificationDetails defaultInstance;
    static {
      defaultInstance = new NotificationDetails(true);
      defaultInstance.initFields();
    }

    public static NotificationDetails getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public NotificationDetails getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Field numbers appear on the wire as the upper bits of each tag: tag = number << 3 | wire
     * type, so field 1 as a varint is tag 8.
     */
    public static final int SOURCE_FIELD_NUMBER = 1;

    private NotificationSource source_;

    @Override
    public boolean hasSource() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public NotificationSource getSource() {
      return source_;
    }

    public static final int PRIORITY_FIELD_NUMBER = 2;

    private Priority priority_;

    @Override
    public boolean hasPriority() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public Priority getPriority() {
      return priority_;
    }

    public static final int SAFE_GUARD_COUNT_FIELD_NUMBER = 3;

    private boolean safeGuardCount_;

    @Override
    public boolean hasSafeGuardCount() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public boolean getSafeGuardCount() {
      return safeGuardCount_;
    }

    public static final int TYPE_FIELD_NUMBER = 4;

    private int type_;

    @Override
    public boolean hasType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @Override
    public int getType() {
      return type_;
    }

    public static final int CAMPAIGN_ID_FIELD_NUMBER = 5;

    /**
     * Holds either a String or a ByteString; the parser stores raw bytes and the getters convert
     * on demand.
     */
    private Object campaignId_;

    @Override
    public boolean hasCampaignId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
     * Invalid bytes decode with replacement characters, but the field keeps the original
     * ByteString, so a later writeTo still emits the exact bytes received.
     */
    @Override
    public String getCampaignId() {
      Object ref = campaignId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          campaignId_ = s;
        }
        return s;
      }
    }

    /**
     * Encodes a String to UTF-8 once and caches the ByteString, so repeated size and write calls
     * reuse it; the returned bytes always reflect the same text.
     */
    @Override
    public ByteString getCampaignIdBytes() {
      Object ref = campaignId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        campaignId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TRACKING_NAME_FIELD_NUMBER = 6;

    private Object trackingName_;

    @Override
    public boolean hasTrackingName() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    /**
     * Same lazy String/ByteString handling as getCampaignId.
     */
    @Override
    public String getTrackingName() {
      Object ref = trackingName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          trackingName_ = s;
        }
        return s;
      }
    }

    /**
     * Same encode-and-cache rule as getCampaignIdBytes.
     */
    @Override
    public ByteString getTrackingNameBytes() {
      Object ref = trackingName_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        trackingName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ACTION_FIELD_NUMBER = 7;

    private Object action_;

    @Override
    public boolean hasAction() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    /**
     * Same lazy decoding as getCampaignId; invalid UTF-8 is decoded each call and never cached.
     */
    @Override
    public String getAction() {
      Object ref = action_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          action_ = s;
        }
        return s;
      }
    }

    /**
     * Same encode-and-cache rule as getCampaignIdBytes.
     */
    @Override
    public ByteString getActionBytes() {
      Object ref = action_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        action_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int OPT_OUT_STATE_FIELD_NUMBER = 8;

    private boolean optOutState_;

    @Override
    public boolean hasOptOutState() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    @Override
    public boolean getOptOutState() {
      return optOutState_;
    }

    public static final int DRY_RUN_FIELD_NUMBER = 9;

    private boolean dryRun_;

    @Override
    public boolean hasDryRun() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    @Override
    public boolean getDryRun() {
      return dryRun_;
    }

    /**
     * Sets the defaults that getters return when a field is absent; the parse constructor calls
     * this before reading so unread fields are never null.
     */
    private void initFields() {
      source_ = NotificationSource.LOCAL;
      priority_ = Priority.SAFE_GUARD;
      safeGuardCount_ = false;
      type_ = 0;
      campaignId_ = "";
      trackingName_ = "";
      action_ = "";
      optOutState_ = false;
      dryRun_ = false;
    }

    /**
     * No field is required, so the check always resolves to true; the byte cache just avoids
     * recomputing it.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1)
        return isInitialized == 1;
      memoizedIsInitialized = (byte) (1);
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Computes and caches the size before writing; the result is not used by the writes below.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Enums go out as their wire number, not their ordinal, so LOCAL is written as 1.
        output.writeInt32(1, source_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, priority_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, safeGuardCount_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, type_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getCampaignIdBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getTrackingNameBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getActionBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBool(8, optOutState_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBool(9, dryRun_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the cached size; the cache is sound because nothing can change field contents
      // after construction.
      if (size != -1)
        return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
            .computeInt32Size(1, source_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
            .computeInt32Size(2, priority_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
            .computeBoolSize(3, safeGuardCount_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
            .computeInt32Size(4, type_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Goes through the Bytes getter so a String is encoded once and the cached ByteString is
        // reused by writeTo.
        size += CodedOutputStream
            .computeBytesSize(5, getCampaignIdBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
            .computeBytesSize(6, getTrackingNameBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
            .computeBytesSize(7, getActionBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
            .computeBoolSize(8, optOutState_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
            .computeBoolSize(9, dryRun_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed serial version so Java-serialized forms stay compatible across builds of this class.
     */
    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER, which fails with
     * InvalidProtocolBufferException on malformed input; PARSER's parse methods also check
     * isInitialized, which is always true here.
     */
    public static NotificationDetails parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static NotificationDetails parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NotificationDetails parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static NotificationDetails parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NotificationDetails parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static NotificationDetails parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream.
     */
    public static NotificationDetails parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static NotificationDetails parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static NotificationDetails parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static NotificationDetails parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Single parsing entry point; parsePartialFrom builds a message straight from the stream
     * through the private constructor, with no builder in between.
     */
    public static Parser<NotificationDetails> PARSER = new AbstractParser<NotificationDetails>() {
      @Override
      public NotificationDetails parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new NotificationDetails(input, extensionRegistry);
      }
    };

    @Override
    public Parser<NotificationDetails> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits for the message, set by the parse constructor or copied in by buildPartial;
     * bit 0x1 is source through 0x100 for dryRun.
     */
    private int bitField0_;

    /**
     * Parses in one pass. initFields sets defaults first; each recognised tag sets its bit and
     * stores the value, so a repeated field keeps the last value seen. Unknown tags are skipped by
     * parseUnknownField.
     */
    private NotificationDetails(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means end of input, so parsing stops cleanly without error.
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField returns false on an end-group tag, which also ends this message;
              // otherwise it consumes and skips the unknown field.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // An unknown enum number reads as null and is discarded: the bit stays clear and the
              // default remains, so for example a priority of 7 leaves hasPriority false.
              NotificationSource value = NotificationSource.valueOf(input.readEnum());
              if (value != null) {
                bitField0_ |= 0x00000001;
                source_ = value;
              }
              break;
            }
            case 16: {
              Priority value = Priority.valueOf(input.readEnum());
              if (value != null) {
                bitField0_ |= 0x00000002;
                priority_ = value;
              }
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              safeGuardCount_ = input.readBool();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              type_ = input.readInt32();
              break;
            }
            // Tag 42 is field 5 with length-delimited wire type 2; bytes are kept raw and decoded
            // only if a String getter is called.
            case 42: {
              bitField0_ |= 0x00000010;
              campaignId_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              trackingName_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              action_ = input.readBytes();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              optOutState_ = input.readBool();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              dryRun_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so callers such as Builder.mergeFrom can still use
        // the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped into the protocol exception type, again carrying the
        // partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on every path, success or failure, to freeze any extension state before the
        // instance is handed out.
        makeExtensionsImmutable();
      }
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Starts a builder already holding the prototype's present fields; absent fields stay at their
     * defaults in the builder.
     */
    public static Builder newBuilder(NotificationDetails prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Mutable counterpart; setters mark presence bits and clear methods unset them and restore
     * defaults. Not synchronized, and each build copies the current state into a new message, so
     * one builder can produce several messages.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
        NotificationDetails, Builder>
        implements NotificationDetailsOrBuilder {
      // Construct using NotificationDetails.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        super.clear();
        source_ = NotificationSource.LOCAL;
        bitField0_ = (bitField0_ & ~0x00000001);
        priority_ = Priority.SAFE_GUARD;
        bitField0_ = (bitField0_ & ~0x00000002);
        safeGuardCount_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        campaignId_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        trackingName_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        action_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        optOutState_ = false;
        bitField0_ = (bitField0_ & ~0x00000080);
        dryRun_ = false;
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(
            buildPartial());
      }

      @Override
      public NotificationDetails getDefaultInstanceForType() {
        return NotificationDetails.getDefaultInstance();
      }

      @Override
      public NotificationDetails build() {
        NotificationDetails result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
              result);
        }
        return result;
      }

      @Override
      public NotificationDetails buildPartial() {
        NotificationDetails result = new NotificationDetails(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.source_ = source_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.priority_ = priority_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.safeGuardCount_ = safeGuardCount_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        // Shares the builder's String or ByteString reference; both types are immutable, so later
        // builder changes cannot affect the built message.
        result.campaignId_ = campaignId_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.trackingName_ = trackingName_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.action_ = action_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.optOutState_ = optOutState_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.dryRun_ = dryRun_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public Builder mergeFrom(NotificationDetails other) {
        if (other == NotificationDetails.getDefaultInstance())
          return this;
        if (other.hasSource()) {
          setSource(other.getSource());
        }
        if (other.hasPriority()) {
          setPriority(other.getPriority());
        }
        if (other.hasSafeGuardCount()) {
          setSafeGuardCount(other.getSafeGuardCount());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasCampaignId()) {
          // Text fields are copied as their stored String or ByteString, skipping any decode or
          // encode step.
          bitField0_ |= 0x00000010;
          campaignId_ = other.campaignId_;

        }
        if (other.hasTrackingName()) {
          bitField0_ |= 0x00000020;
          trackingName_ = other.trackingName_;

        }
        if (other.hasAction()) {
          bitField0_ |= 0x00000040;
          action_ = other.action_;

        }
        if (other.hasOptOutState()) {
          setOptOutState(other.getOptOutState());
        }
        if (other.hasDryRun()) {
          setDryRun(other.getDryRun());
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        NotificationDetails parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (NotificationDetails) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builder's own presence bits, independent from the message's; buildPartial translates them
       * into the built message.
       */
      private int bitField0_;

      /**
       * Builder defaults mirror initFields so an untouched builder builds a message equal in
       * content to the default instance.
       */
      private NotificationSource source_ = NotificationSource.LOCAL;

      @Override
      public boolean hasSource() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      @Override
      public NotificationSource getSource() {
        return source_;
      }

      /**
       * Rejects null so source_ is always a real constant that can be encoded.
       */
      public Builder setSource(NotificationSource value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        source_ = value;

        return this;
      }

      /**
       * Clears presence and restores LOCAL, so hasSource is false and getSource returns the
       * default again.
       */
      public Builder clearSource() {
        bitField0_ = (bitField0_ & ~0x00000001);
        source_ = NotificationSource.LOCAL;

        return this;
      }

      private Priority priority_ = Priority.SAFE_GUARD;

      @Override
      public boolean hasPriority() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      @Override
      public Priority getPriority() {
        return priority_;
      }

      /**
       * Null is refused because writeTo needs getNumber on the stored constant.
       */
      public Builder setPriority(Priority value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        priority_ = value;

        return this;
      }

      public Builder clearPriority() {
        bitField0_ = (bitField0_ & ~0x00000002);
        priority_ = Priority.SAFE_GUARD;

        return this;
      }

      private boolean safeGuardCount_;

      @Override
      public boolean hasSafeGuardCount() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      @Override
      public boolean getSafeGuardCount() {
        return safeGuardCount_;
      }

      /**
       * Any boolean value, including false, marks the field present, so it will be written.
       */
      public Builder setSafeGuardCount(boolean value) {
        bitField0_ |= 0x00000004;
        safeGuardCount_ = value;

        return this;
      }

      public Builder clearSafeGuardCount() {
        bitField0_ = (bitField0_ & ~0x00000004);
        safeGuardCount_ = false;

        return this;
      }

      private int type_;

      @Override
      public boolean hasType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      @Override
      public int getType() {
        return type_;
      }

      /**
       * Any int, negative included, is stored; negatives cost 10 varint bytes when written.
       */
      public Builder setType(int value) {
        bitField0_ |= 0x00000008;
        type_ = value;

        return this;
      }

      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        type_ = 0;

        return this;
      }

      private Object campaignId_ = "";

      @Override
      public boolean hasCampaignId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      /**
       * Unlike the message getter, this caches the decoded String even when the bytes are not
       * valid UTF-8, so the original bytes are replaced by their decoded form.
       */
      @Override
      public String getCampaignId() {
        Object ref = campaignId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          campaignId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * Encodes a String once and caches the bytes, so later byte reads return the same instance.
       */
      @Override
      public ByteString getCampaignIdBytes() {
        Object ref = campaignId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          campaignId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Stores the String as given; conversion to bytes waits until the field is written or read
       * as bytes.
       */
      public Builder setCampaignId(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        campaignId_ = value;

        return this;
      }

      /**
       * Resets to the default instance's value, which initFields set, and clears presence.
       */
      public Builder clearCampaignId() {
        bitField0_ = (bitField0_ & ~0x00000010);
        campaignId_ = getDefaultInstance().getCampaignId();

        return this;
      }

      /**
       * Stores raw bytes without checking UTF-8 validity, so the String getter may later see
       * replacement characters.
       */
      public Builder setCampaignIdBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        campaignId_ = value;

        return this;
      }

      private Object trackingName_ = "";

      @Override
      public boolean hasTrackingName() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }

      /**
       * Same decode-and-cache rule as the builder's getCampaignId.
       */
      @Override
      public String getTrackingName() {
        Object ref = trackingName_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          trackingName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * Same encode-and-cache rule as the builder's getCampaignIdBytes.
       */
      @Override
      public ByteString getTrackingNameBytes() {
        Object ref = trackingName_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          trackingName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setTrackingName(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        trackingName_ = value;

        return this;
      }

      /**
       * Restores the default instance's tracking name and clears its presence bit.
       */
      public Builder clearTrackingName() {
        bitField0_ = (bitField0_ & ~0x00000020);
        trackingName_ = getDefaultInstance().getTrackingName();

        return this;
      }

      /**
       * Stores unchecked bytes, as setCampaignIdBytes does.
       */
      public Builder setTrackingNameBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        trackingName_ = value;

        return this;
      }

      private Object action_ = "";

      @Override
      public boolean hasAction() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }

      /**
       * Decodes and caches as the builder's other text getters do.
       */
      @Override
      public String getAction() {
        Object ref = action_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          action_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getActionBytes() {
        Object ref = action_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          action_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setAction(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        action_ = value;

        return this;
      }

      /**
       * Restores the default action and clears its presence bit.
       */
      public Builder clearAction() {
        bitField0_ = (bitField0_ & ~0x00000040);
        action_ = getDefaultInstance().getAction();

        return this;
      }

      /**
       * Accepts any non-null bytes without UTF-8 validation.
       */
      public Builder setActionBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        action_ = value;

        return this;
      }

      private boolean optOutState_;

      @Override
      public boolean hasOptOutState() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }

      @Override
      public boolean getOptOutState() {
        return optOutState_;
      }

      /**
       * Marks presence even for false, so an explicit false is still written and readers see
       * hasOptOutState true.
       */
      public Builder setOptOutState(boolean value) {
        bitField0_ |= 0x00000080;
        optOutState_ = value;

        return this;
      }

      public Builder clearOptOutState() {
        bitField0_ = (bitField0_ & ~0x00000080);
        optOutState_ = false;

        return this;
      }

      private boolean dryRun_;

      @Override
      public boolean hasDryRun() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }

      @Override
      public boolean getDryRun() {
        return dryRun_;
      }

      /**
       * Setting false still marks the field present, which differs from leaving it unset.
       */
      public Builder setDryRun(boolean value) {
        bitField0_ |= 0x00000100;
        dryRun_ = value;

        return this;
      }

      /**
       * Clears presence and resets to false, so the field is left out of any later write.
       */
      public Builder clearDryRun() {
        bitField0_ = (bitField0_ & ~0x00000100);
        dryRun_ = false;

        return this;
      }
    }
  }

}
