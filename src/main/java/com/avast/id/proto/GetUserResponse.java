/*
 * Holds the result of a user lookup as an immutable protobuf message with an optional nested
 * Account at tag 1 and an optional account_exists flag at tag 2. It is created through a
 * constructor or Builder, and ADAPTER encodes it to and decodes it from the wire format, keeping
 * unrecognised tags as unknown fields. The nested LoginStatus enum gives names to the wire numbers
 * 0 and 100 through 106.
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

public final class GetUserResponse extends Message<GetUserResponse, GetUserResponse.Builder> {
  public static final ProtoAdapter<GetUserResponse> ADAPTER = new ProtoAdapter_GetUserResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build() do not fall back to this value; an unset flag stays null.
   */
  public static final Boolean DEFAULT_ACCOUNT_EXISTS = false;

  @WireField(
      tag = 1,
      adapter = "com.avast.id.proto.Account#ADAPTER"
  )
  public final Account account;

  /**
   * A boxed Boolean gives three states: true, false, or null when the field was absent from the
   * input.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean account_exists;

  public GetUserResponse(Account account, Boolean account_exists) {
    this(account, account_exists, ByteString.EMPTY);
  }

  public GetUserResponse(Account account, Boolean account_exists, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.account = account;
    this.account_exists = account_exists;
  }

  @Override
  public Builder newBuilder() {
    // The builder starts with the same references and unknown bytes, so only fields changed on it
    // differ in the rebuilt message.
    Builder builder = new Builder();
    builder.account = account;
    builder.account_exists = account_exists;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserResponse)) return false;
    GetUserResponse o = (GetUserResponse) other;
    // Compares by value, so Boolean.TRUE and a separately boxed true match, but null and false do
    // not.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(account, o.account)
        && Internal.equals(account_exists, o.account_exists);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Boolean.hashCode is 1231 for true and 1237 for false, so the two flag values always add
      // different amounts.
      result = result * 37 + (account != null ? account.hashCode() : 0);
      result = result * 37 + (account_exists != null ? account_exists.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // A false flag is still printed because only null is skipped, so a message with only
    // account_exists false prints "GetUserResponse{account_exists=false}".
    StringBuilder builder = new StringBuilder();
    if (account != null) builder.append(", account=").append(account);
    if (account_exists != null) builder.append(", account_exists=").append(account_exists);
    return builder.replace(0, 2, "GetUserResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserResponse, Builder> {
    public Account account;

    public Boolean account_exists;

    public Builder() {
    }

    public Builder account(Account account) {
      this.account = account;
      return this;
    }

    public Builder account_exists(Boolean account_exists) {
      this.account_exists = account_exists;
      return this;
    }

    @Override
    public GetUserResponse build() {
      return new GetUserResponse(account, account_exists, buildUnknownFields());
    }
  }

  /**
   * Wire numbers start at 0 for SUCCESS and then run 100 to 106 for failure cases; getValue
   * returns the number that is written on the wire.
   */
  public enum LoginStatus implements WireEnum {
    SUCCESS(0),
    INVALID_CREDENTIALS(100),
    ACCOUNT_NOT_VERIFIED(101),
    CAPTCHA_REQUIRED(102),
    TICKET_EXPIRED(103),
    ACCOUNT_ALREADY_HAS_SOCIAL(104),
    MISSING_EMAIL_IN_SOCIAL(105),
    ACCOUNT_LOCKED(106);

    public static final ProtoAdapter<LoginStatus> ADAPTER = ProtoAdapter.newEnumAdapter(LoginStatus.class);

    private final int value;

    LoginStatus(int value) {
      this.value = value;
    }

    /**
     * Any number not listed, such as 1 or 107, yields null.
     */
    public static LoginStatus fromValue(int value) {
      switch(value) {
        case 0: return SUCCESS;
        case 100: return INVALID_CREDENTIALS;
        case 101: return ACCOUNT_NOT_VERIFIED;
        case 102: return CAPTCHA_REQUIRED;
        case 103: return TICKET_EXPIRED;
        case 104: return ACCOUNT_ALREADY_HAS_SOCIAL;
        case 105: return MISSING_EMAIL_IN_SOCIAL;
        case 106: return ACCOUNT_LOCKED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  private static final class ProtoAdapter_GetUserResponse extends ProtoAdapter<GetUserResponse> {
    ProtoAdapter_GetUserResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserResponse.class);
    }

    @Override
    public int encodedSize(GetUserResponse value) {
      // A present flag takes 2 bytes: a one-byte key for tag 2 with varint type and a one-byte
      // boolean, whether true or false.
      return (value.account != null ? Account.ADAPTER.encodedSizeWithTag(1, value.account) : 0)
          + (value.account_exists != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.account_exists) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserResponse value) throws IOException {
      if (value.account != null) Account.ADAPTER.encodeWithTag(writer, 1, value.account);
      // The flag is written whenever it is non-null, including false, so an explicit false
      // survives a round trip distinct from absent.
      if (value.account_exists != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.account_exists);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.account(Account.ADAPTER.decode(reader)); break;
          // ProtoAdapter.BOOL reads the varint and gives a Boolean, set through the builder so a
          // repeated tag keeps the last value.
          case 2: builder.account_exists(ProtoAdapter.BOOL.decode(reader)); break;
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
    public GetUserResponse redact(GetUserResponse value) {
      // The flag is copied as is, the nested account is redacted by its own adapter, and unknown
      // fields are cleared.
      Builder builder = value.newBuilder();
      if (builder.account != null) builder.account = Account.ADAPTER.redact(builder.account);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
