package ua.ixrorex.ams.pro.messages;

import android.content.Context;

/**
 * Legacy device ID, no longer available.
 * @deprecated
 */
@Deprecated
public class LegacyDeviceId {

    @Deprecated
    public static String getLegacyId(Context context) {
        // Always returns the placeholder; context is not used.
        return "id_not_available";
    }

}
