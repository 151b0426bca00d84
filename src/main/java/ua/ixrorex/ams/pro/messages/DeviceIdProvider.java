/*
 * Builds a device ID once per process by hex-encoding the SHA-1 of the serial and of the Android
 * ID and joining the two. Each hash gives 40 hex characters, so the ID has 80.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import java.security.NoSuchAlgorithmException;

/**
 * Provides access to the hashed Device ID, uniquely identifying the device.
 */
public class DeviceIdProvider {

    private static String cachedId;

    public final static String getDeviceId(Context context) {
        // Not synchronized, so concurrent first calls may each compute the value. The fallback
        // text is cached for good when SHA-1 is unavailable.
        if (cachedId == null) {
            try {
                String serialHash = Hashing.toHex(Hashing.sha1(DeviceIds.getSerialBytes()));
                String androidIdHash = Hashing.toHex(Hashing.sha1(DeviceIds.getAndroidIdBytes(context)));
                cachedId = serialHash + androidIdHash;
            } catch (NoSuchAlgorithmException e) {
                cachedId = "id_not_available";
            }
        }

        return cachedId;
    }

}
