/*
 * Immutable protobuf message pairing a client_id string (tag 1) with two optional nested messages:
 * a location report (tag 2) and a SIM change event (tag 3). The nested values are sized, written,
 * read and redacted by the ADAPTER of their own classes, so this adapter only adds the tag and
 * delegates. SmsUpdateBuilder collects fields during decode or when filled by hand, and newBuilder
 * copies an existing message back into one for editing. The nested references are shared, not
 * copied.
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

public final class SmsUpdate extends Message<SmsUpdate, SmsUpdate.SmsUpdateBuilder> {
  public static final ProtoAdapter<SmsUpdate> ADAPTER = new SmsUpdateAdapter();

  private static final long serialVersionUID = 0;

  public static final String DEFAULT_CLIENT_ID = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String client_id;

  /**
   * The adapter string names the nested type's ADAPTER by its binary class name, with $ between
   * nested classes. It refers to the same class as the field's declared type.
   */
  @WireField(
      adapter = "com.avast.mobilecloud.api.at.DataRequest$Content$Locate#ADAPTER",
      tag = 2
  )
  public final DataRequest.Content.Locate location;

  @WireField(
      adapter = "com.avast.mobilecloud.api.at.EventRequest$Data$SimChanged#ADAPTER",
      tag = 3
  )
  public final EventRequest.Data.SimChanged sim_change;

  public SmsUpdate(String client_id, DataRequest.Content.Locate location,
      EventRequest.Data.SimChanged sim_change) {
    this(client_id, location, sim_change, ByteString.EMPTY);
  }

  public SmsUpdate(String client_id, DataRequest.Content.Locate location,
      EventRequest.Data.SimChanged sim_change, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_id = client_id;
    this.location = location;
    this.sim_change = sim_change;
  }

  @Override
  public SmsUpdateBuilder newBuilder() {
    SmsUpdateBuilder builder = new SmsUpdateBuilder();
    builder.client_id = client_id;
    builder.location = location;
    builder.sim_change = sim_change;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SmsUpdate)) return false;
    SmsUpdate o = (SmsUpdate) other;
    // Nested messages compare through their own equals. Two updates match only when client_id,
    // location and sim_change all match field by field and their unknown bytes are identical.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(client_id, o.client_id)
        && Internal.equals(location, o.location)
        && Internal.equals(sim_change, o.sim_change);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      // Nested hashes come from the nested messages' own hashCode, and null adds 0. As in SimInfo,
      // 0 in the cached hashCode means not yet computed.
      result = result * 37 + (sim_change != null ? sim_change.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_id != null) builder.append(", client_id=").append(client_id);
    if (location != null) builder.append(", location=").append(location);
    if (sim_change != null) builder.append(", sim_change=").append(sim_change);
    // For example, with only client_id "c1" set the builder holds ", client_id=c1", and the
    // replace turns it into "SmsUpdate{client_id=c1}".
    return builder.replace(0, 2, "SmsUpdate{").append('}').toString();
  }

  private static final class SmsUpdateAdapter extends ProtoAdapter<SmsUpdate> {
    SmsUpdateAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, SmsUpdate.class);
    }

    @Override
    public int encodedSize(SmsUpdate value) {
      int size = 0;
      if (value.client_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_id);
      // The nested adapter sizes each nested message together with its tag and length prefix.
      // encode below must test the same nulls in the same order so that the bytes match this size.
      if (value.location != null) size += DataRequest.Content.Locate.ADAPTER.encodedSizeWithTag(2, value.location);
      if (value.sim_change != null) size += EventRequest.Data.SimChanged.ADAPTER.encodedSizeWithTag(3, value.sim_change);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SmsUpdate value) throws IOException {
      if (value.client_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_id);
      if (value.location != null) DataRequest.Content.Locate.ADAPTER.encodeWithTag(writer, 2, value.location);
      if (value.sim_change != null) EventRequest.Data.SimChanged.ADAPTER.encodeWithTag(writer, 3, value.sim_change);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SmsUpdate decode(ProtoReader reader) throws IOException {
      SmsUpdateBuilder builder = new SmsUpdateBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_id(ProtoAdapter.STRING.decode(reader)); break;
          // When a nested message is read again for the same tag, it replaces the earlier one
          // rather than merging with it.
          case 2: builder.location(DataRequest.Content.Locate.ADAPTER.decode(reader)); break;
          case 3: builder.sim_change(EventRequest.Data.SimChanged.ADAPTER.decode(reader)); break;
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
    public SmsUpdate redact(SmsUpdate value) {
      SmsUpdateBuilder builder = value.newBuilder();
      // Redaction recurses into each present nested message through its adapter and then drops
      // unknown fields; client_id is kept as it is.
      if (builder.location != null) builder.location = DataRequest.Content.Locate.ADAPTER.redact(builder.location);
      if (builder.sim_change != null) builder.sim_change = EventRequest.Data.SimChanged.ADAPTER.redact(builder.sim_change);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class SmsUpdateBuilder extends Message.Builder<SmsUpdate, SmsUpdateBuilder> {
    public String client_id;

    public DataRequest.Content.Locate location;

    public EventRequest.Data.SimChanged sim_change;

    public SmsUpdateBuilder() {
    }

    public SmsUpdateBuilder client_id(String client_id) {
      this.client_id = client_id;
      return this;
    }

    public SmsUpdateBuilder location(DataRequest.Content.Locate location) {
      this.location = location;
      return this;
    }

    public SmsUpdateBuilder sim_change(EventRequest.Data.SimChanged sim_change) {
      this.sim_change = sim_change;
      return this;
    }

    @Override
    public SmsUpdate build() {
      // build passes the builder's fields straight to the four-argument constructor. No field is
      // required, so an empty builder yields a message with every field null.
      return new SmsUpdate(client_id, location, sim_change, buildUnknownFields());
    }
  }
}
