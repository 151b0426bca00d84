/*
 * Holds the reply to a ticket-based account lookup as an immutable protobuf message with one
 * optional nested Account at field tag 2. Instances are built directly or through Builder, and
 * ADAPTER converts them to and from the protobuf wire format. Unrecognised tags read during
 * decoding are kept as unknown fields, so encoding the message again writes them back out. The
 * nested GetAccountByTicketStatus enum maps status names to the wire numbers 0, 100 and 101.
 */
package com.avast.id.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetAccountByTicketResponse extends Message<GetAccountByTicketResponse, GetAccountByTicketResponse.Builder> {
  /**
   * The one adapter instance that every encode, decode and redact of this message goes through;
   * the base Message also keeps a reference to it.
   */
  public static final ProtoAdapter<GetAccountByTicketResponse> ADAPTER = new ProtoAdapter_GetAccountByTicketResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Field number 2 is what ties this field to the wire data; a null here means the field was
   * absent and is skipped on encode.
   */
  @WireField(
      tag = 2,
      adapter = "com.avast.id.proto.Account#ADAPTER"
  )
  public final Account account;

  public GetAccountByTicketResponse(Account account) {
    this(account, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw bytes of tags this class does not recognise, so they survive a decode
   * and encode round trip.
   */
  public GetAccountByTicketResponse(Account account, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.account = account;
  }

  @Override
  public Builder newBuilder() {
    // Copies the current field reference and the unknown bytes into a fresh Builder, so changing
    // the builder never alters this immutable instance.
    Builder builder = new Builder();
    builder.account = account;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAccountByTicketResponse)) return false;
    GetAccountByTicketResponse o = (GetAccountByTicketResponse) other;
    // Unknown fields count toward equality, so two messages with the same account but different
    // unrecognised data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(account, o.account);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; for
    // example, an unknown-field hash of 5 and an account hash of 2 give 5 * 37 + 2 = 187.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (account != null ? account.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (account != null) builder.append(", account=").append(account);
    // Each set field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the class
    // name; with no account the builder is empty, the replace clamps to length 0, and the result
    // is "GetAccountByTicketResponse{}".
    return builder.replace(0, 2, "GetAccountByTicketResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetAccountByTicketResponse, Builder> {
    public Account account;

    public Builder() {
    }

    public Builder account(Account account) {
      this.account = account;
      return this;
    }

    @Override
    public GetAccountByTicketResponse build() {
      // An account left unset stays null.
      return new GetAccountByTicketResponse(account, buildUnknownFields());
    }
  }

  public enum GetAccountByTicketStatus implements WireEnum {
    SUCCESS(0),
    TICKET_EXPIRED(100),
    ACCOUNT_NOT_FOUND(101);

    public static final ProtoAdapter<GetAccountByTicketStatus> ADAPTER = ProtoAdapter.newEnumAdapter(GetAccountByTicketStatus.class);

    private final int value;

    GetAccountByTicketStatus(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static GetAccountByTicketStatus fromValue(int value) {
      // Numbers outside 0, 100 and 101 give null rather than an exception.
      switch(value) {
        case 0: return SUCCESS;
        case 100: return TICKET_EXPIRED;
        case 101: return ACCOUNT_NOT_FOUND;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  private static final class ProtoAdapter_GetAccountByTicketResponse extends ProtoAdapter<GetAccountByTicketResponse> {
    ProtoAdapter_GetAccountByTicketResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAccountByTicketResponse.class);
    }

    @Override
    public int encodedSize(GetAccountByTicketResponse value) {
      // Must match what encode writes byte for byte, because the size is written as the length
      // prefix when this message is nested in another.
      return (value.account != null ? Account.ADAPTER.encodedSizeWithTag(2, value.account) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAccountByTicketResponse value) throws IOException {
      if (value.account != null) Account.ADAPTER.encodeWithTag(writer, 2, value.account);
      // Unknown fields always go after the known field, so the re-encoded byte order can differ
      // from the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAccountByTicketResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes bounded by beginMessage are used up; if tag 2 repeats,
      // the later value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.account(Account.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept rather than
            // dropped.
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
    public GetAccountByTicketResponse redact(GetAccountByTicketResponse value) {
      Builder builder = value.newBuilder();
      // Only the nested account is redacted; all unknown fields are discarded, so a redacted copy
      // never carries unrecognised data.
      if (builder.account != null) builder.account = Account.ADAPTER.redact(builder.account);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
