/*
 * Holds four optional float sizes as an immutable protobuf message and converts it to and from the
 * wire format through the shared ADAPTER. A Builder collects field values, and build() freezes
 * them together with any unknown fields into a StorageStats; newBuilder() goes the other way so a
 * copy can be edited. ProtoAdapter_StorageStats writes each non-null field under tags 1 to 4,
 * followed by the retained unknown bytes. On reading, it sends recognised tags into a Builder and
 * keeps every other tag as an unknown field. equals, hashCode and toString treat a null field as
 * absent.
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

public final class StorageStats extends Message<StorageStats, StorageStats.Builder> {
  public static final ProtoAdapter<StorageStats> ADAPTER = new ProtoAdapter_StorageStats();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not substitute these defaults: a field never set stays null and is left out of
   * encoding, so a decoder reading those bytes also sees null rather than 0.
   */
  public static final Float DEFAULT_INSTALL_SIZE = 0F;

  public static final Float DEFAULT_OBB_SIZE = 0F;

  public static final Float DEFAULT_CACHE_SIZE = 0F;

  public static final Float DEFAULT_SD_CARD_SIZE = 0F;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float install_size;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float obb_size;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float cache_size;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float sd_card_size;

  /**
   * Passes an empty unknown-field set, so an instance made this way re-encodes to exactly its
   * non-null sizes.
   */
  public StorageStats(Float install_size, Float obb_size, Float cache_size, Float sd_card_size) {
    this(install_size, obb_size, cache_size, sd_card_size, ByteString.EMPTY);
  }

  public StorageStats(Float install_size, Float obb_size, Float cache_size, Float sd_card_size, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.install_size = install_size;
    this.obb_size = obb_size;
    this.cache_size = cache_size;
    this.sd_card_size = sd_card_size;
  }

  /**
   * Copies every field and the unknown bytes, so build() on an untouched copy yields an object
   * equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.install_size = install_size;
    builder.obb_size = obb_size;
    builder.cache_size = cache_size;
    builder.sd_card_size = sd_card_size;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in the comparison, so two messages with the same sizes but different
   * retained tags are unequal; floats compare with Float.equals, where NaN equals NaN and 0.0f
   * differs from -0.0f.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StorageStats)) return false;
    StorageStats o = (StorageStats) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(install_size, o.install_size)
        && Internal.equals(obb_size, o.obb_size)
        && Internal.equals(cache_size, o.cache_size)
        && Internal.equals(sd_card_size, o.sd_card_size);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 is recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (install_size != null ? install_size.hashCode() : 0);
      result = result * 37 + (obb_size != null ? obb_size.hashCode() : 0);
      result = result * 37 + (cache_size != null ? cache_size.hashCode() : 0);
      result = result * 37 + (sd_card_size != null ? sd_card_size.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (install_size != null) builder.append(", install_size=").append(install_size);
    if (obb_size != null) builder.append(", obb_size=").append(obb_size);
    if (cache_size != null) builder.append(", cache_size=").append(cache_size);
    if (sd_card_size != null) builder.append(", sd_card_size=").append(sd_card_size);
    // Each present field was appended with a leading ", ", so replacing the first two characters
    // turns the first separator into the class prefix; with all fields null the buffer is empty
    // and the result is "StorageStats{}".
    return builder.replace(0, 2, "StorageStats{").append('}').toString();
  }

  private static final class ProtoAdapter_StorageStats extends ProtoAdapter<StorageStats> {
    ProtoAdapter_StorageStats() {
      super(FieldEncoding.LENGTH_DELIMITED, StorageStats.class);
    }

    @Override
    public int encodedSize(StorageStats value) {
      // Each present float costs a one-byte key plus four fixed bytes; with all four sizes set and
      // no unknown fields this sums to 4 × 5 = 20 bytes.
      return (value.install_size != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.install_size) : 0)
          + (value.obb_size != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.obb_size) : 0)
          + (value.cache_size != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.cache_size) : 0)
          + (value.sd_card_size != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.sd_card_size) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StorageStats value) throws IOException {
      if (value.install_size != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.install_size);
      if (value.obb_size != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.obb_size);
      if (value.cache_size != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.cache_size);
      if (value.sd_card_size != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.sd_card_size);
      // Unknown fields are written after the known ones, so tags this class does not recognise
      // survive a decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StorageStats decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a tag that appears twice overwrites
      // the earlier value through the builder setter, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.install_size(ProtoAdapter.FLOAT.decode(reader)); break;
          case 2: builder.obb_size(ProtoAdapter.FLOAT.decode(reader)); break;
          case 3: builder.cache_size(ProtoAdapter.FLOAT.decode(reader)); break;
          case 4: builder.sd_card_size(ProtoAdapter.FLOAT.decode(reader)); break;
          default: {
            // Tags other than 1 to 4 are read with the raw adapter for their wire type and stored
            // rather than skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be given the token from beginMessage so the reader returns to the enclosing message's
      // bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public StorageStats redact(StorageStats value) {
      // No declared field is marked for redaction, so only the unknown fields are dropped and the
      // four sizes pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable and unsynchronised; fields may be set directly or through the chaining setters, and
   * null means the field is absent.
   */
  public static final class Builder extends Message.Builder<StorageStats, Builder> {
    public Float install_size;

    public Float obb_size;

    public Float cache_size;

    public Float sd_card_size;

    public Builder() {
    }

    public Builder install_size(Float install_size) {
      this.install_size = install_size;
      return this;
    }

    public Builder obb_size(Float obb_size) {
      this.obb_size = obb_size;
      return this;
    }

    public Builder cache_size(Float cache_size) {
      this.cache_size = cache_size;
      return this;
    }

    public Builder sd_card_size(Float sd_card_size) {
      this.sd_card_size = sd_card_size;
      return this;
    }

    @Override
    public StorageStats build() {
      // buildUnknownFields gathers whatever addUnknownField or addUnknownFields collected, so the
      // tags kept by decode end up in the built message.
      return new StorageStats(install_size, obb_size, cache_size, sd_card_size, buildUnknownFields());
    }
  }
}
