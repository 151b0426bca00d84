/*
 * Pairs a package name with a list of AppInfoEvent messages as an immutable Wire protobuf message.
 * The list is repeated field 2: decode appends one event per tag-2 record to the builder's mutable
 * list, build passes that list through Internal.immutableCopyOf into the message, and newBuilder
 * passes it through Internal.copyOf back into a builder. encode writes the name, then every event
 * through AppInfoEvent.ADAPTER, then any unknown fields kept from decoding; redact also passes
 * each event through the event adapter's redaction.
 */
package com.avast.analytics.proto.blob.appinfo;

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

public final class PackageNameInfo extends Message<PackageNameInfo, PackageNameInfo.Builder> {
    public static final ProtoAdapter<PackageNameInfo> ADAPTER = new ProtoAdapter_PackageNameInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PCKG = "";

    /**
     * The package name of apk
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pckg;

    /**
     * The list of apk events
     */
    @WireField(
            tag = 2,
            adapter = "com.avast.analytics.proto.blob.appinfo.AppInfoEvent#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<AppInfoEvent> events;

    public PackageNameInfo(String pckg, List<AppInfoEvent> events) {
        this(pckg, events, ByteString.EMPTY);
    }

    /**
     * The list is stored only after Internal.immutableCopyOf, the form the message keeps for its
     * lifetime.
     */
    public PackageNameInfo(String pckg, List<AppInfoEvent> events, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pckg = pckg;
        this.events = Internal.immutableCopyOf("events", events);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pckg = pckg;
        // The builder receives the list through copyOf, since the message's own list came from
        // immutableCopyOf and the builder needs one it can add to.
        builder.events = Internal.copyOf("events", events);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PackageNameInfo)) return false;
        PackageNameInfo o = (PackageNameInfo) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(pckg, o.pckg)
                && Internal.equals(events, o.events);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pckg != null ? pckg.hashCode() : 0);
            // Event order matters here because the list's own hashCode depends on element order.
            result = result * 37 + (events != null ? events.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pckg != null) builder.append(", pckg=").append(pckg);
        if (events != null) builder.append(", events=").append(events);
        return builder.replace(0, 2, "PackageNameInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PackageNameInfo, Builder> {
        public String pckg;

        public List<AppInfoEvent> events;

        /**
         * Starts with an empty mutable list so decode can append to it directly with events.add.
         */
        public Builder() {
            events = Internal.newMutableList();
        }

        /**
         * The package name of apk
         */
        public Builder pckg(String pckg) {
            this.pckg = pckg;
            return this;
        }

        /**
         * The list of apk events
         */
        public Builder events(List<AppInfoEvent> events) {
            // The elements are checked and then the caller's list itself is stored, so changes the
            // caller makes to it before build still reach the builder.
            Internal.checkElementsNotNull(events);
            this.events = events;
            return this;
        }

        @Override
        public PackageNameInfo build() {
            return new PackageNameInfo(pckg, events, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PackageNameInfo extends ProtoAdapter<PackageNameInfo> {
        ProtoAdapter_PackageNameInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, PackageNameInfo.class);
        }

        @Override
        public int encodedSize(PackageNameInfo value) {
            // asRepeated sizes every event as its own tag-2 length-delimited record, and an empty
            // list adds nothing. Example: pckg "com.x" alone costs a key byte, a length byte and
            // five bytes, 7 in all.
            return (value.pckg != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.pckg) : 0)
                    + AppInfoEvent.ADAPTER.asRepeated().encodedSizeWithTag(2, value.events)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PackageNameInfo value) throws IOException {
            if (value.pckg != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pckg);
            // Each event becomes a separate tag-2 record in list order; message elements are never
            // packed together.
            if (value.events != null) AppInfoEvent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.events);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PackageNameInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 overwrites the name, so the last one wins.
                    case 1: builder.pckg(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-2 record decodes one event and appends it, keeping stream order.
                    case 2: builder.events.add(AppInfoEvent.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are decoded raw and kept on the builder, to be
                        // re-emitted by encode.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the region opened by beginMessage; the token pairs the two calls.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PackageNameInfo redact(PackageNameInfo value) {
            Builder builder = value.newBuilder();
            // The builder's events are passed through AppInfoEvent.ADAPTER's redaction, while pckg
            // is left as it is.
            Internal.redactElements(builder.events, AppInfoEvent.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
