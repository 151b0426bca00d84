/*
 * Holds the reply to a login, an optional account and a list of tickets, and turns it to and from
 * Protocol Buffers bytes through the nested adapter. Decoding walks the tags into a Builder, whose
 * build() makes the immutable message, while newBuilder() goes the other way for edits. Unknown
 * tags are kept as raw bytes, written back after the known fields, counted in equals and hashCode,
 * and dropped by redact. The nested LoginStatus enum maps status names to their wire numbers.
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
import java.util.List;

import okio.ByteString;

public final class LoginToAccountResponse extends Message<LoginToAccountResponse, LoginToAccountResponse.Builder> {
  /**
   * Shared adapter, passed to the superclass constructor and used by messages that embed this one.
   */
  public static final ProtoAdapter<LoginToAccountResponse> ADAPTER = new LoginToAccountResponseAdapter();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.avast.id.proto.Account#ADAPTER"
  )
  public final Account account;

  @WireField(
      tag = 2,
      adapter = "com.avast.id.proto.Ticket#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ticket> tickets;

  public LoginToAccountResponse(Account account, List<Ticket> tickets) {
    this(account, tickets, ByteString.EMPTY);
  }

  public LoginToAccountResponse(Account account, List<Ticket> tickets, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.account = account;
    this.tickets = Internal.immutableCopyOf("tickets", tickets);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.account = account;
    // Internal.copyOf gives the builder its own list, so adding tickets there goes to a separate
    // list from this message's.
    builder.tickets = Internal.copyOf("tickets", tickets);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoginToAccountResponse)) return false;
    LoginToAccountResponse o = (LoginToAccountResponse) other;
    // Unknown fields are compared first, so two replies with equal account and tickets but
    // different unrecognized bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(account, o.account)
        && Internal.equals(tickets, o.tickets);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (account != null ? account.hashCode() : 0);
      result = result * 37 + (tickets != null ? tickets.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (account != null) builder.append(", account=").append(account);
    if (tickets != null) builder.append(", tickets=").append(tickets);
    // Each present field adds a leading ", ", and replacing the first two characters turns it into
    // the class name and brace, so with only account set the result is
    // "LoginToAccountResponse{account=...}". With nothing set the buffer is empty, replace clamps
    // its end, and the result is "LoginToAccountResponse{}".
    return builder.replace(0, 2, "LoginToAccountResponse{").append('}').toString();
  }

  /**
   * Login outcome codes: 0 for success and 100 to 106 for failures, converted by getValue and
   * fromValue.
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

    public static final ProtoAdapter<LoginToAccountResponse.LoginStatus> ADAPTER = ProtoAdapter.newEnumAdapter(LoginToAccountResponse.LoginStatus.class);

    private final int value;

    LoginStatus(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Reverse of getValue; a number outside the listed set, such as 1 or 107, gives null rather
     * than an exception.
     */
    public static LoginToAccountResponse.LoginStatus fromValue(int value) {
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
  }

  public static final class Builder extends Message.Builder<LoginToAccountResponse, Builder> {
    public Account account;

    public List<Ticket> tickets;

    public Builder() {
      // Starts with a mutable list so decode can append tickets with tickets.add without calling
      // the setter first.
      tickets = Internal.newMutableList();
    }

    public Builder account(Account account) {
      this.account = account;
      return this;
    }

    public Builder tickets(List<Ticket> tickets) {
      // Rejects null elements up front, then keeps the caller's list itself, so changes to it
      // before build() show up in the message.
      Internal.checkElementsNotNull(tickets);
      this.tickets = tickets;
      return this;
    }

    @Override
    public LoginToAccountResponse build() {
      return new LoginToAccountResponse(account, tickets, buildUnknownFields());
    }
  }

  private static final class LoginToAccountResponseAdapter extends ProtoAdapter<LoginToAccountResponse> {
    LoginToAccountResponseAdapter() {
      // LENGTH_DELIMITED makes a reply embedded in another message a length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, LoginToAccountResponse.class);
    }

    @Override
    public int encodedSize(LoginToAccountResponse value) {
      // Must match what encode writes: a null account adds nothing, an empty ticket list adds
      // nothing, and each ticket adds its own tag 2 header and bytes.
      return (value.account != null ? Account.ADAPTER.encodedSizeWithTag(1, value.account) : 0)
          + Ticket.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tickets)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoginToAccountResponse value) throws IOException {
      if (value.account != null) Account.ADAPTER.encodeWithTag(writer, 1, value.account);
      if (value.tickets != null) Ticket.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tickets);
      // Unknown fields go after the known ones, so a decode and encode round trip keeps them but
      // may move them to the end.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoginToAccountResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's fields; nextTag returns -1 once its
      // bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 replaces the earlier account, so the last one read wins.
          case 1: builder.account(Account.ADAPTER.decode(reader)); break;
          case 2: builder.tickets.add(Ticket.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognized tag is read raw by its wire type and stored so encode can write it
            // back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LoginToAccountResponse redact(LoginToAccountResponse value) {
      Builder builder = value.newBuilder();
      if (builder.account != null) builder.account = Account.ADAPTER.redact(builder.account);
      // Each ticket in the builder's list goes through Ticket.ADAPTER's redact, and unknown fields
      // are then cleared so the redacted copy carries no unrecognized data.
      Internal.redactElements(builder.tickets, Ticket.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
