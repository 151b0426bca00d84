/*
 * Wraps the result of a password change, holding only an optional account at tag 2, and converts
 * it to and from Protocol Buffers bytes through the nested adapter. Decode fills a Builder and
 * calls build(), and newBuilder() goes the other way. Unrecognized tags, tag 1 among them, are
 * kept as raw bytes, written after the account, counted in equals and hashCode, and dropped by
 * redact. The nested Status enum maps outcome names to wire numbers.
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

public final class PasswordChangePubResponse extends Message<PasswordChangePubResponse, PasswordChangePubResponse.Builder> {
  public static final ProtoAdapter<PasswordChangePubResponse> ADAPTER = new PasswordChangePubResponseAdapter();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 2,
      adapter = "com.avast.id.proto.Account#ADAPTER"
  )
  public final Account account;

  public PasswordChangePubResponse(Account account) {
    this(account, ByteString.EMPTY);
  }

  public PasswordChangePubResponse(Account account, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.account = account;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.account = account;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PasswordChangePubResponse)) return false;
    PasswordChangePubResponse o = (PasswordChangePubResponse) other;
    // Unknown fields count, so two responses with the same account but different unrecognized
    // bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(account, o.account);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero in the inherited cache field means not computed, so a hash that is itself 0 is
    // recomputed each time.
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
    // With no account the buffer is empty, replace clamps its end, and the result is
    // "PasswordChangePubResponse{}".
    return builder.replace(0, 2, "PasswordChangePubResponse{").append('}').toString();
  }

  /**
   * Outcome codes: 0 for success and 100 to 103 for failures, converted by getValue and fromValue.
   */
  public enum Status implements WireEnum {
    SUCCESS(0),

    INVALID_TICKET(100),

    ACCOUNT_NOT_FOUND(101),

    PASSWORD_NOT_VALID(102),

    VERSION_NOT_MATCH(103);

    public static final ProtoAdapter<PasswordChangePubResponse.Status> ADAPTER = ProtoAdapter.newEnumAdapter(PasswordChangePubResponse.Status.class);

    private final int value;

    Status(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * A number outside 0 and 100 to 103, such as 104, gives null.
     */
    public static PasswordChangePubResponse.Status fromValue(int value) {
      switch(value) {
        case 0: return SUCCESS;
        case 100: return INVALID_TICKET;
        case 101: return ACCOUNT_NOT_FOUND;
        case 102: return PASSWORD_NOT_VALID;
        case 103: return VERSION_NOT_MATCH;
        default: return null;
      }
    }
  }

  public static final class Builder extends Message.Builder<PasswordChangePubResponse, Builder> {
    public Account account;

    public Builder() {
    }

    public Builder account(Account account) {
      this.account = account;
      return this;
    }

    @Override
    public PasswordChangePubResponse build() {
      return new PasswordChangePubResponse(account, buildUnknownFields());
    }
  }

  private static final class PasswordChangePubResponseAdapter extends ProtoAdapter<PasswordChangePubResponse> {
    PasswordChangePubResponseAdapter() {
      // LENGTH_DELIMITED makes this response a length-prefixed field when embedded in another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, PasswordChangePubResponse.class);
    }

    @Override
    public int encodedSize(PasswordChangePubResponse value) {
      // Tag 2 here must match encode and decode; a null account adds 0 bytes, so a response with
      // no account and no unknown fields has size 0.
      return (value.account != null ? Account.ADAPTER.encodedSizeWithTag(2, value.account) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PasswordChangePubResponse value) throws IOException {
      if (value.account != null) Account.ADAPTER.encodeWithTag(writer, 2, value.account);
      // Unknown bytes follow the account, so round trips keep them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PasswordChangePubResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 2 replaces the earlier account; any other tag goes to the default
          // branch as raw data.
          case 2: builder.account(Account.ADAPTER.decode(reader)); break;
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
    public PasswordChangePubResponse redact(PasswordChangePubResponse value) {
      Builder builder = value.newBuilder();
      // The nested account goes through Account.ADAPTER's redact, then unknown fields are cleared.
      if (builder.account != null) builder.account = Account.ADAPTER.redact(builder.account);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
