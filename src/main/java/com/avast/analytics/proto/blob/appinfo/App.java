/*
 * Defines an immutable Wire protobuf message that describes an app with eight nullable fields
 * (tags 1 to 8), plus a Builder and a private adapter that converts instances to and from the
 * protobuf wire format. Decoding reads tags into a Builder and then calls build(), so every
 * decoded App is created through the Builder. newBuilder() copies an instance back into a Builder
 * so it can be edited. Null fields are skipped both when encoding and in toString. Tags the
 * adapter does not know are kept as unknown fields and written back out, and equality and the
 * cached hash both include them.
 */
package com.avast.analytics.proto.blob.appinfo;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class App extends Message<App, App.Builder> {
  /**
   * Single shared adapter, passed to the superclass constructor; AppEvent encodes, decodes and
   * redacts its nested app field through it.
   */
  public static final ProtoAdapter<App> ADAPTER = new ProtoAdapter_App();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants are applied by the constructors or the Builder, so a field left
   * unset stays null rather than taking one of these values.
   */
  public static final String DEFAULT_PACKAGE_NAME = "";

  public static final ByteString DEFAULT_HASH = ByteString.EMPTY;

  public static final Source DEFAULT_SOURCE = Source.UNKNOWN;

  public static final Integer DEFAULT_VERSION_CODE = 0;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final Integer DEFAULT_SIZE = 0;

  public static final Integer DEFAULT_MIN_SDK = 0;

  public static final String DEFAULT_SOURCE_PACKAGE = "";

  /**
   * package name of app
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String package_name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString hash;

  @WireField(
      tag = 3,
      adapter = "com.avast.analytics.proto.blob.appinfo.Source#ADAPTER"
  )
  public final Source source;

  /**
   * version of app in integer number
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer version_code;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long timestamp;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer size;

  /**
   * minimal sdk of app
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer min_sdk;

  /**
   * source package
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String source_package;

  /**
   * Passes ByteString.EMPTY, so an App built this way carries no unknown fields.
   */
  public App(String package_name, ByteString hash, Source source, Integer version_code,
      Long timestamp, Integer size, Integer min_sdk, String source_package) {
    this(package_name, hash, source, version_code, timestamp, size, min_sdk, source_package, ByteString.EMPTY);
  }

  public App(String package_name, ByteString hash, Source source, Integer version_code,
      Long timestamp, Integer size, Integer min_sdk, String source_package, ByteString unknownFields) {
    // The superclass keeps the adapter and unknown fields; unknownFields() used by equals,
    // hashCode and encode returns these bytes.
    super(ADAPTER, unknownFields);
    this.package_name = package_name;
    this.hash = hash;
    this.source = source;
    this.version_code = version_code;
    this.timestamp = timestamp;
    this.size = size;
    this.min_sdk = min_sdk;
    this.source_package = source_package;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.package_name = package_name;
    builder.hash = hash;
    builder.source = source;
    builder.version_code = version_code;
    builder.timestamp = timestamp;
    builder.size = size;
    builder.min_sdk = min_sdk;
    builder.source_package = source_package;
    // Copying the unknown fields makes build() on an unchanged copy produce a message equal to
    // this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof App)) return false;
    App o = (App) other;
    // Unknown fields are compared too, so two Apps with identical known fields but different
    // preserved unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(package_name, o.package_name)
        && Internal.equals(hash, o.hash)
        && Internal.equals(source, o.source)
        && Internal.equals(version_code, o.version_code)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(size, o.size)
        && Internal.equals(min_sdk, o.min_sdk)
        && Internal.equals(source_package, o.source_package);
  }

  @Override
  public int hashCode() {
    // hashCode is an inherited cache where 0 means not yet computed; each null field adds 0, so
    // the step is just result * 37, and a message whose real hash is 0 is recomputed on every
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (package_name != null ? package_name.hashCode() : 0);
      result = result * 37 + (hash != null ? hash.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (version_code != null ? version_code.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (min_sdk != null ? min_sdk.hashCode() : 0);
      result = result * 37 + (source_package != null ? source_package.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (package_name != null) builder.append(", package_name=").append(package_name);
    if (hash != null) builder.append(", hash=").append(hash);
    if (source != null) builder.append(", source=").append(source);
    if (version_code != null) builder.append(", version_code=").append(version_code);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (size != null) builder.append(", size=").append(size);
    if (min_sdk != null) builder.append(", min_sdk=").append(min_sdk);
    if (source_package != null) builder.append(", source_package=").append(source_package);
    // Each present field was appended with a leading ", ", which is swapped here for "App{"; for
    // example only version_code=3 gives "App{version_code=3}", and with every field null the
    // clamped replace yields "App{}".
    return builder.replace(0, 2, "App{").append('}').toString();
  }

  private static final class ProtoAdapter_App extends ProtoAdapter<App> {
    ProtoAdapter_App() {
      // Length-delimited because, when nested as AppEvent's field 1, the message is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, App.class);
    }

    @Override
    public int encodedSize(App value) {
      int size = 0;
      // Keep these null checks and tags in step with encode, because the size reported here is
      // used as the length prefix when this message is nested.
      size += value.package_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.package_name) : 0;
      size += value.hash != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.hash) : 0;
      size += value.source != null ? Source.ADAPTER.encodedSizeWithTag(3, value.source) : 0;
      size += value.version_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.version_code) : 0;
      size += value.timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.timestamp) : 0;
      size += value.size != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.size) : 0;
      size += value.min_sdk != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.min_sdk) : 0;
      size += value.source_package != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.source_package) : 0;
      // Unknown fields are held already encoded with their tags, so their byte length is their
      // full encoded size.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, App value) throws IOException {
      if (value.package_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.package_name);
      if (value.hash != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.hash);
      if (value.source != null) Source.ADAPTER.encodeWithTag(writer, 3, value.source);
      if (value.version_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.version_code);
      if (value.timestamp != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.timestamp);
      if (value.size != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.size);
      if (value.min_sdk != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.min_sdk);
      if (value.source_package != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.source_package);
      // Unknown fields are written after all known fields, so their position on the wire can
      // differ from where they appeared in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public App decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once the loop has consumed
      // every tag of this message.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; if a tag repeats, the later value replaces
      // the earlier one because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.package_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.hash(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: {
            try {
              builder.source(Source.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number that Source does not define leaves source unset and is stored as an
              // unknown varint field under tag 3, so re-encoding writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.version_code(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.timestamp(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.size(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.min_sdk(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.source_package(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For any other tag, the wire type is peeked so the raw value can be read whole and
            // kept as an unknown field instead of being dropped.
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
    public App redact(App value) {
      // Only the unknown fields are removed; every known field is kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object with public fields and chained setters that return this; no setter
   * validates its value, and null leaves the field absent.
   */
  public static final class Builder extends Message.Builder<App, Builder> {
    public String package_name;

    public ByteString hash;

    public Source source;

    public Integer version_code;

    public Long timestamp;

    public Integer size;

    public Integer min_sdk;

    public String source_package;

    public Builder() {
    }

    /**
     * package name of app
     */
    public Builder package_name(String package_name) {
      this.package_name = package_name;
      return this;
    }

    public Builder hash(ByteString hash) {
      this.hash = hash;
      return this;
    }

    public Builder source(Source source) {
      this.source = source;
      return this;
    }

    /**
     * version of app in integer number
     */
    public Builder version_code(Integer version_code) {
      this.version_code = version_code;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder size(Integer size) {
      this.size = size;
      return this;
    }

    /**
     * minimal sdk of app
     */
    public Builder min_sdk(Integer min_sdk) {
      this.min_sdk = min_sdk;
      return this;
    }

    /**
     * source package
     */
    public Builder source_package(String source_package) {
      this.source_package = source_package;
      return this;
    }

    @Override
    public App build() {
      // buildUnknownFields gathers whatever addUnknownField or addUnknownFields stored, including
      // values from decode.
      return new App(package_name, hash, source, version_code, timestamp, size, min_sdk, source_package, buildUnknownFields());
    }
  }
}
