/*
 * Carries a ticket string and its type as an immutable protobuf request message, with a Builder
 * for assembling it and an adapter that sizes, encodes and decodes it in protobuf wire format.
 * Decoding reads tags until the message ends, sets tag 1 or 2 on a Builder and keeps any other tag
 * as raw unknown bytes; build then creates the message. Those unknown bytes are written back by
 * encode and take part in equals and hashCode.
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

public final class GetAccountByTicketRequest extends Message<GetAccountByTicketRequest, GetAccountByTicketRequest.Builder> {
  public static final ProtoAdapter<GetAccountByTicketRequest> ADAPTER = new ProtoAdapter_GetAccountByTicketRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The shown code never applies these defaults; a ticket or type missing from the input is null
   * after decoding.
   */
  public static final String DEFAULT_TICKET = "";

  public static final String DEFAULT_TICKET_TYPE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket_type;

  public GetAccountByTicketRequest(String ticket, String ticket_type) {
    // A request made in code starts with no unknown fields.
    this(ticket, ticket_type, ByteString.EMPTY);
  }

  public GetAccountByTicketRequest(String ticket, String ticket_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ticket = ticket;
    this.ticket_type = ticket_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ticket = ticket;
    builder.ticket_type = ticket_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAccountByTicketRequest)) return false;
    GetAccountByTicketRequest o = (GetAccountByTicketRequest) other;
    // Unknown bytes are compared too, so requests with equal tickets and types but different
    // preserved extras are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ticket, o.ticket)
        && Internal.equals(ticket_type, o.ticket_type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, with zero meaning not yet computed. It is built
    // as (u*37+ticketHash)*37+typeHash, where u is the unknown-field hash and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ticket != null ? ticket.hashCode() : 0);
      result = result * 37 + (ticket_type != null ? ticket_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ticket != null) builder.append(", ticket=").append(ticket);
    if (ticket_type != null) builder.append(", ticket_type=").append(ticket_type);
    // The first present field's leading ", " is replaced by the class name and a brace, e.g. only
    // ticket_type "x" gives "GetAccountByTicketRequest{ticket_type=x}".
    return builder.replace(0, 2, "GetAccountByTicketRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetAccountByTicketRequest, Builder> {
    public String ticket;

    public String ticket_type;

    public Builder() {
    }

    public Builder ticket(String ticket) {
      this.ticket = ticket;
      return this;
    }

    public Builder ticket_type(String ticket_type) {
      this.ticket_type = ticket_type;
      return this;
    }

    @Override
    public GetAccountByTicketRequest build() {
      return new GetAccountByTicketRequest(ticket, ticket_type, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetAccountByTicketRequest extends ProtoAdapter<GetAccountByTicketRequest> {
    ProtoAdapter_GetAccountByTicketRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAccountByTicketRequest.class);
    }

    @Override
    public int encodedSize(GetAccountByTicketRequest value) {
      // Each present string costs a tag key, a length varint and its UTF-8 bytes, e.g. ticket
      // "abc" under tag 1 is 1+1+3 = 5 bytes; this total must agree with what encode writes.
      return (value.ticket != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ticket) : 0)
          + (value.ticket_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ticket_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAccountByTicketRequest value) throws IOException {
      // Null fields are skipped so they take no bytes, and unknown bytes follow the known fields.
      if (value.ticket != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticket);
      if (value.ticket_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ticket_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAccountByTicketRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must stay paired around the loop. nextTag returns -1 when the
      // message's bytes run out, and a tag seen twice replaces the earlier value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ticket(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ticket_type(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are read in whatever encoding the wire reports and stored
            // raw for re-encoding.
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
    public GetAccountByTicketRequest redact(GetAccountByTicketRequest value) {
      // Redaction keeps both known fields and drops only the unknown ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
