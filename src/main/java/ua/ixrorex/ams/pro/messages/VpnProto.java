package ua.ixrorex.ams.pro.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VpnProto {
  public interface AuthorizationResponseOrBuilder
      extends com.google.protobuf.n {
  }

  public interface SessionOrBuilder
      extends com.google.protobuf.n {
  }

  public interface CategoryOrBuilder
      extends com.google.protobuf.n {
  }

  public interface AccessOrBuilder
      extends com.google.protobuf.n {
  }

  public interface LicenseInfoOrBuilder
      extends com.google.protobuf.n {
  }

  public static final class CertificateCredentials extends
      com.google.protobuf.g
      implements LicenseInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use CertificateCredentials.newBuilder() to construct.
    private CertificateCredentials(com.google.protobuf.g.a builder) {
      super(builder);
    }
    private CertificateCredentials(boolean noInit) {}

    /**
     * Built without field setup; the static block below fills its fields. That block must stay
     * after this declaration, or initFields would run on a null instance.
     */
    private static final CertificateCredentials defaultInstance = new CertificateCredentials(true);

    static {
      defaultInstance.initFields();
    }

    public static CertificateCredentials getDefaultInstance() {
      return defaultInstance;
    }

    private CertificateCredentials(
        com.google.protobuf.d input,
        com.google.protobuf.e extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          // Each tag is the field number shifted left by 3, ORed with the wire type. 10 is field
          // 1, length-delimited (1<<3|2). 16 is field 2, varint (2<<3|0). Tag 0 ends the loop.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Fields with other numbers go here. A false result stops the loop just as tag 0
              // does.
              if (!parseUnknownField(input,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              ProtoMessages2.WalletInfo.WalletInfoBuilder subBuilder = null;
              // A second occurrence of field 1 is merged into the value already read rather than
              // replacing it. Each later copy adds to or overrides the earlier one field by field.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = licenseKey_.copyToBuilder();
              }
              licenseKey_ = input.a(ProtoMessages2.WalletInfo.PARSER, extensionRegistry);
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
        throw e.a(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).a(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.o<CertificateCredentials> PARSER =
        new com.google.protobuf.b<CertificateCredentials>() {
      public CertificateCredentials parsePartialFrom(
          com.google.protobuf.d input,
          com.google.protobuf.e extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CertificateCredentials(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.o<CertificateCredentials> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private ProtoMessages2.WalletInfo licenseKey_;

    public boolean hasLicenseKey() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public ProtoMessages2.WalletInfo getLicenseKey() {
      return licenseKey_;
    }

    private void initFields() {
      licenseKey_ = ProtoMessages2.WalletInfo.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // -1 means not yet computed. This message checks no fields, so the answer is always true and
      // buildChecked never throws.
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
        throws java.io.IOException {
      // Computes the size once before any bytes are written, so the memoized size is filled in for
      // this message.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, licenseKey_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      // -1 means not yet computed. The cached size stays valid because a built message is not
      // changed afterwards.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .b(1, licenseKey_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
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

    public static Builder newBuilder(CertificateCredentials prototype) {
      return newBuilder().mergeLicenseInfo(prototype);
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static final class Builder extends
        com.google.protobuf.g.a
        implements LicenseInfoOrBuilder {
      // Construct using VpnProto.CertificateCredentials.newBuilder()
      private Builder() {
        initFields();
      }

      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        licenseKey_ = ProtoMessages2.WalletInfo.getDefaultInstance();
        // Dropping the bit keeps hasLicenseKey false after clear, and the next merge replaces the
        // value instead of merging into it.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        // Copies through a built snapshot. For OptimalLocations, the clone and this builder then
        // share the frozen list until one of them adds.
        return create().mergeLicenseInfo(buildUnchecked());
      }

      public CertificateCredentials getDefaultInstanceForType() {
        return CertificateCredentials.getDefaultInstance();
      }

      @Override
      public com.google.protobuf.m build() {
        return buildChecked();
      }

      @Override
      public com.google.protobuf.m buildPartial() {
        return buildUnchecked();
      }

      public CertificateCredentials buildChecked() {
        CertificateCredentials result = buildUnchecked();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public CertificateCredentials buildUnchecked() {
        CertificateCredentials result = new CertificateCredentials(this);
        // Here the builder and the message both use bit 0x1 for licenseKey, so the bit carries
        // over unchanged.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.licenseKey_ = licenseKey_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public com.google.protobuf.g.a mergeFrom(com.google.protobuf.g other) {
        return mergeLicenseInfo((CertificateCredentials) other);
      }

      public Builder mergeLicenseInfo(CertificateCredentials other) {
        // The default instance carries no set fields, so merging it changes nothing and is
        // skipped.
        if (other == CertificateCredentials.getDefaultInstance()) return this;
        if (other.hasLicenseKey()) {
          mergeLicenseKey(other.getLicenseKey());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.d input,
          com.google.protobuf.e extensionRegistry)
          throws java.io.IOException {
        CertificateCredentials parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, whatever message object the exception yields is merged by the
          // finally block before the exception propagates, so fields read before the error are
          // kept in this builder.
          parsedMessage = (CertificateCredentials) e.a();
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

      public Builder setLicenseKey(ProtoMessages2.WalletInfo value) {
        // Null is rejected here. To unset the field, use clear.
        if (value == null) {
          throw new NullPointerException();
        }
        licenseKey_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      public Builder mergeLicenseKey(ProtoMessages2.WalletInfo value) {
        // Merges field by field only when a non-default value is already set. Otherwise the
        // incoming value is stored as is, and the builder shares that instance.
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

  public static final class OptimalLocations extends
      com.google.protobuf.g
      implements OptimalLocationsOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use OptimalLocations.newBuilder() to construct.
    private OptimalLocations(com.google.protobuf.g.a builder) {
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

    private OptimalLocations(
        com.google.protobuf.d input,
        com.google.protobuf.e extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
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
            case 10: {
              // The list is created lazily on the first element, so a message with no locations
              // keeps the shared empty list.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                optimalLocations_ = new ArrayList<AuthProtos.RemoteFqdn>();
                mutable_bitField0_ |= 0x00000001;
              }
              optimalLocations_.add(input.a(AuthProtos.RemoteFqdn.PARSER, extensionRegistry));
              break;
            }
            // If ttl appears more than once, the last value wins.
            case 16: {
              bitField0_ |= 0x00000001;
              ttl_ = input.g();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.a(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).a(this);
      } finally {
        // Runs even when parsing fails, so a partly parsed message has a read-only list. The wrap
        // happens only if at least one element was read; otherwise the list stays the empty list
        // from initFields.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          optimalLocations_ = Collections.unmodifiableList(optimalLocations_);
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.o<OptimalLocations> PARSER =
        new com.google.protobuf.b<OptimalLocations>() {
      public OptimalLocations parsePartialFrom(
          com.google.protobuf.d input,
          com.google.protobuf.e extensionRegistry)
          throws InvalidProtocolBufferException {
        return new OptimalLocations(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.o<OptimalLocations> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private List<AuthProtos.RemoteFqdn> optimalLocations_;

    public List<AuthProtos.RemoteFqdn> getOptimalLocationsList() {
      return optimalLocations_;
    }

    private int ttl_;

    public boolean hasTtl() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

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
      // Each location is written as its own field 1 entry, in list order. The parser appends them
      // back in the same order.
      for (int i = 0; i < optimalLocations_.size(); i++) {
        output.a(1, optimalLocations_.get(i));
      }
      // Written only when the bit is set, so a ttl set explicitly to 0 is still sent, while an
      // unset ttl is left out.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(2, ttl_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < optimalLocations_.size(); i++) {
        size += CodedOutputStream
          .b(1, optimalLocations_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .e(2, ttl_);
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

    public static Builder newBuilder(OptimalLocations prototype) {
      return newBuilder().mergeOptimalLocations(prototype);
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static final class Builder extends
        com.google.protobuf.g.a
        implements OptimalLocationsOrBuilder {
      // Construct using VpnProto.OptimalLocations.newBuilder()
      private Builder() {
        initFields();
      }

      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        optimalLocations_ = Collections.emptyList();
        // Dropping bit 0x1 along with the list makes the next add copy the empty list instead of
        // changing it.
        bitField0_ = (bitField0_ & ~0x00000001);
        ttl_ = 0;
        // Clears the ttl-set bit. Without it, a cleared builder would still write ttl 0.
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeOptimalLocations(buildUnchecked());
      }

      public OptimalLocations getDefaultInstanceForType() {
        return OptimalLocations.getDefaultInstance();
      }

      @Override
      public com.google.protobuf.m build() {
        return buildChecked();
      }

      @Override
      public com.google.protobuf.m buildPartial() {
        return buildUnchecked();
      }

      public OptimalLocations buildChecked() {
        OptimalLocations result = buildUnchecked();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public OptimalLocations buildUnchecked() {
        OptimalLocations result = new OptimalLocations(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          optimalLocations_ = Collections.unmodifiableList(optimalLocations_);
          // Clearing the bit lets the builder keep adding after a build: the next add copies the
          // list instead of changing the one the built message now shares.
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.optimalLocations_ = optimalLocations_;
        // The builder and the message number their bits differently. In the builder, 0x1 marks the
        // list as a private mutable copy and 0x2 marks ttl as set. The message uses 0x1 for ttl,
        // so builder bit 0x2 becomes message bit 0x1.
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.ttl_ = ttl_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public com.google.protobuf.g.a mergeFrom(com.google.protobuf.g other) {
        return mergeOptimalLocations((OptimalLocations) other);
      }

      public Builder mergeOptimalLocations(OptimalLocations other) {
        if (other == OptimalLocations.getDefaultInstance()) return this;
        if (!other.optimalLocations_.isEmpty()) {
          if (optimalLocations_.isEmpty()) {
            // Takes the other message's list without copying. The cleared bit makes
            // ensureOptimalLocationsIsMutable copy it before any later add, so the other message's
            // list is never changed.
            optimalLocations_ = other.optimalLocations_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureOptimalLocationsIsMutable();
            optimalLocations_.addAll(other.optimalLocations_);
          }
        }
        if (other.hasTtl()) {
          // A set ttl in the merged message overwrites the builder's ttl, even when the merged
          // value is 0.
          setTtl(other.getTtl());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.d input,
          com.google.protobuf.e extensionRegistry)
          throws java.io.IOException {
        OptimalLocations parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (OptimalLocations) e.a();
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
       * Copy-on-write: the list is copied only when bit 0x1 is clear, meaning it may be shared
       * with a built message or another builder or may be the immutable empty list.
       */
      private void ensureOptimalLocationsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          optimalLocations_ = new ArrayList<AuthProtos.RemoteFqdn>(optimalLocations_);
          bitField0_ |= 0x00000001;
        }
      }

      private int ttl_ ;

      /**
       * Bit 0x2 is this builder's ttl flag. Bit 0x1 belongs to the list.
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
      extends com.google.protobuf.n {
  }
}
