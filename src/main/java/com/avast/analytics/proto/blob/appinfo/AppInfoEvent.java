/*
 * Holds one app event as an immutable protocol buffers message built on the Wire runtime: a
 * timestamp and an event type that must be present, plus an optional note, connection type and
 * battery readings. Values are assembled through the nested Builder, whose build() enforces the
 * two required fields. The private adapter converts instances to and from the wire format by field
 * tags 1 to 6. Decoding feeds each tag into a fresh Builder and finishes with build(), so a
 * payload lacking either required field fails to decode. Tags the adapter does not know, and enum
 * numbers it cannot map, are kept as unknown fields and written back out on encode.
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

public final class AppInfoEvent extends Message<AppInfoEvent, AppInfoEvent.Builder> {
  /**
   * Shared codec instance; the constructor hands it to the superclass, so every message is tied to
   * this adapter for encoding.
   */
  public static final ProtoAdapter<AppInfoEvent> ADAPTER = new ProtoAdapter_AppInfoEvent();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not read anywhere in this class: an unset optional field stays null
   * rather than taking these values.
   */
  public static final Long DEFAULT_EVENT_TIMESTAMP = 0L;

  public static final EventType DEFAULT_TYPE = EventType.APP_FOREGROUND;

  public static final String DEFAULT_NOTE = "";

  public static final String DEFAULT_CONNECTION_TYPE = "";

  public static final Integer DEFAULT_BATTERY_PERCENTAGE = 0;

  public static final BatteryStatus DEFAULT_BATTERY_STATUS = BatteryStatus.UNKNOWN_BATTERY;

  /**
   * Tags 1 and 2 are marked REQUIRED; Builder.build() refuses to create a message without them,
   * though the public constructors accept nulls.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
  )
  public final Long event_timestamp;

  @WireField(
      tag = 2,
      adapter = "com.avast.analytics.proto.blob.appinfo.EventType#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final EventType type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String note;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String connection_type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer battery_percentage;

  @WireField(
      tag = 6,
      adapter = "com.avast.analytics.proto.blob.appinfo.BatteryStatus#ADAPTER"
  )
  public final BatteryStatus battery_status;

  public AppInfoEvent(Long event_timestamp, EventType type, String note, String connection_type,
      Integer battery_percentage, BatteryStatus battery_status) {
    // Delegates with ByteString.EMPTY, so a message made this way carries no unknown fields.
    this(event_timestamp, type, note, connection_type, battery_percentage, battery_status, ByteString.EMPTY);
  }

  public AppInfoEvent(Long event_timestamp, EventType type, String note, String connection_type,
      Integer battery_percentage, BatteryStatus battery_status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.event_timestamp = event_timestamp;
    this.type = type;
    this.note = note;
    this.connection_type = connection_type;
    this.battery_percentage = battery_percentage;
    this.battery_status = battery_status;
  }

  /**
   * Copies every field and the unknown-field bytes into a new Builder, so edits there produce a
   * new message and leave this one unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.event_timestamp = event_timestamp;
    builder.type = type;
    builder.note = note;
    builder.connection_type = connection_type;
    builder.battery_percentage = battery_percentage;
    builder.battery_status = battery_status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppInfoEvent)) return false;
    AppInfoEvent o = (AppInfoEvent) other;
    // Unknown fields are compared first, so two events with equal known fields but different
    // retained unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(event_timestamp, o.event_timestamp)
        && Internal.equals(type, o.type)
        && Internal.equals(note, o.note)
        && Internal.equals(connection_type, o.connection_type)
        && Internal.equals(battery_percentage, o.battery_percentage)
        && Internal.equals(battery_status, o.battery_status);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that happens to equal 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step folds in one field as result*37 + fieldHash, with null counting as 0; for
      // example, an event_timestamp of 7 turns a running value r into r*37 + 7, since
      // Long.hashCode(7) is 7.
      result = result * 37 + (event_timestamp != null ? event_timestamp.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (note != null ? note.hashCode() : 0);
      result = result * 37 + (connection_type != null ? connection_type.hashCode() : 0);
      result = result * 37 + (battery_percentage != null ? battery_percentage.hashCode() : 0);
      result = result * 37 + (battery_status != null ? battery_status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (event_timestamp != null) builder.append(", event_timestamp=").append(event_timestamp);
    if (type != null) builder.append(", type=").append(type);
    if (note != null) builder.append(", note=").append(note);
    if (connection_type != null) builder.append(", connection_type=").append(connection_type);
    if (battery_percentage != null) builder.append(", battery_percentage=").append(battery_percentage);
    if (battery_status != null) builder.append(", battery_status=").append(battery_status);
    // Every appended part starts with ", ", so replacing the first two characters with the prefix
    // drops the leading separator; with no fields set, the result is just AppInfoEvent{}.
    return builder.replace(0, 2, "AppInfoEvent{").append('}').toString();
  }

  /**
   * Mutable accumulator with public fields; the setters only store and return this, and nothing is
   * validated until build().
   */
  public static final class Builder extends Message.Builder<AppInfoEvent, Builder> {
    public Long event_timestamp;

    public EventType type;

    public String note;

    public String connection_type;

    public Integer battery_percentage;

    public BatteryStatus battery_status;

    public Builder() {
    }

    public Builder event_timestamp(Long event_timestamp) {
      this.event_timestamp = event_timestamp;
      return this;
    }

    public Builder type(EventType type) {
      this.type = type;
      return this;
    }

    public Builder note(String note) {
      this.note = note;
      return this;
    }

    public Builder connection_type(String connection_type) {
      this.connection_type = connection_type;
      return this;
    }

    public Builder battery_percentage(Integer battery_percentage) {
      this.battery_percentage = battery_percentage;
      return this;
    }

    public Builder battery_status(BatteryStatus battery_status) {
      this.battery_status = battery_status;
      return this;
    }

    @Override
    public AppInfoEvent build() {
      // Only the two required fields are checked; the thrown exception names whichever of
      // event_timestamp and type is missing.
      if (event_timestamp == null
          || type == null) {
        throw Internal.missingRequiredFields(event_timestamp, "event_timestamp",
            type, "type");
      }
      return new AppInfoEvent(event_timestamp, type, note, connection_type, battery_percentage, battery_status, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppInfoEvent extends ProtoAdapter<AppInfoEvent> {
    ProtoAdapter_AppInfoEvent() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written with a
      // byte-length prefix taken from encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, AppInfoEvent.class);
    }

    @Override
    public int encodedSize(AppInfoEvent value) {
      // Must match exactly the bytes encode() writes: tags 1 and 2 are counted unconditionally,
      // just as encode writes them, optional tags only when non-null, plus the raw unknown-field
      // bytes.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.event_timestamp)
          + EventType.ADAPTER.encodedSizeWithTag(2, value.type)
          + (value.note != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.note) : 0)
          + (value.connection_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.connection_type) : 0)
          + (value.battery_percentage != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.battery_percentage) : 0)
          + (value.battery_status != null ? BatteryStatus.ADAPTER.encodedSizeWithTag(6, value.battery_status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppInfoEvent value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.event_timestamp);
      EventType.ADAPTER.encodeWithTag(writer, 2, value.type);
      if (value.note != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.note);
      if (value.connection_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.connection_type);
      if (value.battery_percentage != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.battery_percentage);
      if (value.battery_status != null) BatteryStatus.ADAPTER.encodeWithTag(writer, 6, value.battery_status);
      // Retained unknown fields are written after the known ones, so fields not recognised at
      // decode time survive a decode-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppInfoEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the field loop; nextTag returns -1 once this message's
      // bytes are consumed.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen more than once overwrites the earlier value, so the last occurrence wins.
          case 1: builder.event_timestamp(ProtoAdapter.INT64.decode(reader)); break;
          case 2: {
            try {
              builder.type(EventType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number not defined in EventType is kept as an unknown varint under tag 2
              // instead of failing; type then stays unset, so unless a valid tag 2 also appeared,
              // build() below throws for a missing type.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.note(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.connection_type(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.battery_percentage(ProtoAdapter.INT32.decode(reader)); break;
          case 6: {
            try {
              builder.battery_status(BatteryStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same fallback for BatteryStatus; since battery_status is optional, the message
              // still builds with that field null and the raw number preserved.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and stored as-is,
            // so encode() can write it back out.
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
    public AppInfoEvent redact(AppInfoEvent value) {
      // Redaction here only strips unknown fields; all six known fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
