/*
 * Holds a ticket string and its type as an immutable protobuf message for the Wire runtime. A
 * Builder collects values for staged construction, and a private adapter reads and writes the
 * binary format. Decoding fills a Builder one field at a time and then builds the message.
 * Encoding writes tags 1 and 2, then any unknown fields kept from decoding, so tags this class
 * does not know survive a round trip. The shared ADAPTER is what LoginToAccountRequest uses to
 * embed this message under its tag 4.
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

public final class LoginTicketCredentials extends Message<LoginTicketCredentials, LoginTicketCredentials.Builder> {
  public static final ProtoAdapter<LoginTicketCredentials> ADAPTER = new ProtoAdapter_LoginTicketCredentials();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors or the Builder. A field missing from the input
   * stays null, and every method below treats null as not set.
   */
  public static final String DEFAULT_TICKET = "";

  public static final String DEFAULT_TICKET_TYPE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket;

  /**
   * A type of the ticket.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket_type;

  public LoginTicketCredentials(String ticket, String ticket_type) {
    // Convenience form for new messages, which carry no unknown fields.
    this(ticket, ticket_type, ByteString.EMPTY);
  }

  public LoginTicketCredentials(String ticket, String ticket_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ticket = ticket;
    this.ticket_type = ticket_type;
  }

  @Override
  public Builder newBuilder() {
    // Copies both values and the unknown fields, so build() on an unchanged builder gives a
    // message equal to this one.
    Builder builder = new Builder();
    builder.ticket = ticket;
    builder.ticket_type = ticket_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoginTicketCredentials)) return false;
    LoginTicketCredentials o = (LoginTicketCredentials) other;
    // Unknown fields take part in equality, so two messages with the same ticket values but
    // different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ticket, o.ticket)
        && Internal.equals(ticket_type, o.ticket_type);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed. Each field
    // is folded in as result * 37 + its hash, with null adding 0. A hash that really comes out as
    // 0 is simply recomputed on every call.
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
    // Each set field adds a ", name=value" piece, and replace(0, 2, ...) swaps the first ", " for
    // the class name. With both fields null the buffer is empty, replace clamps its end to 0, and
    // the result is LoginTicketCredentials{}.
    return builder.replace(0, 2, "LoginTicketCredentials{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LoginTicketCredentials, Builder> {
    public String ticket;

    public String ticket_type;

    public Builder() {
    }

    public Builder ticket(String ticket) {
      this.ticket = ticket;
      return this;
    }

    /**
     * A type of the ticket.
     */
    public Builder ticket_type(String ticket_type) {
      this.ticket_type = ticket_type;
      return this;
    }

    @Override
    public LoginTicketCredentials build() {
      return new LoginTicketCredentials(ticket, ticket_type, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LoginTicketCredentials extends ProtoAdapter<LoginTicketCredentials> {
    ProtoAdapter_LoginTicketCredentials() {
      // Length-delimited because an embedded message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, LoginTicketCredentials.class);
    }

    @Override
    public int encodedSize(LoginTicketCredentials value) {
      // This must count exactly the bytes encode writes, using the same null checks. encodeWithTag
      // writes this size as the length prefix in front of the encoded message.
      return (value.ticket != null ? STRING.encodedSizeWithTag(1, value.ticket) : 0)
          + (value.ticket_type != null ? STRING.encodedSizeWithTag(2, value.ticket_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoginTicketCredentials value) throws IOException {
      if (value.ticket != null) STRING.encodeWithTag(writer, 1, value.ticket);
      if (value.ticket_type != null) STRING.encodeWithTag(writer, 2, value.ticket_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoginTicketCredentials decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If tag 1 or 2 repeats, the setter
      // overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ticket(STRING.decode(reader)); break;
          case 2: builder.ticket_type(STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw in its own wire encoding and stored on the builder,
            // so encode can write it back after the known fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage needs the token from beginMessage to close this nesting level of the reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LoginTicketCredentials redact(LoginTicketCredentials value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields; ticket and ticket_type pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
