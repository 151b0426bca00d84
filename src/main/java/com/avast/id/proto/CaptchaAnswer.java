/*
 * An immutable Wire protobuf message pairing an id (tag 1) with an answer string (tag 2). Values
 * are changed by copying into a Builder through newBuilder and calling build. The nested adapter
 * measures, writes and parses the wire form, keeping unrecognized tags as raw bytes that are
 * written again after the known fields. Equality and hashing include those unknown bytes, so two
 * messages with the same id and answer but different unknown data are not equal.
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

public final class CaptchaAnswer extends Message<CaptchaAnswer, CaptchaAnswer.Builder> {
  public static final ProtoAdapter<CaptchaAnswer> ADAPTER = new ProtoAdapter_CaptchaAnswer();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_ANSWER = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String answer;

  public CaptchaAnswer(String id, String answer) {
    this(id, answer, ByteString.EMPTY);
  }

  /**
   * No null checks are made and no defaults are substituted. A null id or answer is skipped when
   * encoding, and Internal.equals treats two nulls as equal.
   */
  public CaptchaAnswer(String id, String answer, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.answer = answer;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.answer = answer;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CaptchaAnswer)) return false;
    CaptchaAnswer o = (CaptchaAnswer) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(answer, o.answer);
  }

  @Override
  public int hashCode() {
    // The cached hash is inherited from Message, and zero marks it as not yet computed. Mixing in
    // with the factor 37 means swapping id and answer usually gives a different hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (answer != null ? answer.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (answer != null) builder.append(", answer=").append(answer);
    // The first two characters are the ", " written before the first present field, and the prefix
    // replaces them. For example, id "7" with a null answer gives "CaptchaAnswer{id=7}", and an
    // empty buffer gives "CaptchaAnswer{}".
    return builder.replace(0, 2, "CaptchaAnswer{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CaptchaAnswer, Builder> {
    public String id;

    public String answer;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder answer(String answer) {
      this.answer = answer;
      return this;
    }

    @Override
    public CaptchaAnswer build() {
      return new CaptchaAnswer(id, answer, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CaptchaAnswer extends ProtoAdapter<CaptchaAnswer> {
    ProtoAdapter_CaptchaAnswer() {
      super(FieldEncoding.LENGTH_DELIMITED, CaptchaAnswer.class);
    }

    @Override
    public int encodedSize(CaptchaAnswer value) {
      // Each string costs a key byte, a varint length and its UTF-8 bytes. For example, id "ab"
      // and answer "xyz" give 4 + 5 = 9, plus the unknown-field bytes.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.answer != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.answer) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CaptchaAnswer value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.answer != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.answer);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CaptchaAnswer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.answer(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 or 2 is read with the raw adapter for its wire type and stored.
            // Without this, unknown data would be lost on re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This call closes the scope opened by beginMessage, and the token pairs the two calls.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CaptchaAnswer redact(CaptchaAnswer value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared; id and answer are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
