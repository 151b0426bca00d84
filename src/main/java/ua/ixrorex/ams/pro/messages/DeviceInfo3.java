/*
 * Supplies device facts for controller requests: the running Android API level from
 * Build.VERSION.SDK_INT, and a device identifier that DeviceIdProvider derives from the stored
 * context on each call.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.os.Build;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceInfo3 {

    private Context context;

    @Inject
    public DeviceInfo3(Context context) {
        this.context = context;
    }

    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public String getDeviceIdentifier() {
        return DeviceIdProvider.getDeviceId(context);
    }

}
