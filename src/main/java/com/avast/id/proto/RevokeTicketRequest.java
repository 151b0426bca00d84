/*
 * Holds one optional string under protobuf field tag 1 as an immutable message, with a Builder and
 * a private Wire adapter that sizes, writes, reads and redacts it. Instances come from the
 * constructors or Builder.build(), and the shared ADAPTER turns them into bytes and back, decoding
 * into a Builder before calling build(). Fields with unrecognised tags travel along as raw bytes,
 * so a decode followed by a re-encode keeps them.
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

/**
 * Message to revoke Ticket
 */
public final class RevokeTicketRequest extends Message<RevokeTicketRequest, RevokeTicketRequest.Builder> {
  /**
   * Built at class initialisation and passed to the superclass by every constructor, so encoding
   * inherited from Message goes through this adapter.
   */
  public static final ProtoAdapter<RevokeTicketRequest> ADAPTER = new ProtoAdapter_RevokeTicketRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TICKET = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket;

  /**
   * A null ticket is allowed and means the field is left off the wire.
   */
  public RevokeTicketRequest(String ticket) {
    this(ticket, ByteString.EMPTY);
  }

  public RevokeTicketRequest(String ticket, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ticket = ticket;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ticket = ticket;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RevokeTicketRequest)) return false;
    RevokeTicketRequest o = (RevokeTicketRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ticket, o.ticket);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means the cached hash inherited from Message has not been computed yet; a hash that
    // really comes out as zero is recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ticket != null ? ticket.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ticket != null) builder.append(", ticket=").append(ticket);
    // Each present field starts with ", ", and replacing the first two characters swaps that
    // separator for the type name; with a null ticket the buffer is empty and the result is
    // RevokeTicketRequest{}.
    return builder.replace(0, 2, "RevokeTicketRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RevokeTicketRequest, Builder> {
    public String ticket;

    public Builder() {
    }

    public Builder ticket(String ticket) {
      this.ticket = ticket;
      return this;
    }

    @Override
    public RevokeTicketRequest build() {
      return new RevokeTicketRequest(ticket, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RevokeTicketRequest extends ProtoAdapter<RevokeTicketRequest> {
    ProtoAdapter_RevokeTicketRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RevokeTicketRequest.class);
    }

    @Override
    public int encodedSize(RevokeTicketRequest value) {
      // For ticket "abc" this is one tag byte, one length byte and three content bytes, five in
      // all, plus the length of the kept unknown bytes.
      return (value.ticket != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ticket) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RevokeTicketRequest value) throws IOException {
      if (value.ticket != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticket);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RevokeTicketRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag gives -1 when this message's bytes are used up; a repeated tag 1 overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ticket(ProtoAdapter.STRING.decode(reader)); break;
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
    public RevokeTicketRequest redact(RevokeTicketRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
