/*
 * Holds a user lookup or login request as an immutable protobuf message carrying up to five
 * credential-related nested messages and a Brand enum. Callers fill a Builder or call a
 * constructor, and ADAPTER turns the result into bytes and back. Every field is optional and
 * nothing here requires exactly one credential type, so any combination, including none, encodes
 * and decodes. During decoding, tags the class does not know and Brand numbers the enum does not
 * define are kept as unknown fields instead of failing.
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

public final class GetUserRequest extends Message<GetUserRequest, GetUserRequest.Builder> {
  public static final ProtoAdapter<GetUserRequest> ADAPTER = new ProtoAdapter_GetUserRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor build() apply this value, so a request built without a brand
   * keeps brand as null.
   */
  public static final Brand DEFAULT_BRAND = Brand.AVAST;

  /**
   * Tags 1 to 5 each hold a nested message; a null means absent, and encode, toString and hashCode
   * all skip or zero it.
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
   * An enum field goes on the wire as a varint of its number, unlike the nested messages above,
   * which are length-delimited.
   */
  @WireField(
      tag = 6,
      adapter = "com.avast.id.proto.Brand#ADAPTER"
  )
  public final Brand brand;

  /**
   * This shorter form passes ByteString.EMPTY, so no unknown fields are attached.
   */
  public GetUserRequest(LoginEmailCredentials email_credentials, FacebookCredentials facebook_credentials, GoogleCredentials google_credentials, LoginTicketCredentials login_ticket_credentials, CaptchaAnswer captcha_answer, Brand brand) {
    this(email_credentials, facebook_credentials, google_credentials, login_ticket_credentials, captcha_answer, brand, ByteString.EMPTY);
  }

  /**
   * Stores the references as given with no checks; any argument may be null.
   */
  public GetUserRequest(LoginEmailCredentials email_credentials, FacebookCredentials facebook_credentials, GoogleCredentials google_credentials, LoginTicketCredentials login_ticket_credentials, CaptchaAnswer captcha_answer, Brand brand, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.email_credentials = email_credentials;
    this.facebook_credentials = facebook_credentials;
    this.google_credentials = google_credentials;
    this.login_ticket_credentials = login_ticket_credentials;
    this.captcha_answer = captcha_answer;
    this.brand = brand;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies all six field references plus the unknown bytes, so building the returned builder
    // unchanged yields an equal message.
    builder.email_credentials = email_credentials;
    builder.facebook_credentials = facebook_credentials;
    builder.google_credentials = google_credentials;
    builder.login_ticket_credentials = login_ticket_credentials;
    builder.captcha_answer = captcha_answer;
    builder.brand = brand;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserRequest)) return false;
    GetUserRequest o = (GetUserRequest) other;
    // Compares unknown fields first and then every field with a null-tolerant equals; a difference
    // in any one of the seven makes the messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(email_credentials, o.email_credentials)
        && Internal.equals(facebook_credentials, o.facebook_credentials)
        && Internal.equals(google_credentials, o.google_credentials)
        && Internal.equals(login_ticket_credentials, o.login_ticket_credentials)
        && Internal.equals(captcha_answer, o.captcha_answer)
        && Internal.equals(brand, o.brand);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash starts from the unknown-field hash, and each of the six fields then multiplies by
      // 37 and adds its own hash, or 0 for null. Field order matters, so swapping two values
      // changes the result. Because 0 means not cached, a message whose hash really is 0 is
      // recomputed on every call.
      result = unknownFields().hashCode();
      result = result * 37 + (email_credentials != null ? email_credentials.hashCode() : 0);
      result = result * 37 + (facebook_credentials != null ? facebook_credentials.hashCode() : 0);
      result = result * 37 + (google_credentials != null ? google_credentials.hashCode() : 0);
      result = result * 37 + (login_ticket_credentials != null ? login_ticket_credentials.hashCode() : 0);
      result = result * 37 + (captcha_answer != null ? captcha_answer.hashCode() : 0);
      result = result * 37 + (brand != null ? brand.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields appear, in tag order; the first leading ", " is later replaced by the
    // class name.
    if (email_credentials != null) builder.append(", email_credentials=").append(email_credentials);
    if (facebook_credentials != null) builder.append(", facebook_credentials=").append(facebook_credentials);
    if (google_credentials != null) builder.append(", google_credentials=").append(google_credentials);
    if (login_ticket_credentials != null) builder.append(", login_ticket_credentials=").append(login_ticket_credentials);
    if (captcha_answer != null) builder.append(", captcha_answer=").append(captcha_answer);
    if (brand != null) builder.append(", brand=").append(brand);
    return builder.replace(0, 2, "GetUserRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserRequest, Builder> {
    public LoginEmailCredentials email_credentials;

    public FacebookCredentials facebook_credentials;

    public GoogleCredentials google_credentials;

    public LoginTicketCredentials login_ticket_credentials;

    public CaptchaAnswer captcha_answer;

    public Brand brand;

    public Builder() {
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

    public Builder brand(Brand brand) {
      this.brand = brand;
      return this;
    }

    @Override
    public GetUserRequest build() {
      // Unknown fields collected on the builder, either copied by newBuilder or added during
      // decode, are fixed into the new message here.
      return new GetUserRequest(email_credentials, facebook_credentials, google_credentials, login_ticket_credentials, captcha_answer, brand, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserRequest extends ProtoAdapter<GetUserRequest> {
    ProtoAdapter_GetUserRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserRequest.class);
    }

    @Override
    public int encodedSize(GetUserRequest value) {
      // Sums each present field's tagged size plus the raw unknown bytes; if a field is added to
      // encode but not here, the length prefix of an enclosing message would be wrong.
      return (value.email_credentials != null ? LoginEmailCredentials.ADAPTER.encodedSizeWithTag(1, value.email_credentials) : 0)
          + (value.facebook_credentials != null ? FacebookCredentials.ADAPTER.encodedSizeWithTag(2, value.facebook_credentials) : 0)
          + (value.google_credentials != null ? GoogleCredentials.ADAPTER.encodedSizeWithTag(3, value.google_credentials) : 0)
          + (value.login_ticket_credentials != null ? LoginTicketCredentials.ADAPTER.encodedSizeWithTag(4, value.login_ticket_credentials) : 0)
          + (value.captcha_answer != null ? CaptchaAnswer.ADAPTER.encodedSizeWithTag(5, value.captcha_answer) : 0)
          + (value.brand != null ? Brand.ADAPTER.encodedSizeWithTag(6, value.brand) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserRequest value) throws IOException {
      // Fields are written in ascending tag order, and unknown bytes are appended last regardless
      // of where they were in the input.
      if (value.email_credentials != null) LoginEmailCredentials.ADAPTER.encodeWithTag(writer, 1, value.email_credentials);
      if (value.facebook_credentials != null) FacebookCredentials.ADAPTER.encodeWithTag(writer, 2, value.facebook_credentials);
      if (value.google_credentials != null) GoogleCredentials.ADAPTER.encodeWithTag(writer, 3, value.google_credentials);
      if (value.login_ticket_credentials != null) LoginTicketCredentials.ADAPTER.encodeWithTag(writer, 4, value.login_ticket_credentials);
      if (value.captcha_answer != null) CaptchaAnswer.ADAPTER.encodeWithTag(writer, 5, value.captcha_answer);
      if (value.brand != null) Brand.ADAPTER.encodeWithTag(writer, 6, value.brand);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tag by tag until nextTag returns -1; a repeated tag simply overwrites the builder's
      // earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.email_credentials(LoginEmailCredentials.ADAPTER.decode(reader)); break;
          case 2: builder.facebook_credentials(FacebookCredentials.ADAPTER.decode(reader)); break;
          case 3: builder.google_credentials(GoogleCredentials.ADAPTER.decode(reader)); break;
          case 4: builder.login_ticket_credentials(LoginTicketCredentials.ADAPTER.decode(reader)); break;
          case 5: builder.captcha_answer(CaptchaAnswer.ADAPTER.decode(reader)); break;
          // Decoding the brand can fail on a number Brand does not define, which is why this case
          // alone has a try block.
          case 6: {
            try {
              builder.brand(Brand.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unrecognised brand number is kept as a varint unknown field with tag 6,
              // widened to long for the raw varint form, and brand stays null. Re-encoding then
              // writes it back unchanged through the unknown bytes.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // peekFieldEncoding reads the wire type of the current tag so the matching raw adapter
            // consumes exactly that field's bytes.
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
    public GetUserRequest redact(GetUserRequest value) {
      // Each nested credential or captcha message goes through its own adapter's redact, which
      // decides what is stripped inside it; the brand enum is copied unchanged.
      Builder builder = value.newBuilder();
      if (builder.email_credentials != null) builder.email_credentials = LoginEmailCredentials.ADAPTER.redact(builder.email_credentials);
      if (builder.facebook_credentials != null) builder.facebook_credentials = FacebookCredentials.ADAPTER.redact(builder.facebook_credentials);
      if (builder.google_credentials != null) builder.google_credentials = GoogleCredentials.ADAPTER.redact(builder.google_credentials);
      if (builder.login_ticket_credentials != null) builder.login_ticket_credentials = LoginTicketCredentials.ADAPTER.redact(builder.login_ticket_credentials);
      if (builder.captcha_answer != null) builder.captcha_answer = CaptchaAnswer.ADAPTER.redact(builder.captcha_answer);
      // Unknown fields are dropped, so data under unrecognised tags never survives redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
