/*
 * Holds an immutable pair of optional strings, guid and client_app_id, and converts it to and from
 * protobuf wire format through the Wire library. Values are collected in AppIdentityBuilder and
 * frozen by buildIdentity. The private adapter reads tags 1 and 2 into a builder and keeps any
 * other tag as unknown-field bytes, which encode writes back, so a decode–encode round trip keeps
 * fields this class does not name. toBuilder copies a message back into a builder so it can be
 * edited and rebuilt.
 */
package ua.ixrorex.ams.pro.messages;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AppIdentity extends Message<AppIdentity, AppIdentity.AppIdentityBuilder> {

  public static final ProtoAdapter<AppIdentity> ADAPTER = new ProtoAdapter_AppIdentity();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String guid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_app_id;

  /**
   * Either string may be null, which marks that field as absent; unknownFields holds the raw bytes
   * of unrecognised tags, and encode writes them back unchanged.
   */
  public AppIdentity(String guid, String client_app_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.guid = guid;
    this.client_app_id = client_app_id;
  }

  @Override
  public AppIdentityBuilder newBuilder() {
    return toBuilder();
  }

  public AppIdentityBuilder toBuilder() {
    AppIdentityBuilder builder = new AppIdentityBuilder();
    builder.guid = guid;
    builder.clientAppId = client_app_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppIdentity)) return false;
    AppIdentity o = (AppIdentity) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(guid, o.guid)
        && Internal.equals(client_app_id, o.client_app_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on each call. Fields fold in as
    // ((unknown*37)+guid)*37+client_app_id, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (guid != null ? guid.hashCode() : 0);
      result = result * 37 + (client_app_id != null ? client_app_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (guid != null) builder.append(", guid=").append(guid);
    if (client_app_id != null) builder.append(", client_app_id=").append(client_app_id);
    // Each present field adds a leading ", ", so the first two characters are swapped for the
    // class prefix. With both fields null the builder is empty, replace clamps to its length, and
    // the result is AppIdentity{}.
    return builder.replace(0, 2, "AppIdentity{").append('}').toString();
  }

  private static final class ProtoAdapter_AppIdentity extends ProtoAdapter<AppIdentity> {
    ProtoAdapter_AppIdentity() {
      super(FieldEncoding.LENGTH_DELIMITED, AppIdentity.class);
    }

    @Override
    public int encodedSize(AppIdentity value) {
      // Must agree byte for byte with encode: guid "abc" costs 1 tag byte, 1 length byte and 3
      // text bytes, which is 5, and an absent field costs nothing.
      return (value.guid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.guid) : 0)
          + (value.client_app_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.client_app_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppIdentity value) throws IOException {
      if (value.guid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.guid);
      if (value.client_app_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_app_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppIdentity decode(ProtoReader reader) throws IOException {
      AppIdentityBuilder builder = new AppIdentityBuilder();
      // The token must reach endMessage after the loop so the reader leaves this message's bounds
      // and returns to the enclosing ones.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the setter runs again, so the last value read wins.
          case 1: builder.setGuid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setClientAppId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire type and stored, so encode can emit them
            // again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildIdentity();
    }

    @Override
    public AppIdentity redact(AppIdentity value) {
      // Only the unknown fields are dropped; guid and client_app_id are kept as they are.
      AppIdentityBuilder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildIdentity();
    }
  }

  /**
   * Mutable staging area with public fields. Both build and buildIdentity create a new AppIdentity
   * from the current values plus the unknown fields gathered so far.
   */
  public static final class AppIdentityBuilder extends Message.Builder<AppIdentity, AppIdentityBuilder> {
    public String guid;

    public String clientAppId;

    @Override
    public AppIdentity build() {
      return buildIdentity();
    }
    public AppIdentityBuilder setGuid(String guid) {
      this.guid = guid;
      return this;
    }

    public AppIdentityBuilder setClientAppId(String clientAppId) {
      this.clientAppId = clientAppId;
      return this;
    }

    public AppIdentity buildIdentity() {
      return new AppIdentity(guid, clientAppId, buildUnknownFields());
    }
  }
}
