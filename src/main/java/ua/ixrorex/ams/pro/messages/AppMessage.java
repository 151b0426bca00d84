/*
 * Carries one application message as a numeric type plus an opaque byte payload, encoded with Wire
 * as protobuf tag 1 (int32) and tag 2 (bytes). Messages are assembled in AppMessageBuilder. The
 * private adapter decodes by filling a builder and calling buildMessage, and it keeps unknown tags
 * so they survive a round trip. The type is stored as a plain Integer; AppMessageType.fromValue
 * turns it into a named constant when the number is one of the six known values.
 */
package ua.ixrorex.ams.pro.messages;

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

public final class AppMessage extends Message<AppMessage, AppMessage.AppMessageBuilder> {

  public static final ProtoAdapter<AppMessage> ADAPTER = new ProtoAdapter_AppMessage();

  private static final long serialVersionUID = 0L;

  /**
   * The adapter does not substitute these defaults: a field left null stays null after build and
   * is left out when encoding.
   */
  public static final Integer DEFAULT_MESSAGE_TYPE = 0;

  public static final ByteString DEFAULT_MESSAGE_PAYLOAD = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer message_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString message_payload;

  /**
   * @param message_type Application message type
   * @param message_payload Message`s payload
   */
  public AppMessage(Integer message_type, ByteString message_payload, ByteString unknownFields) {
    // The payload is an Okio ByteString, which is immutable, so the message cannot change after
    // construction.
    super(ADAPTER, unknownFields);
    this.message_type = message_type;
    this.message_payload = message_payload;
  }

  @Override
  public AppMessageBuilder newBuilder() {
    return toBuilder();
  }

  public AppMessageBuilder toBuilder() {
    AppMessageBuilder builder = new AppMessageBuilder();
    builder.messageType = message_type;
    builder.messagePayload = message_payload;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppMessage)) return false;
    AppMessage o = (AppMessage) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(message_type, o.message_type)
        && Internal.equals(message_payload, o.message_payload);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Uses the same caching as the other messages: 0 means not yet computed, fields are folded
      // with multiplier 37, and a null field counts as 0.
      result = result * 37 + (message_type != null ? message_type.hashCode() : 0);
      result = result * 37 + (message_payload != null ? message_payload.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (message_type != null) builder.append(", message_type=").append(message_type);
    // The payload is printed through ByteString.toString, which shows the bytes in Okio's summary
    // form and not as the raw content.
    if (message_payload != null) builder.append(", message_payload=").append(message_payload);
    return builder.replace(0, 2, "AppMessage{").append('}').toString();
  }

  private static final class ProtoAdapter_AppMessage extends ProtoAdapter<AppMessage> {
    ProtoAdapter_AppMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, AppMessage.class);
    }

    @Override
    public int encodedSize(AppMessage value) {
      // Type 3 costs 2 bytes with its tag. A negative type costs 11, because INT32 sign-extends it
      // to a ten-byte varint. A payload of n bytes, with n below 128, costs n+2.
      return (value.message_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.message_type) : 0)
          + (value.message_payload != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.message_payload) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppMessage value) throws IOException {
      if (value.message_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.message_type);
      if (value.message_payload != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.message_payload);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppMessage decode(ProtoReader reader) throws IOException {
      AppMessageBuilder builder = new AppMessageBuilder();
      // beginMessage and endMessage must stay paired around the loop so nested reads stay inside
      // this message's length.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setMessageType(ProtoAdapter.INT32.decode(reader)); break;
          // A present but empty payload decodes to a zero-length ByteString, not null, so it is
          // told apart from an absent field.
          case 2: builder.setMessagePayload(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are kept by wire type so a later encode reproduces them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildMessage();
    }

    @Override
    public AppMessage redact(AppMessage value) {
      // Redaction only strips unknown fields; the type and the payload pass through unchanged.
      AppMessageBuilder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildMessage();
    }
  }

  /**
   * Identifies application message type
   */
  public enum AppMessageType implements WireEnum {
    /**
     * Numbering starts at 1, and no constant has the value 0, which is DEFAULT_MESSAGE_TYPE.
     */
    APP_VERSION(1),

    AV_INFO(2),

    AV_ACTIVITY(3),

    LICENSE_INFO(4),

    DETECTED_VIRUSES(5),

    REC_NO(6);

    /**
     * message_type itself is encoded with INT32 and not with this adapter, so any integer, known
     * or not, survives a round trip.
     */
    public static final ProtoAdapter<AppMessageType> ADAPTER = ProtoAdapter.newEnumAdapter(AppMessageType.class);

    private final int value;

    AppMessageType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null instead of throwing for numbers outside 1 to 6. For example, fromValue(4) gives
     * LICENSE_INFO, but fromValue(0) or fromValue(7) gives null, so callers must check the result.
     */
    public static AppMessageType fromValue(int value) {
      switch (value) {
        case 1: return APP_VERSION;
        case 2: return AV_INFO;
        case 3: return AV_ACTIVITY;
        case 4: return LICENSE_INFO;
        case 5: return DETECTED_VIRUSES;
        case 6: return REC_NO;
        default: return null;
      }
    }
  }

  /**
   * Mutable holder whose public fields can be set directly or through the chaining setters, before
   * build or buildMessage is called.
   */
  public static final class AppMessageBuilder extends Message.Builder<AppMessage, AppMessageBuilder> {
    public Integer messageType;

    public ByteString messagePayload;

    @Override
    public AppMessage build() {
      return buildMessage();
    }
    /**
     * Application message type
     */
    public AppMessageBuilder setMessageType(Integer messageType) {
      this.messageType = messageType;
      return this;
    }

    /**
     * Message`s payload
     */
    public AppMessageBuilder setMessagePayload(ByteString messagePayload) {
      this.messagePayload = messagePayload;
      return this;
    }

    /**
     * build, the adapter's decode and redact all end here, so each of them produces a message from
     * the current fields plus the accumulated unknown fields.
     */
    public AppMessage buildMessage() {
      return new AppMessage(messageType, messagePayload, buildUnknownFields());
    }
  }
}
