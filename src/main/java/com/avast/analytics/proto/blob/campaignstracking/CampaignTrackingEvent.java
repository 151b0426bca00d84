/*
 * Top-level message made of an optional session_id string plus three nested messages: Campaigns at
 * tag 2, Caching at tag 3, and Messagings at tag 4, the last stored in a field named scheduling.
 * Its adapter delegates every nested field to that type's own ADAPTER for sizing, encoding,
 * decoding and redaction. On the wire the event is therefore the known fields as length-delimited
 * entries, followed by any unknown bytes. Builder gathers values, newBuilder copies an instance
 * back into one, and build yields the immutable result. Redaction asks each nested adapter to
 * redact its sub-message and drops this level's unknown bytes.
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

public final class CampaignTrackingEvent extends Message<CampaignTrackingEvent, CampaignTrackingEvent.Builder> {
  public static final ProtoAdapter<CampaignTrackingEvent> ADAPTER = new ProtoAdapter_CampaignTrackingEvent();

  private static final long serialVersionUID = 0L;

  /**
   * The code here never applies this default; a missing session_id stays null.
   */
  public static final String DEFAULT_SESSION_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_id;

  @WireField(
      tag = 2,
      adapter = "com.avast.analytics.proto.blob.campaignstracking.Campaigns#ADAPTER"
  )
  public final Campaigns campaign;

  @WireField(
      tag = 3,
      adapter = "com.avast.analytics.proto.blob.campaignstracking.Caching#ADAPTER"
  )
  public final Caching caching;

  @WireField(
      tag = 4,
      adapter = "com.avast.analytics.proto.blob.campaignstracking.Messagings#ADAPTER"
  )
  public final Messagings scheduling;

  public CampaignTrackingEvent(String session_id, Campaigns campaign, Caching caching, Messagings scheduling) {
    // Convenience form for new events, which carry no unknown bytes.
    this(session_id, campaign, caching, scheduling, ByteString.EMPTY);
  }

  public CampaignTrackingEvent(String session_id, Campaigns campaign, Caching caching, Messagings scheduling,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.session_id = session_id;
    this.campaign = campaign;
    this.caching = caching;
    this.scheduling = scheduling;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.session_id = session_id;
    // The nested message references are handed over as is, not copied.
    builder.campaign = campaign;
    builder.caching = caching;
    builder.scheduling = scheduling;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CampaignTrackingEvent)) return false;
    CampaignTrackingEvent o = (CampaignTrackingEvent) other;
    // Equality is deep: each nested message is compared with its own equals, after the unknown
    // bytes.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(session_id, o.session_id)
        && Internal.equals(campaign, o.campaign)
        && Internal.equals(caching, o.caching)
        && Internal.equals(scheduling, o.scheduling);
  }

  @Override
  public int hashCode() {
    // Computed once and cached, with 0 meaning not yet computed; each nested message contributes
    // its own hashCode, and null contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      result = result * 37 + (campaign != null ? campaign.hashCode() : 0);
      result = result * 37 + (caching != null ? caching.hashCode() : 0);
      result = result * 37 + (scheduling != null ? scheduling.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (session_id != null) builder.append(", session_id=").append(session_id);
    if (campaign != null) builder.append(", campaign=").append(campaign);
    if (caching != null) builder.append(", caching=").append(caching);
    if (scheduling != null) builder.append(", scheduling=").append(scheduling);
    // Nested messages print through their own toString, so the output nests, e.g.
    // CampaignTrackingEvent{session_id=s, campaign=Campaigns{...}}.
    return builder.replace(0, 2, "CampaignTrackingEvent{").append('}').toString();
  }

  private static final class ProtoAdapter_CampaignTrackingEvent extends ProtoAdapter<CampaignTrackingEvent> {
    ProtoAdapter_CampaignTrackingEvent() {
      super(FieldEncoding.LENGTH_DELIMITED, CampaignTrackingEvent.class);
    }

    @Override
    public int encodedSize(CampaignTrackingEvent value) {
      // For each nested message, encodedSizeWithTag covers the tag, the length prefix and the
      // sub-message body, so this total matches exactly what encode writes.
      return (value.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id) : 0)
          + (value.campaign != null ? Campaigns.ADAPTER.encodedSizeWithTag(2, value.campaign) : 0)
          + (value.caching != null ? Caching.ADAPTER.encodedSizeWithTag(3, value.caching) : 0)
          + (value.scheduling != null ? Messagings.ADAPTER.encodedSizeWithTag(4, value.scheduling) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CampaignTrackingEvent value) throws IOException {
      if (value.session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id);
      if (value.campaign != null) Campaigns.ADAPTER.encodeWithTag(writer, 2, value.campaign);
      if (value.caching != null) Caching.ADAPTER.encodeWithTag(writer, 3, value.caching);
      if (value.scheduling != null) Messagings.ADAPTER.encodeWithTag(writer, 4, value.scheduling);
      // Unknown bytes always go last, after every known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CampaignTrackingEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
          // A second tag-2 entry replaces the earlier campaign; the two are not combined.
          case 2: builder.campaign(Campaigns.ADAPTER.decode(reader)); break;
          case 3: builder.caching(Caching.ADAPTER.decode(reader)); break;
          case 4: builder.scheduling(Messagings.ADAPTER.decode(reader)); break;
          default: {
            // Tags other than 1 to 4 are read raw by their wire type and kept as unknown fields.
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
    public CampaignTrackingEvent redact(CampaignTrackingEvent value) {
      Builder builder = value.newBuilder();
      // newBuilder gives a separate builder, so the original event is left untouched; null nested
      // fields stay null and are not passed to the nested adapters.
      if (builder.campaign != null) builder.campaign = Campaigns.ADAPTER.redact(builder.campaign);
      if (builder.caching != null) builder.caching = Caching.ADAPTER.redact(builder.caching);
      if (builder.scheduling != null) builder.scheduling = Messagings.ADAPTER.redact(builder.scheduling);
      // Dropped last, after the nested fields have been handled.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CampaignTrackingEvent, Builder> {
    public String session_id;

    public Campaigns campaign;

    public Caching caching;

    public Messagings scheduling;

    public Builder() {
    }

    public Builder session_id(String session_id) {
      this.session_id = session_id;
      return this;
    }

    public Builder campaign(Campaigns campaign) {
      this.campaign = campaign;
      return this;
    }

    public Builder caching(Caching caching) {
      this.caching = caching;
      return this;
    }

    public Builder scheduling(Messagings scheduling) {
      this.scheduling = scheduling;
      return this;
    }

    @Override
    public CampaignTrackingEvent build() {
      // No field is required; an event built from an empty Builder has all four fields null.
      return new CampaignTrackingEvent(session_id, campaign, caching, scheduling, buildUnknownFields());
    }
  }
}
