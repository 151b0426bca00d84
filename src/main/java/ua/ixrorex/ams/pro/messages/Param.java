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

/**
 * Name and value pair. Tag 1 is name and tag 2 is value, both optional strings that stay null when
 * absent from the wire.
 */
public final class Param extends Message<Param, Param.ParamBuilder> {
  public static final ProtoAdapter<Param> ADAPTER = new ParamAdapter();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  public Param(String name, String value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.value = value;
  }

  @Override
  public ParamBuilder newBuilder() {
    ParamBuilder builder = new ParamBuilder();
    builder.name = name;
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Param)) return false;
    Param o = (Param) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited field, with 0 meaning not yet computed, so a real hash
    // of 0 is recomputed every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (value != null) builder.append(", value=").append(value);
    // Replaces the ", " before the first present field with the prefix. With both fields null the
    // result is "Param{}".
    return builder.replace(0, 2, "Param{").append('}').toString();
  }

  public static final class ParamBuilder extends Message.Builder<Param, ParamBuilder> {
    public String name;

    public String value;

    public ParamBuilder() {
    }

    @Override
    public Param build() {
      return buildParam();
    }

    public ParamBuilder setName(String name) {
      this.name = name;
      return this;
    }

    public ParamBuilder setValue(String value) {
      this.value = value;
      return this;
    }

    public Param buildParam() {
      return new Param(name, value, buildUnknownFields());
    }
  }

  private static final class ParamAdapter extends ProtoAdapter<Param> {
    ParamAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, Param.class);
    }

    @Override
    public int encodedSize(Param value) {
      // Must match encode exactly. A null field adds 0 bytes and is not written.
      return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
        + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) : 0)
        + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Param value) throws IOException {
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      // Unknown fields are appended after the known ones so they survive a decode and encode round
      // trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Param decode(ProtoReader reader) throws IOException {
      ParamBuilder builder = new ParamBuilder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value replaces the earlier one.
          case 1: builder.setName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setValue(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildParam();
    }

    @Override
    public Param redact(Param value) {
      // Known fields are kept and only unknown fields are dropped.
      ParamBuilder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.buildParam();
    }
  }
}
