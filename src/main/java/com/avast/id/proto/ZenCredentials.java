/*
 * Carries a token string at tag 1 and an account identifier string at tag 2 as an immutable
 * protobuf message, with a Builder for assembling values and a private Wire adapter for the byte
 * form. Both constructors and Builder.build() end in the three-argument constructor, which
 * registers ADAPTER with the superclass. The adapter's decode reads tags until the message ends,
 * routes known ones to Builder setters and keeps the rest as raw bytes.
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

public final class ZenCredentials extends Message<ZenCredentials, ZenCredentials.Builder> {
  public static final ProtoAdapter<ZenCredentials> ADAPTER = new ProtoAdapter_ZenCredentials();

  private static final long serialVersionUID = 0L;

  /**
   * Absent fields are null rather than these defaults; nothing in this class substitutes them.
   */
  public static final String DEFAULT_TOKEN = "";

  public static final String DEFAULT_ACCOUNTID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String accountId;

  public ZenCredentials(String token, String accountId) {
    this(token, accountId, ByteString.EMPTY);
  }

  /**
   * unknownFields is kept as given and later written after the known fields by encode.
   */
  public ZenCredentials(String token, String accountId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
    this.accountId = accountId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.accountId = accountId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ZenCredentials)) return false;
    ZenCredentials o = (ZenCredentials) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(accountId, o.accountId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (accountId != null ? accountId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (accountId != null) builder.append(", accountId=").append(accountId);
    return builder.replace(0, 2, "ZenCredentials{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ZenCredentials, Builder> {
    public String token;

    public String accountId;

    public Builder() {
    }

    /**
     * Setters return the builder so calls can be chained before build().
     */
    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder accountId(String accountId) {
      this.accountId = accountId;
      return this;
    }

    @Override
    public ZenCredentials build() {
      // Neither field is checked, so a builder with nothing set yields a message whose encoding is
      // only its unknown bytes, possibly zero bytes.
      return new ZenCredentials(token, accountId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ZenCredentials extends ProtoAdapter<ZenCredentials> {
    ProtoAdapter_ZenCredentials() {
      super(FieldEncoding.LENGTH_DELIMITED, ZenCredentials.class);
    }

    @Override
    public int encodedSize(ZenCredentials value) {
      return (value.token != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.token) : 0)
          + (value.accountId != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.accountId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ZenCredentials value) throws IOException {
      if (value.token != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      if (value.accountId != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.accountId);
      // Unknown bytes are appended after the known fields, so their tags come after tags 1 and 2
      // in the output.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ZenCredentials decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed back to endMessage after the last tag, which ends
      // this message's scope in the reader.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.accountId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Decoding the unknown value in its own wire encoding moves the reader past it, so the
            // next nextTag call lands on the following field.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ZenCredentials redact(ZenCredentials value) {
      // Both token and accountId survive redaction; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
