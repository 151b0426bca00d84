/*
 * Holds one protobuf record with seven optional fields: a session id string at tag 1, nested
 * Campaign, Messaging, PurchaseScreen and Voucher messages at tags 2 to 5, and two licensing
 * schema id strings at tags 6 and 7. Instances are immutable: Builder gathers values, build()
 * creates an instance, and newBuilder() copies an instance back into a Builder for changes. The
 * private adapter encodes the non-null fields in tag order and hands each nested field to that
 * type's own ADAPTER. It decodes bytes back through a Builder, keeping tags it does not model as
 * unknown fields, and redacts recursively into the nested messages.
 */
package com.avast.analytics.proto.blob.mobilepurchaseflow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PurchaseFlow extends Message<PurchaseFlow, PurchaseFlow.Builder> {
  public static final ProtoAdapter<PurchaseFlow> ADAPTER = new ProtoAdapter_PurchaseFlow();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied by the constructors or by build(); unset string fields stay
   * null and are left out of the encoding.
   */
  public static final String DEFAULT_SESSION_ID = "";

  public static final String DEFAULT_NEW_LICENSING_SCHEMA_ID = "";

  public static final String DEFAULT_CUR_LICENSING_SCHEMA_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_id;

  @WireField(
      tag = 2,
      adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.Campaign#ADAPTER"
  )
  public final Campaign campaign;

  @WireField(
      tag = 3,
      adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.Messaging#ADAPTER"
  )
  public final Messaging messaging;

  @WireField(
      tag = 4,
      adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseScreen#ADAPTER"
  )
  public final PurchaseScreen purchase_screen;

  @WireField(
      tag = 5,
      adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.Voucher#ADAPTER"
  )
  public final Voucher voucher;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String new_licensing_schema_id;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cur_licensing_schema_id;

  /**
   * This constructor assumes no unknown fields; the eight-argument form takes the raw bytes of
   * fields this class does not model, as collected during decode.
   */
  public PurchaseFlow(String session_id, Campaign campaign, Messaging messaging,
      PurchaseScreen purchase_screen, Voucher voucher, String new_licensing_schema_id,
      String cur_licensing_schema_id) {
    this(session_id, campaign, messaging, purchase_screen, voucher, new_licensing_schema_id, cur_licensing_schema_id, ByteString.EMPTY);
  }

  public PurchaseFlow(String session_id, Campaign campaign, Messaging messaging,
      PurchaseScreen purchase_screen, Voucher voucher, String new_licensing_schema_id,
      String cur_licensing_schema_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.session_id = session_id;
    this.campaign = campaign;
    this.messaging = messaging;
    this.purchase_screen = purchase_screen;
    this.voucher = voucher;
    this.new_licensing_schema_id = new_licensing_schema_id;
    this.cur_licensing_schema_id = cur_licensing_schema_id;
  }

  /**
   * Each field reference and the unknown fields are carried over, so the nested messages are
   * shared rather than rebuilt, and an unchanged builder builds an equal instance.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.session_id = session_id;
    builder.campaign = campaign;
    builder.messaging = messaging;
    builder.purchase_screen = purchase_screen;
    builder.voucher = voucher;
    builder.new_licensing_schema_id = new_licensing_schema_id;
    builder.cur_licensing_schema_id = cur_licensing_schema_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared along with the known ones, and nested fields use their own equals,
   * so any difference in a nested message or in the retained unknown bytes makes two instances
   * unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PurchaseFlow)) return false;
    PurchaseFlow o = (PurchaseFlow) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(session_id, o.session_id)
        && Internal.equals(campaign, o.campaign)
        && Internal.equals(messaging, o.messaging)
        && Internal.equals(purchase_screen, o.purchase_screen)
        && Internal.equals(voucher, o.voucher)
        && Internal.equals(new_licensing_schema_id, o.new_licensing_schema_id)
        && Internal.equals(cur_licensing_schema_id, o.cur_licensing_schema_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Starting from the unknown fields' hash u, each field is folded in as result * 37 plus its
      // hash, with null adding 0; for example, with only session_id set to a string of hash s, the
      // result is u·37^7 + s·37^6 in wrapping int arithmetic.
      result = unknownFields().hashCode();
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      result = result * 37 + (campaign != null ? campaign.hashCode() : 0);
      result = result * 37 + (messaging != null ? messaging.hashCode() : 0);
      result = result * 37 + (purchase_screen != null ? purchase_screen.hashCode() : 0);
      result = result * 37 + (voucher != null ? voucher.hashCode() : 0);
      result = result * 37 + (new_licensing_schema_id != null ? new_licensing_schema_id.hashCode() : 0);
      result = result * 37 + (cur_licensing_schema_id != null ? cur_licensing_schema_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (session_id != null) builder.append(", session_id=").append(session_id);
    if (campaign != null) builder.append(", campaign=").append(campaign);
    if (messaging != null) builder.append(", messaging=").append(messaging);
    if (purchase_screen != null) builder.append(", purchase_screen=").append(purchase_screen);
    if (voucher != null) builder.append(", voucher=").append(voucher);
    if (new_licensing_schema_id != null) builder.append(", new_licensing_schema_id=").append(new_licensing_schema_id);
    if (cur_licensing_schema_id != null) builder.append(", cur_licensing_schema_id=").append(cur_licensing_schema_id);
    // Entries appear in tag order, and nested messages print through their own toString; the
    // leading ", " of the first entry is replaced by the prefix, so an instance with nothing set
    // prints as "PurchaseFlow{}".
    return builder.replace(0, 2, "PurchaseFlow{").append('}').toString();
  }

  /**
   * Setters return the builder for chaining and accept null, which clears a field; build() passes
   * the values straight to the constructor without checking them.
   */
  public static final class Builder extends Message.Builder<PurchaseFlow, Builder> {
    public String session_id;

    public Campaign campaign;

    public Messaging messaging;

    public PurchaseScreen purchase_screen;

    public Voucher voucher;

    public String new_licensing_schema_id;

    public String cur_licensing_schema_id;

    public Builder() {
    }

    public Builder session_id(String session_id) {
      this.session_id = session_id;
      return this;
    }

    public Builder campaign(Campaign campaign) {
      this.campaign = campaign;
      return this;
    }

    public Builder messaging(Messaging messaging) {
      this.messaging = messaging;
      return this;
    }

    public Builder purchase_screen(PurchaseScreen purchase_screen) {
      this.purchase_screen = purchase_screen;
      return this;
    }

    public Builder voucher(Voucher voucher) {
      this.voucher = voucher;
      return this;
    }

    public Builder new_licensing_schema_id(String new_licensing_schema_id) {
      this.new_licensing_schema_id = new_licensing_schema_id;
      return this;
    }

    public Builder cur_licensing_schema_id(String cur_licensing_schema_id) {
      this.cur_licensing_schema_id = cur_licensing_schema_id;
      return this;
    }

    @Override
    public PurchaseFlow build() {
      // Unknown fields gathered through addUnknownField or addUnknownFields become part of the new
      // instance.
      return new PurchaseFlow(session_id, campaign, messaging, purchase_screen, voucher, new_licensing_schema_id, cur_licensing_schema_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PurchaseFlow extends ProtoAdapter<PurchaseFlow> {
    ProtoAdapter_PurchaseFlow() {
      super(FieldEncoding.LENGTH_DELIMITED, PurchaseFlow.class);
    }

    @Override
    public int encodedSize(PurchaseFlow value) {
      // Adds up the tagged size of each present field plus the unknown bytes; it must apply the
      // same null checks and tags as encode, because this total is used as the length prefix when
      // the message is nested inside another.
      return (value.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id) : 0)
          + (value.campaign != null ? Campaign.ADAPTER.encodedSizeWithTag(2, value.campaign) : 0)
          + (value.messaging != null ? Messaging.ADAPTER.encodedSizeWithTag(3, value.messaging) : 0)
          + (value.purchase_screen != null ? PurchaseScreen.ADAPTER.encodedSizeWithTag(4, value.purchase_screen) : 0)
          + (value.voucher != null ? Voucher.ADAPTER.encodedSizeWithTag(5, value.voucher) : 0)
          + (value.new_licensing_schema_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.new_licensing_schema_id) : 0)
          + (value.cur_licensing_schema_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.cur_licensing_schema_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PurchaseFlow value) throws IOException {
      // Fields are written in ascending tag order and only when non-null, so an instance with
      // every field null and no unknown fields encodes to zero bytes.
      if (value.session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id);
      if (value.campaign != null) Campaign.ADAPTER.encodeWithTag(writer, 2, value.campaign);
      if (value.messaging != null) Messaging.ADAPTER.encodeWithTag(writer, 3, value.messaging);
      if (value.purchase_screen != null) PurchaseScreen.ADAPTER.encodeWithTag(writer, 4, value.purchase_screen);
      if (value.voucher != null) Voucher.ADAPTER.encodeWithTag(writer, 5, value.voucher);
      if (value.new_licensing_schema_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.new_licensing_schema_id);
      if (value.cur_licensing_schema_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.cur_licensing_schema_id);
      // Unknown fields are written last, as the raw bytes they were captured as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PurchaseFlow decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed to endMessage before returning, so that the reader goes back to
      // the bounds of any enclosing message.
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the end of this message; when a tag occurs twice, the
      // later value replaces the earlier one, and this includes the nested messages at tags 2 to
      // 5.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
          // The nested adapter reads only that field's length-delimited payload, so the loop
          // resumes at the next tag of this message.
          case 2: builder.campaign(Campaign.ADAPTER.decode(reader)); break;
          case 3: builder.messaging(Messaging.ADAPTER.decode(reader)); break;
          case 4: builder.purchase_screen(PurchaseScreen.ADAPTER.decode(reader)); break;
          case 5: builder.voucher(Voucher.ADAPTER.decode(reader)); break;
          case 6: builder.new_licensing_schema_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.cur_licensing_schema_id(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag other than 1 to 7 is read in its raw wire form, using the encoding peeked from
          // the tag, and kept so that re-encoding writes it back.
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
    public PurchaseFlow redact(PurchaseFlow value) {
      // Starts from a full copy, then replaces each non-null nested message with that type's
      // redacted form; the three string fields pass through unchanged.
      Builder builder = value.newBuilder();
      if (builder.campaign != null) builder.campaign = Campaign.ADAPTER.redact(builder.campaign);
      if (builder.messaging != null) builder.messaging = Messaging.ADAPTER.redact(builder.messaging);
      if (builder.purchase_screen != null) builder.purchase_screen = PurchaseScreen.ADAPTER.redact(builder.purchase_screen);
      if (builder.voucher != null) builder.voucher = Voucher.ADAPTER.redact(builder.voucher);
      // Unknown fields at this level are dropped after the nested messages are redacted, so the
      // result keeps only the modeled fields of this message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
