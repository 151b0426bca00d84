/*
 * Wire protobuf message that pairs one nested App (tag 1) with a connection-type string (tag 2),
 * built and parsed with the same Builder and private-adapter pattern as App. The nested App is
 * sized, encoded, decoded and redacted by delegating to App.ADAPTER. Null fields are omitted on
 * the wire, and tags the adapter does not know are kept as unknown fields and written back out.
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

public final class AppEvent extends Message<AppEvent, AppEvent.Builder> {
  public static final ProtoAdapter<AppEvent> ADAPTER = new ProtoAdapter_AppEvent();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONNECTION_TYPE = "";

  /**
   * Nested message field; when null, tag 1 is left out of both encoding and toString.
   */
  @WireField(
      tag = 1,
      adapter = "com.avast.analytics.proto.blob.appinfo.App#ADAPTER"
  )
  public final App app;

  /**
   * connection type
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String connection_type;

  /**
   * Passes ByteString.EMPTY, so the event starts with no unknown fields.
   */
  public AppEvent(App app, String connection_type) {
    this(app, connection_type, ByteString.EMPTY);
  }

  public AppEvent(App app, String connection_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app = app;
    this.connection_type = connection_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app = app;
    builder.connection_type = connection_type;
    // Copying the unknown fields keeps a rebuilt copy equal to this event.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppEvent)) return false;
    AppEvent o = (AppEvent) other;
    // The app comparison goes through App.equals, so unknown fields inside the nested App also
    // affect equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app, o.app)
        && Internal.equals(connection_type, o.connection_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Uses App's own cached hash, so the nested message is hashed at most once per instance.
      result = result * 37 + (app != null ? app.hashCode() : 0);
      result = result * 37 + (connection_type != null ? connection_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (app != null) builder.append(", app=").append(app);
    if (connection_type != null) builder.append(", connection_type=").append(connection_type);
    // With both fields null the clamped replace yields "AppEvent{}"; the nested app prints through
    // App.toString.
    return builder.replace(0, 2, "AppEvent{").append('}').toString();
  }

  private static final class ProtoAdapter_AppEvent extends ProtoAdapter<AppEvent> {
    ProtoAdapter_AppEvent() {
      super(FieldEncoding.LENGTH_DELIMITED, AppEvent.class);
    }

    @Override
    public int encodedSize(AppEvent value) {
      int size = 0;
      // The nested size counts tag 1, the length prefix and the full encoded App body, including
      // that App's unknown fields.
      size += value.app != null ? App.ADAPTER.encodedSizeWithTag(1, value.app) : 0;
      size += value.connection_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.connection_type) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, AppEvent value) throws IOException {
      if (value.app != null) App.ADAPTER.encodeWithTag(writer, 1, value.app);
      if (value.connection_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.connection_type);
      // Unknown fields are appended after the two known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // App.ADAPTER.decode reads the nested length-delimited bytes as a whole App; a repeated
          // tag 1 replaces the earlier App rather than merging with it.
          case 1: builder.app(App.ADAPTER.decode(reader)); break;
          case 2: builder.connection_type(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is read using its peeked wire type and stored as an unknown
            // field so it survives re-encoding.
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
    public AppEvent redact(AppEvent value) {
      Builder builder = value.newBuilder();
      // Redacting the nested App first removes its unknown fields; this event's own unknown fields
      // are cleared on the next line.
      if (builder.app != null) builder.app = App.ADAPTER.redact(builder.app);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AppEvent, Builder> {
    public App app;

    public String connection_type;

    public Builder() {
    }

    public Builder app(App app) {
      this.app = app;
      return this;
    }

    /**
     * connection type
     */
    public Builder connection_type(String connection_type) {
      this.connection_type = connection_type;
      return this;
    }

    @Override
    public AppEvent build() {
      // Builds the event from the current app and connection_type plus any collected unknown
      // fields; both known fields may be null.
      return new AppEvent(app, connection_type, buildUnknownFields());
    }
  }
}
