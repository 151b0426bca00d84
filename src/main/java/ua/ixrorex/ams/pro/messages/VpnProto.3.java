package ua.ixrorex.ams.pro.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class VpnProto {

  public interface AuthorizationResponseOrBuilder extends com.google.protobuf.n {}

  public interface SessionOrBuilder extends com.google.protobuf.n {}

  public interface AuthenticationMethodOrBuilder extends com.google.protobuf.n {}

  public interface CertificateOrBuilder extends com.google.protobuf.n {}

  public interface CredentialsOrBuilder extends com.google.protobuf.n {}

  public interface ConnectionOrBuilder extends com.google.protobuf.n {}

  public interface CategoryOrBuilder extends com.google.protobuf.n {}

  public interface AccessOrBuilder extends com.google.protobuf.n {}

  public interface ClientConfigOrBuilder
      extends com.google.protobuf.n {
  }

  /**
   * Immutable message with six optional fields. Each field's has-bit in bitField0_ does not follow
   * its field number: field 1 uses 0x01, field 2 uses 0x20, field 3 uses 0x02, field 4 uses 0x10,
   * field 5 uses 0x04 and field 6 uses 0x08. The parser, getters, writeTo, getSerializedSize,
   * clear and buildUnchecked must all keep this mapping.
   */
  public static final class ClientConfig extends
      com.google.protobuf.g
      implements ClientConfigOrBuilder {
    // Use ClientConfig.newBuilder() to construct.
    private ClientConfig(com.google.protobuf.g.a builder) {
      super(builder);
    }
    private ClientConfig(boolean noInit) {}

    private static final ClientConfig defaultInstance;
    public static ClientConfig getDefaultInstance() {
      return defaultInstance;
    }

    private ClientConfig(
        com.google.protobuf.d input,
        com.google.protobuf.e extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      try {
        boolean done = false;
        while (!done) {
          // Tag 0 marks the end of the input.
          int tag = input.a();
          // A switch picks a case by value, not by position, so the default placed first is taken
          // only when no other tag matches. Tags follow the protobuf rule (field << 3) | wire
          // type, for example field 1 as length-delimited is (1 << 3) | 2 = 10 and field 6 as
          // varint is (6 << 3) | 0 = 48.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // A false return ends the loop early, just like tag 0.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              AuthProtos.ClientInfo.Builder subBuilder = null;
              // If field 1 was already read, a repeated occurrence in the same input is merged
              // into the earlier value rather than replacing it.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = clientIdentity_.toBuilderInstance();
              }
              clientIdentity_ = input.a(AuthProtos.ClientInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeClientInfo(clientIdentity_);
                clientIdentity_ = subBuilder.buildUnchecked();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              ProtoMessages2.WalletInfo.Builder subBuilder = null;
              // Field 2 is merged the same way as field 1, but it is tracked under bit 0x20.
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = licenseKey_.copyToBuilder();
              }
              licenseKey_ = input.a(ProtoMessages2.WalletInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeWalletInfo(licenseKey_);
                licenseKey_ = subBuilder.buildUnchecked();
              }
              bitField0_ |= 0x00000020;
              break;
            }
            case 26: {
              bitField0_ |= 0x00000002;
              languageTag_ = input.l();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000010;
              productFamily_ = input.l();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000004;
              featureKey_ = input.l();
              break;
            }
            case 48: {
              // An enum number with no matching constant gives null. It is then skipped, so
              // containerMode_ stays FREE and hasContainerMode() stays false.
              ProtoMessages2.LicenseType value = ProtoMessages2.LicenseType.valueOf(input.n());
              if (value != null) {
                bitField0_ |= 0x00000008;
                containerMode_ = value;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The constructor declares only InvalidProtocolBufferException, so an IOException below is
        // rewrapped into that type.
        throw e.a(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).a(this);
      } finally {
        // This runs on both success and failure, before the exception reaches the caller.
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.o<ClientConfig> PARSER =
        new com.google.protobuf.b<ClientConfig>() {
      public ClientConfig parsePartialFrom(
          com.google.protobuf.d input,
          com.google.protobuf.e extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ClientConfig(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.o<ClientConfig> getParserForType() {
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

    private Object languageTag_;
    public boolean hasLanguageTag() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * The field holds either a String (from initFields or a setter) or a com.google.protobuf.c.
     * The converted value is stored back, so later calls skip the conversion.
     */
    public com.google.protobuf.c getLanguageTag() {
      Object ref = languageTag_;
      if (ref instanceof String) {
        com.google.protobuf.c b = 
            com.google.protobuf.c.a((String) ref);
        languageTag_ = b;
        return b;
      } else {
        return (com.google.protobuf.c) ref;
      }
    }

    private Object featureKey_;
    public boolean hasFeatureKey() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.google.protobuf.c getFeatureKey() {
      Object ref = featureKey_;
      if (ref instanceof String) {
        com.google.protobuf.c b = 
            com.google.protobuf.c.a((String) ref);
        featureKey_ = b;
        return b;
      } else {
        return (com.google.protobuf.c) ref;
      }
    }

    private ProtoMessages2.LicenseType containerMode_;
    public boolean hasContainerMode() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public ProtoMessages2.LicenseType getContainerMode() {
      return containerMode_;
    }

    private Object productFamily_;
    public boolean hasProductFamily() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.google.protobuf.c getProductFamily() {
      Object ref = productFamily_;
      if (ref instanceof String) {
        com.google.protobuf.c b = 
            com.google.protobuf.c.a((String) ref);
        productFamily_ = b;
        return b;
      } else {
        return (com.google.protobuf.c) ref;
      }
    }

    private ProtoMessages2.WalletInfo licenseKey_;
    @Deprecated public boolean hasLicenseKey() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    @Deprecated public ProtoMessages2.WalletInfo getLicenseKey() {
      return licenseKey_;
    }

    /**
     * These defaults are what the getters return while the has-bit is clear. For example,
     * getLanguageTag() yields "en-US" even though hasLanguageTag() is false, and writeTo never
     * emits it.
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
    /**
     * There are no required fields, so this is always true. The byte caches the answer: -1 means
     * not yet computed, 1 means true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Only fields whose has-bit is set are written, in field-number order 1 to 6, not in bit
     * order.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size cache before any field is written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, clientIdentity_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.a(2, licenseKey_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(3, getLanguageTag());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.a(4, getProductFamily());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(5, getFeatureKey());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.c(6, containerMode_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    /**
     * Caches the size, with -1 meaning not yet computed. No method changes a field's value after
     * construction, so the cache stays valid.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .b(1, clientIdentity_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .b(2, licenseKey_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .b(3, getLanguageTag());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .b(4, getProductFamily());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .b(5, getFeatureKey());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .g(6, containerMode_.getNumber());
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

    public static ClientConfigBuilder newBuilder() { return ClientConfigBuilder.create(); }
    public ClientConfigBuilder newBuilderForType() { return newBuilder(); }
    public static ClientConfigBuilder newBuilder(ClientConfig prototype) {
      return newBuilder().mergeFromMessage(prototype);
    }
    public ClientConfigBuilder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder for ClientConfig. Its field defaults match initFields so an empty builder
     * builds the same values as the default instance.
     */
    public static final class ClientConfigBuilder extends
        com.google.protobuf.g.a
        implements ClientConfigOrBuilder {

      private int bitField0_;
      private AuthProtos.ClientInfo clientIdentity_ = AuthProtos.ClientInfo.getDefaultInstance();
      private Object languageTag_ = "en-US";
      private Object featureKey_ = "";
      private ProtoMessages2.LicenseType containerMode_ = ProtoMessages2.LicenseType.FREE;
      private Object productFamily_ = "";
      private ProtoMessages2.WalletInfo licenseKey_ = ProtoMessages2.WalletInfo.getDefaultInstance();

      @java.lang.Override
      public com.google.protobuf.m build() {
        // buildChecked only throws when isInitialized() is false, which never happens for this
        // message.
        return buildChecked();
      }

      @java.lang.Override
      public com.google.protobuf.m buildPartial() {
        return buildUnchecked();
      }

      @java.lang.Override
      public com.google.protobuf.g.a mergeFrom(com.google.protobuf.g other) {
        return mergeFromMessage((ClientConfig) other);
      }

      private ClientConfigBuilder() {
        initBuilder();
      }

      private static ClientConfigBuilder create() {
        return new ClientConfigBuilder();
      }

      /**
       * Each mask clears exactly one has-bit. For example, 0xFE clears 0x01 and 0xDF clears 0x20.
       * The values go back to the initFields defaults.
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
        // The built copy carries the same has-bits, so the clone reports the same fields as set.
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
       * Values are copied even when their bit is clear (they are then the defaults). Only the set
       * bits are carried into the result.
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

      public ClientConfigBuilder mergeFromMessage(ClientConfig other) {
        // Merging the shared default instance changes nothing, so this is skipped by identity
        // comparison.
        if (other == ClientConfig.getDefaultInstance()) return this;
        if (other.hasClientIdentity()) {
          mergeClientIdentity(other.getClientIdentity());
        }
        // String fields are copied in their stored form, String or converted, and overwrite any
        // value already set.
        if (other.hasLanguageTag()) {
          bitField0_ |= 0x00000002;
          languageTag_ = other.languageTag_;
        }
        if (other.hasFeatureKey()) {
          bitField0_ |= 0x00000004;
          featureKey_ = other.featureKey_;
        }
        // Scalar and enum fields overwrite, while the two message fields merge.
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
          com.google.protobuf.d input,
          com.google.protobuf.e extensionRegistry)
          throws IOException {
        ClientConfig parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keeps whatever was read before the failure.
          parsedMessage = (ClientConfig) e.a();
          throw e;
        } finally {
          // On failure the finally block still merges the fields read so far before the exception
          // propagates. The builder therefore keeps partial data even though the caller sees an
          // exception.
          if (parsedMessage != null) {
            mergeFromMessage(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Null is rejected here, so the field never holds null.
       */
      public ClientConfigBuilder setClientIdentity(AuthProtos.ClientInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        clientIdentity_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public ClientConfigBuilder mergeClientIdentity(AuthProtos.ClientInfo value) {
        // If the field is unset or still the shared default instance, the incoming value simply
        // replaces it. Otherwise the two are merged field by field into a new instance.
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            clientIdentity_ != AuthProtos.ClientInfo.getDefaultInstance()) {
          clientIdentity_ =
            AuthProtos.ClientInfo.newBuilderFrom(clientIdentity_).mergeClientInfo(value).buildUnchecked();
        } else {
          clientIdentity_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }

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

      public ClientConfigBuilder setContainerMode(ProtoMessages2.LicenseType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        containerMode_ = value;

        return this;
      }

      /**
       * Same merge rule as mergeClientIdentity, applied to field 2 under bit 0x20.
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
      // The no-init constructor skips parsing, so initFields must run afterwards to give the
      // default instance its default values. All bits stay clear.
      defaultInstance = new ClientConfig(true);
      defaultInstance.initFields();
    }
  }

  public interface TunnelInfoOrBuilder
      extends com.google.protobuf.n {
  }

  /**
   * Message with two optional fields: field 1 is a bool under bit 0x01, and field 2 is an int
   * under bit 0x02.
   */
  public static final class TunnelInfo extends
      com.google.protobuf.g
      implements TunnelInfoOrBuilder {
    // Use TunnelInfo.newBuilder() to construct.
    private TunnelInfo(com.google.protobuf.g.a builder) {
      super(builder);
    }
    private TunnelInfo(boolean noInit) {}

    private static final TunnelInfo defaultInstance;
    public static TunnelInfo getDefaultInstance() {
      return defaultInstance;
    }

    private TunnelInfo(
        com.google.protobuf.d input,
        com.google.protobuf.e extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      try {
        boolean done = false;
        while (!done) {
          // Tag 0 marks the end of the input.
          int tag = input.a();
          // Tag 8 is field 1 as varint ((1 << 3) | 0), and tag 16 is field 2 as varint ((2 << 3) |
          // 0).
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
            case 8: {
              bitField0_ |= 0x00000001;
              isInTunnel_ = input.j();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              gatewayPoolId_ = input.g();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The constructor declares only InvalidProtocolBufferException, so an IOException is
        // rewrapped.
        throw e.a(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).a(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.o<TunnelInfo> PARSER =
        new com.google.protobuf.b<TunnelInfo>() {
      public TunnelInfo parsePartialFrom(
          com.google.protobuf.d input,
          com.google.protobuf.e extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TunnelInfo(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.o<TunnelInfo> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private boolean isInTunnel_;
    public boolean hasIsInTunnel() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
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
      // These defaults (false and 0) are what the getters return while the has-bit is clear. They
      // are not written out by writeTo.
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
      // Fills the size cache before any field is written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, isInTunnel_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, gatewayPoolId_);
      }
    }

    private int memoizedSerializedSize = -1;
    /**
     * Size cache, with -1 meaning not yet computed. It stays valid because field values never
     * change after construction.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .b(1, isInTunnel_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .e(2, gatewayPoolId_);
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

    public static final class TunnelInfoBuilder extends
        com.google.protobuf.g.a
        implements TunnelInfoOrBuilder {

      private int bitField0_;
      private boolean isInTunnel_;
      private int gatewayPoolId_;

      @java.lang.Override
      public com.google.protobuf.m build() {
        return buildChecked();
      }

      @java.lang.Override
      public com.google.protobuf.m buildPartial() {
        return buildUnchecked();
      }

      @java.lang.Override
      public com.google.protobuf.g.a mergeFrom(com.google.protobuf.g other) {
        return mergeFromMessage((TunnelInfo) other);
      }

      private TunnelInfoBuilder() {
        initBuilder();
      }

      private static TunnelInfoBuilder create() {
        return new TunnelInfoBuilder();
      }

      /**
       * 0xFE clears bit 0x01 and 0xFD clears bit 0x02.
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

      public TunnelInfoBuilder mergeFromMessage(TunnelInfo other) {
        // Merging the shared default instance is a no-op. Set fields from other overwrite this
        // builder's values.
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
          com.google.protobuf.d input,
          com.google.protobuf.e extensionRegistry)
          throws IOException {
        TunnelInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keeps whatever was read before the failure.
          parsedMessage = (TunnelInfo) e.a();
          throw e;
        } finally {
          // On failure the fields read so far are still merged before the exception propagates.
          if (parsedMessage != null) {
            mergeFromMessage(parsedMessage);
          }
        }
        return this;
      }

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
      // The no-init constructor skips parsing, and initFields then sets false and 0 with both bits
      // clear.
      defaultInstance = new TunnelInfo(true);
      defaultInstance.initFields();
    }
  }

}
