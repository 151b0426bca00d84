/*
 * Holds an immutable protobuf message describing a messaging event. It has a messaging id (tag 1),
 * a MessagingType enum (tag 2), a nested Test message (tag 3) and an error string (tag 4), all
 * optional, plus any unrecognised fields kept as raw bytes. The nested adapter decodes by filling
 * a Builder tag by tag and calling build, and it delegates the nested Test to Test.ADAPTER.
 * Encoding writes the non-null fields in tag order followed by the unknown bytes. redact copies
 * the message through newBuilder and redacts the nested Test through its own adapter.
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

/**
 * Metadata related to IPM messaging test
 */
public final class Messaging extends Message<Messaging, Messaging.Builder> {
  public static final ProtoAdapter<Messaging> ADAPTER = new ProtoAdapter_Messaging();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by decode; a missing type is left null, not set to UNDEFINED.
   */
  public static final MessagingType DEFAULT_TYPE = MessagingType.UNDEFINED;

  public static final String DEFAULT_MESSAGING_ID = "";

  public static final String DEFAULT_ERROR = "";

  /**
   * Gets specific messaging id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String messaging_id;

  /**
   * Gets type of messaging
   */
  @WireField(
      tag = 2,
      adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.Messaging$MessagingType#ADAPTER"
  )
  public final MessagingType type;

  /**
   * Gets data for IPM message
   */
  @WireField(
      tag = 3,
      adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.Test#ADAPTER"
  )
  public final Test ipm_test;

  /**
   * Gets messaging error
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error;

  public Messaging(String messaging_id, MessagingType type, Test ipm_test, String error) {
    this(messaging_id, type, ipm_test, error, ByteString.EMPTY);
  }

  /**
   * Every field may be null, meaning unset, and a null field is not written.
   */
  public Messaging(String messaging_id, MessagingType type, Test ipm_test, String error,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.messaging_id = messaging_id;
    this.type = type;
    this.ipm_test = ipm_test;
    this.error = error;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.messaging_id = messaging_id;
    builder.type = type;
    builder.ipm_test = ipm_test;
    builder.error = error;
    // Keeping the unknown bytes in the builder means a modified copy still re-encodes tags this
    // class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Messaging)) return false;
    Messaging o = (Messaging) other;
    // Equality compares the unknown bytes first and delegates the nested Test comparison to its
    // equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(messaging_id, o.messaging_id)
        && Internal.equals(type, o.type)
        && Internal.equals(ipm_test, o.ipm_test)
        && Internal.equals(error, o.error);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, with 0 meaning not computed yet. The
    // nested Test contributes its own hashCode, or 0 when it is null.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (messaging_id != null ? messaging_id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (ipm_test != null ? ipm_test.hashCode() : 0);
      result = result * 37 + (error != null ? error.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (messaging_id != null) builder.append(", messaging_id=").append(messaging_id);
    if (type != null) builder.append(", type=").append(type);
    if (ipm_test != null) builder.append(", ipm_test=").append(ipm_test);
    if (error != null) builder.append(", error=").append(error);
    // The first ", " becomes "Messaging{". For example, type OVERLAY alone gives
    // "Messaging{type=OVERLAY}", and a set ipm_test is shown through its own toString.
    return builder.replace(0, 2, "Messaging{").append('}').toString();
  }

  private static final class ProtoAdapter_Messaging extends ProtoAdapter<Messaging> {
    ProtoAdapter_Messaging() {
      super(FieldEncoding.LENGTH_DELIMITED, Messaging.class);
    }

    @Override
    public int encodedSize(Messaging value) {
      // Must equal encode's output exactly; the Test term includes the tag and the nested length
      // prefix that Test.ADAPTER adds.
      return (value.messaging_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.messaging_id) : 0)
          + (value.type != null ? MessagingType.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
          + (value.ipm_test != null ? Test.ADAPTER.encodedSizeWithTag(3, value.ipm_test) : 0)
          + (value.error != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.error) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Messaging value) throws IOException {
      if (value.messaging_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.messaging_id);
      if (value.type != null) MessagingType.ADAPTER.encodeWithTag(writer, 2, value.type);
      if (value.ipm_test != null) Test.ADAPTER.encodeWithTag(writer, 3, value.ipm_test);
      if (value.error != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Messaging decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Stops when nextTag returns -1; a repeated scalar tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.messaging_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.type(MessagingType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number outside 0..3, such as 9, is kept as an unknown varint under tag 2,
              // so it is written back while type stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A second tag 3 replaces the earlier Test through the setter instead of merging the
          // two.
          case 3: builder.ipm_test(Test.ADAPTER.decode(reader)); break;
          case 4: builder.error(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are decoded with the raw adapter for their wire type and kept as unknown
            // fields.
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
    public Messaging redact(Messaging value) {
      Builder builder = value.newBuilder();
      // The nested Test is redacted with its own adapter before the unknown fields are cleared; a
      // null ipm_test is left as null.
      if (builder.ipm_test != null) builder.ipm_test = Test.ADAPTER.redact(builder.ipm_test);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public enum MessagingType implements WireEnum {
    /**
     * Undefined type
     */
    UNDEFINED(0),

    /**
     * Notification type
     */
    NOTIFICATION(1),

    /**
     * Overlay type
     */
    OVERLAY(2),

    /**
     * PurchaseScreen IPM type
     */
    PURCHASE_SCREEN(3);

    /**
     * Encodes each constant's getValue number as a varint and maps numbers back to constants when
     * decoding.
     */
    public static final ProtoAdapter<MessagingType> ADAPTER = ProtoAdapter.newEnumAdapter(MessagingType.class);

    private final int value;

    private MessagingType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static MessagingType fromValue(int value) {
      // Inverse of getValue over 0 to 3; any other number gives null.
      switch (value) {
        case 0: return UNDEFINED;
        case 1: return NOTIFICATION;
        case 2: return OVERLAY;
        case 3: return PURCHASE_SCREEN;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<Messaging, Builder> {
    public String messaging_id;

    public MessagingType type;

    public Test ipm_test;

    public String error;

    public Builder() {
    }

    /**
     * Gets specific messaging id
     */
    public Builder messaging_id(String messaging_id) {
      this.messaging_id = messaging_id;
      return this;
    }

    /**
     * Gets type of messaging
     */
    public Builder type(MessagingType type) {
      this.type = type;
      return this;
    }

    /**
     * Gets data for IPM message
     */
    public Builder ipm_test(Test ipm_test) {
      this.ipm_test = ipm_test;
      return this;
    }

    /**
     * Gets messaging error
     */
    public Builder error(String error) {
      this.error = error;
      return this;
    }

    @Override
    public Messaging build() {
      // Nothing is required, so build accepts any combination of set and unset fields.
      return new Messaging(messaging_id, type, ipm_test, error, buildUnknownFields());
    }
  }
}
