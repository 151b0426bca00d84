/*
 * Holds an immutable protobuf message, built on Square Wire, with eight optional fields: four
 * strings, a ScreenType enum, and nested Origin, Customer and Test messages. Instances come from
 * the constructors or from Builder, and newBuilder turns a message back into a Builder for edits.
 * The private adapter writes each non-null field under its tag, then appends the retained unknown
 * bytes. It reads tags back into a Builder, and its redact recurses into the nested messages.
 * Unrecognised tags and enum numbers are kept as unknown fields, so a decode followed by an encode
 * does not drop them.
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

public final class PurchaseScreen extends Message<PurchaseScreen, PurchaseScreen.Builder> {
  public static final ProtoAdapter<PurchaseScreen> ADAPTER = new ProtoAdapter_PurchaseScreen();

  private static final long serialVersionUID = 0L;

  /**
   * An absent field stays null after decode or build rather than taking these DEFAULT_ values, so
   * null, not the empty string, marks an unset field here.
   */
  public static final String DEFAULT_SCREEN_ID = "";

  public static final ScreenType DEFAULT_TYPE = ScreenType.UNDEFINED;

  public static final String DEFAULT_SKU = "";

  public static final String DEFAULT_ERROR = "";

  public static final String DEFAULT_PROVIDER_TRANSACTION_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String screen_id;

  /**
   * Tag 2 holds an enum; a wire number with no ScreenType constant never lands here but is kept
   * among the unknown fields by decode.
   */
  @WireField(
      tag = 2,
      adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseScreen$ScreenType#ADAPTER"
  )
  public final ScreenType type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sku;

  @WireField(
      tag = 4,
      adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.Origin#ADAPTER"
  )
  public final Origin origin;

  @WireField(
      tag = 5,
      adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.Customer#ADAPTER"
  )
  public final Customer customer;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error;

  @WireField(
      tag = 7,
      adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.Test#ADAPTER"
  )
  public final Test ipm_test;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String provider_transaction_id;

  public PurchaseScreen(String screen_id, ScreenType type, String sku, Origin origin,
      Customer customer, String error, Test ipm_test, String provider_transaction_id) {
    // Form for messages built in code, with no unknown bytes attached.
    this(screen_id, type, sku, origin, customer, error, ipm_test, provider_transaction_id, ByteString.EMPTY);
  }

  public PurchaseScreen(String screen_id, ScreenType type, String sku, Origin origin,
      Customer customer, String error, Test ipm_test, String provider_transaction_id,
      ByteString unknownFields) {
    // The superclass keeps the adapter and unknown bytes; fields are stored as given with no null
    // check, so any of them may be null, meaning absent.
    super(ADAPTER, unknownFields);
    this.screen_id = screen_id;
    this.type = type;
    this.sku = sku;
    this.origin = origin;
    this.customer = customer;
    this.error = error;
    this.ipm_test = ipm_test;
    this.provider_transaction_id = provider_transaction_id;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown bytes, so calling build() on the unchanged result yields
    // a message equal to this one.
    Builder builder = new Builder();
    builder.screen_id = screen_id;
    builder.type = type;
    builder.sku = sku;
    builder.origin = origin;
    builder.customer = customer;
    builder.error = error;
    builder.ipm_test = ipm_test;
    builder.provider_transaction_id = provider_transaction_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PurchaseScreen)) return false;
    PurchaseScreen o = (PurchaseScreen) other;
    // Unknown bytes take part in equality: two messages with the same eight fields but different
    // retained unknown fields are not equal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(screen_id, o.screen_id)
        && Internal.equals(type, o.type)
        && Internal.equals(sku, o.sku)
        && Internal.equals(origin, o.origin)
        && Internal.equals(customer, o.customer)
        && Internal.equals(error, o.error)
        && Internal.equals(ipm_test, o.ipm_test)
        && Internal.equals(provider_transaction_id, o.provider_transaction_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on every call; each step is result * 37 plus
    // the field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (screen_id != null ? screen_id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (sku != null ? sku.hashCode() : 0);
      result = result * 37 + (origin != null ? origin.hashCode() : 0);
      result = result * 37 + (customer != null ? customer.hashCode() : 0);
      result = result * 37 + (error != null ? error.hashCode() : 0);
      result = result * 37 + (ipm_test != null ? ipm_test.hashCode() : 0);
      result = result * 37 + (provider_transaction_id != null ? provider_transaction_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class name: only sku "x" gives "PurchaseScreen{sku=x}", and with every
    // field null the empty buffer becomes "PurchaseScreen{}".
    StringBuilder builder = new StringBuilder();
    if (screen_id != null) builder.append(", screen_id=").append(screen_id);
    if (type != null) builder.append(", type=").append(type);
    if (sku != null) builder.append(", sku=").append(sku);
    if (origin != null) builder.append(", origin=").append(origin);
    if (customer != null) builder.append(", customer=").append(customer);
    if (error != null) builder.append(", error=").append(error);
    if (ipm_test != null) builder.append(", ipm_test=").append(ipm_test);
    if (provider_transaction_id != null) builder.append(", provider_transaction_id=").append(provider_transaction_id);
    return builder.replace(0, 2, "PurchaseScreen{").append('}').toString();
  }

  /**
   * Protobuf enum for tag 2; each constant carries its wire number, which getValue returns and
   * fromValue maps back.
   */
  public enum ScreenType implements WireEnum {
    UNDEFINED(0),

    IAB(1),

    NIAB(2),

    DB(3),

    OVERLAY(4),

    EXIT_OVERLAY(5);

    /**
     * Decoding a number without a constant raises EnumConstantNotFoundException, which decode
     * below catches.
     */
    public static final ProtoAdapter<ScreenType> ADAPTER = ProtoAdapter.newEnumAdapter(ScreenType.class);

    private final int value;

    private ScreenType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ScreenType fromValue(int value) {
      // The case numbers must match the constructor arguments above; for example 3 returns DB,
      // while 6 or -1 falls to default.
      switch (value) {
        case 0: return UNDEFINED;
        case 1: return IAB;
        case 2: return NIAB;
        case 3: return DB;
        case 4: return OVERLAY;
        case 5: return EXIT_OVERLAY;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Mutable counterpart of the message, with public fields set directly or through the chaining
   * setters below; no field is required, so an empty Builder builds a message whose fields are all
   * null.
   */
  public static final class Builder extends Message.Builder<PurchaseScreen, Builder> {
    public String screen_id;

    public ScreenType type;

    public String sku;

    public Origin origin;

    public Customer customer;

    public String error;

    public Test ipm_test;

    public String provider_transaction_id;

    public Builder() {
    }

    public Builder screen_id(String screen_id) {
      this.screen_id = screen_id;
      return this;
    }

    public Builder type(ScreenType type) {
      this.type = type;
      return this;
    }

    public Builder sku(String sku) {
      this.sku = sku;
      return this;
    }

    public Builder origin(Origin origin) {
      this.origin = origin;
      return this;
    }

    public Builder customer(Customer customer) {
      this.customer = customer;
      return this;
    }

    public Builder error(String error) {
      this.error = error;
      return this;
    }

    public Builder ipm_test(Test ipm_test) {
      this.ipm_test = ipm_test;
      return this;
    }

    public Builder provider_transaction_id(String provider_transaction_id) {
      this.provider_transaction_id = provider_transaction_id;
      return this;
    }

    @Override
    public PurchaseScreen build() {
      // Snapshots the current field values together with any unknown fields added through
      // addUnknownField.
      return new PurchaseScreen(screen_id, type, sku, origin, customer, error, ipm_test, provider_transaction_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PurchaseScreen extends ProtoAdapter<PurchaseScreen> {
    ProtoAdapter_PurchaseScreen() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, PurchaseScreen.class);
    }

    @Override
    public int encodedSize(PurchaseScreen value) {
      // Must count exactly what encode writes, each non-null field with its tag plus the raw
      // unknown bytes, because this size prefixes the message when it is nested.
      return (value.screen_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.screen_id) : 0)
          + (value.type != null ? ScreenType.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
          + (value.sku != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sku) : 0)
          + (value.origin != null ? Origin.ADAPTER.encodedSizeWithTag(4, value.origin) : 0)
          + (value.customer != null ? Customer.ADAPTER.encodedSizeWithTag(5, value.customer) : 0)
          + (value.error != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.error) : 0)
          + (value.ipm_test != null ? Test.ADAPTER.encodedSizeWithTag(7, value.ipm_test) : 0)
          + (value.provider_transaction_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.provider_transaction_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PurchaseScreen value) throws IOException {
      // Fields go out in tag order 1 to 8, with retained unknown bytes appended last so they
      // survive re-encoding.
      if (value.screen_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.screen_id);
      if (value.type != null) ScreenType.ADAPTER.encodeWithTag(writer, 2, value.type);
      if (value.sku != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sku);
      if (value.origin != null) Origin.ADAPTER.encodeWithTag(writer, 4, value.origin);
      if (value.customer != null) Customer.ADAPTER.encodeWithTag(writer, 5, value.customer);
      if (value.error != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.error);
      if (value.ipm_test != null) Test.ADAPTER.encodeWithTag(writer, 7, value.ipm_test);
      if (value.provider_transaction_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.provider_transaction_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PurchaseScreen decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage; nextTag returns -1 once this
      // message's bytes are used up, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice keeps only its last value, since each setter replaces the field;
          // nested messages are replaced too, not merged.
          case 1: builder.screen_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.type(ScreenType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number such as 9 arriving at tag 2 leaves type null and is stored as a
              // VARINT unknown field under tag 2, so encode writes it back unchanged.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.sku(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.origin(Origin.ADAPTER.decode(reader)); break;
          case 5: builder.customer(Customer.ADAPTER.decode(reader)); break;
          case 6: builder.error(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.ipm_test(Test.ADAPTER.decode(reader)); break;
          case 8: builder.provider_transaction_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read in its raw wire form and kept, so a message from a newer
            // schema re-encodes without losing data.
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
    public PurchaseScreen redact(PurchaseScreen value) {
      Builder builder = value.newBuilder();
      // Redaction descends only into the three nested messages; string and enum fields are copied
      // unchanged, and all unknown fields are dropped.
      if (builder.origin != null) builder.origin = Origin.ADAPTER.redact(builder.origin);
      if (builder.customer != null) builder.customer = Customer.ADAPTER.redact(builder.customer);
      if (builder.ipm_test != null) builder.ipm_test = Test.ADAPTER.redact(builder.ipm_test);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
