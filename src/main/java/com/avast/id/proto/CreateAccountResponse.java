/*
 * Wraps an optional Account in a response message and converts it to and from protobuf bytes
 * through one adapter. Tags it does not recognise are kept as raw bytes and re-emitted on encode.
 * It also declares CreateStatus, a wire enum that ties status constants to fixed numbers.
 * Instances are immutable and are changed by copying into a Builder through newBuilder and then
 * calling build.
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

public final class CreateAccountResponse extends Message<CreateAccountResponse, CreateAccountResponse.Builder> {
  public static final ProtoAdapter<CreateAccountResponse> ADAPTER = new ProtoAdapter_CreateAccountResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.avast.id.proto.Account#ADAPTER"
  )
  public final Account account;

  public CreateAccountResponse(Account account) {
    // Starts with no unknown bytes, so this instance encodes only the account, if present.
    this(account, ByteString.EMPTY);
  }

  public CreateAccountResponse(Account account, ByteString unknownFields) {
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
    if (!(other instanceof CreateAccountResponse)) return false;
    CreateAccountResponse o = (CreateAccountResponse) other;
    // Equality covers the unknown bytes as well as the account.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(account, o.account);
  }

  @Override
  public int hashCode() {
    // Hash is cached in the base class, where 0 means not yet computed. With account null the
    // result is unknownFields().hashCode() × 37.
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
    // With account null the builder is empty, the clamped replace yields
    // "CreateAccountResponse{}".
    return builder.replace(0, 2, "CreateAccountResponse{").append('}').toString();
  }

  /**
   * Numbers are sparse (0, then 100–102 and 105–107), so numbers in the gaps match no constant.
   * The enum adapter converts between these numbers and constants on the wire.
   */
  public enum CreateStatus implements WireEnum {
    SUCCESS(0),

    EMAIL_ALREADY_USED(100),

    INVALID_EMAIL(101),

    INVALID_PASSWORD(102),

    CAPTCHA_REQUIRED(105),

    INVALID_USERNAME(106),

    USERNAME_ALREADY_USED(107);

    public static final ProtoAdapter<CreateStatus> ADAPTER = ProtoAdapter.newEnumAdapter(CreateStatus.class);

    private final int value;

    private CreateStatus(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Reverse of getValue. It returns null for any number not listed, such as 103 or 104, so
     * callers must handle null.
     */
    public static CreateStatus fromValue(int value) {
      switch (value) {
        case 0: return SUCCESS;
        case 100: return EMAIL_ALREADY_USED;
        case 101: return INVALID_EMAIL;
        case 102: return INVALID_PASSWORD;
        case 105: return CAPTCHA_REQUIRED;
        case 106: return INVALID_USERNAME;
        case 107: return USERNAME_ALREADY_USED;
        default: return null;
      }
    }
  }

  /**
   * Mutable staging object. account may stay null to leave the field absent.
   */
  public static final class Builder extends Message.Builder<CreateAccountResponse, Builder> {
    public Account account;

    public Builder() {
    }

    public Builder account(Account account) {
      this.account = account;
      return this;
    }

    @Override
    public CreateAccountResponse build() {
      return new CreateAccountResponse(account, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateAccountResponse extends ProtoAdapter<CreateAccountResponse> {
    ProtoAdapter_CreateAccountResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateAccountResponse.class);
    }

    @Override
    public int encodedSize(CreateAccountResponse value) {
      // Either one tagged, length-prefixed Account or nothing, plus the raw unknown bytes.
      return (value.account != null ? Account.ADAPTER.encodedSizeWithTag(1, value.account) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateAccountResponse value) throws IOException {
      if (value.account != null) Account.ADAPTER.encodeWithTag(writer, 1, value.account);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateAccountResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Paired with endMessage. nextTag yields -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier account, so the last one wins.
          case 1: builder.account(Account.ADAPTER.decode(reader)); break;
          default: {
            // Every tag other than 1 is kept verbatim as an unknown field.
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
    public CreateAccountResponse redact(CreateAccountResponse value) {
      Builder builder = value.newBuilder();
      // The account is redacted by its own adapter, and unknown fields are dropped.
      if (builder.account != null) builder.account = Account.ADAPTER.redact(builder.account);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
