/*
 * Holds a protobuf message with two optional fields, a string id at tag 1 and an OriginType at tag
 * 2, and converts it to and from wire bytes through the Wire runtime. Instances are immutable:
 * Builder collects values, build() creates the message, and newBuilder() turns an instance back
 * into a Builder. The private adapter writes each non-null field, reads fields back into a
 * Builder, and keeps tags it does not model as unknown fields so they survive a decode and
 * re-encode. Its redact step removes only those unknown fields.
 */
package com.avast.analytics.proto.blob.mobilepurchaseflow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Origin extends Message<Origin, Origin.Builder> {
  public static final ProtoAdapter<Origin> ADAPTER = new ProtoAdapter_Origin();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors or by build(); a field left unset stays null
   * and is omitted when encoding.
   */
  public static final String DEFAULT_ORIGIN_ID = "";

  public static final OriginType DEFAULT_TYPE = OriginType.UNDEFINED;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String origin_id;

  /**
   * Type of the origin.
   */
  @WireField(
      tag = 2,
      adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.Origin$OriginType#ADAPTER"
  )
  public final OriginType type;

  public Origin(String origin_id, OriginType type) {
    this(origin_id, type, ByteString.EMPTY);
  }

  public Origin(String origin_id, OriginType type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.origin_id = origin_id;
    this.type = type;
  }

  /**
   * The Builder gets the same field references plus the unknown fields, so calling build() on it
   * without changes yields a message equal to this one.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.origin_id = origin_id;
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared too, so two messages with equal known fields but different
   * retained unknown bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Origin)) return false;
    Origin o = (Origin) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(origin_id, o.origin_id)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning "not computed", so a
    // hash that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (origin_id != null ? origin_id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (origin_id != null) builder.append(", origin_id=").append(origin_id);
    if (type != null) builder.append(", type=").append(type);
    // Each present field is written with a leading ", ", and the first two characters are then
    // replaced by the prefix; with both fields null the buffer is empty and the result is
    // "Origin{}".
    return builder.replace(0, 2, "Origin{").append('}').toString();
  }

  /**
   * Type of the origin.
   */
  public enum OriginType implements WireEnum {
    /**
     * Default value.
     */
    UNDEFINED(0),

    NOTIFICATION(1),

    OVERLAY(2),

    FEED(3),

    OTHER(4);

    public static final ProtoAdapter<OriginType> ADAPTER = ProtoAdapter.newEnumAdapter(OriginType.class);

    private final int value;

    private OriginType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static OriginType fromValue(int value) {
      // Numbers outside 0 to 4 have no constant, so the caller gets null rather than an exception.
      switch (value) {
        case 0: return UNDEFINED;
        case 1: return NOTIFICATION;
        case 2: return OVERLAY;
        case 3: return FEED;
        case 4: return OTHER;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<Origin, Builder> {
    public String origin_id;

    public OriginType type;

    public Builder() {
    }

    public Builder origin_id(String origin_id) {
      this.origin_id = origin_id;
      return this;
    }

    /**
     * Type of the origin.
     */
    public Builder type(OriginType type) {
      this.type = type;
      return this;
    }

    @Override
    public Origin build() {
      return new Origin(origin_id, type, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Origin extends ProtoAdapter<Origin> {
    ProtoAdapter_Origin() {
      super(FieldEncoding.LENGTH_DELIMITED, Origin.class);
    }

    @Override
    public int encodedSize(Origin value) {
      return (value.origin_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.origin_id) : 0)
          + (value.type != null ? OriginType.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Origin value) throws IOException {
      if (value.origin_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.origin_id);
      if (value.type != null) OriginType.ADAPTER.encodeWithTag(writer, 2, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Origin decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.origin_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.type(OriginType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // For a number with no constant, such as 7, the enum adapter throws instead of
              // returning a value; storing the number as an unknown varint under tag 2 leaves type
              // null but keeps the number for re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public Origin redact(Origin value) {
      // Only the unknown fields are cleared; origin_id and type are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
