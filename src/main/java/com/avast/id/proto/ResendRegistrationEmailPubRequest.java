/*
 * Holds one optional ticket string at tag 1 and converts it to and from Protocol Buffers bytes
 * through the nested adapter. Decode reads tags into the Builder and calls build(), and
 * newBuilder() copies the ticket and unknown fields back for editing. A missing ticket stays null
 * and is not written. Unrecognized tags are kept as raw bytes, written after the ticket, counted
 * in equals and hashCode, and dropped by redact.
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

public final class ResendRegistrationEmailPubRequest extends Message<ResendRegistrationEmailPubRequest, ResendRegistrationEmailPubRequest.Builder> {
  public static final ProtoAdapter<ResendRegistrationEmailPubRequest> ADAPTER = new ResendRegistrationEmailPubRequestAdapter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TICKET = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket;

  public ResendRegistrationEmailPubRequest(String ticket) {
    this(ticket, ByteString.EMPTY);
  }

  public ResendRegistrationEmailPubRequest(String ticket, ByteString unknownFields) {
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
    if (!(other instanceof ResendRegistrationEmailPubRequest)) return false;
    ResendRegistrationEmailPubRequest o = (ResendRegistrationEmailPubRequest) other;
    // Unknown fields are compared too, so equal tickets with different unrecognized bytes are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ticket, o.ticket);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero in the inherited cache means not computed, so a hash that is really 0 is recomputed on
    // each call.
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
    // The first field's ", " is replaced by the class name; with no ticket the result is
    // "ResendRegistrationEmailPubRequest{}".
    return builder.replace(0, 2, "ResendRegistrationEmailPubRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ResendRegistrationEmailPubRequest, Builder> {
    public String ticket;

    public Builder() {
    }

    public Builder ticket(String ticket) {
      this.ticket = ticket;
      return this;
    }

    @Override
    public ResendRegistrationEmailPubRequest build() {
      // buildUnknownFields carries over unknown fields collected by decode or by newBuilder.
      return new ResendRegistrationEmailPubRequest(ticket, buildUnknownFields());
    }
  }

  private static final class ResendRegistrationEmailPubRequestAdapter extends ProtoAdapter<ResendRegistrationEmailPubRequest> {
    ResendRegistrationEmailPubRequestAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, ResendRegistrationEmailPubRequest.class);
    }

    @Override
    public int encodedSize(ResendRegistrationEmailPubRequest value) {
      // A ticket "xy" costs a one-byte tag, a one-byte length and 2 bytes, 4 in all; a null ticket
      // costs nothing, matching encode.
      return (value.ticket != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ticket) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ResendRegistrationEmailPubRequest value) throws IOException {
      if (value.ticket != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticket);
      // Unknown bytes come after the ticket.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ResendRegistrationEmailPubRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 1 keeps the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ticket(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognized tag is read raw by its wire type and stored for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ResendRegistrationEmailPubRequest redact(ResendRegistrationEmailPubRequest value) {
      // The ticket is not marked for redaction, so the copy keeps it and only loses unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
