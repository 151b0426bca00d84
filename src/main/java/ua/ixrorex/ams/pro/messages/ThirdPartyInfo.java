/*
 * Carries one optional string identifier under tag 1 as an immutable Wire protobuf message. A
 * builder assembles or edits it, and a private adapter behind ADAPTER converts it to and from wire
 * bytes. Decoding fills a fresh builder tag by tag and keeps unrecognized fields as raw bytes,
 * which encoding appends after the known field so they survive a round trip.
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

public final class ThirdPartyInfo extends Message<ThirdPartyInfo, ThirdPartyInfo.ThirdPartyInfoBuilder> {
    public static final ProtoAdapter<ThirdPartyInfo> ADAPTER = new ThirdPartyInfoAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 is the field's identity on the wire and must stay fixed for data encoded earlier to
     * decode correctly; null means the field is absent.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String apps_flyer_id;

    public ThirdPartyInfo(String apps_flyer_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.apps_flyer_id = apps_flyer_id;
    }

    @Override
    public ThirdPartyInfoBuilder newBuilder() {
        return toBuilder();
    }

    public ThirdPartyInfo.ThirdPartyInfoBuilder toBuilder() {
        ThirdPartyInfoBuilder builder = new ThirdPartyInfoBuilder();
        builder.apps_flyer_id = this.apps_flyer_id;
        // The unknown fields are copied as well, so editing through the builder keeps them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) return true;
        if(!(other instanceof ThirdPartyInfo)) return false;
        ThirdPartyInfo o = (ThirdPartyInfo)other;
        // Unknown fields count toward equality, and Internal.equals treats two null identifiers as
        // equal.
        return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.apps_flyer_id, o.apps_flyer_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class's field, with zero meaning not yet computed.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.apps_flyer_id != null?this.apps_flyer_id.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.apps_flyer_id != null) {
            builder.append(", apps_flyer_id=");
            builder.append(this.apps_flyer_id);
        }

        // With apps_flyer_id null the buffer is empty and the result is "ThirdPartyInfo{}".
        // Otherwise the leading ", " is replaced, giving "ThirdPartyInfo{apps_flyer_id=x}".
        return builder.replace(0, 2, "ThirdPartyInfo{").append('}').toString();
    }

    public static final class ThirdPartyInfoBuilder extends Message.Builder<ThirdPartyInfo, ThirdPartyInfoBuilder> {
        public String apps_flyer_id;

        public ThirdPartyInfoBuilder() {
        }

        public ThirdPartyInfoBuilder setAppsFlyerId(String apps_flyer_id) {
            this.apps_flyer_id = apps_flyer_id;
            return this;
        }

        @Override
        public ThirdPartyInfo build() {
            return this.buildThirdPartyInfo();
        }

        public ThirdPartyInfo buildThirdPartyInfo() {
            return new ThirdPartyInfo(this.apps_flyer_id, this.buildUnknownFields());
        }
    }

    private static final class ThirdPartyInfoAdapter extends ProtoAdapter<ThirdPartyInfo> {
        ThirdPartyInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ThirdPartyInfo.class);
        }

        public int encodedSize(ThirdPartyInfo value) {
            // This must match encode. An identifier of 10 ASCII characters costs 1 tag byte, 1
            // length byte and 10 data bytes, 12 in all, plus the raw unknown-field bytes.
            return (value.apps_flyer_id != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.apps_flyer_id):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ThirdPartyInfo value) throws IOException {
            if(value.apps_flyer_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.apps_flyer_id);
            }

            writer.writeBytes(value.unknownFields());
        }

        public ThirdPartyInfo decode(ProtoReader reader) throws IOException {
            ThirdPartyInfo.ThirdPartyInfoBuilder builder = new ThirdPartyInfo.ThirdPartyInfoBuilder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // The loop reads until nextTag returns -1. A repeated tag 1 leaves the last value,
                // and any other tag is kept as an unknown field.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.setAppsFlyerId(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding encoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.buildThirdPartyInfo();
            }
        }

        public ThirdPartyInfo redact(ThirdPartyInfo value) {
            // apps_flyer_id is not marked as redacted, so redaction keeps it and removes only the
            // unknown fields.
            ThirdPartyInfo.ThirdPartyInfoBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildThirdPartyInfo();
        }
    }
}
