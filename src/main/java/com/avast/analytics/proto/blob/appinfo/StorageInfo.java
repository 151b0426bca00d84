/*
 * Immutable protobuf message with eight optional 64-bit size counts under field tags 1 to 8, plus
 * any unrecognized fields read from the wire. Builder holds mutable values that build() copies
 * into a new message, and newBuilder() goes the other way so a message can be changed by copying
 * it. ADAPTER is the codec: encode writes each non-null field in tag order and then the saved
 * unknown bytes, encodedSize predicts that length by the same rules, and decode reads tags into a
 * Builder until the message ends. A null field means absent and is never written.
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

public final class StorageInfo extends Message<StorageInfo, StorageInfo.Builder> {
  /**
   * Single codec instance that every constructor hands to the superclass, so all encoding, sizing
   * and decoding of StorageInfo goes through ProtoAdapter_StorageInfo below.
   */
  public static final ProtoAdapter<StorageInfo> ADAPTER = new ProtoAdapter_StorageInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Zero is the protobuf default for int64, but absent fields stay null and nothing in this class
   * replaces a null with these constants, so callers wanting a number must do that themselves.
   */
  public static final Long DEFAULT_CODE_SIZE = 0L;

  public static final Long DEFAULT_DATA_SIZE = 0L;

  public static final Long DEFAULT_CACHE_SIZE = 0L;

  public static final Long DEFAULT_EXT_CODE_SIZE = 0L;

  public static final Long DEFAULT_EXT_DATA_SIZE = 0L;

  public static final Long DEFAULT_EXT_CACHE_SIZE = 0L;

  public static final Long DEFAULT_EXT_MEDIA_SIZE = 0L;

  public static final Long DEFAULT_EXT_OBB_SIZE = 0L;

  /**
   * Tag numbers, not names, identify values on the wire, so tags 1 to 8 must stay unchanged or
   * data already encoded will land in the wrong fields or among unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long code_size;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long data_size;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long cache_size;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ext_code_size;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ext_data_size;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ext_cache_size;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ext_media_size;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ext_obb_size;

  public StorageInfo(Long code_size, Long data_size, Long cache_size, Long ext_code_size,
      Long ext_data_size, Long ext_cache_size, Long ext_media_size, Long ext_obb_size) {
    this(code_size, data_size, cache_size, ext_code_size, ext_data_size, ext_cache_size, ext_media_size, ext_obb_size, ByteString.EMPTY);
  }

  public StorageInfo(Long code_size, Long data_size, Long cache_size, Long ext_code_size,
      Long ext_data_size, Long ext_cache_size, Long ext_media_size, Long ext_obb_size,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code_size = code_size;
    this.data_size = data_size;
    this.cache_size = cache_size;
    this.ext_code_size = ext_code_size;
    this.ext_data_size = ext_data_size;
    this.ext_cache_size = ext_cache_size;
    this.ext_media_size = ext_media_size;
    this.ext_obb_size = ext_obb_size;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so build() on an untouched builder gives a message
    // equal to this one.
    Builder builder = new Builder();
    builder.code_size = code_size;
    builder.data_size = data_size;
    builder.cache_size = cache_size;
    builder.ext_code_size = ext_code_size;
    builder.ext_data_size = ext_data_size;
    builder.ext_cache_size = ext_cache_size;
    builder.ext_media_size = ext_media_size;
    builder.ext_obb_size = ext_obb_size;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StorageInfo)) return false;
    StorageInfo o = (StorageInfo) other;
    // Unknown fields take part in equality, so two messages with the same eight values still
    // differ if only one carries extra unrecognized bytes; Internal.equals treats two nulls as
    // equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(code_size, o.code_size)
        && Internal.equals(data_size, o.data_size)
        && Internal.equals(cache_size, o.cache_size)
        && Internal.equals(ext_code_size, o.ext_code_size)
        && Internal.equals(ext_data_size, o.ext_data_size)
        && Internal.equals(ext_cache_size, o.ext_cache_size)
        && Internal.equals(ext_media_size, o.ext_media_size)
        && Internal.equals(ext_obb_size, o.ext_obb_size);
  }

  @Override
  public int hashCode() {
    // hashCode is a field cached in Message where zero means not yet computed; a real result of
    // zero is just recomputed on each call, and immutability keeps the cache from going stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null adding 0;
      // unknown-field hash h and code_size 5 give h*37+5 after this line.
      result = result * 37 + (code_size != null ? code_size.hashCode() : 0);
      result = result * 37 + (data_size != null ? data_size.hashCode() : 0);
      result = result * 37 + (cache_size != null ? cache_size.hashCode() : 0);
      result = result * 37 + (ext_code_size != null ? ext_code_size.hashCode() : 0);
      result = result * 37 + (ext_data_size != null ? ext_data_size.hashCode() : 0);
      result = result * 37 + (ext_cache_size != null ? ext_cache_size.hashCode() : 0);
      result = result * 37 + (ext_media_size != null ? ext_media_size.hashCode() : 0);
      result = result * 37 + (ext_obb_size != null ? ext_obb_size.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (code_size != null) builder.append(", code_size=").append(code_size);
    if (data_size != null) builder.append(", data_size=").append(data_size);
    if (cache_size != null) builder.append(", cache_size=").append(cache_size);
    if (ext_code_size != null) builder.append(", ext_code_size=").append(ext_code_size);
    if (ext_data_size != null) builder.append(", ext_data_size=").append(ext_data_size);
    if (ext_cache_size != null) builder.append(", ext_cache_size=").append(ext_cache_size);
    if (ext_media_size != null) builder.append(", ext_media_size=").append(ext_media_size);
    if (ext_obb_size != null) builder.append(", ext_obb_size=").append(ext_obb_size);
    // Each present field was appended with a leading ", ", and this swaps the first one for the
    // type name: code_size 10 and cache_size 3 give StorageInfo{code_size=10, cache_size=3}; with
    // all fields null the buffer is empty, replace clamps its end index, and the result is
    // StorageInfo{}.
    return builder.replace(0, 2, "StorageInfo{").append('}').toString();
  }

  /**
   * Mutable staging object whose setters return this for chaining; passing null to a setter clears
   * that field.
   */
  public static final class Builder extends Message.Builder<StorageInfo, Builder> {
    public Long code_size;

    public Long data_size;

    public Long cache_size;

    public Long ext_code_size;

    public Long ext_data_size;

    public Long ext_cache_size;

    public Long ext_media_size;

    public Long ext_obb_size;

    public Builder code_size(Long code_size) {
      this.code_size = code_size;
      return this;
    }

    public Builder data_size(Long data_size) {
      this.data_size = data_size;
      return this;
    }

    public Builder cache_size(Long cache_size) {
      this.cache_size = cache_size;
      return this;
    }

    public Builder ext_code_size(Long ext_code_size) {
      this.ext_code_size = ext_code_size;
      return this;
    }

    public Builder ext_data_size(Long ext_data_size) {
      this.ext_data_size = ext_data_size;
      return this;
    }

    public Builder ext_cache_size(Long ext_cache_size) {
      this.ext_cache_size = ext_cache_size;
      return this;
    }

    public Builder ext_media_size(Long ext_media_size) {
      this.ext_media_size = ext_media_size;
      return this;
    }

    public Builder ext_obb_size(Long ext_obb_size) {
      this.ext_obb_size = ext_obb_size;
      return this;
    }

    @Override
    public StorageInfo build() {
      // buildUnknownFields() gathers what addUnknownFields or addUnknownField collected, so extras
      // kept by decode or newBuilder survive into the built message.
      return new StorageInfo(code_size, data_size, cache_size, ext_code_size, ext_data_size, ext_cache_size, ext_media_size, ext_obb_size, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StorageInfo extends ProtoAdapter<StorageInfo> {
    ProtoAdapter_StorageInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, StorageInfo.class);
    }

    @Override
    public int encodedSize(StorageInfo value) {
      // Must count exactly the bytes encode writes: each non-null field costs its tag plus its
      // varint, so code_size 5 under tag 1 is one tag byte plus one value byte, 2 in all, while
      // any negative int64 takes ten value bytes; unknown bytes count at their stored length.
      return (value.code_size != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.code_size) : 0)
          + (value.data_size != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.data_size) : 0)
          + (value.cache_size != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.cache_size) : 0)
          + (value.ext_code_size != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.ext_code_size) : 0)
          + (value.ext_data_size != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.ext_data_size) : 0)
          + (value.ext_cache_size != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.ext_cache_size) : 0)
          + (value.ext_media_size != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.ext_media_size) : 0)
          + (value.ext_obb_size != null ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.ext_obb_size) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StorageInfo value) throws IOException {
      // Null fields are skipped entirely, so an absent value writes no zero.
      if (value.code_size != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.code_size);
      if (value.data_size != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.data_size);
      if (value.cache_size != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.cache_size);
      if (value.ext_code_size != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.ext_code_size);
      if (value.ext_data_size != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.ext_data_size);
      if (value.ext_cache_size != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.ext_cache_size);
      if (value.ext_media_size != null) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.ext_media_size);
      if (value.ext_obb_size != null) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.ext_obb_size);
      // Unknown fields go back out verbatim after the known ones, so a message passes through this
      // code without losing data it does not recognize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StorageInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop; nextTag returns
      // -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice is decoded twice and the later setter call overwrites the earlier
          // value, so the last occurrence wins.
          case 1: builder.code_size(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.data_size(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.cache_size(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.ext_code_size(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.ext_data_size(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.ext_cache_size(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.ext_media_size(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.ext_obb_size(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept with that tag
            // and encoding, so encoding the result writes it again.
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
    public StorageInfo redact(StorageInfo value) {
      // Keeps all eight size values and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
