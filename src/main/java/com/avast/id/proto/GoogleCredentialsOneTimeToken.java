/*
 * Immutable Wire protobuf message carrying a single one-time token string as field 1. Instances
 * are made directly or through the Builder, whose build() hands the token and any collected
 * unknown fields to the full constructor, and newBuilder() copies them back out for edits. The
 * private adapter, published as ADAPTER, encodes the token when it is not null, followed by the
 * preserved unknown bytes. It decodes by reading tags until the message ends, keeping any tag
 * other than 1 as unknown data.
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

public final class GoogleCredentialsOneTimeToken extends Message<GoogleCredentialsOneTimeToken, GoogleCredentialsOneTimeToken.Builder> {
  public static final ProtoAdapter<GoogleCredentialsOneTimeToken> ADAPTER = new ProtoAdapter_GoogleCredentialsOneTimeToken();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ONETIMETOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String oneTimeToken;

  /**
   * A null token means field 1 is absent, and nothing is written for it.
   */
  public GoogleCredentialsOneTimeToken(String oneTimeToken) {
    this(oneTimeToken, ByteString.EMPTY);
  }

  public GoogleCredentialsOneTimeToken(String oneTimeToken, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.oneTimeToken = oneTimeToken;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.oneTimeToken = oneTimeToken;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GoogleCredentialsOneTimeToken)) return false;
    GoogleCredentialsOneTimeToken o = (GoogleCredentialsOneTimeToken) other;
    // Unknown bytes are compared as well as the token, so messages with equal tokens but different
    // extra fields are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(oneTimeToken, o.oneTimeToken);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed. With no unknown fields,
    // the result is the empty unknown-fields hash times 37 plus the token's String hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (oneTimeToken != null ? oneTimeToken.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (oneTimeToken != null) builder.append(", oneTimeToken=").append(oneTimeToken);
    // Replacing the first two characters removes the leading ", ". With a null token the builder
    // is empty and the output is "GoogleCredentialsOneTimeToken{}".
    return builder.replace(0, 2, "GoogleCredentialsOneTimeToken{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GoogleCredentialsOneTimeToken, Builder> {
    public String oneTimeToken;

    public Builder() {
    }

    public Builder oneTimeToken(String oneTimeToken) {
      this.oneTimeToken = oneTimeToken;
      return this;
    }

    @Override
    public GoogleCredentialsOneTimeToken build() {
      return new GoogleCredentialsOneTimeToken(oneTimeToken, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GoogleCredentialsOneTimeToken extends ProtoAdapter<GoogleCredentialsOneTimeToken> {
    ProtoAdapter_GoogleCredentialsOneTimeToken() {
      super(FieldEncoding.LENGTH_DELIMITED, GoogleCredentialsOneTimeToken.class);
    }

    @Override
    public int encodedSize(GoogleCredentialsOneTimeToken value) {
      // Matches what encode writes. A 10-character ASCII token takes 1 key byte + 1 length byte +
      // 10 bytes = 12, plus the length of the unknown bytes.
      return (value.oneTimeToken != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.oneTimeToken) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GoogleCredentialsOneTimeToken value) throws IOException {
      if (value.oneTimeToken != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.oneTimeToken);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GoogleCredentialsOneTimeToken decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier value.
          case 1: builder.oneTimeToken(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are decoded with the raw adapter for their wire encoding and stored so
            // encode can write them back.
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
    public GoogleCredentialsOneTimeToken redact(GoogleCredentialsOneTimeToken value) {
      // Drops only the unknown fields; the token is copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
