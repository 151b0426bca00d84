/*
 * Pairs two optional strings, type at tag 1 and ticket at tag 2, in an immutable protobuf message
 * with a Builder and a private Wire adapter. newBuilder copies a message's fields and unknown
 * bytes into a Builder, so changing one field and calling build() yields a new message without
 * touching the original. The adapter writes present fields in tag order followed by the saved
 * unknown bytes, and its decode collects fields in a Builder before building.
 */
package com.avast.id.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Ticket extends Message<Ticket, Ticket.Builder> {
  public static final ProtoAdapter<Ticket> ADAPTER = new ProtoAdapter_Ticket();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TYPE = "";

  public static final String DEFAULT_TICKET = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket;

  public Ticket(String type, String ticket) {
    this(type, ticket, ByteString.EMPTY);
  }

  /**
   * Both strings may be null; unknownFields holds bytes with tags this class does not recognise
   * and is written back on encode.
   */
  public Ticket(String type, String ticket, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.ticket = ticket;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.ticket = ticket;
    // Carrying the unknown bytes over keeps them through a newBuilder and build() round trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Ticket)) return false;
    Ticket o = (Ticket) other;
    // Equality compares values, not identity; Internal.equals treats two nulls as equal, so two
    // messages with no type still match on that field.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(ticket, o.ticket);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (ticket != null ? ticket.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    // With type "t" and a null ticket, the buffer holds ", type=t" and the result is
    // Ticket{type=t}.
    if (ticket != null) builder.append(", ticket=").append(ticket);
    return builder.replace(0, 2, "Ticket{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Ticket, Builder> {
    public String type;

    public String ticket;

    public Builder() {
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder ticket(String ticket) {
      this.ticket = ticket;
      return this;
    }

    @Override
    public Ticket build() {
      return new Ticket(type, ticket, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Ticket extends ProtoAdapter<Ticket> {
    ProtoAdapter_Ticket() {
      super(FieldEncoding.LENGTH_DELIMITED, Ticket.class);
    }

    @Override
    public int encodedSize(Ticket value) {
      // Tests the same fields as encode so the predicted length matches the bytes written, which a
      // length prefix for this message depends on.
      return (value.type != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.type) : 0)
          + (value.ticket != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ticket) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Ticket value) throws IOException {
      if (value.type != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
      if (value.ticket != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ticket);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Ticket decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          // If the input holds tag 2 twice, the second string replaces the first.
          case 2: builder.ticket(ProtoAdapter.STRING.decode(reader)); break;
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
    public Ticket redact(Ticket value) {
      // Redacting keeps type and ticket and clears only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
