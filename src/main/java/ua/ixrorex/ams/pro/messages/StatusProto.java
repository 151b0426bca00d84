/*
 * Defines four protocol-buffer lite message types, LicenseInfo2, FeatureStatus, VersionInfo and
 * SecurityStatus, each with a parsing constructor, presence-tracked fields, size-memoizing
 * serialization and a companion Builder. Parsing reads tag after tag from a CodedInputStream and
 * sets a bit in bitField0_ for each field it stores, and writeTo and getSerializedSize emit only
 * the fields whose bit is set. A Builder collects values under its own presence mask, and
 * buildUnchecked copies the values and turns that mask into the message's mask. SecurityStatus
 * holds FeatureStatus messages as a repeated field, parsing each element with FeatureStatus.parser
 * and writing each as its own length-delimited entry. Once a message is built or parsed, nothing
 * here changes its field values, which is what lets the serialized size and the isInitialized
 * result be cached on first use.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves only as a container for the nested message classes, their builders and their marker
 * interfaces, and has no fields or methods of its own.
 */
public final class StatusProto {
  /**
   * Message with six optional fields numbered 1 to 6 on the wire: two length-delimited byte
   * strings (1 and 5), three int32 varints (2, 3, 6) and one int64 varint (4); presence bits 0x1
   * to 0x20 follow the field order.
   */
  public static final class LicenseInfo2 extends GeneratedMessageLite
      implements LicenseInfoOrBuilder {
    /**
     * Called only from Builder.buildUnchecked, which assigns every field and the presence mask
     * directly after construction.
     */
    private LicenseInfo2(GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    /**
     * Used only by the static initializer to create the default instance; the flag is not read,
     * and fields stay unassigned until initFields runs.
     */
    private LicenseInfo2(boolean noInit) {}
    
    /**
     * Shared empty message with every presence bit clear; mergeLicense compares against it by
     * identity to skip no-op merges.
     */
    private static final LicenseInfo2 defaultInstance;
    public static LicenseInfo2 getDefaultInstance() {
      return defaultInstance;
    }

    public LicenseInfo2 getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Parses one message from the stream; it is reached through parser.parsePartialFrom, so
     * parseFrom and Builder.mergeFrom both end up here.
     */
    private LicenseInfo2(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set before reading, so a field that never appears in the input reads as "" or
      // 0 rather than null.
      initFields();
      try {
        boolean done = false;
        while (!done) {
          // A tag is (field number << 3) | wire type, and 0 means the input is exhausted; a field
          // that appears twice simply overwrites, so the last occurrence wins.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // The default label sits before the numbered cases, but Java matches case labels first
            // wherever they are, so only unrecognized tags reach it; those go to parseUnknownField
            // and are not stored in any field of this class, and a false return ends the loop.
            default: {
              if (!parseUnknownField(input,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a length-delimited value kept
            // as a ByteString without decoding it to a String.
            case 10: {
              bitField0_ |= 0x00000001;
              licenseId_ = input.readBytes();
              break;
            }
            // Tag 16 is field 2 as a varint (2 << 3 | 0); a negative int32 read here was
            // sign-extended on the wire and is narrowed back by readInt32.
            case 16: {
              bitField0_ |= 0x00000002;
              licenseType_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              licenseState_ = input.readInt32();
              break;
            }
            // Tag 32 is field 4 as a varint, read as a full 64-bit value.
            case 32: {
              bitField0_ |= 0x00000008;
              licenseExpirationTime_ = input.readInt64();
              break;
            }
            // Tag 42 is field 5 with wire type 2 (5 << 3 | 2), stored as raw bytes like field 1.
            case 42: {
              bitField0_ |= 0x00000010;
              licenseEmail_ = input.readBytes();
              break;
            }
            // Tag 48 is field 6 as a varint (6 << 3 | 0).
            case 48: {
              bitField0_ |= 0x00000020;
              resellerId_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets Builder.mergeFrom keep the fields read before
        // the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rewrapped so that callers only have to handle
        // InvalidProtocolBufferException, again carrying the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs whether parsing succeeded or failed.
        makeExtensionsImmutable();
      }
    }
    
    /**
     * Shared parser used by parseFrom and Builder.mergeFrom; parsePartialFrom builds the message
     * through the parsing constructor without any initialization check.
     */
    public static Parser<LicenseInfo2> parser =
        new AbstractParser<LicenseInfo2>() {
      public LicenseInfo2 parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new LicenseInfo2(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<LicenseInfo2> getParserForType() {
      return parser;
    }
    
    /**
     * Presence mask: bit 0x1 licenseId, 0x2 licenseType, 0x4 licenseState, 0x8
     * licenseExpirationTime, 0x10 licenseEmail, 0x20 resellerId.
     */
    private int bitField0_;
    /**
     * Holds a String when the value came from initFields or the builder's setter, and a ByteString
     * when it came from parsing; getLicenseId settles it into a ByteString.
     */
    private Object licenseId_;
    public boolean hasLicenseId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    // A String value is converted to ByteString once and cached.
    public ByteString getLicenseId() {
      // Reading the field once into ref ensures the instanceof test and the cast act on the same
      // object.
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
    
    private int licenseType_;
    /**
     * Tells an explicit 0 apart from an absent field, since getLicenseType returns 0 in both
     * cases.
     */
    public boolean hasLicenseType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getLicenseType() {
      return licenseType_;
    }
    
    private int licenseState_;
    public boolean hasLicenseState() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getLicenseState() {
      return licenseState_;
    }
    
    /**
     * Serialized with writeInt64 as a varint, so a negative value takes ten bytes on the wire
     * while small positive ones take one or two.
     */
    private long licenseExpirationTime_;
    public boolean hasLicenseExpirationTime() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getLicenseExpirationTime() {
      return licenseExpirationTime_;
    }
    
    /**
     * Same String-or-ByteString scheme as licenseId_, converted on the first getLicenseEmail call.
     */
    private Object licenseEmail_;
    public boolean hasLicenseEmail() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    // A String value is converted to ByteString once and cached.
    public ByteString getLicenseEmail() {
      Object ref = licenseEmail_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        licenseEmail_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    private int resellerId_;
    public boolean hasResellerId() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getResellerId() {
      return resellerId_;
    }
    
    /**
     * Sets default values only; bitField0_ is left alone, so none of these defaults counts as
     * present.
     */
    private void initFields() {
      licenseId_ = "";
      licenseType_ = 0;
      licenseState_ = 0;
      licenseExpirationTime_ = 0L;
      licenseEmail_ = "";
      resellerId_ = 0;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false; with no required fields
     * the first call always stores 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes the present fields in ascending field-number order and skips absent ones entirely, so
     * an empty message produces no bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // The returned value is ignored; the call only fills memoizedSerializedSize before any bytes
      // are written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Goes through getLicenseId rather than the raw field so that a String value is turned
        // into UTF-8 bytes first.
        output.writeBytes(1, getLicenseId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, licenseType_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, licenseState_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(4, licenseExpirationTime_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getLicenseEmail());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, resellerId_);
      }
    }
    
    /**
     * -1 marks the size as not yet computed; a real size is never negative, so it cannot collide
     * with the marker.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // Each present field adds its tag size plus value size; with only licenseType 3 and
      // resellerId 7 set, that is 2 bytes each for 4 in total, and a 5-byte email would add 1 tag
      // + 1 length + 5 = 7.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeBytesSize(1, getLicenseId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeInt32Size(2, licenseType_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeInt32Size(3, licenseState_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeInt64Size(4, licenseExpirationTime_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.computeBytesSize(5, getLicenseEmail());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream.computeInt32Size(6, resellerId_);
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Reads the whole stream as a single message through the shared parser; malformed input
     * surfaces as InvalidProtocolBufferException.
     */
    public static LicenseInfo2 parseFrom(InputStream input)
        throws IOException {
      return parser.parseFrom(input);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the prototype's present fields into a fresh builder, so absent fields keep the
     * builder defaults.
     */
    public static Builder newBuilder(LicenseInfo2 prototype) {
      return newBuilder().mergeLicense(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Holds its own copies of the fields and a presence mask with the same bit layout as the
     * message; setters mark bits, and buildUnchecked hands everything to a new message.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder
      implements LicenseInfoOrBuilder {
      // Construct using StatusProto.LicenseInfo2.newBuilder()
      private Builder() {
        // The called method has an empty body, so construction only runs the field initializers.
        MaybeForceBuilderInitialization();
      }
      
      private void MaybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      @Override
      public Builder clear() {
        // Every field returns to its default and its bit is cleared, so a cleared builder builds a
        // message with the default instance's content but a different identity.
        super.clear();
        licenseId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        licenseType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        licenseState_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        licenseExpirationTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        licenseEmail_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        resellerId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      
      @Override
      public Builder clone() {
        // Snapshots the current state with buildUnchecked and merges it into a fresh builder,
        // after which the two builders change independently.
        return create().mergeLicense(buildUnchecked());
      }
      
      @Override
      public LicenseInfo2 getDefaultInstanceForType() {
        return LicenseInfo2.getDefaultInstance();
      }
      
      @Override
      public LicenseInfo2 build() {
        // isInitialized on this message always returns true, so build yields the same message as
        // buildUnchecked.
        LicenseInfo2 result = buildUnchecked();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      @Override
      public MessageLite buildPartial() {
        return buildUnchecked();
      }
      
      /**
       * Produces a new message each call without any initialization check; the builder remains
       * usable afterwards.
       */
      public LicenseInfo2 buildUnchecked() {
        LicenseInfo2 result = new LicenseInfo2(this);
        // Values are copied whether or not their bit is set, so an unset field carries the
        // builder's default value into the message; only the copied mask decides presence.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Builder and message bits line up one to one for this type, so each bit passes through
        // unchanged.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.licenseId_ = licenseId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.licenseType_ = licenseType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.licenseState_ = licenseState_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.licenseExpirationTime_ = licenseExpirationTime_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.licenseEmail_ = licenseEmail_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.resellerId_ = resellerId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      @Override
      public Builder mergeFrom(GeneratedMessageLite message) {
        return mergeLicense((LicenseInfo2) message);
      }
      
      public Builder mergeLicense(LicenseInfo2 other) {
        // The default instance has no bits set, so merging it would change nothing and is skipped.
        if (other == LicenseInfo2.getDefaultInstance()) return this;
        // The raw object is copied without a setter, so a String stays a String and a ByteString
        // stays a ByteString with no UTF-8 conversion.
        if (other.hasLicenseId()) {
          bitField0_ |= 0x00000001;
          licenseId_ = other.licenseId_;
        }
        if (other.hasLicenseType()) {
          // Scalar fields go through the setters, which set the same presence bits the merge
          // would.
          setLicenseType(other.getLicenseType());
        }
        if (other.hasLicenseState()) {
          setLicenseState(other.getLicenseState());
        }
        if (other.hasLicenseExpirationTime()) {
          setLicenseExpirationTime(other.getLicenseExpirationTime());
        }
        if (other.hasLicenseEmail()) {
          bitField0_ |= 0x00000010;
          licenseEmail_ = other.licenseEmail_;
        }
        if (other.hasResellerId()) {
          setResellerId(other.getResellerId());
        }
        return this;
      }
      
      /**
       * No field is required, so a builder is always ready to build.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Stays null unless parsing produced a message or attached an unfinished one; with null,
        // nothing is merged.
        LicenseInfo2 parsedMessage = null;
        try {
          parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The partial message is merged in the finally block before the exception leaves, so the
          // builder keeps every field read before the failure.
          parsedMessage = (LicenseInfo2) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeLicense(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence mask, same layout as the message's bitField0_.
       */
      private int bitField0_;
      
      private Object licenseId_ = "";
      /**
       * Rejecting null keeps licenseId_ always a String or ByteString; the String is converted to
       * bytes only when the built message's getLicenseId is first called.
       */
      public Builder setLicenseId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        licenseId_ = value;
        
        return this;
      }
      
      private int licenseType_ ;
      public Builder setLicenseType(int value) {
        bitField0_ |= 0x00000002;
        licenseType_ = value;
        
        return this;
      }
      
      private int licenseState_ ;
      public Builder setLicenseState(int value) {
        bitField0_ |= 0x00000004;
        licenseState_ = value;
        
        return this;
      }
      
      private long licenseExpirationTime_ ;
      public Builder setLicenseExpirationTime(long value) {
        bitField0_ |= 0x00000008;
        licenseExpirationTime_ = value;
        
        return this;
      }
      
      /**
       * Starts empty and is otherwise changed only when mergeLicense copies a present email from
       * another message or clear resets it.
       */
      private Object licenseEmail_ = "";
      
      private int resellerId_ ;
      public Builder setResellerId(int value) {
        bitField0_ |= 0x00000020;
        resellerId_ = value;
        
        return this;
      }
    }
    
    static {
      // Built with the non-initializing constructor and then given defaults; bitField0_ stays 0,
      // so the default instance reports every field absent and serializes to zero bytes.
      defaultInstance = new LicenseInfo2(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Marker interface with no methods of its own, implemented by both LicenseInfo2 and its Builder.
   */
  public interface LicenseInfoOrBuilder extends MessageLiteOrBuilder {}
  
  /**
   * Message with an int32 field 1 and an enum field 2 of type FeatureState; presence bits are 0x1
   * and 0x2.
   */
  public static final class FeatureStatus extends
      GeneratedMessageLite
      implements FeatureStatusOrBuilder {
    /**
     * Called only from Builder.buildUnchecked, which assigns the fields and mask afterwards.
     */
    private FeatureStatus(GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private FeatureStatus(boolean noInit) {}
    
    /**
     * Empty shared instance, compared by identity in mergeFeatureStatus.
     */
    private static final FeatureStatus defaultInstance;
    public static FeatureStatus getDefaultInstance() {
      return defaultInstance;
    }

    public FeatureStatus getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private FeatureStatus(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first, so an absent status reads as UNSUPPORTED rather than null.
      initFields();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java matches the numbered case labels before default wherever they appear, so only
            // unrecognized tags are handed to parseUnknownField.
            default: {
              if (!parseUnknownField(input,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 as a varint (1 << 3 | 0).
            case 8: {
              bitField0_ |= 0x00000001;
              featureName_ = input.readInt32();
              break;
            }
            // Tag 16 is field 2 as a varint carrying the enum's wire number.
            case 16: {
              int rawValue = input.readEnum();
              // Numbers outside 1 to 4, including 0, map to null; the value is consumed but the
              // field stays absent and keeps its UNSUPPORTED default.
              FeatureState value = FeatureState.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000002;
                featureStatus_ = value;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message travels with the exception so Builder.mergeFrom can keep what was
        // read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    
    /**
     * Shared parser; SecurityStatus also uses it to parse each element of its repeated features
     * field.
     */
    public static Parser<FeatureStatus> parser =
        new AbstractParser<FeatureStatus>() {
      public FeatureStatus parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FeatureStatus(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<FeatureStatus> getParserForType() {
      return parser;
    }
    
    /**
     * The first constructor argument is ignored and the second is the wire number, so ordinal and
     * number differ by one: ENABLED has ordinal 3 but number 4.
     */
    public enum FeatureState
        implements Internal.EnumLite {
      UNSUPPORTED(0, 1),
      NOT_INSTALLED(1, 2),
      DISABLED(2, 3),
      ENABLED(3, 4),
      ;
      
      /**
       * Constants that repeat each constant's wire number for use in switch statements or
       * comparisons.
       */
      public static final int UNSUPPORTED_VALUE = 1;
      public static final int NOT_INSTALLED_VALUE = 2;
      public static final int DISABLED_VALUE = 3;
      public static final int ENABLED_VALUE = 4;
      
      
      public final int getNumber() { return value; }
      
      /**
       * Looks up by wire number rather than by name, returning null for any number without a
       * constant; this overloads Enum.valueOf(String).
       */
      public static FeatureState valueOf(int value) {
        switch (value) {
          case 1: return UNSUPPORTED;
          case 2: return NOT_INSTALLED;
          case 3: return DISABLED;
          case 4: return ENABLED;
          default: return null;
        }
      }
      
      /**
       * Exposes the same number lookup as valueOf through the library's EnumLiteMap interface.
       */
      public static Internal.EnumLiteMap<FeatureState>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static Internal.EnumLiteMap<FeatureState>
          internalValueMap =
            new Internal.EnumLiteMap<FeatureState>() {
              public FeatureState findValueByNumber(int number) {
                return FeatureState.valueOf(number);
              }
            };
      
      private final int value;
      
      private FeatureState(int index, int value) {
        this.value = value;
      }
      
    }
    
    /**
     * Presence mask: 0x1 featureName, 0x2 featureStatus.
     */
    private int bitField0_;
    private int featureName_;
    public boolean hasFeatureName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getFeatureName() {
      return featureName_;
    }
    
    /**
     * Never null here: initFields, the parser and the builder's null-checking setter only ever
     * store a constant.
     */
    private FeatureState featureStatus_;
    public boolean hasFeatureStatus() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public FeatureState getFeatureStatus() {
      return featureStatus_;
    }
    
    /**
     * The default status is UNSUPPORTED, whose wire number is 1, not 0.
     */
    private void initFields() {
      featureName_ = 0;
      featureStatus_ = FeatureState.UNSUPPORTED;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes present fields in field-number order; the enum goes out as its wire number with
     * writeInt32, the same varint form readEnum reads back.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Fills the size cache before writing; the returned value is not used.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, featureName_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, featureStatus_.getNumber());
      }
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // For featureName 5 and status ENABLED, each field is one tag byte plus one value byte,
      // giving 4 bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, featureName_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, featureStatus_.getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    public static FeatureStatus parseFrom(InputStream input)
        throws IOException {
      return parser.parseFrom(input);
    }
    
    /**
     * Fresh builder with no fields set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the present fields of prototype into a new builder.
     */
    public static Builder newBuilder(FeatureStatus prototype) {
      return newBuilder().mergeFeatureStatus(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Keeps its own field copies and presence mask, laid out the same as the message's.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder
      implements FeatureStatusOrBuilder {
      // Construct using StatusProto.FeatureStatus.newBuilder()
      private Builder() {
        MaybeForceBuilderInitialization();
      }
      
      private void MaybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      @Override
      public Builder clear() {
        super.clear();
        // Resets both fields and clears their bits, so the builder again builds an empty message.
        featureName_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        featureStatus_ = FeatureState.UNSUPPORTED;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      
      @Override
      public Builder clone() {
        // Copies the current state through a built snapshot into a fresh, independent builder.
        return create().mergeFeatureStatus(buildUnchecked());
      }
      
      @Override
      public FeatureStatus getDefaultInstanceForType() {
        return FeatureStatus.getDefaultInstance();
      }
      
      @Override
      public FeatureStatus build() {
        // isInitialized is always true for this message, so the exception branch is not taken.
        FeatureStatus result = buildUnchecked();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      @Override
      public MessageLite buildPartial() {
        return buildUnchecked();
      }
      
      public FeatureStatus buildUnchecked() {
        FeatureStatus result = new FeatureStatus(this);
        // Values are copied regardless of presence; only the mask decides which ones count as set
        // and are serialized.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.featureName_ = featureName_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.featureStatus_ = featureStatus_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      @Override
      public Builder mergeFrom(GeneratedMessageLite message) {
        return mergeFeatureStatus((FeatureStatus) message);
      }
      
      public Builder mergeFeatureStatus(FeatureStatus other) {
        // Skips the shared empty instance, since merging it changes nothing.
        if (other == FeatureStatus.getDefaultInstance()) return this;
        if (other.hasFeatureName()) {
          setFeatureName(other.getFeatureName());
        }
        if (other.hasFeatureStatus()) {
          // A present status is never null, so the setter's null check cannot fire here.
          setFeatureStatus(other.getFeatureStatus());
        }
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Stays null if parsing fails without attaching an unfinished message, in which case
        // nothing is merged.
        FeatureStatus parsedMessage = null;
        try {
          parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The partial message is merged in the finally block before the exception propagates.
          parsedMessage = (FeatureStatus) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFeatureStatus(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence mask: 0x1 featureName, 0x2 featureStatus.
       */
      private int bitField0_;
      
      private int featureName_ ;
      public Builder setFeatureName(int value) {
        bitField0_ |= 0x00000001;
        featureName_ = value;
        
        return this;
      }
      
      /**
       * Starts at UNSUPPORTED to match the message default.
       */
      private FeatureState featureStatus_ = FeatureState.UNSUPPORTED;
      public Builder setFeatureStatus(FeatureState value) {
        // Rejecting null keeps writeTo from calling getNumber on null later.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        featureStatus_ = value;
        
        return this;
      }
    }
    
    static {
      // The default instance has no bits set, reports both fields absent and serializes to zero
      // bytes.
      defaultInstance = new FeatureStatus(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Marker interface with no methods of its own, implemented by FeatureStatus and its Builder.
   */
  public interface FeatureStatusOrBuilder extends MessageLiteOrBuilder {}
  
  /**
   * Message with four optional fields: 1 and 3 length-delimited byte strings, 2 a bool varint, 4
   * an int32 varint; presence bits 0x1 to 0x8 follow that order.
   */
  public static final class VersionInfo extends
      GeneratedMessageLite
      implements VersionInfoOrBuilder {
    /**
     * Called only from Builder.buildUnchecked, which fills the fields afterwards.
     */
    private VersionInfo(GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private VersionInfo(boolean noInit) {}
    
    /**
     * Empty shared instance, compared by identity in mergeVersionInfo.
     */
    private static final VersionInfo defaultInstance;
    public static VersionInfo getDefaultInstance() {
      return defaultInstance;
    }

    public VersionInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private VersionInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first, so unset byte-string fields read as "" and scalars as false or 0.
      initFields();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Case labels are matched before default wherever it sits, so only tags other than 10,
            // 16, 26 and 32 reach parseUnknownField.
            default: {
              if (!parseUnknownField(input,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1, length-delimited (1 << 3 | 2), kept as raw bytes.
            case 10: {
              bitField0_ |= 0x00000001;
              programVersion_ = input.readBytes();
              break;
            }
            // Tag 16 is field 2 as a varint, read as a boolean.
            case 16: {
              bitField0_ |= 0x00000002;
              updateAvailable_ = input.readBool();
              break;
            }
            // Tag 26 is field 3, length-delimited (3 << 3 | 2).
            case 26: {
              bitField0_ |= 0x00000004;
              displayVersion_ = input.readBytes();
              break;
            }
            // Tag 32 is field 4 as a varint (4 << 3 | 0).
            case 32: {
              bitField0_ |= 0x00000008;
              buildNumber_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message goes with the exception so Builder.mergeFrom can keep it.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    
    /**
     * Shared parser used by parseFrom and Builder.mergeFrom.
     */
    public static Parser<VersionInfo> parser =
        new AbstractParser<VersionInfo>() {
      public VersionInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new VersionInfo(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<VersionInfo> getParserForType() {
      return parser;
    }
    
    /**
     * Presence mask: 0x1 programVersion, 0x2 updateAvailable, 0x4 displayVersion, 0x8 buildNumber.
     */
    private int bitField0_;
    /**
     * String from defaults or the builder, ByteString from parsing; the getter turns a String into
     * a ByteString and keeps it.
     */
    private Object programVersion_;
    public boolean hasProgramVersion() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    // A String value is converted to ByteString once and cached.
    public ByteString getProgramVersion() {
      Object ref = programVersion_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        programVersion_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    private boolean updateAvailable_;
    /**
     * Distinguishes an explicit false from an absent field, since getUpdateAvailable returns false
     * in both cases.
     */
    public boolean hasUpdateAvailable() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public boolean getUpdateAvailable() {
      return updateAvailable_;
    }
    
    /**
     * Same String-or-ByteString scheme as programVersion_.
     */
    private Object displayVersion_;
    public boolean hasDisplayVersion() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    // A String value is converted to ByteString once and cached.
    public ByteString getDisplayVersion() {
      Object ref = displayVersion_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        displayVersion_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    private int buildNumber_;
    public boolean hasBuildNumber() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getBuildNumber() {
      return buildNumber_;
    }
    
    /**
     * Defaults only; presence bits are untouched, so none of these values counts as present.
     */
    private void initFields() {
      programVersion_ = "";
      updateAvailable_ = false;
      displayVersion_ = "";
      buildNumber_ = 0;
    }
    /**
     * -1 means not computed yet; with no required fields the first call stores 1 and later calls
     * return true from the cache.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes present fields in ascending field-number order, converting String-backed fields to
     * UTF-8 through their getters.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Fills the size cache ahead of writing; the result is discarded.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getProgramVersion());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, updateAvailable_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getDisplayVersion());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, buildNumber_);
      }
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // With only a 3-byte programVersion and updateAvailable set, the size is 1 + 1 + 3 for the
      // bytes field plus 1 + 1 for the bool, giving 7.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeBytesSize(1, getProgramVersion());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeBoolSize(2, updateAvailable_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeBytesSize(3, getDisplayVersion());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeInt32Size(4, buildNumber_);
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Parses the whole stream as one message; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static VersionInfo parseFrom(InputStream input)
        throws IOException {
      return parser.parseFrom(input);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder holding only the prototype's present fields.
     */
    public static Builder newBuilder(VersionInfo prototype) {
      return newBuilder().mergeVersionInfo(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Holds its own field copies and presence mask, with the same bit layout as the message.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder
      implements VersionInfoOrBuilder {
      // Construct using StatusProto.VersionInfo.newBuilder()
      private Builder() {
        MaybeForceBuilderInitialization();
      }
      
      private void MaybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      @Override
      public Builder clear() {
        super.clear();
        // Restores every default and clears all four bits.
        programVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        updateAvailable_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        displayVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        buildNumber_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      
      @Override
      public Builder clone() {
        // Builds an unchecked snapshot and merges it into a fresh builder, so the copy does not
        // share builder state.
        return create().mergeVersionInfo(buildUnchecked());
      }
      
      @Override
      public VersionInfo getDefaultInstanceForType() {
        return VersionInfo.getDefaultInstance();
      }
      
      @Override
      public VersionInfo build() {
        // isInitialized always returns true for this message, so build returns what buildUnchecked
        // produced.
        VersionInfo result = buildUnchecked();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      @Override
      public MessageLite buildPartial() {
        return buildUnchecked();
      }
      
      public VersionInfo buildUnchecked() {
        VersionInfo result = new VersionInfo(this);
        // Bits map one to one, and values are copied even when unset, so the mask alone decides
        // presence.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.programVersion_ = programVersion_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.updateAvailable_ = updateAvailable_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.displayVersion_ = displayVersion_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.buildNumber_ = buildNumber_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      @Override
      public Builder mergeFrom(GeneratedMessageLite message) {
        return mergeVersionInfo((VersionInfo) message);
      }
      
      public Builder mergeVersionInfo(VersionInfo other) {
        // The default instance has no bits set, so merging it is skipped.
        if (other == VersionInfo.getDefaultInstance()) return this;
        // Byte-string fields are copied as raw objects, keeping whichever of String or ByteString
        // the other message holds.
        if (other.hasProgramVersion()) {
          bitField0_ |= 0x00000001;
          programVersion_ = other.programVersion_;
        }
        if (other.hasUpdateAvailable()) {
          setUpdateAvailable(other.getUpdateAvailable());
        }
        if (other.hasDisplayVersion()) {
          bitField0_ |= 0x00000004;
          displayVersion_ = other.displayVersion_;
        }
        if (other.hasBuildNumber()) {
          setBuildNumber(other.getBuildNumber());
        }
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Remains null if no message, complete or partial, comes out of parsing.
        VersionInfo parsedMessage = null;
        try {
          parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Fields read before the failure are still merged in the finally block before the
          // exception is rethrown.
          parsedMessage = (VersionInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeVersionInfo(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence mask, same layout as the message's.
       */
      private int bitField0_;
      
      private Object programVersion_ = "";
      /**
       * Null is rejected so the field only ever holds a String or ByteString.
       */
      public Builder setProgramVersion(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        programVersion_ = value;
        
        return this;
      }
      
      private boolean updateAvailable_ ;
      public Builder setUpdateAvailable(boolean value) {
        bitField0_ |= 0x00000002;
        updateAvailable_ = value;
        
        return this;
      }
      
      private Object displayVersion_ = "";
      /**
       * Same null rule as setProgramVersion; the String is encoded to UTF-8 only when the built
       * message first reads it.
       */
      public Builder setDisplayVersion(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        displayVersion_ = value;
        
        return this;
      }
      
      private int buildNumber_ ;
      public Builder setBuildNumber(int value) {
        bitField0_ |= 0x00000008;
        buildNumber_ = value;
        
        return this;
      }
    }
    
    static {
      // With bitField0_ at 0, the default instance reports every field absent and writes nothing.
      defaultInstance = new VersionInfo(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Marker interface with no methods of its own, implemented by VersionInfo and its Builder.
   */
  public interface VersionInfoOrBuilder extends MessageLiteOrBuilder {}
  
  /**
   * Message with an enum field 1, a repeated FeatureStatus field 2, a bool field 3 and two int32
   * fields 4 and 5; its presence mask covers only the singular fields: 0x1 state, 0x2
   * communityMembership, 0x4 definitionsVersion, 0x8 availableDefinitionsVersion.
   */
  public static final class SecurityStatus extends
      GeneratedMessageLite
      implements SecurityStatusOrBuilder {
    /**
     * Called only from Builder.buildUnchecked, which assigns the fields, the list and the mask
     * afterwards.
     */
    private SecurityStatus(GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private SecurityStatus(boolean noInit) {}
    
    /**
     * Empty shared instance, compared by identity in mergeSecurityStatus.
     */
    private static final SecurityStatus defaultInstance;
    public static SecurityStatus getDefaultInstance() {
      return defaultInstance;
    }

    public SecurityStatus getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private SecurityStatus(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // initFields sets features_ to Collections.emptyList(), which cannot be added to, so the
      // first feature entry has to swap in a new list.
      initFields();
      // Local bit 0x2 records that features_ has already been replaced by a fresh ArrayList during
      // this parse.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Case labels are tried before default whatever its position, so only tags other than
            // 8, 18, 24, 32 and 40 reach parseUnknownField.
            default: {
              if (!parseUnknownField(input,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 as a varint; a number with no SecurityState constant, such as 7, is
            // consumed but leaves the field absent and at UNKNOWN.
            case 8: {
              int rawValue = input.readEnum();
              SecurityState value = SecurityState.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                securityState_ = value;
              }
              break;
            }
            // Tag 18 is field 2, length-delimited (2 << 3 | 2); each occurrence adds one element,
            // so three entries give a list of three in input order.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                features_ = new ArrayList<FeatureStatus>();
                mutable_bitField0_ |= 0x00000002;
              }
              // readMessage reads the element's length prefix and parses that many bytes with
              // FeatureStatus.parser.
              features_.add(input.readMessage(FeatureStatus.parser, extensionRegistry));
              break;
            }
            // Tag 24 is field 3; in the message mask, bit 0x2 belongs to communityMembership, not
            // to the features list.
            case 24: {
              bitField0_ |= 0x00000002;
              communityMembership_ = input.readBool();
              break;
            }
            // Tag 32 is field 4 as a varint.
            case 32: {
              bitField0_ |= 0x00000004;
              definitionsVersion_ = input.readInt32();
              break;
            }
            // Tag 40 is field 5 as a varint (5 << 3 | 0).
            case 40: {
              bitField0_ |= 0x00000008;
              availableDefinitionsVersion_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Done in finally so that even the partial message attached to an exception holds a
        // read-only list; if no feature was read, the empty list from initFields is kept as is.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          features_ = Collections.unmodifiableList(features_);
        }
        makeExtensionsImmutable();
      }
    }
    
    /**
     * Shared parser used by parseFrom and Builder.mergeFrom.
     */
    public static Parser<SecurityStatus> parser =
        new AbstractParser<SecurityStatus>() {
      public SecurityStatus parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SecurityStatus(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<SecurityStatus> getParserForType() {
      return parser;
    }
    
    /**
     * Here the wire numbers equal the ordinals, 0 to 4, and UNKNOWN (0) is the default.
     */
    public enum SecurityState
        implements Internal.EnumLite {
      UNKNOWN(0, 0),
      SECURED(1, 1),
      ATTENTION(2, 2),
      UNSECURED(3, 3),
      OFF(4, 4),
      ;
      
      /**
       * Constants that repeat each state's wire number.
       */
      public static final int UNKNOWN_VALUE = 0;
      public static final int SECURED_VALUE = 1;
      public static final int ATTENTION_VALUE = 2;
      public static final int UNSECURED_VALUE = 3;
      public static final int OFF_VALUE = 4;
      
      
      public final int getNumber() { return value; }
      
      /**
       * Lookup by wire number; anything outside 0 to 4 yields null, which the parser treats as
       * absent.
       */
      public static SecurityState valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return SECURED;
          case 2: return ATTENTION;
          case 3: return UNSECURED;
          case 4: return OFF;
          default: return null;
        }
      }
      
      /**
       * The same number lookup exposed as the library's EnumLiteMap.
       */
      public static Internal.EnumLiteMap<SecurityState>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static Internal.EnumLiteMap<SecurityState>
          internalValueMap =
            new Internal.EnumLiteMap<SecurityState>() {
              public SecurityState findValueByNumber(int number) {
                return SecurityState.valueOf(number);
              }
            };
      
      private final int value;
      
      private SecurityState(int index, int value) {
        this.value = value;
      }
      
    }
    
    private int bitField0_;
    private SecurityState securityState_;
    public boolean hasSecurityState() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public SecurityState getSecurityState() {
      return securityState_;
    }
    
    /**
     * Never null: it holds the empty list from initFields, the read-only list made while parsing,
     * or the list the builder hands over in buildUnchecked.
     */
    private List<FeatureStatus> features_;
    
    private boolean communityMembership_;
    public boolean hasCommunityMembership() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public boolean getCommunityMembership() {
      return communityMembership_;
    }
    
    private int definitionsVersion_;
    public boolean hasDefinitionsVersion() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getDefinitionsVersion() {
      return definitionsVersion_;
    }
    
    private int availableDefinitionsVersion_;
    public boolean hasAvailableDefinitionsVersion() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getAvailableDefinitionsVersion() {
      return availableDefinitionsVersion_;
    }
    
    /**
     * Defaults only; no presence bits are set, and the features list starts empty.
     */
    private void initFields() {
      securityState_ = SecurityState.UNKNOWN;
      features_ = Collections.emptyList();
      communityMembership_ = false;
      definitionsVersion_ = 0;
      availableDefinitionsVersion_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No field is required, so the first call caches 1 and returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes in field-number order, placing the repeated field 2 between fields 1 and 3.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Fills the size cache before writing; the result itself is not used.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, securityState_.getNumber());
      }
      // Each element is written as a separate field-2 entry with its own length prefix; an empty
      // list writes nothing.
      for (int i = 0; i < features_.size(); i++) {
        output.writeMessage(2, features_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(3, communityMembership_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(4, definitionsVersion_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(5, availableDefinitionsVersion_);
      }
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // Adds tag plus value size for each present singular field, and tag plus length prefix plus
      // body for each feature.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, securityState_.getNumber());
      }
      // Two features of 4 bytes each add 2 × (1 tag + 1 length + 4) = 12 bytes.
      for (int i = 0; i < features_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, features_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBoolSize(3, communityMembership_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(4, definitionsVersion_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(5, availableDefinitionsVersion_);
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Reads the whole stream as one message through the shared parser.
     */
    public static SecurityStatus parseFrom(InputStream input)
        throws IOException {
      return parser.parseFrom(input);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder from the prototype's present fields and its feature list.
     */
    public static Builder newBuilder(SecurityStatus prototype) {
      return newBuilder().mergeSecurityStatus(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builder mask differs from the message's: 0x1 state, 0x2 means features_ is this builder's
     * own mutable ArrayList, 0x4 communityMembership, 0x8 definitionsVersion, 0x10
     * availableDefinitionsVersion.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder
      implements SecurityStatusOrBuilder {
      // Construct using StatusProto.SecurityStatus.newBuilder()
      private Builder() {
        MaybeForceBuilderInitialization();
      }
      
      private void MaybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      @Override
      public Builder clear() {
        // Resets every field; clearing 0x2 together with the shared empty list means the next
        // addFeatures makes a fresh ArrayList.
        super.clear();
        securityState_ = SecurityState.UNKNOWN;
        bitField0_ = (bitField0_ & ~0x00000001);
        features_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        communityMembership_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        definitionsVersion_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        availableDefinitionsVersion_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      
      @Override
      public Builder clone() {
        // buildUnchecked also freezes this builder's list and clears its ownership bit, so a later
        // addFeatures here copies the list first.
        return create().mergeSecurityStatus(buildUnchecked());
      }
      
      @Override
      public SecurityStatus getDefaultInstanceForType() {
        return SecurityStatus.getDefaultInstance();
      }
      
      @Override
      public SecurityStatus build() {
        SecurityStatus result = buildUnchecked();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      @Override
      public MessageLite buildPartial() {
        return buildUnchecked();
      }
      
      public SecurityStatus buildUnchecked() {
        SecurityStatus result = new SecurityStatus(this);
        // Maps builder bits to message bits: for example builder mask 0x15 (state, community,
        // available) becomes 0x1 | 0x2 | 0x8 = 0xB.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.securityState_ = securityState_;
        // An owned list is wrapped read-only and the ownership bit dropped, so the built message
        // and this builder share an unmodifiable list and the builder copies it before its next
        // change.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          features_ = Collections.unmodifiableList(features_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.features_ = features_;
        // Builder bit 0x4 (communityMembership) becomes message bit 0x2.
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.communityMembership_ = communityMembership_;
        // Builder bit 0x8 becomes message bit 0x4.
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.definitionsVersion_ = definitionsVersion_;
        // Builder bit 0x10 becomes message bit 0x8.
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.availableDefinitionsVersion_ = availableDefinitionsVersion_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      @Override
      public Builder mergeFrom(GeneratedMessageLite message) {
        return mergeSecurityStatus((SecurityStatus) message);
      }
      
      public Builder mergeSecurityStatus(SecurityStatus other) {
        // The default instance has no bits and no features, so merging it is skipped.
        if (other == SecurityStatus.getDefaultInstance()) return this;
        if (other.hasSecurityState()) {
          setSecurityState(other.getSecurityState());
        }
        // Feature lists are concatenated rather than replaced: 2 features here and 3 in other give
        // 5, with the other's elements after this builder's.
        if (!other.features_.isEmpty()) {
          if (features_.isEmpty()) {
            // Adopts the other list by reference and marks it as not owned, so any later change
            // copies it first.
            features_ = other.features_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            // Makes sure features_ is an owned ArrayList before appending.
            initFeaturesList();
            features_.addAll(other.features_);
          }
        }
        if (other.hasCommunityMembership()) {
          setCommunityMembership(other.getCommunityMembership());
        }
        if (other.hasDefinitionsVersion()) {
          setDefinitionsVersion(other.getDefinitionsVersion());
        }
        if (other.hasAvailableDefinitionsVersion()) {
          setAvailableDefinitionsVersion(other.getAvailableDefinitionsVersion());
        }
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Remains null if parsing fails without attaching an unfinished message, in which case
        // nothing is merged.
        SecurityStatus parsedMessage = null;
        try {
          parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The partial message, including any features read so far, is merged in the finally
          // block before the exception is rethrown.
          parsedMessage = (SecurityStatus) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeSecurityStatus(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private SecurityState securityState_ = SecurityState.UNKNOWN;
      /**
       * Rejecting null keeps writeTo from calling getNumber on null.
       */
      public Builder setSecurityState(SecurityState value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        securityState_ = value;
        
        return this;
      }
      
      /**
       * Starts as the shared immutable empty list, with ownership bit 0x2 clear.
       */
      private List<FeatureStatus> features_ = Collections.emptyList();
      // Copies a shared or immutable list into a private mutable one before the first change.
      private void initFeaturesList() {
        // With bit 0x2 already set, the list is already owned, so it is copied at most once until
        // buildUnchecked or a merge clears the bit again.
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          features_ = new ArrayList<FeatureStatus>(features_);
          bitField0_ |= 0x00000002;
         }
      }
      /**
       * Null elements are rejected; elements are kept in the order they are added.
       */
      public Builder addFeatures(FeatureStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        initFeaturesList();
        features_.add(value);
        
        return this;
      }
      
      private boolean communityMembership_ ;
      /**
       * Sets builder bit 0x4, which buildUnchecked turns into message bit 0x2.
       */
      public Builder setCommunityMembership(boolean value) {
        bitField0_ |= 0x00000004;
        communityMembership_ = value;
        
        return this;
      }
      
      private int definitionsVersion_ ;
      /**
       * Sets builder bit 0x8, which becomes message bit 0x4.
       */
      public Builder setDefinitionsVersion(int value) {
        bitField0_ |= 0x00000008;
        definitionsVersion_ = value;
        
        return this;
      }
      
      private int availableDefinitionsVersion_ ;
      /**
       * Sets builder bit 0x10, which becomes message bit 0x8.
       */
      public Builder setAvailableDefinitionsVersion(int value) {
        bitField0_ |= 0x00000010;
        availableDefinitionsVersion_ = value;
        
        return this;
      }
    }
    
    static {
      // The default instance has no presence bits and an empty feature list, so it serializes to
      // zero bytes.
      defaultInstance = new SecurityStatus(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Marker interface with no methods of its own, implemented by SecurityStatus and its Builder.
   */
  public interface SecurityStatusOrBuilder extends MessageLiteOrBuilder {}
}
