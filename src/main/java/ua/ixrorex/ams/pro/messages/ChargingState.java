/*
 * Immutable protobuf message for the Wire runtime, carrying a battery percentage (tag 1, int32)
 * and a duration value (tag 2, int64). The nested adapter sizes, writes and reads the wire bytes;
 * decoding fills a builder, which then makes the message. Tags the adapter does not know are kept
 * as unknown fields, compared, hashed and written back after the known fields, so they survive a
 * decode and re-encode.
 */
package ua.ixrorex.ams.pro.messages;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ChargingState extends Message<ChargingState, ChargingState.ChargingStateBuilder> {
  private static final long serialVersionUID = 0L;

  /**
   * Each constructor hands this shared adapter to the Message base class, which serialises through
   * it.
   */
  public static final ProtoAdapter<ChargingState> ADAPTER = new ChargingStateAdapter();

  public static final Integer DEFAULT_BATTERY_PERCENTAGE = 0;

  public static final Long DEFAULT_ENABLED_DURATION = 0L;

  /**
   * Battery level percentage.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 1
  )
  public final Integer battery_percentage;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 2
  )
  public final Long enabled_duration;

  /**
   * Builds a message in code with no unknown fields attached.
   */
  public ChargingState(Integer battery_percentage, Long enabled_duration) {
    this(battery_percentage, enabled_duration, ByteString.EMPTY);
  }

  public ChargingState(Integer battery_percentage, Long enabled_duration, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.battery_percentage = battery_percentage;
    this.enabled_duration = enabled_duration;
  }

  @Override
  public Message.Builder<ChargingState, ChargingStateBuilder> newBuilder() {
    return toBuilder();
  }

  /**
   * Copies both values and the unknown-field bytes into a new builder, so changes to the builder
   * never alter this message.
   */
  public ChargingStateBuilder toBuilder() {
    ChargingStateBuilder builder = new ChargingStateBuilder();
    builder.battery_percentage = this.battery_percentage;
    builder.enabled_duration = this.enabled_duration;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields count toward equality; Internal.equals treats two nulls as equal.
    if (other == this) return true;
    if (!(other instanceof ChargingState)) return false;
    ChargingState o = (ChargingState) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(battery_percentage, o.battery_percentage)
        && Internal.equals(enabled_duration, o.enabled_duration);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base-class field; a result of exactly 0 looks uncomputed and is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (battery_percentage != null ? battery_percentage.hashCode() : 0);
      result = result * 37 + (enabled_duration != null ? enabled_duration.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (battery_percentage != null) builder.append(", battery_percentage=").append(battery_percentage);
    if (enabled_duration != null) builder.append(", enabled_duration=").append(enabled_duration);
    // Every set field is prefixed with ", ", and replace swaps the first two characters for the
    // class name: battery_percentage 80 alone gives ChargingState{battery_percentage=80}, and with
    // nothing set the range clamps to the empty buffer, giving ChargingState{}.
    return builder.replace(0, 2, "ChargingState{").append('}').toString();
  }

  private static final class ChargingStateAdapter extends ProtoAdapter<ChargingState> {
    ChargingStateAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, ChargingState.class);
    }

    @Override
    public int encodedSize(ChargingState value) {
      // Must match the bytes encode writes, and null fields cost nothing. Example:
      // battery_percentage 80 takes two bytes, one tag key and one varint byte, but -1 is
      // sign-extended to a ten-byte varint, eleven bytes in all.
      return (value.battery_percentage != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.battery_percentage) : 0)
          + (value.enabled_duration != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.enabled_duration) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChargingState value) throws IOException {
      if (value.battery_percentage != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.battery_percentage);
      if (value.enabled_duration != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.enabled_duration);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChargingState decode(ProtoReader reader) throws IOException {
      ChargingStateBuilder builder = new ChargingStateBuilder();
      // endMessage must get this token back to close the length-delimited region.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites, so the last value wins; an absent tag leaves its field
          // null.
          case 1: builder.setBattery_percentage(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.setEnabled_duration(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unknown tags are read raw by their wire type and kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildChargingState();
    }

    @Override
    public ChargingState redact(ChargingState value) {
      // No field is marked redacted, so this only drops unknown fields.
      ChargingStateBuilder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildChargingState();
    }
  }

  public static final class ChargingStateBuilder extends Message.Builder<ChargingState, ChargingStateBuilder> {
    public Integer battery_percentage;

    public Long enabled_duration;

    public ChargingStateBuilder() {
    }

    /**
     * Battery level percentage.
     */
    public ChargingStateBuilder setBattery_percentage(Integer battery_percentage) {
      this.battery_percentage = battery_percentage;
      return this;
    }

    public ChargingStateBuilder setEnabled_duration(Long enabled_duration) {
      this.enabled_duration = enabled_duration;
      return this;
    }

    @Override
    public ChargingState build() {
      return buildChargingState();
    }

    public ChargingState buildChargingState() {
      return new ChargingState(battery_percentage, enabled_duration, super.buildUnknownFields());
    }
  }
}
