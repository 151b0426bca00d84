/*
 * Holds one immutable snapshot of device hardware details (model, brand, CPU, RAM, screen and BIOS
 * install time) as a Wire protobuf message, and converts it to and from protobuf wire bytes.
 * Values are gathered in the nested builder and fixed by the constructor. The private adapter
 * behind ADAPTER writes each non-null field under its tag and then appends any unknown fields kept
 * from an earlier decode. Decoding runs the other way: the adapter feeds each tag it reads into a
 * fresh builder and builds the message when the reader reaches the end. Any field may be null,
 * which means it is absent on the wire.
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

public final class HardwareInfo extends Message<HardwareInfo, HardwareInfo.HardwareInfoBuilder> {
    /**
     * Shared codec that every instance hands to the Wire base class through the constructor;
     * encoding and decoding of this message go through it.
     */
    public static final ProtoAdapter<HardwareInfo> ADAPTER = new HardwareInfoAdapter();

    /**
     * Zero defaults for the numeric fields; the constructor and decoder in this class keep absent
     * fields as null and do not put these values in their place.
     */
    public static final Long DEFAULT_BIOS_INSTALL_DATE = 0L;

    public static final Integer DEFAULT_CPU_FREQUENCY = 0;

    public static final Integer DEFAULT_CPU_PHYSICAL_COUNT = 0;

    public static final Integer DEFAULT_CPU_VIRTUAL_COUNT = 0;

    public static final Integer DEFAULT_RAM = 0;

    public static final Integer DEFAULT_SCREEN_WIDTH = 0;

    public static final Integer DEFAULT_SCREEN_HEIGHT = 0;

    public static final Integer DEFAULT_SCREEN_DPI = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Each tag number is the field's identity on the wire. Renumbering one makes bytes encoded
     * earlier land in the wrong field or among the unknown fields, so tags must stay fixed and
     * must match the cases in the adapter's decode.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String device_model;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String brand;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String cpu_name;

    /**
     * INT64 is written as a varint, so small dates take few bytes while any negative value takes
     * the full ten.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 4
    )
    public final Long bios_install_date;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String manufacturer;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String cpu;

    /**
     * INT32 fields are varints: 0 to 127 take one byte after the tag, while any negative value is
     * sign-extended and takes ten bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 7
    )
    public final Integer cpu_frequency;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 8
    )
    public final Integer cpu_physical_count;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 9
    )
    public final Integer cpu_virtual_count;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 10
    )
    public final Integer ram;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 11
    )
    public final Integer screen_width;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 12
    )
    public final Integer screen_height;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 13
    )
    public final String cpu_architecture;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 14
    )
    public final Integer screen_dpi;

    public HardwareInfo(String device_model, String brand, String cpu_name, Long bios_install_date, String manufacturer, String cpu, Integer cpu_frequency, Integer cpu_physical_count, Integer cpu_virtual_count, Integer ram, Integer screen_width, Integer screen_height, String cpu_architecture, Integer screen_dpi, ByteString unknownFields) {
        // The Wire base class keeps the adapter and the unknown-field bytes and returns those
        // bytes through unknownFields(); no field below is checked, so nulls are stored as given.
        super(ADAPTER, unknownFields);
        this.device_model = device_model;
        this.brand = brand;
        this.cpu_name = cpu_name;
        this.bios_install_date = bios_install_date;
        this.manufacturer = manufacturer;
        this.cpu = cpu;
        this.cpu_frequency = cpu_frequency;
        this.cpu_physical_count = cpu_physical_count;
        this.cpu_virtual_count = cpu_virtual_count;
        this.ram = ram;
        this.screen_width = screen_width;
        this.screen_height = screen_height;
        this.cpu_architecture = cpu_architecture;
        this.screen_dpi = screen_dpi;
    }

    /**
     * Returns a new builder that holds a copy of the values, so changes made through it never
     * reach this immutable instance.
     */
    @Override
    public HardwareInfoBuilder newBuilder() {
        return toBuilder();
    }

    public HardwareInfo.HardwareInfoBuilder toBuilder() {
        HardwareInfoBuilder builder = new HardwareInfoBuilder();
        builder.device_model = this.device_model;
        builder.brand = this.brand;
        builder.cpu_name = this.cpu_name;
        builder.bios_install_date = this.bios_install_date;
        builder.manufacturer = this.manufacturer;
        builder.cpu = this.cpu;
        builder.cpu_frequency = this.cpu_frequency;
        builder.cpu_physical_count = this.cpu_physical_count;
        builder.cpu_virtual_count = this.cpu_virtual_count;
        builder.ram = this.ram;
        builder.screen_width = this.screen_width;
        builder.screen_height = this.screen_height;
        builder.cpu_architecture = this.cpu_architecture;
        builder.screen_dpi = this.screen_dpi;
        // Carrying the unknown fields over keeps them through a toBuilder, modify, build cycle;
        // without this line they would be lost on re-encode.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) return true;
        if(!(other instanceof HardwareInfo)) return false;
        HardwareInfo o = (HardwareInfo)other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different unrecognized bytes are not equal; Internal.equals treats two nulls as equal.
        return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.device_model, o.device_model) && Internal.equals(this.brand, o.brand) && Internal.equals(this.cpu_name, o.cpu_name) && Internal.equals(this.bios_install_date, o.bios_install_date) && Internal.equals(this.manufacturer, o.manufacturer) && Internal.equals(this.cpu, o.cpu) && Internal.equals(this.cpu_frequency, o.cpu_frequency) && Internal.equals(this.cpu_physical_count, o.cpu_physical_count) && Internal.equals(this.cpu_virtual_count, o.cpu_virtual_count) && Internal.equals(this.ram, o.ram) && Internal.equals(this.screen_width, o.screen_width) && Internal.equals(this.screen_height, o.screen_height) && Internal.equals(this.cpu_architecture, o.cpu_architecture) && Internal.equals(this.screen_dpi, o.screen_dpi);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class's hashCode field, where zero means not yet
        // computed. A hash that happens to come out as zero is simply recomputed on each call. The
        // fields never change, so the cached value cannot go stale.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds one field's hash, with null counting as 0, going
            // through the fields in the same order that equals checks them.
            result = result * 37 + (this.device_model != null?this.device_model.hashCode():0);
            result = result * 37 + (this.brand != null?this.brand.hashCode():0);
            result = result * 37 + (this.cpu_name != null?this.cpu_name.hashCode():0);
            result = result * 37 + (this.bios_install_date != null?this.bios_install_date.hashCode():0);
            result = result * 37 + (this.manufacturer != null?this.manufacturer.hashCode():0);
            result = result * 37 + (this.cpu != null?this.cpu.hashCode():0);
            result = result * 37 + (this.cpu_frequency != null?this.cpu_frequency.hashCode():0);
            result = result * 37 + (this.cpu_physical_count != null?this.cpu_physical_count.hashCode():0);
            result = result * 37 + (this.cpu_virtual_count != null?this.cpu_virtual_count.hashCode():0);
            result = result * 37 + (this.ram != null?this.ram.hashCode():0);
            result = result * 37 + (this.screen_width != null?this.screen_width.hashCode():0);
            result = result * 37 + (this.screen_height != null?this.screen_height.hashCode():0);
            result = result * 37 + (this.cpu_architecture != null?this.cpu_architecture.hashCode():0);
            result = result * 37 + (this.screen_dpi != null?this.screen_dpi.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null fields are left out of the text entirely rather than printed as null.
        if(this.device_model != null) {
            builder.append(", device_model=");
            builder.append(this.device_model);
        }

        if(this.brand != null) {
            builder.append(", brand=");
            builder.append(this.brand);
        }

        if(this.cpu_name != null) {
            builder.append(", cpu_name=");
            builder.append(this.cpu_name);
        }

        if(this.bios_install_date != null) {
            builder.append(", bios_install_date=");
            builder.append(this.bios_install_date);
        }

        if(this.manufacturer != null) {
            builder.append(", manufacturer=");
            builder.append(this.manufacturer);
        }

        if(this.cpu != null) {
            builder.append(", cpu=");
            builder.append(this.cpu);
        }

        if(this.cpu_frequency != null) {
            builder.append(", cpu_frequency=");
            builder.append(this.cpu_frequency);
        }

        if(this.cpu_physical_count != null) {
            builder.append(", cpu_physical_count=");
            builder.append(this.cpu_physical_count);
        }

        if(this.cpu_virtual_count != null) {
            builder.append(", cpu_virtual_count=");
            builder.append(this.cpu_virtual_count);
        }

        if(this.ram != null) {
            builder.append(", ram=");
            builder.append(this.ram);
        }

        if(this.screen_width != null) {
            builder.append(", screen_width=");
            builder.append(this.screen_width);
        }

        if(this.screen_height != null) {
            builder.append(", screen_height=");
            builder.append(this.screen_height);
        }

        if(this.cpu_architecture != null) {
            builder.append(", cpu_architecture=");
            builder.append(this.cpu_architecture);
        }

        if(this.screen_dpi != null) {
            builder.append(", screen_dpi=");
            builder.append(this.screen_dpi);
        }

        // Each present field adds a leading ", ", and this replace swaps the first two characters
        // for the class name and brace. With only brand "X", ", brand=X" becomes
        // "HardwareInfo{brand=X}". With every field null the buffer is empty, replace only inserts
        // the prefix, and the result is "HardwareInfo{}".
        return builder.replace(0, 2, "HardwareInfo{").append('}').toString();
    }

    /**
     * Mutable holder used to assemble or edit a HardwareInfo and used by decode. Its public fields
     * and setters can be written in any order, and writing null clears a field.
     */
    public static final class HardwareInfoBuilder extends Message.Builder<HardwareInfo, HardwareInfoBuilder> {
        public String device_model;

        public String brand;

        public String cpu_name;

        public Long bios_install_date;

        public String manufacturer;

        public String cpu;

        public Integer cpu_frequency;

        public Integer cpu_physical_count;

        public Integer cpu_virtual_count;

        public Integer ram;

        public Integer screen_width;

        public Integer screen_height;

        public String cpu_architecture;

        public Integer screen_dpi;

        public HardwareInfoBuilder() {
        }

        /**
         * The setters accept null and return this so calls can be chained; decode calls them for
         * each tag it reads, so a repeated tag overwrites the earlier value.
         */
        public HardwareInfoBuilder setDeviceModel(String device_model) {
            this.device_model = device_model;
            return this;
        }

        public HardwareInfoBuilder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public HardwareInfoBuilder setCpuName(String cpu_name) {
            this.cpu_name = cpu_name;
            return this;
        }

        public HardwareInfoBuilder setBiosInstallDate(Long bios_install_date) {
            this.bios_install_date = bios_install_date;
            return this;
        }

        public HardwareInfoBuilder setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public HardwareInfoBuilder setCpu(String cpu) {
            this.cpu = cpu;
            return this;
        }

        public HardwareInfoBuilder setCpuFrequency(Integer cpu_frequency) {
            this.cpu_frequency = cpu_frequency;
            return this;
        }

        public HardwareInfoBuilder setCpuPhysicalCount(Integer cpu_physical_count) {
            this.cpu_physical_count = cpu_physical_count;
            return this;
        }

        public HardwareInfoBuilder setCpuVirtualCount(Integer cpu_virtual_count) {
            this.cpu_virtual_count = cpu_virtual_count;
            return this;
        }

        public HardwareInfoBuilder setRam(Integer ram) {
            this.ram = ram;
            return this;
        }

        public HardwareInfoBuilder setScreenWidth(Integer screen_width) {
            this.screen_width = screen_width;
            return this;
        }

        public HardwareInfoBuilder setScreenHeight(Integer screen_height) {
            this.screen_height = screen_height;
            return this;
        }

        public HardwareInfoBuilder setCpuArchitecture(String cpu_architecture) {
            this.cpu_architecture = cpu_architecture;
            return this;
        }

        public HardwareInfoBuilder setScreenDpi(Integer screen_dpi) {
            this.screen_dpi = screen_dpi;
            return this;
        }

        @Override
        public HardwareInfo build() {
            // Both build entry points produce the same message.
            return this.buildHardwareInfo();
        }

        public HardwareInfo buildHardwareInfo() {
            // Fields that were never set stay null in the result; the unknown fields gathered by
            // the builder are passed along with the values.
            return new HardwareInfo(this.device_model, this.brand, this.cpu_name, this.bios_install_date, this.manufacturer, this.cpu, this.cpu_frequency, this.cpu_physical_count, this.cpu_virtual_count, this.ram, this.screen_width, this.screen_height, this.cpu_architecture, this.screen_dpi, this.buildUnknownFields());
        }
    }

    /**
     * Codec behind ADAPTER. LENGTH_DELIMITED is the wire type used when a HardwareInfo is nested
     * in another message, where it is written as a length-prefixed block.
     */
    private static final class HardwareInfoAdapter extends ProtoAdapter<HardwareInfo> {
        HardwareInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, HardwareInfo.class);
        }

        public int encodedSize(HardwareInfo value) {
            // This must agree with encode byte for byte, since the size is what goes into length
            // prefixes; a field added to one must be added to the other. Each term counts the tag,
            // the length prefix for strings, and the value. For example, device_model "abcde"
            // under tag 1 costs 1 + 1 + 5 = 7 bytes, and ram 4096 under tag 10 costs 1 tag byte +
            // 2 varint bytes = 3. Unknown fields add their raw byte count.
            return (value.device_model != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_model):0) + (value.brand != null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.brand):0) + (value.cpu_name != null?ProtoAdapter.STRING.encodedSizeWithTag(3, value.cpu_name):0) + (value.bios_install_date != null?ProtoAdapter.INT64.encodedSizeWithTag(4, value.bios_install_date):0) + (value.manufacturer != null?ProtoAdapter.STRING.encodedSizeWithTag(5, value.manufacturer):0) + (value.cpu != null?ProtoAdapter.STRING.encodedSizeWithTag(6, value.cpu):0) + (value.cpu_frequency != null?ProtoAdapter.INT32.encodedSizeWithTag(7, value.cpu_frequency):0) + (value.cpu_physical_count != null?ProtoAdapter.INT32.encodedSizeWithTag(8, value.cpu_physical_count):0) + (value.cpu_virtual_count != null?ProtoAdapter.INT32.encodedSizeWithTag(9, value.cpu_virtual_count):0) + (value.ram != null?ProtoAdapter.INT32.encodedSizeWithTag(10, value.ram):0) + (value.screen_width != null?ProtoAdapter.INT32.encodedSizeWithTag(11, value.screen_width):0) + (value.screen_height != null?ProtoAdapter.INT32.encodedSizeWithTag(12, value.screen_height):0) + (value.cpu_architecture != null?ProtoAdapter.STRING.encodedSizeWithTag(13, value.cpu_architecture):0) + (value.screen_dpi != null?ProtoAdapter.INT32.encodedSizeWithTag(14, value.screen_dpi):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, HardwareInfo value) throws IOException {
            // Present fields are written in ascending tag order, and the unknown fields are then
            // copied out unchanged, so a decoded message re-encodes with the bytes it could not
            // interpret still in place.
            if(value.device_model != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_model);
            }

            if(value.brand != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.brand);
            }

            if(value.cpu_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cpu_name);
            }

            if(value.bios_install_date != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.bios_install_date);
            }

            if(value.manufacturer != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.manufacturer);
            }

            if(value.cpu != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.cpu);
            }

            if(value.cpu_frequency != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.cpu_frequency);
            }

            if(value.cpu_physical_count != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.cpu_physical_count);
            }

            if(value.cpu_virtual_count != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.cpu_virtual_count);
            }

            if(value.ram != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 10, value.ram);
            }

            if(value.screen_width != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 11, value.screen_width);
            }

            if(value.screen_height != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 12, value.screen_height);
            }

            if(value.cpu_architecture != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.cpu_architecture);
            }

            if(value.screen_dpi != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 14, value.screen_dpi);
            }

            writer.writeBytes(value.unknownFields());
        }

        public HardwareInfo decode(ProtoReader reader) throws IOException {
            HardwareInfo.HardwareInfoBuilder builder = new HardwareInfo.HardwareInfoBuilder();
            // beginMessage and endMessage must pair around the tag loop; the token returned here
            // is what endMessage needs to close this message's scope.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // nextTag returns -1 at the end of this message, so the inner loop visits every
                // field once, and the outer loop returns on its first pass.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.setDeviceModel(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.setBrand(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setCpuName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.setBiosInstallDate(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 5:
                            builder.setManufacturer(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.setCpu(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.setCpuFrequency(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 8:
                            builder.setCpuPhysicalCount(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 9:
                            builder.setCpuVirtualCount(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 10:
                            builder.setRam(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 11:
                            builder.setScreenWidth(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 12:
                            builder.setScreenHeight(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 13:
                            builder.setCpuArchitecture(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 14:
                            builder.setScreenDpi(ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            // An unrecognized tag is read with the raw adapter for its wire type
                            // and stored as an unknown field, so fields this class lacks are kept
                            // instead of failing the decode.
                            FieldEncoding encoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                // Known fields that were missing from the input stay null in the result.
                return builder.buildHardwareInfo();
            }
        }

        public HardwareInfo redact(HardwareInfo value) {
            // No field here is marked as redacted, so redaction keeps every known value, device
            // details included, and removes only the unknown fields.
            HardwareInfo.HardwareInfoBuilder builder = value.toBuilder();
            builder.clearUnknownFields();
            return builder.buildHardwareInfo();
        }
    }
}
