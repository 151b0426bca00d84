/*
 * Immutable protobuf message holding a device identity (tag 1), a platform enum (tag 2) and a
 * device name (tag 3), plus unrecognised fields kept as raw bytes. The private adapter sizes,
 * writes and reads the wire form, and its decode fills a DeviceInfoBuilder tag by tag before
 * building. Unknown bytes follow every path: toBuilder copies them, encode writes them back,
 * equals and hashCode include them, and redact drops them. Any field may be null, meaning absent;
 * decode and build never substitute DEFAULT_PLATFORM.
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

// Protobuf message DeviceInfo with the device identity, platform and name
public final class DeviceInfo4 extends Message<DeviceInfo4, DeviceInfo4.DeviceInfoBuilder> {

    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<DeviceInfo4> ADAPTER = new DeviceInfoAdapter();
    public static final DevicePlatform DEFAULT_PLATFORM = DevicePlatform.WIN;

    /**
     * The tag numbers 1 to 3 on these fields must match those used in encodedSize, encode and
     * decode below, or values stop round-tripping.
     */
    @WireField(adapter = "com.avast.control.proto.DeviceIdentity#ADAPTER", tag = 1)
    public final DeviceIdentity deviceIdentity;

    @WireField(adapter = "com.avast.control.proto.DevicePlatform#ADAPTER", tag = 2)
    public final DevicePlatform platform;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String device_name;

    public DeviceInfo4(DeviceIdentity deviceIdentity, DevicePlatform platform, String device_name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.deviceIdentity = deviceIdentity;
        this.platform = platform;
        this.device_name = device_name;
    }

    @Override
    public DeviceInfoBuilder newBuilder() {
        // Returns a fresh builder loaded with this message's fields and unknown bytes, so editing
        // it leaves this instance unchanged.
        return toBuilder();
    }

    public DeviceInfoBuilder toBuilder() {
        DeviceInfoBuilder builder = new DeviceInfoBuilder();
        builder.deviceIdentity = deviceIdentity;
        builder.platform = platform;
        builder.device_name = device_name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DeviceInfo4)) return false;
        DeviceInfo4 o = (DeviceInfo4) other;
        // Unknown fields take part, so two messages with equal known fields but different
        // unrecognised bytes, such as a kept out-of-range platform number, compare unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(deviceIdentity, o.deviceIdentity)
                && Internal.equals(platform, o.platform)
                && Internal.equals(device_name, o.device_name);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field. A computed value of 0 looks the same
        // as "not yet computed" and is recomputed on each call. Fields combine in a fixed order
        // with multiplier 37, and a null field adds 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (deviceIdentity != null ? deviceIdentity.hashCode() : 0);
            result = result * 37 + (platform != null ? platform.hashCode() : 0);
            result = result * 37 + (device_name != null ? device_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (deviceIdentity != null) builder.append(", deviceIdentity=").append(deviceIdentity);
        if (platform != null) builder.append(", platform=").append(platform);
        if (device_name != null) builder.append(", device_name=").append(device_name);
        // Each present field was appended with a leading ", ", so replacing the first two
        // characters swaps that separator for the prefix. With all fields null the buffer is
        // empty, replace clamps its end to 0, and the result is "DeviceInfo{}".
        return builder.replace(0, 2, "DeviceInfo{").append('}').toString();
    }

    public static final class DeviceInfoBuilder extends Message.Builder<DeviceInfo4, DeviceInfoBuilder> {
        public DeviceIdentity deviceIdentity;
        public DevicePlatform platform;
        public String device_name;

        public DeviceInfoBuilder setDeviceIdentity(DeviceIdentity deviceIdentity) {
            this.deviceIdentity = deviceIdentity;
            return this;
        }

        public DeviceInfoBuilder setPlatform(DevicePlatform platform) {
            this.platform = platform;
            return this;
        }

        public DeviceInfoBuilder setDeviceName(String device_name) {
            this.device_name = device_name;
            return this;
        }

        @Override
        public DeviceInfo4 build() {
            return buildDeviceInfo();
        }

        public DeviceInfo4 buildDeviceInfo() {
            return new DeviceInfo4(
                    deviceIdentity,
                    platform,
                    device_name,
                    super.buildUnknownFields());
        }
    }

    private static final class DeviceInfoAdapter extends ProtoAdapter<DeviceInfo4> {
        DeviceInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DeviceInfo4.class);
        }

        @Override
        public int encodedSize(DeviceInfo4 value) {
            // Each present field costs its tag key plus its encoded value. For example,
            // device_name "ab" under tag 3 takes 1 key byte, 1 length byte and 2 data bytes, 4 in
            // all. Preserved unknown bytes are added at their raw size.
            return (value.deviceIdentity != null ? DeviceIdentity.ADAPTER.encodedSizeWithTag(1, value.deviceIdentity) : 0) +
                    (value.platform != null ? DevicePlatform.ADAPTER.encodedSizeWithTag(2, value.platform) : 0) +
                    (value.device_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_name) : 0) +
                    value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DeviceInfo4 value) throws IOException {
            if (value.deviceIdentity != null) DeviceIdentity.ADAPTER.encodeWithTag(writer, 1, value.deviceIdentity);
            if (value.platform != null) DevicePlatform.ADAPTER.encodeWithTag(writer, 2, value.platform);
            if (value.device_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_name);
            // Unknown bytes are written after the known fields, so data from unrecognised fields
            // survives a decode followed by a re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DeviceInfo4 decode(ProtoReader reader) throws IOException {
            DeviceInfoBuilder builder = new DeviceInfoBuilder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. Fields may arrive in any
            // order, and a repeated tag overwrites the earlier value through its setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setDeviceIdentity(DeviceIdentity.ADAPTER.decode(reader));
                        break;
                    case 2:
                        try {
                            builder.setPlatform(DevicePlatform.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3:
                        builder.setDeviceName(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Any other tag is read raw using its own wire encoding and is kept as an
                        // unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.buildDeviceInfo();
        }

        @Override
        public DeviceInfo4 redact(DeviceInfo4 value) {
            DeviceInfoBuilder builder = value.toBuilder();
            // platform and device_name are kept as they are. The nested identity goes through its
            // adapter's redact, and all unknown fields are dropped.
            if (builder.deviceIdentity != null) builder.deviceIdentity = DeviceIdentity.ADAPTER.redact(builder.deviceIdentity);
            builder.clearUnknownFields();
            return builder.buildDeviceInfo();
        }
    }
}
