/*
 * Immutable protobuf message for the Wire runtime, holding four optional booleans under tags 1 to
 * 4. The nested adapter sizes, writes and reads the wire bytes, and decoding goes through the
 * builder, which makes the message. Unrecognised tags are stored as unknown fields that take part
 * in equals and hashCode and are written back after the known fields.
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

public final class Consents extends Message<Consents, Consents.ConsentsBuilder> {
  private static final long serialVersionUID = 0L;

  /**
   * Each instance passes this shared adapter to the Message base class, which serialises through
   * it.
   */
  public static final ProtoAdapter<Consents> ADAPTER = new ConsentsAdapter();

  public static final Boolean DEFAULT_PROD_MKT = false;

  public static final Boolean DEFAULT_PROD_DEV = false;

  public static final Boolean DEFAULT_THIRD_PARTY_APPS = false;

  public static final Boolean DEFAULT_THIRD_PARTY_ANALYT = false;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 1
  )
  public final Boolean prod_mkt;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 2
  )
  public final Boolean prod_dev;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 3
  )
  public final Boolean third_party_apps;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 4
  )
  public final Boolean third_party_analyt;

  /**
   * The only constructor, so callers must supply unknown fields themselves, for example
   * ByteString.EMPTY when there are none.
   */
  public Consents(Boolean prod_mkt, Boolean prod_dev, Boolean third_party_apps,
      Boolean third_party_analyt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.prod_mkt = prod_mkt;
    this.prod_dev = prod_dev;
    this.third_party_apps = third_party_apps;
    this.third_party_analyt = third_party_analyt;
  }

  @Override
  public Message.Builder<Consents, ConsentsBuilder> newBuilder() {
    return toBuilder();
  }

  /**
   * Copies all four flags and the unknown-field bytes, so edits to the builder leave this message
   * unchanged.
   */
  public ConsentsBuilder toBuilder() {
    ConsentsBuilder builder = new ConsentsBuilder();
    builder.prod_mkt = this.prod_mkt;
    builder.prod_dev = this.prod_dev;
    builder.third_party_apps = this.third_party_apps;
    builder.third_party_analyt = this.third_party_analyt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Consents)) return false;
    Consents o = (Consents) other;
    // Messages with equal flags but different retained unknown fields are unequal; Internal.equals
    // counts two nulls as a match, while null and false differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(prod_mkt, o.prod_mkt)
        && Internal.equals(prod_dev, o.prod_dev)
        && Internal.equals(third_party_apps, o.third_party_apps)
        && Internal.equals(third_party_analyt, o.third_party_analyt);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base-class field, and a computed 0 is indistinguishable from
    // uncomputed, so it is then recomputed each call. A null flag adds 0 and a set one adds
    // Boolean.hashCode, so null and false hash differently.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (prod_mkt != null ? prod_mkt.hashCode() : 0);
      result = result * 37 + (prod_dev != null ? prod_dev.hashCode() : 0);
      result = result * 37 + (third_party_apps != null ? third_party_apps.hashCode() : 0);
      result = result * 37 + (third_party_analyt != null ? third_party_analyt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (prod_mkt != null) builder.append(", prod_mkt=").append(prod_mkt);
    if (prod_dev != null) builder.append(", prod_dev=").append(prod_dev);
    if (third_party_apps != null) builder.append(", third_party_apps=").append(third_party_apps);
    if (third_party_analyt != null) builder.append(", third_party_analyt=").append(third_party_analyt);
    // Only set flags are printed, each after ", ", and the first prefix is replaced by the class
    // name: prod_mkt true with third_party_apps false gives Consents{prod_mkt=true,
    // third_party_apps=false}, and no flags gives Consents{}.
    return builder.replace(0, 2, "Consents{").append('}').toString();
  }

  private static final class ConsentsAdapter extends ProtoAdapter<Consents> {
    ConsentsAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, Consents.class);
    }

    @Override
    public int encodedSize(Consents value) {
      // Must count exactly what encode writes: each set flag costs two bytes (tag key plus a
      // one-byte varint), so all four set take eight bytes before the unknown fields are added.
      return (value.prod_mkt != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.prod_mkt) : 0)
          + (value.prod_dev != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.prod_dev) : 0)
          + (value.third_party_apps != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.third_party_apps) : 0)
          + (value.third_party_analyt != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.third_party_analyt) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Consents value) throws IOException {
      // Flags are written in tag order, then the unknown-field bytes verbatim, matching the sum in
      // encodedSize.
      if (value.prod_mkt != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.prod_mkt);
      if (value.prod_dev != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.prod_dev);
      if (value.third_party_apps != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.third_party_apps);
      if (value.third_party_analyt != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.third_party_analyt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Consents decode(ProtoReader reader) throws IOException {
      ConsentsBuilder builder = new ConsentsBuilder();
      // The token marks this message's length-delimited region and must be handed back to
      // endMessage once the tag loop reaches -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last one wins; a flag whose tag
          // never appears stays null rather than false.
          case 1: builder.setProd_mkt(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.setProd_dev(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.setThird_party_apps(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.setThird_party_analyt(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any other tag is read by its own wire type and kept in the builder, so it is written
            // out again on the next encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildConsents();
    }

    @Override
    public Consents redact(Consents value) {
      // None of the four flags is marked redacted, so redaction keeps every flag and drops only
      // the unknown fields.
      ConsentsBuilder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.buildConsents();
    }
  }

  /**
   * The fields are public, so they can be set directly or through the chained setters; the
   * constructor leaves them all null.
   */
  public static final class ConsentsBuilder extends Message.Builder<Consents, ConsentsBuilder> {
    public Boolean prod_mkt;

    public Boolean prod_dev;

    public Boolean third_party_apps;

    public Boolean third_party_analyt;

    public ConsentsBuilder() {
    }

    public ConsentsBuilder setProd_mkt(Boolean prod_mkt) {
      this.prod_mkt = prod_mkt;
      return this;
    }

    public ConsentsBuilder setProd_dev(Boolean prod_dev) {
      this.prod_dev = prod_dev;
      return this;
    }

    public ConsentsBuilder setThird_party_apps(Boolean third_party_apps) {
      this.third_party_apps = third_party_apps;
      return this;
    }

    public ConsentsBuilder setThird_party_analyt(Boolean third_party_analyt) {
      this.third_party_analyt = third_party_analyt;
      return this;
    }

    @Override
    public Consents build() {
      return buildConsents();
    }

    public Consents buildConsents() {
      // Unset flags stay null; the unknown fields gathered during decode or toBuilder are joined
      // into one ByteString for the new message.
      return new Consents(prod_mkt, prod_dev, third_party_apps, third_party_analyt, super.buildUnknownFields());
    }
  }
}
