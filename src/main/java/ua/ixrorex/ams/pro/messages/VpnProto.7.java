package ua.ixrorex.ams.pro.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class VpnProto {
  public interface ConfigResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * Immutable lite message with two optional sub-message fields, numbered 1 (clientIdentity) and 2
   * (licenseKey); presence is tracked in bitField0_.
   */
  public static final class ConfigResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements ConfigResponseOrBuilder {
    private static final long serialVersionUID = 0L;

    private ConfigResponse(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    /**
     * This constructor skips initFields. The static block calls it right after creating the
     * default instance.
     */
    private ConfigResponse(boolean noInit) {}

    private static final ConfigResponse defaultInstance;
    public static ConfigResponse getDefaultInstance() {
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
          int tag = input.a();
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
            // Wire tags combine field number and wire type as (number << 3) | 2 for
            // length-delimited data, so 10 is field 1 and 18 is field 2. Renumbering a field means
            // changing these cases and the numbers passed to output.a and b together.
            case 10: {
              ua.ixrorex.ams.pro.messages.AuthProtos.ClientInfo.Builder subBuilder = null;
              // When field 1 occurs more than once in the input, the later copy is merged into the
              // earlier one instead of replacing it, as protobuf requires for singular message
              // fields.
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
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = licenseKey_.toBuilder();
              }
              licenseKey_ = input.readMessage(ua.ixrorex.ams.pro.messages.ProtoMessages2.WalletInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(licenseKey_);
                licenseKey_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly built message lets Builder.mergeFrom keep whatever was read before
        // the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs on success and on failure, so even a partial message leaves the constructor
        // finished.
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

    /**
     * Bit 0x1 marks clientIdentity as present and bit 0x2 marks licenseKey. An unset field still
     * holds its type's default instance, never null.
     */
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

    private void initFields() {
      clientIdentity_ = ua.ixrorex.ams.pro.messages.AuthProtos.ClientInfo.getDefaultInstance();
      licenseKey_ = ua.ixrorex.ams.pro.messages.ProtoMessages2.WalletInfo.getDefaultInstance();
    }
    /**
     * -1 means not yet computed and 1 means initialized. With no required fields this always
     * becomes true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the total size before anything is written. The return value is not
      // needed here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, clientIdentity_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, licenseKey_);
      }
    }

    /**
     * -1 means not yet computed. The message class has no setters, so once the size is cached it
     * is never recalculated.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .b(1, clientIdentity_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .b(2, licenseKey_);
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
    public static Builder newBuilder(ConfigResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse, Builder>
        implements ConfigResponseOrBuilder {
      private int bitField0_;
      private ua.ixrorex.ams.pro.messages.AuthProtos.ClientInfo clientIdentity_ = ua.ixrorex.ams.pro.messages.AuthProtos.ClientInfo.getDefaultInstance();
      private ua.ixrorex.ams.pro.messages.ProtoMessages2.WalletInfo licenseKey_ = ua.ixrorex.ams.pro.messages.ProtoMessages2.WalletInfo.getDefaultInstance();

      public ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse.Builder setClientIdentity(ua.ixrorex.ams.pro.messages.AuthProtos.ClientInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        clientIdentity_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }
      public ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse.Builder mergeClientIdentity(ua.ixrorex.ams.pro.messages.AuthProtos.ClientInfo value) {
        // Merges only into a value that is already set and is not the shared default instance.
        // Otherwise the incoming value is taken as it is.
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

      public ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse.Builder setLicenseKey(ua.ixrorex.ams.pro.messages.ProtoMessages2.WalletInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        licenseKey_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      public ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse.Builder mergeLicenseKey(ua.ixrorex.ams.pro.messages.ProtoMessages2.WalletInfo value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            licenseKey_ != ua.ixrorex.ams.pro.messages.ProtoMessages2.WalletInfo.getDefaultInstance()) {
          licenseKey_ =
            ua.ixrorex.ams.pro.messages.ProtoMessages2.WalletInfo.newBuilder(licenseKey_).mergeFrom(value).buildPartial();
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
       * Resets both fields to their defaults and clears their presence bits, so has*() on a later
       * build returns false.
       */
      public Builder clear() {
        super.clear();
        clientIdentity_ = ua.ixrorex.ams.pro.messages.AuthProtos.ClientInfo.getDefaultInstance();
        bitField0_ = bitField0_ & ~0x00000001;
        licenseKey_ = ua.ixrorex.ams.pro.messages.ProtoMessages2.WalletInfo.getDefaultInstance();
        bitField0_ = bitField0_ & ~0x00000002;
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse getDefaultInstanceForType() {
        return ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse.getDefaultInstance();
      }

      /**
       * ConfigResponse.isInitialized always returns true, so this never throws for this message.
       */
      public ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse build() {
        ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The field values are always copied, even when unset (then they are defaults). Only the
       * presence bits decide what has*() reports and what gets serialized.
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

      public Builder mergeFrom(ua.ixrorex.ams.pro.messages.VpnProto.ConfigResponse other) {
        // Merging the default instance cannot change anything, so it returns early.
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

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A parse error still merges the partial message (see finally) and is then rethrown to the
        // caller.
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
      // Built without initFields and then initialized explicitly, so its fields hold default
      // sub-messages and no presence bits are set.
      defaultInstance = new ConfigResponse(true);
      defaultInstance.initFields();
    }

  }

  public interface AccessOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  public interface AuthorizationResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  public interface SessionOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  public interface CertificateOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

}
