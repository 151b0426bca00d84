package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class DisplayUtils2 {
    /**
     * Converts dp into a pixels value for current device metrics.
     *
     * @param dp Dimensions in dp
     * @return Result in pixels
     */
    public static int dpToPx(float dp) {
        // Uses system display metrics, not a context, and rounds to the nearest pixel: 3 dp at
        // density 1.5 is 4.5, giving 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * Checks if the device is a tablet.
     *
     * @param context Can be either application or activity context.
     * @return True for tablets.
     */
    public static boolean isTablet(Context context) {
        // A null context is logged and reported as not a tablet.
        if (context == null) {
            ChargingLoggers.chargingScreenLog.debug("Missing context; unable to check if the device is tablet.");
            return false;
        }
        return context.getResources().getBoolean(com.avast.android.charging.R.bool.device_tablet);
    }
}
