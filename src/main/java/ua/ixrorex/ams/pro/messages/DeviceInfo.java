package ua.ixrorex.ams.pro.messages;

/**
 * Identifies the device by manufacturer and model strings.
 */
public interface DeviceInfo {

    String getManufacturer();

    String getModel();

}
