/*
 * Represents a scan trigger as a protobuf message made of an optional enum kind under tag 1, an
 * optional identifier string under tag 2 and a repeated list of detection strings under tag 3. The
 * nested adapter reads and writes these fields: it passes the enum through TriggerType.ADAPTER and
 * appends each decoded tag 3 entry to the Builder's list, while unrecognised tags and unmapped
 * enum numbers are kept as unknown bytes. A message holds an immutable copy of the detection list
 * and toBuilder hands out a mutable copy, so changing a builder never alters an existing message.
 */
package ua.ixrorex.ams.pro.messages;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class TriggerInfo extends Message<TriggerInfo, TriggerInfo.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<TriggerInfo> ADAPTER = new TriggerInfoAdapter();
    /**
     * Set to FILE_SCAN in the static block; nothing assigns it to a message, so an unset
     * trigger_type stays null.
     */
    public static final TriggerInfo.TriggerType DEFAULT_TRIGGER_TYPE;
    @WireField(adapter = "com.avast.analytics.proto.blob.ams.TriggerInfo$TriggerType#ADAPTER", tag = 1)
    public final TriggerInfo.TriggerType trigger_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String identifier;
    /**
     * Each list entry is written as its own tag 3 string field, with order preserved and
     * duplicates kept.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 3)
    public final List<String> detection;

    @Override
    public Builder newBuilder() {
        return this.toBuilder();
    }

    /**
     * Shorter form that creates a message with no unknown fields.
     */
    public TriggerInfo(TriggerType trigger_type, String identifier, List<String> detection) {
        this(trigger_type, identifier, detection, ByteString.EMPTY);
    }

    public TriggerInfo(TriggerType trigger_type, String identifier, List<String> detection, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.trigger_type = trigger_type;
        this.identifier = identifier;
        // The list is copied into an immutable list, so later changes to the caller's list or the
        // builder's list do not reach this message.
        this.detection = Internal.immutableCopyOf("detection", detection);
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.triggerType = this.trigger_type;
        builder.identifier = this.identifier;
        // A mutable copy lets the builder add entries without touching this message's immutable
        // list.
        builder.detection = Internal.copyOf("detection", this.detection);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TriggerInfo)) {
            return false;
        } else {
            TriggerInfo o = (TriggerInfo)other;
            // Lists are compared element by element in order, so the same detections in a
            // different order make two messages unequal.
            return !Internal.equals(this.unknownFields(), o.unknownFields()) || !Internal.equals(this.trigger_type, o.trigger_type) || !Internal.equals(this.identifier, o.identifier) || !Internal.equals(this.detection, o.detection) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37 + (this.trigger_type != null ? this.trigger_type.hashCode() : 0);
            result = result * 37 + (this.identifier != null ? this.identifier.hashCode() : 0);
            // A null list adds 1 instead of 0, and an empty list adds its List hash, which is also
            // 1, so both give the same result.
            result = result * 37 + (this.detection != null ? this.detection.hashCode() : 1);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.trigger_type != null) {
            builder.append(", trigger_type=");
            builder.append(this.trigger_type);
        }

        if (this.identifier != null) {
            builder.append(", identifier=");
            builder.append(this.identifier);
        }

        if (this.detection != null) {
            builder.append(", detection=");
            builder.append(this.detection);
        }

        // An empty list still prints, so URL_SCAN with identifier x yields
        // TriggerInfo{trigger_type=URL_SCAN, identifier=x, detection=[]}.
        return builder.replace(0, 2, "TriggerInfo{").append('}').toString();
    }

    static {
        DEFAULT_TRIGGER_TYPE = TriggerType.FILE_SCAN;
    }

    private static final class TriggerInfoAdapter extends ProtoAdapter<TriggerInfo> {
        TriggerInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, TriggerInfo.class);
        }

        @Override
        public TriggerInfo decode(ProtoReader reader) throws IOException {
            long token = reader.beginMessage();
            Builder builder = new Builder();

            while(true) {
                int tag;
                FieldEncoding fieldEncoding;
                while((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            try {
                                // An unmapped number such as 0 or 3 raises
                                // EnumConstantNotFoundException; it is kept as an unknown varint
                                // under tag 1, and trigger_type keeps its previous value.
                                builder.setTriggerType(TriggerType.ADAPTER.decode(reader));
                            } catch (EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                            }
                            break;
                        case 2:
                            // A repeated tag 2 overwrites the identifier, so the last one read
                            // wins.
                            builder.setIdentifier(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            // Each tag 3 occurrence appends one entry in wire order instead of
                            // replacing the list; this relies on the Builder constructor having
                            // already created the list.
                            builder.detection.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.buildTriggerInfo();
            }
        }

        @Override
        public void encode(ProtoWriter writer, TriggerInfo value) throws IOException {
            if (value.trigger_type != null) {
                TriggerType.ADAPTER.encodeWithTag(writer, 1, value.trigger_type);
            }

            if (value.identifier != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.identifier);
            }

            if (value.detection != null) {
                // asRepeated writes one tag 3 field per element and nothing at all for an empty
                // list.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.detection);
            }

            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(TriggerInfo value) {
            // The list term adds tag, length and UTF-8 bytes for each element, so ["ab"] adds 4:
            // one tag byte, one length byte and two bytes of text.
            return (value.trigger_type != null ? TriggerType.ADAPTER.encodedSizeWithTag(1, value.trigger_type) : 0) + (value.identifier != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.identifier) : 0) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.detection) + value.unknownFields().size();
        }

        @Override
        public TriggerInfo redact(TriggerInfo value) {
            // Keeps trigger_type, identifier and detection, and drops only the unknown bytes.
            Builder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildTriggerInfo();
        }
    }

    /**
     * Numbering starts at 1, so the number 0 has no constant, and decoding it takes the
     * unknown-field path instead of producing FILE_SCAN.
     */
    public static enum TriggerType implements WireEnum {
        FILE_SCAN(1),
        URL_SCAN(2);

        public static final ProtoAdapter<TriggerType> ADAPTER = ProtoAdapter.newEnumAdapter(TriggerType.class);
        private final int value;

        private TriggerType(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return this.value;
        }

        /**
         * Returns null for every number other than 1 and 2.
         */
        public static TriggerType fromValue(int value) {
            switch(value) {
                case 1:
                    return FILE_SCAN;
                case 2:
                    return URL_SCAN;
                default:
                    return null;
            }
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<TriggerInfo, Builder> {
        public TriggerInfo.TriggerType triggerType;
        public String identifier;
        public List<String> detection;

        public Builder() {
            // Starting with an empty list lets decode call detection.add without a null check.
            this.detection = Internal.newMutableList();
        }

        public Builder setTriggerType(TriggerInfo.TriggerType triggerType) {
            this.triggerType = triggerType;
            return this;
        }

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        /**
         * Passes the builder's current list, which the constructor copies, so entries added to
         * this builder after build do not change the built message.
         */
        public TriggerInfo buildTriggerInfo() {
            return new TriggerInfo(this.triggerType, this.identifier, this.detection, this.buildUnknownFields());
        }

        @Override
        public TriggerInfo build() {
            return this.buildTriggerInfo();
        }
    }
}
