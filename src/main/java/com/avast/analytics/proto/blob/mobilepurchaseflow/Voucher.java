/*
 * Holds an immutable protobuf message with a single optional string under tag 1, using the same
 * Wire pattern as the other messages. Builder sets the code and build creates the message. The
 * private adapter writes the code and any retained unknown bytes, and reads them back.
 */
package com.avast.analytics.proto.blob.mobilepurchaseflow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Voucher extends Message<Voucher, Voucher.Builder> {
  public static final ProtoAdapter<Voucher> ADAPTER = new ProtoAdapter_Voucher();

  private static final long serialVersionUID = 0L;

  /**
   * An absent code stays null after decode rather than taking this value.
   */
  public static final String DEFAULT_CODE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String code;

  public Voucher(String code) {
    this(code, ByteString.EMPTY);
  }

  /**
   * The code is stored without a null check; null means the field is absent and is skipped when
   * encoding.
   */
  public Voucher(String code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Voucher)) return false;
    Voucher o = (Voucher) other;
    // Two vouchers with the same code but different retained unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(code, o.code);
  }

  @Override
  public int hashCode() {
    // The hash is cached with 0 meaning not computed, and equals unknownHash * 37 + hash(code),
    // with a null code adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (code != null ? code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // A code "X1" gives "Voucher{code=X1}", and a null code gives "Voucher{}", because replace on
    // the empty buffer only inserts the prefix.
    StringBuilder builder = new StringBuilder();
    if (code != null) builder.append(", code=").append(code);
    return builder.replace(0, 2, "Voucher{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Voucher, Builder> {
    public String code;

    public Builder() {
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    @Override
    public Voucher build() {
      return new Voucher(code, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Voucher extends ProtoAdapter<Voucher> {
    ProtoAdapter_Voucher() {
      super(FieldEncoding.LENGTH_DELIMITED, Voucher.class);
    }

    @Override
    public int encodedSize(Voucher value) {
      // Sum of the tagged code, when present, and the raw unknown bytes, which is exactly what
      // encode writes.
      return (value.code != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.code) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Voucher value) throws IOException {
      if (value.code != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Voucher decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag 1 keeps only the last code read; nextTag returning -1 ends the loop at the
      // message boundary.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.code(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read in their raw wire form and kept so encode writes them back.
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
    public Voucher redact(Voucher value) {
      // Only the unknown bytes are removed; the code is copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
