/*
 * Defines a protobuf message with a single optional signed 64-bit `cpu_usage` field (tag 1),
 * serialized through the Wire library. The nested adapter encodes and decodes it, and the nested
 * Builder carries the value into a new immutable instance. Tags other than 1 are kept as unknown
 * fields and written back out on encode.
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

public final class BatteryInfo extends Message<BatteryInfo, BatteryInfo.Builder> {
  public static final ProtoAdapter<BatteryInfo> ADAPTER = new ProtoAdapter_BatteryInfo();

  /**
   * Not applied when the field is absent; a missing tag 1 leaves `cpu_usage` null.
   */
  public static final Long DEFAULT_CPU_USAGE = 0L;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long cpu_usage;

  public BatteryInfo(Long cpu_usage) {
    this(cpu_usage, ByteString.EMPTY);
  }

  public BatteryInfo(Long cpu_usage, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cpu_usage = cpu_usage;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cpu_usage = cpu_usage;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatteryInfo)) return false;
    BatteryInfo o = (BatteryInfo) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(cpu_usage, o.cpu_usage);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null value contributes 0 to the hash, the same contribution as a value whose own hash is
      // 0.
      result = result * 37 + (cpu_usage != null ? cpu_usage.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cpu_usage != null) builder.append(", cpu_usage=").append(cpu_usage);
    // With `cpu_usage` null the buffer is empty, replacing its first two characters just inserts
    // the prefix, and the result is "BatteryInfo{}".
    return builder.replace(0, 2, "BatteryInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_BatteryInfo extends ProtoAdapter<BatteryInfo> {
    ProtoAdapter_BatteryInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, BatteryInfo.class);
    }

    @Override
    public int encodedSize(BatteryInfo value) {
      // INT64 is a varint; for example 150 takes one key byte plus two value bytes, giving 3. A
      // negative value always takes ten value bytes.
      return (value.cpu_usage != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.cpu_usage) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatteryInfo value) throws IOException {
      if (value.cpu_usage != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.cpu_usage);
      // Unknown fields go last, exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatteryInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read wins.
          case 1: builder.cpu_usage(ProtoAdapter.INT64.decode(reader)); break;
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
    public BatteryInfo redact(BatteryInfo value) {
      Builder builder = value.newBuilder();
      // There is nothing to redact besides the unknown fields, so the known value is returned
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BatteryInfo, Builder> {
    public Long cpu_usage;

    public Builder() {
    }

    public Builder cpu_usage(Long cpu_usage) {
      this.cpu_usage = cpu_usage;
      return this;
    }

    @Override
    public BatteryInfo build() {
      // Passes along any unknown fields accumulated by `decode` or copied in by `newBuilder`.
      return new BatteryInfo(cpu_usage, buildUnknownFields());
    }
  }
}
