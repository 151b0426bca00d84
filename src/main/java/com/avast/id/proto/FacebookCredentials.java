/*
 * Holds a token string and its expiration time as an immutable protobuf message, and reads and
 * writes it in protobuf wire format through the nested adapter. Decoding fills a Builder for each
 * tag and then builds the message; newBuilder seeds a builder from an existing message so it can
 * be changed into a new one. Tags other than 1 and 2 are preserved as unknown-field bytes, which
 * encode writes back and which equals and hashCode include.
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

public final class FacebookCredentials extends Message<FacebookCredentials, FacebookCredentials.Builder> {
  public static final ProtoAdapter<FacebookCredentials> ADAPTER = new ProtoAdapter_FacebookCredentials();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by this class; an absent field stays null after decoding.
   */
  public static final String DEFAULT_TOKEN = "";

  public static final Long DEFAULT_TOKEN_EXPIRATION_TIME = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long token_expiration_time;

  public FacebookCredentials(String token, Long token_expiration_time) {
    this(token, token_expiration_time, ByteString.EMPTY);
  }

  /**
   * Both constructors store whatever they are given, null included, with no checks.
   */
  public FacebookCredentials(String token, Long token_expiration_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.token_expiration_time = token_expiration_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.token_expiration_time = token_expiration_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FacebookCredentials)) return false;
    FacebookCredentials o = (FacebookCredentials) other;
    // Unknown bytes take part in equality, so credentials with the same token and expiration but
    // different preserved extras are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(token_expiration_time, o.token_expiration_time);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass's hashCode field, with zero meaning not yet computed;
    // with both fields null and unknown-field hash u, the result is u*37*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (token_expiration_time != null ? token_expiration_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds ", name=value", and replace turns the first ", " into
    // "FacebookCredentials{"; with no field set the result is "FacebookCredentials{}".
    if (token != null) builder.append(", token=").append(token);
    if (token_expiration_time != null) builder.append(", token_expiration_time=").append(token_expiration_time);
    return builder.replace(0, 2, "FacebookCredentials{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FacebookCredentials, Builder> {
    public String token;

    public Long token_expiration_time;

    public Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder token_expiration_time(Long token_expiration_time) {
      this.token_expiration_time = token_expiration_time;
      return this;
    }

    @Override
    public FacebookCredentials build() {
      return new FacebookCredentials(token, token_expiration_time, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FacebookCredentials extends ProtoAdapter<FacebookCredentials> {
    ProtoAdapter_FacebookCredentials() {
      super(FieldEncoding.LENGTH_DELIMITED, FacebookCredentials.class);
    }

    @Override
    public int encodedSize(FacebookCredentials value) {
      // This must equal the bytes encode writes: a present token costs a tag key, a length and its
      // UTF-8 bytes, the expiration costs a key plus its varint, and the raw unknown bytes are
      // added on top.
      return (value.token != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.token) : 0)
          + (value.token_expiration_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.token_expiration_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FacebookCredentials value) throws IOException {
      if (value.token != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      if (value.token_expiration_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.token_expiration_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FacebookCredentials decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage to close the message; a
      // repeated tag overwrites the earlier value, so the last one wins.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.token_expiration_time(ProtoAdapter.INT64.decode(reader)); break;
          // Unrecognized tags are decoded in their own wire encoding and kept raw, so encode can
          // write them back unchanged.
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
    public FacebookCredentials redact(FacebookCredentials value) {
      // Only unknown fields are removed; the token and its expiration are both kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
