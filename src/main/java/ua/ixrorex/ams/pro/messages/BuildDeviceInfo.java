/*
 * Reports the device manufacturer and model from android.os.Build in lower case, with an empty
 * string in place of a null or empty value.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Build;
import android.text.TextUtils;

import javax.inject.Inject;

public class BuildDeviceInfo implements DeviceInfo {

    @Inject
    public BuildDeviceInfo() {
    }


    @Override
    public String getManufacturer() {
        return TextUtils.isEmpty(Build.MANUFACTURER) ? "" : Build.MANUFACTURER.toLowerCase();
    }

    @Override
    public String getModel() {
        return TextUtils.isEmpty(Build.MODEL) ? "" : Build.MODEL.toLowerCase();
    }

}
