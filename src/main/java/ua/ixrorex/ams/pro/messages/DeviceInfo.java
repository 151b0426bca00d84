package ua.ixrorex.ams.pro.messages;

import android.os.Build;

/**
 * Identifies the device by manufacturer and model strings.
 */
public interface DeviceInfo {

    String getManufacturer();

    String getModel();

    /**
     * The name of the operating system the app runs on, as the runtime reports it.
     */
    static String getOsType() {
        return System.getProperty("os.name");
    }

    static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

}
