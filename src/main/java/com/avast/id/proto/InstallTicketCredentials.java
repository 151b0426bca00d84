/*
 * Immutable Wire protobuf message wrapping one ticket string in field 1. It is built directly or
 * through Builder.build(), and newBuilder() copies it into a builder. Conversion to and from bytes
 * goes through ADAPTER, which writes the ticket only when it is not null and then appends the
 * preserved unknown fields.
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

public final class InstallTicketCredentials extends Message<InstallTicketCredentials, InstallTicketCredentials.Builder> {
  public static final ProtoAdapter<InstallTicketCredentials> ADAPTER = new ProtoAdapter_InstallTicketCredentials();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TICKET = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket;

  /**
   * A null ticket means the field is absent: nothing is encoded for it and toString omits it.
   */
  public InstallTicketCredentials(String ticket) {
    this(ticket, ByteString.EMPTY);
  }

  public InstallTicketCredentials(String ticket, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ticket = ticket;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ticket = ticket;
    // Unknown bytes are carried into the builder, so a message built from it again keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InstallTicketCredentials)) return false;
    InstallTicketCredentials o = (InstallTicketCredentials) other;
    // Equality needs both the same ticket (null matching only null) and identical unknown bytes.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ticket, o.ticket);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // null ticket adds 0.
    int result = hashCode;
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
    // With ticket "t1" this gives "InstallTicketCredentials{ticket=t1}". With a null ticket the
    // empty builder yields "InstallTicketCredentials{}".
    return builder.replace(0, 2, "InstallTicketCredentials{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InstallTicketCredentials, Builder> {
    public String ticket;

    public Builder() {
    }

    public Builder ticket(String ticket) {
      this.ticket = ticket;
      return this;
    }

    @Override
    public InstallTicketCredentials build() {
      return new InstallTicketCredentials(ticket, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InstallTicketCredentials extends ProtoAdapter<InstallTicketCredentials> {
    ProtoAdapter_InstallTicketCredentials() {
      super(FieldEncoding.LENGTH_DELIMITED, InstallTicketCredentials.class);
    }

    @Override
    public int encodedSize(InstallTicketCredentials value) {
      // Counts the key byte, the length varint and the UTF-8 bytes of the ticket when present,
      // plus the unknown bytes. A 200-byte ticket needs a two-byte length varint, so 1 + 2 + 200 =
      // 203.
      return (value.ticket != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ticket) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InstallTicketCredentials value) throws IOException {
      if (value.ticket != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticket);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InstallTicketCredentials decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end marked by beginMessage. Tags other than 1
      // are kept as unknown fields, and a repeated tag 1 overwrites the earlier ticket.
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
    public InstallTicketCredentials redact(InstallTicketCredentials value) {
      // Only unknown fields are removed; the ticket stays as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
