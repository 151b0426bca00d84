/*
 * Defines a protobuf message describing an installed application: a package name (tag 1), a nested
 * Resources message (tag 2) and a source package string (tag 3), all optional. The nested adapter
 * serializes these in tag order and then appends any retained unknown fields. Decoding fills a
 * Builder field by field, and `build()` turns it into an immutable message. Redaction recurses
 * into the nested Resources message and discards unknown fields.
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

public final class InstalledApp extends Message<InstalledApp, InstalledApp.Builder> {
  public static final ProtoAdapter<InstalledApp> ADAPTER = new ProtoAdapter_InstalledApp();

  private static final long serialVersionUID = 0L;

  /**
   * This constant and the one below are not applied by the constructor or decoder; absent strings
   * stay null.
   */
  public static final String DEFAULT_PACKAGE_NAME = "";

  public static final String DEFAULT_SOURCE_PACKAGE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String package_name;

  /**
   * Nested message: it is encoded as a length-delimited submessage by the Resources adapter.
   */
  @WireField(
      tag = 2,
      adapter = "com.avast.analytics.proto.blob.appinfo.Resources#ADAPTER"
  )
  public final Resources resources;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String source_package;

  public InstalledApp(String package_name, Resources resources, String source_package) {
    this(package_name, resources, source_package, ByteString.EMPTY);
  }

  /**
   * Stores the references as given. The Resources instance is itself an immutable message, so it
   * can be shared between copies.
   */
  public InstalledApp(String package_name, Resources resources, String source_package, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.package_name = package_name;
    this.resources = resources;
    this.source_package = source_package;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.package_name = package_name;
    builder.resources = resources;
    builder.source_package = source_package;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InstalledApp)) return false;
    InstalledApp o = (InstalledApp) other;
    // Compares the nested Resources through its own `equals`, after comparing the retained unknown
    // fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(package_name, o.package_name)
        && Internal.equals(resources, o.resources)
        && Internal.equals(source_package, o.source_package);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in with a multiplier of 37, and a null field contributes 0; the result is
      // cached so it is computed at most once per non-zero hash.
      result = result * 37 + (package_name != null ? package_name.hashCode() : 0);
      result = result * 37 + (resources != null ? resources.hashCode() : 0);
      result = result * 37 + (source_package != null ? source_package.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (package_name != null) builder.append(", package_name=").append(package_name);
    if (resources != null) builder.append(", resources=").append(resources);
    if (source_package != null) builder.append(", source_package=").append(source_package);
    // For example, with only `package_name` set to "x", the buffer ", package_name=x" becomes
    // "InstalledApp{package_name=x}".
    return builder.replace(0, 2, "InstalledApp{").append('}').toString();
  }

  private static final class ProtoAdapter_InstalledApp extends ProtoAdapter<InstalledApp> {
    ProtoAdapter_InstalledApp() {
      super(FieldEncoding.LENGTH_DELIMITED, InstalledApp.class);
    }

    @Override
    public int encodedSize(InstalledApp value) {
      // Each null field adds 0. A present field adds its key, its length prefix and its bytes, and
      // this must match `encode` byte for byte.
      return (value.package_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.package_name) : 0)
          + (value.resources != null ? Resources.ADAPTER.encodedSizeWithTag(2, value.resources) : 0)
          + (value.source_package != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.source_package) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InstalledApp value) throws IOException {
      if (value.package_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.package_name);
      // Written between the two strings so that output follows tag order.
      if (value.resources != null) Resources.ADAPTER.encodeWithTag(writer, 2, value.resources);
      if (value.source_package != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_package);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InstalledApp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence of each field
          // wins.
          case 1: builder.package_name(ProtoAdapter.STRING.decode(reader)); break;
          // A second tag-2 record replaces the earlier Resources rather than merging with it.
          case 2: builder.resources(Resources.ADAPTER.decode(reader)); break;
          case 3: builder.source_package(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognised tags are retained as raw values and re-emitted by `encode`.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public InstalledApp redact(InstalledApp value) {
      Builder builder = value.newBuilder();
      // Delegates to the Resources adapter so that nested fields are redacted too; a null
      // `resources` is left as is.
      if (builder.resources != null) builder.resources = Resources.ADAPTER.redact(builder.resources);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<InstalledApp, Builder> {
    /**
     * The Builder's fields are public and can be set directly or through the chained setters
     * below.
     */
    public String package_name;

    public Resources resources;

    public String source_package;

    public Builder() {
    }

    public Builder package_name(String package_name) {
      this.package_name = package_name;
      return this;
    }

    public Builder resources(Resources resources) {
      this.resources = resources;
      return this;
    }

    public Builder source_package(String source_package) {
      this.source_package = source_package;
      return this;
    }

    @Override
    public InstalledApp build() {
      // Any unknown fields gathered by `decode` or copied by `newBuilder` go into the new message.
      return new InstalledApp(package_name, resources, source_package, buildUnknownFields());
    }
  }
}
