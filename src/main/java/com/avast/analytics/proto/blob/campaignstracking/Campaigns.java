/*
 * Message holding an INT64 time at tag 1, a BOOL has_changed at tag 2, and a repeated list of
 * CampaignElement at tag 3. The constructor stores an immutable copy of the list, while Builder
 * starts with an empty mutable list so decode can append each tag-3 element as it arrives. The
 * adapter writes every element as its own tag-3 field through CampaignElement.ADAPTER, and redact
 * runs that adapter over every element. newBuilder hands back a mutable copy of the list, so edits
 * to the builder leave the instance unchanged.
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
import java.util.List;

import okio.ByteString;

public final class Campaigns extends Message<Campaigns, Campaigns.Builder> {
  public static final ProtoAdapter<Campaigns> ADAPTER = new ProtoAdapter_Campaigns();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is used by the code here; a missing time or has_changed decodes as null, not 0
   * or false.
   */
  public static final Long DEFAULT_TIME = 0L;

  public static final Boolean DEFAULT_HAS_CHANGED = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long time;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean has_changed;

  @WireField(
      tag = 3,
      adapter = "com.avast.analytics.proto.blob.campaignstracking.CampaignElement#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CampaignElement> campaignset;

  public Campaigns(Long time, Boolean has_changed, List<CampaignElement> campaignset) {
    this(time, has_changed, campaignset, ByteString.EMPTY);
  }

  public Campaigns(Long time, Boolean has_changed, List<CampaignElement> campaignset, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.time = time;
    this.has_changed = has_changed;
    // The immutable copy keeps later changes to the caller's or builder's list from reaching this
    // instance.
    this.campaignset = Internal.immutableCopyOf("campaignset", campaignset);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.time = time;
    builder.has_changed = has_changed;
    // The builder receives a mutable copy so it can add or remove elements without touching the
    // instance's immutable list.
    builder.campaignset = Internal.copyOf("campaignset", campaignset);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Campaigns)) return false;
    Campaigns o = (Campaigns) other;
    // The list compares element by element in order, so the same elements in a different order are
    // unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(time, o.time)
        && Internal.equals(has_changed, o.has_changed)
        && Internal.equals(campaignset, o.campaignset);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (time != null ? time.hashCode() : 0);
      result = result * 37 + (has_changed != null ? has_changed.hashCode() : 0);
      // Unlike the scalar fields, a null list contributes 1 instead of 0.
      result = result * 37 + (campaignset != null ? campaignset.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (time != null) builder.append(", time=").append(time);
    if (has_changed != null) builder.append(", has_changed=").append(has_changed);
    if (campaignset != null) builder.append(", campaignset=").append(campaignset);
    // With time 5, has_changed null and an empty list, the result is Campaigns{time=5,
    // campaignset=[]}.
    return builder.replace(0, 2, "Campaigns{").append('}').toString();
  }

  private static final class ProtoAdapter_Campaigns extends ProtoAdapter<Campaigns> {
    ProtoAdapter_Campaigns() {
      super(FieldEncoding.LENGTH_DELIMITED, Campaigns.class);
    }

    @Override
    public int encodedSize(Campaigns value) {
      return (value.time != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.time) : 0)
          + (value.has_changed != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.has_changed) : 0)
          + CampaignElement.ADAPTER.asRepeated().encodedSizeWithTag(3, value.campaignset)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Campaigns value) throws IOException {
      if (value.time != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.time);
      if (value.has_changed != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_changed);
      // Each element becomes a separate tag-3 entry, in list order.
      if (value.campaignset != null) CampaignElement.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.campaignset);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Campaigns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.time(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.has_changed(ProtoAdapter.BOOL.decode(reader)); break;
          // Appends to the list that the Builder constructor created, so elements keep their
          // arrival order even when other tags appear between them.
          case 3: builder.campaignset.add(CampaignElement.ADAPTER.decode(reader)); break;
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
    public Campaigns redact(Campaigns value) {
      Builder builder = value.newBuilder();
      // Redacts the elements in the builder's copied list, which for CampaignElement strips only
      // their unknown bytes.
      Internal.redactElements(builder.campaignset, CampaignElement.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Campaigns, Builder> {
    public Long time;

    public Boolean has_changed;

    public List<CampaignElement> campaignset;

    public Builder() {
      // Starting with an empty list lets decode and callers add elements without a null check
      // first.
      campaignset = Internal.newMutableList();
    }

    public Builder time(Long time) {
      this.time = time;
      return this;
    }

    public Builder has_changed(Boolean has_changed) {
      this.has_changed = has_changed;
      return this;
    }

    /**
     * Replaces the whole list rather than appending, and rejects a list that contains null
     * elements; the caller's list object is kept until build copies it, so changes made before
     * build still show up.
     */
    public Builder campaignset(List<CampaignElement> campaignset) {
      Internal.checkElementsNotNull(campaignset);
      this.campaignset = campaignset;
      return this;
    }

    @Override
    public Campaigns build() {
      // The constructor takes the immutable copy, so the builder can still be changed afterwards
      // without affecting the built message.
      return new Campaigns(time, has_changed, campaignset, buildUnknownFields());
    }
  }
}
