/*
 * Holds an immutable protobuf message with three optional fields: a campaign id string (tag 1), a
 * category string (tag 2) and a CampaignType enum (tag 3). It also keeps any fields it does not
 * recognise as raw bytes. The nested adapter reads a message by filling a Builder tag by tag and
 * then calling build. Encoding writes the same non-null fields in tag order, and encodedSize
 * counts exactly those bytes. newBuilder copies an instance back into a Builder, which is how both
 * edited copies and redact are made.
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

public final class Campaign extends Message<Campaign, Campaign.Builder> {
  public static final ProtoAdapter<Campaign> ADAPTER = new ProtoAdapter_Campaign();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only published; decode leaves a field null when its tag is absent and does
   * not fill in these values.
   */
  public static final CampaignType DEFAULT_TYPE = CampaignType.SEASONAL;

  public static final String DEFAULT_CAMPAIGN_ID = "";

  public static final String DEFAULT_CATEGORY = "";

  /**
   * Gets specific campaign id.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String campaign_id;

  /**
   * Category of campaign.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String category;

  /**
   * Gets type of campaign.
   */
  @WireField(
      tag = 3,
      adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.Campaign$CampaignType#ADAPTER"
  )
  public final CampaignType type;

  public Campaign(String campaign_id, String category, CampaignType type) {
    this(campaign_id, category, type, ByteString.EMPTY);
  }

  public Campaign(String campaign_id, String category, CampaignType type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.campaign_id = campaign_id;
    this.category = category;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.campaign_id = campaign_id;
    builder.category = category;
    builder.type = type;
    // Copying the unknown fields keeps tags this class does not know, so a copy that is edited and
    // re-encoded still carries them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Campaign)) return false;
    Campaign o = (Campaign) other;
    // Unknown-field bytes take part in equality, so a decoded message with an extra tag is not
    // equal to one built from the same three values.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(campaign_id, o.campaign_id)
        && Internal.equals(category, o.category)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the hashCode field inherited from Message, and 0 means not yet
    // computed. A value whose hash really is 0 is recomputed on each call, which is harmless
    // because the fields are final.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (campaign_id != null ? campaign_id.hashCode() : 0);
      result = result * 37 + (category != null ? category.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (campaign_id != null) builder.append(", campaign_id=").append(campaign_id);
    if (category != null) builder.append(", category=").append(category);
    if (type != null) builder.append(", type=").append(type);
    // Each present field starts with ", ", and the replace turns the first two characters into
    // "Campaign{". With only type set the result is "Campaign{type=RECURRING}". With nothing set,
    // replace on the empty buffer gives "Campaign{}".
    return builder.replace(0, 2, "Campaign{").append('}').toString();
  }

  private static final class ProtoAdapter_Campaign extends ProtoAdapter<Campaign> {
    ProtoAdapter_Campaign() {
      super(FieldEncoding.LENGTH_DELIMITED, Campaign.class);
    }

    @Override
    public int encodedSize(Campaign value) {
      // This must equal what encode writes, because the size becomes the length prefix when a
      // Campaign is nested. A null field costs 0 bytes, and unknown fields count at their raw
      // length.
      return (value.campaign_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.campaign_id) : 0)
          + (value.category != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.category) : 0)
          + (value.type != null ? CampaignType.ADAPTER.encodedSizeWithTag(3, value.type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Campaign value) throws IOException {
      if (value.campaign_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.campaign_id);
      if (value.category != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.category);
      if (value.type != null) CampaignType.ADAPTER.encodeWithTag(writer, 3, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Campaign decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag gives -1 at the end of this message. If a tag appears twice, the setter overwrites
      // the first value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.campaign_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.category(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.type(CampaignType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no CampaignType constant, such as 7, is not dropped. It is stored as
              // an unknown varint under tag 3 and written back on encode, while type stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field rather than rejected.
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
    public Campaign redact(Campaign value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public enum CampaignType implements WireEnum {
    /**
     * Seasonal/timed campaign
     */
    SEASONAL(0),

    /**
     * Recurring campaigns
     */
    RECURRING(1);

    /**
     * Writes each constant's getValue number as a varint and maps numbers back to constants on
     * decode.
     */
    public static final ProtoAdapter<CampaignType> ADAPTER = ProtoAdapter.newEnumAdapter(CampaignType.class);

    private final int value;

    private CampaignType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static CampaignType fromValue(int value) {
      // Inverse of getValue; any number other than 0 or 1 gives null.
      switch (value) {
        case 0: return SEASONAL;
        case 1: return RECURRING;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<Campaign, Builder> {
    public String campaign_id;

    public String category;

    public CampaignType type;

    public Builder() {
    }

    /**
     * Gets specific campaign id.
     */
    public Builder campaign_id(String campaign_id) {
      this.campaign_id = campaign_id;
      return this;
    }

    /**
     * Category of campaign.
     */
    public Builder category(String category) {
      this.category = category;
      return this;
    }

    /**
     * Gets type of campaign.
     */
    public Builder type(CampaignType type) {
      this.type = type;
      return this;
    }

    @Override
    public Campaign build() {
      return new Campaign(campaign_id, category, type, buildUnknownFields());
    }
  }
}
