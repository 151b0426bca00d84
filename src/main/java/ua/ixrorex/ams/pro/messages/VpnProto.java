/*
 * Protocol Buffers lite message types, each a static nested class, that parse from and write to
 * the protobuf binary wire format. Most types pair an immutable message with a Builder: the
 * message's parsing constructor reads tagged fields until tag 0, records each field it reads as a
 * bit in bitField0_, and attaches what it has read to any InvalidProtocolBufferException it
 * throws. writeTo and a memoized getSerializedSize emit only fields whose bit is set. A Builder
 * keeps its own fields and bits; building copies them into a new message by reference, and merging
 * copies set scalars while merging nested messages into any non-default value the builder already
 * holds. AuthorizationResponse, ProfileCredentials and VpnLocationRequest instead extend
 * BackendMessage and supply readField, writeFields and mergeFields, using null or zero to mean
 * absent.
 */
package ua.ixrorex.ams.pro.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import ua.ixrorex.ams.pro.messages.VpnParamsProto.AuthMethod;
import ua.ixrorex.ams.pro.messages.VpnParamsProto.CertificateFormatMessage;
import ua.ixrorex.ams.pro.messages.VpnParamsProto.EmptyMessage;
import ua.ixrorex.ams.pro.messages.VpnParamsProto.FqdnLocation;

/**
 * Holds the message types and marker interfaces as static nested members. The outer class has no
 * fields or methods of its own, so each nested type can be used on its own through its static
 * factories, its PARSER or its parseFrom.
 */
public final class VpnProto {
  /**
   * The OrBuilder interfaces in this class declare no methods beyond MessageLiteOrBuilder. In the
   * shown code they serve only as types that messages and builders implement. Several are
   * implemented by a class with a different name, for example CertificateCredentials implements
   * LicenseInfoOrBuilder, so go by the implementing class, not by the interface name.
   */
  public interface AuthorizationResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  public interface SessionOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  public interface CategoryOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  public interface AccessOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  public interface LicenseInfoOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * Message with one optional nested field: field 1, a ProtoMessages2.WalletInfo, tracked by bit
   * 0x01 of bitField0_. The parsing constructor, getSerializedSize and writeTo all test that same
   * bit. The Builder merges a repeated or incoming field 1 into any value it already holds instead
   * of replacing it.
   */
  public static final class CertificateCredentials extends
      com.google.protobuf.GeneratedMessageLite
      implements LicenseInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use CertificateCredentials.newBuilder() to construct.
    private CertificateCredentials(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    /**
     * Used only to create the default instance. The empty body leaves licenseKey_ null and
     * bitField0_ zero until the static block below calls initFields, so getLicenseKey on the
     * default instance returns WalletInfo's default instance rather than null.
     */
    private CertificateCredentials(boolean noInit) {}

    /**
     * Shared empty message with no presence bit set. Builder.mergeLicenseInfo compares against it
     * by identity and returns early, so merging the default instance never changes a builder. A
     * different but equally empty instance still goes through the normal merge path.
     */
    private static final CertificateCredentials defaultInstance = new CertificateCredentials(true);

    static {
      defaultInstance.initFields();
    }

    public static CertificateCredentials getDefaultInstance() {
      return defaultInstance;
    }

    public CertificateCredentials getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Reads fields from the stream until readTag returns 0 or parseUnknownField returns false.
     * Tags other than 0 and 10 go to parseUnknownField. Field 1 is the only field with its own
     * case. Any failure leaves the constructed object partly filled and hands it to the caller
     * through the exception.
     */
    private CertificateCredentials(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // initFields runs before the first read so that a field never seen on the wire holds
      // WalletInfo's default instance, not null. The merge step at case 10 also relies on
      // licenseKey_ being a usable object once the presence bit is set.
      initFields();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and the wire type as (field << 3) | type. 0 is not a
          // valid tag, so readTag uses it to signal the end of input, and the loop stops there.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is (1 << 3) | 2: field 1 with wire type 2, a length-delimited nested message.
            // The switch places this case after default, but Java still matches it by value, so
            // case order has no effect.
            case 10: {
              ProtoMessages2.WalletInfo.Builder subBuilder = null;
              // Protobuf merges a singular message field that appears twice on the wire. When bit
              // 0x01 is already set, the earlier value is turned into a builder, the new value is
              // merged over it, and the merged result replaces licenseKey_. The first occurrence
              // is simply stored.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = licenseKey_.copyToBuilder();
              }
              licenseKey_ = input.readMessage(ProtoMessages2.WalletInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeWalletInfo(licenseKey_);
                licenseKey_ = subBuilder.buildUnchecked();
              }
              bitField0_ |= 0x00000001;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // setUnfinishedMessage attaches this partly built message to the exception.
        // Builder.mergeFrom recovers it with getUnfinishedMessage, so the fields read before the
        // failure still reach the builder.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // A plain IOException from the stream is rewrapped as an InvalidProtocolBufferException
        // carrying the same message and the partial result. Callers therefore see one exception
        // type for both malformed data and read errors.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // In a finally block so it also runs when parsing fails. The unfinished message handed out
        // through the exception is then in the same state as a fully parsed one.
        makeExtensionsImmutable();
      }
    }
    /**
     * Each parsePartialFrom call runs the parsing constructor on the given stream.
     * AbstractParser's parseFrom variants wrap this call and reject results whose isInitialized is
     * false; for this type isInitialized always returns true.
     */
    public static com.google.protobuf.Parser<CertificateCredentials> PARSER =
        new com.google.protobuf.AbstractParser<CertificateCredentials>() {
      public CertificateCredentials parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CertificateCredentials(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<CertificateCredentials> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private ProtoMessages2.WalletInfo licenseKey_;

    /**
     * Presence is the bit, not the content. An empty WalletInfo read for field 1 still sets bit
     * 0x01, even though getLicenseKey then returns an empty WalletInfo.
     */
    public boolean hasLicenseKey() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * When field 1 is absent, this returns the WalletInfo default instance put in place by
     * initFields or by the builder's field initializer. It does not return a fresh object.
     */
    public ProtoMessages2.WalletInfo getLicenseKey() {
      return licenseKey_;
    }

    /**
     * Resets the message field to WalletInfo's default instance. It leaves bitField0_ alone, so
     * presence stays whatever the parse or the build recorded.
     */
    private void initFields() {
      licenseKey_ = ProtoMessages2.WalletInfo.getDefaultInstance();
    }
    /**
     * Cache of the isInitialized answer: -1 means not yet computed, 1 means true, 0 means false.
     * No field here is required, so the first call stores 1 and every later call returns true from
     * the cache.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * getSerializedSize runs first so the size cache is filled before any bytes go out. Only
     * fields whose presence bit is set are written, so a message built with no setter calls writes
     * zero bytes.
     */
    public void writeTo(CodedOutputStream output)
        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // writeMessage writes the tag byte 10, then the nested message's size as a varint, then
        // the nested bytes. The length prefix comes from WalletInfo's own getSerializedSize.
        output.writeMessage(1, licenseKey_);
      }
    }

