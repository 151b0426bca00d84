/*
 * Immutable protobuf message, encoded with the Wire library, holding two optional strings:
 * campaign_id at tag 1 and category at tag 2. Instances come from the constructors or from
 * Builder.build, and newBuilder copies the fields and unknown bytes back into a fresh Builder for
 * editing. The nested adapter behind ADAPTER sizes, writes, reads and redacts the message. Its
 * decode fills a Builder tag by tag and keeps unrecognized tags as unknown fields, so they survive
 * a decode-encode round trip. Campaigns uses ADAPTER for its repeated tag-3 list of these
 * elements.
 */
package com.avast.analytics.proto.blob.campaignstracking;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CampaignElement extends Message<CampaignElement, CampaignElement.Builder> {
  /**
   * Shared codec for this type; every constructor hands it to Message, and Campaigns calls it for
   * each list element.
   */
  public static final ProtoAdapter<CampaignElement> ADAPTER = new ProtoAdapter_CampaignElement();

  private static final long serialVersionUID = 0L;

  /**
   * The code here never substitutes this default, so an absent campaign_id stays null rather than
   * becoming an empty string.
   */
  public static final String DEFAULT_CAMPAIGN_ID = "";

  public static final String DEFAULT_CATEGORY = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String campaign_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String category;

  public CampaignElement(String campaign_id, String category) {
    this(campaign_id, category, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the raw bytes of tags this class does not recognize; encode writes them
   * back after the known fields.
   */
  public CampaignElement(String campaign_id, String category, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.campaign_id = campaign_id;
    this.category = category;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.campaign_id = campaign_id;
    builder.category = category;
    // Copying the unknown bytes means a builder rebuilt without edits yields an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CampaignElement)) return false;
    CampaignElement o = (CampaignElement) other;
    // Unknown bytes take part in equality, so two messages with the same known values but
    // different unrecognized fields are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(campaign_id, o.campaign_id)
        && Internal.equals(category, o.category);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; it works out to
    // unknown*1369 + campaign_id*37 + category, with null fields counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (campaign_id != null ? campaign_id.hashCode() : 0);
      result = result * 37 + (category != null ? category.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (campaign_id != null) builder.append(", campaign_id=").append(campaign_id);
    if (category != null) builder.append(", category=").append(category);
    // Each present field is appended with a leading ", ", so replacing the first two characters
    // swaps that separator for the type prefix; with only category "x" the result is
    // CampaignElement{category=x}, and with both null the empty builder becomes CampaignElement{}.
    return builder.replace(0, 2, "CampaignElement{").append('}').toString();
  }

  private static final class ProtoAdapter_CampaignElement extends ProtoAdapter<CampaignElement> {
    ProtoAdapter_CampaignElement() {
      super(FieldEncoding.LENGTH_DELIMITED, CampaignElement.class);
    }

    @Override
    public int encodedSize(CampaignElement value) {
      // Must agree byte for byte with encode: each non-null string is counted with its tag and
      // length prefix, plus the length of the unknown bytes.
      return (value.campaign_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.campaign_id) : 0)
          + (value.category != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.category) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CampaignElement value) throws IOException {
      if (value.campaign_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.campaign_id);
      if (value.category != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.category);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CampaignElement decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; tags may arrive in any order, and
      // a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.campaign_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.category(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tag: read its raw value by wire type and keep it, so re-encoding
            // preserves it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with beginMessage so the reader leaves this message's scope before the caller
      // continues.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CampaignElement redact(CampaignElement value) {
      // Both string fields are kept; only the unknown bytes are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CampaignElement, Builder> {
    public String campaign_id;

    public String category;

    public Builder() {
    }

    public Builder campaign_id(String campaign_id) {
      this.campaign_id = campaign_id;
      return this;
    }

    public Builder category(String category) {
      this.category = category;
      return this;
    }

    @Override
    public CampaignElement build() {
      // No validation is done, so either field may be null in the result.
      return new CampaignElement(campaign_id, category, buildUnknownFields());
    }
  }
}
