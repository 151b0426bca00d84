/*
 * Defines two immutable protobuf-lite message types. UserContext holds an optional nested Charging
 * message under field 1, and Charging holds three optional booleans under fields 1 to 3; each has
 * a mutable Builder and a static PARSER. PARSER turns bytes into a message by calling the private
 * stream constructor, which reads tags until the end and records each field it sees in bitField0_.
 * Builders are filled through setters or mergeFrom and frozen by buildPartial, which copies values
 * and presence bits into a new message. Serialization checks the same presence bits, so only
 * fields that were set or parsed are written, and byte sizes are memoized the first time they are
 * computed.
 */
package com.avast.analytics.proto.blob.burger;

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
 * Holder class with a private constructor, so it is never instantiated; it only namespaces the two
 * message types and their OrBuilder interfaces.
 */
public final class ContextInfo {
  private ContextInfo() {
  }

  /**
   * Does nothing because neither message declares extensions; the registry argument is never
   * touched.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by UserContext and its Builder, so callers can check presence and value
   * of the charging field without knowing which of the two they hold.
   */
  public interface UserContextOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasCharging();

    ContextInfo.Charging getCharging();
  }

  /**
   * Immutable message whose single field, number 1, carries a Charging sub-message; presence is
   * tracked apart from the value because an unset field still returns the Charging default
   * instance rather than null.
   */
  public static final class UserContext extends
      GeneratedMessageLite implements UserContextOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used by Builder.buildPartial, which assigns the fields right after construction.
     */
    private UserContext(GeneratedMessageLite.Builder builder) {
      super(builder);
    }

    /**
     * Only used for the shared default instance, whose fields are filled by initFields in the
     * static block; the flag is ignored.
     */
    private UserContext(boolean noInit) {
    }

    /**
     * Singleton with no fields set; mergeFrom compares against it by identity to skip merging an
     * empty message.
     */
    private static final UserContext defaultInstance;

    public static UserContext getDefaultInstance() {
      return defaultInstance;
    }

    public UserContext getDefaultInstanceForType() {
      return defaultInstance;
    }

    // Reads fields until the end tag or a field that cannot be handled.
    private UserContext(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts charging_ at the Charging default so getCharging never returns null, even when
      // field 1 is absent from the input.
      initFields();
      boolean done = false;
      try {
        while (!done) {
          // A tag packs field number and wire type as (number << 3) | type; readTag returns 0 at
          // end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 with wire type 2, a length-delimited nested message.
            case 10: {
              ContextInfo.Charging.Builder subBuilder = null;
              // If field 1 already appeared earlier in the same input, the earlier value is
              // captured in a builder so the new occurrence is merged into it instead of replacing
              // it; a first Charging with isSilent true followed by one with boosterState true
              // yields both fields set.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = charging_.toBuilder();
              }
              charging_ = input.readMessage(ContextInfo.Charging.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(charging_);
                charging_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Any other tag goes to parseUnknownField, which skips its payload; a false return, as
            // for an end-group tag, stops parsing.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches whatever was parsed so far, so a caller such as Builder.mergeFrom can still use
        // the partial message.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped so the constructor only ever throws
        // InvalidProtocolBufferException, also carrying the partial message.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, before the message reaches any caller.
        makeExtensionsImmutable();
      }
    }

    /**
     * Presence bits; bit 0x1 means charging_ was set or parsed, and writeTo and getSerializedSize
     * include field 1 only while it is on.
     */
    private int bitField0_;

    public static final int CHARGING_FIELD_NUMBER = 1;
    private ContextInfo.Charging charging_;

    public boolean hasCharging() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public ContextInfo.Charging getCharging() {
      return charging_;
    }

    /**
     * Sets the field to its default value without touching presence bits; called by the parsing
     * constructor and once for the default instance.
     */
    private void initFields() {
      charging_ = ContextInfo.Charging.getDefaultInstance();
    }
    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      // Neither message has required fields, so the check always succeeds and the cache becomes 1;
      // nothing here ever stores 0.
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Called first so the memoized size is filled in before writing; writeMessage takes the
      // nested Charging's length prefix from that message's own getSerializedSize.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, charging_);
      }
    }

    /**
     * -1 marks the size as not yet computed; the message is immutable, so the cached value stays
     * correct.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Adds the tag byte, the length prefix and the Charging's own size; with all three
        // booleans set that is 1 + 1 + 6 = 8 bytes.
        size += CodedOutputStream.computeMessageSize(1, charging_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Hands Java serialization to the superclass's replacement object.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All parseFrom overloads delegate to PARSER, which also rejects a message whose isInitialized
     * is false; since that check always passes here, only malformed input throws.
     */
    public static UserContext parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserContext parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserContext parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserContext parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserContext parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static UserContext parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several messages can share one stream; returns null
     * when the stream is already at its end.
     */
    public static UserContext parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static UserContext parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static UserContext parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static UserContext parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies a message into a fresh builder through mergeFrom; toBuilder relies on this, so
     * presence bits carry over.
     */
    public static Builder newBuilder(UserContext prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart with its own presence bits and charging_ field; build and buildPartial
     * copy them into a new UserContext, so later builder changes do not affect messages already
     * built.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          UserContext, Builder>
        implements UserContextOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets charging_ to the default and drops the presence bit, so hasCharging turns false.
       */
      public Builder clear() {
        super.clear();
        charging_ = ContextInfo.Charging.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Snapshots the current state through buildPartial and merges it into a new builder; the
       * Charging object itself is shared, as messages have no setters.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public UserContext getDefaultInstanceForType() {
        return UserContext.getDefaultInstance();
      }

      public UserContext build() {
        UserContext result = buildPartial();
        // Never throws for this message, because isInitialized always returns true.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public UserContext buildPartial() {
        UserContext result = new UserContext(this);
        // Copies only bit 0x1 into a fresh mask; charging_ is copied even when absent, so the
        // message still holds the default instance.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.charging_ = charging_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(UserContext other) {
        // Identity check against the default instance skips merging a message known to carry no
        // fields.
        if (other == UserContext.getDefaultInstance()) return this;
        // Only a present field is merged; if other lacks it, this builder's value and presence
        // stay as they were.
        if (other.hasCharging()) {
          mergeCharging(other.getCharging());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        UserContext parsedMessage = null;
        try {
          // parsePartialFrom skips the isInitialized check; the merge itself happens in the
          // finally block.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On malformed input, the fields read before the error come from the exception and are
          // merged by the finally block, and the exception still propagates.
          parsedMessage = (UserContext) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Starts at the default instance so getCharging never returns null before a setter runs.
       */
      private ContextInfo.Charging charging_ = ContextInfo.Charging.getDefaultInstance();

      public boolean hasCharging() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public ContextInfo.Charging getCharging() {
        return charging_;
      }

      /**
       * Rejects null explicitly and replaces any earlier value instead of merging.
       */
      public Builder setCharging(ContextInfo.Charging value) {
        if (value == null) {
          throw new NullPointerException();
        }
        charging_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      public Builder setCharging(
          ContextInfo.Charging.Builder builderForValue) {
        // Calls build on the given builder and keeps that snapshot; later edits to that builder
        // are not reflected here.
        charging_ = builderForValue.build();
        bitField0_ |= 0x00000001;
        return this;
      }

      public Builder mergeCharging(ContextInfo.Charging value) {
        // Merges field by field only when a non-default value is already present; otherwise the
        // incoming value is taken as is. If existing isSilent is true and the incoming message
        // sets only boosterState, the result has both set, with isSilent still true.
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            charging_ != ContextInfo.Charging.getDefaultInstance()) {
          charging_ =
            ContextInfo.Charging.newBuilder(charging_).mergeFrom(value).buildPartial();
        } else {
          charging_ = value;
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      public Builder clearCharging() {
        charging_ = ContextInfo.Charging.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

    }

    /**
     * Entry point for every parseFrom method; parsePartialFrom hands the stream to the private
     * constructor, which runs the field loop.
     */
    public static Parser<UserContext> PARSER =
        new com.google.protobuf.AbstractParser<UserContext>() {
      public UserContext parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new UserContext(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public Parser<UserContext> getParserForType() {
      return PARSER;
    }

    static {
      // Creates the default instance without parsing and fills it with field defaults; presence
      // bits stay 0, so it reports no fields set.
      defaultInstance = new UserContext(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by Charging and its Builder: three optional booleans, each with a has
   * method for presence.
   */
  public interface ChargingOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasBoosterState();

    boolean getBoosterState();

    boolean hasIsSilent();

    boolean getIsSilent();

    boolean hasOptimalizationState();

    boolean getOptimalizationState();
  }

  /**
   * Immutable message of three optional booleans in fields 1, 2 and 3, each with its own presence
   * bit in bitField0_ (0x1, 0x2, 0x4).
   */
  public static final class Charging extends
      GeneratedMessageLite implements ChargingOrBuilder {
    private static final long serialVersionUID = 0L;

    private Charging(GeneratedMessageLite.Builder builder) {
      super(builder);
    }

    private Charging(boolean noInit) {
    }

    private static final Charging defaultInstance;

    public static Charging getDefaultInstance() {
      return defaultInstance;
    }

    public Charging getDefaultInstanceForType() {
      return defaultInstance;
    }

    // Reads fields until the end tag or a field that cannot be handled.
    private Charging(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // All three values start false; a bool absent from the input stays false and its presence
      // bit stays off.
      initFields();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0, a varint; a repeated
            // occurrence of the same field overwrites the earlier value.
            case 8: {
              bitField0_ |= 0x00000001;
              boosterState_ = input.readBool();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              isSilent_ = input.readBool();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              optimalizationState_ = input.readBool();
              break;
            }
            default: {
              // Tags with an unexpected wire type fall here too, such as field 1 sent
              // length-delimited (tag 10), and are skipped instead of being read as a bool.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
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

    /**
     * Presence mask: 0x1 boosterState_, 0x2 isSilent_, 0x4 optimalizationState_; a false value
     * whose bit is set is still written on output.
     */
    private int bitField0_;

    public static final int BOOSTER_STATE_FIELD_NUMBER = 1;
    private boolean boosterState_;

    public boolean hasBoosterState() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public boolean getBoosterState() {
      return boosterState_;
    }

    public static final int IS_SILENT_FIELD_NUMBER = 2;
    private boolean isSilent_;

    public boolean hasIsSilent() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public boolean getIsSilent() {
      return isSilent_;
    }

    public static final int OPTIMALIZATION_STATE_FIELD_NUMBER = 3;
    private boolean optimalizationState_;

    public boolean hasOptimalizationState() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public boolean getOptimalizationState() {
      return optimalizationState_;
    }

    private void initFields() {
      boosterState_ = false;
      isSilent_ = false;
      optimalizationState_ = false;
    }
    private byte memoizedIsInitialized = -1;

    /**
     * Always true because there are no required fields; the byte cache works as in UserContext.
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

    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Fills the memoized size before writing, as UserContext.writeTo does.
      getSerializedSize();
      // Fields are written in ascending number order and only when their presence bit is on, so an
      // empty Charging serializes to zero bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(1, boosterState_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, isSilent_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, optimalizationState_);
      }
    }

    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Each present bool costs 2 bytes, one tag byte and one varint byte; with bits 0x1 and 0x4
        // set the total is 4.
        size += CodedOutputStream.computeBoolSize(1, boosterState_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeBoolSize(2, isSilent_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeBoolSize(3, optimalizationState_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static Charging parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Charging parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Charging parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Charging parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Charging parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Charging parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Charging parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Charging parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Charging parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Charging parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Charging prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Charging, Builder>
        implements ChargingOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each value to false together with its presence bit, so every has method reports
       * false afterwards.
       */
      public Builder clear() {
        super.clear();
        boosterState_ = false;
        bitField0_ = (bitField0_ & ~0x00000001);
        isSilent_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        optimalizationState_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Charging getDefaultInstanceForType() {
        return Charging.getDefaultInstance();
      }

      public Charging build() {
        Charging result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each presence bit one by one and all three values unconditionally; unset values are
       * false, so the result matches a parsed message with those fields absent.
       */
      public Charging buildPartial() {
        Charging result = new Charging(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.boosterState_ = boosterState_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.isSilent_ = isSilent_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.optimalizationState_ = optimalizationState_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Only fields present in other overwrite this builder, through the setters so presence bits
       * turn on; a false that other explicitly set still overwrites a true here.
       */
      public Builder mergeFrom(Charging other) {
        if (other == Charging.getDefaultInstance()) return this;
        if (other.hasBoosterState()) {
          setBoosterState(other.getBoosterState());
        }
        if (other.hasIsSilent()) {
          setIsSilent(other.getIsSilent());
        }
        if (other.hasOptimalizationState()) {
          setOptimalizationState(other.getOptimalizationState());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Same partial merge as UserContext.Builder.mergeFrom: fields parsed before an error are
       * merged, then the error is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Charging parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Charging) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private boolean boosterState_ ;

      public boolean hasBoosterState() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public boolean getBoosterState() {
        return boosterState_;
      }

      /**
       * Setting false still marks the field present so it gets serialized, unlike
       * clearBoosterState.
       */
      public Builder setBoosterState(boolean value) {
        bitField0_ |= 0x00000001;
        boosterState_ = value;
        return this;
      }

      public Builder clearBoosterState() {
        bitField0_ = (bitField0_ & ~0x00000001);
        boosterState_ = false;
        return this;
      }

      private boolean isSilent_ ;

      public boolean hasIsSilent() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      public boolean getIsSilent() {
        return isSilent_;
      }

      public Builder setIsSilent(boolean value) {
        bitField0_ |= 0x00000002;
        isSilent_ = value;
        return this;
      }

      public Builder clearIsSilent() {
        bitField0_ = (bitField0_ & ~0x00000002);
        isSilent_ = false;
        return this;
      }

      private boolean optimalizationState_ ;

      public boolean hasOptimalizationState() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      public boolean getOptimalizationState() {
        return optimalizationState_;
      }

      public Builder setOptimalizationState(boolean value) {
        bitField0_ |= 0x00000004;
        optimalizationState_ = value;
        return this;
      }

      public Builder clearOptimalizationState() {
        bitField0_ = (bitField0_ & ~0x00000004);
        optimalizationState_ = false;
        return this;
      }

    }

    /**
     * Shared parser; parsePartialFrom delegates straight to the private stream constructor.
     */
    public static Parser<Charging> PARSER =
        new com.google.protobuf.AbstractParser<Charging>() {
      public Charging parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Charging(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public Parser<Charging> getParserForType() {
      return PARSER;
    }

    static {
      // Builds the default instance with all three booleans false and no presence bits;
      // UserContext holds this object while its charging field is unset.
      defaultInstance = new Charging(true);
      defaultInstance.initFields();
    }
  }
}
