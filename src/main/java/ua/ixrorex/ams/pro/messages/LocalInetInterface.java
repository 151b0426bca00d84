/*
 * Immutable protobuf message for one network interface: a name string (tag 1), MAC address bytes
 * (tag 4), and IPv4 and IPv6 address bytes (tags 2 and 3), plus unrecognised fields kept as raw
 * bytes. The private adapter sizes, writes and reads the wire form; its decode fills a builder
 * field by field and then builds. toBuilder copies fields and unknown bytes back into a builder
 * for edits. Addresses are held as raw bytes with no length or format check, so any byte count is
 * accepted. Absent fields are null, and the EMPTY defaults are never applied.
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

// Protobuf message describing a local network interface
public final class LocalInetInterface extends Message<LocalInetInterface, LocalInetInterface.LocalInetInterfaceBuilder> {

    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<LocalInetInterface> ADAPTER = new LocalInetInterfaceAdapter();
    public static final ByteString DEFAULT_MAC_ADDRESS = ByteString.EMPTY;
    public static final ByteString DEFAULT_IP_V4 = ByteString.EMPTY;
    public static final ByteString DEFAULT_IP_V6 = ByteString.EMPTY;

    /**
     * The trailing underscore is needed because interface is a Java keyword; toString still prints
     * the field as "interface=".
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String interface_;

    /**
     * Declaration order differs from tag order: mac_address uses tag 4 though it is listed second.
     * encodedSize, encode and decode must all use the same tag.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 4)
    public final ByteString mac_address;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString ip_v4;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 3)
    public final ByteString ip_v6;

    public LocalInetInterface(String interface_, ByteString mac_address, ByteString ip_v4, ByteString ip_v6, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.interface_ = interface_;
        this.mac_address = mac_address;
        this.ip_v4 = ip_v4;
        this.ip_v6 = ip_v6;
    }

    @Override
    public LocalInetInterfaceBuilder newBuilder() {
        return toBuilder();
    }

    public LocalInetInterfaceBuilder toBuilder() {
        LocalInetInterfaceBuilder builder = new LocalInetInterfaceBuilder();
        builder.interface_ = interface_;
        builder.mac_address = mac_address;
        builder.ip_v4 = ip_v4;
        builder.ip_v6 = ip_v6;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LocalInetInterface)) return false;
        LocalInetInterface o = (LocalInetInterface) other;
        // All four fields and the unknown bytes must match, so an empty ByteString and a null
        // address count as different.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(interface_, o.interface_)
                && Internal.equals(mac_address, o.mac_address)
                && Internal.equals(ip_v4, o.ip_v4)
                && Internal.equals(ip_v6, o.ip_v6);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field and mixes fields with multiplier 37.
        // A computed 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (interface_ != null ? interface_.hashCode() : 0);
            result = result * 37 + (mac_address != null ? mac_address.hashCode() : 0);
            result = result * 37 + (ip_v4 != null ? ip_v4.hashCode() : 0);
            result = result * 37 + (ip_v6 != null ? ip_v6.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (interface_ != null) builder.append(", interface=").append(interface_);
        if (mac_address != null) builder.append(", mac_address=").append(mac_address);
        if (ip_v4 != null) builder.append(", ip_v4=").append(ip_v4);
        if (ip_v6 != null) builder.append(", ip_v6=").append(ip_v6);
        // The leading ", " of the first present field is replaced by the prefix. An all-null
        // message prints "LocalInetInterface{}", and one with only interface "eth0" prints
        // "LocalInetInterface{interface=eth0}".
        return builder.replace(0, 2, "LocalInetInterface{").append('}').toString();
    }

    public static final class LocalInetInterfaceBuilder extends Message.Builder<LocalInetInterface, LocalInetInterfaceBuilder> {
        public String interface_;
        public ByteString mac_address;
        public ByteString ip_v4;
        public ByteString ip_v6;

        public LocalInetInterfaceBuilder setInterface(String interface_) {
            this.interface_ = interface_;
            return this;
        }

        public LocalInetInterfaceBuilder setMacAddress(ByteString mac_address) {
            this.mac_address = mac_address;
            return this;
        }

        public LocalInetInterfaceBuilder setIpV4(ByteString ip_v4) {
            this.ip_v4 = ip_v4;
            return this;
        }

        public LocalInetInterfaceBuilder setIpV6(ByteString ip_v6) {
            this.ip_v6 = ip_v6;
            return this;
        }

        @Override
        public LocalInetInterface build() {
            return buildLocalInetInterface();
        }

        public LocalInetInterface buildLocalInetInterface() {
            return new LocalInetInterface(
                    interface_,
                    mac_address,
                    ip_v4,
                    ip_v6,
                    super.buildUnknownFields());
        }
    }

    private static final class LocalInetInterfaceAdapter extends ProtoAdapter<LocalInetInterface> {
        LocalInetInterfaceAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LocalInetInterface.class);
        }

        @Override
        public int encodedSize(LocalInetInterface value) {
            // For example, a 4-byte ip_v4 under tag 2 costs 1 key byte, 1 length byte and 4 data
            // bytes, 6 in all. A 6-byte MAC costs 8. An empty but non-null ByteString still costs
            // 2 bytes.
            return (value.interface_ != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.interface_) : 0) +
                    (value.mac_address != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.mac_address) : 0) +
                    (value.ip_v4 != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.ip_v4) : 0) +
                    (value.ip_v6 != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.ip_v6) : 0) +
                    value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LocalInetInterface value) throws IOException {
            if (value.interface_ != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.interface_);
            // Fields are written in declaration order, so tag 4 comes before tags 2 and 3 on the
            // wire. Protobuf readers, including decode below, accept fields in any order.
            if (value.mac_address != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.mac_address);
            if (value.ip_v4 != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.ip_v4);
            if (value.ip_v6 != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.ip_v6);
            // Unknown bytes are written last, so unrecognised fields survive a decode followed by
            // a re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LocalInetInterface decode(ProtoReader reader) throws IOException {
            LocalInetInterfaceBuilder builder = new LocalInetInterfaceBuilder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag replaces the earlier
            // value through its setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setInterface(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setMacAddress(ProtoAdapter.BYTES.decode(reader)); break;
                    case 2: builder.setIpV4(ProtoAdapter.BYTES.decode(reader)); break;
                    case 3: builder.setIpV6(ProtoAdapter.BYTES.decode(reader)); break;
                    // Tags other than 1 to 4 are read with their raw wire encoding and kept as
                    // unknown fields.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage must be passed back so the reader stops at this
            // message's end.
            reader.endMessage(token);
            return builder.buildLocalInetInterface();
        }

        @Override
        public LocalInetInterface redact(LocalInetInterface value) {
            LocalInetInterfaceBuilder builder = value.toBuilder();
            // The name and all addresses are kept; only the unknown fields are removed.
            builder.clearUnknownFields();
            return builder.buildLocalInetInterface();
        }
    }
}
