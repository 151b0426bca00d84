/*
 * Holds a list of InstalledApp messages (repeated tag 1) together with a connection_type string
 * (tag 2) as an immutable protobuf message. The Builder starts with an empty list, and decode
 * appends one element to it per tag-1 field; the string is set once and replaced if tag 2 repeats.
 * ADAPTER writes the list elements first, then the string, then any unknown fields kept from
 * decoding. redact rewrites each element through its own adapter but leaves connection_type as it
 * is.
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
import java.util.List;

import okio.ByteString;

public final class AppsInstalled extends Message<AppsInstalled, AppsInstalled.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<AppsInstalled> ADAPTER = new ProtoAdapter_AppsInstalled();

  /**
   * Not applied when tag 2 is missing from the input: connection_type then stays null.
   */
  public static final String DEFAULT_CONNECTION_TYPE = "";

  @WireField(
      adapter = "com.avast.analytics.proto.blob.appinfo.InstalledApp#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<InstalledApp> apps;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String connection_type;

  public AppsInstalled(List<InstalledApp> apps, String connection_type) {
    this(apps, connection_type, ByteString.EMPTY);
  }

  public AppsInstalled(List<InstalledApp> apps, String connection_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.apps = Internal.immutableCopyOf("apps", apps);
    this.connection_type = connection_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.apps = Internal.copyOf("apps", apps);
    builder.connection_type = connection_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppsInstalled)) return false;
    AppsInstalled o = (AppsInstalled) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(apps, o.apps)
        && Internal.equals(connection_type, o.connection_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list counts as 1, the value java.util.List.hashCode gives an empty list, while a
      // null connection_type counts as 0. The inherited hashCode field only keeps a cached result
      // when that result is non-zero.
      result = result * 37 + (apps != null ? apps.hashCode() : 1);
      result = result * 37 + (connection_type != null ? connection_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (apps != null) builder.append(", apps=").append(apps);
    if (connection_type != null) builder.append(", connection_type=").append(connection_type);
    return builder.replace(0, 2, "AppsInstalled{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppsInstalled, Builder> {
    public List<InstalledApp> apps;

    public String connection_type;

    public Builder() {
      apps = Internal.newMutableList();
    }

    /**
     * Checks that no element is null, then keeps the caller's list object itself, so changes to
     * that list made before build are seen by the builder.
     */
    public Builder apps(List<InstalledApp> apps) {
      Internal.checkElementsNotNull(apps);
      this.apps = apps;
      return this;
    }

    public Builder connection_type(String connection_type) {
      this.connection_type = connection_type;
      return this;
    }

    @Override
    public AppsInstalled build() {
      return new AppsInstalled(apps, connection_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppsInstalled extends ProtoAdapter<AppsInstalled> {
    ProtoAdapter_AppsInstalled() {
      super(FieldEncoding.LENGTH_DELIMITED, AppsInstalled.class);
    }

    @Override
    public int encodedSize(AppsInstalled value) {
      // Must match encode: the repeated adapter adds one key, length prefix and body per app.
      // connection_type "wifi" adds 1 key byte + 1 length byte + 4 bytes = 6.
      return InstalledApp.ADAPTER.asRepeated().encodedSizeWithTag(1, value.apps)
          + (value.connection_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.connection_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppsInstalled value) throws IOException {
      if (value.apps != null) InstalledApp.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.apps);
      if (value.connection_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.connection_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppsInstalled decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.apps.add(InstalledApp.ADAPTER.decode(reader)); break;
          // A repeated tag 2 overwrites the earlier string, so the last one wins, unlike tag 1,
          // which accumulates.
          case 2: builder.connection_type(ProtoAdapter.STRING.decode(reader)); break;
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
    public AppsInstalled redact(AppsInstalled value) {
      Builder builder = value.newBuilder();
      // connection_type is left as it is; only the apps in the builder's list are redacted,
      // element by element, and the unknown fields are then cleared.
      Internal.redactElements(builder.apps, InstalledApp.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