    /**
     * The size is computed once and never reset. This is sound only because the message's fields
     * are not changed after construction; the getters swap a String for an equal ByteString, which
     * does not change the size.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeMessageSize counts the tag, the length varint and the nested bytes. A 5-byte
        // WalletInfo gives 1 + 1 + 5 = 7; a nested message of 200 bytes needs a 2-byte length,
        // giving 1 + 2 + 200 = 203.
        size += CodedOutputStream
          .computeMessageSize(1, licenseKey_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    /**
     * Treats everything up to the end of the stream as one message. A stream holding several
     * messages back to back would be read as one merged message, so such streams need
     * length-delimited parsing instead.
     */
    public static CertificateCredentials parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype into it. Only fields the prototype
     * marks present become set in the builder, and the nested WalletInfo is shared by reference,
     * not deep-copied.
     */
    public static Builder newBuilder(CertificateCredentials prototype) {
      return newBuilder().mergeLicenseInfo(prototype);
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Keeps its own licenseKey_ and bitField0_, separate from any message. buildUnchecked passes
     * the current WalletInfo reference into each new message, so the builder stays usable after a
     * build and later builds do not change earlier results.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder
        implements LicenseInfoOrBuilder {
      // Construct using VpnProto.CertificateCredentials.newBuilder()
      private Builder() {
        initFields();
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Restores the WalletInfo default instance and clears bit 0x01, so the next build reports
       * field 1 absent and writes nothing for it.
       */
      public Builder clear() {
        super.clear();
        licenseKey_ = ProtoMessages2.WalletInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Round-trips through buildUnchecked and a fresh builder. The clone and the original then
       * share the same WalletInfo object, which is safe because messages are not changed after
       * they are built.
       */
      public Builder clone() {
        return create().mergeLicenseInfo(buildUnchecked());
      }

      public CertificateCredentials getDefaultInstanceForType() {
        return CertificateCredentials.getDefaultInstance();
      }

      /**
       * build delegates to buildChecked, buildPartial to buildUnchecked. For this type the
       * isInitialized check always passes, so both return the same kind of result.
       */
      @Override
      public com.google.protobuf.MessageLite build() {
        return buildChecked();
      }

      @Override
      public com.google.protobuf.MessageLite buildPartial() {
        return buildUnchecked();
      }

      public CertificateCredentials buildChecked() {
        CertificateCredentials result = buildUnchecked();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Rebuilds the message's presence bits from the builder's bits one at a time instead of
       * copying the int. For this type both use 0x01 for field 1, so a builder bitField0_ of 1
       * becomes a message bitField0_ of 1.
       */
      public CertificateCredentials buildUnchecked() {
        CertificateCredentials result = new CertificateCredentials(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.licenseKey_ = licenseKey_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Casts its argument to CertificateCredentials. Passing a message of another type throws
       * ClassCastException before anything is merged.
       */
      @Override
      public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
        return mergeLicenseInfo((CertificateCredentials) other);
      }

      /**
       * Returns at once for the default instance, compared by identity. Otherwise a present field
       * 1 in other goes through mergeLicenseKey, so it merges into a value already held here
       * rather than overwriting it.
       */
      public Builder mergeLicenseInfo(CertificateCredentials other) {
        if (other == CertificateCredentials.getDefaultInstance()) return this;
        if (other.hasLicenseKey()) {
          mergeLicenseKey(other.getLicenseKey());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * The finally block runs before the exception leaves the method. Whatever was parsed,
       * complete or partial, is merged first, and then the caught InvalidProtocolBufferException
       * still reaches the caller. A failed read can therefore leave the builder changed.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        CertificateCredentials parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (CertificateCredentials) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeLicenseInfo(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;
      private ProtoMessages2.WalletInfo licenseKey_ = ProtoMessages2.WalletInfo.getDefaultInstance();

      /**
       * Replaces any earlier value outright, unlike mergeLicenseKey. Null is rejected with
       * NullPointerException before bit 0x01 is set, so a failed call leaves the builder
       * unchanged.
       */
      public Builder setLicenseKey(ProtoMessages2.WalletInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        licenseKey_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * Merges only when field 1 is already set and the held value is not the WalletInfo default
       * instance. Otherwise value is stored as given. Example: holding a key with one field set
       * and merging a key with another field set yields a key carrying both fields.
       */
      public Builder mergeLicenseKey(ProtoMessages2.WalletInfo value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            licenseKey_ != ProtoMessages2.WalletInfo.getDefaultInstance()) {
          licenseKey_ =
            ProtoMessages2.WalletInfo.newBuilderFrom(licenseKey_).mergeWalletInfo(value).buildUnchecked();
        } else {
          licenseKey_ = value;
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      private void initFields() {
      }
    }
  }

  /**
   * Message with a repeated nested field 1 (AuthProtos.RemoteFqdn elements) and an optional int32
   * field 2, ttl. A repeated field has no presence bit, so the message's bit 0x01 belongs to ttl.
   * The Builder uses bit 0x01 to mean that it owns a mutable copy of the list, and bit 0x02 for
   * ttl.
   */
  public static final class OptimalLocations extends
      com.google.protobuf.GeneratedMessageLite
      implements OptimalLocationsOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use OptimalLocations.newBuilder() to construct.
    private OptimalLocations(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private OptimalLocations(boolean noInit) {}

    private static final OptimalLocations defaultInstance = new OptimalLocations(true);

    static {
      defaultInstance.initFields();
    }

    public static OptimalLocations getDefaultInstance() {
      return defaultInstance;
    }

    public OptimalLocations getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Parsing constructor. Field 1 can appear any number of times and appends one element each
     * time, while field 2 overwrites. The list is frozen as unmodifiable on every exit path,
     * including failure.
     */
    private OptimalLocations(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Local flag, used only during this constructor, that records whether the shared empty list
      // from initFields has been replaced by a private ArrayList.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1, length-delimited. Each occurrence appends one RemoteFqdn in wire
            // order, so three field-1 records produce a three-element list.
            case 10: {
              // On the first element, the immutable Collections.emptyList() set by initFields is
              // swapped for a new ArrayList. Adding to the empty list itself would throw
              // UnsupportedOperationException.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                optimalLocations_ = new ArrayList<AuthProtos.RemoteFqdn>();
                mutable_bitField0_ |= 0x00000001;
              }
              optimalLocations_.add(input.readMessage(AuthProtos.RemoteFqdn.PARSER, extensionRegistry));
              break;
            }
            // Tag 16 is (2 << 3) | 0: field 2 as a varint. If it appears more than once, the last
            // value wins.
            case 16: {
              bitField0_ |= 0x00000001;
              ttl_ = input.readInt32();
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
        // Wraps the list only if this parse created it; otherwise the shared empty list stays as
        // it is. Because this runs in finally, a partial message recovered from an exception also
        // exposes an unmodifiable list.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          optimalLocations_ = Collections.unmodifiableList(optimalLocations_);
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<OptimalLocations> PARSER =
        new com.google.protobuf.AbstractParser<OptimalLocations>() {
      public OptimalLocations parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new OptimalLocations(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<OptimalLocations> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    /**
     * Holds either Collections.emptyList() or an unmodifiable view of a list.
     * getOptimalLocationsList returns this reference directly, and callers cannot add to it.
     */
    private List<AuthProtos.RemoteFqdn> optimalLocations_;

    public List<AuthProtos.RemoteFqdn> getOptimalLocationsList() {
      return optimalLocations_;
    }

    private int ttl_;

    /**
     * Tests bit 0x01, which in the message means ttl. In the builder the same bit means something
     * else, and buildUnchecked translates between the two.
     */
    public boolean hasTtl() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns 0 both when ttl is absent and when it was sent as 0. Use hasTtl to tell the two
     * apart.
     */
    public int getTtl() {
      return ttl_;
    }

    private void initFields() {
      optimalLocations_ = Collections.emptyList();
      ttl_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
        throws java.io.IOException {
      getSerializedSize();
      // Each element is written as its own field-1 record in list order, the unpacked form for
      // repeated message fields. An empty list writes nothing.
      for (int i = 0; i < optimalLocations_.size(); i++) {
        output.writeMessage(1, optimalLocations_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(2, ttl_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < optimalLocations_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, optimalLocations_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeInt32Size counts the tag byte plus the varint. A ttl of 300 needs 1 + 2 = 3
        // bytes. A negative ttl is sign-extended to 64 bits and takes 10 varint bytes, so -1 costs
        // 11.
        size += CodedOutputStream
          .computeInt32Size(2, ttl_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    public static OptimalLocations parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Fills a new builder from the prototype. The builder first shares the prototype's list,
     * because mergeOptimalLocations takes another message's list by reference when its own list is
     * empty.
     */
    public static Builder newBuilder(OptimalLocations prototype) {
      return newBuilder().mergeOptimalLocations(prototype);
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Builder with copy-on-write list handling. Bit 0x01 says the builder owns a private ArrayList
     * it may change, and bit 0x02 says ttl is set. These bits never reach the message unchanged;
     * buildUnchecked translates them.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder
        implements OptimalLocationsOrBuilder {
      // Construct using VpnProto.OptimalLocations.newBuilder()
      private Builder() {
        initFields();
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Puts back the shared empty list and ttl 0, and clears both the list-ownership bit 0x01 and
       * the ttl bit 0x02. The next change to the list then starts a fresh copy.
       */
      public Builder clear() {
        super.clear();
        optimalLocations_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        ttl_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Builds without checks and merges the result into a new builder. The clone starts by
       * sharing that result's list and copies it only when it is next changed.
       */
      public Builder clone() {
        return create().mergeOptimalLocations(buildUnchecked());
      }

      public OptimalLocations getDefaultInstanceForType() {
        return OptimalLocations.getDefaultInstance();
      }

      @Override
      public com.google.protobuf.MessageLite build() {
        return buildChecked();
      }

      @Override
      public com.google.protobuf.MessageLite buildPartial() {
        return buildUnchecked();
      }

      public OptimalLocations buildChecked() {
        OptimalLocations result = buildUnchecked();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Hands the current list to the new message. If the builder owns a mutable list, that list
       * is first wrapped as unmodifiable and the ownership bit cleared, so a later add through
       * ensureOptimalLocationsIsMutable copies it and cannot reach the built message's list.
       */
      public OptimalLocations buildUnchecked() {
        OptimalLocations result = new OptimalLocations(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Reads bitField0_ itself rather than from_bitField0_; both hold the same value at this
        // point, since the copy was taken just above.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          optimalLocations_ = Collections.unmodifiableList(optimalLocations_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.optimalLocations_ = optimalLocations_;
        // Translates builder bit 0x02 (ttl) into message bit 0x01. Example: builder bits 0x03
        // (owned list, ttl set) produce message bits 0x01.
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.ttl_ = ttl_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
        return mergeOptimalLocations((OptimalLocations) other);
      }

      /**
       * Appends list elements instead of replacing them: merging a message holding [a] into a
       * builder holding [b] gives [b, a]. ttl is overwritten only when other has it set. The
       * default instance, compared by identity, changes nothing.
       */
      public Builder mergeOptimalLocations(OptimalLocations other) {
        if (other == OptimalLocations.getDefaultInstance()) return this;
        if (!other.optimalLocations_.isEmpty()) {
          // When this builder's list is empty, it takes other's list by reference and clears the
          // ownership bit, skipping a copy. The copy happens only if something is added later.
          if (optimalLocations_.isEmpty()) {
            optimalLocations_ = other.optimalLocations_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Otherwise a private copy is made first if needed, so addAll never touches other's
            // list or a list already handed to a built message.
            ensureOptimalLocationsIsMutable();
            optimalLocations_.addAll(other.optimalLocations_);
          }
        }
        if (other.hasTtl()) {
          setTtl(other.getTtl());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        OptimalLocations parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (OptimalLocations) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeOptimalLocations(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private List<AuthProtos.RemoteFqdn> optimalLocations_ = Collections.emptyList();
      /**
       * Copy-on-write guard. The first change after creation, sharing or a build copies the
       * current list into a new ArrayList and sets bit 0x01; later changes reuse that copy until
       * the next build clears the bit.
       */
      private void ensureOptimalLocationsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          optimalLocations_ = new ArrayList<AuthProtos.RemoteFqdn>(optimalLocations_);
          bitField0_ |= 0x00000001;
        }
      }

      private int ttl_ ;

      /**
       * Sets builder bit 0x02, which buildUnchecked turns into message bit 0x01. A value of 0
       * still counts as present and is written.
       */
      public Builder setTtl(int value) {
        bitField0_ |= 0x00000002;
        ttl_ = value;
        return this;
      }

      private void initFields() {
      }
    }

  }

  public interface OptimalLocationsOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

    /**
     * Message with two optional length-delimited fields: vpnName (field 1, bit 1) and sessionId
     * (field 2, bit 2). Its getters return raw ByteString values. Its Builder copies the other
     * message's stored objects when merging, so a parsed ByteString passes through unchanged.
     */
    public static final class ErrorInfo extends GeneratedMessageLite implements SessionOrBuilder {
        private static final ErrorInfo defaultInstance = new ErrorInfo(true);
        public static Parser<ErrorInfo> PARSER = new AbstractParser<ErrorInfo>() {
            public ErrorInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ErrorInfo(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Stored as Object so one field can hold either a String (from initFields or a builder
         * setter) or a ByteString (from parsing or a getter). The getters settle on ByteString.
         */
        private Object sessionId_;
        private Object vpnName_;

        static {
            defaultInstance.initFields();
        }

        private ErrorInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ErrorInfo(boolean noInit) {
        }

        public static ErrorInfo getDefaultInstance() {
            return defaultInstance;
        }

        public ErrorInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parsing constructor. Unlike the switch-based parsers in this class, it wraps each loop
         * step in its own try. The effect is the same: any failure ends parsing with this partial
         * message attached to the exception, and makeExtensionsImmutable runs in the outer
         * finally.
         */
        private ErrorInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Tag 10 is field 1, length-delimited. readBytes keeps the raw bytes
                            // without checking that they are valid UTF-8.
                            this.bitField0_ |= 1;
                            this.vpnName_ = input.readBytes();
                        } else if (tag == 18) {
                            // Tag 18 is (2 << 3) | 2, field 2. A repeated occurrence overwrites
                            // the earlier bytes rather than appending.
                            this.bitField0_ |= 2;
                            this.sessionId_ = input.readBytes();
                        } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                }
            } finally {
                makeExtensionsImmutable();
            }
        }

        public Parser<ErrorInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasVpnName() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * If the field still holds a String, it is encoded as UTF-8 once and the ByteString stored
         * back, so later calls and writeTo skip the encoding. When the field is absent, the result
         * is the encoding of the initFields default.
         */
        public ByteString getVpnName() {
            Object ref = this.vpnName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.vpnName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasSessionId() {
            return (this.bitField0_ & 2) == 2;
        }

        public ByteString getSessionId() {
            Object ref = this.sessionId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.sessionId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private void initFields() {
            this.vpnName_ = "";
            this.sessionId_ = "";
        }

        /**
         * Same cached check as elsewhere, written as explicit branches: -1 stores 1 and returns
         * true, 1 returns true, and any other value returns false. Only -1 and 1 are ever stored
         * here.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                this.memoizedIsInitialized = 1;
                return true;
            } else if (isInitialized == 1) {
                return true;
            } else {
                return false;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getVpnName());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getSessionId());
            }
        }

        /**
         * computeBytesSize counts the tag, the length varint and the bytes. Example: vpnName "ab"
         * and a 3-byte sessionId give (1 + 1 + 2) + (1 + 1 + 3) = 9.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeBytesSize(1, getVpnName());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(2, getSessionId());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ErrorInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.createBuilder();
        }

        public Builder newBuilderInstance() {
            return newBuilder();
        }

        /**
         * Creates a builder and merges the prototype through mergeVpnConfig. toBuilderInstance,
         * toBuilder and newBuilderForType all lead here or to newBuilder.
         */
        public static Builder newBuilderFrom(ErrorInfo prototype) {
            return newBuilder().mergeVpnConfig(prototype);
        }

        public Builder toBuilderInstance() {
            return newBuilderFrom(this);
        }

        /**
         * Holds its own vpnName, sessionId and bits. Bit 1 is vpnName and bit 2 is sessionId, the
         * same layout as the message, so buildUnchecked maps them one to one.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements SessionOrBuilder {
            private int bitField0;
            private Object sessionId = "";
            private Object vpnName = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder createBuilder() {
                return new Builder();
            }

            /**
             * -2 is ...11110 in two's complement, so &= -2 clears bit 1. -3 is ...11101, so &= -3
             * clears bit 2. Both fields return to the empty String default.
             */
            public Builder clear() {
                super.clear();
                this.vpnName = "";
                this.bitField0 &= -2;
                this.sessionId = "";
                this.bitField0 &= -3;
                return this;
            }

            /**
             * Round-trips through buildUnchecked, so the clone shares the stored String or
             * ByteString objects, which are themselves immutable.
             */
            public Builder clone() {
                return createBuilder().mergeVpnConfig(buildUnchecked());
            }

            public ErrorInfo getDefaultInstanceForType() {
                return ErrorInfo.getDefaultInstance();
            }

            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return mergeVpnConfig((ErrorInfo) message);
            }

            public ErrorInfo build() {
                ErrorInfo result = buildUnchecked();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public MessageLite buildPartial() {
                return buildUnchecked();
            }

            /**
             * Copies bits 1 and 2 and the raw field objects into a new message; 0 | 1 is simply 1.
             * A String set through setVpnName stays a String in the message until one of its
             * getters converts it.
             */
            public ErrorInfo buildUnchecked() {
                ErrorInfo result = new ErrorInfo(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.vpnName_ = this.vpnName;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.sessionId_ = this.sessionId;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies the other message's stored object for each present field, keeping a
             * ByteString as a ByteString. Fields absent in other leave this builder's values
             * untouched, and the default instance returns early by identity.
             */
            public Builder mergeVpnConfig(ErrorInfo other) {
                if (other == ErrorInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasVpnName()) {
                    this.bitField0 |= 1;
                    this.vpnName = other.vpnName_;
                }
                if (other.hasSessionId()) {
                    this.bitField0 |= 2;
                    this.sessionId = other.sessionId_;
                }
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ErrorInfo parsedMessage = null;
                try {
                    parsedMessage = ErrorInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ErrorInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // whatever was parsed before a failure is still merged in
                    if (parsedMessage != null) {
                        mergeVpnConfig(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * A non-null value sets bit 1 and is stored as a String. A null value falls through to
             * the NullPointerException without changing the builder.
             */
            public Builder setVpnName(String value) {
                if (value != null) {
                    this.bitField0 |= 1;
                    this.vpnName = value;
                    return this;
                }
                throw new NullPointerException();
            }

            private void maybeForceBuilderInitialization() {
            }

            public final boolean isInitialized() {
                return true;
            }
        }

        /**
         * Bridges the MessageLite interface to this class's named factories: newBuilderForType
         * goes to newBuilderInstance, and toBuilder below goes to toBuilderInstance.
         */
        public MessageLite.Builder newBuilderForType() {
            return newBuilderInstance();
        }

        public MessageLite.Builder toBuilder() {
            return toBuilderInstance();
        }
    }

    /**
     * Message with one optional nested ServerProto.ServerInfo (field 1, bit 1). Reading a repeated
     * field 1, and setting it through the builder, both merge into an existing value.
     */
    public static final class LocationList extends GeneratedMessageLite implements LocationListOrBuilder {
        private static final LocationList defaultInstance = new LocationList(true);
        public static Parser<LocationList> PARSER = new AbstractParser<LocationList>() {
            public LocationList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new LocationList(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        /**
         * Holds ServerInfo's default instance when field 1 is absent, put in place by initFields,
         * so getLocationList returns a usable object.
         */
        private ServerProto.ServerInfo locationList_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        private LocationList(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private LocationList(boolean noInit) {
        }

        public static LocationList getDefaultInstance() {
            return defaultInstance;
        }

        public LocationList getDefaultInstanceForType() {
            return defaultInstance;
        }

        private LocationList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            ServerProto.ServerInfo.Builder subBuilder = null;
                            // When field 1 repeats on the wire, the earlier ServerInfo is copied
                            // into a builder with toBuilderCopy, the new one is merged over it
                            // with mergeServerInfo, and the result replaces the field. The first
                            // occurrence is stored as read.
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.locationList_.toBuilderCopy();
                            }
                            this.locationList_ = input.readMessage(ServerProto.ServerInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeServerInfo(this.locationList_);
                                this.locationList_ = subBuilder.buildUnchecked();
                            }
                            this.bitField0_ |= 1;
                        } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                }
            } finally {
                makeExtensionsImmutable();
            }
        }

        public Parser<LocationList> getParserForType() {
            return PARSER;
        }

        public boolean hasLocationList() {
            return (this.bitField0_ & 1) == 1;
        }

        public ServerProto.ServerInfo getLocationList() {
            return this.locationList_;
        }

        private void initFields() {
            this.locationList_ = ServerProto.ServerInfo.getDefaultInstance();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                this.memoizedIsInitialized = 1;
                return true;
            } else if (isInitialized == 1) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Fills the size cache first, then writes field 1 only if bit 1 is set. A message with no
         * field set writes zero bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.locationList_);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Starts from zero and adds field 1's tag, length varint and nested size if present.
            // Example: a 10-byte ServerInfo gives 1 + 1 + 10 = 12.
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, this.locationList_);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static LocationList parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.createBuilder();
        }

        public Builder newBuilderInstance() {
            return newBuilder();
        }

        public Builder toBuilderInstance() {
            return newBuilderFrom(this);
        }

        public static Builder newBuilderFrom(LocationList prototype) {
            return newBuilder().mergeLocations(prototype);
        }

        /**
         * Keeps its own ServerInfo value and one presence bit, bit 1. buildUnchecked passes the
         * same reference to each message it builds.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements LocationListOrBuilder {
            private int bitField0;
            private ServerProto.ServerInfo locationList = ServerProto.ServerInfo.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder createBuilder() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.locationList = ServerProto.ServerInfo.getDefaultInstance();
                // -2 in two's complement is ...11110, so this clears only bit 1 and leaves any
                // other bits as they were.
                this.bitField0 &= -2;
                return this;
            }

            public Builder clone() {
                return createBuilder().mergeLocations(buildUnchecked());
            }

            public LocationList getDefaultInstanceForType() {
                return LocationList.getDefaultInstance();
            }

            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return mergeLocations((LocationList) message);
            }

            public LocationList build() {
                LocationList result = buildUnchecked();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public MessageLite buildPartial() {
                return buildUnchecked();
            }

            public LocationList buildUnchecked() {
                LocationList result = new LocationList(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.locationList_ = this.locationList;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Returns at once for the default instance. Otherwise a present field goes through
             * setLocationList, so a builder that already holds a non-default ServerInfo gets the
             * two merged instead of overwritten.
             */
            public Builder mergeLocations(LocationList other) {
                if (other == LocationList.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLocationList()) {
                    setLocationList(other.getLocationList());
                }
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                LocationList parsedMessage = null;
                try {
                    parsedMessage = LocationList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LocationList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // whatever was parsed before a failure is still merged in
                    if (parsedMessage != null) {
                        mergeLocations(parsedMessage);
                    }
                }
                return this;
            }

            // merges into an already set value instead of replacing it
            public Builder setLocationList(ServerProto.ServerInfo value) {
                // The identity test against ServerInfo's default instance lets a held value that
                // is the default be replaced outright; only a set, non-default value is merged
                // with the incoming one.
                if ((this.bitField0 & 1) == 1 && this.locationList != ServerProto.ServerInfo.getDefaultInstance()) {
                    this.locationList = ServerProto.ServerInfo.newBuilderFrom(this.locationList).mergeServerInfo(value).buildUnchecked();
                } else {
                    this.locationList = value;
                }
                this.bitField0 |= 1;
                return this;
            }

            private void maybeForceBuilderInitialization() {
            }

            public final boolean isInitialized() {
                return true;
            }
        }

        public MessageLite.Builder newBuilderForType() {
            return newBuilderInstance();
        }

        public MessageLite.Builder toBuilder() {
            return toBuilderInstance();
        }
    }

    public interface LocationListOrBuilder extends MessageLiteOrBuilder {
    }

  public interface AuthenticationMethodOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

  public interface CertificateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

  public interface CredentialsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

  public interface ConnectionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

  public interface ClientConfigOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * Message with six optional fields: clientIdentity (1), licenseKey (2), languageTag (3),
   * productFamily (4), featureKey (5) and containerMode (6). Presence bits do not follow field
   * numbers: 1 uses 0x01, 2 uses 0x20, 3 uses 0x02, 4 uses 0x10, 5 uses 0x04 and 6 uses 0x08. Keep
   * this table in mind when editing any bit test.
   */
  public static final class ClientConfig extends
      com.google.protobuf.GeneratedMessageLite
      implements ClientConfigOrBuilder {
    // Use ClientConfig.newBuilder() to construct.
    private ClientConfig(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private ClientConfig(boolean noInit) {}

    /**
     * Declared without a value and assigned in the static block at the end of the class. Java runs
     * static initializers in textual order, so PARSER is created before the default instance.
     */
    private static final ClientConfig defaultInstance;
    public static ClientConfig getDefaultInstance() {
      return defaultInstance;
    }

    public ClientConfig getDefaultInstanceForType() {
      return defaultInstance;
    }

    private ClientConfig(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets the declared defaults, such as languageTag "en-US" and containerMode FREE, before
      // reading. Fields never seen on the wire keep these values while their bits stay clear.
      initFields();
      try {
        boolean done = false;
        while (!done) {
          // Tag 0 marks the end of the input.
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
            // Tag 10 is field 1, clientIdentity, bit 0x01.
            case 10: {
              AuthProtos.ClientInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // A repeated field 1 is merged into the earlier ClientInfo: the earlier value
                // becomes a builder through toBuilder, the new one is merged in, and
                // buildUnchecked produces the stored result.
                subBuilder = clientIdentity_.toBuilder();
              }
              clientIdentity_ = input.readMessage(AuthProtos.ClientInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(clientIdentity_);
                clientIdentity_ = subBuilder.buildUnchecked();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2, licenseKey. It is tracked by bit 0x20, not 0x02, in line with the
            // bit table above.
            case 18: {
              ProtoMessages2.WalletInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = licenseKey_.copyToBuilder();
              }
              licenseKey_ = input.readMessage(ProtoMessages2.WalletInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeWalletInfo(licenseKey_);
                licenseKey_ = subBuilder.buildUnchecked();
              }
              bitField0_ |= 0x00000020;
              break;
            }
            // Tag 26 is field 3, languageTag, bit 0x02. It is kept as raw bytes and converted only
            // when a getter or writeTo needs it.
            case 26: {
              bitField0_ |= 0x00000002;
              languageTag_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000010;
              productFamily_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000004;
              featureKey_ = input.readBytes();
              break;
            }
            // Tag 48 is (6 << 3) | 0, field 6 as a varint. A number with no LicenseType constant
            // makes valueOf return null; the field and bit 0x08 then keep their earlier state, and
            // the number is dropped rather than kept as an unknown field.
            case 48: {
              ProtoMessages2.LicenseType value = ProtoMessages2.LicenseType.valueOf(input.readEnum());
              if (value != null) {
                bitField0_ |= 0x00000008;
                containerMode_ = value;
              }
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
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<ClientConfig> PARSER =
        new com.google.protobuf.AbstractParser<ClientConfig>() {
      public ClientConfig parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ClientConfig(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ClientConfig> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private AuthProtos.ClientInfo clientIdentity_;
    public boolean hasClientIdentity() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public AuthProtos.ClientInfo getClientIdentity() {
      return clientIdentity_;
    }

    /**
     * Defaults to "en-US" without setting bit 0x02. getLanguageTag therefore returns the bytes of
     * "en-US" while hasLanguageTag is false, and writeTo leaves field 3 out.
     */
    private Object languageTag_;
    public boolean hasLanguageTag() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * The field holds either a String (from initFields or a setter) or a com.google.protobuf.ByteString.
     * The converted value is stored back, so later calls skip the conversion.
     */
    public com.google.protobuf.ByteString getLanguageTag() {
      Object ref = languageTag_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        languageTag_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private Object featureKey_;
    public boolean hasFeatureKey() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.google.protobuf.ByteString getFeatureKey() {
      Object ref = featureKey_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        featureKey_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private ProtoMessages2.LicenseType containerMode_;
    public boolean hasContainerMode() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Returns FREE when field 6 is absent or carried only numbers that LicenseType does not know.
     * hasContainerMode tells the cases apart.
     */
    public ProtoMessages2.LicenseType getContainerMode() {
      return containerMode_;
    }

    private Object productFamily_;
    public boolean hasProductFamily() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.google.protobuf.ByteString getProductFamily() {
      Object ref = productFamily_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        productFamily_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private ProtoMessages2.WalletInfo licenseKey_;
    /**
     * Field 2 uses bit 0x20. Both accessors are marked deprecated, but mergeFromMessage and the
     * parser still handle the field in full.
     */
    @Deprecated public boolean hasLicenseKey() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    @Deprecated public ProtoMessages2.WalletInfo getLicenseKey() {
      return licenseKey_;
    }

    /**
     * Sets the same defaults as the builder's field initializers, so an absent field reads the
     * same whether the message was parsed or built.
     */
    private void initFields() {
      clientIdentity_ = AuthProtos.ClientInfo.getDefaultInstance();
      languageTag_ = "en-US";
      featureKey_ = "";
      containerMode_ = ProtoMessages2.LicenseType.FREE;
      productFamily_ = "";
      licenseKey_ = ProtoMessages2.WalletInfo.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Fields are written in field-number order 1 through 6, each guarded by its own bit. Because
     * of the mixed bit table, the bit tests appear in a different order from the bit values.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, clientIdentity_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(2, licenseKey_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(3, getLanguageTag());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(4, getProductFamily());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(5, getFeatureKey());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Written with writeInt32 rather than writeEnum. In protobuf-java both write the number as
        // the same int32 varint, and the parser reads it back with readEnum.
        output.writeInt32(6, containerMode_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Sums the present fields. Example: a 4-byte clientIdentity and languageTag "de" give (1 + 1
      // + 4) + (1 + 1 + 2) = 10. Adding containerMode with number 0 adds 1 + 1 = 2, for 12.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, clientIdentity_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, licenseKey_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getLanguageTag());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getProductFamily());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getFeatureKey());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, containerMode_.getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static ClientConfig parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    /**
     * Factories for ClientConfigBuilder. newBuilder(prototype) merges the prototype, so only its
     * present fields are marked set in the new builder.
     */
    public static ClientConfigBuilder newBuilder() { return ClientConfigBuilder.create(); }
    public ClientConfigBuilder newBuilderForType() { return newBuilder(); }
    public static ClientConfigBuilder newBuilder(ClientConfig prototype) {
      return newBuilder().mergeFromMessage(prototype);
    }
    public ClientConfigBuilder toBuilder() { return newBuilder(this); }

    /**
     * Field initializers repeat initFields' defaults, so a new builder holds the same values a
     * parsed empty message would, with no bit set. Presence bits follow the same table as the
     * message.
     */
    public static final class ClientConfigBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder
        implements ClientConfigOrBuilder {

      private int bitField0_;
      private AuthProtos.ClientInfo clientIdentity_ = AuthProtos.ClientInfo.getDefaultInstance();
      private Object languageTag_ = "en-US";
      private Object featureKey_ = "";
      private ProtoMessages2.LicenseType containerMode_ = ProtoMessages2.LicenseType.FREE;
      private Object productFamily_ = "";
      private ProtoMessages2.WalletInfo licenseKey_ = ProtoMessages2.WalletInfo.getDefaultInstance();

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
        return mergeFromMessage((ClientConfig) other);
      }

      private ClientConfigBuilder() {
        initBuilder();
      }

      private static ClientConfigBuilder create() {
        return new ClientConfigBuilder();
      }

      /**
       * Each mask clears one bit: 0xFE clears 0x01, 0xFD clears 0x02, 0xFB 0x04, 0xF7 0x08, 0xEF
       * 0x10, 0xDF 0x20. Together they leave old & 0xC0, and no method of this builder sets 0x40
       * or 0x80, so bitField0_ ends at 0.
       */
      public ClientConfigBuilder clear() {
        super.clear();
        clientIdentity_ = AuthProtos.ClientInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & 0x000000FE);
        languageTag_ = "en-US";
        bitField0_ = (bitField0_ & 0x000000FD);
        featureKey_ = "";
        bitField0_ = (bitField0_ & 0x000000FB);
        containerMode_ = ProtoMessages2.LicenseType.FREE;
        bitField0_ = (bitField0_ & 0x000000F7);
        productFamily_ = "";
        bitField0_ = (bitField0_ & 0x000000EF);
        licenseKey_ = ProtoMessages2.WalletInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & 0x000000DF);
        return this;
      }

      public ClientConfigBuilder clone() {
        return create().mergeFromMessage(buildUnchecked());
      }

      public ClientConfig getDefaultInstanceForType() {
        return ClientConfig.getDefaultInstance();
      }

      public ClientConfig buildChecked() {
        ClientConfig result = buildUnchecked();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Bits map one to one, because builder and message share the bit table. Each field reference
       * is handed over as it is, so a String set through a setter stays a String in the message
       * until a getter converts it.
       */
      public ClientConfig buildUnchecked() {
        ClientConfig result = new ClientConfig(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.clientIdentity_ = clientIdentity_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.languageTag_ = languageTag_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.featureKey_ = featureKey_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.containerMode_ = containerMode_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.productFamily_ = productFamily_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.licenseKey_ = licenseKey_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * The default instance returns early by identity. String-like fields take other's stored
       * object (String or ByteString) together with their bit. The two message fields merge into
       * any non-default value here, and containerMode goes through setContainerMode, which rejects
       * null.
       */
      public ClientConfigBuilder mergeFromMessage(ClientConfig other) {
        if (other == ClientConfig.getDefaultInstance()) return this;
        if (other.hasClientIdentity()) {
          mergeClientIdentity(other.getClientIdentity());
        }
        if (other.hasLanguageTag()) {
          bitField0_ |= 0x00000002;
          languageTag_ = other.languageTag_;
        }
        if (other.hasFeatureKey()) {
          bitField0_ |= 0x00000004;
          featureKey_ = other.featureKey_;
        }
        if (other.hasContainerMode()) {
          setContainerMode(other.getContainerMode());
        }
        if (other.hasProductFamily()) {
          bitField0_ |= 0x00000010;
          productFamily_ = other.productFamily_;
        }
        if (other.hasLicenseKey()) {
          mergeLicenseKey(other.getLicenseKey());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public ClientConfigBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ClientConfig parsedMessage = null;
        try {
          // PARSER runs the parsing constructor directly. The constructor turns every read failure
          // into InvalidProtocolBufferException, so the catch below sees all parse failures.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keeps whatever was read before the failure.
          parsedMessage = (ClientConfig) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFromMessage(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Replaces any earlier clientIdentity outright. Null is rejected before the value or bit
       * 0x01 changes.
       */
      public ClientConfigBuilder setClientIdentity(AuthProtos.ClientInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        clientIdentity_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges only when bit 0x01 is set and the held value is not ClientInfo's default instance:
       * the held value becomes a builder through ClientInfo.newBuilder, value is merged over it,
       * and the result is built unchecked. Otherwise value is stored as given.
       */
      public ClientConfigBuilder mergeClientIdentity(AuthProtos.ClientInfo value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            clientIdentity_ != AuthProtos.ClientInfo.getDefaultInstance()) {
          clientIdentity_ =
            AuthProtos.ClientInfo.newBuilder(clientIdentity_).mergeFrom(value).buildUnchecked();
        } else {
          clientIdentity_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * Stores the String itself. Encoding to bytes waits until a built message's getLanguageTag
       * or writeTo needs it.
       */
      public ClientConfigBuilder setLanguageTag(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        languageTag_ = value;

        return this;
      }

      public ClientConfigBuilder setFeatureKey(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        featureKey_ = value;

        return this;
      }

      /**
       * Null is rejected, so this setter cannot clear the field. clear resets containerMode to
       * FREE and drops bit 0x08.
       */
      public ClientConfigBuilder setContainerMode(ProtoMessages2.LicenseType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        containerMode_ = value;

        return this;
      }

      /**
       * Same merge rule as mergeClientIdentity, under bit 0x20. mergeFromMessage calls it, so
       * incoming licenseKey values merge into a held non-default WalletInfo.
       */
      @Deprecated public ClientConfigBuilder mergeLicenseKey(ProtoMessages2.WalletInfo value) {
        if (((bitField0_ & 0x00000020) == 0x00000020) &&
            licenseKey_ != ProtoMessages2.WalletInfo.getDefaultInstance()) {
          licenseKey_ =
            ProtoMessages2.WalletInfo.newBuilderFrom(licenseKey_).mergeWalletInfo(value).buildUnchecked();
        } else {
          licenseKey_ = value;
        }

        bitField0_ |= 0x00000020;
        return this;
      }

      private void initBuilder() {
      }
    }

    static {
      // Runs last among the static initializers, after PARSER exists. The noInit constructor
      // leaves fields null, and initFields then gives the default instance the declared defaults.
      defaultInstance = new ClientConfig(true);
      defaultInstance.initFields();
    }
  }

  public interface TunnelInfoOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * Message with two optional varint fields: isInTunnel, a bool (field 1, bit 0x01), and
   * gatewayPoolId, an int32 (field 2, bit 0x02). Both default to their zero values when absent.
   */
  public static final class TunnelInfo extends
      com.google.protobuf.GeneratedMessageLite
      implements TunnelInfoOrBuilder {
    // Use TunnelInfo.newBuilder() to construct.
    private TunnelInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private TunnelInfo(boolean noInit) {}

    private static final TunnelInfo defaultInstance;
    public static TunnelInfo getDefaultInstance() {
      return defaultInstance;
    }

    public TunnelInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private TunnelInfo(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      try {
        boolean done = false;
        while (!done) {
          // Tag 0 marks the end of the input.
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
            // Tag 8 is (1 << 3) | 0, field 1 as a varint; readBool treats any non-zero varint as
            // true.
            case 8: {
              bitField0_ |= 0x00000001;
              isInTunnel_ = input.readBool();
              break;
            }
            // Tag 16 is field 2 as a varint. A negative pool id arrives as a 10-byte sign-extended
            // varint and is read back as the same int.
            case 16: {
              bitField0_ |= 0x00000002;
              gatewayPoolId_ = input.readInt32();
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
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<TunnelInfo> PARSER =
        new com.google.protobuf.AbstractParser<TunnelInfo>() {
      public TunnelInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TunnelInfo(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<TunnelInfo> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private boolean isInTunnel_;
    public boolean hasIsInTunnel() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns false both when field 1 is absent and when it was sent as false; hasIsInTunnel tells
     * the two apart.
     */
    public boolean getIsInTunnel() {
      return isInTunnel_;
    }

    private int gatewayPoolId_;
    public boolean hasGatewayPoolId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getGatewayPoolId() {
      return gatewayPoolId_;
    }

    private void initFields() {
      isInTunnel_ = false;
      gatewayPoolId_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(1, isInTunnel_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, gatewayPoolId_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: isInTunnel true and gatewayPoolId 300 give (1 + 1) + (1 + 2) = 5 bytes, since 300
      // needs a 2-byte varint.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, isInTunnel_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, gatewayPoolId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static TunnelInfo parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static TunnelInfoBuilder newBuilder() { return TunnelInfoBuilder.create(); }
    public TunnelInfoBuilder newBuilderForType() { return newBuilder(); }
    public static TunnelInfoBuilder newBuilder(TunnelInfo prototype) {
      return newBuilder().mergeFromMessage(prototype);
    }
    public TunnelInfoBuilder toBuilder() { return newBuilder(this); }

    /**
     * The primitive fields rely on Java's defaults, false and 0, which match the message's
     * initFields, so a new builder needs no initializers.
     */
    public static final class TunnelInfoBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder
        implements TunnelInfoOrBuilder {

      private int bitField0_;
      private boolean isInTunnel_;
      private int gatewayPoolId_;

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
        return mergeFromMessage((TunnelInfo) other);
      }

      private TunnelInfoBuilder() {
        initBuilder();
      }

      private static TunnelInfoBuilder create() {
        return new TunnelInfoBuilder();
      }

      /**
       * 0xFE clears bit 0x01 and 0xFD clears bit 0x02. Together they leave only bits above 0x02,
       * which this builder never sets.
       */
      public TunnelInfoBuilder clear() {
        super.clear();
        isInTunnel_ = false;
        bitField0_ = (bitField0_ & 0x000000FE);
        gatewayPoolId_ = 0;
        bitField0_ = (bitField0_ & 0x000000FD);
        return this;
      }

      public TunnelInfoBuilder clone() {
        return create().mergeFromMessage(buildUnchecked());
      }

      public TunnelInfo getDefaultInstanceForType() {
        return TunnelInfo.getDefaultInstance();
      }

      public TunnelInfo buildChecked() {
        TunnelInfo result = buildUnchecked();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public TunnelInfo buildUnchecked() {
        TunnelInfo result = new TunnelInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.isInTunnel_ = isInTunnel_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.gatewayPoolId_ = gatewayPoolId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Present values overwrite: merging a message with gatewayPoolId 7 sets 7 whatever the
       * builder held. An absent field in other leaves the builder untouched, so a false isInTunnel
       * is applied only when other has bit 0x01 set.
       */
      public TunnelInfoBuilder mergeFromMessage(TunnelInfo other) {
        if (other == TunnelInfo.getDefaultInstance()) return this;
        if (other.hasIsInTunnel()) {
          setIsInTunnel(other.getIsInTunnel());
        }
        if (other.hasGatewayPoolId()) {
          setGatewayPoolId(other.getGatewayPoolId());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public TunnelInfoBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        TunnelInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keeps whatever was read before the failure.
          parsedMessage = (TunnelInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFromMessage(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Setting false still marks field 1 present, so writeTo emits it as two bytes, the tag 8
       * followed by 0.
       */
      public TunnelInfoBuilder setIsInTunnel(boolean value) {
        bitField0_ |= 0x00000001;
        isInTunnel_ = value;

        return this;
      }

      public TunnelInfoBuilder setGatewayPoolId(int value) {
        bitField0_ |= 0x00000002;
        gatewayPoolId_ = value;

        return this;
      }

      private void initBuilder() {
      }
    }

    static {
      defaultInstance = new TunnelInfo(true);
      defaultInstance.initFields();
    }
  }


    public interface VpnNameOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * Message with one optional length-delimited field, vpnName (field 1, bit 0x01). Its Builder
     * names the building steps buildImpl and buildPartialImpl; build and buildPartial delegate to
     * them.
     */
    public static final class VpnName
            extends GeneratedMessageLite
            implements VpnNameOrBuilder {
        private static final long serialVersionUID = 0L;

        public static Parser<VpnName> PARSER;
        private static final VpnName DEFAULT_INSTANCE;

        static {
            // The static block creates PARSER before DEFAULT_INSTANCE. Neither uses the other
            // while being created, so the order only matters for code added to this block later.
            PARSER = new AbstractParser<VpnName>() {
                public VpnName parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new VpnName(input, extensionRegistry);
                }
            };

            DEFAULT_INSTANCE = new VpnName(true);
            DEFAULT_INSTANCE.initFields();
        }

        private VpnName(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private VpnName(boolean noInit) {
        }

        /**
         * Declared ahead of the parsing constructor. It keeps its own bitField and vpnName_, and
         * builds by writing straight into the new message's private fields, which nesting allows.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder
                implements VpnNameOrBuilder {

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public MessageLite build() {
                return buildImpl();
            }

            public MessageLite buildPartial() {
                return buildPartialImpl();
            }

            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeVpnName((VpnName) other);
            }

            /**
             * ~0x00000001 is ...11110, so this clears only bit 1 and puts back the empty String
             * default.
             */
            public VpnName.Builder clear() {
                super.clear();
                vpnName_ = "";
                bitField &= ~0x00000001;
                return this;
            }

            /**
             * Builds without checks and merges the result into a fresh builder. Both end up
             * sharing the same immutable String or ByteString.
             */
            public VpnName.Builder clone() {
                return create().mergeVpnName(buildPartialImpl());
            }

            public VpnName getDefaultInstanceForType() {
                return VpnName.getDefaultInstance();
            }

            public VpnName buildImpl() {
                VpnName result = buildPartialImpl();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the raw vpnName_ object and rebuilds the presence bit, so a builder bit of 1
             * becomes a message bitField0_ of 1 and anything else becomes 0.
             */
            public VpnName buildPartialImpl() {
                VpnName result = new VpnName(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if (((from_bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                result.vpnName_ = vpnName_;
                result.bitField0_ = to_bitField;
                return result;
            }

            /**
             * Returns at once for the default instance by identity. Otherwise a present vpnName is
             * copied as stored, so a ByteString from a parsed message stays a ByteString.
             */
            public VpnName.Builder mergeVpnName(VpnName other) {
                if (other == VpnName.getDefaultInstance()) {
                    return this;
                }
                if (other.hasVpnName()) {
                    bitField |= 0x00000001;
                    vpnName_ = other.vpnName_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public VpnName.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                VpnName parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (VpnName) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeVpnName(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField;

            private Object vpnName_ = "";

            /**
             * Stores the String and sets bit 1. Null is rejected before either changes.
             */
            public VpnName.Builder setVpnName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000001;
                vpnName_ = value;
                return this;
            }

        }

        private VpnName(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        // Tag 10 is field 1, length-delimited. A repeated occurrence overwrites
                        // the earlier bytes.
                        case 10:
                            bitField0_ |= 0x00000001;
                            vpnName_ = input.readBytes();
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

        public VpnName.Builder newBuilderForType() {
            return newBuilder();
        }

        public VpnName.Builder toBuilder() {
            return newBuilder(this);
        }

        public static VpnName getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public VpnName getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public Parser<VpnName> getParserForType() {
            return PARSER;
        }

        private int bitField0_;

        private Object vpnName_;

        public boolean hasVpnName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Encodes a String value as UTF-8 once and stores the ByteString back. writeTo and
         * getSerializedSize call this getter, so the encoding is done at most once per message.
         */
        public ByteString getVpnName() {
            Object ref = vpnName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                vpnName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            vpnName_ = "";
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Returns from the cache for 1 or 0. Any other value, which here is only the initial -1,
         * stores 1 and returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getVpnName());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: a vpnName of "vpn1" gives 1 tag byte + 1 length byte + 4 bytes = 6.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getVpnName());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static VpnName parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(VpnName prototype) {
            return newBuilder().mergeVpnName(prototype);
        }
    }

    /**
     * Message with an optional nested AuthProtos.ConnectionSettingsList (field 1, bit 0x01) and an
     * optional int64 configurationValidUntilTs (field 2, bit 0x02). A repeated field 1 merges into
     * the earlier list value.
     */
    public static final class ConnectionSettings
            extends GeneratedMessageLite
            implements AuthenticationMethodOrBuilder {
        private static final long serialVersionUID = 0L;

        public static Parser<ConnectionSettings> PARSER;
        private static final ConnectionSettings DEFAULT_INSTANCE;

        static {
            // PARSER is created first, then DEFAULT_INSTANCE, whose fields stay null until
            // initFields runs on the next line.
            PARSER = new AbstractParser<ConnectionSettings>() {
                public ConnectionSettings parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ConnectionSettings(input, extensionRegistry);
                }
            };

            DEFAULT_INSTANCE = new ConnectionSettings(true);
            DEFAULT_INSTANCE.initFields();
        }

        private ConnectionSettings(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ConnectionSettings(boolean noInit) {
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder
                implements AuthenticationMethodOrBuilder {

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public MessageLite build() {
                return buildImpl();
            }

            public MessageLite buildPartial() {
                return buildPartialImpl();
            }

            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeVpnConfigs((ConnectionSettings) other);
            }

            /**
             * Resets the nested list to its default instance and the timestamp to 0, and clears
             * bits 0x01 and 0x02.
             */
            public ConnectionSettings.Builder clear() {
                super.clear();
                ovpnConfigurations_ = AuthProtos.ConnectionSettingsList.getDefaultInstance();
                bitField &= ~0x00000001;
                configurationValidUntilTs_ = 0L;
                bitField &= ~0x00000002;
                return this;
            }

            public ConnectionSettings.Builder clone() {
                return create().mergeVpnConfigs(buildPartialImpl());
            }

            public ConnectionSettings getDefaultInstanceForType() {
                return ConnectionSettings.getDefaultInstance();
            }

            public ConnectionSettings buildImpl() {
                ConnectionSettings result = buildPartialImpl();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies bits 0x01 and 0x02 one to one and hands over the nested list reference, so
             * the builder and the message share it.
             */
            public ConnectionSettings buildPartialImpl() {
                ConnectionSettings result = new ConnectionSettings(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if (((from_bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                result.ovpnConfigurations_ = ovpnConfigurations_;
                if (((from_bitField & 0x00000002) == 0x00000002)) {
                    to_bitField |= 0x00000002;
                }
                result.configurationValidUntilTs_ = configurationValidUntilTs_;
                result.bitField0_ = to_bitField;
                return result;
            }

            /**
             * Returns at once for the default instance by identity. A present field 1 merges
             * through mergeOvpnConfigurations, and a present field 2 overwrites the timestamp.
             */
            public ConnectionSettings.Builder mergeVpnConfigs(ConnectionSettings other) {
                if (other == ConnectionSettings.getDefaultInstance()) {
                    return this;
                }
                if (other.hasOvpnConfigurations()) {
                    mergeOvpnConfigurations(other.getOvpnConfigurations());
                }
                if (other.hasConfigurationValidUntilTs()) {
                    setConfigurationValidUntilTs(other.getConfigurationValidUntilTs());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public ConnectionSettings.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ConnectionSettings parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ConnectionSettings) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeVpnConfigs(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField;

            private AuthProtos.ConnectionSettingsList ovpnConfigurations_ = AuthProtos.ConnectionSettingsList.getDefaultInstance();

            /**
             * Merges into the held list only when bit 0x01 is set and the held value is not the
             * default instance: a builder is made from the held value, the new value is merged
             * over it with mergeConfigurations, and buildPartialInternal produces the result.
             * Otherwise value is stored as given.
             */
            public ConnectionSettings.Builder mergeOvpnConfigurations(AuthProtos.ConnectionSettingsList value) {
                if (((bitField & 0x00000001) == 0x00000001) &&
                        ovpnConfigurations_ != AuthProtos.ConnectionSettingsList.getDefaultInstance()) {
                    ovpnConfigurations_ =
                            AuthProtos.ConnectionSettingsList.newBuilderFrom(ovpnConfigurations_).mergeConfigurations(value).buildPartialInternal();
                } else {
                    ovpnConfigurations_ = value;
                }
                bitField |= 0x00000001;
                return this;
            }

            private long configurationValidUntilTs_;

            /**
             * Any long is accepted. 0 with the bit set is still present and written: tag 16 then a
             * single 0 byte.
             */
            public ConnectionSettings.Builder setConfigurationValidUntilTs(long value) {
                bitField |= 0x00000002;
                configurationValidUntilTs_ = value;
                return this;
            }
        }

        private ConnectionSettings(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        // Tag 10 is field 1. A repeated occurrence goes through toBuilderCopy and
                        // mergeConfigurations so the two lists merge, as protobuf requires for
                        // singular message fields.
                        case 10: {
                            AuthProtos.ConnectionSettingsList.ConnectionSettingsListBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = ovpnConfigurations_.toBuilderCopy();
                            }
                            ovpnConfigurations_ = input.readMessage(AuthProtos.ConnectionSettingsList.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeConfigurations(ovpnConfigurations_);
                                ovpnConfigurations_ = subBuilder.buildPartialInternal();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 16 is field 2 as a varint, read as int64. The last occurrence wins.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            configurationValidUntilTs_ = input.readInt64();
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

        public ConnectionSettings.Builder newBuilderForType() {
            return newBuilder();
        }

        public ConnectionSettings.Builder toBuilder() {
            return newBuilder(this);
        }

        public static ConnectionSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public ConnectionSettings getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        public Parser<ConnectionSettings> getParserForType() {
            return PARSER;
        }

        private int bitField0_;

        private AuthProtos.ConnectionSettingsList ovpnConfigurations_;

        public boolean hasOvpnConfigurations() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public AuthProtos.ConnectionSettingsList getOvpnConfigurations() {
            return ovpnConfigurations_;
        }

        /**
         * Raw int64 from field 2. The code applies no unit or range check; 0 is the value both
         * when absent and when sent as 0.
         */
        private long configurationValidUntilTs_;

        public boolean hasConfigurationValidUntilTs() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getConfigurationValidUntilTs() {
            return configurationValidUntilTs_;
        }

        private void initFields() {
            ovpnConfigurations_ = AuthProtos.ConnectionSettingsList.getDefaultInstance();
            configurationValidUntilTs_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, ovpnConfigurations_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, configurationValidUntilTs_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, ovpnConfigurations_);
            }
            // computeInt64Size counts the tag and the varint. 1,000,000 needs a 3-byte varint
            // (below 2^21), giving 4. A negative value takes 10 varint bytes, giving 11.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, configurationValidUntilTs_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ConnectionSettings parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ConnectionSettings.Builder newBuilder() {
            return ConnectionSettings.Builder.create();
        }

        public static ConnectionSettings.Builder newBuilder(ConnectionSettings prototype) {
            return newBuilder().mergeVpnConfigs(prototype);
        }
    }

  /**
   * Message with six optional fields: password (1) and cipher (2) as length-delimited text,
   * credentialsValidUntilTs (3) as int64, and three nested messages pskCredentials (4),
   * certificateCredentials (5) and profileCredentials (6). Bits 0x01 to 0x20 follow field numbers
   * 1 to 6. Each field has its own bit, and nothing in the code stops several nested ones being
   * set at once.
   */
  public static final class Credentials2 extends
      com.google.protobuf.GeneratedMessageLite
      implements CredentialsOrBuilder {
  
	  
	  
    private static final long serialVersionUID = 0L; 

    /**
     * Presence bits for the six fields, in field-number order: 0x01 password through 0x20
     * profileCredentials.
     */
    private int bitField0_;

   
    private Credentials2(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private Credentials2(boolean noInit) {}
    
    /**
     * Parsing constructor. Text fields are kept as raw bytes. Nested fields merge with an earlier
     * occurrence through each type's own copy-builder and merge methods. Any failure attaches the
     * partial message to the exception.
     */
    private Credentials2(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      try {
        boolean done = false;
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
            // Tag 10 is field 1, stored as raw bytes. UTF-8 validity is checked later by
            // getPassword, which caches a String only for valid input.
            case 10: {
              bitField0_ |= 0x00000001;
              password_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              cipher_ = input.readBytes();
              break;
            }
            // Tag 24 is (3 << 3) | 0, field 3 as a varint, read as int64.
            case 24: {
              bitField0_ |= 0x00000004;
              credentialsValidUntilTs_ = input.readInt64();
              break;
            }
            // Tag 34 is field 4. A repeated occurrence merges through toBuilderInstance and
            // mergeFromPreSharedKey; the first is stored as read.
            case 34: {
              AuthProtos.PreSharedKey.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = pskCredentials_.toBuilderInstance();
              }
              pskCredentials_ = input.readMessage(AuthProtos.PreSharedKey.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromPreSharedKey(pskCredentials_);
                pskCredentials_ = subBuilder.buildUnchecked();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // Tag 42 is field 5, merged the same way through AuthProtos.Certificates'
            // toBuilderInstance and mergeFromCertificates.
            case 42: {
              AuthProtos.Certificates.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = certificateCredentials_.toBuilderInstance();
              }
              certificateCredentials_ = input.readMessage(AuthProtos.Certificates.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromCertificates(certificateCredentials_);
                certificateCredentials_ = subBuilder.buildUnchecked();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            // Tag 50 is (6 << 3) | 2, field 6. Profile uses createCopyBuilder, mergeFromProfile
            // and buildPartialImpl for the merge.
            case 50: {
              AuthProtos.Profile.Builder subBuilder = null;
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = profileCredentials_.createCopyBuilder();
              }
              profileCredentials_ = input.readMessage(AuthProtos.Profile.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromProfile(profileCredentials_);
                profileCredentials_ = subBuilder.buildPartialImpl();
              }
              bitField0_ |= 0x00000020;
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
        makeExtensionsImmutable();
      }
    }
    
    private static final Credentials2 DEFAULT_INSTANCE = new Credentials2(true);

    // The default instance carries the default field values.
    static {
      DEFAULT_INSTANCE.initFields();
    }

    public static Credentials2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public Credentials2 getDefaultInstanceForType() {
      return getDefaultInstance();
    }
    
    /**
     * Built on a raw AbstractParser, so parsePartialFrom is declared to return Object. It
     * delegates to parseCredentials, which runs the parsing constructor. The assignment to
     * Parser<Credentials2> is an unchecked conversion the compiler accepts with a warning.
     */
    public static com.google.protobuf.Parser<Credentials2> PARSER =
        new com.google.protobuf.AbstractParser() {
      public Credentials2 parseCredentials(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Credentials2(input, extensionRegistry);
      }
	@Override
	public Object parsePartialFrom(com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseCredentials(input, extensionRegistry);
	}
    };
	@Override
	public com.google.protobuf.Parser<Credentials2> getParserForType() {
		return PARSER;
	}
    
    private Object password_;
    public boolean hasPassword() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * A String is returned as is. Bytes are decoded as UTF-8 on each call, and the String is
     * cached only when the bytes are valid UTF-8. Invalid sequences decode with replacement
     * characters and the bytes stay stored, so getPasswordBytes still returns the original bytes.
     */
    public String getPassword() {
      final Object ref = password_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          password_ = s;
        }
        return s;
      }
    }
    /**
     * The inverse conversion: a String is encoded and replaced by its bytes. Calling getPassword
     * and getPasswordBytes in turn flips the stored form each time, while the content stays the
     * same.
     */
    public com.google.protobuf.ByteString
        getPasswordBytes() {
      final Object ref = password_;
      if (ref instanceof String) {
        final com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        password_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
 

   
    private Object cipher_;
    public boolean hasCipher() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Same lazy decoding as getPassword, for field 2: the String is cached only when the stored
     * bytes are valid UTF-8.
     */
    public String getCipher() {
      final Object ref = cipher_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          cipher_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String back to bytes and stores them. writeTo and getSerializedSize call
     * this form, so serialization always works from bytes.
     */
    public com.google.protobuf.ByteString
        getCipherBytes() {
      final Object ref = cipher_;
      if (ref instanceof String) {
        final com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        cipher_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * Raw int64 from field 3, 0 when absent. The code attaches no unit to it.
     */
    private long credentialsValidUntilTs_;
    public boolean hasCredentialsValidUntilTs() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getCredentialsValidUntilTs() {
      return credentialsValidUntilTs_;
    }
    private AuthProtos.PreSharedKey pskCredentials_;
    public boolean hasPskCredentials() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public AuthProtos.PreSharedKey getPskCredentials() {
      return pskCredentials_;
    }
    private AuthProtos.Certificates certificateCredentials_;
    public boolean hasCertificateCredentials() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public AuthProtos.Certificates getCertificateCredentials() {
      return certificateCredentials_;
    }
    private AuthProtos.Profile profileCredentials_;
    public boolean hasProfileCredentials() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public AuthProtos.Profile getProfileCredentials() {
      return profileCredentials_;
    }
  
    /**
     * Sets empty Strings for the text fields, 0 for the timestamp, and each nested type's default
     * instance, so every getter returns a non-null value on the default instance.
     */
    private void initFields() {
      password_ = "";
      cipher_ = "";
      credentialsValidUntilTs_ = 0L;
      pskCredentials_ = AuthProtos.PreSharedKey.getDefaultInstance();
      certificateCredentials_ = AuthProtos.Certificates.getDefaultInstance();
      profileCredentials_ = AuthProtos.Profile.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Fills the size cache, then writes the present fields in field-number order. Text fields go
      // out through the Bytes getters, so a String held in the message is encoded and stored as
      // bytes first.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getPasswordBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getCipherBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, credentialsValidUntilTs_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, pskCredentials_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, certificateCredentials_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, profileCredentials_);
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: password "pw1" and a timestamp of 1,000,000 give (1 + 1 + 3) + (1 + 3) = 9 bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getPasswordBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getCipherBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, credentialsValidUntilTs_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, pskCredentials_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, certificateCredentials_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, profileCredentials_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    
    public static Credentials2 parseFrom(
        java.io.InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    /**
     * Keeps its own copies of the six fields and bits, with the same bit layout as the message.
     * Text fields start as empty Strings, and merging takes the other message's stored object,
     * String or ByteString.
     */
    public static final class CredentialsBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder implements
        CredentialsOrBuilder {

       
      private Object password_ = "";
      private Object cipher_ = "";
      private long credentialsValidUntilTs_;
      private AuthProtos.PreSharedKey pskCredentials_ = AuthProtos.PreSharedKey.getDefaultInstance();
      private AuthProtos.Certificates certificateCredentials_ = AuthProtos.Certificates.getDefaultInstance();
      private AuthProtos.Profile profileCredentials_ = AuthProtos.Profile.getDefaultInstance();

      private int bitField0_;

      @Override
      public com.google.protobuf.MessageLite build() {
        return buildChecked();
      }

      @Override
      public com.google.protobuf.MessageLite buildPartial() {
        return buildUnchecked();
      }

      @Override
      public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite message) {
        return mergeValue((Credentials2) message);
      }
 
      private CredentialsBuilder() {
        maybeForceBuilderInitialization();
      }

      private static CredentialsBuilder create() {
        return new CredentialsBuilder();
      }


      /**
       * Restores every default and clears bits 0x01 through 0x20 one by one, each with the
       * complement of that bit.
       */
      @Override
      public CredentialsBuilder clear() {
        super.clear();
        password_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        cipher_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        credentialsValidUntilTs_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        pskCredentials_ = AuthProtos.PreSharedKey.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        certificateCredentials_ = AuthProtos.Certificates.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        profileCredentials_ = AuthProtos.Profile.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      @Override
      public CredentialsBuilder clone() {
        return create().mergeValue(buildUnchecked());
      }


      @Override
      public Credentials2 getDefaultInstanceForType() {
        return Credentials2.getDefaultInstance();
      }

      public Credentials2 buildChecked() {
        Credentials2 result = buildUnchecked();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Copies all six bits one to one and hands over each field reference, so nested messages are
       * shared between the builder and every message it builds.
       */
      public Credentials2 buildUnchecked() {
        Credentials2 result = new Credentials2(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.password_ = password_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.cipher_ = cipher_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.credentialsValidUntilTs_ = credentialsValidUntilTs_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.pskCredentials_ = pskCredentials_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.certificateCredentials_ = certificateCredentials_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.profileCredentials_ = profileCredentials_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * The default instance returns early by identity. Text fields are copied as stored together
       * with their bits, the timestamp overwrites, and the three nested fields merge into any
       * non-default value already held.
       */
      public CredentialsBuilder mergeValue(Credentials2 credentials) {
        if (credentials == Credentials2.getDefaultInstance()) return this;
        if (credentials.hasPassword()) {
          bitField0_ |= 0x00000001;
          password_ = credentials.password_;
        }
        if (credentials.hasCipher()) {
          bitField0_ |= 0x00000002;
          cipher_ = credentials.cipher_;
        }
        if (credentials.hasCredentialsValidUntilTs()) {
          setCredentialsValidUntilTs(credentials.getCredentialsValidUntilTs());
        }
        if (credentials.hasPskCredentials()) {
          mergePskCredentials(credentials.getPskCredentials());
        }
        if (credentials.hasCertificateCredentials()) {
          mergeCertificateCredentials(credentials.getCertificateCredentials());
        }
        if (credentials.hasProfileCredentials()) {
          mergeProfileCredentials(credentials.getProfileCredentials());
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public CredentialsBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Credentials2.PARSER is typed Parser<Credentials2>, so parsePartialFrom yields a
        // Credentials2 here even though the anonymous parser is raw.
        Credentials2 parsedMessage = null;
        try {
          parsedMessage = Credentials2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Credentials2) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeValue(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Any long is accepted; 0 with bit 0x04 set is still written.
       */
      public CredentialsBuilder setCredentialsValidUntilTs(long value) {
        bitField0_ |= 0x00000004;
        credentialsValidUntilTs_ = value;
        return this;
      }

      /**
       * Merges into the held PreSharedKey only when bit 0x08 is set and the held value is not the
       * default instance. Otherwise value is stored as given.
       */
      public CredentialsBuilder mergePskCredentials(AuthProtos.PreSharedKey value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            pskCredentials_ != AuthProtos.PreSharedKey.getDefaultInstance()) {
          pskCredentials_ =
            AuthProtos.PreSharedKey.newBuilderFrom(pskCredentials_).mergeFromPreSharedKey(value).buildUnchecked();
        } else {
          pskCredentials_ = value;
        }

        bitField0_ |= 0x00000008;
        return this;
      }

      public CredentialsBuilder mergeCertificateCredentials(AuthProtos.Certificates value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            certificateCredentials_ != AuthProtos.Certificates.getDefaultInstance()) {
          certificateCredentials_ =
            AuthProtos.Certificates.newBuilderFrom(certificateCredentials_).mergeFromCertificates(value).buildUnchecked();
        } else {
          certificateCredentials_ = value;
        }

        bitField0_ |= 0x00000010;
        return this;
      }


      /**
       * Same rule as the other nested merges, under bit 0x20. The merge uses Profile's
       * newBuilderFrom, mergeFromProfile and buildPartialImpl.
       */
      public CredentialsBuilder mergeProfileCredentials(AuthProtos.Profile value) {
        if (((bitField0_ & 0x00000020) == 0x00000020) &&
            profileCredentials_ != AuthProtos.Profile.getDefaultInstance()) {
          profileCredentials_ =
            AuthProtos.Profile.newBuilderFrom(profileCredentials_).mergeFromProfile(value).buildPartialImpl();
        } else {
          profileCredentials_ = value;
        }

        bitField0_ |= 0x00000020;
        return this;
      }


      private void maybeForceBuilderInitialization() {
      }
    }

    /**
     * newBuilderForType goes through createBuilder, and toBuilder through toBuilderCopy and
     * builderFrom. Both start from an empty builder, and toBuilderCopy then merges this message
     * in.
     */
    public static CredentialsBuilder newBuilder() { return CredentialsBuilder.create(); }
    public CredentialsBuilder createBuilder() { return newBuilder(); }
    @Override
    public com.google.protobuf.MessageLite.Builder newBuilderForType() { return createBuilder(); }
    public static CredentialsBuilder builderFrom(Credentials2 credentials2) {
      return newBuilder().mergeValue(credentials2);
    }
    public CredentialsBuilder toBuilderCopy() { return builderFrom(this); }
    @Override
    public com.google.protobuf.MessageLite.Builder toBuilder() { return toBuilderCopy(); }
  }




   /**
    * Message with three optional fields: vpnName (1, bit 0x01), configurationType, an
    * AuthProtos.ConfigType enum (2, bit 0x02, default OVPN_CONFIGURATION), and
    * ovpnConfigurationParams, an AuthProtos.ClientInfo2 (3, bit 0x04).
    */
   public static final class Certificate extends
      com.google.protobuf.GeneratedMessageLite
      implements CertificateOrBuilder {


	private static final long serialVersionUID = 0L; 

    private int bitField0_;
	
    private Certificate(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private Certificate(boolean noInit) {}

    private Certificate(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Gives configurationType its default before reading, so a message without field 2 still
      // returns OVPN_CONFIGURATION from getConfigurationType.
      initFields();
      try {
        boolean done = false;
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
            case 10: {
              bitField0_ |= 0x00000001;
              vpnName_ = input.readBytes();
              break;
            }
            // Tag 16 is field 2 as a varint. A number with no ConfigType constant makes valueOf
            // return null; the field and bit 0x02 are then left as they were, and the number is
            // dropped.
            case 16: {
              int rawValue = input.readEnum();
              AuthProtos.ConfigType value = AuthProtos.ConfigType.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000002;
                configurationType_ = value;
              }
              break;
            }
            // Tag 26 is field 3. A repeated occurrence merges through toBuilderInstance,
            // mergeFromInfo and buildPartialImpl of ClientInfo2.
            case 26: {
              AuthProtos.ClientInfo2.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = ovpnConfigurationParams_.toBuilderInstance();
              }
              ovpnConfigurationParams_ = input.readMessage(AuthProtos.ClientInfo2.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromInfo(ovpnConfigurationParams_);
                ovpnConfigurationParams_ = subBuilder.buildPartialImpl();
              }
              bitField0_ |= 0x00000004;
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
        makeExtensionsImmutable();
      }
    }
    
    private static final Certificate DEFAULT_INSTANCE = new Certificate(true);

    // The default instance carries the default field values.
    static {
      DEFAULT_INSTANCE.initFields();
    }

    public static Certificate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public Certificate getDefaultInstanceForType() {
      return getDefaultInstance();
    }
    
    /**
     * Raw AbstractParser like Credentials2's: parsePartialFrom returns Object and delegates to
     * parseCertificate, which runs the parsing constructor.
     */
    public static com.google.protobuf.Parser<Certificate> PARSER =
        new com.google.protobuf.AbstractParser() {
      public Certificate parseCertificate(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Certificate(input, extensionRegistry);
      }

	@Override
	public Object parsePartialFrom(com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseCertificate(input,extensionRegistry);
	}
    };
	@Override
	public com.google.protobuf.Parser<Certificate> getParserForType() {
		return PARSER;
	}
    
    private Object vpnName_;

    public boolean hasVpnName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Encodes a String value once and stores the bytes back; parsed values are already bytes and
     * are returned as they are.
     */
    public com.google.protobuf.ByteString
        getVpnNameBytes() {
      final Object ref = vpnName_;
      if (ref instanceof String) {
        final com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        vpnName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }


    private AuthProtos.ConfigType configurationType_;

    public boolean hasConfigurationType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Returns OVPN_CONFIGURATION when field 2 is absent or carried only unknown numbers;
     * hasConfigurationType tells these cases apart.
     */
    public AuthProtos.ConfigType getConfigurationType() {
      return configurationType_;
    }


    private AuthProtos.ClientInfo2 ovpnConfigurationParams_;
    public boolean hasOvpnConfigurationParams() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public AuthProtos.ClientInfo2 getOvpnConfigurationParams() {
      return ovpnConfigurationParams_;
    }



    private void initFields() {
      vpnName_ = "";
      configurationType_ = AuthProtos.ConfigType.OVPN_CONFIGURATION;
      ovpnConfigurationParams_ = AuthProtos.ClientInfo2.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Fills the size cache, then writes fields 1 to 3 in order. Field 2 goes out as its enum
      // number.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getVpnNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, configurationType_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, ovpnConfigurationParams_);
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: vpnName "ab", an enum number below 128 and no field 3 give (1 + 1 + 2) + (1 + 1)
      // = 6 bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getVpnNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, configurationType_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, ovpnConfigurationParams_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Certificate parseFrom(
        java.io.InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    /**
     * Builder for Certificate with the same bits and defaults as the message. Its setters reject
     * null, and ovpnConfigurationParams can either be replaced or merged.
     */
    public static final class VpnConfigurationBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder implements
        CertificateOrBuilder {
    
     

      private Object vpnName_ = "";

      private AuthProtos.ConfigType configurationType_ = AuthProtos.ConfigType.OVPN_CONFIGURATION;
      private AuthProtos.ClientInfo2 ovpnConfigurationParams_ = AuthProtos.ClientInfo2.getDefaultInstance();

      private int bitField0_;

      @Override
      public com.google.protobuf.MessageLite build() {
        return buildChecked();
      }

      @Override
      public com.google.protobuf.MessageLite buildPartial() {
        return buildUnchecked();
      }

      @Override
      public com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite message) {
        return mergeValue((Certificate) message);
      }


      private VpnConfigurationBuilder() {
        maybeForceBuilderInitialization();
      }

      private static VpnConfigurationBuilder create() {
        return new VpnConfigurationBuilder();
      }



      /**
       * Restores the three defaults and clears bits 0x01, 0x02 and 0x04.
       */
      @Override
      public VpnConfigurationBuilder clear() {
        super.clear();
        vpnName_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        configurationType_ = AuthProtos.ConfigType.OVPN_CONFIGURATION;
        bitField0_ = (bitField0_ & ~0x00000002);
        ovpnConfigurationParams_ = AuthProtos.ClientInfo2.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      @Override
      public VpnConfigurationBuilder clone() {
        return create().mergeValue(buildUnchecked());
      }


      @Override
      public Certificate getDefaultInstanceForType() {
        return Certificate.getDefaultInstance();
      }

      public Certificate buildChecked() {
        Certificate result = buildUnchecked();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies bits one to one and hands over field references. A String set through setVpnName
       * stays a String in the message until getVpnNameBytes converts it.
       */
      public Certificate buildUnchecked() {
        Certificate result = new Certificate(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.vpnName_ = vpnName_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.configurationType_ = configurationType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.ovpnConfigurationParams_ = ovpnConfigurationParams_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Unqualified getDefaultInstance resolves to Certificate's static method because the builder
       * is nested in Certificate. Matching the default by identity returns early. The name is
       * copied as stored, the enum goes through the null-checking setter, and field 3 merges.
       */
      public VpnConfigurationBuilder mergeValue(Certificate certificate) {
        if (certificate == getDefaultInstance()) return this;
        if (certificate.hasVpnName()) {
          bitField0_ |= 0x00000001;
          vpnName_ = certificate.vpnName_;
        }
        if (certificate.hasConfigurationType()) {
          setConfigurationType(certificate.getConfigurationType());
        }
        if (certificate.hasOvpnConfigurationParams()) {
          mergeOvpnConfigurationParams(certificate.getOvpnConfigurationParams());
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public VpnConfigurationBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Certificate parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Certificate) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeValue(parsedMessage);
          }
        }
        return this;
      }


      /**
       * Stores the String and sets bit 0x01 only after the null check passes.
       */
      public VpnConfigurationBuilder setVpnName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        vpnName_ = value;
        return this;
      }


      /**
       * Null is rejected, so this setter cannot clear the enum; clear is the way to restore
       * OVPN_CONFIGURATION.
       */
      public VpnConfigurationBuilder setConfigurationType(AuthProtos.ConfigType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        configurationType_ = value;
        return this;
      }

      /**
       * Replaces any earlier value outright, unlike mergeOvpnConfigurationParams.
       */
      public VpnConfigurationBuilder setOvpnConfigurationParams(AuthProtos.ClientInfo2 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ovpnConfigurationParams_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }


      /**
       * Merges only when bit 0x04 is set and the held value is not ClientInfo2's default instance.
       * Otherwise value is stored as given.
       */
      public VpnConfigurationBuilder mergeOvpnConfigurationParams(AuthProtos.ClientInfo2 value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            ovpnConfigurationParams_ != AuthProtos.ClientInfo2.getDefaultInstance()) {
          ovpnConfigurationParams_ =
            AuthProtos.ClientInfo2.newBuilderFrom(ovpnConfigurationParams_).mergeFromInfo(value).buildPartialImpl();
        } else {
          ovpnConfigurationParams_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }


      private void maybeForceBuilderInitialization() {
      }
    }

    public static VpnConfigurationBuilder newBuilder() {
      return VpnConfigurationBuilder.create();
    }

    public VpnConfigurationBuilder createBuilder() {
      return newBuilder();
    }

    @Override
    public com.google.protobuf.MessageLite.Builder newBuilderForType() {
      return createBuilder();
    }

    /**
     * Starts from an empty builder and merges the certificate. toBuilderCopy, toBuilder and
     * newBuilderForType route through this method or newBuilder.
     */
    public static VpnConfigurationBuilder newBuilderFrom(Certificate certificate) {
      return newBuilder().mergeValue(certificate);
    }


    public VpnConfigurationBuilder toBuilderCopy() {
      return newBuilderFrom(this);
    }

    @Override
    public com.google.protobuf.MessageLite.Builder toBuilder() {
      return toBuilderCopy();
    }

  }

    /**
     * Message with five optional fields: vpnName (1), authenticationMethod, an AuthMethod enum
     * defaulting to PSK (2), and three nested parameter messages, pskParams (3), certificateParams
     * (4) and profileParams (5). Bits 0x01 to 0x10 follow field numbers 1 to 5.
     */
    public static final class VpnConfig extends GeneratedMessageLite implements ConnectionOrBuilder {
        public static Parser<VpnConfig> PARSER;
        private static final VpnConfig defaultInstance;
        private static final long serialVersionUID = 0L;
        static {
            // PARSER is created before defaultInstance, and initFields then gives the default
            // instance PSK and the nested default instances.
            PARSER = new AbstractParser<VpnConfig>() {
                @Override
                public VpnConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new VpnConfig(input, extensionRegistry);
                }
            };

            defaultInstance = new VpnConfig(true);
            defaultInstance.initFields();
        }

        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Each field below is guarded by bitField0_. Getters return these defaults when a field is
         * absent, so check the has methods to tell absent from default.
         */
        private AuthMethod authenticationMethod_;
        private int bitField0_;
        private FqdnLocation profileParams_;
        private EmptyMessage pskParams_;
        private CertificateFormatMessage certificateParams_;
        private Object vpnName_;

        /**
         * Bridges MessageLite's factory methods to createBuilder and copyBuilder, which lead to
         * newBuilder and newBuilderFrom.
         */
        @Override
        public MessageLite.Builder newBuilderForType() {
            return createBuilder();
        }

        @Override
        public MessageLite.Builder toBuilder() {
            return copyBuilder();
        }

        private VpnConfig(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private VpnConfig(boolean noInit) {
        }

        public static VpnConfig getDefaultInstance() {
            return defaultInstance;
        }

        public VpnConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        // Reads fields until the end tag or a field that cannot be skipped.
        private VpnConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            vpnName_ = input.readBytes();
                            break;
                        }
                        // Tag 16 is field 2 as a varint. An unknown AuthMethod number gives null
                        // from valueOf and is dropped, keeping PSK or the earlier value.
                        case 16: {
                            int rawValue = input.readEnum();
                            AuthMethod value = AuthMethod.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000002;
                                authenticationMethod_ = value;
                            }
                            break;
                        }
                        // Tag 26 is field 3. A repeated occurrence merges through toBuilderCopy
                        // and mergeFromMessage of EmptyMessage.
                        case 26: {
                            EmptyMessage.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = pskParams_.toBuilderCopy();
                            }
                            pskParams_ = input.readMessage(EmptyMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage(pskParams_);
                                pskParams_ = subBuilder.buildUnchecked();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        // Tag 34 is field 4, merged the same way for CertificateFormatMessage.
                        case 34: {
                            CertificateFormatMessage.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = certificateParams_.toBuilderCopy();
                            }
                            certificateParams_ = input.readMessage(CertificateFormatMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage(certificateParams_);
                                certificateParams_ = subBuilder.buildUnchecked();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        // Tag 42 is (5 << 3) | 2, field 5, merged the same way for FqdnLocation.
                        case 42: {
                            FqdnLocation.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = profileParams_.toBuilderCopy();
                            }
                            profileParams_ = input.readMessage(FqdnLocation.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage(profileParams_);
                                profileParams_ = subBuilder.buildUnchecked();
                            }
                            bitField0_ |= 0x00000010;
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
                makeExtensionsImmutable();
            }
        }

        public Parser<VpnConfig> getParserForType() {
            return PARSER;
        }

        public boolean hasVpnName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public ByteString
        getVpnNameBytes() {
            Object ref = vpnName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                vpnName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasAuthenticationMethod() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Returns PSK when field 2 is absent, so PSK alone does not tell whether the sender chose
         * it; hasAuthenticationMethod does.
         */
        public AuthMethod getAuthenticationMethod() {
            return authenticationMethod_;
        }

        public boolean hasPskParams() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public EmptyMessage getPskParams() {
            return pskParams_;
        }

        public boolean hasCertificateParams() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public CertificateFormatMessage getCertificateParams() {
            return certificateParams_;
        }

        public boolean hasProfileParams() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public FqdnLocation getProfileParams() {
            return profileParams_;
        }

        /**
         * Sets PSK and the three nested default instances, so every getter returns a non-null
         * value on the default instance.
         */
        private void initFields() {
            vpnName_ = "";
            authenticationMethod_ = AuthMethod.PSK;
            pskParams_ = EmptyMessage.getDefaultInstance();
            certificateParams_ = CertificateFormatMessage.getDefaultInstance();
            profileParams_ = FqdnLocation.getDefaultInstance();
        }
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fills the size cache, then writes fields 1 to 5 in field-number order, each only if its
         * bit is set.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getVpnNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeEnum(2, authenticationMethod_.getNumber());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, pskParams_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, certificateParams_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, profileParams_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: vpnName "x", an auth method number below 128 and an empty pskParams give (1
            // + 1 + 1) + (1 + 1) + (1 + 1 + 0) = 7 bytes.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getVpnNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeEnumSize(2, authenticationMethod_.getNumber());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(3, pskParams_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeMessageSize(4, certificateParams_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeMessageSize(5, profileParams_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static VpnConfig parseFrom(
                InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * createBuilder and copyBuilder are instance forms of newBuilder and newBuilderFrom;
         * newBuilderFrom merges the prototype into an empty builder.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }
        public Builder createBuilder() {
            return newBuilder();
        }
        public static Builder newBuilderFrom(VpnConfig prototype) {
            return newBuilder().mergeVpnConfig(prototype);
        }
        public Builder copyBuilder() {
            return newBuilderFrom(this);
        }

        /**
         * Keeps its own copies of the five fields, with the same bit layout as the message but
         * stored in bitField0, without the trailing underscore.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements ConnectionOrBuilder {
            private int bitField0;
            private Object vpnName_ = "";
            private AuthMethod authenticationMethod_ = AuthMethod.PSK;
            private EmptyMessage pskParams_ = EmptyMessage.getDefaultInstance();
            private CertificateFormatMessage certificateParams_ = CertificateFormatMessage.getDefaultInstance();
            private FqdnLocation profileParams_ = FqdnLocation.getDefaultInstance();


            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Restores each default and clears bits 0x01 through 0x10 one at a time.
             */
            public Builder clear() {
                super.clear();
                vpnName_ = "";
                bitField0 = (bitField0 & ~0x00000001);
                authenticationMethod_ = AuthMethod.PSK;
                bitField0 = (bitField0 & ~0x00000002);
                pskParams_ = EmptyMessage.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000004);
                certificateParams_ = CertificateFormatMessage.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000008);
                profileParams_ = FqdnLocation.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000010);
                return this;
            }

            /**
             * Uses this builder's buildPartial, which returns a VpnConfig without the
             * isInitialized check, and merges it into a new builder.
             */
            public Builder clone() {
                return create().mergeVpnConfig(buildPartial());
            }
            public VpnConfig getDefaultInstanceForType() {
                return VpnConfig.getDefaultInstance();
            }

            /**
             * Runs buildPartial and then checks isInitialized; with no required fields the check
             * always passes.
             */
            public VpnConfig build() {
                VpnConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies bits one to one and hands over field references, so nested parameter messages
             * are shared between the builder and each message it builds.
             */
            public VpnConfig buildPartial() {
                VpnConfig result = new VpnConfig(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.vpnName_ = vpnName_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.authenticationMethod_ = authenticationMethod_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.pskParams_ = pskParams_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.certificateParams_ = certificateParams_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.profileParams_ = profileParams_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(GeneratedMessageLite other) {
                return mergeVpnConfig((VpnConfig) other);
            }

            /**
             * The default instance returns early by identity. The name is copied as stored, the
             * auth method goes through the null-checking setter, and the three nested fields merge
             * into any non-default value already held.
             */
            public Builder mergeVpnConfig(VpnConfig other) {
                if (other == VpnConfig.getDefaultInstance()) return this;
                if (other.hasVpnName()) {
                    bitField0 |= 0x00000001;
                    vpnName_ = other.vpnName_;
                }
                if (other.hasAuthenticationMethod()) {
                    setAuthenticationMethod(other.getAuthenticationMethod());
                }
                if (other.hasPskParams()) {
                    mergePskParams(other.getPskParams());
                }
                if (other.hasCertificateParams()) {
                    mergeCertificateParams(other.getCertificateParams());
                }
                if (other.hasProfileParams()) {
                    mergeProfileParams(other.getProfileParams());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                VpnConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (VpnConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeVpnConfig(parsedMessage);
                    }
                }
                return this;
            }
            private void maybeForceBuilderInitialization() {
            }

            public Builder setVpnName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                vpnName_ = value;

                return this;
            }

            public Builder setAuthenticationMethod(AuthMethod value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                authenticationMethod_ = value;

                return this;
            }

            /**
             * Merges only when bit 0x04 is set and the held value is not EmptyMessage's default
             * instance. Otherwise value is stored as given.
             */
            public Builder mergePskParams(EmptyMessage value) {
                if (((bitField0 & 0x00000004) == 0x00000004) &&
                        pskParams_ != EmptyMessage.getDefaultInstance()) {
                    pskParams_ =
                            EmptyMessage.newBuilderFrom(pskParams_).mergeFromMessage(value).buildUnchecked();
                } else {
                    pskParams_ = value;
                }

                bitField0 |= 0x00000004;
                return this;
            }

            /**
             * Replaces any earlier certificateParams outright and rejects null, unlike
             * mergeCertificateParams.
             */
            public Builder setCertificateParams(CertificateFormatMessage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                certificateParams_ = value;

                bitField0 |= 0x00000008;
                return this;
            }

            /**
             * Merge rule under bit 0x08: newBuilderFrom on the held value, mergeFromMessage with
             * value, then buildUnchecked.
             */
            public Builder mergeCertificateParams(CertificateFormatMessage value) {
                if (((bitField0 & 0x00000008) == 0x00000008) &&
                        certificateParams_ != CertificateFormatMessage.getDefaultInstance()) {
                    certificateParams_ =
                            CertificateFormatMessage.newBuilderFrom(certificateParams_).mergeFromMessage(value).buildUnchecked();
                } else {
                    certificateParams_ = value;
                }

                bitField0 |= 0x00000008;
                return this;
            }

            /**
             * Same merge rule under bit 0x10, for FqdnLocation.
             */
            public Builder mergeProfileParams(FqdnLocation value) {
                if (((bitField0 & 0x00000010) == 0x00000010) &&
                        profileParams_ != FqdnLocation.getDefaultInstance()) {
                    profileParams_ =
                            FqdnLocation.newBuilderFrom(profileParams_).mergeFromMessage(value).buildUnchecked();
                } else {
                    profileParams_ = value;
                }

                bitField0 |= 0x00000010;
                return this;
            }

        }
    }
    /**
     * Message with one optional text field, vpnName (field 1, bit 0x01). The message offers both a
     * String getter and a ByteString getter over the same stored object.
     */
    public static final class ClientCertificate extends GeneratedMessageLite implements CategoryOrBuilder {
        public static Parser<ClientCertificate> PARSER;
        private static final ClientCertificate defaultInstance;
        private static final long serialVersionUID = 0L;
        static {
            PARSER = new AbstractParser<ClientCertificate>() {
                @Override
                public ClientCertificate parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ClientCertificate(input, extensionRegistry);
                }
            };

            defaultInstance = new ClientCertificate(true);
            defaultInstance.initFields();
        }

        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private Object vpnName_;
        private int bitField0_;

        /**
         * Routes MessageLite's builder factories to createBuilder and copyBuilder.
         */
        @Override
        public MessageLite.Builder newBuilderForType() {
            return createBuilder();
        }

        @Override
        public MessageLite.Builder toBuilder() {
            return copyBuilder();
        }

        private ClientCertificate(GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private ClientCertificate(boolean noInit) {
        }

        public static ClientCertificate getDefaultInstance() {
            return defaultInstance;
        }

        public ClientCertificate getDefaultInstanceForType() {
            return defaultInstance;
        }

        // Reads fields until the end tag or a field that cannot be skipped.
        private ClientCertificate(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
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
                        // Tag 10 is field 1, stored as raw bytes. getVpnName decodes them and
                        // getVpnNameBytes returns them.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            vpnName_ = input.readBytes();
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
                makeExtensionsImmutable();
            }
        }

        public Parser<ClientCertificate> getParserForType() {
            return PARSER;
        }

        public boolean hasVpnName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Stored bytes are decoded on each call. The decoded String is written back only when
         * bs.isValidUtf8() holds; otherwise later calls decode again.
         */
        public String getVpnName() {
            Object ref = vpnName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    vpnName_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes a String value as UTF-8 and stores the bytes back. Alternating this getter with
         * getVpnName makes the stored form flip between String and bytes.
         */
        public ByteString
        getVpnNameBytes() {
            Object ref = vpnName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                vpnName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            vpnName_ = "";
        }
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getVpnNameBytes());
            }
        }

        /**
         * Example: vpnName "abc" gives 1 tag byte + 1 length byte + 3 bytes = 5.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getVpnNameBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ClientCertificate parseFrom(
                InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }
        public Builder createBuilder() {
            return newBuilder();
        }
        /**
         * Merges the prototype into an empty builder through mergeVpnName; copyBuilder, toBuilder
         * and clone rely on it.
         */
        public static Builder newBuilderFrom(ClientCertificate prototype) {
            return newBuilder().mergeVpnName(prototype);
        }
        public Builder copyBuilder() {
            return newBuilderFrom(this);
        }

        /**
         * Keeps vpnName as a String or ByteString with a single presence bit, bit 0x01, matching
         * the message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements CategoryOrBuilder {
            private int bitField0;
            private Object vpnName = "";


            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                vpnName = "";
                bitField0 = (bitField0 & ~0x00000001);
                return this;
            }

            public Builder clone() {
                return create().mergeVpnName(buildPartial());
            }
            public ClientCertificate getDefaultInstanceForType() {
                return ClientCertificate.getDefaultInstance();
            }

            public ClientCertificate build() {
                ClientCertificate result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies bit 0x01 and the stored name object into a new message.
             */
            public ClientCertificate buildPartial() {
                ClientCertificate result = new ClientCertificate(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.vpnName_ = vpnName;
                result.bitField0_ = to_bitField0;
                return result;
            }

            @Override
            public Builder mergeFrom(GeneratedMessageLite other) {
                return mergeVpnName((ClientCertificate) other);
            }

            /**
             * Returns at once for the default instance by identity; otherwise a present name is
             * copied as stored.
             */
            public Builder mergeVpnName(ClientCertificate other) {
                if (other == ClientCertificate.getDefaultInstance()) return this;
                if (other.hasVpnName()) {
                    bitField0 |= 0x00000001;
                    vpnName = other.vpnName_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ClientCertificate parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ClientCertificate) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeVpnName(parsedMessage);
                    }
                }
                return this;
            }
            private void maybeForceBuilderInitialization() {
            }

        }
    }

  public interface ConfigResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * Message with two optional nested fields: clientIdentity, an AuthProtos.ClientInfo (field 1,
   * bit 0x01), and licenseKey, a ProtoMessages2.WalletInfo (field 2, bit 0x02). Its Builder is
   * declared with generic parameters, unlike the raw builders elsewhere in this class.
   */
  public static final class ConfigResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements ConfigResponseOrBuilder {
    private static final long serialVersionUID = 0L;

    private ConfigResponse(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private ConfigResponse(boolean noInit) {}

    /**
     * Assigned in the static block at the end of the class, after PARSER is created.
     */
    private static final ConfigResponse defaultInstance;
    public static ConfigResponse getDefaultInstance() {
      return defaultInstance;
    }

    public ConfigResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private ConfigResponse(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      try {
        boolean done = false;
        // Tag 0 marks the end of input; unknown tags that cannot be skipped also stop parsing.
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
            case 10: {
              ua.ixrorex.ams.pro.messages.AuthProtos.ClientInfo.Builder subBuilder = null;
              // A repeated field 1 merges into the earlier ClientInfo: toBuilder, then mergeFrom
              // with the new value, then buildPartial.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = clientIdentity_.toBuilder();
              }
              clientIdentity_ = input.readMessage(ua.ixrorex.ams.pro.messages.AuthProtos.ClientInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(clientIdentity_);
                clientIdentity_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              ua.ixrorex.ams.pro.messages.ProtoMessages2.WalletInfo.Builder subBuilder = null;
              // Tag 18 is field 2. A repeated occurrence merges through WalletInfo's
              // copyToBuilder, mergeFrom and buildUnchecked.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = licenseKey_.copyToBuilder();
              }
              licenseKey_ = input.readMessage(ua.ixrorex.ams.pro.messages.ProtoMessages2.WalletInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(licenseKey_);
                licenseKey_ = subBuilder.buildUnchecked();
              }
              bitField0_ |= 0x00000002;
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
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<ConfigResponse> PARSER =
        new com.google.protobuf.AbstractParser<ConfigResponse>() {
      public ConfigResponse parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ConfigResponse(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ConfigResponse> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private ua.ixrorex.ams.pro.messages.AuthProtos.ClientInfo clientIdentity_;
    public boolean hasClientIdentity() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public ua.ixrorex.ams.pro.messages.AuthProtos.ClientInfo getClientIdentity() {
      return clientIdentity_;
    }

    private ua.ixrorex.ams.pro.messages.ProtoMessages2.WalletInfo licenseKey_;
    public boolean hasLicenseKey() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ua.ixrorex.ams.pro.messages.ProtoMessages2.WalletInfo getLicenseKey() {
      return licenseKey_;
    }

    /**
     * Puts the nested default instances in place, so both getters return usable objects when their
     * fields are absent.
     */
    private void initFields() {
      clientIdentity_ = ua.ixrorex.ams.pro.messages.AuthProtos.ClientInfo.getDefaultInstance();
      licenseKey_ = ua.ixrorex.ams.pro.messages.ProtoMessages2.WalletInfo.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size cache, then writes field 1 and field 2 in order, each only if its bit is
      // set.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, clientIdentity_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, licenseKey_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: a 6-byte clientIdentity and a 3-byte licenseKey give (1 + 1 + 6) + (1 + 1 + 3) =
      // 13 bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, clientIdentity_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, licenseKey_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static ConfigResponse parseFrom(
		    java.io.InputStream input)
		    throws java.io.IOException {
      return PARSER.parseFrom(input);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges the prototype through the mergeFrom overload that
     * takes a ConfigResponse.
     */
    public static Builder newBuilder(ConfigResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Generic builder whose bit layout matches the message: 0x01 for clientIdentity and 0x02 for
     * licenseKey. Set methods replace a field outright, merge methods combine it with a held
     * non-default value.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse, Builder>
        implements ConfigResponseOrBuilder {
      private int bitField0_;
      private ua.ixrorex.ams.pro.messages.AuthProtos.ClientInfo clientIdentity_ = ua.ixrorex.ams.pro.messages.AuthProtos.ClientInfo.getDefaultInstance();
      private ua.ixrorex.ams.pro.messages.ProtoMessages2.WalletInfo licenseKey_ = ua.ixrorex.ams.pro.messages.ProtoMessages2.WalletInfo.getDefaultInstance();

      /**
       * Replaces clientIdentity and sets bit 0x01. Null is rejected before anything changes.
       */
      public ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse.Builder setClientIdentity(ua.ixrorex.ams.pro.messages.AuthProtos.ClientInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        clientIdentity_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges only when bit 0x01 is set and the held value is not ClientInfo's default instance.
       * The held value becomes a builder through ClientInfo.newBuilder, value is merged over it,
       * and buildPartial produces the result.
       */
      public ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse.Builder mergeClientIdentity(ua.ixrorex.ams.pro.messages.AuthProtos.ClientInfo value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            clientIdentity_ != ua.ixrorex.ams.pro.messages.AuthProtos.ClientInfo.getDefaultInstance()) {
          clientIdentity_ =
            ua.ixrorex.ams.pro.messages.AuthProtos.ClientInfo.newBuilder(clientIdentity_).mergeFrom(value).buildPartial();
        } else {
          clientIdentity_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * Replaces licenseKey and sets bit 0x02. Null is rejected first.
       */
      public ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse.Builder setLicenseKey(ua.ixrorex.ams.pro.messages.ProtoMessages2.WalletInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        licenseKey_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Same merge rule under bit 0x02, using WalletInfo's newBuilderFrom, mergeWalletInfo and
       * buildUnchecked.
       */
      public ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse.Builder mergeLicenseKey(ua.ixrorex.ams.pro.messages.ProtoMessages2.WalletInfo value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            licenseKey_ != ua.ixrorex.ams.pro.messages.ProtoMessages2.WalletInfo.getDefaultInstance()) {
          licenseKey_ =
            ua.ixrorex.ams.pro.messages.ProtoMessages2.WalletInfo.newBuilderFrom(licenseKey_).mergeWalletInfo(value).buildUnchecked();
        } else {
          licenseKey_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Restores both nested default instances and clears bits 0x01 and 0x02.
       */
      public Builder clear() {
        super.clear();
        clientIdentity_ = ua.ixrorex.ams.pro.messages.AuthProtos.ClientInfo.getDefaultInstance();
        bitField0_ = bitField0_ & ~0x00000001;
        licenseKey_ = ua.ixrorex.ams.pro.messages.ProtoMessages2.WalletInfo.getDefaultInstance();
        bitField0_ = bitField0_ & ~0x00000002;
        return this;
      }

      /**
       * Builds without checks and merges the result into a new builder, so both builders share the
       * nested message objects.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse getDefaultInstanceForType() {
        return ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse.getDefaultInstance();
      }

      public ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse build() {
        ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both bits one to one and hands over the nested references.
       */
      public ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse buildPartial() {
        ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse result = new ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.clientIdentity_ = clientIdentity_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.licenseKey_ = licenseKey_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * The default instance returns early by identity. Present fields of other go through
       * mergeClientIdentity and mergeLicenseKey, so they merge rather than replace.
       */
      public Builder mergeFrom(ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse other) {
        if (other == ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse.getDefaultInstance()) return this;
        if (other.hasClientIdentity()) {
          mergeClientIdentity(other.getClientIdentity());
        }
        if (other.hasLicenseKey()) {
          mergeLicenseKey(other.getLicenseKey());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * The finally block merges the parsed or partial message before the caught exception
       * continues to the caller.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse) e.getUnfinishedMessage();
          throw e;
        } finally {
          // Whatever was parsed, even partially, is still merged.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

    }

    static {
      // Runs after PARSER has been set, because static initializers run in textual order.
      // initFields gives the default instance its nested defaults.
      defaultInstance = new ConfigResponse(true);
      defaultInstance.initFields();
    }

  }

  /**
   * The controller's answer about a session's authorization: the state by its number, null when
   * none was sent. The numbers are the field tags on the wire.
   */
  public static final class AuthorizationResponse extends BackendMessage<AuthorizationResponse>
      implements AuthorizationResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * DEFAULT_INSTANCE must be created before PARSER, because static fields initialize in textual
     * order: if the two lines were swapped, parser would receive null.
     */
    private static final AuthorizationResponse DEFAULT_INSTANCE = new AuthorizationResponse();
    /**
     * Built by BackendMessage's parser helper from the default instance; getParserForType returns
     * it.
     */
    public static final Parser<AuthorizationResponse> PARSER = parser(DEFAULT_INSTANCE);

    /**
     * Stays null until field 1 is read or merged in. writeFields writes nothing for field 1 while
     * it is null.
     */
    private VpnModelProto.AuthType authorizationResult;

    public VpnModelProto.AuthType getAuthorizationResult() {
      return authorizationResult;
    }

    /**
     * Supplies a fresh empty instance of this type to BackendMessage.
     */
    @Override
    AuthorizationResponse create() {
      return new AuthorizationResponse();
    }

    /**
     * Claims only tag 8, which is (1 << 3) | 0, field 1 as a varint. Any other tag returns false
     * so the caller deals with it. A later field 1 overwrites an earlier one.
     */
    @Override
    boolean readField(CodedInputStream input, ExtensionRegistryLite registry, int tag) throws IOException {
      if (tag != 8) {
        return false;
      }
      authorizationResult = VpnModelProto.AuthType.valueOf(input.readEnum());
      return true;
    }

    @Override
    void writeFields(CodedOutputStream output) throws IOException {
      // Writes the enum number as field 1 only when a result is held; a fresh instance therefore
      // writes zero bytes.
      if (authorizationResult != null) output.writeEnum(1, authorizationResult.getNumber());
    }

    /**
     * A non-null result in other replaces the one held here; a null leaves it unchanged.
     */
    @Override
    void mergeFields(AuthorizationResponse other) {
      if (other.authorizationResult != null) authorizationResult = other.authorizationResult;
    }

    @Override
    public AuthorizationResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<AuthorizationResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public Builder newBuilderForType() {
      return new Builder();
    }

    /**
     * Starts a Builder on a new empty instance and passes this message to its mergeFrom.
     */
    @Override
    public Builder toBuilder() {
      return new Builder().mergeFrom(this);
    }

    /**
     * Hands a fresh AuthorizationResponse to BackendMessage.Builder. The subclass declares no
     * setters of its own.
     */
    public static final class Builder extends BackendMessage.Builder<AuthorizationResponse, Builder> {
      Builder() {
        super(new AuthorizationResponse());
      }
    }
  }

  /** The controller's data usage answer: bytes downloaded and uploaded. */
  public static final class ProfileCredentials extends BackendMessage<ProfileCredentials> {
    private static final long serialVersionUID = 0L;
    private static final ProfileCredentials DEFAULT_INSTANCE = new ProfileCredentials();
    public static final Parser<ProfileCredentials> PARSER = parser(DEFAULT_INSTANCE);

    /**
     * Zero doubles as absent for both counters: writeFields skips a zero and mergeFields ignores
     * one. Merging a message whose count is 0 therefore never resets a count held here.
     */
    private long downloadedBytes;
    private long uploadedBytes;

    public long getDownloadedBytes() {
      return downloadedBytes;
    }

    public long getUploadedBytes() {
      return uploadedBytes;
    }

    @Override
    ProfileCredentials create() {
      return new ProfileCredentials();
    }

    @Override
    boolean readField(CodedInputStream input, ExtensionRegistryLite registry, int tag) throws IOException {
      // Tag 8 is field 1 and tag 16 is field 2, both varints read as int64. A repeated tag
      // overwrites, and any other tag returns false.
      switch (tag) {
        case 8:
          downloadedBytes = input.readInt64();
          return true;
        case 16:
          uploadedBytes = input.readInt64();
          return true;
        default:
          return false;
      }
    }

    @Override
    void writeFields(CodedOutputStream output) throws IOException {
      // Example: downloadedBytes 1000 and uploadedBytes 0 write 3 bytes, the tag 8 followed by the
      // 2-byte varint for 1000; field 2 is left out.
      if (downloadedBytes != 0) output.writeInt64(1, downloadedBytes);
      if (uploadedBytes != 0) output.writeInt64(2, uploadedBytes);
    }

    @Override
    void mergeFields(ProfileCredentials other) {
      // Only non-zero counts in other replace the ones held here. Example: holding 5 and 9,
      // merging 0 and 4 gives 5 and 4.
      if (other.downloadedBytes != 0) downloadedBytes = other.downloadedBytes;
      if (other.uploadedBytes != 0) uploadedBytes = other.uploadedBytes;
    }

    @Override
    public ProfileCredentials getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<ProfileCredentials> getParserForType() {
      return PARSER;
    }

    @Override
    public Builder newBuilderForType() {
      return new Builder();
    }

    @Override
    public Builder toBuilder() {
      return new Builder().mergeFrom(this);
    }

    public static final class Builder extends BackendMessage.Builder<ProfileCredentials, Builder> {
      Builder() {
        super(new ProfileCredentials());
      }
    }
  }

  /**
   * The optimal locations request: the VPN name, and the criteria that are set (mode, country and
   * state, whether the client's own country comes first).
   */
  public static final class VpnLocationRequest extends BackendMessage<VpnLocationRequest> {
    private static final long serialVersionUID = 0L;
    private static final VpnLocationRequest DEFAULT_INSTANCE = new VpnLocationRequest();
    public static final Parser<VpnLocationRequest> PARSER = parser(DEFAULT_INSTANCE);

    /**
     * The numbers are the wire values read and written for field 2. CLOSEST is 0, which the writer
     * still sends when it is set, because presence here means non-null.
     */
    public enum CriteriaMode implements com.google.protobuf.Internal.EnumLite {
      CLOSEST(0),
      FREEDOM_OF_SPEECH(1),
      SPECIFIC_COUNTRY(2);

      private final int number;

      CriteriaMode(int number) {
        this.number = number;
      }

      @Override
      public int getNumber() {
        return number;
      }

      /** Null for a number with no constant. */
      public static CriteriaMode valueOf(int number) {
        // Scans the three constants in declaration order. values() returns a new array on each
        // call.
        for (CriteriaMode value : values()) {
          if (value.number == number) {
            return value;
          }
        }
        return null;
      }
    }

    /**
     * Null marks each field as unset: readField fills it, while writeFields and mergeFields skip
     * it while it is null. keepClientCountryFirst is a Boolean for the same reason, so false and
     * unset are different states.
     */
    private String vpnName;
    private CriteriaMode criteriaMode;
    private String countryId;
    private String stateId;
    private Boolean keepClientCountryFirst;

    @Override
    VpnLocationRequest create() {
      return new VpnLocationRequest();
    }

    @Override
    boolean readField(CodedInputStream input, ExtensionRegistryLite registry, int tag) throws IOException {
      // Tags 10, 26 and 34 are fields 1, 3 and 4, length-delimited strings decoded with
      // readString. Tags 16 and 40 are fields 2 and 5, varints. Any other tag returns false.
      switch (tag) {
        case 10:
          vpnName = input.readString();
          return true;
        case 16:
          // An unknown mode number is consumed and dropped, keeping any earlier mode, and the tag
          // is still reported as handled.
          CriteriaMode mode = CriteriaMode.valueOf(input.readEnum());
          if (mode != null) criteriaMode = mode;
          return true;
        case 26:
          countryId = input.readString();
          return true;
        case 34:
          stateId = input.readString();
          return true;
        case 40:
          keepClientCountryFirst = input.readBool();
          return true;
        default:
          return false;
      }
    }

    @Override
    void writeFields(CodedOutputStream output) throws IOException {
      // Writes the set fields in field order. Example: vpnName "abc" and SPECIFIC_COUNTRY give the
      // bytes 0x0A 0x03 'a' 'b' 'c' 0x10 0x02, seven in all.
      if (vpnName != null) output.writeString(1, vpnName);
      if (criteriaMode != null) output.writeEnum(2, criteriaMode.getNumber());
      if (countryId != null) output.writeString(3, countryId);
      if (stateId != null) output.writeString(4, stateId);
      if (keepClientCountryFirst != null) output.writeBool(5, keepClientCountryFirst);
    }

    /**
     * Each non-null field in other replaces the value held here, and null fields leave it alone.
     * An explicit false for keepClientCountryFirst still overwrites true.
     */
    @Override
    void mergeFields(VpnLocationRequest other) {
      if (other.vpnName != null) vpnName = other.vpnName;
      if (other.criteriaMode != null) criteriaMode = other.criteriaMode;
      if (other.countryId != null) countryId = other.countryId;
      if (other.stateId != null) stateId = other.stateId;
      if (other.keepClientCountryFirst != null) keepClientCountryFirst = other.keepClientCountryFirst;
    }

    @Override
    public VpnLocationRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<VpnLocationRequest> getParserForType() {
      return PARSER;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      // Starts a new Builder and passes this message to its mergeFrom.
      return newBuilder().mergeFrom(this);
    }

    /**
     * Each setter stores into the instance returned by edited() and returns this, so calls can be
     * chained.
     */
    public static final class Builder extends BackendMessage.Builder<VpnLocationRequest, Builder> {
      Builder() {
        super(new VpnLocationRequest());
      }

      /**
       * Passing null makes the field unset again, since writeFields and mergeFields skip null
       * values.
       */
      public Builder setVpnName(String value) {
        edited().vpnName = value;
        return this;
      }

      public Builder setCriteriaMode(CriteriaMode value) {
        edited().criteriaMode = value;
        return this;
      }

      public Builder setCountryId(String value) {
        edited().countryId = value;
        return this;
      }

      public Builder setStateId(String value) {
        edited().stateId = value;
        return this;
      }

      /**
       * The primitive is boxed on assignment, so false is stored as present and written as field
       * 5: tag 40 followed by 0.
       */
      public Builder setKeepClientCountryFirst(boolean value) {
        edited().keepClientCountryFirst = value;
        return this;
      }
    }
  }
}
