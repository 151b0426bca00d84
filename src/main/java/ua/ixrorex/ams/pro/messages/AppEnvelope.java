/*
 * Packs one app's identity, a list of app messages, a product code and a removal flag into a Wire
 * protobuf message, with a builder to assemble it and an adapter that encodes, decodes and redacts
 * it. Values go from the builder into the constructor, which stores the message list as an
 * immutable list. The adapter's decode fills a fresh builder tag by tag and then calls build.
 * Encode writes the set fields in tag order, followed by the preserved unknown-field bytes. Null
 * fields are left out of the encoded form and of toString.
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
import java.util.List;

import okio.ByteString;

public final class AppEnvelope extends Message<AppEnvelope, AppEnvelope.AppEnvelopeBuilder> {
  /**
   * Passed to the base class by the constructor; the nested adapter does all conversion to and
   * from the wire form.
   */
  public static final ProtoAdapter<AppEnvelope> ADAPTER = new AppEnvelopeAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not substitute this value, so an envelope built without app_removed keeps
   * null and leaves field 4 out when encoded.
   */
  public static final Boolean DEFAULT_APP_REMOVED = false;

  @WireField(
      adapter = "com.avast.control.proto.AppIdentity#ADAPTER",
      tag = 1
  )
  public final AppIdentity app_identity;

  @WireField(
      adapter = "com.avast.control.proto.AppMessage#ADAPTER",
      tag = 2,
      label = WireField.Label.REPEATED
  )
  public final List<AppMessage> app_messages;

  @WireField(
      adapter = "com.avast.control.proto.ProductCode#ADAPTER",
      tag = 3
  )
  public final ProductCode product_code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 4
  )
  public final Boolean app_removed;

  public AppEnvelope(AppIdentity app_identity, List<AppMessage> app_messages,
      ProductCode product_code, Boolean app_removed, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_identity = app_identity;
    // The message holds an immutable list, so changes made to the builder's list after build do
    // not reach it.
    this.app_messages = Internal.immutableCopyOf("app_messages", app_messages);
    this.product_code = product_code;
    this.app_removed = app_removed;
  }

  @Override
  public AppEnvelopeBuilder newBuilder() {
    return toBuilder();
  }

  public AppEnvelopeBuilder toBuilder() {
    AppEnvelopeBuilder builder = new AppEnvelopeBuilder();
    builder.app_identity = app_identity;
    // The builder gets a mutable list of its own, so adding to it leaves this message unchanged.
    builder.app_messages = Internal.copyOf("app_messages", app_messages);
    builder.product_code = product_code;
    builder.app_removed = app_removed;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppEnvelope)) return false;
    AppEnvelope o = (AppEnvelope) other;
    // Unknown fields take part, so two envelopes with equal known fields but different
    // unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(app_identity, o.app_identity)
        && Internal.equals(app_messages, o.app_messages)
        && Internal.equals(product_code, o.product_code)
        && Internal.equals(app_removed, o.app_removed);
  }

  @Override
  public int hashCode() {
    // The cached value lives in the base class's hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 therefore recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (app_identity != null ? app_identity.hashCode() : 0);
      // A null list adds 1 here, while the other null fields add 0.
      result = result * 37 + (app_messages != null ? app_messages.hashCode() : 1);
      result = result * 37 + (product_code != null ? product_code.hashCode() : 0);
      result = result * 37 + (app_removed != null ? app_removed.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is written with a leading ", ", and the first two characters are then
    // replaced by the class name and a brace; e.g. ", app_messages=[], app_removed=true" becomes
    // "AppEnvelope{app_messages=[], app_removed=true}".
    StringBuilder builder = new StringBuilder();
    if (app_identity != null) builder.append(", app_identity=").append(app_identity);
    if (app_messages != null) builder.append(", app_messages=").append(app_messages);
    if (product_code != null) builder.append(", product_code=").append(product_code);
    if (app_removed != null) builder.append(", app_removed=").append(app_removed);
    return builder.replace(0, 2, "AppEnvelope{").append('}').toString();
  }

  public static final class AppEnvelopeBuilder extends Message.Builder<AppEnvelope, AppEnvelopeBuilder> {
    public AppIdentity app_identity;

    public List<AppMessage> app_messages;

    public ProductCode product_code;

    public Boolean app_removed;

    public AppEnvelopeBuilder() {
      // Starting from an empty list lets decode append each repeated element directly.
      app_messages = Internal.newMutableList();
    }

    public AppEnvelopeBuilder app_identity(AppIdentity app_identity) {
      this.app_identity = app_identity;
      return this;
    }

    public AppEnvelopeBuilder product_code(ProductCode product_code) {
      this.product_code = product_code;
      return this;
    }

    public AppEnvelopeBuilder app_removed(Boolean app_removed) {
      this.app_removed = app_removed;
      return this;
    }

    @Override
    public AppEnvelope build() {
      return new AppEnvelope(app_identity, app_messages, product_code, app_removed, buildUnknownFields());
    }
  }

  private static final class AppEnvelopeAdapter extends ProtoAdapter<AppEnvelope> {
    AppEnvelopeAdapter() {
      // Length-delimited, because an envelope nested in another message is written as a
      // length-prefixed run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AppEnvelope.class);
    }

    @Override
    public int encodedSize(AppEnvelope value) {
      // Each null single field adds 0 bytes; the repeated adapter adds one tagged entry per
      // element, so an empty list adds 0.
      return (value.app_identity != null ? AppIdentity.ADAPTER.encodedSizeWithTag(1, value.app_identity) : 0)
          + AppMessage.ADAPTER.asRepeated().encodedSizeWithTag(2, value.app_messages)
          + (value.product_code != null ? ProductCode.ADAPTER.encodedSizeWithTag(3, value.product_code) : 0)
          + (value.app_removed != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.app_removed) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppEnvelope value) throws IOException {
      if (value.app_identity != null) AppIdentity.ADAPTER.encodeWithTag(writer, 1, value.app_identity);
      if (value.app_messages != null) AppMessage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.app_messages);
      if (value.product_code != null) ProductCode.ADAPTER.encodeWithTag(writer, 3, value.product_code);
      if (value.app_removed != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.app_removed);
      // Unknown fields go last, after the known fields in tag order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppEnvelope decode(ProtoReader reader) throws IOException {
      AppEnvelopeBuilder builder = new AppEnvelopeBuilder();
      // The token from beginMessage must be handed back to endMessage so the reader closes this
      // message's bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_identity(AppIdentity.ADAPTER.decode(reader)); break;
          // Each occurrence of tag 2 appends, so repeated elements accumulate in input order; for
          // tags 1, 3 and 4 a later occurrence replaces an earlier one.
          case 2: builder.app_messages.add(AppMessage.ADAPTER.decode(reader)); break;
          case 3: builder.product_code(ProductCode.ADAPTER.decode(reader)); break;
          case 4: builder.app_removed(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are kept with their wire encoding, so re-encoding writes them back
            // out.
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
    public AppEnvelope redact(AppEnvelope value) {
      // Nested messages are redacted through their own adapters and unknown fields are dropped;
      // app_removed is kept as it is.
      AppEnvelopeBuilder builder = value.toBuilder();
      if (builder.app_identity != null) builder.app_identity = AppIdentity.ADAPTER.redact(builder.app_identity);
      Internal.redactElements(builder.app_messages, AppMessage.ADAPTER);
      if (builder.product_code != null) builder.product_code = ProductCode.ADAPTER.redact(builder.product_code);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
