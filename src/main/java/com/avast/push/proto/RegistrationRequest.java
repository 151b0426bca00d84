/*
 * Holds one push registration request as an immutable Protocol Buffers message built on the Wire
 * runtime, with fifteen tagged fields plus any unknown bytes kept for a lossless round trip.
 * Callers fill a Builder, call build() to get a RegistrationRequest, and serialize or parse it
 * through ADAPTER. Decoding goes the other way: the adapter reads tags into a fresh Builder and
 * ends with build(). newBuilder() copies a message back into a Builder for edits, and redact()
 * uses that same path to produce a copy with the ids elements redacted and unknown fields removed.
 */
package com.avast.push.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RegistrationRequest extends Message<RegistrationRequest, RegistrationRequest.Builder> {
  /**
   * Single adapter for size, encode, decode and redact; the constructor passes it to the Message
   * superclass, so it must be initialized before any instance is created.
   */
  public static final ProtoAdapter<RegistrationRequest> ADAPTER = new ProtoAdapter_RegistrationRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NATIVE_TOKEN = "";

  public static final String DEFAULT_PRODUCT_ID = "";

  public static final Platform DEFAULT_PLATFORM = Platform.UNKNOWN_PLATFORM;

  public static final Provider DEFAULT_PROVIDER = Provider.UNKNOWN_PROVIDER;

  public static final Boolean DEFAULT_ENABLED = true;

  public static final String DEFAULT_COUNTRY_CODE = "";

  public static final Integer DEFAULT_TIMEZONE = 0;

  public static final String DEFAULT_PRODUCT_VERSION = "";

  public static final UpdateMode DEFAULT_REPEATEDFIELDSUPDATEMODE = UpdateMode.SET;

  public static final String DEFAULT_LANGUAGE = "";

  public static final Integer DEFAULT_PRODUCT_VERSION_NUMERIC = 0;

  public static final Boolean DEFAULT_NEW_INSTALL = false;

  /**
   * Tag numbers in these annotations must match the numbers used by the adapter's encodedSize,
   * encode and decode below; a mismatch between them would corrupt the bytes on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String native_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_id;

  @WireField(
      tag = 3,
      adapter = "com.avast.push.proto.Platform#ADAPTER"
  )
  public final Platform platform;

  @WireField(
      tag = 4,
      adapter = "com.avast.push.proto.Provider#ADAPTER"
  )
  public final Provider provider;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  /**
   * Repeated field: each element is written with its own tag 6, and decode appends one element per
   * tag occurrence.
   */
  @WireField(
      tag = 6,
      adapter = "com.avast.push.proto.AvastId#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AvastId> ids;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> tags;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer timezone;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_version;

  @WireField(
      tag = 11,
      adapter = "com.avast.push.proto.UpdateMode#ADAPTER"
  )
  public final UpdateMode repeatedFieldsUpdateMode;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String language;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> modules;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer product_version_numeric;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean new_install;

  /**
   * Convenience constructor for messages that carry no unknown fields.
   */
  public RegistrationRequest(String native_token, String product_id, Platform platform,
      Provider provider, Boolean enabled, List<AvastId> ids, List<String> tags, String country_code,
      Integer timezone, String product_version, UpdateMode repeatedFieldsUpdateMode, String language,
      List<String> modules, Integer product_version_numeric, Boolean new_install) {
    this(native_token, product_id, platform, provider, enabled, ids, tags, country_code, timezone, product_version, repeatedFieldsUpdateMode, language, modules, product_version_numeric, new_install, ByteString.EMPTY);
  }

  public RegistrationRequest(String native_token, String product_id, Platform platform,
      Provider provider, Boolean enabled, List<AvastId> ids, List<String> tags, String country_code,
      Integer timezone, String product_version, UpdateMode repeatedFieldsUpdateMode, String language,
      List<String> modules, Integer product_version_numeric, Boolean new_install, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.native_token = native_token;
    this.product_id = product_id;
    this.platform = platform;
    this.provider = provider;
    this.enabled = enabled;
    // Each list is copied into an unmodifiable list, so later changes to a Builder's list cannot
    // show through an already built message, and the cached hash stays valid.
    this.ids = Internal.immutableCopyOf("ids", ids);
    this.tags = Internal.immutableCopyOf("tags", tags);
    this.country_code = country_code;
    this.timezone = timezone;
    this.product_version = product_version;
    this.repeatedFieldsUpdateMode = repeatedFieldsUpdateMode;
    this.language = language;
    this.modules = Internal.immutableCopyOf("modules", modules);
    this.product_version_numeric = product_version_numeric;
    this.new_install = new_install;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.native_token = native_token;
    builder.product_id = product_id;
    builder.platform = platform;
    builder.provider = provider;
    builder.enabled = enabled;
    builder.ids = Internal.copyOf("ids", ids);
    builder.tags = Internal.copyOf("tags", tags);
    builder.country_code = country_code;
    builder.timezone = timezone;
    builder.product_version = product_version;
    builder.repeatedFieldsUpdateMode = repeatedFieldsUpdateMode;
    builder.language = language;
    builder.modules = Internal.copyOf("modules", modules);
    builder.product_version_numeric = product_version_numeric;
    builder.new_install = new_install;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RegistrationRequest)) return false;
    RegistrationRequest o = (RegistrationRequest) other;
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognized data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(native_token, o.native_token)
        && Internal.equals(product_id, o.product_id)
        && Internal.equals(platform, o.platform)
        && Internal.equals(provider, o.provider)
        && Internal.equals(enabled, o.enabled)
        && Internal.equals(ids, o.ids)
        && Internal.equals(tags, o.tags)
        && Internal.equals(country_code, o.country_code)
        && Internal.equals(timezone, o.timezone)
        && Internal.equals(product_version, o.product_version)
        && Internal.equals(repeatedFieldsUpdateMode, o.repeatedFieldsUpdateMode)
        && Internal.equals(language, o.language)
        && Internal.equals(modules, o.modules)
        && Internal.equals(product_version_numeric, o.product_version_numeric)
        && Internal.equals(new_install, o.new_install);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; this is
    // valid only because every field is final and the lists are unmodifiable.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash; a null scalar adds
      // 0 and a null list adds 1.
      result = result * 37 + (native_token != null ? native_token.hashCode() : 0);
      result = result * 37 + (product_id != null ? product_id.hashCode() : 0);
      result = result * 37 + (platform != null ? platform.hashCode() : 0);
      result = result * 37 + (provider != null ? provider.hashCode() : 0);
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      result = result * 37 + (ids != null ? ids.hashCode() : 1);
      result = result * 37 + (tags != null ? tags.hashCode() : 1);
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      result = result * 37 + (timezone != null ? timezone.hashCode() : 0);
      result = result * 37 + (product_version != null ? product_version.hashCode() : 0);
      result = result * 37 + (repeatedFieldsUpdateMode != null ? repeatedFieldsUpdateMode.hashCode() : 0);
      result = result * 37 + (language != null ? language.hashCode() : 0);
      result = result * 37 + (modules != null ? modules.hashCode() : 1);
      result = result * 37 + (product_version_numeric != null ? product_version_numeric.hashCode() : 0);
      result = result * 37 + (new_install != null ? new_install.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is written with a leading ", " separator; because the constructor stores
    // list copies, ids, tags and modules appear even when empty, for example ids=[].
    StringBuilder builder = new StringBuilder();
    if (native_token != null) builder.append(", native_token=").append(native_token);
    if (product_id != null) builder.append(", product_id=").append(product_id);
    if (platform != null) builder.append(", platform=").append(platform);
    if (provider != null) builder.append(", provider=").append(provider);
    if (enabled != null) builder.append(", enabled=").append(enabled);
    if (ids != null) builder.append(", ids=").append(ids);
    if (tags != null) builder.append(", tags=").append(tags);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    if (timezone != null) builder.append(", timezone=").append(timezone);
    if (product_version != null) builder.append(", product_version=").append(product_version);
    if (repeatedFieldsUpdateMode != null) builder.append(", repeatedFieldsUpdateMode=").append(repeatedFieldsUpdateMode);
    if (language != null) builder.append(", language=").append(language);
    if (modules != null) builder.append(", modules=").append(modules);
    if (product_version_numeric != null) builder.append(", product_version_numeric=").append(product_version_numeric);
    if (new_install != null) builder.append(", new_install=").append(new_install);
    // Swaps the first two characters, the leading ", ", for the class prefix, so ", product_id=x"
    // becomes "RegistrationRequest{product_id=x}".
    return builder.replace(0, 2, "RegistrationRequest{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message; fields are public and may be set directly or through the
   * chained setters, and nothing is validated until build().
   */
  public static final class Builder extends Message.Builder<RegistrationRequest, Builder> {
    public String native_token;

    public String product_id;

    public Platform platform;

    public Provider provider;

    public Boolean enabled;

    public List<AvastId> ids;

    public List<String> tags;

    public String country_code;

    public Integer timezone;

    public String product_version;

    public UpdateMode repeatedFieldsUpdateMode;

    public String language;

    public List<String> modules;

    public Integer product_version_numeric;

    public Boolean new_install;

    /**
     * The three lists start empty and mutable so decode can append repeated elements one at a time
     * with add().
     */
    public Builder() {
      ids = Internal.newMutableList();
      tags = Internal.newMutableList();
      modules = Internal.newMutableList();
    }

    public Builder native_token(String native_token) {
      this.native_token = native_token;
      return this;
    }

    public Builder product_id(String product_id) {
      this.product_id = product_id;
      return this;
    }

    public Builder platform(Platform platform) {
      this.platform = platform;
      return this;
    }

    public Builder provider(Provider provider) {
      this.provider = provider;
      return this;
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder ids(List<AvastId> ids) {
      // Rejects a list containing a null element here, at the setter, rather than later during
      // encoding; the caller's list is stored as is and only copied by build().
      Internal.checkElementsNotNull(ids);
      this.ids = ids;
      return this;
    }

    public Builder tags(List<String> tags) {
      Internal.checkElementsNotNull(tags);
      this.tags = tags;
      return this;
    }

    public Builder country_code(String country_code) {
      this.country_code = country_code;
      return this;
    }

    public Builder timezone(Integer timezone) {
      this.timezone = timezone;
      return this;
    }

    public Builder product_version(String product_version) {
      this.product_version = product_version;
      return this;
    }

    public Builder repeatedFieldsUpdateMode(UpdateMode repeatedFieldsUpdateMode) {
      this.repeatedFieldsUpdateMode = repeatedFieldsUpdateMode;
      return this;
    }

    public Builder language(String language) {
      this.language = language;
      return this;
    }

    public Builder modules(List<String> modules) {
      Internal.checkElementsNotNull(modules);
      this.modules = modules;
      return this;
    }

    public Builder product_version_numeric(Integer product_version_numeric) {
      this.product_version_numeric = product_version_numeric;
      return this;
    }

    public Builder new_install(Boolean new_install) {
      this.new_install = new_install;
      return this;
    }

    @Override
    public RegistrationRequest build() {
      return new RegistrationRequest(native_token, product_id, platform, provider, enabled, ids, tags, country_code, timezone, product_version, repeatedFieldsUpdateMode, language, modules, product_version_numeric, new_install, buildUnknownFields());
    }
  }

  /**
   * Messages are LENGTH_DELIMITED, so when this message is nested in another it is written as a
   * length prefix followed by the bytes produced by encode.
   */
  private static final class ProtoAdapter_RegistrationRequest extends ProtoAdapter<RegistrationRequest> {
    ProtoAdapter_RegistrationRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RegistrationRequest.class);
    }

    @Override
    public int encodedSize(RegistrationRequest value) {
      return (value.native_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.native_token) : 0)
          + (value.product_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_id) : 0)
          + (value.platform != null ? Platform.ADAPTER.encodedSizeWithTag(3, value.platform) : 0)
          + (value.provider != null ? Provider.ADAPTER.encodedSizeWithTag(4, value.provider) : 0)
          + (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.enabled) : 0)
          + AvastId.ADAPTER.asRepeated().encodedSizeWithTag(6, value.ids)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.tags)
          + (value.country_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.country_code) : 0)
          + (value.timezone != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.timezone) : 0)
          + (value.product_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.product_version) : 0)
          + (value.repeatedFieldsUpdateMode != null ? UpdateMode.ADAPTER.encodedSizeWithTag(11, value.repeatedFieldsUpdateMode) : 0)
          + (value.language != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.language) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.modules)
          + (value.product_version_numeric != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.product_version_numeric) : 0)
          + (value.new_install != null ? ProtoAdapter.BOOL.encodedSizeWithTag(15, value.new_install) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RegistrationRequest value) throws IOException {
      if (value.native_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.native_token);
      if (value.product_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_id);
      if (value.platform != null) Platform.ADAPTER.encodeWithTag(writer, 3, value.platform);
      if (value.provider != null) Provider.ADAPTER.encodeWithTag(writer, 4, value.provider);
      if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.enabled);
      // Repeated fields write every element under its own tag, so a list of three tags produces
      // three separate tag 7 entries.
      if (value.ids != null) AvastId.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.ids);
      if (value.tags != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.tags);
      if (value.country_code != null) ProtoAdapter. STRING.encodeWithTag(writer, 8, value.country_code);
      if (value.timezone != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.timezone);
      if (value.product_version != null) ProtoAdapter. STRING.encodeWithTag(writer, 10, value.product_version);
      if (value.repeatedFieldsUpdateMode != null) UpdateMode.ADAPTER.encodeWithTag(writer, 11, value.repeatedFieldsUpdateMode);
      if (value.language != null) ProtoAdapter. STRING.encodeWithTag(writer, 12, value.language);
      if (value.modules != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.modules);
      if (value.product_version_numeric != null) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.product_version_numeric);
      if (value.new_install != null) ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.new_install);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RegistrationRequest decode(ProtoReader reader) throws IOException {
      // Decoding fills a fresh Builder; a singular field that appears twice keeps the last value
      // read, while repeated fields gather every occurrence.
      Builder builder = new Builder();
      // The token returned here marks this message's bounds and must be passed to endMessage;
      // nextTag returns -1 once the bounds are reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.native_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.product_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.platform(Platform.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that Platform does not define is kept as a VARINT unknown field
              // under tag 3, so re-encoding preserves it, while platform itself keeps its previous
              // value, which stays null if none was read before.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: {
            try {
              builder.provider(Provider.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag 6 occurrence decodes one nested element and appends it, which relies on the
          // list the Builder constructor created.
          case 6: builder.ids.add(AvastId.ADAPTER.decode(reader)); break;
          case 7: builder.tags.add(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.timezone(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.product_version(ProtoAdapter.STRING.decode(reader)); break;
          case 11: {
            try {
              builder.repeatedFieldsUpdateMode(UpdateMode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: builder.language(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.modules.add(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.product_version_numeric(ProtoAdapter.INT32.decode(reader)); break;
          case 15: builder.new_install(ProtoAdapter.BOOL.decode(reader)); break;
          // Tags this schema does not define are read with the raw adapter for their wire encoding
          // and stored as unknown fields instead of being dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RegistrationRequest redact(RegistrationRequest value) {
      Builder builder = value.newBuilder();
      // Only the ids elements pass through their own adapter's redaction; the strings in tags and
      // modules and the scalar fields are copied unchanged, and all unknown bytes are removed.
      Internal.redactElements(builder.ids, AvastId.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
