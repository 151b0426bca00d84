/*
 * MessagingElement is an immutable protobuf message built on the Wire runtime, with nine optional
 * fields that describe one messaging item, its scheduling and cancellation state, and a nested
 * campaign. Instances are made through the Builder or the constructors, and the private adapter in
 * ADAPTER converts them to and from the wire format. Decoding fills a Builder tag by tag and then
 * calls build(). Tags the decoder does not recognise, and enum numbers it cannot map, are kept as
 * unknown fields so that re-encoding writes them back. equals, hashCode, encodedSize and encode
 * all cover the same nine fields plus the unknown bytes, so a new field has to be added to each of
 * them.
 */
package com.avast.analytics.proto.blob.campaignstracking;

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

public final class MessagingElement extends Message<MessagingElement, MessagingElement.Builder> {
    /**
     * The one adapter for this type, used for encoding, decoding and redaction; the constructor
     * also hands it to the superclass.
     */
    public static final ProtoAdapter<MessagingElement> ADAPTER = new ProtoAdapter_MessagingElement();

    private static final long serialVersionUID = 0L;

    /**
     * Decoding never applies these constants: a field missing from the input stays null in the
     * built message, not equal to the value given here.
     */
    public static final String DEFAULT_MESSAGING_ID = "";

    public static final Boolean DEFAULT_SCHEDULED = false;

    public static final MessagingType DEFAULT_TYPE = MessagingType.UNDEFINED;

    public static final Long DEFAULT_TIME = 0L;

    public static final Boolean DEFAULT_CANCELLED = false;

    public static final String DEFAULT_REASON = "";

    public static final Long DEFAULT_CANCELLED_TIME = 0L;

    public static final Boolean DEFAULT_RESCHEDULE = false;

    /**
     * Every field may be null, meaning absent; encode and encodedSize skip null fields, so a null
     * value and a default value give different bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String messaging_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean scheduled;

    /**
     * A number on the wire that MessagingType cannot map leaves this field unset and is kept among
     * the unknown fields instead.
     */
    @WireField(
            tag = 3,
            adapter = "com.avast.analytics.proto.blob.campaignstracking.MessagingElement$MessagingType#ADAPTER"
    )
    public final MessagingType type;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long time;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean cancelled;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String reason;

    @WireField(
            tag = 7,
            adapter = "com.avast.analytics.proto.blob.campaignstracking.CampaignElement#ADAPTER"
    )
    public final CampaignElement campaign;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long cancelled_time;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean reschedule;

    public MessagingElement(String messaging_id, Boolean scheduled, MessagingType type, Long time,
            Boolean cancelled, String reason, CampaignElement campaign, Long cancelled_time,
            Boolean reschedule) {
        // Passes ByteString.EMPTY, so a message built this way carries no unknown fields.
        this(messaging_id, scheduled, type, time, cancelled, reason, campaign, cancelled_time, reschedule, ByteString.EMPTY);
    }

    public MessagingElement(String messaging_id, Boolean scheduled, MessagingType type, Long time,
            Boolean cancelled, String reason, CampaignElement campaign, Long cancelled_time,
            Boolean reschedule, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.messaging_id = messaging_id;
        this.scheduled = scheduled;
        this.type = type;
        this.time = time;
        this.cancelled = cancelled;
        this.reason = reason;
        this.campaign = campaign;
        this.cancelled_time = cancelled_time;
        this.reschedule = reschedule;
    }

