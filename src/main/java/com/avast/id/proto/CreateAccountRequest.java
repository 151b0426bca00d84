/*
 * Holds an account-creation request with four optional fields (email credentials, captcha answer,
 * brand, username) and converts it to and from protobuf bytes. Instances are immutable. Changes go
 * through newBuilder, which copies every field and the unknown-field bytes into a mutable Builder,
 * and build then makes a fresh instance. The nested adapter writes only non-null fields, in tag
 * order 1, 4, 5, 6, and then appends the kept unknown bytes. Its decode fills a Builder tag by
 * tag, so a tag it does not recognise survives a decode/encode round trip.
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

public final class CreateAccountRequest extends Message<CreateAccountRequest, CreateAccountRequest.Builder> {
  /**
   * One shared adapter, which the constructor passes to the base class, so every instance encodes
   * and decodes through it.
   */
  public static final ProtoAdapter<CreateAccountRequest> ADAPTER = new ProtoAdapter_CreateAccountRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USERNAME = "";

  public static final Brand DEFAULT_BRAND = Brand.AVAST;

  /**
   * Field numbers are tags 1, 4, 5 and 6. A null field counts as absent and is skipped by encode
   * and encodedSize, and a tag missing on decode leaves its field null.
   */
  @WireField(
      tag = 1,
      adapter = "com.avast.id.proto.CreateEmailCredentials#ADAPTER"
  )
  public final CreateEmailCredentials email_credentials;

  @WireField(
      tag = 4,
      adapter = "com.avast.id.proto.CaptchaAnswer#ADAPTER"
  )
  public final CaptchaAnswer captcha_answer;

  @WireField(
      tag = 5,
      adapter = "com.avast.id.proto.Brand#ADAPTER"
  )
  public final Brand brand;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  public CreateAccountRequest(CreateEmailCredentials email_credentials, CaptchaAnswer captcha_answer, Brand brand, String username) {
    // Starts with no unknown bytes, so an instance made here encodes only its known fields.
    this(email_credentials, captcha_answer, brand, username, ByteString.EMPTY);
  }

  public CreateAccountRequest(CreateEmailCredentials email_credentials, CaptchaAnswer captcha_answer, Brand brand, String username, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.email_credentials = email_credentials;
    this.captcha_answer = captcha_answer;
    this.brand = brand;
    this.username = username;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.email_credentials = email_credentials;
    builder.captcha_answer = captcha_answer;
    builder.brand = brand;
    builder.username = username;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateAccountRequest)) return false;
    CreateAccountRequest o = (CreateAccountRequest) other;
    // Unknown-field bytes take part in equality. Two requests with equal known fields but
    // different unrecognised bytes are therefore not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(email_credentials, o.email_credentials)
        && Internal.equals(captcha_answer, o.captcha_answer)
        && Internal.equals(brand, o.brand)
        && Internal.equals(username, o.username);
  }

  @Override
  public int hashCode() {
    // Reads the hash cached in the base class, where 0 means not yet computed, so a hash that
    // really comes out as 0 is recomputed on every call. With all four fields null the result is
    // unknownFields().hashCode() × 37⁴, that is × 1874161.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (email_credentials != null ? email_credentials.hashCode() : 0);
      result = result * 37 + (captcha_answer != null ? captcha_answer.hashCode() : 0);
      result = result * 37 + (brand != null ? brand.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (email_credentials != null) builder.append(", email_credentials=").append(email_credentials);
    if (captcha_answer != null) builder.append(", captcha_answer=").append(captcha_answer);
    if (brand != null) builder.append(", brand=").append(brand);
    if (username != null) builder.append(", username=").append(username);
    // Each part starts with ", ", and replace(0, 2, ...) swaps the first separator for the class
    // prefix. With all fields null the builder is empty, the end index is clamped to length 0, and
    // the result is "CreateAccountRequest{}".
    return builder.replace(0, 2, "CreateAccountRequest{").append('}').toString();
  }

  /**
   * Mutable staging object with no validation. Setters return this for chaining and take null to
   * leave a field absent.
   */
  public static final class Builder extends Message.Builder<CreateAccountRequest, Builder> {
    public CreateEmailCredentials email_credentials;

    public CaptchaAnswer captcha_answer;

    public Brand brand;

    public String username;

    public Builder() {
    }

    public Builder email_credentials(CreateEmailCredentials email_credentials) {
      this.email_credentials = email_credentials;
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

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    @Override
    public CreateAccountRequest build() {
      // buildUnknownFields supplies the bytes gathered by addUnknownField during decode or copied
      // in by newBuilder.
      return new CreateAccountRequest(email_credentials, captcha_answer, brand, username, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateAccountRequest extends ProtoAdapter<CreateAccountRequest> {
    ProtoAdapter_CreateAccountRequest() {
      // LENGTH_DELIMITED because this message, when embedded in another, is written as a
      // length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, CreateAccountRequest.class);
    }

    @Override
    public int encodedSize(CreateAccountRequest value) {
      // Must match encode byte for byte, with the same null checks and tags. Example: a request
      // with only username "bob" takes 1 key byte (tag 6, wire type 2) + 1 length byte + 3 bytes,
      // which is 5.
      return (value.email_credentials != null ? CreateEmailCredentials.ADAPTER.encodedSizeWithTag(1, value.email_credentials) : 0)
          + (value.captcha_answer != null ? CaptchaAnswer.ADAPTER.encodedSizeWithTag(4, value.captcha_answer) : 0)
          + (value.brand != null ? Brand.ADAPTER.encodedSizeWithTag(5, value.brand) : 0)
          + (value.username != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.username) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateAccountRequest value) throws IOException {
      if (value.email_credentials != null) CreateEmailCredentials.ADAPTER.encodeWithTag(writer, 1, value.email_credentials);
      if (value.captcha_answer != null) CaptchaAnswer.ADAPTER.encodeWithTag(writer, 4, value.captcha_answer);
      if (value.brand != null) Brand.ADAPTER.encodeWithTag(writer, 5, value.brand);
      if (value.username != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.username);
      // Unknown bytes are written after the known fields. Re-encoding a decoded message therefore
      // keeps their content but may change where they sit relative to the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateAccountRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage, which closes this message's
      // bounds. Inside those bounds nextTag returns -1 at the end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value overwrites the earlier one.
          case 1: builder.email_credentials(CreateEmailCredentials.ADAPTER.decode(reader)); break;
          case 4: builder.captcha_answer(CaptchaAnswer.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.brand(Brand.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags 2, 3 and every other unlisted tag land here. The value is read with the wire
            // encoding peeked from its key and kept verbatim.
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
    public CreateAccountRequest redact(CreateAccountRequest value) {
      // Nested messages are redacted through their own adapters. Brand and username are copied
      // unchanged, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.email_credentials != null) builder.email_credentials = CreateEmailCredentials.ADAPTER.redact(builder.email_credentials);
      if (builder.captcha_answer != null) builder.captcha_answer = CaptchaAnswer.ADAPTER.redact(builder.captcha_answer);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
