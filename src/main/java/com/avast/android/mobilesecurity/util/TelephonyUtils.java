package com.avast.android.mobilesecurity.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class TelephonyUtils {

    public static boolean hasTelephony(final Context context) {
        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // PHONE_TYPE_NONE means the device has no voice radio, as on Wi-Fi-only tablets.
        return tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }
}
