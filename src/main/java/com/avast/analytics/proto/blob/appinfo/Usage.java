/*
 * Holds an optional byte string under tag 1 and two optional 64-bit integers under tags 2 and 3 as
 * an immutable protobuf message, with ADAPTER converting it to and from the wire format. Values
 * flow from a Builder into the five-argument constructor, and newBuilder copies them back out for
 * editing. Decoding sends known tags into a Builder and keeps any other tag as unknown bytes,
 * which encoding writes back after the known fields. A null field counts as absent in encoding,
 * equality, hashing and toString.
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

public final class Usage extends Message<Usage, Usage.Builder> {
  public static final ProtoAdapter<Usage> ADAPTER = new ProtoAdapter_Usage();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not apply these defaults; an unset field stays null and is omitted on the wire.
   */
  public static final ByteString DEFAULT_HASH = ByteString.EMPTY;

  public static final Long DEFAULT_OPENED_TIMESTAMP = 0L;

  public static final Long DEFAULT_CLOSED_TIMESTAMP = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString hash;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long opened_timestamp;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long closed_timestamp;

  /**
   * Starts with no unknown fields, so encoding emits only the non-null fields.
   */
  public Usage(ByteString hash, Long opened_timestamp, Long closed_timestamp) {
    this(hash, opened_timestamp, closed_timestamp, ByteString.EMPTY);
  }

  public Usage(ByteString hash, Long opened_timestamp, Long closed_timestamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hash = hash;
    this.opened_timestamp = opened_timestamp;
    this.closed_timestamp = closed_timestamp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The ByteString reference is shared with the builder, which is harmless because okio
    // ByteString is immutable.
    builder.hash = hash;
    builder.opened_timestamp = opened_timestamp;
    builder.closed_timestamp = closed_timestamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Usage)) return false;
    Usage o = (Usage) other;
    // Unknown bytes are compared first, then each field with null-safe equality; hash matches by
    // byte content, because ByteString.equals compares contents.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(hash, o.hash)
        && Internal.equals(opened_timestamp, o.opened_timestamp)
        && Internal.equals(closed_timestamp, o.closed_timestamp);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cached hash as not yet computed, so a true hash of 0 is recomputed on every
    // call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (hash != null ? hash.hashCode() : 0);
      result = result * 37 + (opened_timestamp != null ? opened_timestamp.hashCode() : 0);
      result = result * 37 + (closed_timestamp != null ? closed_timestamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hash != null) builder.append(", hash=").append(hash);
    if (opened_timestamp != null) builder.append(", opened_timestamp=").append(opened_timestamp);
    if (closed_timestamp != null) builder.append(", closed_timestamp=").append(closed_timestamp);
    // Replaces the leading ", " of the first present field; with no field set the empty buffer
    // becomes "Usage{}".
    return builder.replace(0, 2, "Usage{").append('}').toString();
  }

  private static final class ProtoAdapter_Usage extends ProtoAdapter<Usage> {
    ProtoAdapter_Usage() {
      super(FieldEncoding.LENGTH_DELIMITED, Usage.class);
    }

    @Override
    public int encodedSize(Usage value) {
      // INT64 writes a varint of the two's-complement value, so a negative timestamp takes 10
      // bytes; for example opened_timestamp 300 costs 1 key byte plus 2 varint bytes = 3, and a
      // 3-byte hash costs key, length and data = 5.
      return (value.hash != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.hash) : 0)
          + (value.opened_timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.opened_timestamp) : 0)
          + (value.closed_timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.closed_timestamp) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Usage value) throws IOException {
      if (value.hash != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.hash);
      if (value.opened_timestamp != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.opened_timestamp);
      if (value.closed_timestamp != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.closed_timestamp);
      // Retained unknown bytes go last, so unrecognised tags survive a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Usage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Ends when nextTag returns -1; a repeated tag overwrites the earlier value, so the last
      // occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.hash(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.opened_timestamp(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.closed_timestamp(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Any tag other than 1 to 3 is decoded by its wire type and kept instead of being
            // discarded.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage; the token must be the one returned there.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Usage redact(Usage value) {
      // None of the three fields is marked for redaction, so hash and both timestamps are kept and
      // only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable and unsynchronised; a field left null is omitted from the built message's encoding.
   */
  public static final class Builder extends Message.Builder<Usage, Builder> {
    public ByteString hash;

    public Long opened_timestamp;

    public Long closed_timestamp;

    public Builder() {
    }

    public Builder hash(ByteString hash) {
      this.hash = hash;
      return this;
    }

    public Builder opened_timestamp(Long opened_timestamp) {
      this.opened_timestamp = opened_timestamp;
      return this;
    }

    public Builder closed_timestamp(Long closed_timestamp) {
      this.closed_timestamp = closed_timestamp;
      return this;
    }

    @Override
    public Usage build() {
      // Attaches the unknown fields gathered during decode or copied by newBuilder.
      return new Usage(hash, opened_timestamp, closed_timestamp, buildUnknownFields());
    }
  }
}