    /**
     * Field values are assigned as they are, so the builder holds the same campaign object as this
     * message. The unknown fields are carried over so that rebuilding keeps them.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.messaging_id = messaging_id;
        builder.scheduled = scheduled;
        builder.type = type;
        builder.time = time;
        builder.cancelled = cancelled;
        builder.reason = reason;
        builder.campaign = campaign;
        builder.cancelled_time = cancelled_time;
        builder.reschedule = reschedule;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MessagingElement)) return false;
        MessagingElement o = (MessagingElement) other;
        // The unknown fields take part in the comparison, so two messages with equal known fields
        // but different unrecognised bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(messaging_id, o.messaging_id)
                && Internal.equals(scheduled, o.scheduled)
                && Internal.equals(type, o.type)
                && Internal.equals(time, o.time)
                && Internal.equals(cancelled, o.cancelled)
                && Internal.equals(reason, o.reason)
                && Internal.equals(campaign, o.campaign)
                && Internal.equals(cancelled_time, o.cancelled_time)
                && Internal.equals(reschedule, o.reschedule);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning "not yet computed";
        // a hash that really works out to 0 is recomputed on every call. Each null field adds 0
        // before the next multiplication by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (messaging_id != null ? messaging_id.hashCode() : 0);
            result = result * 37 + (scheduled != null ? scheduled.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (time != null ? time.hashCode() : 0);
            result = result * 37 + (cancelled != null ? cancelled.hashCode() : 0);
            result = result * 37 + (reason != null ? reason.hashCode() : 0);
            result = result * 37 + (campaign != null ? campaign.hashCode() : 0);
            result = result * 37 + (cancelled_time != null ? cancelled_time.hashCode() : 0);
            result = result * 37 + (reschedule != null ? reschedule.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each field that is present is appended with a leading ", ". The replace call turns the
        // first ", " into the class name and brace. When every field is null the builder is empty,
        // replace only inserts the prefix, and the result is "MessagingElement{}".
        StringBuilder builder = new StringBuilder();
        if (messaging_id != null) builder.append(", messaging_id=").append(messaging_id);
        if (scheduled != null) builder.append(", scheduled=").append(scheduled);
        if (type != null) builder.append(", type=").append(type);
        if (time != null) builder.append(", time=").append(time);
        if (cancelled != null) builder.append(", cancelled=").append(cancelled);
        if (reason != null) builder.append(", reason=").append(reason);
        if (campaign != null) builder.append(", campaign=").append(campaign);
        if (cancelled_time != null) builder.append(", cancelled_time=").append(cancelled_time);
        if (reschedule != null) builder.append(", reschedule=").append(reschedule);
        return builder.replace(0, 2, "MessagingElement{").append('}').toString();
    }

    /**
     * Each constant carries the number that is written on the wire for it.
     */
    public enum MessagingType implements WireEnum {
        UNDEFINED(0),
        NOTIFICATION(1),
        OVERLAY(2),
        PURCHASE_SCREEN(3);

        /**
         * When decoding meets a number that has no constant, this adapter throws
         * EnumConstantNotFoundException, which decode catches for tag 3.
         */
        public static final ProtoAdapter<MessagingType> ADAPTER = ProtoAdapter.newEnumAdapter(MessagingType.class);

        private final int value;

        MessagingType(int value) {
            this.value = value;
        }

