/*
 * Defines an immutable protobuf message with twelve optional fields: strings, a boolean, several
 * 64-bit integers and one nested CampaignElement. Values are gathered in the nested Builder and
 * frozen by build(). The shared ADAPTER turns a message into bytes and back. Decoding walks the
 * input's tags and passes each known one to the matching Builder setter. Unrecognised tags are
 * kept as unknown fields, and encode writes them back after the known fields, so a decode and
 * re-encode keeps them. A null field means absent, and size, encode, equals, hashCode and toString
 * all skip or tolerate null fields.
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

public final class CacheElement extends Message<CacheElement, CacheElement.Builder> {
    /**
     * Empty-string and zero defaults for the optional fields. The constructors and decode never
     * put them in place of a missing value, so an absent field stays null and callers who want a
     * default must read these constants themselves.
     */
    public static final String DEFAULT_CONNECTIVITY = "";

    public static final String DEFAULT_ERROR = "";

    public static final String DEFAULT_IPM_OS_REGIONAL_SETTINGS = "";

    public static final String DEFAULT_IPM_PROGRAM_LANGUAGE_ISO_CODE = "";

    public static final String DEFAULT_MESSAGING_ID = "";

    public static final String DEFAULT_URL = "";

    /**
     * One adapter shared by every instance; each constructor hands it to the Message super
     * constructor, and Caching names it in its annotation for the repeated elements field.
     */
    public static final ProtoAdapter<CacheElement> ADAPTER = new ProtoAdapter_CacheElement();

    public static final Boolean DEFAULT_STATE = false;

    public static final Long DEFAULT_START_TIME = 0L;

    public static final Long DEFAULT_END_TIME = 0L;

    public static final Long DEFAULT_IPM_PRODUCT_ID = 0L;

    public static final Long DEFAULT_IPM_ELEMENT_ID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * The tag number here must match the case in decode and the tag used in encodedSize and
     * encode; changing one without the others makes existing encoded data decode into the wrong
     * field.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean state;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String error;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long start_time;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long end_time;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String connectivity;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long ipm_product_id;

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipm_os_regional_settings;

    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ipm_program_language_iso_code;

    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long ipm_element_id;

    /**
     * Nested message encoded by its own ADAPTER as a length-delimited field under tag 11.
     */
    @WireField(
        tag = 11,
        adapter = "com.avast.analytics.proto.blob.campaignstracking.CampaignElement#ADAPTER"
    )
    public final CampaignElement campaign;

    @WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String messaging_id;

    /**
     * Convenience constructor for a message with no unknown fields; it delegates with
     * ByteString.EMPTY.
     */
    public CacheElement(String url, Boolean state, String error, Long start_time, Long end_time, String connectivity, Long ipm_product_id, String ipm_os_regional_settings, String ipm_program_language_iso_code, Long ipm_element_id, CampaignElement campaign, String messaging_id) {
        this(url, state, error, start_time, end_time, connectivity, ipm_product_id, ipm_os_regional_settings, ipm_program_language_iso_code, ipm_element_id, campaign, messaging_id, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given, null included; unknownFields holds the raw bytes of tags
     * that were not recognised during decode, and encode appends them verbatim.
     */
    public CacheElement(String url, Boolean state, String error, Long start_time, Long end_time, String connectivity, Long ipm_product_id, String ipm_os_regional_settings, String ipm_program_language_iso_code, Long ipm_element_id, CampaignElement campaign, String messaging_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.url = url;
        this.state = state;
        this.error = error;
        this.start_time = start_time;
        this.end_time = end_time;
        this.connectivity = connectivity;
        this.ipm_product_id = ipm_product_id;
        this.ipm_os_regional_settings = ipm_os_regional_settings;
        this.ipm_program_language_iso_code = ipm_program_language_iso_code;
        this.ipm_element_id = ipm_element_id;
        this.campaign = campaign;
        this.messaging_id = messaging_id;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so a changed copy can
     * be built while this instance stays as it is.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.url = url;
        builder.state = state;
        builder.error = error;
        builder.start_time = start_time;
        builder.end_time = end_time;
        builder.connectivity = connectivity;
        builder.ipm_product_id = ipm_product_id;
        builder.ipm_os_regional_settings = ipm_os_regional_settings;
        builder.ipm_program_language_iso_code = ipm_program_language_iso_code;
        builder.ipm_element_id = ipm_element_id;
        builder.campaign = campaign;
        builder.messaging_id = messaging_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CacheElement)) return false;
        CacheElement o = (CacheElement) other;
        // Unknown fields are compared first, so two messages with equal known fields but different
        // unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(url, o.url)
                && Internal.equals(state, o.state)
                && Internal.equals(error, o.error)
                && Internal.equals(start_time, o.start_time)
                && Internal.equals(end_time, o.end_time)
                && Internal.equals(connectivity, o.connectivity)
                && Internal.equals(ipm_product_id, o.ipm_product_id)
                && Internal.equals(ipm_os_regional_settings, o.ipm_os_regional_settings)
                && Internal.equals(ipm_program_language_iso_code, o.ipm_program_language_iso_code)
                && Internal.equals(ipm_element_id, o.ipm_element_id)
                && Internal.equals(campaign, o.campaign)
                && Internal.equals(messaging_id, o.messaging_id);
    }

    @Override
    public int hashCode() {
        // The hashCode field inherited from Message caches the result, and 0 means not yet
        // computed, so a message whose hash really is 0 recomputes it on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the field's hash, or 0 for
            // null; a running value of 2 and a field hash of 5 give 2 * 37 + 5 = 79. Because of
            // the multiplication, the same value in a different field changes the hash
            // differently.
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (state != null ? state.hashCode() : 0);
            result = result * 37 + (error != null ? error.hashCode() : 0);
            result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
            result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
            result = result * 37 + (connectivity != null ? connectivity.hashCode() : 0);
            result = result * 37 + (ipm_product_id != null ? ipm_product_id.hashCode() : 0);
            result = result * 37 + (ipm_os_regional_settings != null ? ipm_os_regional_settings.hashCode() : 0);
            result = result * 37 + (ipm_program_language_iso_code != null ? ipm_program_language_iso_code.hashCode() : 0);
            result = result * 37 + (ipm_element_id != null ? ipm_element_id.hashCode() : 0);
            result = result * 37 + (campaign != null ? campaign.hashCode() : 0);
            result = result * 37 + (messaging_id != null ? messaging_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every present field is appended with a leading ", "; those first two characters are
        // replaced below by the class name and an opening brace.
        if (url != null) builder.append(", url=").append(url);
        if (state != null) builder.append(", state=").append(state);
        if (error != null) builder.append(", error=").append(error);
        if (start_time != null) builder.append(", start_time=").append(start_time);
        if (end_time != null) builder.append(", end_time=").append(end_time);
        if (connectivity != null) builder.append(", connectivity=").append(connectivity);
        if (ipm_product_id != null) builder.append(", ipm_product_id=").append(ipm_product_id);
        if (ipm_os_regional_settings != null) builder.append(", ipm_os_regional_settings=").append(ipm_os_regional_settings);
        if (ipm_program_language_iso_code != null) builder.append(", ipm_program_language_iso_code=").append(ipm_program_language_iso_code);
        if (ipm_element_id != null) builder.append(", ipm_element_id=").append(ipm_element_id);
        if (campaign != null) builder.append(", campaign=").append(campaign);
        if (messaging_id != null) builder.append(", messaging_id=").append(messaging_id);
        // With only state set to true, the buffer holds ", state=true" and becomes
        // "CacheElement{state=true}"; with nothing set, the empty buffer becomes "CacheElement{}"
        // because replace clamps its end index to the length.
        return builder.replace(0, 2, "CacheElement{").append('}').toString();
    }

    /**
     * Converts CacheElement to and from protobuf wire format. encodedSize and encode must check
     * the same fields for null in the same way, so the computed size equals the number of bytes
     * written.
     */
    private static final class ProtoAdapter_CacheElement extends ProtoAdapter<CacheElement> {
        ProtoAdapter_CacheElement() {
            // LENGTH_DELIMITED means that, when nested in another message, the encoding is
            // prefixed by its byte length.
            super(FieldEncoding.LENGTH_DELIMITED, CacheElement.class);
        }

        @Override
        public int encodedSize(CacheElement value) {
            // Adds the tag-plus-value size of each non-null field and then the raw unknown-field
            // bytes, matching exactly what encode emits.
            return (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) : 0)
                    + (value.state != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.state) : 0)
                    + (value.error != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.error) : 0)
                    + (value.start_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.start_time) : 0)
                    + (value.end_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.end_time) : 0)
                    + (value.connectivity != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.connectivity) : 0)
                    + (value.ipm_product_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.ipm_product_id) : 0)
                    + (value.ipm_os_regional_settings != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ipm_os_regional_settings) : 0)
                    + (value.ipm_program_language_iso_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ipm_program_language_iso_code) : 0)
                    + (value.ipm_element_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(10, value.ipm_element_id) : 0)
                    + (value.campaign != null ? CampaignElement.ADAPTER.encodedSizeWithTag(11, value.campaign) : 0)
                    + (value.messaging_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.messaging_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CacheElement value) throws IOException {
            // Fields are written in ascending tag order, each one only when it is non-null.
            if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
            if (value.state != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.state);
            if (value.error != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error);
            if (value.start_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.start_time);
            if (value.end_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.end_time);
            if (value.connectivity != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.connectivity);
            if (value.ipm_product_id != null) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.ipm_product_id);
            if (value.ipm_os_regional_settings != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ipm_os_regional_settings);
            if (value.ipm_program_language_iso_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ipm_program_language_iso_code);
            if (value.ipm_element_id != null) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.ipm_element_id);
            if (value.campaign != null) CampaignElement.ADAPTER.encodeWithTag(writer, 11, value.campaign);
            if (value.messaging_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.messaging_id);
            // Unrecognised fields captured by decode are written back unchanged after the known
            // ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CacheElement decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage needs to close this message's bounds;
            // nextTag returns -1 once the message is used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A tag that appears more than once calls its setter again, so the last value
                    // read wins.
                    case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.state(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.error(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.start_time(ProtoAdapter.INT64.decode(reader)); break;
                    case 5: builder.end_time(ProtoAdapter.INT64.decode(reader)); break;
                    case 6: builder.connectivity(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.ipm_product_id(ProtoAdapter.INT64.decode(reader)); break;
                    case 8: builder.ipm_os_regional_settings(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.ipm_program_language_iso_code(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.ipm_element_id(ProtoAdapter.INT64.decode(reader)); break;
                    // A second tag 11 replaces the earlier campaign rather than merging with it.
                    case 11: builder.campaign(CampaignElement.ADAPTER.decode(reader)); break;
                    case 12: builder.messaging_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // kept as an unknown field, so data under tags this class does not declare
                        // survives a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy in which the nested campaign is redacted by its own adapter and all
         * unknown fields are dropped; the other fields are copied as they are.
         */
        @Override
        public CacheElement redact(CacheElement value) {
            Builder builder = value.newBuilder();
            // Skipped when campaign is null, which leaves it absent.
            if (builder.campaign != null) builder.campaign = CampaignElement.ADAPTER.redact(builder.campaign);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable accumulator whose public fields and fluent setters may be set in any order; build()
     * puts them, together with any unknown fields added through the base class, into a new
     * CacheElement.
     */
    public static final class Builder extends Message.Builder<CacheElement, Builder> {
        public String url;

        public Boolean state;

        public String error;

        public Long start_time;

        public Long end_time;

        public String connectivity;

        public Long ipm_product_id;

        public String ipm_os_regional_settings;

        public String ipm_program_language_iso_code;

        public Long ipm_element_id;

        public CampaignElement campaign;

        public String messaging_id;

        /**
         * All fields start as null, so build() with nothing set yields a message in which every
         * field is absent.
         */
        public Builder() {
        }

        /**
         * Each setter stores its argument, null included, and returns this for chaining.
         */
        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder state(Boolean state) {
            this.state = state;
            return this;
        }

        public Builder error(String error) {
            this.error = error;
            return this;
        }

        public Builder start_time(Long start_time) {
            this.start_time = start_time;
            return this;
        }

        public Builder end_time(Long end_time) {
            this.end_time = end_time;
            return this;
        }

        public Builder connectivity(String connectivity) {
            this.connectivity = connectivity;
            return this;
        }

        public Builder ipm_product_id(Long ipm_product_id) {
            this.ipm_product_id = ipm_product_id;
            return this;
        }

        public Builder ipm_os_regional_settings(String ipm_os_regional_settings) {
            this.ipm_os_regional_settings = ipm_os_regional_settings;
            return this;
        }

        public Builder ipm_program_language_iso_code(String ipm_program_language_iso_code) {
            this.ipm_program_language_iso_code = ipm_program_language_iso_code;
            return this;
        }

        public Builder ipm_element_id(Long ipm_element_id) {
            this.ipm_element_id = ipm_element_id;
            return this;
        }

        public Builder campaign(CampaignElement campaign) {
            this.campaign = campaign;
            return this;
        }

        public Builder messaging_id(String messaging_id) {
            this.messaging_id = messaging_id;
            return this;
        }

        @Override
        public CacheElement build() {
            // buildUnknownFields packs the unknown fields gathered by addUnknownField or
            // addUnknownFields into the ByteString that the new message keeps.
            return new CacheElement(url, state, error, start_time, end_time, connectivity, ipm_product_id, ipm_os_regional_settings, ipm_program_language_iso_code, ipm_element_id, campaign, messaging_id, super.buildUnknownFields());
        }
    }
}
