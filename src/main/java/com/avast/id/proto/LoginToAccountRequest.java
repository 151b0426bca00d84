/*
 * Models a login request as an immutable Wire protobuf message. It can carry several credential
 * kinds, a captcha answer, a list of ticket types to generate, a brand and zen credentials, each
 * under its own tag. The Builder gathers values, and build() passes them to the full constructor.
 * The private adapter converts messages to bytes and back, handing each nested field to that
 * type's ADAPTER. Unknown tags, and brand numbers with no Brand constant, are kept as unknown
 * fields so that re-encoding carries them on.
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
import java.util.List;

import okio.ByteString;

public final class LoginToAccountRequest extends Message<LoginToAccountRequest, LoginToAccountRequest.Builder> {
  public static final ProtoAdapter<LoginToAccountRequest> ADAPTER = new ProtoAdapter_LoginToAccountRequest();

  private static final long serialVersionUID = 0L;

  /**
   * This default is never applied below. A request decoded without tag 9, or built without calling
   * brand(), keeps brand null and encodes no tag 9.
   */
  public static final Brand DEFAULT_BRAND = Brand.AVAST;

  /**
   * Each credential field is an optional nested message. Nothing here requires that only one is
   * set, and encode writes every non-null one.
   */
  @WireField(
      tag = 1,
      adapter = "com.avast.id.proto.LoginEmailCredentials#ADAPTER"
  )
  public final LoginEmailCredentials email_credentials;

  @WireField(
      tag = 2,
      adapter = "com.avast.id.proto.FacebookCredentials#ADAPTER"
  )
  public final FacebookCredentials facebook_credentials;

  @WireField(
      tag = 3,
      adapter = "com.avast.id.proto.GoogleCredentials#ADAPTER"
  )
  public final GoogleCredentials google_credentials;

  @WireField(
      tag = 4,
      adapter = "com.avast.id.proto.LoginTicketCredentials#ADAPTER"
  )
  public final LoginTicketCredentials login_ticket_credentials;

  @WireField(
      tag = 5,
      adapter = "com.avast.id.proto.CaptchaAnswer#ADAPTER"
  )
  public final CaptchaAnswer captcha_answer;

  /**
   * Repeated field: each tag 6 record on the wire is one string element, kept in the order it was
   * read.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> ticket_types_to_generate;

  @WireField(
      tag = 7,
      adapter = "com.avast.id.proto.AuidCredentials#ADAPTER"
  )
  public final AuidCredentials auid_credentials;

  @WireField(
      tag = 8,
      adapter = "com.avast.id.proto.InstallTicketCredentials#ADAPTER"
  )
  public final InstallTicketCredentials installTicketCredentials;

  /**
   * Encoded as an enum number through Brand.ADAPTER. A number that has no constant is handled
   * separately in decode.
   */
  @WireField(
      tag = 9,
      adapter = "com.avast.id.proto.Brand#ADAPTER"
  )
  public final Brand brand;

  /**
   * Zen credentials
   */
  @WireField(
      tag = 10,
      adapter = "com.avast.id.proto.ZenCredentials#ADAPTER"
  )
  public final ZenCredentials zen_credentials;

  public LoginToAccountRequest(LoginEmailCredentials email_credentials,
      FacebookCredentials facebook_credentials, GoogleCredentials google_credentials,
      LoginTicketCredentials login_ticket_credentials, CaptchaAnswer captcha_answer,
      List<String> ticket_types_to_generate, AuidCredentials auid_credentials,
      InstallTicketCredentials installTicketCredentials, Brand brand,
      ZenCredentials zen_credentials) {
    // Convenience form for new requests, which carry no unknown fields.
    this(email_credentials, facebook_credentials, google_credentials, login_ticket_credentials, captcha_answer, ticket_types_to_generate, auid_credentials, installTicketCredentials, brand, zen_credentials, ByteString.EMPTY);
  }

  public LoginToAccountRequest(LoginEmailCredentials email_credentials,
      FacebookCredentials facebook_credentials, GoogleCredentials google_credentials,
      LoginTicketCredentials login_ticket_credentials, CaptchaAnswer captcha_answer,
      List<String> ticket_types_to_generate, AuidCredentials auid_credentials,
      InstallTicketCredentials installTicketCredentials, Brand brand,
      ZenCredentials zen_credentials, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.email_credentials = email_credentials;
    this.facebook_credentials = facebook_credentials;
    this.google_credentials = google_credentials;
    this.login_ticket_credentials = login_ticket_credentials;
    this.captcha_answer = captcha_answer;
    // Only the list is passed through Internal.immutableCopyOf; every other argument is stored as
    // given.
    this.ticket_types_to_generate = Internal.immutableCopyOf("ticket_types_to_generate", ticket_types_to_generate);
    this.auid_credentials = auid_credentials;
    this.installTicketCredentials = installTicketCredentials;
    this.brand = brand;
    this.zen_credentials = zen_credentials;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.email_credentials = email_credentials;
    builder.facebook_credentials = facebook_credentials;
    builder.google_credentials = google_credentials;
    builder.login_ticket_credentials = login_ticket_credentials;
    builder.captcha_answer = captcha_answer;
    // Internal.copyOf gives the builder its own mutable list, so adding to
    // builder.ticket_types_to_generate leaves this message's list untouched.
    builder.ticket_types_to_generate = Internal.copyOf("ticket_types_to_generate", ticket_types_to_generate);
    builder.auid_credentials = auid_credentials;
    builder.installTicketCredentials = installTicketCredentials;
    builder.brand = brand;
    builder.zen_credentials = zen_credentials;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoginToAccountRequest)) return false;
    LoginToAccountRequest o = (LoginToAccountRequest) other;
    // Unknown fields are compared first, and then every field. List equality depends on order, so
    // lists [a, b] and [b, a] make two requests unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(email_credentials, o.email_credentials)
        && Internal.equals(facebook_credentials, o.facebook_credentials)
        && Internal.equals(google_credentials, o.google_credentials)
        && Internal.equals(login_ticket_credentials, o.login_ticket_credentials)
        && Internal.equals(captcha_answer, o.captcha_answer)
        && Internal.equals(ticket_types_to_generate, o.ticket_types_to_generate)
        && Internal.equals(auid_credentials, o.auid_credentials)
        && Internal.equals(installTicketCredentials, o.installTicketCredentials)
        && Internal.equals(brand, o.brand)
        && Internal.equals(zen_credentials, o.zen_credentials);
  }

  @Override
  public int hashCode() {
    // Same caching as the other messages: 0 means not computed, and each field is folded in as
    // result * 37 + its hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (email_credentials != null ? email_credentials.hashCode() : 0);
      result = result * 37 + (facebook_credentials != null ? facebook_credentials.hashCode() : 0);
      result = result * 37 + (google_credentials != null ? google_credentials.hashCode() : 0);
      result = result * 37 + (login_ticket_credentials != null ? login_ticket_credentials.hashCode() : 0);
      result = result * 37 + (captcha_answer != null ? captcha_answer.hashCode() : 0);
      // Unlike the other terms, a null list contributes 1 here rather than 0.
      result = result * 37 + (ticket_types_to_generate != null ? ticket_types_to_generate.hashCode() : 1);
      result = result * 37 + (auid_credentials != null ? auid_credentials.hashCode() : 0);
      result = result * 37 + (installTicketCredentials != null ? installTicketCredentials.hashCode() : 0);
      result = result * 37 + (brand != null ? brand.hashCode() : 0);
      result = result * 37 + (zen_credentials != null ? zen_credentials.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (email_credentials != null) builder.append(", email_credentials=").append(email_credentials);
    if (facebook_credentials != null) builder.append(", facebook_credentials=").append(facebook_credentials);
    if (google_credentials != null) builder.append(", google_credentials=").append(google_credentials);
    if (login_ticket_credentials != null) builder.append(", login_ticket_credentials=").append(login_ticket_credentials);
    if (captcha_answer != null) builder.append(", captcha_answer=").append(captcha_answer);
    if (ticket_types_to_generate != null) builder.append(", ticket_types_to_generate=").append(ticket_types_to_generate);
    if (auid_credentials != null) builder.append(", auid_credentials=").append(auid_credentials);
    if (installTicketCredentials != null) builder.append(", installTicketCredentials=").append(installTicketCredentials);
    if (brand != null) builder.append(", brand=").append(brand);
    if (zen_credentials != null) builder.append(", zen_credentials=").append(zen_credentials);
    // Only null fields are skipped, so an empty ticket list still prints. The first ", " is
    // replaced by the class name, and with no fields set the result is LoginToAccountRequest{}.
    return builder.replace(0, 2, "LoginToAccountRequest{").append('}').toString();
  }

  /**
   * The fields are public so the adapter's decode and redact can read and assign them directly.
   * Each setter returns this so calls can be chained.
   */
  public static final class Builder extends Message.Builder<LoginToAccountRequest, Builder> {
    public LoginEmailCredentials email_credentials;

    public FacebookCredentials facebook_credentials;

    public GoogleCredentials google_credentials;

    public LoginTicketCredentials login_ticket_credentials;

    public CaptchaAnswer captcha_answer;

    public List<String> ticket_types_to_generate;

    public AuidCredentials auid_credentials;

    public InstallTicketCredentials installTicketCredentials;

    public Brand brand;

    public ZenCredentials zen_credentials;

    public Builder() {
      // Starts with a mutable list because decode appends one element per tag 6 directly to this
      // field, without going through the setter.
      ticket_types_to_generate = Internal.newMutableList();
    }

    public Builder email_credentials(LoginEmailCredentials email_credentials) {
      this.email_credentials = email_credentials;
      return this;
    }

    public Builder facebook_credentials(FacebookCredentials facebook_credentials) {
      this.facebook_credentials = facebook_credentials;
      return this;
    }

    public Builder google_credentials(GoogleCredentials google_credentials) {
      this.google_credentials = google_credentials;
      return this;
    }

    public Builder login_ticket_credentials(LoginTicketCredentials login_ticket_credentials) {
      this.login_ticket_credentials = login_ticket_credentials;
      return this;
    }

    public Builder captcha_answer(CaptchaAnswer captcha_answer) {
      this.captcha_answer = captcha_answer;
      return this;
    }

    public Builder ticket_types_to_generate(List<String> ticket_types_to_generate) {
      // Rejects a list that holds null elements, then keeps the caller's list itself. The
      // immutable copy is made only when build() calls the constructor.
      Internal.checkElementsNotNull(ticket_types_to_generate);
      this.ticket_types_to_generate = ticket_types_to_generate;
      return this;
    }

    public Builder auid_credentials(AuidCredentials auid_credentials) {
      this.auid_credentials = auid_credentials;
      return this;
    }

    public Builder installTicketCredentials(InstallTicketCredentials installTicketCredentials) {
      this.installTicketCredentials = installTicketCredentials;
      return this;
    }

    public Builder brand(Brand brand) {
      this.brand = brand;
      return this;
    }

    /**
     * Zen credentials
     */
    public Builder zen_credentials(ZenCredentials zen_credentials) {
      this.zen_credentials = zen_credentials;
      return this;
    }

    @Override
    public LoginToAccountRequest build() {
      // buildUnknownFields turns the fields gathered through addUnknownField and addUnknownFields
      // into the bytes the message keeps.
      return new LoginToAccountRequest(email_credentials, facebook_credentials, google_credentials, login_ticket_credentials, captcha_answer, ticket_types_to_generate, auid_credentials, installTicketCredentials, brand, zen_credentials, buildUnknownFields());
    }
  }

  /**
   * Adapter behind ADAPTER. Every method checks and handles the fields in tag order 1 to 10, so
   * adding a field means updating encodedSize, encode, decode and redact together.
   */
  private static final class ProtoAdapter_LoginToAccountRequest extends ProtoAdapter<LoginToAccountRequest> {
    ProtoAdapter_LoginToAccountRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, LoginToAccountRequest.class);
    }

    @Override
    public int encodedSize(LoginToAccountRequest value) {
      // Must equal the byte count encode produces, with matching null checks. The repeated term
      // sums one tagged record per string, so an empty list adds 0.
      return (value.email_credentials != null ? LoginEmailCredentials.ADAPTER.encodedSizeWithTag(1, value.email_credentials) : 0)
          + (value.facebook_credentials != null ? FacebookCredentials.ADAPTER.encodedSizeWithTag(2, value.facebook_credentials) : 0)
          + (value.google_credentials != null ? GoogleCredentials.ADAPTER.encodedSizeWithTag(3, value.google_credentials) : 0)
          + (value.login_ticket_credentials != null ? LoginTicketCredentials.ADAPTER.encodedSizeWithTag(4, value.login_ticket_credentials) : 0)
          + (value.captcha_answer != null ? CaptchaAnswer.ADAPTER.encodedSizeWithTag(5, value.captcha_answer) : 0)
          + STRING.asRepeated().encodedSizeWithTag(6, value.ticket_types_to_generate)
          + (value.auid_credentials != null ? AuidCredentials.ADAPTER.encodedSizeWithTag(7, value.auid_credentials) : 0)
          + (value.installTicketCredentials != null ? InstallTicketCredentials.ADAPTER.encodedSizeWithTag(8, value.installTicketCredentials) : 0)
          + (value.brand != null ? Brand.ADAPTER.encodedSizeWithTag(9, value.brand) : 0)
          + (value.zen_credentials != null ? ZenCredentials.ADAPTER.encodedSizeWithTag(10, value.zen_credentials) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoginToAccountRequest value) throws IOException {
      // Known fields are written in ascending tag order, and the kept unknown fields come last. An
      // unknown tag that was read between known ones therefore moves to the end when the message
      // is re-encoded.
      if (value.email_credentials != null) LoginEmailCredentials.ADAPTER.encodeWithTag(writer, 1, value.email_credentials);
      if (value.facebook_credentials != null) FacebookCredentials.ADAPTER.encodeWithTag(writer, 2, value.facebook_credentials);
      if (value.google_credentials != null) GoogleCredentials.ADAPTER.encodeWithTag(writer, 3, value.google_credentials);
      if (value.login_ticket_credentials != null) LoginTicketCredentials.ADAPTER.encodeWithTag(writer, 4, value.login_ticket_credentials);
      if (value.captcha_answer != null) CaptchaAnswer.ADAPTER.encodeWithTag(writer, 5, value.captcha_answer);
      // asRepeated writes one tag 6 record per string, not a single packed block.
      if (value.ticket_types_to_generate != null) STRING.asRepeated().encodeWithTag(writer, 6, value.ticket_types_to_generate);
      if (value.auid_credentials != null) AuidCredentials.ADAPTER.encodeWithTag(writer, 7, value.auid_credentials);
      if (value.installTicketCredentials != null) InstallTicketCredentials.ADAPTER.encodeWithTag(writer, 8, value.installTicketCredentials);
      if (value.brand != null) Brand.ADAPTER.encodeWithTag(writer, 9, value.brand);
      if (value.zen_credentials != null) ZenCredentials.ADAPTER.encodeWithTag(writer, 10, value.zen_credentials);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoginToAccountRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. For a singular nested tag that
      // appears twice, the later value replaces the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each nested adapter reads its own length-delimited sub-message and returns a built
          // instance.
          case 1: builder.email_credentials(LoginEmailCredentials.ADAPTER.decode(reader)); break;
          case 2: builder.facebook_credentials(FacebookCredentials.ADAPTER.decode(reader)); break;
          case 3: builder.google_credentials(GoogleCredentials.ADAPTER.decode(reader)); break;
          case 4: builder.login_ticket_credentials(LoginTicketCredentials.ADAPTER.decode(reader)); break;
          case 5: builder.captcha_answer(CaptchaAnswer.ADAPTER.decode(reader)); break;
          case 6: builder.ticket_types_to_generate.add(STRING.decode(reader)); break;
          case 7: builder.auid_credentials(AuidCredentials.ADAPTER.decode(reader)); break;
          case 8: builder.installTicketCredentials(InstallTicketCredentials.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              // Brand.ADAPTER throws EnumConstantNotFoundException for a number with no Brand
              // constant. That number is then stored as a VARINT unknown field under tag 9, and
              // brand stays unset. encode later writes it back through unknownFields, after tag
              // 10.
              builder.brand(Brand.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.zen_credentials(ZenCredentials.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw in its wire encoding and kept, so it round-trips
            // unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nesting level that beginMessage opened, using the token it returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LoginToAccountRequest redact(LoginToAccountRequest value) {
      Builder builder = value.newBuilder();
      // Each nested message that is set is replaced by its own adapter's redaction;
      // LoginTicketCredentials' redaction, for example, drops its unknown fields.
      if (builder.email_credentials != null) builder.email_credentials = LoginEmailCredentials.ADAPTER.redact(builder.email_credentials);
      if (builder.facebook_credentials != null) builder.facebook_credentials = FacebookCredentials.ADAPTER.redact(builder.facebook_credentials);
      if (builder.google_credentials != null) builder.google_credentials = GoogleCredentials.ADAPTER.redact(builder.google_credentials);
      if (builder.login_ticket_credentials != null) builder.login_ticket_credentials = LoginTicketCredentials.ADAPTER.redact(builder.login_ticket_credentials);
      if (builder.captcha_answer != null) builder.captcha_answer = CaptchaAnswer.ADAPTER.redact(builder.captcha_answer);
      if (builder.auid_credentials != null) builder.auid_credentials = AuidCredentials.ADAPTER.redact(builder.auid_credentials);
      if (builder.installTicketCredentials != null) builder.installTicketCredentials = InstallTicketCredentials.ADAPTER.redact(builder.installTicketCredentials);
      if (builder.zen_credentials != null) builder.zen_credentials = ZenCredentials.ADAPTER.redact(builder.zen_credentials);
      // ticket_types_to_generate and brand are plain values with no redact step, so they pass
      // through unchanged. Only this level's unknown fields are cleared here.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