        /**
         * Return the constant for {@code value} or null.
         */
        public static MessagingType fromValue(int value) {
            switch (value) {
                case 0: return UNDEFINED;
                case 1: return NOTIFICATION;
                case 2: return OVERLAY;
                case 3: return PURCHASE_SCREEN;
                // Numbers outside 0 to 3 give null, for example 4 or -1.
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * The builder is mutable and does no checks: any field can be left null, and build() copies
     * whatever values are set at that moment.
     */
    public static final class Builder extends Message.Builder<MessagingElement, Builder> {

        public String messaging_id;

        public Boolean scheduled;

        public MessagingType type;

        public Long time;

        public Boolean cancelled;

        public String reason;

        public CampaignElement campaign;

        public Long cancelled_time;

        public Boolean reschedule;

        public Builder() {
        }

        public Builder messaging_id(String messaging_id) {
            this.messaging_id = messaging_id;
            return this;
        }

        public Builder scheduled(Boolean scheduled) {
            this.scheduled = scheduled;
            return this;
        }

        public Builder type(MessagingType type) {
            this.type = type;
            return this;
        }

        public Builder time(Long time) {
            this.time = time;
            return this;
        }

        public Builder cancelled(Boolean cancelled) {
            this.cancelled = cancelled;
            return this;
        }

        public Builder reason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder campaign(CampaignElement campaign) {
            this.campaign = campaign;
            return this;
        }

        public Builder cancelled_time(Long cancelled_time) {
            this.cancelled_time = cancelled_time;
            return this;
        }

        public Builder reschedule(Boolean reschedule) {
            this.reschedule = reschedule;
            return this;
        }

        @Override
        public MessagingElement build() {
            // buildUnknownFields collects the unknown fields gathered by addUnknownField or
            // addUnknownFields during decoding or by newBuilder.
            return new MessagingElement(messaging_id, scheduled, type, time, cancelled, reason, campaign, cancelled_time, reschedule, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MessagingElement extends ProtoAdapter<MessagingElement> {
        ProtoAdapter_MessagingElement() {
            // LENGTH_DELIMITED because this message is written as a length-prefixed payload when
            // it is nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, MessagingElement.class);
        }

        @Override
        public int encodedSize(MessagingElement value) {
            // Adds up the tag plus payload size for each non-null field, then the raw unknown
            // bytes. This must match encode field for field, because the callers use this size for
            // length prefixes.
            return (value.messaging_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.messaging_id) : 0)
                    + (value.scheduled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.scheduled) : 0)
                    + (value.type != null ? MessagingType.ADAPTER.encodedSizeWithTag(3, value.type) : 0)
                    + (value.time != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.time) : 0)
                    + (value.cancelled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.cancelled) : 0)
                    + (value.reason != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.reason) : 0)
                    + (value.campaign != null ? CampaignElement.ADAPTER.encodedSizeWithTag(7, value.campaign) : 0)
                    + (value.cancelled_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.cancelled_time) : 0)
                    + (value.reschedule != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.reschedule) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MessagingElement value) throws IOException {
            // Fields are written in tag order 1 to 9, and the saved unknown bytes are appended
            // after all of them.
            if (value.messaging_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.messaging_id);
            if (value.scheduled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.scheduled);
            if (value.type != null) MessagingType.ADAPTER.encodeWithTag(writer, 3, value.type);
            if (value.time != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.time);
            if (value.cancelled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.cancelled);
            if (value.reason != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.reason);
            if (value.campaign != null) CampaignElement.ADAPTER.encodeWithTag(writer, 7, value.campaign);
            if (value.cancelled_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.cancelled_time);
            if (value.reschedule != null) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.reschedule);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MessagingElement decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A tag that appears more than once
            // overwrites the earlier value, and for campaign this replaces the whole nested
            // message instead of merging it.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.messaging_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.scheduled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: {
                        try {
                            builder.type(MessagingType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The unmapped number is stored as a VARINT unknown field under tag 3,
                            // so type keeps any earlier value or stays null, and encode writes the
                            // number back unchanged.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: builder.time(ProtoAdapter.INT64.decode(reader)); break;
                    case 5: builder.cancelled(ProtoAdapter.BOOL.decode(reader)); break;
                    case 6: builder.reason(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.campaign(CampaignElement.ADAPTER.decode(reader)); break;
                    case 8: builder.cancelled_time(ProtoAdapter.INT64.decode(reader)); break;
                    case 9: builder.reschedule(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and kept, so it is not lost when the message is re-encoded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // This must be paired with the token returned by beginMessage before build() is
            // called.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MessagingElement redact(MessagingElement value) {
            // Only the nested campaign is redacted, by its own adapter. The other fields are
            // copied unchanged and the unknown fields are removed.
            Builder builder = value.newBuilder();
            if (builder.campaign != null) builder.campaign = CampaignElement.ADAPTER.redact(builder.campaign);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
