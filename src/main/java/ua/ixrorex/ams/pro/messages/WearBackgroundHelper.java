/*
 * Adds a wearable background to a notification builder. It decodes the bg_wear drawable and, only
 * if decoding yields a bitmap, attaches it through a WearableExtender; otherwise the builder is
 * left unchanged.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class WearBackgroundHelper {

    public static void applyWearBackground(Context context, com.avast.android.notification.AvastNotification.Builder builder) {
        Bitmap image = BitmapFactory.decodeResource(context.getResources(), com.avast.android.notification.NotificationResources.DrawableRes.bg_wear);
        if (image != null) {
            builder.extend(new android.support.v4.app.NotificationCompat.WearableExtender()
                    .setBackground(image));
        }
    }
}
