/*
 * Holds one immutable notification record of thirteen optional fields and converts it to and from
 * protobuf bytes with the Wire library. Callers fill a Builder and call build, or call newBuilder
 * on an existing record to get an editable copy. ADAPTER drives encodedSize, encode and decode,
 * and decode itself fills a Builder. A field left null is absent on the wire. Tags this class
 * lacks, and enum numbers its enums lack, are kept as unknown fields, so they survive a decode and
 * re-encode. equals and hashCode cover the thirteen fields plus those unknown bytes, while
 * toString lists only the non-null known fields.
 */
package com.avast.analytics.proto.blob.notification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class NotificationDetails extends Message<NotificationDetails, NotificationDetails.Builder> {
    /**
     * Shared codec for this message; the constructor hands it to Message, so every instance
     * encodes through it.
     */
    public static final ProtoAdapter<NotificationDetails> ADAPTER = new ProtoAdapter_NotificationDetails();

    private static final long serialVersionUID = 0L;

    /**
     * Builder.build and the constructors never substitute these DEFAULT_ values, so an unset field
     * stays null and is left out when encoding.
     */
    public static final NotificationSource DEFAULT_SOURCE = NotificationSource.LOCAL;

    public static final Priority DEFAULT_PRIORITY = Priority.SAFE_GUARD;

    public static final Boolean DEFAULT_SAFE_GUARD_COUNT = false;

    public static final Integer DEFAULT_TYPE = 0;

    public static final String DEFAULT_CAMPAIGN_ID = "";

    public static final String DEFAULT_TRACKING_NAME = "";

    public static final String DEFAULT_ACTION = "";

    public static final Boolean DEFAULT_OPT_OUT_STATE = false;

    public static final Boolean DEFAULT_DRY_RUN = false;

    public static final String DEFAULT_CAMPAIGN_CATEGORY = "";

    public static final NotificationType DEFAULT_NOTIFICATION_TYPE = NotificationType.GENERAL;

    public static final String DEFAULT_SESSION = "";

    public static final CampaignType DEFAULT_CAMPAIGN_TYPE = CampaignType.UNDEFINED;

    /**
     * Each tag is the protobuf field number and must match the case numbers in decode and the tags
     * in encode and encodedSize. All thirteen tags are below 16, so each field key takes one byte.
     */
    @WireField(
            tag = 1,
            adapter = "com.avast.analytics.proto.blob.notification.NotificationSource#ADAPTER"
    )
    public final NotificationSource source;

    /**
     * Priority has no constant for 0, so a 0 read from the wire ends up as an unknown field under
     * tag 2, not as null or SAFE_GUARD.
     */
    @WireField(
            tag = 2,
            adapter = "com.avast.analytics.proto.blob.notification.Priority#ADAPTER"
    )
    public final Priority priority;

    /**
     * Presence is tracked by null, not by value: false is still written as tag 3, while null
     * writes nothing.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean safe_guard_count;

    /**
     * INT32 uses plain varints, so under the protobuf encoding a negative type takes ten bytes on
     * the wire.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer type;

    /**
     * An empty string counts as present: it encodes as tag 5 with length 0, two bytes in all,
     * while null encodes nothing.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String campaign_id;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tracking_name;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String action;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean opt_out_state;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean dry_run;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String campaign_category;

    @WireField(
            tag = 11,
            adapter = "com.avast.analytics.proto.blob.notification.NotificationType#ADAPTER"
    )
    public final NotificationType notification_type;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String session;

    /**
     * Unlike the other enums here, CampaignType has a constant for 0, UNDEFINED, so a wire value
     * of 0 decodes to it rather than landing in the unknown fields.
     */
    @WireField(
            tag = 13,
            adapter = "com.avast.analytics.proto.blob.notification.CampaignType#ADAPTER"
    )
    public final CampaignType campaign_type;

    /**
     * Convenience form for records with no unknown fields; it delegates with ByteString.EMPTY.
     */
    public NotificationDetails(NotificationSource source, Priority priority, Boolean safe_guard_count, Integer type, String campaign_id, String tracking_name, String action, Boolean opt_out_state, Boolean dry_run, String campaign_category, NotificationType notification_type, String session, CampaignType campaign_type) {
        this(source, priority, safe_guard_count, type, campaign_id, tracking_name, action, opt_out_state, dry_run, campaign_category, notification_type, session, campaign_type, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given with no checks, so any mix of nulls is accepted; the unknown
     * bytes are kept by Message and returned by unknownFields().
     */
    public NotificationDetails(NotificationSource source, Priority priority, Boolean safe_guard_count, Integer type, String campaign_id, String tracking_name, String action, Boolean opt_out_state, Boolean dry_run, String campaign_category, NotificationType notification_type, String session, CampaignType campaign_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.source = source;
        this.priority = priority;
        this.safe_guard_count = safe_guard_count;
        this.type = type;
        this.campaign_id = campaign_id;
        this.tracking_name = tracking_name;
        this.action = action;
        this.opt_out_state = opt_out_state;
        this.dry_run = dry_run;
        this.campaign_category = campaign_category;
        this.notification_type = notification_type;
        this.session = session;
        this.campaign_type = campaign_type;
    }

    /**
     * Copies every field and the unknown bytes, so newBuilder().build() equals this record.
     * Changes made on the builder cannot reach this instance, because its fields are final.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.source = source;
        builder.priority = priority;
        builder.safe_guard_count = safe_guard_count;
        builder.type = type;
        builder.campaign_id = campaign_id;
        builder.tracking_name = tracking_name;
        builder.action = action;
        builder.opt_out_state = opt_out_state;
        builder.dry_run = dry_run;
        builder.campaign_category = campaign_category;
        builder.notification_type = notification_type;
        builder.session = session;
        builder.campaign_type = campaign_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof NotificationDetails)) return false;
        NotificationDetails o = (NotificationDetails) other;
        // Unknown bytes take part in the comparison, so two records with equal known fields differ
        // if only one carried an unrecognised tag. Internal.equals treats two nulls as equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(source, o.source)
                && Internal.equals(priority, o.priority)
                && Internal.equals(safe_guard_count, o.safe_guard_count)
                && Internal.equals(type, o.type)
                && Internal.equals(campaign_id, o.campaign_id)
                && Internal.equals(tracking_name, o.tracking_name)
                && Internal.equals(action, o.action)
                && Internal.equals(opt_out_state, o.opt_out_state)
                && Internal.equals(dry_run, o.dry_run)
                && Internal.equals(campaign_category, o.campaign_category)
                && Internal.equals(notification_type, o.notification_type)
                && Internal.equals(session, o.session)
                && Internal.equals(campaign_type, o.campaign_type);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, and 0 means not yet computed. A record
        // whose hash really is 0 is recomputed on every call, and it yields the same value because
        // all fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0;
            // int overflow simply wraps.
            result = result * 37 + (source != null ? source.hashCode() : 0);
            result = result * 37 + (priority != null ? priority.hashCode() : 0);
            result = result * 37 + (safe_guard_count != null ? safe_guard_count.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (campaign_id != null ? campaign_id.hashCode() : 0);
            result = result * 37 + (tracking_name != null ? tracking_name.hashCode() : 0);
            result = result * 37 + (action != null ? action.hashCode() : 0);
            result = result * 37 + (opt_out_state != null ? opt_out_state.hashCode() : 0);
            result = result * 37 + (dry_run != null ? dry_run.hashCode() : 0);
            result = result * 37 + (campaign_category != null ? campaign_category.hashCode() : 0);
            result = result * 37 + (notification_type != null ? notification_type.hashCode() : 0);
            result = result * 37 + (session != null ? session.hashCode() : 0);
            result = result * 37 + (campaign_type != null ? campaign_type.hashCode() : 0);
            // The cache is written only once the full value is known.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is written with a leading comma and space; those first two characters
        // are swapped for the class name at the end.
        StringBuilder builder = new StringBuilder();
        if (source != null) builder.append(", source=").append(source);
        if (priority != null) builder.append(", priority=").append(priority);
        if (safe_guard_count != null) builder.append(", safe_guard_count=").append(safe_guard_count);
        if (type != null) builder.append(", type=").append(type);
        if (campaign_id != null) builder.append(", campaign_id=").append(campaign_id);
        if (tracking_name != null) builder.append(", tracking_name=").append(tracking_name);
        if (action != null) builder.append(", action=").append(action);
        if (opt_out_state != null) builder.append(", opt_out_state=").append(opt_out_state);
        if (dry_run != null) builder.append(", dry_run=").append(dry_run);
        if (campaign_category != null) builder.append(", campaign_category=").append(campaign_category);
        if (notification_type != null) builder.append(", notification_type=").append(notification_type);
        if (session != null) builder.append(", session=").append(session);
        if (campaign_type != null) builder.append(", campaign_type=").append(campaign_type);
        // With only source=PUSH set, ", source=PUSH" becomes "NotificationDetails{source=PUSH}".
        // With every field null, the empty builder becomes "NotificationDetails{}", because
        // replace clamps its end to the current length.
        return builder.replace(0, 2, "NotificationDetails{").append('}').toString();
    }

    private static final class ProtoAdapter_NotificationDetails extends ProtoAdapter<NotificationDetails> {
        ProtoAdapter_NotificationDetails() {
            // LENGTH_DELIMITED because an embedded message is written as a byte-length prefix
            // followed by its fields.
            super(FieldEncoding.LENGTH_DELIMITED, NotificationDetails.class);
        }

        @Override
        public int encodedSize(NotificationDetails value) {
            // This sum must agree field for field with encode, since the length prefix of an
            // enclosing message is taken from it. For example, source=PUSH and campaign_id "abc"
            // give 2 bytes for tag 1 (key and varint 2) plus 5 for tag 5 (key, length, three
            // chars), so 7 bytes plus any unknown bytes.
            return (value.source != null ? NotificationSource.ADAPTER.encodedSizeWithTag(1, value.source) : 0)
                    + (value.priority != null ? Priority.ADAPTER.encodedSizeWithTag(2, value.priority) : 0)
                    + (value.safe_guard_count != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.safe_guard_count) : 0)
                    + (value.type != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.type) : 0)
                    + (value.campaign_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.campaign_id) : 0)
                    + (value.tracking_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.tracking_name) : 0)
                    + (value.action != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.action) : 0)
                    + (value.opt_out_state != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.opt_out_state) : 0)
                    + (value.dry_run != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.dry_run) : 0)
                    + (value.campaign_category != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.campaign_category) : 0)
                    + (value.notification_type != null ? NotificationType.ADAPTER.encodedSizeWithTag(11, value.notification_type) : 0)
                    + (value.session != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.session) : 0)
                    + (value.campaign_type != null ? CampaignType.ADAPTER.encodedSizeWithTag(13, value.campaign_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NotificationDetails value) throws IOException {
            // Fields are written in ascending tag order and nulls are skipped, matching the null
            // checks in encodedSize.
            if (value.source != null) NotificationSource.ADAPTER.encodeWithTag(writer, 1, value.source);
            if (value.priority != null) Priority.ADAPTER.encodeWithTag(writer, 2, value.priority);
            if (value.safe_guard_count != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.safe_guard_count);
            if (value.type != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.type);
            if (value.campaign_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.campaign_id);
            if (value.tracking_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tracking_name);
            if (value.action != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.action);
            if (value.opt_out_state != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.opt_out_state);
            if (value.dry_run != null) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.dry_run);
            if (value.campaign_category != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.campaign_category);
            if (value.notification_type != null) NotificationType.ADAPTER.encodeWithTag(writer, 11, value.notification_type);
            if (value.session != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.session);
            if (value.campaign_type != null) CampaignType.ADAPTER.encodeWithTag(writer, 13, value.campaign_type);
            // Unknown fields go out raw after the known ones, so whatever decode captured is
            // written back unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NotificationDetails decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage, so the reader can bound
            // this message when it sits inside another.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. A tag that appears twice leaves the
            // last value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.source(NotificationSource.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An out-of-range source such as 0 or 4 is kept as a varint unknown
                            // field under tag 1 instead of failing the decode, so re-encoding
                            // writes it back.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: {
                        try {
                            builder.priority(Priority.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // BOOL, INT32 and STRING fields cannot miss an enum constant, so these cases
                    // need no try block.
                    case 3: builder.safe_guard_count(ProtoAdapter.BOOL.decode(reader)); break;
                    case 4: builder.type(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.campaign_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.tracking_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.action(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.opt_out_state(ProtoAdapter.BOOL.decode(reader)); break;
                    case 9: builder.dry_run(ProtoAdapter.BOOL.decode(reader)); break;
                    case 10: builder.campaign_category(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: {
                        try {
                            builder.notification_type(NotificationType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 12: builder.session(ProtoAdapter.STRING.decode(reader)); break;
                    case 13: {
                        try {
                            // CampaignType numbers above 2 are kept here as varint unknown fields
                            // under tag 13.
                            builder.campaign_type(CampaignType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored with that encoding, so encode can reproduce it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build attaches everything passed to addUnknownField during the loop.
            return builder.build();
        }

        @Override
        public NotificationDetails redact(NotificationDetails value) {
            // No field is marked redacted in this message, so every known field is kept and only
            // the unknown bytes are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable and unchecked: callers may set the public fields directly or through the chaining
     * setters, and nothing is validated before build.
     */
    public static final class Builder extends Message.Builder<NotificationDetails, Builder> {
        public NotificationSource source;

        public Priority priority;

        public Boolean safe_guard_count;

        public Integer type;

        public String campaign_id;

        public String tracking_name;

        public String action;

        public Boolean opt_out_state;

        public Boolean dry_run;

        public String campaign_category;

        public NotificationType notification_type;

        public String session;

        public CampaignType campaign_type;

        public Builder() {
        }

        /**
         * Each setter stores its argument, null included, and returns this so that calls can be
         * chained.
         */
        public Builder source(NotificationSource source) {
            this.source = source;
            return this;
        }

        public Builder priority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public Builder safe_guard_count(Boolean safe_guard_count) {
            this.safe_guard_count = safe_guard_count;
            return this;
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder campaign_id(String campaign_id) {
            this.campaign_id = campaign_id;
            return this;
        }

        public Builder tracking_name(String tracking_name) {
            this.tracking_name = tracking_name;
            return this;
        }

        public Builder action(String action) {
            this.action = action;
            return this;
        }

        public Builder opt_out_state(Boolean opt_out_state) {
            this.opt_out_state = opt_out_state;
            return this;
        }

        public Builder dry_run(Boolean dry_run) {
            this.dry_run = dry_run;
            return this;
        }

        public Builder campaign_category(String campaign_category) {
            this.campaign_category = campaign_category;
            return this;
        }

        public Builder notification_type(NotificationType notification_type) {
            this.notification_type = notification_type;
            return this;
        }

        public Builder session(String session) {
            this.session = session;
            return this;
        }

        public Builder campaign_type(CampaignType campaign_type) {
            this.campaign_type = campaign_type;
            return this;
        }

        @Override
        public NotificationDetails build() {
            // buildUnknownFields supplies the bytes added through addUnknownField or
            // addUnknownFields, such as those copied by newBuilder.
            return new NotificationDetails(source, priority, safe_guard_count, type, campaign_id, tracking_name, action, opt_out_state, dry_run, campaign_category, notification_type, session, campaign_type, super.buildUnknownFields());
        }
    }
}
