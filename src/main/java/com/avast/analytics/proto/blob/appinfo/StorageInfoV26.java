/*
 * Immutable protobuf message with three optional 64-bit byte counts under tags 1 to 3, plus any
 * unrecognized fields read from the wire. Builder stages values that build() freezes into a
 * message and newBuilder() copies back out, while the nested adapter writes non-null fields in tag
 * order, sizes them by the same rules and decodes them tag by tag. A null field is absent and
 * never written.
 */
package com.avast.analytics.proto.blob.appinfo;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class StorageInfoV26 extends Message<StorageInfoV26, StorageInfoV26.Builder> {
  public static final ProtoAdapter<StorageInfoV26> ADAPTER = new ProtoAdapter_StorageInfoV26();

  private static final long serialVersionUID = 0L;

  /**
   * Zero is the protobuf int64 default, yet absent fields stay null here and nothing in this class
   * substitutes these constants.
   */
  public static final Long DEFAULT_CODE_BYTES = 0L;

  public static final Long DEFAULT_DATA_BYTES = 0L;

  public static final Long DEFAULT_CACHE_BYTES = 0L;

  /**
   * Tags 1 to 3 are the wire identity of these fields; renumbering them would misread data already
   * encoded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long code_bytes;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long data_bytes;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long cache_bytes;

  public StorageInfoV26(Long code_bytes, Long data_bytes, Long cache_bytes) {
    this(code_bytes, data_bytes, cache_bytes, ByteString.EMPTY);
  }

  public StorageInfoV26(Long code_bytes, Long data_bytes, Long cache_bytes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code_bytes = code_bytes;
    this.data_bytes = data_bytes;
    this.cache_bytes = cache_bytes;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code_bytes = code_bytes;
    builder.data_bytes = data_bytes;
    builder.cache_bytes = cache_bytes;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StorageInfoV26)) return false;
    StorageInfoV26 o = (StorageInfoV26) other;
    // Unknown bytes count toward equality as well, so equal byte counts alone do not make two
    // messages equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(code_bytes, o.code_bytes)
        && Internal.equals(data_bytes, o.data_bytes)
        && Internal.equals(cache_bytes, o.cache_bytes);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero in the cached hashCode field means not yet computed; with unknown-field hash h,
    // code_bytes 2 and the rest null, the steps give ((h*37+2)*37+0)*37+0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (code_bytes != null ? code_bytes.hashCode() : 0);
      result = result * 37 + (data_bytes != null ? data_bytes.hashCode() : 0);
      result = result * 37 + (cache_bytes != null ? cache_bytes.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (code_bytes != null) builder.append(", code_bytes=").append(code_bytes);
    if (data_bytes != null) builder.append(", data_bytes=").append(data_bytes);
    if (cache_bytes != null) builder.append(", cache_bytes=").append(cache_bytes);
    // The first ", " is replaced by the type name, so data_bytes 7 alone gives
    // StorageInfoV26{data_bytes=7} and all fields null give StorageInfoV26{}.
    return builder.replace(0, 2, "StorageInfoV26{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StorageInfoV26, Builder> {
    public Long code_bytes;

    public Long data_bytes;

    public Long cache_bytes;

    public Builder code_bytes(Long code_bytes) {
      this.code_bytes = code_bytes;
      return this;
    }

    public Builder data_bytes(Long data_bytes) {
      this.data_bytes = data_bytes;
      return this;
    }

    public Builder cache_bytes(Long cache_bytes) {
      this.cache_bytes = cache_bytes;
      return this;
    }

    @Override
    public StorageInfoV26 build() {
      // Passes along unknown fields collected by decode or newBuilder so they are not lost on
      // rebuild.
      return new StorageInfoV26(code_bytes, data_bytes, cache_bytes, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StorageInfoV26 extends ProtoAdapter<StorageInfoV26> {
    ProtoAdapter_StorageInfoV26() {
      super(FieldEncoding.LENGTH_DELIMITED, StorageInfoV26.class);
    }

    @Override
    public int encodedSize(StorageInfoV26 value) {
      // Has to match encode byte for byte: cache_bytes 300 under tag 3 costs one tag byte plus two
      // varint bytes, 3 in all; null fields cost nothing and unknown bytes count at their stored
      // length.
      return (value.code_bytes != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.code_bytes) : 0)
          + (value.data_bytes != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.data_bytes) : 0)
          + (value.cache_bytes != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.cache_bytes) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StorageInfoV26 value) throws IOException {
      if (value.code_bytes != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.code_bytes);
      if (value.data_bytes != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.data_bytes);
      if (value.cache_bytes != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.cache_bytes);
      // Unknown fields are written back unchanged after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StorageInfoV26 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes; nextTag gives -1 when they run
      // out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated tags overwrite, so the last value read wins.
          case 1: builder.code_bytes(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.data_bytes(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.cache_bytes(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognized tags keep their wire type and value so a later encode reproduces them.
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
    public StorageInfoV26 redact(StorageInfoV26 value) {
      // Keeps the three counts and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
