/*
 * Immutable protobuf message with three optional fields for a SIM: imsi (tag 1), phone_number (tag
 * 2) and trusted (tag 3). Values go in through the constructors or SimInfoBuilder and come back
 * out for editing through newBuilder. They cross the wire through the nested SimInfoAdapter, whose
 * encodedSize and encode must skip the same null fields so that the size matches the bytes
 * written. Tags the adapter does not know are kept as unknown fields, so a decode followed by an
 * encode passes them on unchanged.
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

public final class SimInfo extends Message<SimInfo, SimInfo.SimInfoBuilder> {
  public static final ProtoAdapter<SimInfo> ADAPTER = new SimInfoAdapter();

  private static final long serialVersionUID = 0;

  /**
   * The constructors and build never apply the DEFAULT_ constants. An unset field stays null, and
   * a reader that wants the protobuf default must substitute these constants itself.
   */
  public static final String DEFAULT_IMSI = "";

  public static final String DEFAULT_PHONE_NUMBER = "";

  public static final Boolean DEFAULT_TRUSTED = false;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String imsi;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String phone_number;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 3
  )
  public final Boolean trusted;

  public SimInfo(String imsi, String phone_number, Boolean trusted) {
    this(imsi, phone_number, trusted, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of unrecognised tags, which encode writes back after the
   * known fields.
   */
  public SimInfo(String imsi, String phone_number, Boolean trusted, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.imsi = imsi;
    this.phone_number = phone_number;
    this.trusted = trusted;
  }

  @Override
  public SimInfoBuilder newBuilder() {
    SimInfoBuilder builder = new SimInfoBuilder();
    builder.imsi = imsi;
    builder.phone_number = phone_number;
    builder.trusted = trusted;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SimInfo)) return false;
    SimInfo o = (SimInfo) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(imsi, o.imsi)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(trusted, o.trusted);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message in which 0 means not yet computed. The mix starts
    // from the unknown fields and multiplies by 37 before adding each field, with null counting as
    // 0. A message whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (imsi != null ? imsi.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (trusted != null ? trusted.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (imsi != null) builder.append(", imsi=").append(imsi);
    if (phone_number != null) builder.append(", phone_number=").append(phone_number);
    if (trusted != null) builder.append(", trusted=").append(trusted);
    // Each present field adds a leading ", name=". Replacing the first two characters swaps that
    // first comma for the "Sim{" prefix. With every field null the builder is empty and the result
    // is just "Sim{}".
    return builder.replace(0, 2, "Sim{").append('}').toString();
  }

  private static final class SimInfoAdapter extends ProtoAdapter<SimInfo> {
    SimInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, SimInfo.class);
    }

    @Override
    public int encodedSize(SimInfo value) {
      int size = 0;
      if (value.imsi != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.imsi);
      if (value.phone_number != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone_number);
      if (value.trusted != null) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.trusted);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SimInfo value) throws IOException {
      if (value.imsi != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imsi);
      if (value.phone_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_number);
      if (value.trusted != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.trusted);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SimInfo decode(ProtoReader reader) throws IOException {
      SimInfoBuilder builder = new SimInfoBuilder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A tag seen twice overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.imsi(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.trusted(ProtoAdapter.BOOL.decode(reader)); break;
          // Unknown tags are read with the raw adapter for their wire type and stored so that
          // encode can write them back.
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
    public SimInfo redact(SimInfo value) {
      SimInfoBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class SimInfoBuilder extends Message.Builder<SimInfo, SimInfoBuilder> {
    public String imsi;

    public String phone_number;

    public Boolean trusted;

    public SimInfoBuilder() {
    }

    public SimInfoBuilder imsi(String imsi) {
      this.imsi = imsi;
      return this;
    }

    public SimInfoBuilder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    public SimInfoBuilder trusted(Boolean trusted) {
      this.trusted = trusted;
      return this;
    }

    @Override
    public SimInfo build() {
      return new SimInfo(imsi, phone_number, trusted, buildUnknownFields());
    }
  }
}
