/*
 * Carries a password change request, made of a ticket string, a new password string and a numeric
 * version, and converts it to and from Protocol Buffers bytes. The nested adapter decodes tags
 * into the Builder and calls build(), while newBuilder() copies the fields back out for editing.
 * Absent fields stay null and are skipped when encoding. Unrecognized tags survive as raw bytes,
 * are written after the known fields, take part in equals and hashCode, and are removed by redact.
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

public final class PasswordChangePubRequest extends Message<PasswordChangePubRequest, PasswordChangePubRequest.Builder> {
  public static final ProtoAdapter<PasswordChangePubRequest> ADAPTER = new PasswordChangePubRequestAdapter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TICKET = "";

  public static final String DEFAULT_NEWPASSWORD = "";

  public static final Long DEFAULT_VERSION = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String newPassword;

  /**
   * SINT64 writes zigzag varints so small negatives stay short: -1 becomes 1 and 1 becomes 2, each
   * one byte after a one-byte tag.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long version;

  public PasswordChangePubRequest(String ticket, String newPassword, Long version) {
    this(ticket, newPassword, version, ByteString.EMPTY);
  }

  public PasswordChangePubRequest(String ticket, String newPassword, Long version,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ticket = ticket;
    this.newPassword = newPassword;
    this.version = version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ticket = ticket;
    builder.newPassword = newPassword;
    builder.version = version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PasswordChangePubRequest)) return false;
    PasswordChangePubRequest o = (PasswordChangePubRequest) other;
    // Unknown fields are compared along with the three fields, and a null field equals only
    // another null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ticket, o.ticket)
        && Internal.equals(newPassword, o.newPassword)
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero in the inherited cache field means not computed yet, so a real hash of 0 is recomputed
    // on each call; a null field adds 0 to the running product.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ticket != null ? ticket.hashCode() : 0);
      result = result * 37 + (newPassword != null ? newPassword.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ticket != null) builder.append(", ticket=").append(ticket);
    if (newPassword != null) builder.append(", newPassword=").append(newPassword);
    if (version != null) builder.append(", version=").append(version);
    // Drops the leading ", " written by the first present field; with none present, replace clamps
    // to the empty buffer and gives "PasswordChangePubRequest{}".
    return builder.replace(0, 2, "PasswordChangePubRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PasswordChangePubRequest, Builder> {
    public String ticket;

    public String newPassword;

    public Long version;

    public Builder() {
    }

    public Builder ticket(String ticket) {
      this.ticket = ticket;
      return this;
    }

    public Builder newPassword(String newPassword) {
      this.newPassword = newPassword;
      return this;
    }

    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    @Override
    public PasswordChangePubRequest build() {
      // buildUnknownFields folds any unknown fields added to the builder, for example by decode,
      // into the message.
      return new PasswordChangePubRequest(ticket, newPassword, version, buildUnknownFields());
    }
  }

  private static final class PasswordChangePubRequestAdapter extends ProtoAdapter<PasswordChangePubRequest> {
    PasswordChangePubRequestAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, PasswordChangePubRequest.class);
    }

    @Override
    public int encodedSize(PasswordChangePubRequest value) {
      // Each present string costs a one-byte tag, a varint length and its UTF-8 bytes, so ticket
      // "abc" adds 1 + 1 + 3 = 5. Null fields add nothing, matching encode.
      return (value.ticket != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ticket) : 0)
          + (value.newPassword != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.newPassword) : 0)
          + (value.version != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.version) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PasswordChangePubRequest value) throws IOException {
      if (value.ticket != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticket);
      if (value.newPassword != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.newPassword);
      if (value.version != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.version);
      // Unknown bytes are written last, after tags 1 to 3.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PasswordChangePubRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a field that appears twice keeps its last
      // value because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ticket(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.newPassword(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.version(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognized tag is read raw by wire type and kept for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PasswordChangePubRequest redact(PasswordChangePubRequest value) {
      // None of the three fields is marked for redaction, so the copy keeps ticket, newPassword
      // and version and differs only by having no unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
