/*
 * An immutable Wire protobuf message with a pictureUrl string (tag 1) and an id string (tag 2).
 * New values go through newBuilder, which copies both fields and the unknown fields, and then
 * build. The nested adapter computes the encoded size, writes the known fields followed by the
 * stored unknown bytes, and parses input into a Builder. Unrecognized tags are preserved rather
 * than dropped. The DEFAULT_ constants are only declared and are not applied to null fields.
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

public final class CaptchaRequiredResponse extends Message<CaptchaRequiredResponse, CaptchaRequiredResponse.Builder> {
  public static final ProtoAdapter<CaptchaRequiredResponse> ADAPTER = new ProtoAdapter_CaptchaRequiredResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PICTUREURL = "";

  public static final String DEFAULT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pictureUrl;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  public CaptchaRequiredResponse(String pictureUrl, String id) {
    this(pictureUrl, id, ByteString.EMPTY);
  }

  /**
   * Fields are stored as passed, nulls included. A null field is left out of the encoding, and the
   * unknown bytes become part of equality and hashing.
   */
  public CaptchaRequiredResponse(String pictureUrl, String id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pictureUrl = pictureUrl;
    this.id = id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pictureUrl = pictureUrl;
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CaptchaRequiredResponse)) return false;
    CaptchaRequiredResponse o = (CaptchaRequiredResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(pictureUrl, o.pictureUrl)
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    // Message provides the cached hashCode field. A stored zero means "compute now", so a hash of
    // exactly zero is computed again on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pictureUrl != null ? pictureUrl.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pictureUrl != null) builder.append(", pictureUrl=").append(pictureUrl);
    if (id != null) builder.append(", id=").append(id);
    // Each present field adds a leading ", ", which the prefix then overwrites. For example,
    // pictureUrl "p" and id "q" give "CaptchaRequiredResponse{pictureUrl=p, id=q}". When neither
    // field is set, the result is "CaptchaRequiredResponse{}".
    return builder.replace(0, 2, "CaptchaRequiredResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CaptchaRequiredResponse, Builder> {
    public String pictureUrl;

    public String id;

    public Builder() {
    }

    public Builder pictureUrl(String pictureUrl) {
      this.pictureUrl = pictureUrl;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public CaptchaRequiredResponse build() {
      return new CaptchaRequiredResponse(pictureUrl, id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CaptchaRequiredResponse extends ProtoAdapter<CaptchaRequiredResponse> {
    ProtoAdapter_CaptchaRequiredResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CaptchaRequiredResponse.class);
    }

    @Override
    public int encodedSize(CaptchaRequiredResponse value) {
      // This sum must match the bytes encode writes. For example, a 3-character pictureUrl takes 1
      // key byte, 1 length byte and 3 content bytes (5), and a null id adds 0, giving 5 plus the
      // unknown-field size.
      return (value.pictureUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.pictureUrl) : 0)
          + (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CaptchaRequiredResponse value) throws IOException {
      if (value.pictureUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pictureUrl);
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CaptchaRequiredResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. If a tag is repeated, the setter keeps the last
      // value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pictureUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are decoded with the raw adapter for their wire type and added to the
            // builder. They are re-emitted after the known fields when encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed here to finish this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CaptchaRequiredResponse redact(CaptchaRequiredResponse value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields is the only change, so pictureUrl and id remain in the result.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
