package ua.ixrorex.ams.pro.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class VpnProto {
  public interface LicenseInfoOrBuilder
      extends com.google.protobuf.n {
	  
  }
  public interface AuthorizationResponseOrBuilder
      extends com.google.protobuf.n {
    
  }
  public interface SessionOrBuilder
      extends
      com.google.protobuf.n {

    
  }
  public interface AuthenticationMethodOrBuilder
      extends
      com.google.protobuf.n {


  }


  public interface ConnectionOrBuilder
          extends com.google.protobuf.n {


  }

  

  public interface CategoryOrBuilder
      extends
      com.google.protobuf.n {

  }
  /**
   * Message with six optional fields numbered 1 to 6. It has no setters; instances come from the
   * parsing constructor or from CredentialsBuilder.
   */
  public static final class Credentials2 extends
      com.google.protobuf.g
      implements CredentialsOrBuilder {
  
	  
	  
    private static final long serialVersionUID = 0L; 

    /**
     * One has-bit per field: 0x01 password, 0x02 cipher, 0x04 credentialsValidUntilTs, 0x08
     * pskCredentials, 0x10 certificateCredentials, 0x20 profileCredentials. A clear bit means the
     * getter returns the initFields default and writeTo leaves the field out.
     */
    private int bitField0_;

   
    private Credentials2(com.google.protobuf.g.a builder) {
      super(builder);
    }
    /**
     * Leaves every field null. It is used only for DEFAULT_INSTANCE, which initFields fills right
     * after in the static block.
     */
    private Credentials2(boolean noInit) {}
    
    private Credentials2(
        com.google.protobuf.d input,
        com.google.protobuf.e extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left by three, ORed with the wire type. For
          // example, 10 is field 1 length-delimited (1 << 3 | 2), 24 is field 3 varint (3 << 3 |
          // 0), and 50 is field 6 length-delimited (6 << 3 | 2). A tag of 0 ends the loop.
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            // The default branch comes before the numbered cases, but Java still dispatches on the
            // listed values first. Any other tag goes to parseUnknownField, and a false return
            // from it ends the loop.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              password_ = input.l();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              cipher_ = input.l();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              credentialsValidUntilTs_ = input.e();
              break;
            }
            case 34: {
              AuthProtos.PreSharedKey.Builder subBuilder = null;
              // If field 4 occurs more than once, the new value is merged into the one already
              // read instead of replacing it. The has-bit shows whether an earlier one exists.
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = pskCredentials_.toBuilderInstance();
              }
              pskCredentials_ = input.a(AuthProtos.PreSharedKey.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromPreSharedKey(pskCredentials_);
                pskCredentials_ = subBuilder.buildUnchecked();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            case 42: {
              AuthProtos.Certificates.Builder subBuilder = null;
              // Field 5 follows the same rule: a repeated occurrence merges into the earlier
              // value.
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = certificateCredentials_.toBuilderInstance();
              }
              certificateCredentials_ = input.a(AuthProtos.Certificates.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromCertificates(certificateCredentials_);
                certificateCredentials_ = subBuilder.buildUnchecked();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            case 50: {
              AuthProtos.Profile.Builder subBuilder = null;
              // Field 6 follows the same rule: a repeated occurrence merges into the earlier
              // value.
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = profileCredentials_.createCopyBuilder();
              }
              profileCredentials_ = input.a(AuthProtos.Profile.PARSER, extensionRegistry);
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
        // Both catch paths end in InvalidProtocolBufferException carrying this instance, so
        // callers handle a single exception type.
        throw e.a(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).a(this);
      } finally {
        // Runs whether parsing finished or failed.
        makeExtensionsImmutable();
      }
    }
    
    /**
     * The declaration precedes the static block, so the instance already exists when initFields
     * runs on it.
     */
    private static final Credentials2 DEFAULT_INSTANCE = new Credentials2(true);

    // The default instance carries the default field values.
    static {
      DEFAULT_INSTANCE.initFields();
    }

    public static Credentials2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    public static com.google.protobuf.o<Credentials2> PARSER =
        new com.google.protobuf.b() {
      public Credentials2 parseCredentials(
          com.google.protobuf.d input,
          com.google.protobuf.e extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Credentials2(input, extensionRegistry);
      }
	@Override
	public Object parsePartialFrom(com.google.protobuf.d input,
			com.google.protobuf.e extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseCredentials(input, extensionRegistry);
	}
    };
	@Override
	public com.google.protobuf.o<Credentials2> getParserForType() {
		return PARSER;
	}
    
    /**
     * Holds either a String or the byte form. Each getter stores the form it produced, so the next
     * call of the same kind skips the conversion.
     */
    private Object password_;
    public boolean hasPassword() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getPassword() {
      final Object ref = password_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.c bs = 
            (com.google.protobuf.c) ref;
        final String s = bs.f();
        // The decoded String replaces the bytes only when this check on the bytes passes.
        // Otherwise every call decodes again and the byte form is kept.
        if (bs.g()) {
          password_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.c
        getPasswordBytes() {
      final Object ref = password_;
      if (ref instanceof String) {
        final com.google.protobuf.c b = 
            com.google.protobuf.c.a((String) ref);
        password_ = b;
        return b;
      } else {
        return (com.google.protobuf.c) ref;
      }
    }
 

   
    private Object cipher_;
    public boolean hasCipher() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getCipher() {
      final Object ref = cipher_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.c bs = 
            (com.google.protobuf.c) ref;
        final String s = bs.f();
        if (bs.g()) {
          cipher_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.c
        getCipherBytes() {
      final Object ref = cipher_;
      if (ref instanceof String) {
        final com.google.protobuf.c b = 
            com.google.protobuf.c.a((String) ref);
        cipher_ = b;
        return b;
      } else {
        return (com.google.protobuf.c) ref;
      }
    }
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
  
    private void initFields() {
      password_ = "";
      cipher_ = "";
      credentialsValidUntilTs_ = 0L;
      pskCredentials_ = AuthProtos.PreSharedKey.getDefaultInstance();
      certificateCredentials_ = AuthProtos.Certificates.getDefaultInstance();
      profileCredentials_ = AuthProtos.Profile.getDefaultInstance();
    }
    /**
     * The value -1 means not yet computed and 1 means true. Nothing ever stores 0, so this always
     * reports true, and buildChecked never throws for this type.
     */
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
      // Fills memoizedSerializedSize before any field is written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, getPasswordBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, getCipherBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, credentialsValidUntilTs_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.a(4, pskCredentials_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.a(5, certificateCredentials_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.a(6, profileCredentials_);
      }
    }

    /**
     * The value -1 means not yet computed. The cache holds because field values are set only by
     * the parsing constructor and buildUnchecked. The string getters change only the stored form,
     * not the value.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Every bit test here must match the one in writeTo. A field that is counted but not
      // written, or written but not counted, makes the size disagree with the bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .b(1, getPasswordBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .b(2, getCipherBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .d(3, credentialsValidUntilTs_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .b(4, pskCredentials_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .b(5, certificateCredentials_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .b(6, profileCredentials_);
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
     * Mirrors Credentials2, with the same field defaults and the same bit layout in bitField0_.
     */
    public static final class CredentialsBuilder extends
        com.google.protobuf.g.a implements
        CredentialsOrBuilder {

       
      private Object password_ = "";
      private Object cipher_ = "";
      private long credentialsValidUntilTs_;
      private AuthProtos.PreSharedKey pskCredentials_ = AuthProtos.PreSharedKey.getDefaultInstance();
      private AuthProtos.Certificates certificateCredentials_ = AuthProtos.Certificates.getDefaultInstance();
      private AuthProtos.Profile profileCredentials_ = AuthProtos.Profile.getDefaultInstance();

      private int bitField0_;

      @Override
      public com.google.protobuf.m build() {
        return buildChecked();
      }

      @Override
      public com.google.protobuf.m buildPartial() {
        return buildUnchecked();
      }

      @Override
      public com.google.protobuf.g.a mergeFrom(com.google.protobuf.g message) {
        return mergeValue((Credentials2) message);
      }
 
      private CredentialsBuilder() {
        maybeForceBuilderInitialization();
      }

      private static CredentialsBuilder create() {
        return new CredentialsBuilder();
      }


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
        // Goes through buildUnchecked and mergeValue, so only fields whose has-bit is set reach
        // the copy.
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
       * Copies every field value whether set or not; only the has-bits decide presence. Unset
       * fields therefore carry the builder's initial values, which match initFields.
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

      public CredentialsBuilder mergeValue(Credentials2 credentials) {
        // Identity check against the shared default instance. Merging it changes nothing, since
        // none of its has-bits are set.
        if (credentials == Credentials2.getDefaultInstance()) return this;
        if (credentials.hasPassword()) {
          bitField0_ |= 0x00000001;
          // Copies the stored form, String or bytes, as is, so no conversion happens during a
          // merge.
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
          com.google.protobuf.d input,
          com.google.protobuf.e extensionRegistry)
          throws IOException {
        Credentials2 parsedMessage = null;
        try {
          parsedMessage = Credentials2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The message taken from the exception is merged in the finally block before the error
          // propagates. Fields read before the failure therefore stay in this builder.
          parsedMessage = (Credentials2) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeValue(parsedMessage);
          }
        }
        return this;
      }

      public CredentialsBuilder setCredentialsValidUntilTs(long value) {
        bitField0_ |= 0x00000004;
        credentialsValidUntilTs_ = value;
        return this;
      }

      public CredentialsBuilder mergePskCredentials(AuthProtos.PreSharedKey value) {
        // Combines field by field only when a non-default value is already present; otherwise the
        // argument is stored by reference.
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

    public static CredentialsBuilder newBuilder() { return CredentialsBuilder.create(); }
    public CredentialsBuilder createBuilder() { return newBuilder(); }
    @Override
    public com.google.protobuf.m.a newBuilderForType() { return createBuilder(); }
    /**
     * Starts from an empty builder, so only fields set in credentials2 carry over.
     */
    public static CredentialsBuilder builderFrom(Credentials2 credentials2) {
      return newBuilder().mergeValue(credentials2);
    }
    public CredentialsBuilder toBuilderCopy() { return builderFrom(this); }
    @Override
    public com.google.protobuf.m.a toBuilder() { return toBuilderCopy(); }
  }

  public interface CredentialsOrBuilder extends com.google.protobuf.n {}




   /**
    * Message with vpnName (field 1), configurationType (field 2) and ovpnConfigurationParams
    * (field 3). It is parsed from input or built with VpnConfigurationBuilder.
    */
   public static final class Certificate extends
      com.google.protobuf.g
      implements CertificateOrBuilder {


	private static final long serialVersionUID = 0L; 

    /**
     * Has-bits: 0x01 vpnName, 0x02 configurationType, 0x04 ovpnConfigurationParams.
     */
    private int bitField0_;
	
    private Certificate(com.google.protobuf.g.a builder) {
      super(builder);
    }
    private Certificate(boolean noInit) {}

    private Certificate(
        com.google.protobuf.d input,
        com.google.protobuf.e extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      try {
        boolean done = false;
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
            case 10: {
              bitField0_ |= 0x00000001;
              vpnName_ = input.l();
              break;
            }
            case 16: {
              // Tag 16 is field 2 as a varint (2 << 3 | 0). A number that valueOf does not
              // recognise is dropped: the has-bit stays clear and configurationType_ keeps
              // OVPN_CONFIGURATION.
              int rawValue = input.n();
              AuthProtos.ConfigType value = AuthProtos.ConfigType.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000002;
                configurationType_ = value;
              }
              break;
            }
            case 26: {
              AuthProtos.ClientInfo2.Builder subBuilder = null;
              // Tag 26 is field 3 length-delimited (3 << 3 | 2). A repeated occurrence merges into
              // the earlier value.
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = ovpnConfigurationParams_.toBuilderInstance();
              }
              ovpnConfigurationParams_ = input.a(AuthProtos.ClientInfo2.PARSER, extensionRegistry);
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
        // Both catch paths end in InvalidProtocolBufferException carrying this instance.
        throw e.a(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).a(this);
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
    
    public static com.google.protobuf.o<Certificate> PARSER =
        new com.google.protobuf.b() {
      public Certificate parseCertificate(
          com.google.protobuf.d input,
          com.google.protobuf.e extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Certificate(input, extensionRegistry);
      }

	@Override
	public Object parsePartialFrom(com.google.protobuf.d input,
			com.google.protobuf.e extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseCertificate(input,extensionRegistry);
	}
    };
	@Override
	public com.google.protobuf.o<Certificate> getParserForType() {
		return PARSER;
	}
    
    private Object vpnName_;

    public boolean hasVpnName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public com.google.protobuf.c
        getVpnNameBytes() {
      final Object ref = vpnName_;
      if (ref instanceof String) {
        final com.google.protobuf.c b =
            com.google.protobuf.c.a((String) ref);
        vpnName_ = b;
        return b;
      } else {
        return (com.google.protobuf.c) ref;
      }
    }


    private AuthProtos.ConfigType configurationType_;

    public boolean hasConfigurationType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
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
      // An unset configuration type still reads as OVPN_CONFIGURATION through
      // getConfigurationType. Only hasConfigurationType tells it apart from an explicit value.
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
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, getVpnNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Written as getNumber(), the same number that valueOf maps back when parsing.
        output.c(2, configurationType_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, ovpnConfigurationParams_);
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // These bit tests must stay in step with writeTo, or the computed size will not match the
      // output.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .b(1, getVpnNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .g(2, configurationType_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .b(3, ovpnConfigurationParams_);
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
    public static final class VpnConfigurationBuilder extends
        com.google.protobuf.g.a implements
        CertificateOrBuilder {
    
     

      private Object vpnName_ = "";

      private AuthProtos.ConfigType configurationType_ = AuthProtos.ConfigType.OVPN_CONFIGURATION;
      private AuthProtos.ClientInfo2 ovpnConfigurationParams_ = AuthProtos.ClientInfo2.getDefaultInstance();

      private int bitField0_;

      @Override
      public com.google.protobuf.m build() {
        return buildChecked();
      }

      @Override
      public com.google.protobuf.m buildPartial() {
        return buildUnchecked();
      }

      @Override
      public com.google.protobuf.g.a mergeFrom(com.google.protobuf.g message) {
        return mergeValue((Certificate) message);
      }


      private VpnConfigurationBuilder() {
        maybeForceBuilderInitialization();
      }

      private static VpnConfigurationBuilder create() {
        return new VpnConfigurationBuilder();
      }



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
       * Copies all values and transfers only the set has-bits, just as Credentials2's builder
       * does.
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

      public VpnConfigurationBuilder mergeValue(Certificate certificate) {
        // Merging the shared default instance is a no-op, because none of its has-bits are set.
        if (certificate == getDefaultInstance()) return this;
        if (certificate.hasVpnName()) {
          bitField0_ |= 0x00000001;
          // Copies the stored String or byte form directly, with no conversion.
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
          com.google.protobuf.d input,
          com.google.protobuf.e extensionRegistry)
          throws IOException {
        Certificate parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Fields read before a parse error are merged in the finally block, then the error is
          // rethrown.
          parsedMessage = (Certificate) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeValue(parsedMessage);
          }
        }
        return this;
      }


      public VpnConfigurationBuilder setVpnName(
          String value) {
        // Every setter rejects null, so buildUnchecked never copies a null into these fields.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        vpnName_ = value;
        return this;
      }


      public VpnConfigurationBuilder setConfigurationType(AuthProtos.ConfigType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        configurationType_ = value;
        return this;
      }

      public VpnConfigurationBuilder setOvpnConfigurationParams(AuthProtos.ClientInfo2 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Replaces any earlier value outright; mergeOvpnConfigurationParams is the variant that
        // combines them.
        ovpnConfigurationParams_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }


      public VpnConfigurationBuilder mergeOvpnConfigurationParams(AuthProtos.ClientInfo2 value) {
        // Combines only when a non-default value is already set; otherwise the argument is stored
        // by reference.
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
    public com.google.protobuf.m.a newBuilderForType() {
      return createBuilder();
    }

    public static VpnConfigurationBuilder newBuilderFrom(Certificate certificate) {
      return newBuilder().mergeValue(certificate);
    }


    public VpnConfigurationBuilder toBuilderCopy() {
      return newBuilderFrom(this);
    }

    @Override
    public com.google.protobuf.m.a toBuilder() {
      return toBuilderCopy();
    }

  }
  public interface CertificateOrBuilder
      extends com.google.protobuf.n {
  };



}
