/*
 * Supplies the UTF-8 bytes that DeviceIdProvider hashes, substituting the same placeholder text
 * when a value is unavailable.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.Charset;

/**
 * Obtains the identifiers used in the Device ID before hashing them.
 */
public class DeviceIds {

    public static byte[] getSerialBytes() {
        // Build.SERIAL is read only on Gingerbread, API 9, and later.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD ? Build.SERIAL.getBytes(Charset.forName("UTF-8")) :
                "id_not_available".getBytes(Charset.forName("UTF-8"));
    }

    public static byte[] getAndroidIdBytes(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null or empty Android ID falls back to the placeholder bytes.
        return TextUtils.isEmpty(androidId) ? "id_not_available".getBytes(Charset.forName("UTF-8")) :
                androidId.getBytes(Charset.forName("UTF-8"));
    }

}
