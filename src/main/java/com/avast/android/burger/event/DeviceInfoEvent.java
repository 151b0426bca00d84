/*
 * Collects hardware details of the running device into a HardwareInfo message, encodes it as the
 * event blob with blob type 1, and types the event {28, 1}. create gathers the fields from
 * android.os.Build plus CPU, memory and screen data. toString decodes the stored blob back and
 * prints every field as JSON-like text.
 */
package com.avast.android.burger.event;

import android.content.Context;
import android.os.Build;

import java.io.IOException;

import ua.ixrorex.ams.pro.messages.DeviceSpecs;
import ua.ixrorex.ams.pro.messages.HardwareInfo;
import ua.ixrorex.ams.pro.messages.Logs;

public final class DeviceInfoEvent extends TemplateBurgerEvent {

    /**
     * The first element is already nonzero, so Builder.build() never swaps in the configured
     * prefix; this event keeps the fixed type 28.1.
     */
    private static final int[] TEMPLATE = new int[] {28, 1};

    private DeviceInfoEvent(byte[] blob) {
        super(newBuilder().setEventType(TEMPLATE).setBlobType(1).setBlob(blob));
    }

    public static DeviceInfoEvent create(Context context) {
    // Collect device information and add it to the event
    final HardwareInfo.HardwareInfoBuilder hardwareInfoBuilder = new HardwareInfo.HardwareInfoBuilder();
    // Build.TIME, the system image build time in milliseconds, is stored in the bios install date
    // field and printed back as "buildDate".
    hardwareInfoBuilder.setDeviceModel(Build.MODEL)
            .setBrand(Build.BRAND)
            .setManufacturer(Build.MANUFACTURER)
            .setBiosInstallDate(Build.TIME);
    // Each populate call writes its own fields into the same builder; screen size is the only one
    // that needs the Context.
    DeviceSpecs.populateCpuInfo(hardwareInfoBuilder);
    DeviceSpecs.populateMemory(hardwareInfoBuilder);
    DeviceSpecs.populateScreenSize(context, hardwareInfoBuilder);

        // Encoding happens once here, and the event keeps a copy of these bytes through setBlob.
        byte[] blob = hardwareInfoBuilder.buildHardwareInfo().encode();
        return new DeviceInfoEvent(blob);
    }

    @Override
    public String toString() {
        // With wrap false the base fields come without braces, so the outer object is opened by
        // inserting this prefix at index 0.
        StringBuilder jsonBuilder = EventFormatter.appendEventJson(getEvent(), false).insert(0, "{\"deviceInfoEvent\": {");
        jsonBuilder.append(", \"blobType\":").append(1).append(',');
        jsonBuilder.append("\"blob\": {");

        try {
            HardwareInfo info = HardwareInfo.ADAPTER.decode(getEvent().blob);

            jsonBuilder.append("\"model\": \"");
            jsonBuilder.append(info.device_model);
            jsonBuilder.append('"');

            jsonBuilder.append(',');
            jsonBuilder.append("\"brand\": \"");
            jsonBuilder.append(info.brand);
            jsonBuilder.append('"');

            jsonBuilder.append(',');
            jsonBuilder.append("\"manufacturer\": \"");
            jsonBuilder.append(info.manufacturer);
            jsonBuilder.append('"');

            jsonBuilder.append(',');
            // Numeric fields are written unquoted, while text fields are wrapped in quotes.
            jsonBuilder.append("\"buildDate\": ");
            jsonBuilder.append(info.bios_install_date);

            jsonBuilder.append(',');
            jsonBuilder.append("\"cpuName\": \"");
            jsonBuilder.append(info.cpu_name);
            jsonBuilder.append('"');

            jsonBuilder.append(',');
            jsonBuilder.append("\"cpuPhysicalCount\": ");
            jsonBuilder.append(info.cpu_physical_count);

            jsonBuilder.append(',');
            jsonBuilder.append("\"cpuVirtualCount\": ");
            jsonBuilder.append(info.cpu_virtual_count);

            jsonBuilder.append(',');
            jsonBuilder.append("\"cpuFrequency\": ");
            jsonBuilder.append(info.cpu_frequency);

            jsonBuilder.append(',');
            // RAM is printed as a quoted string with an "MB" suffix, for example 2048 becomes
            // "2048MB".
            jsonBuilder.append("\"ram\": \"");
            jsonBuilder.append(info.ram).append("MB");
            jsonBuilder.append('"');

            jsonBuilder.append(',');
            jsonBuilder.append("\"screenWidth\": ");
            jsonBuilder.append(info.screen_width);

            jsonBuilder.append(',');
            jsonBuilder.append("\"screenHeight\": ");
            jsonBuilder.append(info.screen_height);

        } catch (IOException e) {
            // If decoding fails the blob object stays empty, yet the trailing "}}}" below still
            // closes all three braces.
            Logs.burgerLog.error(e, "Unable to parse own blob");
        }

        jsonBuilder.append("}}}");
        return jsonBuilder.toString();
    }
}
